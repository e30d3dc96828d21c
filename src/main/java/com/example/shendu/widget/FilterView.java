/*
 * Shows a filter header: a label taken from the first attribute of the FilterView styleable, two
 * arrow images and an underline. The `orientation` field holds the sort direction: -1 means
 * inactive, and toggleIv moves between 0 and 1. accent colours the label, shows the underline and
 * sets the arrow images for the current orientation. disable greys the label, resets the
 * orientation to -1 and hides the underline. toggleIv changes no images by itself, so callers call
 * accent afterwards to show the new direction.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.databinding.ViewFilterBinding;

public class FilterView extends ConstraintLayout {

    private ViewFilterBinding mBinding;
    /**
     * -1 means no direction is chosen. It is set back to -1 only by disable.
     */
    private int orientation = -1;

    public FilterView(Context context) {
        super(context);
    }

    public FilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        View view = View.inflate(context, R.layout.view_filter, this);
        mBinding = ViewFilterBinding.bind(view);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FilterView);
        // Index 0 is the first attribute declared in the FilterView styleable, and its string
        // becomes the label text.
        String orientation = array.getString(0);
        mBinding.textView9.setText(orientation);
        // The TypedArray must be recycled after reading, so all reads happen before this line.
        array.recycle();
    }

    public void hideLine() {
        mBinding.view.setVisibility(View.INVISIBLE);
    }

    public void showLine() {
        mBinding.view.setVisibility(View.VISIBLE);
    }

    public void hideArrow() {
        mBinding.imageView4.setVisibility(View.INVISIBLE);
        mBinding.imageView5.setVisibility(View.INVISIBLE);
    }

    public void resetIv() {
        mBinding.imageView4.setImageResource(R.mipmap.filter_top_normal);
        mBinding.imageView5.setImageResource(R.mipmap.filter_bottom_normal);
    }

    public void accent(){
        mBinding.textView9.setTextColor(ContextCompat.getColor(getContext(),R.color.colorPrimary));
        // With orientation 1 the top arrow is highlighted, and with 0 the bottom arrow. With -1
        // the images stay as they were, but the text is still coloured and the line is shown.
        if(orientation==1){
            mBinding.imageView4.setImageResource(R.mipmap.filter_top_accent);
            mBinding.imageView5.setImageResource(R.mipmap.filter_bottom_normal);
        }else if(orientation==0){
            mBinding.imageView4.setImageResource(R.mipmap.filter_top_normal);
            mBinding.imageView5.setImageResource(R.mipmap.filter_bottom_accent);
        }
        showLine();
    }

    public void disable(){
        // The 0x80 alpha makes the text half-transparent black.
        mBinding.textView9.setTextColor(Color.parseColor("#80000000"));
        orientation = -1;
        hideLine();
    }

    /**
     * Example: -1 becomes 0, 0 becomes 1, and 1 becomes 0. The first toggle after disable always
     * lands on 0.
     */
    public void toggleIv(){
        if(orientation==-1){
            orientation = 0;
        }else if(orientation==1){
            orientation = 0;
        }else if(orientation==0){
            orientation = 1;
        }
    }

    public int getOrientation() {
        return orientation;
    }
}
