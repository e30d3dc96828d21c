/*
 * Supplies the adapter library's load-more footer with its layout and with the child view for each
 * state: loading, end, complete and fail. getRootView inflates recycle_loadmore, and each getter
 * finds its state view by id through the holder, so every id used here must exist in that layout.
 */
package com.example.shendu.widget.recycler;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shendu.R;

/**
 * 自定义加载更多view
 * BaseLoadMoreView 自定义加载更多基类
 */
public class CustomLoadMoreView extends BaseLoadMoreView {

    /**
     * 设置root_view
     * @param parent   RecyclerView parent
     */
    @Override
    public View getRootView(ViewGroup parent) {
        return View.inflate(parent.getContext(), R.layout.recycle_loadmore, null);
    }

    /**
     * 设置加载中显示
     */
    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.getView(R.id.cl_load_more_loading_view);
    }

    /**
     * 设置加载完成(没有数据的时候显示)
     */
    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        // Returns the same view as getLoadEndView, so the complete and end states look the same.
        return holder.getView(R.id.cl_load_more_load_end_view);
    }

    /**
     * 设置加载结束
     */
    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(R.id.cl_load_more_load_end_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        // View shown when loading the next page fails.
        return holder.getView(R.id.cl_load_more_load_fail_view);
    }
}
