/*
 * Loads the market overview with a GET that has no parameters, and gives the single parsed
 * HomeMarketBean to the third bottom view.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.HomeMarketBean;
import com.example.shendu.contract.HomeBottomContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.http.HttpUtil;

public class HomeBottomPresenter3 extends BasePresenter<HomeBottomContract.View3> implements HomeBottomContract.Presenter3 {


    @Override
    public void getData() {
        HttpUtil.getRequest("https://api.trade.example/api/datacollection/shcpeMarketOverview/get", null, this);
    }

    @Override
    public void onSuccess(String url, String message, BaseBean response, String data) {
        super.onSuccess(url, message, response, data);
        // fromBaseData yields one object, not a list. When it returns null, the view receives
        // nothing.
        HomeMarketBean bean = JsonUtil.fromBaseData(response, HomeMarketBean.class);
        if (bean != null) {
            getView().onData(bean);
        }
    }

}
