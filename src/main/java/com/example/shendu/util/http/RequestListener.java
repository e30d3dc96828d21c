package com.example.shendu.util.http;

import com.example.shendu.bean.BaseBean;

import java.io.IOException;

/**
 * 网络请求回调，均在主线程调用
 */
public interface RequestListener {

    /**
     * 请求返回，json为响应内容，extra为请求的tag或上传的文件路径
     */
    void onResponse(String url, String json, String extra, boolean isShowProgress);

    /**
     * 请求失败，state为HTTP状态码，网络异常时为-1（e为异常）
     */
    void onFailed(String url, int state, IOException e);

    /**
     * 下载完成时tag为下载地址，json为保存目录
     */
    void onSuccess(String tag, String json, BaseBean bean, String extra);

    /**
     * 下载进度（百分比）
     */
    void onProgress(int progress);
}
