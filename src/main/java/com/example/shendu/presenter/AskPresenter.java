/*
 * Sends draft inquiry requests to two services and hands the parsed quote lists back to the view.
 * askDraft posts the DraftBean fields as they are. askBsDraft converts the amount and the date
 * first and posts with an extra header. Both replies arrive in onSuccess, which picks a parser by
 * matching the exact request URL, so each URL string there must stay identical to the one used
 * when posting.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.AskResultBean;
import com.example.shendu.bean.AskResultDataBean;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.BsAskBean;
import com.example.shendu.bean.DateStyle;
import com.example.shendu.bean.DraftBean;
import com.example.shendu.contract.AskContract;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class AskPresenter extends BasePresenter<AskContract.View> implements AskContract.Presenter {

    @Override
    public void askDraft(DraftBean bean) {
        Map<String, Object> params = new HashMap<>();

        // The fields are copied unconverted, so the amount and the date go out in whatever form
        // the DraftBean holds them.
        params.put("bankName", bean.getName());
        params.put("bankNo", bean.getCode());
        params.put("draftNo", bean.getDraftNo());
        params.put("faceAmt", bean.getAmt());
        params.put("expiryDate", bean.getDate());
        params.put("imgs", bean.getUrl());

        HttpUtil.postJson("https://api.bill-platform.example/api/app/discount/discountInquiry", params, this);
    }

    @Override
    public void askBsDraft(DraftBean bean) {
        Map<String, Object> params = new HashMap<>();

        params.put("acceptor", bean.getName());
        // The amount passes through MoneyUtil.mulWan before sending, while askDraft sends the same
        // getter's value as is.
        params.put("counterfoilAmt", MoneyUtil.mulWan(bean.getAmt()));
        params.put("counterfoilNo", bean.getDraftNo());
        // The date string is parsed with the YYYY_MM_DD style and sent as a millisecond timestamp,
        // so getDate must hold a string in that form here.
        params.put("expiryDate", DateUtil.stringToDate(bean.getDate(), DateStyle.YYYY_MM_DD).getTime());
        params.put("acceptorAccount", bean.getAccepterAccount());
        params.put("drawerBankName", bean.getDrawerBankName());
        params.put("url", bean.getUrl());

        // This overload also adds a terminaltype header and a true flag, which the askDraft call
        // does not pass.
        HttpUtil.postJson("https://api.partner-bank.example/spb/inquiry/inquiry", Headers.of("terminaltype", "4"), params, true, this);
    }

    @Override
    public void onSuccess(String url, String json, BaseBean result, String clazz) {
        super.onSuccess(url, json, result, clazz);
        switch (url) {
            case "https://api.bill-platform.example/api/app/discount/discountInquiry":
                // The whole json is read into AskResultDataBean so that both its list and its
                // separate hrData entry can be reached.
                AskResultDataBean dataBean = JsonUtil.fromString(json, AskResultDataBean.class);
                List<AskResultBean> resultList = JsonUtil.fromJsonList(dataBean, AskResultBean.class);
                // The hrData entry is given a fixed bank name and appended last, but only when
                // both the list and the entry exist. A null list reaches the view as null.
                if (resultList != null && dataBean.getHrData() != null) {
                    dataBean.getHrData().setBankName("华润银行");
                    resultList.add(dataBean.getHrData());
                }
                getView().askResult(resultList);
                break;
            case "https://api.partner-bank.example/spb/inquiry/inquiry":
                // This service's list is read from the BaseBean that was already parsed, not from
                // the raw json.
                List<BsAskBean> resultList2 = JsonUtil.fromJsonList(result, BsAskBean.class);
                getView().bsAskResult(resultList2);
                break;
        }
    }
}
