/*
 * Sends the company's margin-account requests: a balance query, an exchange of a market product
 * against margin with follow-up query and cancel, and a recharge with fee lookup, payment and
 * result query. All replies come back to onSuccess, which picks the handler by exact URL and casts
 * the view to the matching sub-contract. A screen must therefore implement MarginContract.View,
 * ExchangeView or RechargeView for each request it makes. The order of calls, such as exchange
 * before exchangeData or recharge before rechargeResult, is left to the view, which passes the
 * returned order id or serial back in.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.base.BasePresenter;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.MarginBean;
import com.example.shendu.bean.MarginExchangeBean;
import com.example.shendu.bean.MarginRechargeBean;
import com.example.shendu.bean.MarginRechargeFeeBean;
import com.example.shendu.bean.MarginRechargeRecordBean;
import com.example.shendu.contract.MarginContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class MarginPresenter<T extends BaseNetView> extends BasePresenter<T>
        implements MarginContract.Presenter{

    @Override
    public void getMargin() {
        HttpUtil.getRequest("https://api.trade-platform.example/api/platform/margin/queryByCorpId", null, this);
    }

    @Override
    public void exchange(String productId) {
        Map<String, Object> map = new HashMap<>();
        map.put("marketProductId", productId);
        map.put("payType", "1");
        HttpUtil.postJson("https://api.trade-platform.example/api/platform/margin/exchange", map, this);
    }

    @Override
    public void exchangeData(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("marketExchangeOrderId", orderId);
        HttpUtil.postJson("https://api.trade-platform.example/api/platform/margin/queryExchangeOrderLastSecond", map, this);
    }

    @Override
    public void exchangeCancel(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("marketExchangeOrderId", orderId);
        HttpUtil.postJson("https://api.trade-platform.example/api/platform/margin/cancelExchange", map, this);
    }

    @Override
    public void rechargeFee() {
        // No body is sent, and the reply is a list, which onSuccess parses with fromJsonList
        // rather than fromBaseData.
        HttpUtil.postJson("https://api.trade-platform.example/api/platform/margin/getServiceFeeByPayDictType", null, this);
    }

    @Override
    public void recharge(String total, int carrierId) {
        Map<String, Object> map = new HashMap<>();
        map.put("totalAmt", total);
        map.put("dictPayType", carrierId);
        HttpUtil.postJson("https://api.trade-platform.example/api/platform/margin/recharge", map, this);
    }

    @Override
    public void rechargeResult(String serial) {
        Map<String, Object> map = new HashMap<>();
        map.put("channelSerialNo", serial);
        HttpUtil.postJson("https://api.trade-platform.example/api/platform/margin/getResultBySerialNo", map, this);
    }

    @Override
    public void onSuccess(String url, String responseString, BaseBean bean, String tag) {
        super.onSuccess(url, responseString, bean, tag);
        // A URL matching no case is ignored after the base handling.
        switch (url) {
            case "https://api.trade-platform.example/api/platform/margin/queryByCorpId" -> {
                MarginBean marginBean = JsonUtil.fromBaseData(bean, MarginBean.class);
                ((MarginContract.View) getView()).onMargin(marginBean);
            }
            // Both the exchange and its follow-up query feed onExchange, which receives the URL so
            // the view can tell them apart.
            case "https://api.trade-platform.example/api/platform/margin/exchange",
                    "https://api.trade-platform.example/api/platform/margin/queryExchangeOrderLastSecond" -> {
                MarginExchangeBean exchangeBean = JsonUtil.fromBaseData(bean, MarginExchangeBean.class);
                ((MarginContract.ExchangeView) getView()).onExchange(url, exchangeBean);
            }
            case "https://api.trade-platform.example/api/platform/margin/cancelExchange" -> {
                // A cancel is reported only through these generic BaseView calls, so a view that
                // is not a BaseView gets no notice of it.
                if (getView() instanceof BaseView baseView) {
                    baseView.dismissProgress();
                    baseView.showToast("操作成功");
                    baseView.onSubmitSuccess(url, responseString);
                }
            }
            case "https://api.trade-platform.example/api/platform/margin/getServiceFeeByPayDictType" -> {
                ((MarginContract.RechargeView) getView())
                        .onRechargeFee(JsonUtil.fromJsonList(bean, MarginRechargeFeeBean.class));
            }
            case "https://api.trade-platform.example/api/platform/margin/recharge" -> {
                ((MarginContract.RechargeView) getView())
                        .onRecharge(JsonUtil.fromBaseData(bean, MarginRechargeBean.class));
            }
            case "https://api.trade-platform.example/api/platform/margin/getResultBySerialNo" -> {
                MarginRechargeRecordBean recordBean = JsonUtil.fromBaseData(bean, MarginRechargeRecordBean.class);
                ((MarginContract.RechargeView) getView()).onRechargeResult(recordBean);
            }
        }
    }
}
