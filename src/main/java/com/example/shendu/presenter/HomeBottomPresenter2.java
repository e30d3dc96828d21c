/*
 * Fetches the commercial transaction price trend without filters, using HttpUtil.getNoMap() as the
 * body, and passes the parsed BsTicketBean list to the second bottom view.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.BsTicketBean;
import com.example.shendu.contract.HomeBottomContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.List;

public class HomeBottomPresenter2 extends BasePresenter<HomeBottomContract.View2> implements HomeBottomContract.Presenter2 {


    @Override
    public void getData() {
        HttpUtil.postJson("https://api.trade.example/api/platform/content/getCommercialTransactionPriceTrend", HttpUtil.getNoMap(), this);
    }

    @Override
    public void onSuccess(String url, String message, BaseBean response, String data) {
        super.onSuccess(url, message, response, data);
        // Any success is parsed as this list. When the parse returns null, the view is left
        // untouched.
        List<BsTicketBean> list = JsonUtil.fromJsonList(response, BsTicketBean.class);
        if (list != null) {
            getView().onData(list);
        }
    }

}
