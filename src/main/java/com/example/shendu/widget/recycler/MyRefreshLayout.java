/*
 * Pull-to-refresh container whose spinner uses the app's primary colour, set from both
 * constructors through init.
 */
package com.example.shendu.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.shendu.R;

/**
 * 下拉刷新框架
 */
public class MyRefreshLayout extends SwipeRefreshLayout {

    public MyRefreshLayout(Context context) {
        super(context);
        init();
    }

    public MyRefreshLayout(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }

    private void init(){
        setColorSchemeResources(R.color.colorPrimary);
    }
}
