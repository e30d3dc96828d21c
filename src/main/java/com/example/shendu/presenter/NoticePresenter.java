/*
 * Loads paged content from a single listPage endpoint and tells the calls apart by a type number,
 * which is also passed to HttpUtil as the payload string. Because all four calls share one URL,
 * onSuccess does not branch. It parses every response as a page of NoticeBean and hands the rows,
 * tagged with the payload, to the view.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.BasePageBean;
import com.example.shendu.bean.NoticeBean;
import com.example.shendu.contract.NoticeContract;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class NoticePresenter extends BasePresenter<NoticeContract.View> implements NoticeContract.Presenter {
    @Override
    public void getNotice() {
        Map<String, Object> params = new HashMap<>();
        // Requests one item from the first page of type 1.
        params.put("pageSize", 1);
        params.put("pageNum", 1);
        params.put("type", 1);
        HttpUtil.postJson("https://api.orderhub.example/api/platform/content/listPage", params, String.valueOf(1), false, this);
    }

    @Override
    public void getNoticeList(int type, int pageNum) {
        Map data = new HashMap();
        data.put("type", type);
        data.put("pageNum", pageNum);
        // Uses the overload that takes a null first map and the data second. The boolean argument
        // is true only when pageNum is 1, and no pageSize is set.
        HttpUtil.postJson("https://api.orderhub.example/api/platform/content/listPage", null, data, String.valueOf(type), pageNum == 1, this);
    }

    @Override
    public void getHomeArticle() {
        Map data = new HashMap();
        // Requests three items of type 2 from the first page.
        data.put("pageSize", 3);
        data.put("pageNum", 1);
        data.put("type", 2);
        HttpUtil.postJson("https://api.orderhub.example/api/platform/content/listPage", null, data, String.valueOf(2), false, this);
    }

    @Override
    public void getNewsPaper(int start) {
        Map<String, Object> data = new HashMap<>();
        // Sends the caller's start offset along with a fixed page 1 of size 4 for type 7.
        data.put("start", start);
        data.put("pageSize", 4);
        data.put("pageNum", 1);
        data.put("type", 7);
        HttpUtil.postJson("https://api.orderhub.example/api/platform/content/listPage", data, String.valueOf(7), false, this);
    }


    @Override
    public void onSuccess(String url, String msg, BaseBean baseBean, String payLoad) {
        super.onSuccess(url, msg, baseBean, payLoad);
        // Every response goes through the same list parsing; the rows are delivered before the
        // total page count.
        BasePageBean<NoticeBean> basePageBean = handleListData(baseBean, NoticeBean.class);
        getView().onNotice(payLoad, basePageBean.getRowList());
        getView().onPageInfo(basePageBean.getTotalPage());
    }
}
