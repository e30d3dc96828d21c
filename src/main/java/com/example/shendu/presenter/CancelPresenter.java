/*
 * Cancels orders and requests SMS or voice codes. cancelOrder adds the order numbers to the
 * caller's map. It picks the batch endpoint for more than one number and the single-step endpoint
 * otherwise. onSuccess shows toasts and reports by URL. For the sendPhoneVerifyCode URL it passes
 * back the tag given as clazz, "2" for voice and null for SMS, so the view knows which kind was
 * sent.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.BatchCancelBean;
import com.example.shendu.contract.CancelContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class CancelPresenter extends BasePresenter<CancelContract.View> implements CancelContract.Presenter {

    @Override
    public void cancelOrder(String[] ids, Map<String, Object> params) {
        // The caller's map is changed in place, and both endpoints receive the numbers under
        // orderNoList.
        params.put("orderNoList", ids);
        // Two or more ids go to the batch endpoint. One id, or an empty array, goes to the
        // single-step endpoint.
        if (ids.length > 1) {
            HttpUtil.postJson("https://api.bill-platform.example/order/api/v1/batch/cancelOrder", params, this);
        } else {
            HttpUtil.postJson("https://api.bill-platform.example/api/platform/draft/order/singleExecuteOrderTradeStep", params, this);
        }
    }

    @Override
    public void getCode(String url, String orderNo) {
        getMsgOrVoiceCode(url, orderNo, false);
    }

    @Override
    public void getVoiceCode(String url, String orderNo) {
        getMsgOrVoiceCode(url, orderNo, true);
    }

    private void getMsgOrVoiceCode(String url, String orderNo, boolean isVoice) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        // verifyCodeType 2 is added only for voice, and SMS requests omit the field.
        if (isVoice) params.put("verifyCodeType", 2);
        // The "2" tag comes back to onSuccess as clazz for voice requests, and null comes back for
        // SMS.
        HttpUtil.getRequest(url, params, isVoice ? "2" : null, this);
    }

    @Override
    public void onSuccess(String url, String json, BaseBean result, String clazz) {
        super.onSuccess(url, json, result, clazz);
        // A reply from any other URL passed to getCode or getVoiceCode reaches no view callback.
        switch (url) {
            case "https://api.bill-platform.example/api/platform/draft/order/singleExecuteOrderTradeStep":
                ToastUtil.showToast("操作成功");
                // The server's message from the result is passed to the view.
                getView().onSubmitSuccess(url, result.getMsg());
                break;
            case "https://api.bill-platform.example/api/platform/draft/order/cancelOrder/sendPhoneVerifyCode":
                getView().onSubmitSuccess(url, clazz);
                break;
            case "https://api.bill-platform.example/order/api/v1/batch/cancelOrder":
                BatchCancelBean bean = JsonUtil.fromString(json, BatchCancelBean.class);
                // Any failureCount above zero gives the partial-failure toast. Either way, the
                // view then gets an empty string.
                if (bean.getFailureCount() > 0) {
                    ToastUtil.showToast("部分订单取消失败");
                } else {
                    ToastUtil.showToast("订单批量取消成功");
                }
                getView().onSubmitSuccess(url, "");
                break;
        }
    }
}
