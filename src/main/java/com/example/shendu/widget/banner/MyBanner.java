/*
 * Image carousel that shows one page per bean, loading each page's image from its URL. Tapping a
 * page logs a click event and opens the page's href in the in-app web view, unless the href points
 * at an image.
 */
package com.example.shendu.widget.banner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.bean.BannerBean;
import com.example.shendu.bean.HomeBannerBean;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.util.glide.ImageLoaderUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public class MyBanner<T extends BannerBean> extends Banner {

    private Context mContext;

    public MyBanner(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Only this inflation constructor sets the 6000 loop time and the circle indicator. Banners
     * built in code with the one-argument constructor keep the library defaults.
     */
    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setLoopTime(6000);
        setIndicator(new CircleIndicator(context));
    }

    /**
     * Each call installs a new adapter, so the banner shows exactly the given list. Every page
     * loads its image URL through the image loader.
     */
    public void setData(List<T> data) {
        setAdapter(new BannerImageAdapter<T>(data) {
            @Override
            public void onBindView(BannerImageHolder holder, T data, int position, int size) {
                ImageLoaderUtil.loadUrl(mContext, data.getImageUrl(), holder.imageView);
                holder.imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click is logged before any check, so taps on image links are counted
                        // too.
                        UmengUtil.clickEvent(1);
                        // The cast means click handling requires every item to be a
                        // HomeBannerBean, whatever T is declared as.
                        HomeBannerBean bannerBean = (HomeBannerBean) data;
                        // An image href opens nothing. Any other href opens the web view with an
                        // empty title and type 0.
                        if (CViewUtil.isImage(bannerBean.getHref())) return;

                        Bundle bundle = new Bundle();
                        bundle.putString("url", bannerBean.getHref());
                        bundle.putString("title", "");
                        bundle.putInt("type", 0);
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
            }
        });
    }
}
