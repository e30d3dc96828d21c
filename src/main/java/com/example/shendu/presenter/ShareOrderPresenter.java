/*
 * Gets a share key from the server for one order or for a comma-separated batch of order numbers,
 * then builds a Chinese share message and copies it to the clipboard with CViewUtil.copyStr.
 * shareOrder stores the order and clears isBatch, and batchShare sets isBatch, before each posts
 * to the same endpoint. onSuccess reads those fields when the response arrives, so it relies on
 * them still describing the most recent request. The single-order text lists the order's details
 * and holder contacts, while the batch text only gives a count and a link.
 */
package com.example.shendu.presenter;

import android.text.TextUtils;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.bean.OrderContactBean;
import com.example.shendu.bean.ShareKeyBean;
import com.example.shendu.contract.ShareOrderContract;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class ShareOrderPresenter extends BasePresenter<BaseView> implements ShareOrderContract.Presenter {
    /**
     * The order whose details fill the single-order message; only shareOrder sets it, and the
     * batch branch never reads it.
     */
    private OrderBean orderBean;
    /**
     * Chooses which message onSuccess builds, so each request method must set it before posting.
     */
    private boolean isBatch;

    @Override
    public void shareOrder(OrderBean bean) {
        orderBean = bean;
        isBatch = false;
        getView().showProgress();
        Map<String, Object> map = new HashMap<>();
        // The endpoint takes an array of order numbers even for one order, so the single number is
        // wrapped in a one-element array.
        map.put("orderNo", new String[]{bean.getOrderNo()});
        HttpUtil.postJson("https://api.bill-share.example/api/platform/draft/order/getShareNo", map, this);
    }

    @Override
    public void batchShare(String no) {
        getView().showProgress();
        Map<String, Object> map = new HashMap<>();
        // For example, "A1,B2,C3" gives three numbers, and "3" is passed as the extra argument; an
        // empty string still gives one element.
        String[] arr = no.split(",");
        map.put("orderNo", arr);
        isBatch = true;
        HttpUtil.postJson("https://api.bill-share.example/api/platform/draft/order/getShareNo", map, String.valueOf(arr.length), false, this);
    }

    @Override
    public void onSuccess(String url, String msg, BaseBean bean, String str) {
        super.onSuccess(url, msg, bean, str);
        // Only the share-key response is handled; other URLs fall through after the base class has
        // seen them.
        switch (url) {
            case "https://api.bill-share.example/api/platform/draft/order/getShareNo":
                // The randomNum of this bean becomes the shareKey parameter in both links.
                ShareKeyBean shareKeyBean = JsonUtil.fromBaseData(bean, ShareKeyBean.class);
                getView().dismissProgress();
                if (isBatch) {
                    // The batch link has an empty orderNo and no chargeKey, and the callback's str
                    // is put where the ticket count goes.
                    String shareMsg = "好友分享" + str + "张票据信息，快去查看吧！\n"
                            + "【订单链接】\n"
                            + CViewUtil.getWebLink() + "/mobile.html/stock?type=h5&shareKey=" + shareKeyBean.getRandomNum() + "&shareForm=order&orderNo=\n"
                            + "请以详情页信息为准。\n"
                            + "----------------------------------------";

                    CViewUtil.copyStr(getView().getViewContext(), shareMsg);
                } else {
                    StringBuilder res = new StringBuilder();
                    // getDraftNo() must have at least six characters, or substring throws; a
                    // 20-character number yields characters 14 to 19.
                    res.append("订单号：").append(orderBean.getOrderNo()).append("\n")
                            .append("票号（后六位）：").append(orderBean.getDraftNo().substring(orderBean.getDraftNo().length() - 6)).append("\n")
                            .append("承兑人：");
                    // The acceptor-type label is added in brackets only when the lookup returns
                    // non-empty text.
                    String str_acceptorType = CViewUtil.getAcceptorType(orderBean.getAcceptorType());
                    if (!TextUtils.isEmpty(str_acceptorType)) {
                        res.append("【" + str_acceptorType + "】");
                    }
                    res.append(orderBean.getAcceptorName()).append("\n")
                            .append("出票日：").append(orderBean.getIssueDate()).append("\n")
                            .append("到期日：").append(orderBean.getMaturityDate()).append(" （剩" + orderBean.getInterestDays() + "天）").append("\n")
                            .append("票面金额：").append(MoneyUtil.divWanUnit(orderBean.getDraftAmount())).append("\n")
                            .append("价格：").append("每十万扣款").append(MoneyUtil.moneyFormat(orderBean.getLakhFee())).append("元 / 年化").append(orderBean.getAnnualInterest()).append("%").append("\n")
                            .append("瑕疵：").append(orderBean.getFlaw()).append("\n")
                            .append("********************").append("\n")
                            .append("订单详情链接：").append(CViewUtil.getWebLink()).append("/mobile.html/stock?type=h5&shareKey=").append(shareKeyBean.getRandomNum())
                            .append("&chargeKey=").append(shareKeyBean.getChargeKey())
                            .append("&shareForm=order&orderNo=").append(orderBean.getOrderNo()).append("\n")
                            .append("********************");
                    // The contact line is added only for a non-null, non-empty list, and numbers
                    // are joined by commas, so two contacts give "a,b".
                    if (shareKeyBean.getMobileList() != null && shareKeyBean.getMobileList().size() > 0) {
                        res.append("\n持票方联系方式：");
                        for (int i = 0; i < shareKeyBean.getMobileList().size(); i++) {
                            OrderContactBean contactBean = shareKeyBean.getMobileList().get(i);
                            if (i > 0) {
                                res.append(",");
                            }
                            res.append(contactBean.getMobile());
                        }
                    }
                    CViewUtil.copyStr(getView().getViewContext(), res.toString());
                }
                break;
        }
    }
}
