// Stand-in for the Spotlight library (com.takusemba.spotlight), not served by any registry: only the members this app calls.
package com.takusemba.spotlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A guide over the whole window: a dimmed layer with a hole around the current target's anchor,
 * and that target's overlay view on top. start() shows the first target, next() moves on (and
 * finishes after the last), finish() removes the layer.
 */
public class Spotlight {
    private final Activity activity;
    private final List<Target> targets;
    private final OnSpotlightListener listener;
    private final Layer layer;
    private int current = -1;

    private Spotlight(Activity activity, List<Target> targets, int backgroundColor, OnSpotlightListener listener) {
        this.activity = activity;
        this.targets = targets;
        this.listener = listener;
        layer = new Layer(activity, backgroundColor);
    }

    public void start() {
        if (current >= 0 || targets.isEmpty()) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        layer.setAlpha(0f);
        layer.animate().alpha(1f).setDuration(300).start();
        show(0);
        if (listener != null) {
            listener.onStarted();
        }
    }

    public void next() {
        if (current < 0) {
            return;
        }
        if (current + 1 < targets.size()) {
            show(current + 1);
        } else {
            finish();
        }
    }

    /**
     * This stub removes the layer at once, with no fade-out, while the Spotlight library fades its
     * view out over the spotlight's duration before removing it.
     */
    public void finish() {
        if (layer.getParent() == null) {
            return;
        }
        ((ViewGroup) layer.getParent()).removeView(layer);
        if (listener != null) {
            listener.onEnded();
        }
    }

    private void show(int index) {
        current = index;
        layer.target = targets.get(index);
        layer.removeAllViews();
        if (layer.target.overlay != null) {
            if (layer.target.overlay.getParent() instanceof ViewGroup) {
                ((ViewGroup) layer.target.overlay.getParent()).removeView(layer.target.overlay);
            }
            layer.addView(layer.target.overlay, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        layer.invalidate();
    }

    /** The dimmed layer; it swallows touches so the page below can't be used meanwhile. */
    private static class Layer extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int[] anchorLocation = new int[2];
        private final int[] ownLocation = new int[2];
        Target target;

        Layer(Context context, int backgroundColor) {
            super(context);
            paint.setColor(backgroundColor);
            path.setFillType(Path.FillType.EVEN_ODD);
            setWillNotDraw(false);
            setClickable(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (target != null && target.anchor != null && target.shape != null) {
                target.anchor.getLocationOnScreen(anchorLocation);
                getLocationOnScreen(ownLocation);
                float centerX = anchorLocation[0] - ownLocation[0] + target.anchor.getWidth() / 2f;
                float centerY = anchorLocation[1] - ownLocation[1] + target.anchor.getHeight() / 2f;
                target.shape.addTo(path, centerX, centerY);
            }
            canvas.drawPath(path, paint);
        }
    }

    public static class Builder {
        private final Activity activity;
        private List<Target> targets = Collections.emptyList();
        private int backgroundColor = 0xB3000000;
        private OnSpotlightListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTargets(Target... targets) {
            this.targets = Arrays.asList(targets);
            return this;
        }

        public Builder setBackgroundColorRes(int colorRes) {
            backgroundColor = ContextCompat.getColor(activity, colorRes);
            return this;
        }

        public Builder setOnSpotlightListener(OnSpotlightListener listener) {
            this.listener = listener;
            return this;
        }

        public Spotlight build() {
            return new Spotlight(activity, targets, backgroundColor, listener);
        }
    }
}
