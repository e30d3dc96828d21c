/*
 * Vertical list spacing: every item gets the configured gap below it, and the first item also gets
 * a fixed 10 dp above it unless noTop is true.
 */
package com.example.shendu.widget.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.util.CViewUtil;

/**
 * 线性布局间距
 * 参数动态配置
 */
public class LinearDecoration extends RecyclerView.ItemDecoration{
    /**
     * Given in dp and converted to pixels in place on the first getItemOffsets call, with mContext
     * marking that this is done.
     */
    private int space;
    private boolean noTop;
    private Context mContext;

    public LinearDecoration(int space){
        this.space = space;
    }

    public LinearDecoration(int space, boolean noTop){
        this.space = space;
        this.noTop = noTop;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if(mContext == null){
            mContext = view.getContext();
            space = CViewUtil.dp2px(mContext, space);
        }
        if(parent.getChildLayoutPosition(view) == 0 && noTop == false){
            // The top gap is a fixed 10 dp and does not follow space.
            outRect.top = CViewUtil.dp2px(mContext, 10);
        }
        // Applies to every item, the last one included.
        outRect.bottom = space;
    }
}
