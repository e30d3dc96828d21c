/*
 * Requests real-time transaction prices for a given price and term, and hands the parsed
 * HomeDealPriceBean list to the bottom view.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.HomeDealPriceBean;
import com.example.shendu.contract.HomeBottomContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeBottomPresenter1 extends BasePresenter<HomeBottomContract.View> implements HomeBottomContract.Presenter {


    @Override
    public void getData(String price, String days) {
        Map<String, Object> map = new HashMap<>();
        map.put("price", price);
        map.put("days", days);
        HttpUtil.postJson("https://api.trade.example/api/platform/content/getRealtimeTransactionPrice", map, this);
    }

    @Override
    public void onSuccess(String url, String message, BaseBean response, String data) {
        super.onSuccess(url, message, response, data);
        // Every success is parsed as this list whatever the URL, because only one request is
        // issued. A null parse result means the view is not called at all.
        List<HomeDealPriceBean> list = JsonUtil.fromJsonList(response, HomeDealPriceBean.class);
        if (list != null) {
            getView().onData(list);
        }
    }

}
