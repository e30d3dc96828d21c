/*
 * Handles account binding against the wechat endpoints: getting an openId for a code, binding,
 * unbinding, checking bind and follow status, and sending a one-off message. The request methods
 * only post. onSuccess routes each reply by its exact URL to one of three view interfaces and
 * casts the generic view each time. A screen must implement InfoView for getOpenId,
 * BaseSuccessView for bind, unbind and message, and IsBindView for the two status checks, or the
 * cast throws.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.base.BasePresenter;
import com.example.shendu.base.BaseSuccessView;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.WxBindBean;
import com.example.shendu.bean.WxInfoBean;
import com.example.shendu.contract.BindWxContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class BindWxPresenter<V extends BaseNetView> extends BasePresenter<V> implements BindWxContract.Presenter {

    @Override
    public void getOpenId(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        // The WxInfoBean delivered through onOpenId carries the openId and unionId that bindWx
        // reads, so this call normally comes before bindWx.
        HttpUtil.postJson("https://api.bill-platform.example/wechat/noauth/api/v1/app/queryOpenIdByCode", params, this);
    }

    @Override
    public void bindWx(WxInfoBean bean) {
        Map<String, Object> params = new HashMap<>();
        params.put("openId", bean.getOpenId());
        params.put("unionId", bean.getUnionId());
        HttpUtil.postJson("https://api.bill-platform.example/wechat/api/v1/app/bindUserWeChat", params, this);
    }

    @Override
    public void checkBind() {
        // The status checks and unBind send null params, so no body fields are set here.
        HttpUtil.postJson("https://api.bill-platform.example/wechat/api/v1/app/queryBindWeChat", null, this);
    }

    @Override
    public void checkFollow() {
        HttpUtil.postJson("https://api.bill-platform.example/wechat/api/v1/app/queryFollowWeChat", null, this);
    }

    @Override
    public void unBind() {
        HttpUtil.postJson("https://api.bill-platform.example/wechat/api/v1/app/unboundWeChat", null, this);
    }

    @Override
    public void sendMsg(String openId) {
        Map<String, Object> params = new HashMap<>();
        params.put("openId", openId);
        HttpUtil.postJson("https://api.bill-platform.example/wechat/api/v1/app/sendOnceMessage", params, this);
    }

    @Override
    public void onSuccess(String url, String json, BaseBean result, String clazz) {
        super.onSuccess(url, json, result, clazz);
        switch (url) {
            case "https://api.bill-platform.example/wechat/noauth/api/v1/app/queryOpenIdByCode":
                // The openId reply is read from the data part of the parsed result.
                WxInfoBean infoBean = JsonUtil.fromBaseData(result, WxInfoBean.class);
                ((BindWxContract.InfoView) getView()).onOpenId(infoBean);
                break;
            // These three actions share one reply path: the view gets the URL and the raw json.
            case "https://api.bill-platform.example/wechat/api/v1/app/bindUserWeChat":
            case "https://api.bill-platform.example/wechat/api/v1/app/unboundWeChat":
            case "https://api.bill-platform.example/wechat/api/v1/app/sendOnceMessage":
                ((BaseSuccessView) getView()).onSubmitSuccess(url, json);
                break;
            case "https://api.bill-platform.example/wechat/api/v1/app/queryFollowWeChat": {
                // Follow status is read from the result's data, but bind status below is parsed
                // from the whole json. Both reach onInfo with the URL, so the view can tell them
                // apart.
                WxBindBean bindBean = JsonUtil.fromBaseData(result, WxBindBean.class);
                ((BindWxContract.IsBindView) getView()).onInfo(url, bindBean);
                break;
            }
            case "https://api.bill-platform.example/wechat/api/v1/app/queryBindWeChat": {
                WxBindBean bindBean = JsonUtil.fromString(json, WxBindBean.class);
                ((BindWxContract.IsBindView) getView()).onInfo(url, bindBean);
                break;
            }
        }
    }
}
