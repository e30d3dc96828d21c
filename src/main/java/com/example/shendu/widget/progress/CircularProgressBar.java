/*
 * A ProgressBar whose indeterminate drawable is a CircularProgressDrawable built from the cpb_*
 * XML attributes. Any attribute that is missing falls back to a value from resources or the theme.
 * progressiveStop passes the call to that drawable after checking its type.
 */
package com.example.shendu.widget.progress;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.example.shendu.R;

public class CircularProgressBar extends ProgressBar {

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        // With no explicit style, defaults come from the theme's cpbStyle attribute.
        this(context, attrs, R.attr.cpbStyle);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // In the layout editor, styled attributes and resources are not read; a default-built
        // drawable is shown instead.
        if (isInEditMode()) {
            setIndeterminateDrawable(new CircularProgressDrawable.Builder(context, true).build());
        } else {
            final Resources res = context.getResources();

            int[] colors = null;

            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable
                            .CircularProgressBar,
                    defStyleAttr, 0);
            int color;
            // A cpb_color attribute wins; otherwise the theme's colorPrimary is resolved and its
            // resource id is turned into a color.
            if (a.hasValue(R.styleable.CircularProgressBar_cpb_color)) {
                color = a.getColor(R.styleable.CircularProgressBar_cpb_color,
                        res.getColor(R.color.colorPrimary));
            } else {
                final TypedValue value = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
                color = res.getColor(value.resourceId);
            }
            final float strokeWidth = a.getDimension(R.styleable
                            .CircularProgressBar_cpb_stroke_width,
                    res.getDimension(R.dimen.cl_cpb_stroke_width));
            // Both speeds default to 1 when the attribute is absent.
            final float sweepSpeed = a.getFloat(R.styleable.CircularProgressBar_cpb_sweep_speed,
                    1.f);
            final float rotationSpeed = a.getFloat(R.styleable
                            .CircularProgressBar_cpb_rotation_speed, 1.f);
            // A resource id of 0 means no cpb_colors array was given, which leaves colors null.
            final int colorsId = a.getResourceId(R.styleable.CircularProgressBar_cpb_colors, 0);
            final int minSweepAngle = a.getInteger(R.styleable.CircularProgressBar_cpb_min_sweep_angle,
                    res.getInteger(R.integer.cl_cpb_default_min_sweep_angle));
            final int maxSweepAngle = a.getInteger(R.styleable.CircularProgressBar_cpb_max_sweep_angle,
                    res.getInteger(R.integer.cl_cpb_default_max_sweep_angle));
            // Every value is read from the TypedArray before it is recycled, because it must not
            // be used after this.
            a.recycle();

            if (colorsId != 0) {
                colors = res.getIntArray(colorsId);
            }

            final CircularProgressDrawable.Builder builder =
                    new CircularProgressDrawable.Builder(context)
                            .sweepSpeed(sweepSpeed)
                            .rotationSpeed(rotationSpeed)
                            .strokeWidth(strokeWidth)
                            .minSweepAngle(minSweepAngle)
                            .maxSweepAngle(maxSweepAngle);

            // A non-empty color array takes precedence; a null or empty one falls back to the
            // single resolved color.
            if (colors != null && colors.length > 0) {
                builder.colors(colors);
            } else {
                builder.color(color);
            }

            setIndeterminateDrawable(builder.build());
        }
    }

    /**
     * Throws if the indeterminate drawable was later replaced with another type or set to null, so
     * callers learn of the mismatch early.
     */
    private CircularProgressDrawable checkIndeterminateDrawable() {
        final Drawable ret = getIndeterminateDrawable();
        if (ret == null || !(ret instanceof CircularProgressDrawable)) {
            throw new RuntimeException("The drawable is not a CircularProgressDrawable");
        }
        return (CircularProgressDrawable) ret;
    }

    public void progressiveStop() {
        checkIndeterminateDrawable().progressiveStop();
    }

    public void progressiveStop(CircularProgressDrawable.OnEndListener listener) {
        checkIndeterminateDrawable().progressiveStop(listener);
    }
}
