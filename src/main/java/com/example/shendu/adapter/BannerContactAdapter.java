/*
 * Supplies pages for a youth Banner, each showing a contact QR image, a mobile number and a call
 * button built from one ShareOrderBean. onCreateHolder inflates item_contact_view and caches its
 * three views in BannerContactHolder. onBindView fills those views and attaches the click
 * handlers.
 */
package com.example.shendu.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.R;
import com.example.shendu.bean.ShareOrderBean;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.glide.ImageLoaderUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerContactAdapter extends BannerAdapter<ShareOrderBean, BannerContactAdapter.BannerContactHolder> {

    public BannerContactAdapter(List<ShareOrderBean> data) {
        super(data);
    }

    //创建Holder
    public BannerContactHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_contact_view, parent, false);
        return new BannerContactHolder(view);
    }

    //绑定数据
    public void onBindView(BannerContactHolder holder, ShareOrderBean data, int position, int size) {
        // An empty URL or the literal text "null" shows the bundled default QR image. In that case
        // no click handler is set.
        if (TextUtils.isEmpty(data.getUrl()) || "null".equals(data.getUrl())) {
            holder.ivQr.setImageResource(R.mipmap.qr_default);
        } else {
            ImageLoaderUtil.loadUrl(holder.ivQr.getContext(), data.getUrl(), holder.ivQr);
            // Tapping the QR image opens it in CViewUtil.showOneImage, with a callback that
            // returns false.
            holder.ivQr.setOnClickListener(v -> {
                CViewUtil.showOneImage(holder.ivQr.getContext(), data.getUrl(), uiImageView -> false);
            });
        }
        holder.tvMobile.setText(data.getMobile());
        holder.tvCall.setOnClickListener(v -> {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself. The number is appended to "tel:" unencoded.
            Uri uri = Uri.parse("tel:" + data.getMobile());
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            holder.tvCall.getContext().startActivity(intent);
        });
    }

    /**
     * Looks up the three views once, when the holder is created, so each bind reuses them.
     */
    static class BannerContactHolder extends RecyclerView.ViewHolder {
        public ImageView ivQr;
        public TextView tvMobile, tvCall;

        public BannerContactHolder(@NonNull View view) {
            super(view);
            this.ivQr = view.findViewById(R.id.contactQr);
            this.tvMobile = view.findViewById(R.id.contactMobile);
            this.tvCall = view.findViewById(R.id.contactCall);
        }
    }
}
