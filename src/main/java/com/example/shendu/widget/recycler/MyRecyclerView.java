/*
 * RecyclerView that gets a vertical LinearLayoutManager when inflated from XML and can turn off
 * change animations.
 */
package com.example.shendu.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyRecyclerView extends RecyclerView {

    private Context mContext;

    public MyRecyclerView(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Only this XML constructor installs the layout manager; a view built in code needs one set by
     * the caller.
     */
    public MyRecyclerView(Context context, AttributeSet attrs){
        super(context, attrs);
        mContext = context;
        // 设置layout manager
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Turns off change animations so updating an item does not cross-fade; the cast requires the
     * item animator to still be a DefaultItemAnimator.
     */
    public void disableAnim(){
        // 禁用动画效果
        ((DefaultItemAnimator)getItemAnimator()).setSupportsChangeAnimations(false);
    }
}
