/*
 * FrameLayout used as an overlay inside an activity window: show adds it full-size to the
 * activity's content view and hide removes it. The context must be an Activity, or both casts
 * throw ClassCastException.
 */
package com.example.shendu.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class DialogFrameLayout extends FrameLayout {

    protected Context mContext;

    public DialogFrameLayout(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public void show() {
        ViewGroup viewGroup = ((Activity) mContext).findViewById(android.R.id.content);
        // Calling show again without hide throws IllegalStateException, because addView rejects a
        // view that already has a parent.
        viewGroup.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        ViewGroup viewGroup = ((Activity) mContext).findViewById(android.R.id.content);
        viewGroup.removeView(this);
    }

}
