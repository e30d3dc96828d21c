/*
 * Fetches the product list with a GET request. When the reply for that URL arrives, it is parsed
 * as ContactProductBean items and passed to the view's onContactProduct.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.ContactProductBean;
import com.example.shendu.contract.ContactContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.List;

public class ContactProductPresenter extends BasePresenter<ContactContract.ProductView> implements ContactContract.ProductPresenter {

    @Override
    public void contactProduct() {
        HttpUtil.getRequest("https://api.platform.example/api/platform/order/view/getProductList", null, this);
    }

    @Override
    public void onSuccess(String url, String method, BaseBean baseBean, String requestCode) {
        super.onSuccess(url, method, baseBean, requestCode);
        // Replies for any other URL never reach the view. Whatever JsonUtil.fromJsonList returns
        // is passed on without a check.
        switch (url) {
            case "https://api.platform.example/api/platform/order/view/getProductList":
                List<ContactProductBean> list = JsonUtil.fromJsonList(baseBean, ContactProductBean.class);
                getView().onContactProduct(list);
                break;
        }
    }
}
