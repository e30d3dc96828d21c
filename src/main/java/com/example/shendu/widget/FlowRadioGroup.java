/*
 * A RadioGroup whose children wrap into rows like a flow layout instead of one line, while keeping
 * RadioGroup's check handling. onMeasure measures all children and then adds up row heights and
 * the widest row. onLayout repeats the wrap test against the actual width r - l and places each
 * child. The margin casts work because RadioGroup's LayoutParams extend MarginLayoutParams.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

public class FlowRadioGroup extends RadioGroup {
    public FlowRadioGroup(Context context) {
        super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        // All children are measured first so the getMeasuredWidth and getMeasuredHeight reads
        // below hold current values.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        int maxLineWidth = 0;//每行的最大宽
        int totalWidth = 0;//总的宽
        int maxLineHeight = 0;//每行的最大高
        int totalHeight = 0;//总的高
        for (int i = 0; i < childCount; i++) {
            View v = getChildAt(i);
            MarginLayoutParams margin = (MarginLayoutParams) v.getLayoutParams();
            int mw = v.getMeasuredWidth() + margin.leftMargin + margin.rightMargin;//带外边距的控件宽
            // totalWidth is the running width of the current row, including this child.
            totalWidth += mw;
            // Example: sizeWidth 300, padding 10 + 10, row at 200 and child 100 gives 320 > 300.
            // The row closes with width 200, and the child opens a new row at 100.
            if (totalWidth + getPaddingLeft() + getPaddingRight() > sizeWidth) {//当总宽度加不下下一个控件时换行
                maxLineWidth = Math.max(totalWidth - mw, maxLineWidth);//把到该控件之前的总宽和之前最大的每行宽作比较
                totalHeight += maxLineHeight;//得到该在下一行时该控件前的总高
                totalWidth = mw;//重置totalWidth以为下一控件的计算
                maxLineHeight = v.getMeasuredHeight() + margin.topMargin + margin.bottomMargin;//重置该控件为带外边距的高为下一控件的计算
            } else {
                maxLineHeight = Math.max(maxLineHeight, v.getMeasuredHeight() + margin.topMargin + margin.bottomMargin);
            }
            // The last child closes the final row. With no children the size is only the padding.
            if (i == childCount - 1) {
                totalHeight += maxLineHeight;
                maxLineWidth = Math.max(totalWidth, maxLineWidth);
            }
        }
        totalWidth = maxLineWidth + getPaddingLeft() + getPaddingRight();
        totalHeight += getPaddingTop() + getPaddingBottom();
        // Only EXACTLY keeps the given size; AT_MOST and UNSPECIFIED take the computed content
        // size.
        sizeWidth = modeWidth == MeasureSpec.EXACTLY ? sizeWidth : totalWidth;
        sizeHeight = modeHeight == MeasureSpec.EXACTLY ? sizeHeight : totalHeight;
        //如果属性中widthspan/heightsapn为fill_parent或确定的值，取测量的值（sizeWidth=sizeWidth），否则去计算值（sizeWidth=totalWidth）
        setMeasuredDimension(sizeWidth, sizeHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int childTop = getPaddingTop();
        int childLeft = getPaddingLeft();
        int maxLineHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View v = getChildAt(i);
            MarginLayoutParams margin = (MarginLayoutParams) v.getLayoutParams();
            // 当前行放不下该控件时换行
            if (margin.leftMargin + childLeft + v.getMeasuredWidth() + margin.rightMargin + getPaddingRight() > r - l) {
                childLeft = getPaddingLeft();
                childTop += maxLineHeight;
                maxLineHeight = getChildAt(i).getMeasuredHeight() + margin.topMargin + margin.bottomMargin;
            } else {
                maxLineHeight = Math.max(maxLineHeight, v.getMeasuredHeight() + margin.topMargin + margin.bottomMargin);
            }
            int vLeft = margin.leftMargin + childLeft;
            int vTop = margin.topMargin + childTop;
            int vRight = vLeft + v.getMeasuredWidth();
            int vBottom = vTop + v.getMeasuredHeight();

            v.layout(vLeft, vTop, vRight, vBottom);
            // The next child starts after this child's width and both of its margins.
            childLeft += margin.leftMargin + v.getMeasuredWidth() + margin.rightMargin;
        }
    }
}
