/*
 * Fragment base for screens without a presenter: createPresenter supplies null in place of a
 * presenter instance.
 */
package com.example.shendu.base;

import androidx.viewbinding.ViewBinding;

/**
 * 无Presenter类
 */
public abstract class BaseNoPresenterFragment<VB extends ViewBinding>
        extends BaseFragment<BaseView, BasePresenter<BaseView>, VB> {
    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return null;
    }
}
