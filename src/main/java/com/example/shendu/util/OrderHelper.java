/*
 * Turns an order action label from an order list or detail screen into the matching dialog,
 * navigation or request for one order. handleBtn dispatches on the exact label text. Most requests
 * go through a NormalPresenter that is built on first use and attached to the host screen, so
 * their results reach that screen and not this helper. The helper itself receives two kinds of
 * callback. One is the market-open status from CommonPresenter, requested once at construction.
 * The other is the two radar callbacks, which must arrive risk-first because onRadar reads the
 * list stored by onRadarRisk.
 */
package com.example.shendu.util;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.activity.PublishActivity;
import com.example.shendu.activity.ReceiveActivity;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.MarginBean;
import com.example.shendu.bean.OpenMarketBean;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.bean.RadarInfoBean;
import com.example.shendu.bean.RadarRiskBean;
import com.example.shendu.contract.CommonContract;
import com.example.shendu.contract.MarginContract;
import com.example.shendu.contract.OrderContract;
import com.example.shendu.presenter.CommonPresenter;
import com.example.shendu.presenter.MarginPresenter;
import com.example.shendu.presenter.NormalPresenter;
import com.example.shendu.presenter.OrderPresenter;
import com.example.shendu.presenter.ShareOrderPresenter;
import com.example.shendu.widget.ChangePriceDialog;
import com.example.shendu.widget.dialog.CancelDialog;
import com.example.shendu.widget.dialog.ConfirmOrderDialog;
import com.example.shendu.widget.dialog.ConfirmRadarDialog;
import com.example.shendu.widget.dialog.TargetView;

import java.util.Collections;
import java.util.List;

public class OrderHelper implements OrderContract.RadarView, CommonContract.MarketView {
    /**
     * One DialogUtils is shared by the plain confirm dialogs and the margin dialog, and each
     * confirm handler closes it before sending its request.
     */
    private DialogUtils mDialogUtils = new DialogUtils();
    private BaseView baseView;
    private Context mContext;
    /**
     * Attached to this helper, so its open-market answer lands in openResult; its judgeOpenMarket
     * check also gates the targeted-push action.
     */
    private CommonPresenter commonPresenter;
    private OrderPresenter<OrderContract.RadarView> radarPresenter;
    private OrderBean orderBean;
    /**
     * Stays null until openResult has been called.
     */
    private OpenMarketBean openMarketBean;
    private NormalPresenter normalPresenter;
    /**
     * Holds the risks from onRadarRisk until onRadar builds the confirm dialog with them.
     */
    private List<RadarRiskBean> radarRiskList;

    /**
     * The market status is requested here, before any button can be handled, and getOpenMarketBean
     * returns null until the answer arrives.
     */
    public OrderHelper(BaseView baseView) {
        mContext = baseView.getViewContext();
        commonPresenter = new CommonPresenter();
        commonPresenter.attachView(this);
        commonPresenter.openMarket();
        this.baseView = baseView;
    }

    /**
     * Created once and then reused. It is attached to baseView rather than this, so the success
     * and error callbacks of its requests go to the host screen.
     */
    private NormalPresenter getNormalPresenter(){
        if (normalPresenter == null) {
            normalPresenter = new NormalPresenter();
            normalPresenter.attachView(baseView);
        }
        return normalPresenter;
    }

    /**
     * btn must equal one of the exact labels below, and any other label does nothing. isForTee is
     * used only by the two cancel branches. An order in dispute is stopped with a toast before any
     * label is checked.
     */
    public void handleBtn(String btn, OrderBean orderBean, boolean isForTee) {
        if (orderBean.isInArgue()) {
            ToastUtil.showToast(mContext.getString(R.string.force_apply_tip));
            return;
        }
        if ("改价".equals(btn)) {
            ChangePriceDialog changePriceDialog = new ChangePriceDialog(mContext);
            changePriceDialog.show();
            // The order number is set after show, on the already visible dialog.
            changePriceDialog.setOrderId(orderBean.getOrderNo());
        } else if ("下架".equals(btn)) {
            // Nothing is sent until the user confirms; the progress shown here is left for the
            // host screen to dismiss.
            mDialogUtils.confirmDialog(mContext, "请确认是否下架订单?", v1 -> {
                mDialogUtils.closeDialog();
                baseView.showProgress();
                getNormalPresenter().batchOffOrder(Collections.singletonList(orderBean.getOrderNo()));
            });
        } else if ("定向推送".equals(btn)) {
            // When judgeOpenMarket reports true, the action ends before the analytics event or the
            // target dialog.
            if (commonPresenter.judgeOpenMarket(mContext)) {
                return;
            }
            UmengUtil.clickEvent(29, "票方订单列表");
            TargetView targetView=new TargetView(baseView, contractId -> {
                // A null contract id sends no request.
                if(contractId!=null) {
                    getNormalPresenter().changeTarget(contractId, orderBean.getOrderNo());
                }
            });
            targetView.show();
        } else if ("重新发布".equals(btn)) {
            if (baseView instanceof MyOrderActivity) {
                UmengUtil.clickEvent(46, "列表");
            } else if (baseView instanceof OrderDetailActivity) {
                UmengUtil.clickEvent(46, "订单详情页");
            }
            // Status 1 shows a toast and posts the NEED_REPUBLISH event for a subscriber to
            // handle, instead of opening the publish screen. Any other status opens
            // PublishActivity with the order number under "id".
            if (orderBean.getOrderStatus() == 1) {
                baseView.showToast("若审核未通过，重新发布需上传票面");
                EventBusUtil.postString("NEED_REPUBLISH");
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("id", orderBean.getOrderNo());
                baseView.goActivity(PublishActivity.class, bundle);
            }
        } else if ("确认订单".equals(btn)) {
            // Buyer-margin orders get a custom dialog showing the required margin and the current
            // balance before confirming. Other orders use ConfirmOrderDialog. Both paths end in
            // the same confirmOrder call.
            if (orderBean.isBuyerMargin()) {
                mDialogUtils.wrapHeight(mContext, R.layout.dialog_confirm_margin);
                mDialogUtils.setCancelId(R.id.btn_cancel);
                TextView tvTimer = mDialogUtils.getView().findViewById(R.id.tvContent);
                // The margin is computed from the draft amount and appended, with its unit, to the
                // layout's existing text. Only the appended part is passed as the span to color.
                String margin = MoneyUtil.calculateMargin(orderBean.getDraftAmount()) + "深度米";
                int color = ContextCompat.getColor(mContext, R.color.primary_red);
                tvTimer.setText(SpanUtil.colorSpan(color, tvTimer.getText().toString() + margin, margin));
                // A new presenter is made for each tap. The balance is filled in whenever onMargin
                // arrives, which may be after the dialog is already showing. Errors are ignored,
                // so the balance line then keeps its layout text.
                MarginPresenter marginPresenter = new MarginPresenter();
                TextView tvBalance = mDialogUtils.getView().findViewById(R.id.tvBalance);
                marginPresenter.attachView(new MarginContract.View() {
                    @Override
                    public void onMargin(MarginBean marginBean) {
                        String balance = marginBean.getBalanceAmt() + "米";
                        tvBalance.setText(SpanUtil.colorSpan(color, tvBalance.getText().toString() + balance, balance));
                    }

                    @Override
                    public void onNetError(String tag, int code, String msg, String resultMsg) {

                    }
                });
                marginPresenter.getMargin();
                mDialogUtils.getView().findViewById(R.id.btn_confirm).setOnClickListener(v1 -> {
                    mDialogUtils.closeDialog();
                    baseView.showProgress();
                    getNormalPresenter().confirmOrder(orderBean.getOrderNo());
                });
            } else {
                // The lambda runs when the user confirms inside ConfirmOrderDialog, and netAndShow
                // is what displays the dialog.
                new ConfirmOrderDialog(baseView, orderBean, () -> {
                    baseView.showProgress();
                    getNormalPresenter().confirmOrder(orderBean.getOrderNo());
                }).netAndShow();
            }
        } else if ("催单".equals(btn)) {
            baseView.showProgress();
            getNormalPresenter().remindOrder(orderBean.getOrderNo());
        } else if ("付款".equals(btn)) {
            if (baseView instanceof MyOrderActivity) {
                UmengUtil.clickEvent(103, "列表");
            } else if (baseView instanceof OrderDetailActivity) {
                UmengUtil.clickEvent(103, "订单详情页");
            }
            baseView.showProgress();
            // The order's own pay type is sent along with its number.
            getNormalPresenter().pay(orderBean.getOrderNo(), orderBean.getPayType());
        } else if ("签收解付".equals(btn)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", orderBean);
            baseView.goActivity(ReceiveActivity.class, bundle);
        } else if ("取消订单".equals(btn)) {
            // Cancel and agree-to-cancel open the same CancelDialog, with isForTee passed through.
            new CancelDialog(mContext).showDialog(isForTee, orderBean);
        } else if ("立即上架".equals(btn)) {
            mDialogUtils.confirmDialog(mContext, "请确认是否立即上架订单?", v -> {
                mDialogUtils.closeDialog();
                baseView.showProgress();
                //立即上架
                getNormalPresenter().sellNow(orderBean.getOrderNo());
            });
        } else if ("同意取消".equals(btn)) {
            new CancelDialog(mContext).showDialog(isForTee, orderBean);
        } else if ("分享".equals(btn)) {
            ShareOrderPresenter shareOrderPresenter = new ShareOrderPresenter();
            // Attached to the host screen, so the share result is handled there.
            shareOrderPresenter.attachView(baseView);
            shareOrderPresenter.shareOrder(orderBean);
        }
    }

    @Override
    public void onRadarRisk(List<RadarRiskBean> radarRiskBeans) {
        // Chains to the radar-info request. onRadar depends on this running first, or the dialog
        // gets whatever list was stored before.
        radarRiskList = radarRiskBeans;
        radarPresenter.radarInfo(orderBean.getOrderNo());
    }

    @Override
    public void onRadar(RadarInfoBean radarInfoBean) {
        // Dismisses the progress started before the radar requests. The dialog's confirm button
        // then follows the same confirmOrder path as the other confirm flows.
        baseView.dismissProgress();
        ConfirmRadarDialog dialog = new ConfirmRadarDialog(mContext, radarInfoBean, radarRiskList);
        dialog.getBinding().bottomView.btnConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            baseView.showProgress();
            getNormalPresenter().confirmOrder(orderBean.getOrderNo());
        });
        dialog.show();
    }

    @Override
    public void onNetError(String tag, int code, String msg, String resultMsg) {
        baseView.dismissProgress();
        // For code 1016, msg is taken as a channel name and wrapped into a notice that the
        // counterparty only supports that payment channel. Other codes show msg unchanged.
        if(code == 1016){
            msg = "交易对手仅支持【" + msg + "】支付渠道";
        }
        baseView.showToast(msg);
    }

    @Override
    public void openResult(OpenMarketBean openMarketBean) {
        this.openMarketBean = openMarketBean;
    }

    public OpenMarketBean getOpenMarketBean() {
        return openMarketBean;
    }
}
