/*
 * Gives only the first item of a list a top gap, 10 dp unless the constructor sets another value.
 */
package com.example.shendu.widget.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.util.CViewUtil;

/**
 * 仅给第一条设置顶部间距
 */
public class HeaderDecoration extends RecyclerView.ItemDecoration{
    /**
     * Held in dp until the first getItemOffsets call, which converts it to pixels once and sets
     * mContext so it is not converted again.
     */
    private int space = 10;
    private Context mContext;

    public HeaderDecoration(){
    }

    public HeaderDecoration(int space){
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if(mContext == null) {
            mContext = view.getContext();
            space = CViewUtil.dp2px(mContext, space);
        }
        // Only position 0 is offset; every other item keeps zero offsets.
        if(parent.getChildLayoutPosition(view) == 0){
            outRect.top = space;
        }
    }
}
