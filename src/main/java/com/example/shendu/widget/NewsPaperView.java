/*
 * Inflates view_newspaper into a FrameLayout and offers setters to change its title text and hide
 * its divider; it has only a code constructor.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.shendu.R;

/**
 * 活动公告
 */
public class NewsPaperView extends FrameLayout {
    public NewsPaperView(Context context) {
        super(context);
        inflate(context, R.layout.view_newspaper, this);
    }

    public void setTitle(String title) {
        ((TextView)findViewById(R.id.tv_title)).setText(title);
    }

    /**
     * GONE removes the divider's space as well.
     */
    public void hideDivider() {
        findViewById(R.id.divider).setVisibility(View.GONE);
    }

}
