/*
 * Base for fragments that show a paged list, leaving adapter, recycler view and the actual request
 * to subclasses. onViewCreate wires the adapter, item clicks, load-more and pull-to-refresh, then
 * calls initData for the first page. Refresh sets page back to 1 and load-more raises it, and both
 * call initData again. Presenter callbacks then stop the spinner, clear old rows, end paging, or
 * show the empty or error state. Subclasses that want pull-to-refresh must assign refreshLayout
 * before onViewCreate runs, since the listener is attached only there.
 */
package com.example.shendu.base;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.shendu.adapter.BaseQcAdapter;
import com.example.shendu.widget.recycler.MyRecyclerView;

/**
 * 带列表的Fragment
 */
public abstract class BaseListFragment<A extends BaseQcAdapter, V extends BaseView, T extends BasePresenter<V>, VB extends ViewBinding>
        extends BaseFragment<V, T, VB>
        implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnLoadMoreListener {

    protected MyRecyclerView recyclerView;
    protected SwipeRefreshLayout refreshLayout;
    /**
     * Page number that initData should request, starting at 1 and decremented again when a
     * load-more fails.
     */
    protected int page = 1;
    protected A mAdapter;

    @Override
    protected void onViewCreate() {
        recyclerView = initRecyclerView();
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
        }
        // initAdapter must not return null, because every callback below uses mAdapter without a
        // check.
        mAdapter = initAdapter();
        mAdapter.setOnEmptyClickListener(new BaseQcAdapter.OnEmptyClickListener() {
            @Override
            public void onEmptyClick() {
                // Retrying from the empty view keeps the current page rather than resetting it.
                initData();
            }
        });
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        initData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        //没网/后台无数据/获取网络列表失败
        stopRefresh();
        // Clears a spinning load-more footer when a later page comes back empty.
        mAdapter.getLoadMoreModule().loadMoreComplete();
        mAdapter.showEmpty();
    }

    @Override
    public void onLoadMore() {
        page++;
        initData();
    }

    @Override
    public void onNetError(String tag, int errorCode, String errorMsg,String data) {
        // A failed load-more keeps the page it asked for, so tapping the footer requests it again.
        if (mAdapter.getLoadMoreModule().isLoading()) {
            page--;
        }
        super.onNetError(tag, errorCode, errorMsg,data);
        stopRefresh();
        mAdapter.showError();
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onRefreshData(boolean isRefresh) {
        super.onRefreshData(isRefresh);
        stopRefresh();
        if (isRefresh) {
            // isRefresh is the request's isShowProgress flag passed by BasePresenter, which calls
            // this before onSuccess, so old rows are gone before the new page is added.
            mAdapter.clearAllData();
        }
    }

    protected void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (mAdapter.getLoadMoreModule().isLoadEndMoreGone()) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onPageInfo(int pages) {
        super.onPageInfo(pages);
        // Example: with pages = 3, after two load-mores page is 3, so loadMoreEnd stops further
        // paging; pages = 0 ends paging on the first page.
        if (page >= pages) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    protected abstract A initAdapter();

    protected abstract MyRecyclerView initRecyclerView();

    @Override
    protected abstract void initData();
}
