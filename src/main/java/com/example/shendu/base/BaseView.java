/*
 * Contract that presenters drive on activities and fragments: progress, toasts, empty and
 * paged-list state, navigation and context. BasePresenter.onResponse calls getViewContext,
 * dismissProgress, showToast, goActivity and onRefreshData; BaseListFragment handles the list
 * callbacks.
 */
package com.example.shendu.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * BaseActivity.BaseFragment共用的View
 */
public interface BaseView extends BaseSuccessView {

    void showProgress();

    void showProgress(String msg);

    void dismissProgress();

    void showToast(String data);

    void showEmpty();

    /**
     * isRefresh carries the request's isShowProgress flag from BasePresenter.
     */
    void onRefreshData(boolean isRefresh);

    void goActivity(Class<?> aclass, Bundle intent);

    void goActivityForResult(Intent intent, int requestCode);

    void onPageInfo(int pages);

    void finishView();

    /**
     * 是否已经登录
     */
    boolean isLogin();

    /**
     * 获取view的context
     */
    Context getViewContext();

    void onNetFinish(String tag);
}
