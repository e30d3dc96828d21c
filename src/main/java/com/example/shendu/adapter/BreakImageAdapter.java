/*
 * Shows each string item as a rounded image loaded through ImageLoaderUtil, with a delete button
 * whose taps go to the child-click listener.
 */
package com.example.shendu.adapter;

import android.widget.ImageView;

import com.example.shendu.R;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.glide.ImageLoaderUtil;

public class BreakImageAdapter extends BaseQcAdapter<String> {
    public BreakImageAdapter() {
        super(R.layout.item_break_image);
        addChildClickViewIds(R.id.btnDelete);
    }

    @Override
    protected void convert(MyViewHolder helper, String item) {
        super.convert(helper, item);
        ImageView ivUpload = (ImageView) helper.getView(R.id.uploadIv);
        ImageLoaderUtil.loadRoundResource(getContext(), item, ivUpload, 3);
    }
}
