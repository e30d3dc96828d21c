/*
 * Base for the app's list adapters, adding a custom load-more view and a shared empty area that
 * switches between loading, empty and error layouts. Attaching to a RecyclerView shows the loading
 * layout. addData then either completes the load-more or, when the list is still empty, shows the
 * empty layout. Tapping the empty area while a listener is set switches back to loading and calls
 * onEmptyClick, so the owner can reload.
 */
package com.example.shendu.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.example.shendu.R;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.widget.recycler.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.Collection;

public abstract class BaseQcAdapter<T> extends BaseQuickAdapter<T, MyViewHolder> implements LoadMoreModule {
    private static final int loadingRes = R.layout.recycle_loading;
    private static final int emptyRes = R.layout.recycle_empty;
    private static final int errorRes = R.layout.recycle_error;

    public void setOnEmptyClickListener(OnEmptyClickListener listener) {
        onEmptyClickListener = listener;
    }

    private OnEmptyClickListener onEmptyClickListener;
    public BaseQcAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Builds the module on this adapter rather than the one passed in, with CustomLoadMoreView
        // as its footer.
        BaseLoadMoreModule module = new BaseLoadMoreModule(this);
        module.setLoadMoreView(new CustomLoadMoreView());
        return module;
    }

    /**
     * Empty default, so subclasses can call super.convert without side effects.
     */
    @Override
    protected void convert(MyViewHolder holder, T item) {

    }

    @Override
    public void addData(Collection<? extends T> newData) {
        // A null batch is skipped, but the state check still runs, so null on an empty list shows
        // the empty layout.
        if (newData != null) {
            super.addData(newData);
        }
        // An empty result shows the empty layout. Otherwise the load-more is only marked complete,
        // never ended.
        if (getData().size() == 0) {
            showEmpty();
        } else {
            getLoadMoreModule().loadMoreComplete();
        }
    }

    public void showLoading() {
        setEmptyViewRes(loadingRes);
    }

    public void showEmpty() {
        // Replaces the data with a new empty list before switching layouts, so leftover rows
        // cannot hide the empty view.
        setNewInstance(new ArrayList<>());
        setEmptyViewRes(emptyRes);
    }

    public void showError() {
        setEmptyViewRes(errorRes);
        // Also completes the load-more, so its footer stops loading when a request fails.
        getLoadMoreModule().loadMoreComplete();
    }

    /**
     * Each call installs a new empty layout, so the click listener is attached again every time.
     */
    private void setEmptyViewRes(int res) {
        setEmptyView(res);
        getEmptyLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, taps do nothing. With one, the loading layout is shown
                // before the callback runs.
                if (onEmptyClickListener != null) {
                    showLoading();
                    onEmptyClickListener.onEmptyClick();
                }
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        showLoading();
    }

    public void clearAllData() {
        // Keeps the load-more enabled flag as it was before the list is replaced with a new empty
        // one.
        boolean hasLoadMore = getLoadMoreModule().isEnableLoadMore();
        setNewInstance(new ArrayList<>());
        getLoadMoreModule().setEnableLoadMore(hasLoadMore);
    }

    public interface OnEmptyClickListener {
        void onEmptyClick();
    }
}
