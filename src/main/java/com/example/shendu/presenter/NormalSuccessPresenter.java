/*
 * Sends blacklist, membership registration, city-list, order-rating, QR-code, mark-read and
 * purchase requests through HttpUtil with itself as the callback, and routes each success back to
 * the attached BaseSuccessView. The request methods only build a parameter map and fire the call.
 * All result handling sits in onSuccess, which dispatches on URL prefix for the two path-prefixed
 * endpoints and on the exact URL otherwise. The view is attached in the constructor because
 * onSuccess calls getView() for every routed response.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.base.BaseSuccessView;
import com.example.shendu.bean.AreaConfigBean;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.contract.NormalContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NormalSuccessPresenter extends BasePresenter<BaseSuccessView> implements NormalContract.SuccessPresenter {


    /**
     * Attaching here gives every later callback a view to call; no request method checks for a
     * missing view.
     */
    public NormalSuccessPresenter(BaseSuccessView iBaseView) {
        attachView(iBaseView);
    }

    @Override
    public void addBlackPerson(boolean add, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("opponentTraderCorpId", id);
        // Adding and removing share one endpoint and differ only by blackType: true sends 2, false
        // sends 1.
        map.put("blackType", add ? 2 : 1);
        HttpUtil.postJson("https://api.orderhub.example/api/platform/corp/blackConfig", map, this);
    }

    @Override
    public void deleteBlackPerson(String id) {
        // The id is appended to the path, so the exact-URL switch in onSuccess falls to its
        // default branch for this request.
        HttpUtil.deleteJson("https://api.orderhub.example/api/platform/corp/blackConfig/" + id, null, null, null, false, this);
    }

    @Override
    public void yjRegister() {
        Map<String, Object> map = new HashMap<>();
        // The corp id comes from MMKV storage, not from a caller argument.
        map.put("corpId", MMKVUtil.getCorpId());
        HttpUtil.postJson("https://api.orderhub.example/user/api/v1/register/membership", map, this);
    }

    @Override
    public void areaConfig() {
        // The response is parsed into AreaConfigBean objects in onSuccess, so the attached view
        // must also implement NormalContract.AreaConfigView.
        HttpUtil.getRequest("https://api.orderhub.example/api/app/common/getCityJson", null, this);
    }


    @Override
    public void ratingOrder(OrderBean orderBean, float fraction, String content, List<String> labels, boolean isSeller) {
        Map<String, Object> map = new HashMap<>();
        // The order number fills both orderId and orderNum.
        map.put("orderId", orderBean.getOrderNo());
        map.put("orderNum", orderBean.getOrderNo());
        map.put("evaluateFraction", fraction);
        map.put("evaluateContent", content);
        StringBuilder builder = new StringBuilder();
        // Joins the labels with commas and no trailing separator: ["a","b","c"] gives "a,b,c", and
        // an empty list gives "". The list itself must not be null.
        for (int i = 0; i < labels.size(); i++) {
            builder.append(labels.get(i));
            if (i < labels.size() - 1) {
                builder.append(",");
            }
        }
        map.put("evaluateLabel", builder.toString());
        // A seller rating sends evaluateType 0 and a buyer rating sends 1.
        map.put("evaluateType", isSeller ? 0 : 1);
        HttpUtil.postJson("https://api.orderhub.example/operation/api/v1/evaluate/saveFraction", map, this);
    }


    @Override
    public void qrConfirm(String id) {
        Map<String, Object> map = new HashMap<>();
        // qrConfirm and qrLogin post to the same URL and differ only in qrCodeStatus (1 here, 2
        // below), so onSuccess treats them alike.
        map.put("qrCodeStatus", 1);
        map.put("qrCodeKey", id);
        HttpUtil.postJson("https://api.orderhub.example/auth/api/v1/qrCode/handle", map, this);
    }

    @Override
    public void qrLogin(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("qrCodeStatus", 2);
        map.put("qrCodeKey", id);
        HttpUtil.postJson("https://api.orderhub.example/auth/api/v1/qrCode/handle", map, this);
    }


    @Override
    public void queryBlackPerson(String searchText) {
        Map<String, Object> map = new HashMap<>();
        map.put("searchText", searchText);
        HttpUtil.getRequest("https://api.orderhub.example/api/platform/corp/blackConfig/searchCorp", map, this);
    }

    @Override
    public void readMsg(String id) {
        // On success, the prefix branch in onSuccess runs no code after super.
        HttpUtil.putJson("https://api.orderhub.example/api/platform/corp/message/updateRead/" + id, null, null, null, false, this);

    }

    @Override
    public void buyContactProduct(Map<String, Object> data) {
        // The caller's map is posted unchanged as the request body.
        HttpUtil.postJson("https://api.orderhub.example/api/platform/order/view/pay", data, this);
    }

    @Override
    public void onSuccess(String url, String msg, BaseBean baseBean, String payLoad) {
        // The base handling runs before any routing to the view.
        super.onSuccess(url, msg, baseBean, payLoad);
        // Prefix matching lets the mark-read URL, which carries an id suffix, reach its branch.
        // For searchCorp, the raw data text is passed on instead of msg.
        if (url.startsWith("https://api.orderhub.example/api/platform/corp/blackConfig/searchCorp")) {
            String data = baseBean.getData().toString();
            getView().onSubmitSuccess(url, data);
        } else if (url.startsWith("https://api.orderhub.example/api/platform/corp/message/updateRead/")) {
            //消息已读

        } else {
            // The remaining endpoints are matched exactly.
            switch (url) {
                case "https://api.orderhub.example/auth/api/v1/qrCode/handle":
                case "https://api.orderhub.example/user/api/v1/register/membership":
                    getView().onSubmitSuccess(url, msg);
                    break;
                case "https://api.orderhub.example/api/app/common/getCityJson":
                    // Casts to AreaConfigView; a view without that contract throws
                    // ClassCastException here.
                    List<AreaConfigBean> beans = JsonUtil.fromJsonList(baseBean, AreaConfigBean.class);

                    ((NormalContract.AreaConfigView) getView()).onAreaConfig(beans);
                    break;
                // Covers addBlackPerson, deleteBlackPerson, ratingOrder and buyContactProduct,
                // which get a toast and the same success callback.
                default:
                    ToastUtil.showToast("操作成功");
                    getView().onSubmitSuccess(url, msg);
                    break;
            }

        }


    }

}
