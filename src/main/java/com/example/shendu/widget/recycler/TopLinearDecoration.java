/*
 * Vertical list spacing placed above items: 10 dp above every item, except the first when noTop is
 * true and the last, which get none. The gap is fixed at 10 dp whatever space the constructor is
 * given.
 */
package com.example.shendu.widget.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.util.CViewUtil;

public class TopLinearDecoration extends RecyclerView.ItemDecoration{
    /**
     * Converted from dp to pixels in place on the first getItemOffsets call, with mContext marking
     * that this is done.
     */
    private int space;
    private boolean noTop;
    private Context mContext;

    public TopLinearDecoration(int space){
        this.space = space;
    }

    public TopLinearDecoration(int space, boolean noTop){
        this.space = space;
        this.noTop = noTop;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if(mContext == null){//获取上下文
            mContext = view.getContext();
            space = CViewUtil.dp2px(mContext, space);
        }

        if(parent.getChildLayoutPosition(view) == 0 && noTop == false){//判断是否为第一条数据,需要单独设置,不是就忽略
            outRect.top = CViewUtil.dp2px(mContext, 10);
        }

        // Example with 4 items and noTop false: positions 0 to 2 get 10 dp on top and position 3
        // gets 0; with noTop true position 0 also gets 0.
        if(parent.getChildLayoutPosition(view) == 0) {
            //第一位
            if(noTop == false){
                outRect.top = CViewUtil.dp2px(mContext, 10);
            }else {
                outRect.top = 0;
            }
        }else {
            outRect.top = CViewUtil.dp2px(mContext, 10);
        }
        //重置最后一条离距为0
        if (parent.getAdapter() != null && parent.getChildLayoutPosition(view) == parent.getAdapter().getItemCount() - 1) {
            // Runs last, so it overrides any top gap set above; with a single item, position 0 is
            // also the last one and ends up with no top gap.
            outRect.top = 0;
        }
    }
}
