/*
 * Loads a URL or local path into an ImageView with Glide, optionally center-cropped with rounded
 * corners whose radius is given in dp and converted with the screen density.
 */
package com.example.shendu.util.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide图片加载（网络地址或本地路径）
 */
public class ImageLoaderUtil {

    private static final int DEFAULT_RADIUS = 5;

    public static void loadUrl(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 圆角（dp）图片，加载中及失败时显示placeholder
     */
    public static void loadUrl(Context context, String url, ImageView imageView, int radius, Drawable placeholder) {
        // CenterCrop runs before RoundedCorners so the corners are cut from the cropped image; the
        // placeholder shows while loading and again on error.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(dp2px(context, radius)))
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    public static void loadRoundResource(Context context, String url, ImageView imageView) {
        loadRoundResource(context, url, imageView, DEFAULT_RADIUS);
    }

    /**
     * 圆角（dp）图片
     */
    public static void loadRoundResource(Context context, String url, ImageView imageView, int radius) {
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(dp2px(context, radius)))
                .into(imageView);
    }

    private static int dp2px(Context context, int dp) {
        // Adds 0.5 before truncating to round to the nearest pixel: 5 dp at density 2.75 is 13.75,
        // plus 0.5 gives 14.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
