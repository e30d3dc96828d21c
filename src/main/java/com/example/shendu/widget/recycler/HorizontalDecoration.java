/*
 * Puts a left gap before each item of a horizontal list; here noTop controls the first item, which
 * gets no gap when it is true.
 */
package com.example.shendu.widget.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.util.CViewUtil;

/**
 * 适用 横向 RecyclerView
 */
public class HorizontalDecoration extends RecyclerView.ItemDecoration {
    /**
     * Given in dp and converted to pixels in place on the first getItemOffsets call.
     */
    private int space;
    private boolean noTop;
    private Context mContext;

    public HorizontalDecoration(int space){
        this.space = space;
    }

    public HorizontalDecoration(int space, boolean noTop){
        this.space = space;
        this.noTop = noTop;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if(mContext == null){
            mContext = view.getContext();
            space = CViewUtil.dp2px(mContext, space);
        }
        // Example: with noTop false every item, position 0 included, gets the left gap; with noTop
        // true position 0 gets 0 and the others get the gap.
        if(parent.getChildLayoutPosition(view) != 0 || noTop == false){
            outRect.left = space;
        }
    }
}
