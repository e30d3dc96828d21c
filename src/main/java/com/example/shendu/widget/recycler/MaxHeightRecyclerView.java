/*
 * Limits a MyRecyclerView's height to a maximum read from the MaxHeightRecyclerView styleable
 * attributes by replacing the height measure spec before measuring.
 */
package com.example.shendu.widget.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.example.shendu.R;

public class MaxHeightRecyclerView extends MyRecyclerView {

    /**
     * Pixels; stays 0 when built from code without attributes, and 0 means no limit.
     */
    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs){
        super(context, attrs);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs){
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // 第一个属性为最大高度
        mMaxHeight = a.getLayoutDimension(0, mMaxHeight);
        // getLayoutDimension keeps the current value when the attribute is missing; match_parent
        // and wrap_content give negative values, which also mean no limit.
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec){
        int height = heightSpec;
        if(mMaxHeight > 0){
            // AT_MOST lets the list be shorter than the maximum; the parent's height spec is
            // replaced entirely, so the maximum applies even when the parent offers less.
            height = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, height);
    }
}
