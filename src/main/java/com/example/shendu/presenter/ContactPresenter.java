/*
 * Requests contact lists from two endpoints and hands either result to the view. One is a plain
 * GET with no parameters; the other is a per-order POST with orderNo in the JSON body.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.OrderContactBean;
import com.example.shendu.contract.ContactContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactPresenter extends BasePresenter<ContactContract.View> implements ContactContract.Presenter {

    @Override
    public void getContactList() {
        HttpUtil.getRequest("https://api.platform.example/api/platform/order/mobile/getMobileList", null, this);
    }

    @Override
    public void getOrderContact(String orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        HttpUtil.postJson("https://api.platform.example/api/platform/contact/getOrderContactByApp", params, this);
    }

    @Override
    public void onSuccess(String url, String method, BaseBean baseBean, String requestCode) {
        super.onSuccess(url, method, baseBean, requestCode);
        // Both endpoints share one branch. The reply is parsed as a list of OrderContactBean and
        // passed to onContactList, so the view cannot tell which request produced it. Replies for
        // any other URL are ignored here.
        switch (url) {
            case "https://api.platform.example/api/platform/order/mobile/getMobileList":
            case "https://api.platform.example/api/platform/contact/getOrderContactByApp":
                List<OrderContactBean> list = JsonUtil.fromJsonList(baseBean, OrderContactBean.class);
                getView().onContactList(list);
                break;
        }
    }
}
