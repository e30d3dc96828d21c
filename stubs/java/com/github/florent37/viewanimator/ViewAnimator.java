// Stand-in for the ViewAnimator library (com.github.florent37.viewanimator), not served by any registry: only the members this app calls.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/** Collects property animations for some views and plays them together on start(). */
public class ViewAnimator {
    private final View[] views;
    private final List<Animator> animators = new ArrayList<>();
    private long duration = 300;
    private Interpolator interpolator;
    private AnimationListener.Stop stopListener;

    private ViewAnimator(View... views) {
        this.views = views;
    }

    /**
     * In this stub, animate returns the ViewAnimator itself, which gathers the animations. The
     * library's animate instead returns an AnimationBuilder that collects the per-view animations
     * and exposes start.
     */
    public static ViewAnimator animate(View... views) {
        return new ViewAnimator(views);
    }

    /** Animates the layout height through these pixel values. */
    public ViewAnimator height(float... heights) {
        for (View view : views) {
            ValueAnimator animator = ValueAnimator.ofFloat(heights);
            animator.addUpdateListener(a -> {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params != null) {
                    params.height = Math.round((float) a.getAnimatedValue());
                    view.setLayoutParams(params);
                }
            });
            animators.add(animator);
        }
        return this;
    }

    public ViewAnimator alpha(float... alphas) {
        for (View view : views) {
            animators.add(ObjectAnimator.ofFloat(view, View.ALPHA, alphas));
        }
        return this;
    }

    public ViewAnimator interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    /** In milliseconds. */
    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator onStop(AnimationListener.Stop listener) {
        stopListener = listener;
        return this;
    }

    public void start() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        if (interpolator != null) {
            set.setInterpolator(interpolator);
        }
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) {
                    stopListener.onStop();
                }
            }
        });
        set.start();
    }
}
