/*
 * Adjusts the app bar's coordinator behavior so that drags starting on the app bar itself are
 * always accepted. Only the XML-attribute constructor installs this; the no-argument constructor
 * keeps the parent's default drag check.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarBehavior extends AppBarLayout.Behavior {

    public AppBarBehavior() {
    }

    public AppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDragCallback(new DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return true;
            }
        });
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

}
