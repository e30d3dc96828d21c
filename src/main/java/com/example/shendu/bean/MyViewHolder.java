/*
 * Extends the adapter library's view holder with setters that chain: each one finds a child view
 * by id, then loads a remote image, loads a rounded image or sets a switch state, and returns this
 * holder.
 */
package com.example.shendu.bean;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shendu.util.glide.ImageLoaderUtil;

public class MyViewHolder extends BaseViewHolder {

    public MyViewHolder(View view) {
        super(view);
    }

    public MyViewHolder setImageUrl(int viewId, String re) {
        ImageView imageView = getView(viewId);
        ImageLoaderUtil.loadUrl(imageView.getContext(), re, imageView);
        return this;
    }

    /**
     * The radius goes straight to the loader, which uses the image view's own context.
     */
    public MyViewHolder setRoundImage(int viewId, String re,int radius) {
        ImageView imageView = getView(viewId);
        ImageLoaderUtil.loadRoundResource(imageView.getContext(), re, imageView,radius);
        return this;
    }
    public  MyViewHolder setSwitchChecked(int viewId,boolean isChecked){
        SwitchCompat switchCompat = getView(viewId);
        switchCompat.setChecked(isChecked);
        return this;
    }
}
