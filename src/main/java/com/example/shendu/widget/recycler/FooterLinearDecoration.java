/*
 * Sets vertical spacing in a list: a fixed 10 dp gap above the first item unless noTop is true,
 * and the configured gap below every item except the last two.
 */
package com.example.shendu.widget.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.util.CViewUtil;

public class FooterLinearDecoration extends RecyclerView.ItemDecoration {
    /**
     * Given in dp and converted to pixels in place on the first getItemOffsets call; mContext
     * being set marks that the conversion is done.
     */
    private int space;
    private boolean noTop;
    private Context mContext;

    public FooterLinearDecoration(int space){
        this.space = space;
    }

    public FooterLinearDecoration(int space, boolean noTop){
        this.space = space;
        this.noTop = noTop;
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if(mContext == null){//获取上下文
            mContext = view.getContext();
            space = CViewUtil.dp2px(mContext, space);
        }
        if(parent.getChildLayoutPosition(view) == 0){//判断是否为第一条数据,需要单独设置,不是就忽略
            if(!noTop){
                outRect.top = CViewUtil.dp2px(mContext, 10);
            }
        }
        // Example with 5 items: positions 0 to 2 get the bottom gap, positions 3 and 4 get 0;
        // without an adapter every bottom gap is 0.
        if(parent.getAdapter() != null && parent.getChildLayoutPosition(view) < parent.getAdapter().getItemCount()-2){
            outRect.bottom = space;
        }else{//最后两条不设置底部间距
            outRect.bottom = 0;
        }
    }
}
