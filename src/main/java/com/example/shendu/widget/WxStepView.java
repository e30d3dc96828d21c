/*
 * A step indicator that inflates its step layout, then colors the child views up to a given step
 * red and the rest gray.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;

public class WxStepView extends LinearLayout {

    private Context mContext;

    public WxStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        inflate(context, R.layout.view_wx_step, this);
    }

    public void setStep(int pos) {
        // Each step covers three children. Example: setStep(2) colors children 0 to 5 red and all
        // later ones gray, and setStep(0) makes every child gray.
        pos *= 3;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i < pos) {
                child.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_red));
            } else {
                child.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_gray));
            }
        }
    }
}
