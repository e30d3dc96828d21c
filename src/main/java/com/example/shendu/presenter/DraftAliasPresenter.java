/*
 * Builds a DraftMemoBean from two chained label queries: the common labels for a draft type, then
 * the commercial label for one acceptor. getCommonAlias stores the acceptor name and starts the
 * first request. Its reply creates the memo and triggers getBsAlias, and that reply completes the
 * memo and delivers it through onAlias.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.BasePageBean;
import com.example.shendu.bean.DraftAliasBean;
import com.example.shendu.bean.DraftMemoBean;
import com.example.shendu.contract.DraftAliasContract;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DraftAliasPresenter extends BasePresenter<DraftAliasContract.View> implements DraftAliasContract.Presenter {
    /**
     * Created on each common-label reply and completed by the commercial-label reply that follows.
     * getBsAlias's reply therefore relies on a common-label reply having arrived first.
     */
    private DraftMemoBean draftMemoBean;
    /**
     * Acceptor name kept from getCommonAlias for the chained getBsAlias call.
     */
    private String acceptance;

    @Override
    public void getCommonAlias(int draftType, String acceptorName) {
        this.acceptance = acceptorName;
        Map<String, Object> params = new HashMap<>();
        // Draft type 8 is sent as 3, type 9 as 2, and every other value as 1.
        if (draftType == 8) {
            params.put("draftType", 3);
        } else if (draftType == 9) {
            params.put("draftType", 2);
        } else {
            params.put("draftType", 1);
        }
        // A page size of 10000 on page 1 asks for the labels in a single page.
        params.put("pageSize", 10000);
        params.put("pageNum", 1);
        HttpUtil.postJson("https://api.platform.example/api/platform/acceptorCommonLabel/list", params, this);
    }

    /**
     * @param acceptorName 商票需要承兑人名称查询
     */
    @Override
    public void getBsAlias(String acceptorName) {
        Map<String, Object> params = new HashMap<>();
        params.put("acceptorName", acceptorName);
        params.put("pageSize", 1);
        params.put("pageNum", 1);
        HttpUtil.postJson("https://api.platform.example/api/platform/acceptorCommercialLabel/list", params, this);
    }

    @Override
    public void onSuccess(String url, String method, BaseBean baseBean, String requestCode) {
        super.onSuccess(url, method, baseBean, requestCode);
        // Both endpoints reply with the same paged DraftAliasBean shape, so the reply is parsed
        // once before the switch.
        BasePageBean<DraftAliasBean> pageBean = handleListData(baseBean, DraftAliasBean.class);
        switch (url) {
            case "https://api.platform.example/api/platform/acceptorCommonLabel/list":
                draftMemoBean = new DraftMemoBean();
                if (pageBean != null) {
                    draftMemoBean.setGeneralLabelList(pageBean.getRowList());
                }
                getBsAlias(acceptance);
                break;
            case "https://api.platform.example/api/platform/acceptorCommercialLabel/list":
                // An empty or missing reply leaves an empty DraftAliasBean rather than null.
                // Otherwise only the first row is used.
                DraftAliasBean bsBean = new DraftAliasBean();
                if (pageBean != null) {
                    List<DraftAliasBean> bsList = pageBean.getRowList();
                    if (bsList != null && bsList.size() > 0) {
                        bsBean = bsList.get(0);
                    }
                }
                draftMemoBean.setCommercialTicket(bsBean);
                getView().onAlias(draftMemoBean);
                break;
        }
    }
}
