/*
 * Issues order requests (detail, adjust days, bill image, default settings, accepting, contract
 * preview, radar info, price change, sharing, the risk-notice check and ratings) and turns each
 * success into a call on a view contract. The view type is generic, and onSuccess casts getView()
 * to the contract the URL implies, so the attached view must implement the contract for each
 * request it triggers. Two fields carry state from request to response: orderBean, read by the
 * accept and risk-notice handlers, and shareOrderSize, read by the share handler. Path-suffixed
 * URLs are matched first; fixed URLs map to a case number and then to a handler.
 */
package com.example.shendu.presenter;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.example.shendu.R;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.base.BaseNetView;
import com.example.shendu.base.BasePresenter;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.bean.RadarInfoBean;
import com.example.shendu.bean.RadarRiskBean;
import com.example.shendu.bean.RateBean;
import com.example.shendu.bean.ReportBean;
import com.example.shendu.bean.SellerSetBean;
import com.example.shendu.bean.ShareOrderBean;
import com.example.shendu.bean.TakeOrderResultBean;
import com.example.shendu.bean.TargetRateBean;
import com.example.shendu.contract.CancelContract;
import com.example.shendu.contract.OrderContract;
import com.example.shendu.databinding.ActivityOrderDetailBinding;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.http.HttpUtil;
import com.example.shendu.widget.dialog.ShareDialog;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderPresenter<V extends BaseNetView> extends BasePresenter<V> implements OrderContract.Presenter {


    /**
     * Holds the last order given to getOrderFront, takeOrder or bsReport. It must already be set
     * when an accept or risk-notice response arrives, because those handlers read it.
     */
    private OrderBean orderBean;
    /**
     * Holds the number of ids in the last shareOrder call; it is used in the share title.
     */
    private int shareOrderSize;

    /**
     * No view is attached here; the caller must attach one before any response arrives.
     */
    public OrderPresenter() {

    }

    @Override
    public void orderDetail(String id) {
        // Both detail endpoints are handled by the same prefix branch in onSuccess.
        HttpUtil.getRequest("https://api.orderhub.example/api/platform/draft/order/getDraftOrderInfo/" + id, null, this);
    }

    @Override
    public void myOrderDetail(String id) {
        HttpUtil.getRequest("https://api.orderhub.example/api/platform/draft/order/getTraderCorpOrderInfo/" + id, null, this);

    }

    @Override
    public void getDisDay(String id) {
        HttpUtil.getRequest("https://api.orderhub.example/api/app/common/getAdjustDay/" + id, null, this);
    }

    @Override
    public void getOrderFront(OrderBean orderBean) {
        this.orderBean = orderBean;
        HttpUtil.getRequest("https://api.orderhub.example/api/app/draft/getImgUrl/" + orderBean.getOrderNo(), null, this);
    }


    @Override
    public void getDefaultSetting() {
        HttpUtil.getRequest("https://api.orderhub.example/api/platform/corp/config", null, this);
    }

    @Override
    public void takeOrder(ActivityOrderDetailBinding binding, OrderBean orderBean, boolean isAgentOrder) {
        this.orderBean = orderBean;
        OrderContract.InfoView iView = (OrderContract.InfoView) getView();
        // The checks run in order: payment channel, endorsement account, then balance. Any failed
        // check shows a toast and returns before a request is made.
        if (TextUtils.isEmpty(binding.payTypeView.getData())) {
            iView.showToast("请选择支付渠道");
            return;
        }
        if (binding.btnSelectAccount.getTag() == null || TextUtils.isEmpty(binding.btnSelectAccount.getText().toString())) {
            iView.showToast("请选择背书账户");
            return;
        }
        // The cost compared against the balance is the platform service fee, plus the margin
        // amount when margin applies. For example, a fee of 10 with a margin of 50 gives 60 to
        // compare against marginBalanceAmount.
        String serviceFee = orderBean.getPlatformServiceFee();
        double useMeter = orderBean.getMarginBalanceAmount();
        if (binding.buyerMargin.isChecked() || orderBean.isMargin()) {
            //需缴纳保证金时一并计入
            serviceFee = MoneyUtil.add(serviceFee, orderBean.getMarginAmount());
        }
        if (MoneyUtil.isBigger(serviceFee, useMeter)) {
            iView.showToast("您的深度米不足，请充值");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        String url;
        map.put("orderNo", orderBean.getOrderNo());
        map.put("quotedPrice", orderBean.getLakhFee());
        map.put("paymentChannel", binding.payTypeView.getData());
        // The account tag was checked for null above, so toString cannot hit a null tag.
        map.put("buyerTraderCorpBankCardId", binding.btnSelectAccount.getTag().toString());
        map.put("fastTrade", orderBean.isFastTrade() ? 1 : 0);
        // Uses the same condition as the fee step, so a charged margin is also flagged in the
        // request.
        if (binding.buyerMargin.isChecked() || orderBean.isMargin()) {
            map.put("margin", 1);
        }
        // Agent orders add step code "5" and use a separate endpoint. Their response then goes to
        // case 2 in onSuccess instead of case 1.
        if (isAgentOrder) {
            map.put("orderStepsEnumCode", "5");
            url = "https://api.orderhub.example/api/platform/draft/order/singleAcceptAgentOrder";
        } else {
            url = "https://api.orderhub.example/api/platform/draft/order/singleAcceptOrder";
        }
        // The progress shown here is dismissed by the case 1 handler, either at once or after its
        // timer.
        iView.showProgress();
        HttpUtil.postJson(url, map, this);

    }


    @Override
    public void viewOrder(String orderNo) {
        // The progress is dismissed when the contract-preview response arrives.
        OrderContract.InfoView view = (OrderContract.InfoView) getView();
        view.showProgress();
        HttpUtil.getRequest("https://api.orderhub.example/api/platform/draft/order/contractPreview/" + orderNo, null, this);
    }

    @Override
    public void radarInfo(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("draftId", id);
        HttpUtil.getRequest("https://api.orderhub.example/orderext/api/v1/scanOrderRecord/scanInfo", params, this);
    }

    @Override
    public void radarRiskInfo() {
        HttpUtil.getRequest("https://api.orderhub.example/orderext/api/v1/riskSet/menu/list", null, this);
    }

    @Override
    public void changePrice(Map<String, Object> map) {
        HttpUtil.postJson("https://api.orderhub.example/api/platform/draft/order/singleExecuteOrderTradeStep", map, this);
    }


    @Override
    public void shareOrder(String orderIds) {
        Map<String, Object> data = new HashMap<>();
        // Splitting "a,b,c" gives three ids, so shareOrderSize becomes 3 and the array is sent as
        // orderIds.
        String[] orders = orderIds.split(",");
        shareOrderSize = orders.length;
        data.put("orderIds", orders);
        data.put("channel", 0);
        HttpUtil.postJson("https://api.orderhub.example/order/api/v1/shareSaveOrder", data, this);
    }

    @Override
    public void bsReport(OrderBean orderBean) {
        // Stores the order because the risk-notice handler needs its number, lakh fee and agent
        // flag.
        this.orderBean = orderBean;
        Map<String, Object> map = new HashMap<>();
        //协议类型 2：风险告知书
        map.put("protocolType", 2);
        HttpUtil.postJson("https://api.orderhub.example/api/app/protocolRemember/checkRemember", map, this);
    }


    @Override
    public void orderRating(String id, boolean isSeller) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        // A seller sends evaluateType 0 and a buyer sends 1.
        map.put("evaluateType", isSeller ? 0 : 1);
        HttpUtil.postJson("https://api.orderhub.example/operation/api/v1/evaluate/queryOrderEvaluateFraction", map, this);
    }

    @Override
    public void targetRating(String id, boolean isSeller) {
        Map<String, Object> map = new HashMap<>();
        map.put("corpId", id);
        // The counterparty query sends "seller" or "buyer" as a string, not a number.
        map.put("queryType", isSeller ? "seller" : "buyer");
        HttpUtil.postJson("https://api.orderhub.example/operation/api/v1/evaluate/queryCounterpartyFraction", map, this);
    }


    @Override
    public void onSuccess(String url, String msg, BaseBean baseBean, String payLoad) {
        // The base handling runs before any routing.
        super.onSuccess(url, msg, baseBean, payLoad);
        // Both detail endpoints parse into an OrderBean. It goes to the first contract the view
        // implements, in the order DetailView, OrderFrontView, then CancelContract.View; any other
        // view gets nothing.
        if (url.startsWith("https://api.orderhub.example/api/platform/draft/order/getDraftOrderInfo/") || url.startsWith("https://api.orderhub.example/api/platform/draft/order/getTraderCorpOrderInfo/")) {
            OrderBean bean = JsonUtil.fromBaseData(baseBean, OrderBean.class);
            if (getView() instanceof OrderContract.DetailView) {
                ((OrderContract.DetailView) getView()).onOrderDetail(bean);
            } else if (getView() instanceof OrderContract.OrderFrontView) {
                ((OrderContract.OrderFrontView) getView()).onOrderDetail(bean);
            } else if (getView() instanceof CancelContract.View) {
                ((CancelContract.View) getView()).onOrderDetail(bean);
            }
        } else if (url.contains("https://api.orderhub.example/api/app/common/getAdjustDay/")) {
            // Matched with contains, and the view is cast to DisDayView before the data is
            // checked.
            OrderContract.DisDayView infoView = (OrderContract.DisDayView) getView();
            if (baseBean.getData() != null) {
                String value = baseBean.getData().toString();
                if (!TextUtils.isEmpty(value)) {
                    // Null or empty data skips the callback; otherwise the text must be a plain
                    // integer such as "3" for parseInt.
                    infoView.onDisDay(Integer.parseInt(value));
                }
            }
        } else if (url.startsWith("https://api.orderhub.example/api/app/draft/getImgUrl/")) {
            // Only the first image URL is delivered; a null or empty list produces no callback.
            List<String> list = JsonUtil.fromJsonList(baseBean, String.class);
            if (list != null && list.size() > 0) {
                ((OrderContract.OrderFrontView) getView()).onOrderFront(list.get(0));
            }
        } else if (url.startsWith("https://api.orderhub.example/api/platform/draft/order/contractPreview/")) {
            OrderContract.InfoView infoView = (OrderContract.InfoView) getView();
            // The progress from viewOrder is dismissed before the data check, so a preview with
            // empty data still clears it.
            infoView.dismissProgress();
            if (baseBean != null && baseBean.getData() != null) {
                String value = baseBean.getData().toString();
                Bundle bundle = new Bundle();
                bundle.putString("title", "合同详情");
                bundle.putString("data", value);
                bundle.putInt("type", 1);
                infoView.goActivity(WebViewActivity.class, bundle);
            }
        } else {
            // The first switch maps the fixed URL to a case number, and the second switch runs the
            // handler. Unknown URLs get -1 and do nothing.
            int bCase;
            switch (url) {
                case "https://api.orderhub.example/api/platform/draft/order/singleAcceptOrder":
                    bCase = 1;
                    break;
                case "https://api.orderhub.example/api/platform/draft/order/singleAcceptAgentOrder":
                    bCase = 2;
                    break;
                case "https://api.orderhub.example/orderext/api/v1/riskSet/menu/list":
                    bCase = 4;
                    break;
                case "https://api.orderhub.example/orderext/api/v1/scanOrderRecord/scanInfo":
                    bCase = 3;
                    break;
                case "https://api.orderhub.example/api/platform/draft/order/singleExecuteOrderTradeStep":
                    bCase = 5;
                    break;
                case "https://api.orderhub.example/order/api/v1/shareSaveOrder":
                    bCase = 6;
                    break;
                case "https://api.orderhub.example/api/platform/corp/config":
                    bCase = 0;
                    break;
                case "https://api.orderhub.example/api/app/protocolRemember/checkRemember":
                    bCase = 7;
                    break;
                case "https://api.orderhub.example/operation/api/v1/evaluate/queryOrderEvaluateFraction":
                    bCase = 8;
                    break;
                case "https://api.orderhub.example/operation/api/v1/evaluate/queryCounterpartyFraction":
                    bCase = 9;
                    break;

                default:
                    bCase = -1;
                    break;
            }
            switch (bCase) {
                case 0:
                    // A null settings bean skips the callback.
                    SellerSetBean setBean = JsonUtil.fromBaseData(baseBean, SellerSetBean.class);
                    if (setBean != null) {
                        ((OrderContract.SettingView) getView()).onDefaultSet(setBean);
                    }
                    break;
                case 9:
                    //交易对手评分
                    TargetRateBean targetRateBean = JsonUtil.fromBaseData(baseBean, TargetRateBean.class);
                    ((OrderContract.RateView) getView()).onTargetRating(targetRateBean);
                    break;
                case 8:
                    //获取订单的评分
                    RateBean rateBean = JsonUtil.fromBaseData(baseBean, RateBean.class);
                    ((OrderContract.InfoView) getView()).onRating(rateBean);
                    break;
                case 7:
                    //风险告知书
                    ReportBean reportBean = JsonUtil.fromBaseData(baseBean, ReportBean.class);
                    // With no remember record, or remember equal to 0, the risk page opens and
                    // this view finishes. Any other value leaves the screen as it is.
                    if (reportBean == null || reportBean.getRemember() == 0) {
                        OrderContract.InfoView iView = (OrderContract.InfoView) getView();

                        Bundle bundle = new Bundle();
                        // The page URL carries the stored token and the API host as query
                        // parameters.
                        bundle.putString("url", "https://cdn.orderhub.example/static/webview/risk/riskTest.html?remember=0" + "&token=" + MMKVUtil.getToken() + "&host=" + "https://api.orderhub.example");
                        bundle.putString("title", iView.getViewContext().getString(R.string.bs_risk_paper));
                        bundle.putInt("type", 0);
                        // Agent orders pass -1 as lakhFee. Other orders parse the fee text, for
                        // example "12.5" becomes 12.5.
                        if (orderBean.isAgentOrder()) {
                            //代购订单
                            bundle.putDouble("lakhFee", -1);
                        } else {
                            bundle.putDouble("lakhFee", Double.parseDouble(orderBean.getLakhFee()));
                        }
                        bundle.putString("id", orderBean.getOrderNo());
                        iView.goActivity(WebViewActivity.class, bundle);
                        // The current view finishes after the web view is launched.
                        iView.finishView();
                    }
                    break;
                case 6:
                    // Casts to BaseView. The share data is parsed from msg, not from baseBean.
                    BaseView iView = (BaseView) getView();
                    iView.dismissProgress();
                    ShareOrderBean shareOrderBean = JsonUtil.fromString(msg, ShareOrderBean.class);
                    // The dialog uses the view's context. The response timestamp goes into both
                    // the page URL and messageExt.
                    ShareDialog dialog = new ShareDialog(iView.getViewContext());
                    WXWebpageObject webpage = new WXWebpageObject();
                    //分享地址
                    webpage.webpageUrl = "https://cdn.orderhub.example/static/webview/#/shareList?timestamp=" + shareOrderBean.getTimestamp();
                    //分享的消息对象
                    WXMediaMessage msgs = new WXMediaMessage(webpage);
                    //分享的标题
                    msgs.title = "点击查看我待接单的" + shareOrderSize + "张票据";
                    //分享的描述
                    msgs.description = "银票、财票、商票，我这都有！\n点开看看有没有你需要的！";
                    //分享的内容
                    msgs.messageExt = "https://api.orderhub.example/#/appShareList?timestamp=" + shareOrderBean.getTimestamp();
                    // The thumbnail is decoded from a bundled mipmap resource.
                    msgs.setThumbImage(BitmapFactory.decodeResource(iView.getViewContext().getResources(), R.mipmap.share_draft));
                    dialog.showLink(msgs);
                    break;
                case 5:
                    ((OrderContract.ChangePriceView) getView()).onSubmitSuccess(url);
                    break;
                case 4:
                    //雷达风险列表
                    List<RadarRiskBean> riskBeans = JsonUtil.fromJsonList(baseBean, RadarRiskBean.class);
                    ((OrderContract.RadarView) getView()).onRadarRisk(riskBeans);

                    break;
                case 3:
                    //雷达详情
                    RadarInfoBean radarInfoBean = JsonUtil.fromBaseData(baseBean, RadarInfoBean.class);
                    ((OrderContract.RadarView) getView()).onRadar(radarInfoBean);
                    break;
                case 2:
                    OrderContract.InfoView iView2 = (OrderContract.InfoView) getView();
                    // Numeric data is reported as an error with code 130212 and the number as
                    // text. Otherwise a CONFIRM_SUCCESS event is posted and the view is told of
                    // success.
                    if (baseBean.getData() != null && baseBean.getData() instanceof Number) {
                        iView2.onNetError(url, 130212, baseBean.getData().toString(), msg);
                    } else {
                        EventBusUtil.postString("CONFIRM_SUCCESS");
                        iView2.onSubmitSuccess(url, msg);
                    }

                    break;
                case 1:
                    //接单
                    OrderContract.InfoView iView3 = (OrderContract.InfoView) getView();
                    // With data present, the result compares the old and new quoted prices.
                    if (baseBean.getData() != null) {
                        TakeOrderResultBean bean = JsonUtil.fromBaseData(baseBean, TakeOrderResultBean.class);
                        if (bean != null) {
                            // If the prices differ (for example "10.5" and "10.6"), the progress
                            // is dismissed and the new price is reported as error 130212. The
                            // return skips the success steps.
                            if (!bean.getOldQuotedPrice().equals(bean.getNewQuotedPrice())) {
                                //报价已变动
                                iView3.dismissProgress();
                                iView3.onNetError(url, 130212, bean.getNewQuotedPrice(), msg);
                                return;
                            }

                        }
                    }
                    // On success, a toast is shown and a TAKE_ORDER_SUCCESS event is posted before
                    // navigation.
                    iView3.showToast("接单成功");
                    EventBusUtil.postString("TAKE_ORDER_SUCCESS");
                    // A fast trade waits 2100 ms before opening the order list with 3. Other
                    // orders open it at once with 2. In both cases the progress is dismissed and
                    // the view finishes.
                    if (orderBean.isFastTrade()) {
                        new CountDownTimer(2100, 1000) {
                            // Ticks fire every 1000 ms, but only onFinish does any work.
                            @Override
                            public void onTick(long l) {

                            }

                            @Override
                            public void onFinish() {
                                iView3.dismissProgress();
                                MyOrderActivity.goOrder(iView3, 3, false);
                                iView3.finishView();
                            }
                        }.start();
                    } else {
                        iView3.dismissProgress();
                        MyOrderActivity.goOrder(iView3, 2, false);
                        iView3.finishView();
                    }
                    break;
                default:
                    break;

            }

        }
    }

}
