/*
 * Requests three kinds of banner lists from one endpoint and passes each list back to the view
 * with a tag. The three calls share the URL and differ only in bannerType, limitSize and the tag
 * passed as the clazz argument. The URL therefore cannot tell the replies apart, and the view must
 * go by the tag.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.HomeBannerBean;
import com.example.shendu.contract.BannerContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerPresenter extends BasePresenter<BannerContract.View> implements BannerContract.Presenter {

    @Override
    public void getBanner() {
        Map<String, Object> params = new HashMap<>();
        // The type 3 list is capped at 4 entries and tagged "banner".
        params.put("bannerType", 3);
        params.put("limitSize", 4);
        HttpUtil.postJson("https://api.bill-platform.example/api/app/operation/banner/list", params, "banner", false, this);
    }

    @Override
    public void getHomeAd() {
        Map<String, Object> params = new HashMap<>();
        params.put("bannerType", 4);
        params.put("limitSize", 1);
        HttpUtil.postJson("https://api.bill-platform.example/api/app/operation/banner/list", params, "homeAd", false, this);
    }

    @Override
    public void getMineAd() {
        Map<String, Object> params = new HashMap<>();
        params.put("bannerType", 5);
        params.put("limitSize", 1);
        // This reuses the "homeAd" tag, so the view sees the reply the same way as getHomeAd's,
        // even though bannerType is 5.
        HttpUtil.postJson("https://api.bill-platform.example/api/app/operation/banner/list", params, "homeAd", false, this);
    }

    @Override
    public void onSuccess(String url, String json, BaseBean result, String clazz) {
        super.onSuccess(url, json, result, clazz);
        List<HomeBannerBean> resultList = JsonUtil.fromJsonList(result, HomeBannerBean.class);
        // A null list is dropped, and the view is not called.
        if (resultList != null)
            getView().onBanner(url, resultList, clazz);
    }
}
