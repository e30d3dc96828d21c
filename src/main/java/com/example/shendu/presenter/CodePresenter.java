/*
 * Sends requests to get or check verification codes for binding, batch signing, quick login and
 * contact. Every successful reply is forwarded with its URL and raw json to one BaseSuccessView.
 * onSuccess does no parsing, so the view can tell which request finished only by comparing the
 * URL.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.base.BaseSuccessView;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.contract.CodeContract;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class CodePresenter extends BasePresenter<BaseSuccessView> implements CodeContract.Presenter {
    @Override
    public void wxCode() {
        Map<String, Object> params = new HashMap<>();
        // The mobile number comes from the stored user in MMKVUtil, while the other methods take
        // the number as an argument.
        params.put("mobile", MMKVUtil.getUserMobile());
        params.put("messageType", 0);
        HttpUtil.postJson("https://api.bill-platform.example/user/api/v1/binDingCaptcha", params, this);
    }

    @Override
    public void verifyCode(String tel, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", tel);
        params.put("captcha", code);
        HttpUtil.postJson("https://api.bill-platform.example/wechat/api/v1/common/checkVerificationCode", params, this);
    }

    @Override
    public void batchSignCode(String orderNoList, boolean isVoice) {
        Map<String, Object> params = new HashMap<>();
        // The comma-separated string is split into an array, so "A1,B2" becomes ["A1", "B2"] and
        // an empty string becomes a single empty element.
        params.put("orderNoList", orderNoList.split(","));
        // verifyCodeType 2 is set only for voice codes.
        if(isVoice)params.put("verifyCodeType", 2);
        HttpUtil.postJson("https://api.bill-platform.example/api/platform/draft/order/batchSignOrder/sendPhoneVerifyCode", params, this);
    }

    @Override
    public void verifyMsgLoginCode(String tel, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", tel);
        // Here the code goes under the key verifyCode, while verifyCode() sends it as captcha to a
        // different endpoint.
        params.put("verifyCode", code);
        HttpUtil.postJson("https://api.bill-platform.example/api/platform/user/register/verificationBasicInfoQuick", params, this);
    }

    @Override
    public void msgLoginCode(String tel) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", tel);
        HttpUtil.postJson("https://api.bill-platform.example/api/app/user/login/sendPhoneVerifyCode", params, this);
    }

    @Override
    public void msgContactProduct() {
        // This is a GET with no parameters, unlike the other methods, which post JSON.
        HttpUtil.getRequest("https://api.bill-platform.example/api/platform/order/view/getMobileCode", null, this);
    }

    @Override
    public void onSuccess(String url, String json, BaseBean result, String clazz) {
        super.onSuccess(url, json, result, clazz);
        getView().onSubmitSuccess(url, json);
    }
}
