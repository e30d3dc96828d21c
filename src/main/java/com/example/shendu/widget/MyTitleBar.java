/*
 * Builds a title bar from a layout with a back button, a title, a right text, a menu icon and a
 * divider, configured from XML attributes and later through setters. The two-argument constructor
 * looks up the child views and applies each attribute only when it is present, so the layout's own
 * defaults remain otherwise. The back button finishes the hosting activity, while the right text
 * and menu icon take listeners from the caller.
 */
package com.example.shendu.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;

public class MyTitleBar extends FrameLayout implements View.OnClickListener{

    private TextView backView;
    private ImageView menuView;
    private Context mContext;
    private TextView rightTv;
    private View titleBg;
    private TextView myTitleTv;

    /**
     * These are values of the style attribute; only STYLE_DARK changes anything, and other values
     * keep the layout's light look.
     */
    private static final int STYLE_LIGHT = 0;
    private static final int STYLE_DARK = 1;
    @Override
    public void onClick(View v) {
        // Only the back view reacts; the title is registered too, but its clicks are ignored here.
        // The context must be an Activity, since it is cast in order to finish it.
        if (v.getId()==R.id.iv_mytitle_back){
            ((Activity)mContext).finish();
        }
    }

    public MyTitleBar(Context context) {
        super(context);
    }

    public MyTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        final View view = LayoutInflater.from(context).inflate(R.layout.commonlibrary_view_mytitlebar, this);
        titleBg = view.findViewById(R.id.mytitle_bg);
        backView = view.findViewById(R.id.iv_mytitle_back);
        myTitleTv = view.findViewById(R.id.mytitle_tv);
        menuView = view.findViewById(R.id.title_bar_menu);
        rightTv = view.findViewById(R.id.title_bar_right_tv);
        backView.setOnClickListener(this);
        myTitleTv.setOnClickListener(this);
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.MyTitleBar);
        // Style index 6 is applied first, so an explicit title color at index 8 or background
        // color at index 2, read later, overrides the dark colors.
        if (a.hasValue(6)) {
            int style = a.getInteger(6, STYLE_LIGHT);
            if (style == STYLE_DARK) {
                titleBg.setBackgroundColor(getColorRes(R.color.cl_title_bg_color_dark));
                setBackViewImg(R.mipmap.cl_arrow_left_dark);
                backView.setTextColor(getColorRes(R.color.cl_title_bar_text_color_dark));
                myTitleTv.setTextColor(getColorRes(R.color.cl_title_bar_text_color_dark));
            }
        }
        // Indexes 7 and 1 set the title and the back text; a null string keeps the layout's text.
        if (a.hasValue(7)) {
            String title = a.getString(7);
            if (title != null) {
                myTitleTv.setText(title);
            }
        }
        if (a.hasValue(1)) {
            String backText = a.getString(1);
            if (backText != null) {
                backView.setText(backText);
            }
        }
        // Index 0 shows or hides the back button, and GONE also frees its space.
        if (a.hasValue(0)) {
            final boolean isVisible = a.getBoolean(0, true);
            if (isVisible) {
                backView.setVisibility(View.VISIBLE);
            } else {
                backView.setVisibility(View.GONE);
            }
        }
        if (a.hasValue(8)) {
            myTitleTv.setTextColor(a.getColor(8, ContextCompat.getColor(mContext, R.color.cl_title_bar_text_color)));
        }
        if (a.hasValue(2)) {
            titleBg.setBackgroundColor(a.getColor(2, ContextCompat.getColor(mContext, R.color.cl_title_bg_color)));
        }
        // Indexes 4 and 3 make the right text and the menu icon visible. Index 3 falls back to
        // cl_ic_titlebar_menu when its value is not a resource.
        if (a.hasValue(4)) {
            rightTv.setVisibility(View.VISIBLE);
            String rightText = a.getString(4);
            rightTv.setText(rightText);
        }
        // Index 5 can only hide the divider; true leaves the layout's visibility as it is, and
        // showDivider can switch it later.
        if (a.hasValue(5)) {
            boolean showDivider = a.getBoolean(5, false);
            if (!showDivider) {
                findViewById(R.id.divider).setVisibility(GONE);
            }
        }
        if (a.hasValue(3)) {
            menuView.setVisibility(VISIBLE);
            int drawableId = a.getResourceId(3, R.mipmap.cl_ic_titlebar_menu);
            menuView.setImageResource(drawableId);
        }
        // Recycling returns the attribute array for reuse, so it must not be read afterwards.
        a.recycle();
    }

    public void showDivider(boolean show) {
        if (show) {
            findViewById(R.id.divider).setVisibility(VISIBLE);
        } else {
            findViewById(R.id.divider).setVisibility(GONE);
        }
    }

    /**
     * Returns the same view as getMenuView.
     */
    public ImageView getRightIv() {
        return menuView;
    }

    public void setTitle(String s) {
        myTitleTv.setText(s);
    }

    public String getTitle() {
        return myTitleTv.getText().toString();
    }

    public View getBackView() {
        return backView;
    }

    public void setRightImgClick(OnClickListener listener) {
        menuView.setOnClickListener(listener);
    }

    public void setRightImg(int drawableId) {
        menuView.setVisibility(VISIBLE);
        menuView.setImageResource(drawableId);
    }

    public ImageView getMenuView() {
        return menuView;
    }

    /**
     * Works only while the background is a ColorDrawable, as after setBackgroundColor; any other
     * drawable type throws ClassCastException.
     */
    public int getBgColor() {
        return ((ColorDrawable) titleBg.getBackground()).getColor();
    }

    private int getColorRes(int id) {
        return ContextCompat.getColor(mContext, id);
    }

    public void setBackText(String backText) {
        backView.setText(backText);
    }

    public void toggleBack(boolean isVisible) {
        if (isVisible) {
            backView.setVisibility(VISIBLE);
        } else {
            backView.setVisibility(GONE);
        }
    }

    /**
     * Bounds are set to the drawable's minimum size because setCompoundDrawables needs them; a
     * null drawable leaves the back icon unchanged.
     */
    public void setBackViewImg(int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(mContext, drawableId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            backView.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * Setting text also makes the right text visible.
     */
    public void setRightText(String text) {
        rightTv.setVisibility(VISIBLE);
        rightTv.setText(text);
    }

    public void setRightListener(OnClickListener listener) {
        rightTv.setOnClickListener(listener);
    }

    public TextView getRightTv() {
        return rightTv;
    }
}
