/*
 * Sends detail, calculator, statistics, registration and acceptor requests. Every reply goes
 * through one onSuccess, which picks a bean type by URL and hands the parsed object to the view's
 * onDetail(url, object). URLs that end in an id are matched by prefix; the rest are matched by
 * exact string. The result is cast to the view's type T, so a screen should only send requests
 * whose result type fits its T. The acceptor search is the one reply that can stop before onDetail
 * and show a toast instead.
 */
package com.example.shendu.presenter;

import android.text.TextUtils;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.AcceptorBean;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.CalculateBean;
import com.example.shendu.bean.MarginPriceBean;
import com.example.shendu.bean.MyCreditDataBean;
import com.example.shendu.bean.NoticeBean;
import com.example.shendu.bean.RealTimeBean;
import com.example.shendu.bean.YearReportPeriodBean;
import com.example.shendu.bean.YjStatusBean;
import com.example.shendu.contract.DetailContract;
import com.example.shendu.databinding.ActivityCalculatorBinding;
import com.example.shendu.util.CheckUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailPresenter<T> extends BasePresenter<DetailContract.View<T>> implements DetailContract.Presenter {

    @Override
    public void noticeDetail(String id) {
        // The id is appended straight onto the path, so onSuccess has to match this URL by content
        // rather than exactly.
        HttpUtil.getRequest("https://api.platform.example/api/platform/content/detail/" + id, null, this);
    }

    @Override
    public void aboutUs(String id) {
        HttpUtil.getRequest("https://api.platform.example/api/platform/aboutDepth/detail/" + id, null, this);
    }

    /**
     * 计算器
     */
    @Override
    public void calculate(ActivityCalculatorBinding binding) {
        // When CheckUtil.checkNotNull reports true for the amount or expiry date field, the method
        // returns without sending anything.
        if (CheckUtil.checkNotNull(binding.etAmt, binding.etExpDate))
            return;
        Map<String, Object> params = new HashMap<>();
        // Adjustment days, discount date and fee are sent only when filled in. Annual interest and
        // maturity date are always sent, even as empty strings.
        if (!TextUtils.isEmpty(binding.etChangeDate.getTextStr())) {
            params.put("adjustDays", binding.etChangeDate.getTextStr());
        }
        params.put("annualInterest", binding.etRate.getTextStr());
        params.put("maturityDate", binding.etExpDate.getTextStr());
        if (!TextUtils.isEmpty(binding.etPamtDate.getTextStr())) {
            params.put("discountDate", binding.etPamtDate.getTextStr());
        }
        // The amount typed into the field is converted by MoneyUtil.mulWan before it is sent.
        params.put("draftAmount", MoneyUtil.mulWan(binding.etAmt.getTextStr()));
        if (!TextUtils.isEmpty(binding.etCut.getTextStr())) {
            params.put("lakhFee", binding.etCut.getTextStr());
        }
        HttpUtil.postJson("https://api.platform.example/api/app/common/getCalculatorResult", params, this);
    }

    /**
     * 实时数据
     */
    @Override
    public void getRealTimeData() {
        HttpUtil.postJson("https://api.platform.example/data/noauth/api/v1/home-data/platform/data", null, this);
    }

    /**
     * 资金价格
     */
    @Override
    public void marginPrice() {
        Map<String, Object> params = new HashMap<>();
        // The query always asks for productType 1.
        params.put("productType", 1);
        HttpUtil.postJson("https://api.platform.example/api/platform/margin/queryExchangeForList", params, this);
    }

    /**
     * 我的资信数据
     */
    @Override
    public void myCreditData() {
        HttpUtil.getRequest("https://api.platform.example/api/platform/statistic/getCorpStatData", null, this);
    }

    /**
     * 标的资信数据
     */
    @Override
    public void targetCreditData(String corpId) {
        Map<String, Object> params = new HashMap<>();
        params.put("corpId", corpId);
        HttpUtil.getRequest("https://api.platform.example/api/platform/statistic/getCorpStatDataByCorpId", params, this);
    }

    /**
     * 检查企业注册状态
     */
    @Override
    public void yjStatus() {
        Map<String, Object> params = new HashMap<>();
        // Takes the corp id stored in MMKV rather than a caller argument.
        params.put("corpId", MMKVUtil.getCorpId());
        HttpUtil.postJson("https://api.platform.example/user/api/v1/check/register", params, this);
    }

    /**
     * 查询承兑人
     */
    @Override
    public void searchAcceptor(String acceptance) {
        Map<String, Object> params = new HashMap<>();
        params.put("acceptance", acceptance);
        // The searched name is also passed as the request code. onSuccess receives it as
        // requestCode and matches it against the returned bank names.
        HttpUtil.postJson("https://api.platform.example/api/app/discount/discountAcceptorList", params, acceptance, false, this);
    }

    /**
     * 年报时间
     */
    @Override
    public void yearReportPeriod() {
        HttpUtil.getRequest("https://api.platform.example/api/platform/common/annual/period", null, this);
    }

    @Override
    public void onSuccess(String url, String method, BaseBean baseBean, String requestCode) {
        super.onSuccess(url, method, baseBean, requestCode);
        Object object = null;
        // Detail URLs carry the id in the path, so the switch below cannot match them. Content
        // detail is found with contains and about-us detail with startsWith.
        if (url.contains("https://api.platform.example/api/platform/content/detail/") ||
                url.startsWith("https://api.platform.example/api/platform/aboutDepth/detail/")) {
            object = JsonUtil.fromBaseData(baseBean, NoticeBean.class);
        } else if (url.startsWith("https://api.platform.example/api/platform/statistic/getCorpStatDataByCorpId")) {
            object = JsonUtil.fromBaseData(baseBean, MyCreditDataBean.class);
        } else {
            switch (url) {
                case "https://api.platform.example/api/app/common/getCalculatorResult":
                    object = JsonUtil.fromBaseData(baseBean, CalculateBean.class);
                    break;
                case "https://api.platform.example/data/noauth/api/v1/home-data/platform/data":
                    object = JsonUtil.fromBaseData(baseBean, RealTimeBean.class);
                    break;
                case "https://api.platform.example/api/platform/margin/queryExchangeForList":
                    object = JsonUtil.fromJsonList(baseBean, MarginPriceBean.class);
                    break;
                case "https://api.platform.example/api/platform/statistic/getCorpStatData":
                    object = JsonUtil.fromBaseData(baseBean, MyCreditDataBean.class);
                    break;
                case "https://api.platform.example/user/api/v1/check/register":
                    object = JsonUtil.fromBaseData(baseBean, YjStatusBean.class);
                    break;
                case "https://api.platform.example/api/platform/common/annual/period":
                    object = JsonUtil.fromBaseData(baseBean, YearReportPeriodBean.class);
                    break;
                case "https://api.platform.example/api/app/discount/discountAcceptorList":
                    String result = null;
                    List<AcceptorBean> list = JsonUtil.fromJsonList(baseBean, AcceptorBean.class);
                    if (list != null) {
                        // The loop does not stop at the first match, so if several entries share
                        // the requested bank name, the last one's bank number wins.
                        for (AcceptorBean acceptorBean : list) {
                            if (acceptorBean.getBankName().equals(requestCode)) {
                                result = acceptorBean.getBankNo();
                                object = result;
                            }
                        }
                    }
                    // If there is no match or the bank number is empty, progress is dismissed, a
                    // toast is shown, and onDetail is not called.
                    if (TextUtils.isEmpty(result)) {
                        BaseView acceptorView = (BaseView) getView();
                        acceptorView.dismissProgress();
                        acceptorView.showToast("请输入正确的承兑人");
                        return;
                    }
                    break;
            }
        }
        // A URL not listed above reaches the view with a null object. Because of erasure the cast
        // to T is unchecked, so a mismatch with the view's T only fails where the view uses the
        // value.
        getView().onDetail(url, (T) object);
    }
}
