/*
 * Posts bargaining actions on a draft order and reports every success to the view with one fixed
 * message. Most methods build a map holding only the bargain id, while apply sends a map built by
 * the caller. refuse and confirm choose between the plain and the Dicker endpoint by the isBargain
 * flag. onSuccess never reads the response body, so the view can tell actions apart only by the
 * URL it receives.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.contract.BargainingContract;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The view type is only bounded by BaseNetView, yet onSuccess casts it to BargainingContract.View.
 * Any attached view must implement that interface or the cast throws ClassCastException.
 */
public class BargainingPresenter<V extends BaseNetView> extends BasePresenter<V> implements BargainingContract.Presenter {

    @Override
    public void apply(Map<String, Object> params) {
        // The caller's map is sent unchanged, so the caller decides every field of the bargain.
        HttpUtil.postJson("https://api.bill-platform.example/api/platform/draft/bargain/postBargain", params, this);
    }

    @Override
    public void cancelBargaining(String bargainId) {
        Map<String, Object> params = new HashMap<>();
        params.put("bargainId", bargainId);
        HttpUtil.postJson("https://api.bill-platform.example/api/platform/draft/bargain/revokeBargain", params, this);
    }

    @Override
    public void recall(String bargainId) {
        Map<String, Object> params = new HashMap<>();
        params.put("bargainId", bargainId);
        // recall posts to revokeDickerBargain, while cancelBargaining posts to revokeBargain with
        // the same single field.
        HttpUtil.postJson("https://api.bill-platform.example/api/platform/draft/bargain/revokeDickerBargain", params, this);
    }

    @Override
    public void refuse(String bargainId, boolean isBargain) {
        Map<String, Object> params = new HashMap<>();
        params.put("bargainId", bargainId);
        // If isBargain is true the request goes to cancelBargain, otherwise to
        // cancelDickerBargain.
        HttpUtil.postJson(isBargain ? "https://api.bill-platform.example/api/platform/draft/bargain/cancelBargain"
                : "https://api.bill-platform.example/api/platform/draft/bargain/cancelDickerBargain", params, this);
    }

    @Override
    public void confirm(String bargainId, boolean isBargain) {
        Map<String, Object> params = new HashMap<>();
        params.put("bargainId", bargainId);
        HttpUtil.postJson(isBargain ? "https://api.bill-platform.example/api/platform/draft/bargain/confirmBargain"
                : "https://api.bill-platform.example/api/platform/draft/bargain/confirmDickerBargain", params, this);
    }

    @Override
    public void rePrice(String bargainId, String lakhFee, String annualInterest) {
        Map<String, Object> params = new HashMap<>();
        params.put("bargainId", bargainId);
        // The fee and the rate are sent as strings exactly as passed in, with no parsing or
        // formatting here.
        params.put("dickerLakhFee", lakhFee);
        params.put("dickerAnnualInterest", annualInterest);
        HttpUtil.postJson("https://api.bill-platform.example/api/platform/draft/bargain/dickerBargain", params, this);
    }

    @Override
    public void onSuccess(String url, String json, BaseBean result, String clazz) {
        // After the base handling, the view gets the request URL and the constant success text.
        // The response body and the result are ignored for every action.
        super.onSuccess(url, json, result, clazz);
        ((BargainingContract.View) getView()).onSubmitSuccess(url, "操作成功");
    }
}
