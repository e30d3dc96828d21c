/*
 * Saves and deletes search preferences and reports every success to the view as a submit
 * acknowledgement carrying the request URL. The view must therefore tell a save from a delete by
 * that URL.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.contract.LikeContract;
import com.example.shendu.util.http.HttpUtil;

public class LikePresenter extends BasePresenter<LikeContract.View> implements LikeContract.Presenter {

    @Override
    public void saveLike(String url, Object searchBean) {
        // Only an exact match on this update URL is sent with PUT, and any other URL is posted.
        if ("https://api.platform.example/api/platform/demand/search/condition/update".equals(url)) {
            HttpUtil.putJson(url, null, searchBean, null, false, this);
        }else {
            HttpUtil.postJson(url, null, searchBean, null, false, this);
        }
    }

    @Override
    public void deleteLike(String id) {
        HttpUtil.deleteJson("https://api.trade.example/api/platform/demand/search/condition/delete/" + id, null, null, null, false, this);
    }

    @Override
    public void onSuccess(String url, String message, BaseBean response, String data) {
        super.onSuccess(url, message, response, data);
        getView().onSubmitSuccess(url, message);
    }

}
