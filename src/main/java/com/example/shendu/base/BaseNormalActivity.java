/*
 * Activity base whose presenter is a new NormalPresenter from each createPresenter call, with
 * BaseView as its view type.
 */
package com.example.shendu.base;

import androidx.viewbinding.ViewBinding;

import com.example.shendu.presenter.NormalPresenter;

/**
 * 普通Presenter类
 */
public abstract class BaseNormalActivity<VB extends ViewBinding>
        extends BaseActivity<BaseView, NormalPresenter, VB> {
    @Override
    protected NormalPresenter createPresenter() {
        return new NormalPresenter();
    }
}
