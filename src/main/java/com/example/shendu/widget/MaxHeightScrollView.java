/*
 * Vertical scroll container that can be capped at a height from an XML attribute. When a cap is
 * set, measuring replaces the parent's height spec with an at-most spec of that height, so short
 * content wraps and taller content stops at the cap and scrolls. Only the two-argument constructor
 * reads the attribute.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.example.shendu.R;

public class MaxHeightScrollView extends NestedScrollView {
    /**
     * -1 means no cap; only the two-argument constructor can change it, from the attribute.
     */
    private int maxHeight = -1;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // max height
        maxHeight = a.getDimensionPixelSize(0, maxHeight);
        a.recycle();

    }

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight == -1) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // Replaces the parent's spec entirely, so content 900 px tall with a cap of 400
            // measures 400, while 250 px of content measures 250.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
