/*
 * Issues the hall's draft-order search, preference list, priority reorder and bill-term requests,
 * each with this presenter as the callback. All successes come back through one handler. onSuccess
 * turns the request URL into a small type code and parses the response for that code. Paged hall
 * rows and the page count go to the view, preferences go to onPreference, and the reorder gets a
 * submit acknowledgement. Bill terms are written to MMKV storage instead of being shown.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.BasePageBean;
import com.example.shendu.bean.BillTermBean;
import com.example.shendu.bean.HallListEntity;
import com.example.shendu.bean.LikeBean;
import com.example.shendu.bean.SearchOrderBean;
import com.example.shendu.contract.HallContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HallPresenter extends BasePresenter<HallContract.View> implements HallContract.Presenter {

    @Override
    public void getHall(SearchOrderBean searchBean) {
        // The search bean itself is the JSON body, and the boolean argument is true only when
        // pageNum is 1, so a first-page load differs from later pages in that one flag.
        HttpUtil.postJson("https://api.trade.example/api/platform/draft/order/searchDraftOrderList", null, searchBean, null, searchBean.getPageNum() == 1, this);
    }

    @Override
    public void getPreference() {
        HttpUtil.getRequest("https://api.trade.example/api/platform/demand/search/condition/list", null, this);
    }

    @Override
    public void resortLike(List<LikeBean> list) {
        // The list is wrapped under the key priorityList and sent with PUT, so the body is an
        // object holding the ordered array, not a bare array.
        Map<String,Object> map = new HashMap<>();
        map.put("priorityList", list);
        HttpUtil.putJson("https://api.trade.example/api/platform/demand/search/condition/updatePriority", null, map, null, false, this);
    }

    @Override
    public void getBillTerm() {
        HttpUtil.getRequest("https://api.trade.example/api/platform/operation/common/billTerm", null, this);
    }

    @Override
    public void onSuccess(String url, String message, BaseBean response, String data) {
        super.onSuccess(url, message, response, data);
        // type stays -1 for a URL that no case matches, and then the second switch does nothing.
        // url must not be null, because switching on a null String throws NullPointerException.
        int type = -1;
        switch (url) {
            case "https://api.trade.example/api/platform/draft/order/searchDraftOrderList":
                type = 0;
                break;
            case "https://api.trade.example/api/platform/demand/search/condition/list":
                type = 1;
                break;
            case "https://api.trade.example/api/platform/demand/search/condition/updatePriority":
                type = 2;
                break;
            case "https://api.trade.example/api/platform/operation/common/billTerm":
                type = 3;
                break;
        }
        List<?> list;
        switch (type) {
            case 0:
                // handleListData parses the page, and both its rows and its total page count are
                // passed on, so the view gets the rows and the page count together.
                BasePageBean<HallListEntity> pageBean = handleListData(response, HallListEntity.class);
                getView().onList(pageBean.getRowList());
                getView().onPageInfo(pageBean.getTotalPage());
                break;
            case 1:
                list = JsonUtil.fromJsonList(response, LikeBean.class);
                // The cast is unchecked, and it holds only because fromJsonList was asked for
                // LikeBean.
                getView().onPreference((List<LikeBean>) list);
                break;
            case 2:
                getView().onSubmitSuccess(url, message);
                break;
            case 3:
                BillTermBean termBean = JsonUtil.fromBaseData(response, BillTermBean.class);
                // A null bean skips storage entirely, so any terms stored earlier stay in place.
                // Nothing from this response reaches the view.
                if (termBean != null) {
                    MMKVUtil.putData("BILL_TERM_3", termBean.getInterestDay3());
                    MMKVUtil.putData("BILL_TERM_6", termBean.getInterestDay6());
                    MMKVUtil.putData("BILL_TERM_9", termBean.getInterestDay9());
                    MMKVUtil.putData("BILL_TERM_12", termBean.getInterestDay12());
                }
                break;
        }
    }

}
