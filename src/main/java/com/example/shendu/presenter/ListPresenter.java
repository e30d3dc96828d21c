/*
 * Serves many list screens from one presenter. Each public method builds a request for a single
 * endpoint, most of them paged, and the shared onSuccess tells the responses apart by their URL.
 * Paged responses are parsed into a page bean whose rows and total page count go to the view,
 * while flat lists go only to onList. Two endpoints need their own page shapes, and the person
 * blacklist is matched by URL prefix because its path ends in a role segment.
 */
package com.example.shendu.presenter;

import android.text.TextUtils;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.AreaBlackBean;
import com.example.shendu.bean.BankListBean;
import com.example.shendu.bean.BargainingBean;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.BasePageBean;
import com.example.shendu.bean.BlackPersonBean;
import com.example.shendu.bean.BreakBean;
import com.example.shendu.bean.DateStyle;
import com.example.shendu.bean.HallRiskKeyBean;
import com.example.shendu.bean.IncomePayBean;
import com.example.shendu.bean.MarginRechargeRecordBean;
import com.example.shendu.bean.MarginRecordBean;
import com.example.shendu.bean.MarginWithdrawRecordBean;
import com.example.shendu.bean.MessageBean;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.bean.RecordBasePageBean;
import com.example.shendu.bean.RewardDataBean;
import com.example.shendu.bean.ShareHallPageBean;
import com.example.shendu.bean.TimingBean;
import com.example.shendu.bean.WithdrawRecordBean;
import com.example.shendu.contract.ListContract;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.http.HttpUtil;
import com.example.shendu.widget.BreakSearchView;
import com.example.shendu.widget.OrderSearchView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * T is the row type of the bound view. The presenter's own code never uses T, because parsed lists
 * are handed over through a raw view cast.
 */
public class ListPresenter<T> extends BasePresenter<ListContract.View<T>> implements ListContract.Presenter {

    @Override
    public void msgList(int msgTab, int pageNum) {
        Map<String,Object> map = new HashMap<>();
        map.put("msgTab", msgTab);
        // The page number travels as a separate postJson argument, not as a map entry.
        // shareHallList and reward instead put their paging fields into the map.
        HttpUtil.postJson("https://api.trade.example/api/platform/corp/message/messageList", map, pageNum, this);
    }

    @Override
    public void withdrawRecord(int type, int pageNum) {
        Map<String,Object> map = new HashMap<>();
        map.put("paymentChannel", type);
        HttpUtil.postJson("https://api.trade.example/api/platform/activity/jd/gainWithdraw/listPage", map, pageNum, this);
    }

    @Override
    public void bankList() {
        HttpUtil.getRequest("https://api.trade.example/api/platform/corp/bankCardList", null, this);
    }

    @Override
    public void hallKey() {
        Map<String, Object> map = new HashMap<>();
        // Page 1 with a page size of 1000 aims to fetch the whole keyword list in a single
        // request.
        map.put("pageSize",1000);
        HttpUtil.postJson("https://api.trade.example/api/platform/order/billOrderRiskKeywordList/all", map, 1, this);
    }

    @Override
    public void myOrder(OrderSearchView searchView, boolean isPresent, int tabIndex, boolean history, int currPage) {
        Map<String, Object> map = new HashMap<>();
        // This endpoint is called with GET and the map carries all its parameters, so the paging
        // fields go into the map here, with a fixed page size of 10.
        map.put("pageNum", currPage);
        map.put("pageSize", 10);
        map.put("reqType", isPresent ? 0 : 1);
        // tabStatus is left out only when tabIndex is negative and history is false. For example,
        // tabIndex -1 with history true still sends tabStatus -1.
        if (tabIndex >= 0 || history) {
            map.put("tabStatus", tabIndex);
        }
        if (history) {
            map.put("historical", 1);
        }
        if (searchView != null) {
            // Empty date fields are skipped. Non-empty ones are parsed with the YYYY_MM_DD style
            // and sent as epoch milliseconds from getTime(), so the text must fit that style.
            String start = searchView.getBinding().tvStartDate.getText().toString();
            String end = searchView.getBinding().tvEndDate.getText().toString();
            if (!TextUtils.isEmpty(start)) {
                map.put("beginTime", DateUtil.stringToDate(start, DateStyle.YYYY_MM_DD).getTime());
            }
            if (!TextUtils.isEmpty(end)) {
                map.put("endTime", DateUtil.stringToDate(end, DateStyle.YYYY_MM_DD).getTime());
            }
            if (!TextUtils.isEmpty(searchView.getBinding().etAcceptance.getText().toString())) {
                map.put("acceptorName", searchView.getBinding().etAcceptance.getText().toString());
            }
            if (!TextUtils.isEmpty(searchView.getBinding().etDraftNo.getText().toString())) {
                map.put("lastSixDraftNo", searchView.getBinding().etDraftNo.getText().toString());
            }
            String payType = searchView.getPayType();
            if (!TextUtils.isEmpty(payType)) {
                map.put("paymentChannel", payType);
            }
        }
        HttpUtil.getRequest("https://api.trade.example/api/platform/draft/order/listTraderCorpOder", map, this);
    }

    @Override
    public void orderTiming() {
        HttpUtil.getRequest("https://api.trade.example/api/platform/order/config/getBillOrderTraderCorpConfig", null, this);
    }

    @Override
    public void marginRecord(int type, int currPage) {
        Map<String, Object> map = new HashMap<>();
        map.put("searchType", type);
        HttpUtil.postJson("https://api.trade.example/api/platform/margin/queryDetailedForList", map, currPage, this);
    }

    @Override
    public void marginWithdrawRecord(int currPage) {
        Map<String, Object> map = new HashMap<>();
        // payType is fixed at 1 for this exchange-order list, while marginRecord filters by the
        // caller's searchType.
        map.put("payType", 1);
        HttpUtil.postJson("https://api.trade.example/api/platform/margin/queryExchangeOrderForList", map, currPage, this);
    }

    @Override
    public void breakList(BreakSearchView searchView, boolean othersBreak, Integer tabIndex, int currPage) {
        Map<String, Object> map = new HashMap<>();
        // brokeTab is always present in the map and holds null when tabIndex is null, because
        // HashMap accepts null values.
        map.put("brokeTab", tabIndex);
        if (searchView != null) {
            if (!TextUtils.isEmpty(searchView.getBinding().etAcceptance.getText().toString())) {
                map.put("acceptorName", searchView.getBinding().etAcceptance.getText().toString());
            }
            if (!TextUtils.isEmpty(searchView.getBinding().etDraftNo.getText().toString())) {
                map.put("lastSixDraftNo", searchView.getBinding().etDraftNo.getText().toString());
            }
            if (!TextUtils.isEmpty(searchView.getBinding().etOrderNo.getText().toString())) {
                map.put("orderNo", searchView.getBinding().etOrderNo.getText().toString());
            }
            // Amount bounds are sent only when filled in. Each is converted with MoneyUtil.mulWan
            // first, so the server gets the converted value instead of the typed text.
            String min = searchView.getBinding().etAmtStart.getText().toString();
            String max = searchView.getBinding().etAmtEnd.getText().toString();
            if (!TextUtils.isEmpty(min)) {
                map.put("minDraftAmount", MoneyUtil.mulWan(min));
            }
            if (!TextUtils.isEmpty(max)) {
                map.put("maxDraftAmount", MoneyUtil.mulWan(max));
            }
        }
        // othersBreak picks one of the two broke endpoints. onSuccess gives them different type
        // codes but parses both as BreakBean pages.
        HttpUtil.postJson(othersBreak ? "https://api.trade.example/api/platform/order/broke/listOthersBroke"
                : "https://api.trade.example/api/platform/order/broke/listOneselfBroke", map, currPage, this);
    }

    @Override
    public void bargainingList(boolean isBuyInquiry, int tabIndex, int currPage) {
        Map<String, Object> map = new HashMap<>();
        map.put("bargainStatus", tabIndex);
        // corpTradeRole is 2 for buy inquiries and 1 otherwise, the same mapping that
        // personBlackList uses for its path segment.
        map.put("corpTradeRole", isBuyInquiry ? 2 : 1);
        HttpUtil.postJson("https://api.trade.example/api/platform/draft/bargain/traderCorpBargainList", map, currPage, this);
    }

    @Override
    public void incomePayAccount(int payType, int currPage) {
        Map<String, Object> map = new HashMap<>();
        map.put("payType", payType);
        HttpUtil.postJson("https://api.trade.example/pay/api/v1/payType/getJdBankAccountList", map, currPage, this);
    }

    @Override
    public void marginRechargeList(int currPage) {
        HttpUtil.postJson("https://api.trade.example/api/platform/margin/rechargeList", null, currPage, this);
    }

    @Override
    public void areaBlackList() {
        HttpUtil.getRequest("https://api.trade.example/api/platform/corp/areaBlackConfig/list", null, this);
    }

    @Override
    public void personBlackList(boolean isBuyInquiry) {
        // The role is appended as a path segment, /2 or /1, so the response URL varies, and
        // onSuccess has to match it by prefix.
        HttpUtil.getRequest("https://api.trade.example/api/platform/corp/blackConfig/list/" + (isBuyInquiry ? "2" : "1"), null, this);
    }

    @Override
    public void shareHallList(int currPage, String timestamp) {
        Map<String, Object> map = new HashMap<>();
        // currPage, pageSize and timestamp go in the body itself, so no separate page argument is
        // passed. In onSuccess the page is read from the response's data field.
        map.put("currPage", currPage);
        map.put("pageSize", 10);
        map.put("timestamp", timestamp);
        HttpUtil.postJson("https://api.trade.example/order/noauth/api/v1/noauthAccess/shareOrderList", map, this);
    }

    @Override
    public void reward(int type) {
        Map<String, Object> map = new HashMap<>();
        // One page of up to 1000 entries is requested. The response still goes through the paged
        // parse, so a page count is reported for it.
        map.put("pageNum", 1);
        map.put("pageSize", 1000);
        map.put("paymentChannel", type);
        HttpUtil.postJson("https://api.trade.example/api/platform/activity/jd/gainDetail/listPage", map, this);
    }

    @Override
    public void onSuccess(String url, String message, BaseBean response, String data) {
        super.onSuccess(url, message, response, data);
        // Each case fills either pageBean or list. totalPage stays at -1 when no page count was
        // found, and that skips onPageInfo.
        BasePageBean<?> pageBean = null;
        List<?> list = null;
        int totalPage = -1;
        if (url.startsWith("https://api.trade.example/api/platform/corp/blackConfig/list/")) {
            // This check runs before the exact-match switch because the URL ends in a role segment
            // that no case can match. It reports the list without page info and returns. The raw
            // view cast lets a wildcard list reach onList.
            list = JsonUtil.fromJsonList(response, BlackPersonBean.class);
            ((ListContract.View) getView()).onList(url, list);
            return;
        }
        // An unlisted URL leaves type at -1. list then stays null, onList is still called with
        // null, and onPageInfo is skipped.
        int type = -1;
        switch (url) {
            case "https://api.trade.example/api/platform/draft/order/listTraderCorpOder":
                type = 0;
                break;
            case "https://api.trade.example/api/platform/corp/message/messageList":
                type = 1;
                break;
            case "https://api.trade.example/api/platform/activity/jd/gainWithdraw/listPage":
                type = 2;
                break;
            case "https://api.trade.example/api/platform/corp/bankCardList":
                type = 3;
                break;
            case "https://api.trade.example/api/platform/order/config/getBillOrderTraderCorpConfig":
                type = 4;
                break;
            case "https://api.trade.example/api/platform/margin/queryDetailedForList":
                type = 5;
                break;
            case "https://api.trade.example/api/platform/margin/queryExchangeOrderForList":
                type = 6;
                break;
            case "https://api.trade.example/api/platform/activity/jd/gainDetail/listPage":
                type = 7;
                break;
            case "https://api.trade.example/api/platform/order/broke/listOneselfBroke":
                type = 8;
                break;
            case "https://api.trade.example/api/platform/order/broke/listOthersBroke":
                type = 9;
                break;
            case "https://api.trade.example/api/platform/draft/bargain/traderCorpBargainList":
                type = 10;
                break;
            case "https://api.trade.example/pay/api/v1/payType/getJdBankAccountList":
                type = 11;
                break;
            case "https://api.trade.example/api/platform/margin/rechargeList":
                type = 12;
                break;
            case "https://api.trade.example/api/platform/corp/areaBlackConfig/list":
                type = 13;
                break;
            case "https://api.trade.example/order/noauth/api/v1/noauthAccess/shareOrderList":
                type = 14;
                break;
            case "https://api.trade.example/api/platform/order/billOrderRiskKeywordList/all":
                type = 15;
                break;
        }
        switch (type) {
            case 0:
                pageBean = handleListData(response, OrderBean.class);
                break;
            case 1:
                pageBean = handleListData(response, MessageBean.class);
                break;
            case 2:
                pageBean = handleListData(response, WithdrawRecordBean.class);
                break;
            case 3:
                // Bank cards here, timing config in case 4 and the area blacklist in case 13 are
                // flat lists, so totalPage stays at -1 for them.
                list = JsonUtil.fromJsonList(response, BankListBean.class);
                break;
            case 4:
                list = JsonUtil.fromJsonList(response, TimingBean.class);
                break;
            case 5:
                pageBean = handleListData(response, MarginRecordBean.class);
                break;
            case 6:
                pageBean = handleListData(response, MarginWithdrawRecordBean.class);
                break;
            case 7:
                pageBean = handleListData(response, RewardDataBean.class);
                break;
            case 8:
            // Own breaks and others' breaks share one parser and differ only in the URL passed to
            // the view.
            case 9:
                pageBean = handleListData(response, BreakBean.class);
                break;
            case 10:
                pageBean = handleListData(response, BargainingBean.class);
                break;
            case 11:
                // The page comes from response.getPage() and is round-tripped through JSON into a
                // RecordBasePageBean to get typed fields. Its pages value becomes totalPage.
                RecordBasePageBean pageBean2 = JsonUtil.fromString(JsonUtil.obj2json(response.getPage()), RecordBasePageBean.class);
                if (pageBean2 != null) {
                    totalPage = pageBean2.getPages();
                    // Null records leave list null, while the page count is still reported.
                    if (pageBean2.getRecords() != null) {
                        list = JsonUtil.fromJsonList(pageBean2.getRecords(), IncomePayBean.class);
                    }
                }
                break;
            case 12:
                pageBean = handleListData(response, MarginRechargeRecordBean.class);
                break;
            case 13:
                list = JsonUtil.fromJsonList(response, AreaBlackBean.class);
                break;
            case 14:
                // The page is read from response.getData() through the same JSON round trip, here
                // into ShareHallPageBean.
                ShareHallPageBean pageBean3 = JsonUtil.fromString(JsonUtil.obj2json(response.getData()), ShareHallPageBean.class);
                if (pageBean3 != null) {
                    // A missing total page count is derived by rounding up, for example 25
                    // items at 10 per page gives 3, so a partial last page is counted.
                    if (pageBean3.getTotalPage() == 0) {
                        pageBean3.setTotalPage((pageBean3.getTotalCount() + pageBean3.getPageSize() - 1) / pageBean3.getPageSize());
                    }
                    totalPage = pageBean3.getTotalPage();
                    if (pageBean3.getList() != null) {
                        // This list is used exactly as parsed, with no separate per-item
                        // conversion.
                        list = pageBean3.getList();
                    }
                }
                break;
            case 15:
                pageBean = handleListData(response, HallRiskKeyBean.class);
                break;
        }
        // Only the paged cases set pageBean, so for cases 11 and 14 the list and totalPage chosen
        // in their own branches stand.
        if (pageBean != null) {
            totalPage = pageBean.getTotalPage();
            list = pageBean.getRowList();
        }
        ((ListContract.View) getView()).onList(url, list);
        // onPageInfo runs after onList, so the page count arrives after the rows. The -1 sentinel
        // keeps flat lists from reporting a count.
        if (totalPage != -1) {
            getView().onPageInfo(totalPage);
        }
    }

}
