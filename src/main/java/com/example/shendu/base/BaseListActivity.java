/*
 * Base for paged list screens. After the base onCreate, it wires the recycler view, optional
 * pull-to-refresh, the adapter's empty-view retry, item clicks and load-more, then calls initData.
 * page holds the paging state: a refresh resets it to 1, load-more increments it, and a failed
 * load-more rolls it back. The subclass fetches page in initData, and the presenter's callbacks
 * stop the spinners and update the adapter.
 */
package com.example.shendu.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.shendu.adapter.BaseQcAdapter;
import com.example.shendu.widget.recycler.MyRecyclerView;

/**
 * 列表类基类
 */
public abstract class BaseListActivity<A extends BaseQcAdapter,V extends BaseNetView,T extends BasePresenter<V>,VB extends ViewBinding> extends BaseActivity<V,T,VB> implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnLoadMoreListener {


    protected A mAdapter;
    protected MyRecyclerView recyclerView;

    /**
     * May stay null. The refresh listener is attached only if a subclass has set it by the time
     * initRecyclerView returns.
     */
    @Nullable
    protected SwipeRefreshLayout refreshLayout;

    /**
     * 1-based page number for initData to request.
     */
    protected int page=1;

    /**
     * True only while a load-more request is pending, so an error can undo its page++.
     */
    private boolean loadingMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView=initRecyclerView();
        if(refreshLayout!=null)refreshLayout.setOnRefreshListener(this);
        mAdapter=initAdapter();
        mAdapter.setOnEmptyClickListener(new BaseQcAdapter.OnEmptyClickListener() {
            @Override
            public void onEmptyClick() {
                //重新加载
                initData();
            }
        });
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        //设置加载更多监听
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        //初始化数据
        initData();
    }

    @Override
    public void onRefresh() {
        // Resets paging and drops the existing rows before refetching page 1.
        page=1;
        loadingMore=false;
        mAdapter.clearAllData();
        initData();
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        stopRefresh();
        mAdapter.getLoadMoreModule().loadMoreComplete();
        mAdapter.showEmpty();
    }

    @Override
    public void onLoadMore() {
        page++;
        loadingMore=true;
        initData();
    }

    @Override
    public void onNetError(String url, int statusCode, String msg, String url1) {
        // For example, on page 2 a load-more makes it 3. If that fails, page returns to 2, so the
        // next attempt asks for 3 again.
        if(loadingMore){
            page--;
        }
        super.onNetError(url, statusCode, msg, url1);
        stopRefresh();
        mAdapter.showError();
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onRefreshData(boolean isRefresh) {
        super.onRefreshData(isRefresh);
        // When isRefresh is true, the old rows are cleared.
        stopRefresh();
        if(isRefresh){
            mAdapter.clearAllData();
        }
    }

    protected void stopRefresh(){
        loadingMore=false;
        if(refreshLayout!=null){
            refreshLayout.setRefreshing(false);
        }
        // If the end view is configured as gone, the load-more state is also set back to complete.
        if(mAdapter.getLoadMoreModule().isLoadEndMoreGone()){
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onPageInfo(int total) {
        super.onPageInfo(total);
        // Compares total with page, so total acts as the page count. For example, on page 3 with
        // total 3, load-more is ended.
        if(page>=total){
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    protected abstract A initAdapter();

    protected abstract MyRecyclerView initRecyclerView();

    protected abstract void initData();

}
