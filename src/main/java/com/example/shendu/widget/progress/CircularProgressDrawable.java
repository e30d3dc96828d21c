/*
 * Draws an indeterminate progress arc that spins at a steady rate while its length swings between
 * a minimum and a maximum angle. Three ValueAnimators write the fields that draw() reads. The
 * rotation animator sets rotation. The sweep animator sets start and sweep, flips growing on each
 * repeat, and after each shrink moves offset on and picks the next color. progressiveStop()
 * cancels the sweep animator and lets the end animator shrink the arc to zero, after which stop()
 * cancels everything and the optional listener runs.
 */
package com.example.shendu.widget.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.example.shendu.R;

/**
 * 不定进度的圆弧：整体匀速旋转，弧长在最小与最大角度间往复伸缩，每次收缩完换下一个颜色
 */
public class CircularProgressDrawable extends Drawable implements Animatable {

    /**
     * Called once the progressive-stop shrink has finished and the drawable has already stopped.
     */
    public interface OnEndListener {
        void onEnd(CircularProgressDrawable drawable);
    }

    /**
     * Oval the arc is drawn in, recomputed in onBoundsChange so the stroke stays inside the
     * drawable's bounds.
     */
    private final RectF arcBounds = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] colors;
    private final float strokeWidth;
    private final ValueAnimator rotationAnimator;
    private final ValueAnimator sweepAnimator;
    private final ValueAnimator endAnimator;
    /**
     * Index into colors of the current paint color, wrapped with modulo so it cycles.
     */
    private int colorIndex;
    /**
     * True while the arc lengthens; toggled on every sweep repeat and reset to true by start().
     */
    private boolean growing = true;
    private boolean running;
    private float rotation;
    /**
     * Angle where the next growing phase starts; after each shrink it moves on by max minus min
     * and is kept below 360.
     */
    private float offset;
    /**
     * Arc start in degrees, relative to the current rotation.
     */
    private float start;
    /**
     * Arc length in degrees; starts at the minimum sweep.
     */
    private float sweep;
    /**
     * Set by progressiveStop; when null, no callback runs at the end.
     */
    private OnEndListener onEndListener;

    private CircularProgressDrawable(Builder b) {
        colors = b.colors;
        strokeWidth = b.strokeWidth;
        sweep = b.minSweepAngle;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        // colors must be non-null and non-empty, because colors[0] is read here and colors.length
        // is later used as a modulus.
        paint.setColor(colors[0]);

        rotationAnimator = ValueAnimator.ofFloat(0f, 360f);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        // Speeds divide the base duration, so rotationSpeed 2 gives one full turn per 1000 ms.
        rotationAnimator.setDuration((long) (2000 / b.rotationSpeed));
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.addUpdateListener(a -> {
            rotation = (float) a.getAnimatedValue();
            invalidateSelf();
        });

        sweepAnimator = ValueAnimator.ofFloat(0f, 1f);
        sweepAnimator.setInterpolator(new DecelerateInterpolator());
        // With sweepSpeed 1, each grow or shrink phase lasts 600 ms.
        sweepAnimator.setDuration((long) (600 / b.sweepSpeed));
        sweepAnimator.setRepeatCount(ValueAnimator.INFINITE);
        sweepAnimator.addUpdateListener(a -> {
            // The lambda reads b's angles on every frame, so later calls on the same Builder
            // change this drawable's arc.
            float range = (b.maxSweepAngle - b.minSweepAngle) * (float) a.getAnimatedValue();
            // 伸长时起点不动，收缩时终点不动
            start = growing ? offset : offset + range;
            // Example with min 20, max 300 and fraction 0.5: range is 140. Growing gives start =
            // offset and sweep 160. Shrinking gives start offset+140 and sweep 160, so the end
            // stays at offset+300.
            sweep = growing ? b.minSweepAngle + range : b.maxSweepAngle - range;
            invalidateSelf();
        });
        sweepAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                // Example with min 20 and max 300: a shrink from offset 0 ends with start at 280.
                // Offset becomes 280, so the next growth starts exactly where the shrunk arc sits;
                // the one after starts at 560 % 360 = 200. The color changes only after a shrink.
                if (!growing) {
                    offset = (offset + b.maxSweepAngle - b.minSweepAngle) % 360;
                    colorIndex = (colorIndex + 1) % colors.length;
                    paint.setColor(colors[colorIndex]);
                }
                // The toggle comes after the check, so the check sees the phase that just ended.
                growing = !growing;
            }
        });

        endAnimator = ValueAnimator.ofFloat(0f, 1f);
        endAnimator.setDuration(200);
        endAnimator.addUpdateListener(a -> {
            // Runs from the sweep at the moment progressiveStop was called down to 0.
            sweep = (float) a.getAnimatedValue();
            invalidateSelf();
        });
        endAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // stop() clears running and cancels the rotation before the listener sees the
                // drawable. ValueAnimator.cancel() also delivers onAnimationEnd, so an outside
                // stop() during the shrink reaches this code too; the inner stop() then returns at
                // its guard.
                stop();
                if (onEndListener != null) {
                    onEndListener.onEnd(CircularProgressDrawable.this);
                }
            }
        });
    }

    @Override
    public void draw(Canvas canvas) {
        // Angles are degrees clockwise from three o'clock; false draws only the stroke, with no
        // wedge to the center.
        canvas.drawArc(arcBounds, rotation + start, sweep, false, paint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Example: a stroke of 4 gives an inset of 2.5, so a bound 100 wide yields an oval 95 wide
        // whose stroke edges stay inside.
        float inset = strokeWidth / 2 + .5f;
        arcBounds.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // Repeated start() calls are ignored, so the animators are never restarted mid-cycle.
        if (running) {
            return;
        }
        running = true;
        // Only growing is reset. Offset, color and sweep carry over, and the first sweep frame
        // recomputes start and sweep.
        growing = true;
        rotationAnimator.start();
        sweepAnimator.start();
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        rotationAnimator.cancel();
        sweepAnimator.cancel();
        // Also ends a shrink in progress, which still delivers the end callback.
        endAnimator.cancel();
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    public void progressiveStop() {
        progressiveStop(null);
    }

    /**
     * 停止伸缩，圆弧收缩到消失后停止并回调
     */
    public void progressiveStop(OnEndListener listener) {
        onEndListener = listener;
        sweepAnimator.cancel();
        // Shrinks from the current sweep, so the arc does not jump; the rotation keeps spinning
        // until the end animator finishes.
        endAnimator.setFloatValues(sweep, 0f);
        endAnimator.start();
    }

    /**
     * Collects the settings for one drawable; both speeds default to 1.
     */
    public static class Builder {
        private int[] colors;
        private float sweepSpeed = 1f;
        private float rotationSpeed = 1f;
        private float strokeWidth;
        private int minSweepAngle;
        private int maxSweepAngle;

        public Builder(Context context) {
            this(context, false);
        }

        /**
         * editMode为布局预览，不读取资源，使用固定的默认值
         */
        public Builder(Context context, boolean editMode) {
            Resources res = context.getResources();
            if (editMode) {
                colors = new int[]{Color.GRAY};
                strokeWidth = 3 * res.getDisplayMetrics().density;
                minSweepAngle = 20;
                maxSweepAngle = 300;
            } else {
                // Reads colour, stroke and angle range from the app's resources.
                colors = new int[]{res.getColor(R.color.colorPrimary)};
                strokeWidth = res.getDimension(R.dimen.cl_cpb_stroke_width);
                minSweepAngle = res.getInteger(R.integer.cl_cpb_default_min_sweep_angle);
                maxSweepAngle = res.getInteger(R.integer.cl_cpb_default_max_sweep_angle);
            }
        }

        public Builder color(int color) {
            colors = new int[]{color};
            return this;
        }

        /**
         * Keeps the given array itself, and the built drawable uses that same array.
         */
        public Builder colors(int[] colors) {
            this.colors = colors;
            return this;
        }

        public Builder sweepSpeed(float sweepSpeed) {
            this.sweepSpeed = sweepSpeed;
            return this;
        }

        public Builder rotationSpeed(float rotationSpeed) {
            this.rotationSpeed = rotationSpeed;
            return this;
        }

        public Builder strokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder minSweepAngle(int minSweepAngle) {
            this.minSweepAngle = minSweepAngle;
            return this;
        }

        public Builder maxSweepAngle(int maxSweepAngle) {
            this.maxSweepAngle = maxSweepAngle;
            return this;
        }

        public CircularProgressDrawable build() {
            return new CircularProgressDrawable(this);
        }
    }
}
