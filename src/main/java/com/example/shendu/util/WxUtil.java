/*
 * Starts WeChat authorization login through the OpenSDK and binds a WeChat account to the current
 * user. bindWx creates a BindWxPresenter once, attached to this object, and runs a chain:
 * getOpenId with the code, then onOpenId hands the result to the presenter's bindWx, then
 * onSubmitSuccess calls the listener saved by the latest bindWx call. A network error anywhere in
 * the chain only shows a toast.
 */
package com.example.shendu.util;

import android.content.Context;

import com.example.shendu.bean.WxInfoBean;
import com.example.shendu.contract.BindWxContract;
import com.example.shendu.presenter.BindWxPresenter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录与绑定。授权结果由微信回调页以"WX_LOGIN_SUCCESS"事件（data为code）发出
 */
public class WxUtil implements BindWxContract.InfoView {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private final Context context;
    private BindListener bindListener;
    private BindWxPresenter<WxUtil> bindPresenter;

    public interface BindListener {
        void onSuccess();
    }

    /**
     * The API is created on use, so this can be built as an activity's field before onCreate.
     */
    public WxUtil(Context context) {
        this.context = context;
    }

    private IWXAPI getApi() {
        // Creates and registers a new API object on every call rather than keeping one.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        return api;
    }

    /**
     * 拉起微信授权登录
     */
    public void wxLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // State is the current time in milliseconds, so each request carries a different value.
        req.state = String.valueOf(System.currentTimeMillis());
        getApi().sendReq(req);
    }

    /**
     * 检查是否安装微信后再授权登录
     */
    public void verifyThenLogin() {
        // Without WeChat installed only a toast is shown and no request is sent.
        if (!getApi().isWXAppInstalled()) {
            ToastUtil.showToast("您未安装微信，请安装后再尝试");
            return;
        }
        wxLogin();
    }

    /**
     * 用授权code查询openId后绑定当前账号，成功后回调listener
     */
    public void bindWx(String code, BindListener listener) {
        // Replaces any earlier listener; only the latest one is called on success.
        bindListener = listener;
        if (bindPresenter == null) {
            bindPresenter = new BindWxPresenter<>();
            bindPresenter.attachView(this);
        }
        // First step of the chain; the reply arrives in onOpenId or onNetError.
        bindPresenter.getOpenId(code);
    }

    @Override
    public void onOpenId(WxInfoBean infoBean) {
        // Second step: binds with the info returned for the code.
        bindPresenter.bindWx(infoBean);
    }

    @Override
    public void onSubmitSuccess(String tag, String data) {
        if (bindListener != null) {
            bindListener.onSuccess();
        }
    }

    @Override
    public void onNetError(String tag, int errorCode, String errorMsg, String data) {
        ToastUtil.showToast(errorMsg);
    }
}
