/*
 * Horizontal spacing with fixed sizes: 16 dp before the first item, 10 dp before each later one,
 * and 16 dp after the last.
 */
package com.example.shendu.widget.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.util.CViewUtil;

/**
 * 设置间距
 */
public class HomeClassDecoration extends RecyclerView.ItemDecoration{

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildLayoutPosition(view) == 0){
            outRect.left = CViewUtil.dp2px(view.getContext(), 16);
        }else {
            // Uses the state's item count for the last-item check. With a single item only the
            // left 16 dp applies, because position 0 never reaches this branch.
            if (parent.getChildLayoutPosition(view) == state.getItemCount()-1){
                outRect.right = CViewUtil.dp2px(view.getContext(), 16);
            }
            outRect.left = CViewUtil.dp2px(view.getContext(), 10);
        }
    }
}
