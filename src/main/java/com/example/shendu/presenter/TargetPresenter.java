/*
 * Fetches the agent companies used in past orders with a parameterless GET request and passes the
 * parsed list to the view. firmRecord starts the request, and onSuccess matches the returned URL
 * before handing the URL and list to onList.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.TargetPersonBean;
import com.example.shendu.contract.TargetContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.List;

public class TargetPresenter extends BasePresenter<TargetContract.View> implements TargetContract.Presenter {
    @Override
    public void firmRecord() {
        HttpUtil.getRequest("https://api.bill-share.example/api/app/draft/order/listHistoryAgentCorp", null, this);
    }

    @Override
    public void onSuccess(String url, String msg, BaseBean bean, String str) {
        super.onSuccess(url, msg, bean, str);
        switch (url) {
            case "https://api.bill-share.example/api/app/draft/order/listHistoryAgentCorp":
                // The response data is parsed as a list of TargetPersonBean.
                List<TargetPersonBean> beans = JsonUtil.fromJsonList(bean, TargetPersonBean.class);
                getView().onList(url, beans);
                break;
        }
    }
}
