/*
 * Adds gaps between grid cells: each column after the first gets left spacing and each row after
 * the first gets top spacing, so the outer edges stay flush. The RecyclerView must use a
 * GridLayoutManager, since the layout manager is cast to one.
 */
package com.example.shendu.widget.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.util.CViewUtil;

/**
 * 网格布局间距,第一行不设置顶部间距,每行第一列不设置左侧间距
 */
public class GridDecoration extends RecyclerView.ItemDecoration{
    private int space;
    private Context mContext;

    public GridDecoration(int space){
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if(mContext == null){//获取上下文
            mContext = view.getContext();
            // Converts the dp value to pixels once; mContext being set stops it from being
            // converted again.
            space = CViewUtil.dp2px(mContext, space);
        }
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        // Example with 3 spans: positions 0, 3 and 6 are in the first column and get no left gap;
        // positions 0 to 2 form the first row and get no top gap. The arithmetic assumes each item
        // takes one span.
        if (parent.getChildLayoutPosition(view) % layoutManager.getSpanCount() != 0) {
            outRect.left = space;
        }
        if (parent.getChildLayoutPosition(view) >= layoutManager.getSpanCount()) {
            outRect.top = space;
        }
    }
}
