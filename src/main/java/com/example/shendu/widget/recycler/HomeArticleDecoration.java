/*
 * Spaces a horizontal row: each item gets the gap on its left, the first gets double, and the last
 * also gets double on its right.
 */
package com.example.shendu.widget.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.util.CViewUtil;

/**
 *                      左右间隔
 */
public class HomeArticleDecoration extends RecyclerView.ItemDecoration{
    private int space;
    public HomeArticleDecoration(Context context, int space){
        // Converted to pixels right here in the constructor instead of on the first layout pass.
        this.space = CViewUtil.dp2px(context, space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildLayoutPosition(view) != 0){
            outRect.left = space;
        }else {
            outRect.left = space * 2;   //第一条空出更多
        }
        // Example with space 8 dp and 4 items: position 0 has left 16, positions 1 to 3 have left
        // 8, and position 3 has right 16. An adapter must be attached, since getAdapter() is not
        // null-checked.
        if (parent.getChildLayoutPosition(view) == parent.getAdapter().getItemCount()-1){
            outRect.right = space * 2;  //最后一个
        }
    }

}
