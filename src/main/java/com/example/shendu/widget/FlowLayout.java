/*
 * Lays children out left to right and wraps to a new row when the next child, with its horizontal
 * margins, would go past the width inside the padding. onMeasure adds up row heights and tracks
 * the widest row, so the view can size itself when its spec is not EXACTLY. onLayout repeats the
 * same wrapping to group children into rows held in mAllViews and mLineHeight, then places each
 * row below the one before. GONE children are skipped in both passes. The casts to
 * MarginLayoutParams rely on the generateLayoutParams overrides at the end.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup{

    /**
     * Both lists are cleared and rebuilt on every onLayout, and index i in each refers to the same
     * row.
     */
    private List<List<View>> mAllViews = new ArrayList<>();//每一行的View
    private List<Integer> mLineHeight = new ArrayList<>();//每一行的高度

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        //measure 结束的时候 得到的是正确的宽和高
        int width = 0;//所有行中，最宽的值
        int height = 0;//n行的总高度

        int lineWidth = 0;//自己的行宽
        int lineHeight = 0;//自己的行高

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);

            // 测量 子View 的宽和高 (处理margin)
            // 制定规则
            if (child.getVisibility() == GONE) {
                // If the last child is GONE, the open row is closed here, because the end-of-loop
                // check below is never reached for it.
                if(i == count - 1){
                    width = Math.max(width,lineWidth);
                    height += lineHeight;
                }
                continue;
            }
            // 子view 测量
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // 得到LayoutParams
            MarginLayoutParams lp = (MarginLayoutParams)
                    child.getLayoutParams();
            // 当前子View  实际占用的宽度和高度
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() +
                    lp.topMargin + lp.bottomMargin;

            // 是否需要换行
            if (lineWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) { // 对于内边距的思考
                // 对比得到最大的宽度
                width = Math.max(width, lineWidth);
                // 重置lineWidth
                lineWidth = childWidth;
                // 记录行高 重置行高
                height += lineHeight;
                lineHeight = childHeight;

            } else {
                // 叠加行宽
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight,childHeight);

            }
            // 处理最后一个
            if (i == count - 1) {
                height += lineHeight;
                width = Math.max(width, lineWidth);
            }

        }

        // 如果 用户 不指定宽度
        sizeWidth = modeWidth == MeasureSpec.EXACTLY ? sizeWidth :
                width + getPaddingLeft() + getPaddingRight();
        sizeHeight = modeHeight == MeasureSpec.EXACTLY ? sizeHeight :
                height + getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(sizeWidth,sizeHeight);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mAllViews.clear();
        mLineHeight.clear();

        // This uses the width given at layout time, with the same wrap test as onMeasure but with
        // the margins added separately.
        int width = getWidth();

        int lineWidth = 0;
        int lineHeight = 0;

        List<View> lineViews = new ArrayList<>();

        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            MarginLayoutParams lp = (MarginLayoutParams)
                    child.getLayoutParams();

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // 将内边距扣除
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width -
                    getPaddingLeft() - getPaddingRight()) {
                // 记录当前行
                // 行高
                mLineHeight.add(lineHeight);
                // 记录当前行的Views
                mAllViews.add(lineViews);

                // 重置行宽
                lineWidth = 0;
                // 重置行高
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                // 重置View的集合
                lineViews = new ArrayList<>();
            }

            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight,childHeight + lp.topMargin +
                    lp.bottomMargin);
            lineViews.add(child);

        }
        // 处理最后一行
        mLineHeight.add(lineHeight);
        mAllViews.add(lineViews);

        int left = getPaddingLeft();
        int top = getPaddingTop();

        int lineNum = mAllViews.size();

        for (int i = 0; i < lineNum; i++) {
            lineViews = mAllViews.get(i);
            lineHeight = mLineHeight.get(i);
            // 确定View 的位置
            for (int j = 0; j < lineViews.size(); j++) {

                View child = lineViews.get(j);
                if (child.getVisibility() == GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams)
                        child.getLayoutParams();

                // Each child sits at the row's running left plus its left margin. Rows are aligned
                // to the top, and shorter children are not centred in the row height.
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                int cr = cl + child.getMeasuredWidth();
                int cb = ct + child.getMeasuredHeight();

                child.layout(cl,ct,cr,cb);

                left +=  child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // Left resets to the padding for each new row, and top moves down by the full height
            // of the row just placed.
            left = getPaddingLeft();
            top += lineHeight;
        }

    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // XML children get MarginLayoutParams here, which is what makes the casts in onMeasure and
        // onLayout succeed.
        return new MarginLayoutParams(getContext(),attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

}
