/*
 * Defers initData until the fragment is both resumed and not hidden. It checks on every resume and
 * every hide change, and runs initData at most once per view lifecycle through the loaded flag.
 * onDestroyView clears the flag, so a recreated view loads again.
 */
package com.example.shendu.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 懒加载Fragment：布局在onCreateView中创建，initData在页面第一次可见
 * （已resume且未hide）时调用；视图销毁后重新创建时会再次加载
 */
public abstract class LazyFragment extends Fragment {

    /**
     * True once initData has run for the current view; cleared in onDestroyView.
     */
    private boolean loaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initViews(inflater, container, savedInstanceState);
    }

    /**
     * 创建布局
     */
    protected abstract View initViews(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * 加载数据
     */
    protected abstract void initData();

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding also triggers a check, but the isHidden test makes it do nothing, so only showing
        // the fragment can load.
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
    }

    private void lazyLoad() {
        if (!loaded && isResumed() && !isHidden()) {
            // Set before initData, so a lifecycle callback that arrives while loading cannot start
            // a second load.
            loaded = true;
            initData();
        }
    }
}
