/*
 * Shows one draft order's detail screen and the actions the current side, seller or taker, may
 * take on it. The launch extras supply the order id, the role, a history flag and an optional
 * expected per-lakh fee. initData asks the presenter for the detail, and onOrderDetail then
 * rebuilds the timeline, the top info, the margin rows and a button set chosen from the draft
 * status. Buttons are dispatched by their label text in btnClick, so the labels written by
 * showGray, showRedCenter and showRedRight also act as action keys. Later callbacks for margin
 * balance, pay types, ratings, submit results and network errors refine the screen, and several
 * events or errors close it.
 */
package com.example.shendu.activity.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.activity.EndorseActivity;
import com.example.shendu.activity.PdfActivity;
import com.example.shendu.adapter.OrderTimelineAdapter;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.BankListBean;
import com.example.shendu.bean.DateStyle;
import com.example.shendu.bean.DraftStatusEnum;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.MarginBean;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.bean.PayBankBean;
import com.example.shendu.bean.PayTypeBean;
import com.example.shendu.bean.RateBean;
import com.example.shendu.bean.TargetRateBean;
import com.example.shendu.bean.TimelineBean;
import com.example.shendu.bean.YjStatusBean;
import com.example.shendu.contract.DetailContract;
import com.example.shendu.contract.ElcContract;
import com.example.shendu.contract.MarginContract;
import com.example.shendu.contract.OrderContract;
import com.example.shendu.databinding.ActivityOrderDetailBinding;
import com.example.shendu.databinding.ViewOrderInfoBinding;
import com.example.shendu.presenter.ElcPresenter;
import com.example.shendu.presenter.MarginPresenter;
import com.example.shendu.presenter.NormalPresenter;
import com.example.shendu.presenter.NormalSuccessPresenter;
import com.example.shendu.presenter.OrderPresenter;
import com.example.shendu.presenter.ShareOrderPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.CheckUtil;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.FileUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.OrderHelper;
import com.example.shendu.util.SpanUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.util.glide.ImageLoaderUtil;
import com.example.shendu.widget.OrderContactView;
import com.example.shendu.widget.PayTypeView;
import com.example.shendu.widget.VoucherView;
import com.example.shendu.widget.dialog.BargainingDialog;
import com.example.shendu.widget.dialog.RatingDialog;
import com.example.shendu.widget.dialog.TargetView;
import com.example.shendu.widget.recycler.CenterLayoutManager;
import com.permissionx.guolindev.PermissionX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * This one instance serves as the view for several contracts. The main OrderPresenter delivers
 * detail, front image and rating callbacks, while MarginPresenter, NormalPresenter, ElcPresenter,
 * NormalSuccessPresenter and ShareOrderPresenter attach this same object. onNetError and
 * onSubmitSuccess therefore receive results from all of them and tell them apart by request URL.
 */
public class OrderDetailActivity extends BaseActivity<OrderContract.InfoView,
        OrderPresenter<OrderContract.InfoView>,
        ActivityOrderDetailBinding> implements OrderContract.InfoView,
        MarginContract.View, DetailContract.View<Object>, PayTypeView.PayTypeEvent,
        LabelsView.OnLabelSelectChangeListener, OrderContract.DetailView, OrderContract.RateView {

    /**
     * Sentinel for lakhFee meaning the launch carried no expected fee; isFromHall compares against
     * it.
     */
    public static final int NO_VERIFY = -1;
    private String orderId;
    private boolean isSeller;
    /**
     * Read from the "type" extra. On a finished order it gates the voucher tip, and on failed or
     * delisted orders it gates the seller's republish button, which shows only when this is false.
     */
    private boolean isHistory;
    /**
     * The per-lakh fee the caller displayed, read from the "data" extra. When present,
     * onOrderDetail compares it with the server value and adopts the server value on a mismatch;
     * onNetError also overwrites it from the error message after a price-change code on the normal
     * accept request.
     */
    private double lakhFee;
    private OrderBean orderBean;
    private OrderTimelineAdapter timelineAdapter;
    private MarginPresenter marginPresenter;
    /**
     * Pay-type data from onPayTypeData. Its zf list is replaced by the order's trader bank cards,
     * and both pickers index into its lists by the selected option position.
     */
    private PayBankBean payBankBean;
    /**
     * Created once, by whichever onPayTypeData branch runs first. Every click handler resets its
     * options from payBankBean before showing it.
     */
    private OptionsPickerView<BankListBean> pickerView;
    private NormalPresenter normalPresenter;
    /**
     * At most one countdown exists at a time. postCancel cancels the previous timer before
     * starting another, and onDestroy cancels it so onFinish does not touch views after the screen
     * is gone.
     */
    private CountDownTimer cancelTimer;
    private OrderHelper orderHelper;
    /**
     * Ordered ids of the agreement documents rendered into the protocol text. showProtocol keeps
     * 107 and 108 mutually exclusive at the head and appends other ids without duplicates.
     */
    private ArrayList<Integer> protocolList = new ArrayList<>();
    private OrderPresenter<OrderContract.RateView> ratePresenter;
    private CenterLayoutManager layoutManager;
    /**
     * Stays null until onDetail stores the register-check result, or until onNetError stores a
     * status of 0 after that check fails. showAcceptInfo adds protocol 105 only when this is
     * non-null and its open status is not 1.
     */
    private YjStatusBean yjStatusBean;


    /**
     * Parses amt with Double.parseDouble, so a null or non-numeric amount throws before any bundle
     * is built. The keys id, data, type and from are read back in getBundle as order id, fee,
     * history flag and seller flag.
     */
    public static Bundle getDetailBundle(String orderId, String amt, boolean isHistory, boolean isSeller) {
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        bundle.putDouble("data", Double.parseDouble(amt));
        bundle.putBoolean("type", isHistory);
        bundle.putBoolean("from", isSeller);
        return bundle;
    }

    /**
     * Uses the same keys as the String overload. Because "data" is always written, a launch built
     * here counts as from the hall unless amt equals NO_VERIFY. For example, amt 12.5 makes
     * initData call orderDetail rather than myOrderDetail.
     */
    public static Bundle getDetailBundle(String orderId, double amt, boolean isHistory, boolean isSeller) {
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        bundle.putDouble("data", amt);
        bundle.putBoolean("type", isHistory);
        bundle.putBoolean("from", isSeller);
        return bundle;
    }

    /**
     * Launch helpers that pass the bundle built above to the caller's BaseView.goActivity.
     */
    public static void goOrderDetail(BaseView baseView, String orderId,
                                     double amt, boolean isHistory, boolean isSeller) {
        baseView.goActivity(OrderDetailActivity.class, getDetailBundle(orderId, amt, isHistory, isSeller));
    }

    public static void goOrderDetail(BaseView baseView, String orderId,
                                     String amt, boolean isHistory, boolean isSeller) {
        baseView.goActivity(OrderDetailActivity.class, getDetailBundle(orderId, amt, isHistory, isSeller));
    }

    @Override
    protected ActivityOrderDetailBinding getLayoutView() {
        return ActivityOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected OrderPresenter<OrderContract.InfoView> createPresenter() {
        return new OrderPresenter<>();
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        orderId = bundle.getString("id");
        isSeller = bundle.getBoolean("from");
        isHistory = bundle.getBoolean("type");
        lakhFee = bundle.getDouble("data", NO_VERIFY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderHelper = new OrderHelper(this);
        // Stores the agreement checkbox as the protocol text's tag, so code that holds only the
        // text view can reach the box.
        mBinding.protocol.tvSecondProtocol.setTag(mBinding.protocol.cbProtocol);
        // The list starts with protocol 107; a voucher type change in showAcceptInfo swaps it for
        // 108 and back.
        showProtocol(107);
        // A horizontal timeline strip; onTimeLine later scrolls it to the number of filled steps.
        layoutManager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        timelineAdapter = new OrderTimelineAdapter();
        mBinding.recyclerView.setAdapter(timelineAdapter);
        timelineAdapter.removeEmptyView();
        // The detail request comes last, after the adapter and layout manager exist, because the
        // onOrderDetail callback feeds both through onTimeLine.
        initData();

    }

    private boolean isFromHall() {
        // True whenever a fee arrived with the launch; the hall path then verifies that fee
        // against the server value.
        return lakhFee != NO_VERIFY;
    }

    @Override
    protected void onEventComing(EventCenter event) {
        super.onEventComing(event);
        // Each listed event means the order changed elsewhere (paid, cancelled, received,
        // endorsed, taken down, bargained, or needing republish). The screen closes rather than
        // show stale state; other messages are left to the base handling.
        switch (event.getEventMsg()) {
            case "pay_success":
            case "cancel_success":
            case "RECEIVE_SUCCESS":
            case "ENDORSE_SUCCESS":
            case "OFF_SUCCESS":
            case "BARGAINING_REFRESH":
            case "NEED_REPUBLISH":
                finishView();
                break;
        }
    }

    private void initData() {
        // The progress shown here is dismissed by onOrderDetail or by error paths. The
        // price-change dialog in onNetError calls this method again to reload the order.
        showProgress();
        if (isFromHall()) {
            mPresenter.orderDetail(orderId);
        } else {
            mPresenter.myOrderDetail(orderId);
        }
    }

    /**
     * Adds one agreement id and re-renders only when the id is new. For example, from [107, 101],
     * showProtocol(108) first removes 107 (one render), then yields [108, 101] and renders again;
     * showProtocol(102) appends to the end.
     */
    private void showProtocol(int type) {
        if (!protocolList.contains(type)) {
            if (type == 107) {
                removeProtocol(108);
                protocolList.add(0, type);
            } else if (type == 108) {
                removeProtocol(107);
                protocolList.add(0, type);
            } else {
                protocolList.add(type);
            }
            CViewUtil.showProtocol(this, mBinding.protocol.tvSecondProtocol, protocolList);
        }
    }

    /**
     * The parameter is an Integer, not an int, so List.remove(Object) drops the value itself; an
     * int argument would select remove(int) and delete by index. The text is re-rendered only if
     * something was removed.
     */
    private void removeProtocol(Integer type) {
        if (protocolList.remove(type)) {
            CViewUtil.showProtocol(this, mBinding.protocol.tvSecondProtocol, protocolList);
        }
    }

    @Override
    public void onOrderDetail(OrderBean bean) {
        orderBean = bean;
        onTimeLine();
        dismissProgress();
        // Price check for hall launches. If the server's per-lakh fee differs from the one the
        // caller showed, the stored fee is replaced, and a non-cancelable notice asks the user to
        // check the amount before taking the order.
        if (lakhFee != NO_VERIFY) {
            if (Double.parseDouble(bean.getLakhFee()) != lakhFee) {
                lakhFee = Double.parseDouble(bean.getLakhFee());
                DialogUtils utils = new DialogUtils();
                utils.noCancelDialog(mContext,
                        "当前订单价格有更新，请确认金额无误后再接单", null);
            }
        }
        // Every action button and optional row is hidden first, so a reload through initData
        // starts from a clean layout. The branches below only switch views on.
        mBinding.btnGray.setVisibility(View.GONE);
        mBinding.btnRedCenter.setVisibility(View.GONE);
        mBinding.btnRedRight.setVisibility(View.GONE);
        mBinding.viewFee.setVisibility(View.GONE);
        mBinding.viewCancelInitial.setVisibility(View.GONE);
        mBinding.viewCancelReason.setVisibility(View.GONE);
        mBinding.viewSignBank.setVisibility(View.GONE);
        mBinding.viewTopMargin.setVisibility(View.GONE);
        mBinding.viewTopInfo.setVisibility(View.VISIBLE);
        mBinding.viewAccept.setVisibility(View.GONE);
        // The seller sees the received amount and the black-listed area row; the buyer branch
        // shows the fee row, and shows the signing bank row only when a bank name exists.
        if (isSeller) {
            mBinding.titlePayAmt.setText("到账金额");
            mBinding.orderInfo.titleBlackArea.setVisibility(View.VISIBLE);
            mBinding.orderInfo.tvBlackArea.setVisibility(View.VISIBLE);
            String blackArea = bean.getDraftAreaBlack();
            if (!TextUtils.isEmpty(blackArea)) {
                mBinding.orderInfo.tvBlackArea.setText(blackArea);
                // Measured in a posted runnable because the view's width is known only after
                // layout. Both widths are captured once here, and the expand toggle below keeps
                // using them.
                mBinding.orderInfo.tvBlackArea.post(new Runnable() {
                    @Override
                    public void run() {
                        int viewWidth = mBinding.orderInfo.tvBlackArea.getMeasuredWidth();
                        TextPaint paint = mBinding.orderInfo.tvBlackArea.getPaint();
                        float textWidth = paint.measureText(blackArea);
                        // Overflowing text gets 40dp of right padding so the single line does not
                        // run under the expand control. The control toggles between one line and
                        // 1000 lines, which acts as no limit.
                        if (textWidth > viewWidth) {
                            mBinding.orderInfo.tvBlackArea.setPadding(0, 0,
                                    CViewUtil.dp2px(mContext, 40), 0);
                            mBinding.orderInfo.tvExpand.setVisibility(View.VISIBLE);
                            mBinding.orderInfo.tvExpand.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mBinding.orderInfo.tvBlackArea.getMaxLines() == 1) {
                                        mBinding.orderInfo.tvBlackArea.setMaxLines(1000);
                                        mBinding.orderInfo.tvExpand.setText("收起");
                                        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.arrow_red_up_40);
                                        if (drawable != null) {
                                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                            mBinding.orderInfo.tvExpand.setCompoundDrawables(null,
                                                    null, drawable, null);
                                        }
                                        // textWidth % viewWidth approximates the width of the last
                                        // wrapped line. If that line would reach under the
                                        // collapse control, 18dp of bottom padding moves the
                                        // control below it. Example: view 300px, text 850px,
                                        // control 60px gives 250 > 240, so the padding is added.
                                        if (textWidth % viewWidth > viewWidth - mBinding.orderInfo.tvExpand.getMeasuredWidth()) {
                                            mBinding.orderInfo.tvBlackArea.setPadding(0, 0,
                                                    0, CViewUtil.dp2px(mContext, 18));
                                        } else {
                                            mBinding.orderInfo.tvBlackArea.setPadding(0, 0, 0, 0);
                                        }
                                    } else {
                                        mBinding.orderInfo.tvBlackArea.setMaxLines(1);
                                        mBinding.orderInfo.tvBlackArea.setPadding(0, 0,
                                                CViewUtil.dp2px(mContext, 40), 0);
                                        mBinding.orderInfo.tvExpand.setText("展开");
                                        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.arrow_red_down_40);
                                        if (drawable != null) {
                                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                            mBinding.orderInfo.tvExpand.setCompoundDrawables(null,
                                                    null, drawable, null);
                                        }
                                    }

                                }
                            });
                        }
                    }
                });
            } else {
                // An empty area shows a dash with no padding, because no expand control is needed.
                mBinding.orderInfo.tvBlackArea.setText("--");
                mBinding.orderInfo.tvBlackArea.setPadding(0, 0, 0, 0);
            }
        } else {
            mBinding.viewFee.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(orderBean.getBuyCorpBankName())) {
                mBinding.viewSignBank.setVisibility(View.VISIBLE);
            }
        }
        mBinding.viewVoucher.setVisibility(View.GONE);
        // Fast-trade orders show their flag and rules link and add protocol 101. Radar orders show
        // their own flag and link, and bs orders add protocol 102.
        if (orderBean.isFastTrade()) {
            mBinding.flagLight.setVisibility(View.VISIBLE);
            mBinding.topDividerLine.setVisibility(View.GONE);
            mBinding.protocolLight.setVisibility(View.VISIBLE);
            showProtocol(101);
        }
        if (orderBean.isRadarType()) {
            mBinding.flagRadar.setVisibility(View.VISIBLE);
            mBinding.protocolRadar.setVisibility(View.VISIBLE);
        }
        if (bean.isBs()) {
            showProtocol(102);
        }
        // The status string comes from the enum's lookup of the draft status. Hall launches are
        // forced to DJD, so every hall order renders the acceptance layout whatever its server
        // status.
        String status = DraftStatusEnum.getValue(bean.getDraftStatus());
        if (isFromHall()) {
            status = DraftStatusEnum.DJD.value;
        }
        // showTopInfo runs before the status branches, so the top divider it sets reflects only
        // rows made visible before this point.
        showTopInfo();
        if (!TextUtils.isEmpty(status)) {
            // A non-seller who reaches a DSH order gets an abnormal-status toast and the screen
            // closes. The return also skips the lite adjustments at the end.
            if (DraftStatusEnum.DSH.value.equals(status)) {
                if (!isSeller) {
                    showToast("订单状态异常");
                    finishView();
                    return;
                } else {
                    showRedRight("下架");
                }
            } else if (DraftStatusEnum.DSJ.value.equals(status)) {
                // The share button is drawn gray, and the listener set here takes over its clicks:
                // it only tells the seller to list the order first, instead of reaching btnClick.
                if (isSeller) {
                    showGray("下架");
                    showRedRight("分享");
                    mBinding.btnRedRight.setBackgroundResource(R.drawable.selector_gray_button);
                    mBinding.btnRedRight.setTextColor(ContextCompat.getColorStateList(mContext,
                            R.drawable.selector_gray_button_text_color));
                    mBinding.btnRedRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showToast("请先上架再分享");
                        }
                    });
                }
            } else if (DraftStatusEnum.DJD.value.equals(status)) {
                // The taker sees the acceptance form and the agreement box in place of the top
                // info. Bargaining starts as a disabled gray button. It becomes the red center
                // button when bargaining is allowed and fewer than two rounds have been used: a
                // count of 1 shows the active button, a count of 2 keeps it disabled.
                if (isSeller) {
                    showGray("下架");
                    showRedRight("分享");
                    showShare();
                } else {
                    showAcceptInfo();
                    mBinding.viewTopInfo.setVisibility(View.GONE);
                    mBinding.protocol.getRoot().setVisibility(View.VISIBLE);
                    mBinding.protocolLight.setVisibility(View.GONE);
                    mBinding.protocolRadar.setVisibility(View.GONE);
                    showGray("发起议价");
                    mBinding.btnGray.setEnabled(false);
                    if (orderBean.isBargaining()) {
                        // bargainCount 已经议价次数 最多两次
                        if (orderBean.getBargainCount() < 2) {
                            mBinding.btnGray.setVisibility(View.GONE);
                            showRedCenter("发起议价");
                        } else {
                            mBinding.btnRedCenter.setVisibility(View.GONE);
                            showGray("发起议价");
                            mBinding.btnGray.setEnabled(false);
                        }
                    }
                    showRedRight("开始接单");
                }
            } else if (DraftStatusEnum.DQR.value.equals(status)) {
                // A seller of a non-agent order can cancel or confirm. For buyer-margin orders,
                // the top row states the amount that confirming will freeze, computed by
                // calculateMargin from the face amount, and the live balance is fetched.
                if (isSeller) {
                    if (!orderBean.isAgentOrder()) {
                        showGray("取消订单");
                        showRedRight("确认订单");
                        showArea();
                        if (orderBean.isBuyerMargin()) {
                            mBinding.tvTopMarginBalance.setVisibility(View.VISIBLE);
                            mBinding.titleTopMarginBalance.setVisibility(View.VISIBLE);
                            mBinding.tvTopMargin.setText("确认订单将冻结" + MoneyUtil.calculateMargin(orderBean.getDraftAmount()) + "米");
                            getMarginBalance();
                        }
                    } else {
                        showGray("取消订单");
                    }
                } else {
                    // 接单端
                    if (orderBean.isAgentOrder()) {
                        showGray("取消订单");
                        ElcPresenter elcPresenter = new ElcPresenter();
                        elcPresenter.attachView(new ElcContract.BankCardListView() {
                            @Override
                            public void onList(List<BankListBean> list) {
                                orderBean.setTraderCorpBankCards(list);
                                showAcceptInfo();
                            }

                            @Override
                            public void onNetError(String apiUrl, int code, String msg, String code1) {

                            }
                        });
                        elcPresenter.getPassedList();
                        mBinding.viewTopInfo.setVisibility(View.GONE);
                        mBinding.protocol.getRoot().setVisibility(View.VISIBLE);
                        mBinding.protocolLight.setVisibility(View.GONE);
                        mBinding.protocolRadar.setVisibility(View.GONE);
                        showRedRight("确认接单并支付");
                    }
                }
            } else if (DraftStatusEnum.DZF.value.equals(status)) {
                // For fast-trade or radar orders, the seller's cancel button waits for the pay
                // deadline through postCancel; other orders show it at once. The buyer gets
                // cancel, pay and the endorse-account confirmation block.
                if (isSeller) {
                    if (orderBean.isFastTrade() || orderBean.isRadarType()) {
                        postCancel(orderBean.getPayEndTime());
                    } else {
                        showGray("取消订单");
                    }
                } else {
                    showGray("取消订单");
                    if (!isSeller) {
                        showRedRight("付款");
                        showEndorseConfirmView();
                    }
                }
                showRedCenter("合同预览");
            } else if (DraftStatusEnum.DBS.value.equals(status)) {
                // The seller sees the endorsement target details and can complete the endorsement.
                // The buyer's cancel button waits for the endorse deadline.
                if (isSeller) {
                    showEndorseView();
                    showGray("取消订单");
                    showRedRight("完成背书");
                } else {
                    postCancel(orderBean.getEndorseEndTime());
                }
                showRedCenter("合同预览");
            } else if (DraftStatusEnum.DQS.value.equals(status)) {
                // The seller's cancel waits for the submission deadline, while the buyer may
                // cancel or sign and release the payment.
                if (isSeller) {
                    showEndorseView();
                    postCancel(orderBean.getSubmissionEndTime());
                    showRedCenter("合同预览");
                } else {
                    showGray("取消订单");
                    showRedCenter("合同预览");
                    showRedRight("签收解付");
                }
            } else if (DraftStatusEnum.QXZ.value.equals(status)) {
                mBinding.viewCancelInitial.setVisibility(View.VISIBLE);
                mBinding.viewCancelReason.setVisibility(View.VISIBLE);
                // The agree-cancel button needs two conditions: the raw draft status must equal
                // QXZ's status code, and showAgreeCancel must allow it for this side. The cancel
                // rows are shown either way.
                if (orderBean.getDraftStatus() == DraftStatusEnum.QXZ.status) {
                    if (orderBean.showAgreeCancel(isSeller)) {
                        showRedRight("同意取消");
                    }
                }
            } else if (DraftStatusEnum.DDWC.value.equals(status)) {
                // The rating result arrives in onRating, which either shows the existing rating or
                // puts the rate-now label on the right button.
                mPresenter.orderRating(orderId, isSeller);
                if (!isHistory) {
                    if (mBinding.viewVoucher.getVisibility() == View.VISIBLE) {
                        mBinding.tvVoucherTip.setVisibility(View.VISIBLE);
                    }
                }
            } else if (DraftStatusEnum.JYZ.value.equals(status)) {
                // 交易中无额外操作
            } else if (DraftStatusEnum.DDSB.value.equals(status) ||
                    DraftStatusEnum.DDXJ.value.equals(status)) {
                // Failed or delisted orders show the cancel rows to both sides, and only an active
                // seller view offers republishing.
                if (isSeller && !isHistory) {
                    showRedRight("重新发布");
                }
                mBinding.viewCancelInitial.setVisibility(View.VISIBLE);
                mBinding.viewCancelReason.setVisibility(View.VISIBLE);
            }
        }
        // 此处代表线上板块 隐藏保证金
        if (CViewUtil.isLite()) {
            mBinding.viewBottomMargin.setVisibility(View.GONE);
            mBinding.viewBottomMarginBalance.setVisibility(View.GONE);
            mBinding.tvSellerCredit.setVisibility(View.GONE);
            // Hall launches in the lite build drop the gray button and the agreement box and offer
            // one-tap share. The get-contact button appears only when the order's mobile flag is
            // set.
            if (isFromHall()) {
                mBinding.btnGray.setVisibility(View.GONE);
                mBinding.protocol.getRoot().setVisibility(View.GONE);
                showRedRight("一键分享");
                if (orderBean.isMobileFlag()) {
                    showRedCenter("获取联系方式");
                } else {
                    mBinding.btnRedCenter.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Builds seven fixed steps, types 0 to 6, from publish through finish, and formats each
     * non-null timestamp as month-day time. index counts the steps that have a time, not the first
     * gap. With publish, buy and verify times set, index is 3, the strip scrolls to position 3 and
     * the label reads 4/7; with all seven set, the label stays at 7/7.
     */
    private void onTimeLine() {
        List<TimelineBean> list = new ArrayList<>();
        int index = 0;
        for (int type = 0; type < 7; type++) {
            TimelineBean timeline = new TimelineBean();
            timeline.setType(type);
            Long time = null;
            switch (type) {
                case 0:
                    time = orderBean.getPublishTime();
                    break;
                case 1:
                    time = orderBean.getBuyTime();
                    break;
                case 2:
                    time = orderBean.getVerifyTime();
                    break;
                case 3:
                    time = orderBean.getPayTime();
                    break;
                case 4:
                    time = orderBean.getEndorseTime();
                    break;
                case 5:
                    time = orderBean.getSubmissionTime();
                    break;
                case 6:
                    time = orderBean.getFinishTime();
                    break;
                default:
                    break;
            }
            if (time != null) {
                timeline.setTime(DateUtil.dateToString(new Date(time), DateStyle.MM_DD_HH_MM_SS));
            }
            list.add(timeline);
            if (!TextUtils.isEmpty(timeline.getTime())) {
                index += 1;
            }
        }
        // Wrapped in try so that a layout-manager exception while scrolling does not abort the
        // progress label and adapter update below.
        try {
            layoutManager.scrollToPositionWithOffset(index, 0);
            layoutManager.setStackFromEnd(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBinding.tvProgress.setText((index < 7 ? index + 1 : 7) + "/7");
        timelineAdapter.setTimeline(list, index);
    }

    /**
     * Fills the endorsement target block. The btn_back case in onClick copies these texts, so the
     * clipboard holds exactly what was set here.
     */
    private void showEndorseView() {
        mBinding.viewBack.setVisibility(View.VISIBLE);
        mBinding.tvBackName.setText(orderBean.getBuyCorpName());
        mBinding.tvBackAccount.setText(orderBean.getBankAccount());
        mBinding.tvBackBank.setText(orderBean.getBuyCorpBankName());
        mBinding.tvBackCap.setText(orderBean.getBankCode());
        mBinding.tvBackNo.setText(orderBean.getDraftNo());
        mBinding.tvBackAcceptance.setText(orderBean.getAcceptorName());
        mBinding.tvBackAmt.setText(MoneyUtil.divWanUnit(orderBean.getDraftAmount()));
    }

    /**
     * Used on the buyer's pay step. The passed bank cards are stored on the order inside the
     * callback before initNetData runs. onPayTypeData copies those cards into payBankBean and
     * closes the screen when the order has none.
     */
    private void showEndorseConfirmView() {
        mBinding.endorseConfirmView.setVisibility(View.VISIBLE);
        mBinding.payTypeView.setPayTypeEvent(this);
        ElcPresenter elcPresenter = new ElcPresenter();
        elcPresenter.attachView(new ElcContract.BankCardListView() {
            @Override
            public void onList(List<BankListBean> list) {
                orderBean.setTraderCorpBankCards(list);
                mBinding.payTypeView.initNetData();
            }

            @Override
            public void onNetError(String apiUrl, int code, String msg, String code1) {

            }
        });
        elcPresenter.getPassedList();
        mBinding.tvEndorseConfirmAccount.setText(orderBean.getBuyCorpBankName());
        mBinding.btnSelectAccount.setText(orderBean.getBuyCorpBankName());
        // Opens the shared picker on the list for the order's payment-channel group and preselects
        // the entry whose branch matches the current account text. For any other group, the picker
        // shows whatever options it last held.
        mBinding.btnChangeEndorse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pickerView != null) {
                    int payType = mBinding.payTypeView.judgePayGroup(orderBean.getPaymentChannel());
                    switch (payType) {
                        case 1:
                            pickerView.setSelectOptions(getSelectPosition(payBankBean.getZfBankList()));
                            pickerView.setPicker(payBankBean.getZfBankList());
                            break;
                        case 2:
                            pickerView.setSelectOptions(getSelectPosition(payBankBean.getZpBankList()));
                            pickerView.setPicker(payBankBean.getZpBankList());
                            break;
                    }
                    pickerView.show();
                }
            }
        });

    }

    private void getTargetRate() {
        // Defaults are used when the counterparty's credit or trade-record data is absent or
        // empty: a score of "0" and rates of "0.00%". Present rates are rounded to two places
        // HALF_UP before formatting.
        String draftNum = "0";
        if (orderBean.getOppositeCreditDTO() != null &&
                !TextUtils.isEmpty(orderBean.getOppositeCreditDTO().getCurrentCreditPoints())) {
            draftNum = orderBean.getOppositeCreditDTO().getCurrentCreditPoints();
        }
        String confirmRate = "0.00%";
        String endorseRate = "0.00%";
        if (orderBean.getOppositeStatCorpTradeRecordDTO() != null) {
            if (!TextUtils.isEmpty(orderBean.getOppositeStatCorpTradeRecordDTO().getConfirmRate())) {
                confirmRate = MoneyUtil.moneyFormatZero(new BigDecimal(orderBean.getOppositeStatCorpTradeRecordDTO()
                        .getConfirmRate()).setScale(2, RoundingMode.HALF_UP)) + "%";
            }
            if (!TextUtils.isEmpty(orderBean.getOppositeStatCorpTradeRecordDTO().getEndorseRate())) {
                endorseRate = MoneyUtil.moneyFormatZero(new BigDecimal(orderBean.getOppositeStatCorpTradeRecordDTO()
                        .getEndorseRate()).setScale(2, RoundingMode.HALF_UP)) + "%";
            }
        }
        // Span starts follow the fixed literal lengths: 3 plus 6 gives 9, where draftNum begins,
        // and each later value starts after the previous one plus a 4-character separator. With
        // draftNum "85" and both rates "0.00%", the red spans cover 9–11, 15–20 and 24–29. Editing
        // any literal in hint means updating these offsets.
        int index = 3;
        String hint = "持票方信用：信用分" + draftNum + "，确认率" + confirmRate + "，背书率" + endorseRate;
        int color = ContextCompat.getColor(mContext, R.color.primary_red);
        SpannableStringBuilder spannable = new SpannableStringBuilder(hint);
        index += 6;
        spannable.setSpan(new ForegroundColorSpan(color), index, index + draftNum.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        index += draftNum.length() + 4;
        spannable.setSpan(new ForegroundColorSpan(color), index, index + confirmRate.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        index += confirmRate.length() + 4;
        spannable.setSpan(new ForegroundColorSpan(color), index, index + endorseRate.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvSellerCredit.setText(spannable);
        mBinding.tvSellerCredit.setVisibility(View.VISIBLE);
    }

    private void postCancel(long countSec) {
        // Past the deadline, the cancel button appears at once. Otherwise a timer for the
        // remaining difference, which CountDownTimer treats as milliseconds, shows it on finish;
        // for example, now 1000 and deadline 61000 give 60000. onTick is empty, so only the end
        // matters.
        if (orderBean.getNowTime() > countSec) {
            showGray("取消订单");
        } else {
            if (cancelTimer != null) {
                cancelTimer.cancel();
                cancelTimer = null;
            }
            cancelTimer = new CountDownTimer(countSec - orderBean.getNowTime(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    showGray("取消订单");
                }
            }.start();
        }
    }

    private void showAcceptInfo() {
        // The lite build shows only the contact view. Otherwise the acceptance form links the
        // voucher view to the paper-fee and bottom-pay texts and swaps agreements on a type
        // change.
        showArea();
        if (CViewUtil.isLite()) {
            mBinding.viewOrderContact.setVisibility(View.VISIBLE);
            mBinding.viewOrderContact.setOrderNo(orderId, orderBean.isMobileFlag());
        } else {
            mBinding.viewAccept.setVisibility(View.VISIBLE);
            mBinding.voucherView.setRelationView(mBinding.titlePaper, mBinding.tvPaperFee);
            mBinding.voucherView.setAmtTv(mBinding.tvBottomPay, mBinding.tvPaperFee);
            mBinding.voucherView.setOnTypeChangeListener(new VoucherView.OnTypeChangeListener() {
                @Override
                public void onChange(int type) {
                    // Type 1 puts 108 at the head and adds 109 and 106, plus 105 when the register
                    // status is known and not open. Any other type restores 107 at the head and
                    // removes 109, 106 and 105.
                    if (type == 1) {
                        showProtocol(108);
                        showProtocol(109);
                        showProtocol(106);
                        if (yjStatusBean != null && yjStatusBean.getOpenStatus() != 1) {
                            showProtocol(105);
                        }
                    } else {
                        showProtocol(107);
                        removeProtocol(109);
                        removeProtocol(106);
                        removeProtocol(105);
                    }
                }
            });
            mBinding.voucherView.setOrderBean(orderBean);
            // The pay-type listener is attached before initNetData is called, so onPayTypeData is
            // in place for the data it loads.
            mBinding.payTypeView.setPayTypeEvent(this);
            mBinding.payTypeView.initNetData();
            getTargetRate();
            showShare();
        }
    }

    private void showArea() {
        mBinding.orderInfo.tvAreaTitle.setVisibility(View.VISIBLE);
        // Only the seller's label changes, to the taker's location; buyers keep the title from the
        // layout.
        if (isSeller) {
            mBinding.orderInfo.tvAreaTitle.setText("接单方所在地：");
        }
        mBinding.orderInfo.tvArea.setText(orderBean.getArea());
    }

    private void shareDraft() {
        // Builds a web-page share message whose link carries the order id. The description holds
        // the acceptor, the face amount text already shown by setOrderInfo, and the fee per lakh,
        // and the thumbnail is decoded from a bundled image.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "https://cdn.draftshare.example/static/webview/#/shareTakeOrder?shareId=" + orderId;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "为您推荐了一张票据";
        msg.description = orderBean.getAcceptorName() + "\n票面金额：" +
                mBinding.orderInfo.tvAmt.getText().toString() + "\n每十万扣款：" +
                MoneyUtil.divHundredUnit(orderBean.getLakhFee());
        msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.share_draft));
        CViewUtil.sharePad(mContext, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending cancel countdown so that its onFinish cannot update the buttons of a
        // destroyed screen.
        if (cancelTimer != null) {
            cancelTimer.cancel();
        }
    }

    private void showTopInfo() {
        showAmtFee(orderBean.getPlatformServiceFee());
        mBinding.tvCancelInitial.setText(orderBean.getCancelInitial());
        mBinding.tvCancelReason.setText(orderBean.getCancelReason());
        mBinding.tvSignBank.setText(orderBean.getBuyCorpBankName());
        // Buyers on DJD or DQR orders fetch their margin balance, which onMargin fills in.
        if (!isSeller) {
            if (orderBean.getDraftStatus() == DraftStatusEnum.DJD.status
                    || orderBean.getDraftStatus() == DraftStatusEnum.DQR.status) {
                getMarginBalance();
            }
        }
        // Margin orders show the frozen amount rounded to two places HALF_UP ("1234.567" becomes
        // 1234.57) and a bottom margin computed from the face amount. Orders that allow a margin
        // on acceptance show a checkbox instead, and its amount stays invisible until the box is
        // checked.
        if (orderBean.isMargin()) {
            mBinding.viewTopMargin.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(orderBean.getMarginAmount())) {
                BigDecimal margin =
                        new BigDecimal(orderBean.getMarginAmount()).setScale(2,
                                RoundingMode.HALF_UP);
                mBinding.tvTopMargin.setText(MoneyUtil.moneyFormat(margin) + "米");
            }
            mBinding.viewBottomMargin.setVisibility(View.VISIBLE);
            mBinding.tvBottomMargin.setText(MoneyUtil.calculateMargin(orderBean.getDraftAmount()) + "米");
        } else {
            if (orderBean.isOrderReceiveMargin()) {
                mBinding.tvBottomMargin.setVisibility(View.INVISIBLE);
                mBinding.buyerMargin.setVisibility(View.VISIBLE);
                mBinding.titleBottomMargin.setText("带保接单");
                mBinding.buyerMarginTip.setVisibility(View.VISIBLE);
                mBinding.viewBottomMarginBalance.setVisibility(View.VISIBLE);
                mBinding.tvBottomMargin.setText(MoneyUtil.calculateMargin(orderBean.getDraftAmount()) + "米");
                mBinding.buyerMargin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            UmengUtil.clickEvent(78);
                            mBinding.buyerMarginTip.setText("持票方确认之后将自动转为保证金订单");
                            mBinding.tvBottomMargin.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.buyerMarginTip.setText(getString(R.string.margin_close));
                            mBinding.tvBottomMargin.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            } else {
                mBinding.viewBottomMargin.setVisibility(View.GONE);
                mBinding.viewBottomMarginBalance.setVisibility(View.GONE);
            }
            mBinding.viewTopMargin.setVisibility(View.GONE);
        }
        setOrderInfo(this, mBinding.orderInfo, orderBean);
        // A missing front image is requested from the presenter, which answers through
        // onOrderFront. Either way, ivDraft ends up tagged with the image URL.
        if (TextUtils.isEmpty(orderBean.getFrontImg())) {
            mPresenter.getOrderFront(orderBean);
        } else {
            onOrderFront(orderBean.getFrontImg());
        }
        // The divider under the top block is hidden only when all five optional top rows are gone.
        if (mBinding.viewFee.getVisibility() == View.GONE
                && mBinding.viewCancelInitial.getVisibility() == View.GONE
                && mBinding.viewCancelReason.getVisibility() == View.GONE
                && mBinding.viewSignBank.getVisibility() == View.GONE
                && mBinding.viewTopMargin.getVisibility() == View.GONE) {
            mBinding.topDivider.setVisibility(View.GONE);
        } else {
            mBinding.topDivider.setVisibility(View.VISIBLE);
        }
    }

    private void getMarginBalance() {
        // Created and attached on first use, so repeated balance requests reuse one presenter.
        if (marginPresenter == null) {
            marginPresenter = new MarginPresenter();
            marginPresenter.attachView(this);
        }
        marginPresenter.getMargin();
    }

    /**
     * Static so that any FragmentActivity can fill a ViewOrderInfoBinding. The click handlers read
     * ivDraft's tag, which onOrderFront sets to the image URL; until then, preview and download
     * return without doing anything.
     */
    public static void setOrderInfo(FragmentActivity activity,
                                    ViewOrderInfoBinding binding, OrderBean bean) {
        binding.tvOrderNo.setText(bean.getOrderNo());
        binding.tvDraftNo.setText(bean.getDraftNo());
        binding.tvAmt.setText(MoneyUtil.divWanUnit(bean.getDraftAmount()));
        // The remaining-days text is placed after the maturity date, and SpanUtil.colorSpan is
        // given that part of the string to colour.
        String dayStr = activity.getString(R.string.remain_days, bean.getInterestDays());
        String str = bean.getMaturityDate() + "  " + dayStr;
        binding.tvExpireDate.setText(SpanUtil.colorSpan(
                ContextCompat.getColor(activity, R.color.normal_text_color), str, dayStr));
        binding.tvAcceptance.setText(bean.getAcceptorName());
        binding.tvFlaw.setText(CViewUtil.appendFlaw(bean.getDefects(), true));
        String endorse = bean.getEndorseCount();
        // An empty endorse count shows a note that the holder did not provide it; otherwise the
        // count gets a unit suffix.
        if (TextUtils.isEmpty(endorse)) {
            binding.tvEndorse.setText("持票方未提供");
        } else {
            binding.tvEndorse.setText(bean.getEndorseCount() + "手");
        }
        binding.tvDealAmt.setText("每十万扣款" + MoneyUtil.moneyFormat(bean.getLakhFee()) +
                "元/年息" + bean.getAnnualInterest() + "%");
        binding.tvOrderNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CViewUtil.copyStr(activity, binding.tvOrderNo.getText().toString(), "订单号已复制");
            }
        });
        binding.draftDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUtil.clickEvent(48);
                if (binding.ivDraft.getTag() == null) return;
                // The download asks for both storage permissions, loads the tagged URL as a bitmap
                // and saves it: FileUtil.saveBitmap on Android Q and later, saveImageToGallery
                // before that. A denial only shows a toast.
                PermissionX.init(activity).permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).request((allGranted, grantedList,
                                                                             deniedList) -> {
                    if (allGranted) {
                        Glide.with(activity)
                                .asBitmap()
                                .load(binding.ivDraft.getTag().toString())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            FileUtil.saveBitmap(activity, resource);
                                        } else {
                                            FileUtil.saveImageToGallery(activity, resource);
                                        }
                                        ToastUtil.showToast("已保存到您的相册");
                                    }
                                });
                    } else {
                        ToastUtil.showToast("需要获取存储权限");
                    }
                });
            }
        });
        binding.ivDraft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.ivDraft.getTag() == null) return;
                CViewUtil.showOneImage(activity, binding.ivDraft.getTag(), new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return false;
                    }
                });
            }
        });
    }

    private void showAmtFee(String fee) {
        // The seller gets the actual amount, a buyer on DJD gets the amount the bean calculates,
        // and buyers in other statuses get the recorded buyer payment. The same amount and fee
        // fill both the top and the bottom rows.
        String amt;
        if (isSeller) {
            amt = orderBean.getDraftActualAmount();
        } else {
            if (orderBean.getDraftStatus() == DraftStatusEnum.DJD.status) {
                amt = orderBean.calculateAmount();
            } else {
                amt = orderBean.getBuyerPayAmount();
            }
        }
        mBinding.tvPayAmt.setText(SpanUtil.wanSpan(MoneyUtil.divWan(amt)));
        mBinding.tvFee.setText(MoneyUtil.marginFormatUnit(fee));
        mBinding.tvBottomPay.setText(MoneyUtil.divWanUnit(amt));
        mBinding.tvBottomFee.setText(MoneyUtil.marginFormatUnit(fee));
    }

    @Override
    public void onOrderFront(String url) {
        // The URL is also kept as the image's tag, because the preview and download handlers in
        // setOrderInfo read it from there.
        ImageLoaderUtil.loadRoundResource(mContext, url, mBinding.orderInfo.ivDraft, 5);
        mBinding.orderInfo.ivDraft.setTag(url);
    }

    @Override
    public void onNetError(String apiUrl, int code, String msg, String code1) {
        // Accept requests, normal or agent, get special codes. 130212 opens a non-cancelable
        // price-changed dialog; its button clears the chosen account, takes the new fee from msg
        // for the normal request only, and reloads. 3026 explains that only margin orders may be
        // taken at this credit level, and 701 passes code1 to handleBreakRule.
        if ("https://api.orderhub.example/api/platform/draft/order/singleAcceptOrder".equals(apiUrl)
                || "https://api.orderhub.example/api/platform/draft/order/singleAcceptAgentOrder".equals(apiUrl)) {
            if (code == 130212) {
                dismissProgress();
                DialogUtils utils = new DialogUtils();
                utils.noCancelDialog(mContext, "价格已更改，请重新发起接单", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        utils.closeDialog();
                        mBinding.btnSelectAccount.setText("");
                        if ("https://api.orderhub.example/api/platform/draft/order/singleAcceptOrder".equals(apiUrl)) {
                            lakhFee = Double.parseDouble(msg);
                        }
                        initData();
                    }
                });
                utils.getDialog().setCancelable(false);
            } else if (code == 3026) {
                dismissProgress();
                showToast("您当前的信用等级为【一般】,仅可接带保证金订单");
            } else if (code == 701) {
                dismissProgress();
                CViewUtil.handleBreakRule(mContext, code1);
            } else {
                super.onNetError(apiUrl, code, msg, code1);
            }
        } else if (apiUrl.startsWith("https://api.orderhub.example/api/app/draft/getImgUrl/")) {
            // 票面图片获取失败时不提示
        } else if ("https://api.platform.example/user/api/v1/check/register".equals(apiUrl)) {
            // A failed register check is recorded as status 0, so protocol 105 will be added on
            // voucher type 1; registration is then requested through a NormalSuccessPresenter
            // attached to this screen.
            yjStatusBean = new YjStatusBean();
            yjStatusBean.setOpenStatus(0);
            NormalSuccessPresenter presenter = new NormalSuccessPresenter(this);
            presenter.attachView(this);
            presenter.yjRegister();
        } else {
            // Other failures get the base handling. If the failed request was one of the two
            // detail requests, the screen closes, since there is nothing to show.
            super.onNetError(apiUrl, code, msg, code1);
            if (apiUrl.startsWith("https://api.orderhub.example/api/platform/draft/order/getDraftOrderInfo/") ||
                    apiUrl.startsWith("https://api.orderhub.example/api/platform/draft/order/getTraderCorpOrderInfo/")) {
                finishView();
            }
        }
    }

    private void showGray(String text) {
        showButton(mBinding.btnGray, text);
    }

    private void showRedCenter(String text) {
        showButton(mBinding.btnRedCenter, text);
    }

    private void showRedRight(String text) {
        // While the order is in dispute, the right button gets the gray styling but keeps its
        // label, so btnClick still receives it; the pay and endorse cases then refuse with a tip.
        orderBean.getDisputeInfo();
        if (orderBean.isInArgue()) {
            mBinding.btnRedRight.setBackgroundResource(R.drawable.selector_gray_button);
            mBinding.btnRedRight.setTextColor(ContextCompat.getColorStateList(mContext,
                    R.drawable.selector_gray_button_text_color));
        }
        showButton(mBinding.btnRedRight, text);
    }

    /**
     * Shared by all three button helpers: showing a button and setting its label in one place
     * keeps the label that btnClick matches on in step with what is displayed.
     */
    private void showButton(TextView textView, String text) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
    }

    public void onClick(View view) {
        // Dispatches on view id, unlike btnClick, which dispatches on the button text.
        int id = view.getId();
        if (id == R.id.btn_select_account) {
            // 选择买方开户行
            if (TextUtils.isEmpty(mBinding.payTypeView.getData())) {
                showToast("请选择支付渠道");
                return;
            }
            if (pickerView != null) {
                int payType = mBinding.payTypeView.getPayGroup();
                switch (payType) {
                    case 1:
                        pickerView.setSelectOptions(getSelectPosition(payBankBean.getZfBankList()));
                        pickerView.setPicker(payBankBean.getZfBankList());
                        break;
                    case 2:
                        pickerView.setSelectOptions(getSelectPosition(payBankBean.getZpBankList()));
                        pickerView.setPicker(payBankBean.getZpBankList());
                        break;
                }
                pickerView.show();
            }
        } else if (id == R.id.btnPaperTip) {
            CViewUtil.showPaperPop(mContext, mBinding.btnPaperTip);
        } else if (id == R.id.btn_back) {
            // Copies the endorsement target as labelled lines. The name, account, bank and bank
            // code are trimmed; the draft number, acceptor and amount are copied as shown.
            String copyStr = "企业名称：" + mBinding.tvBackName.getText().toString().trim() +
                    "\n银行账户：" + mBinding.tvBackAccount.getText().toString().trim() +
                    "\n银行名称：" + mBinding.tvBackBank.getText().toString().trim() +
                    "\n银行行号：" + mBinding.tvBackCap.getText().toString().trim() +
                    "\n票号：" + mBinding.tvBackNo.getText().toString() +
                    "\n承兑人：" + mBinding.tvBackAcceptance.getText().toString() +
                    "\n票面金额：" + mBinding.tvBackAmt.getText().toString();
            CViewUtil.copyStr(mContext, copyStr);
        } else if (id == R.id.protocolLight) {
            PdfActivity.newInstance(OrderDetailActivity.this,
                    mBinding.protocolLight.getText().toString(),
                    "https://cdn.draftshare.example/static/docs/pdf/%E5%85%89%E9%80%9F%E4%BA%A4%E6%98%93%E8%AE%A2%E5%8D%95%E8%A7%84%E5%88%99-%E6%96%B0.pdf");
        } else if (id == R.id.protocolRadar) {
            PdfActivity.newInstance(OrderDetailActivity.this,
                    mBinding.protocolRadar.getText().toString(),
                    "https://oss.draftshare.example/hlbUploadFile/template/ldspguize.pdf");
        } else if (id == R.id.rateQuestion) {
            // A 321×66dp image popup placed above its anchor: the y offset of -(66+12)dp lifts it
            // past its own height plus a 12dp gap, and x shifts it 7dp right. Being focusable and
            // outside-touchable, it closes on a tap elsewhere.
            ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(R.mipmap.rate_question_order);
            int height = CViewUtil.dp2px(mContext, 66);
            PopupWindow window = new PopupWindow(imageView, CViewUtil.dp2px(mContext, 321), height);
            window.setOutsideTouchable(true);
            window.setFocusable(true);
            window.showAsDropDown(view, CViewUtil.dp2px(mContext, 7), -height - CViewUtil.dp2px(mContext, 12));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5623 with RESULT_OK records click event 48 through UmengUtil, the same
        // event the draft download button sends.
        if (requestCode == 5623) {
            if (resultCode == Activity.RESULT_OK) {
                UmengUtil.clickEvent(48);
            }
        }
    }

    /**
     * Dispatches on the button's visible label, not its id, so each case string must match text
     * written by showGray, showRedCenter or showRedRight. Any label not handled here, such as
     * cancel or confirm, goes to OrderHelper.handleBtn with the order and the role.
     */
    public void btnClick(View view) {
        TextView textView = (TextView) view;
        String text = textView.getText().toString();
        switch (text) {
            case "发起议价":
                BargainingDialog dialog = new BargainingDialog(mContext);
                // The dialog receives the pay channel currently selected in the pay-type view,
                // which may be empty.
                dialog.setPayType(mBinding.payTypeView.getData());
                dialog.setData(orderBean);
                dialog.show();
                break;
            case "合同预览":
                mPresenter.viewOrder(orderBean.getOrderNo());
                break;
            case "获取联系方式":
                // On success, the contact view is shown, and after layout, via post, the scroll
                // view is asked to scroll to a large y, which it clamps to its bottom.
                mBinding.viewOrderContact.setContactInfoListener(new OrderContactView.ContactInfoListener() {
                    @Override
                    public void onSuccess() {
                        mBinding.viewOrderContact.setVisibility(View.VISIBLE);
                        mBinding.viewOrderContact.post(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.scrollView.smoothScrollTo(0, 10000);
                            }
                        });
                    }
                });
                mBinding.viewOrderContact.getContactInfo();
                break;
            case "开始接单":
                UmengUtil.clickEvent(27);
                // The take stops when CheckUtil.checkNotNull returns true for the agreement
                // checkbox. Fast-trade orders then confirm in a dialog before the presenter takes
                // the order.
                if (CheckUtil.checkNotNull(mBinding.protocol.cbProtocol)) return;
                if (orderBean.isFastTrade()) {
                    DialogUtils utils = new DialogUtils();
                    utils.confirmDialog(mContext, "光速交易订单接单确认", "", v -> {
                        mPresenter.takeOrder(mBinding, orderBean, false);
                    });
                    TextView tvContent = utils.getDialog().findViewById(R.id.tv_content);
                    tvContent.setGravity(Gravity.LEFT);
                    int color = ContextCompat.getColor(mContext, R.color.primary_red);
                    String text1 = "您选择的是光速交易订单，接单后订单自动确认，您须在10分钟内完成打款！" +
                            "您打款后持票方将在10分钟内完成背书，您须在15分钟内完成签收！";
                    SpannableStringBuilder builder = new SpannableStringBuilder(text1);
                    // Colours three characters at each duration in text1, starting at its first
                    // digit: 25 is where "10" begins; 25+3+16 = 44 is the second "10", and 44+3+10
                    // = 57 is "15". Editing the sentence means updating these offsets.
                    int firstText2 = 25;
                    builder.setSpan(new ForegroundColorSpan(color), firstText2, firstText2 + 3,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    int secondText2 = firstText2 + 3 + 16;
                    builder.setSpan(new ForegroundColorSpan(color), secondText2, secondText2 + 3,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    int thirdText2 = secondText2 + 3 + 10;
                    builder.setSpan(new ForegroundColorSpan(color), thirdText2, thirdText2 + 3,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvContent.setText(builder);
                } else {
                    mPresenter.takeOrder(mBinding, orderBean, false);
                }
                break;
            case "确认接单并支付":
                if (CheckUtil.checkNotNull(mBinding.protocol.cbProtocol)) return;
                // The agent path passes true as the third argument. onSubmitSuccess for the agent
                // accept request then starts payment and reloads.
                mPresenter.takeOrder(mBinding, orderBean, true);
                break;
            case "立即评价":
                new RatingDialog(this, orderBean, isSeller, new TargetView.OnTargetClick() {
                    @Override
                    public void onClick(String text) {
                        // A null text from the dialog means nothing was submitted. Otherwise the
                        // success event is posted and the rating is reloaded into onRating.
                        if (text != null) {
                            EventBusUtil.postString("RATE_SUCCESS");
                            mPresenter.orderRating(orderId, isSeller);
                        }
                    }
                }).show();
                break;
            case "付款":
                if (orderBean.isInArgue()) {
                    showToast(getString(R.string.force_apply_tip));
                    return;
                }
                UmengUtil.clickEvent(103, "订单详情页");
                showProgress();
                // An alternative endorse account chosen in the picker (its card id is stored in
                // the tag) is submitted first. onSubmitSuccess for that update request then calls
                // pay, so pay is not called here in that case.
                if (mBinding.tvEndorseConfirmAccount.getTag() != null) {
                    String endorseId = mBinding.tvEndorseConfirmAccount.getTag().toString();
                    if (!TextUtils.isEmpty(endorseId)) {
                        getNormalPresenter().changeEndorseAccount(endorseId, orderBean.getOrderNo());
                        return;
                    }
                }
                getNormalPresenter().pay(orderBean.getOrderNo(), orderBean.getPayType());

                break;
            case "完成背书":
                if (orderBean.isInArgue()) {
                    showToast(getString(R.string.force_apply_tip));
                    return;
                }
                Bundle bundle = new Bundle();
                // EndorseActivity receives the whole order as a Serializable under "data".
                bundle.putSerializable("data", orderBean);
                goActivity(EndorseActivity.class, bundle);
                break;
            case "一键分享":
                ShareOrderPresenter shareOrderPresenter = new ShareOrderPresenter();
                shareOrderPresenter.attachView(this);
                shareOrderPresenter.shareOrder(orderBean);
                break;
            default:
                orderHelper.handleBtn(text, orderBean, isSeller);
                break;
        }
    }

    private NormalPresenter getNormalPresenter() {
        // Created and attached on first use; the pay and account-change results return through
        // this screen's onSubmitSuccess.
        if (normalPresenter == null) {
            normalPresenter = new NormalPresenter();
            normalPresenter.attachView(this);
        }
        return normalPresenter;
    }

    @Override
    public void onSubmitSuccess(String url, String msg) {
        super.onSubmitSuccess(url, msg);
        // After an agent accept succeeds, payment starts and the detail reloads. After an
        // endorse-card update, payment starts. A trade-step result whose msg is "6" posts the
        // confirm event and closes the screen; other results need nothing beyond the base
        // handling.
        if ("https://api.orderhub.example/api/platform/draft/order/singleAcceptAgentOrder".equals(url)) {
            getNormalPresenter().pay(orderBean.getOrderNo(), orderBean.getPayType());
            initData();
        } else if (url.startsWith("https://api.draft-trade.example/api/platform/draft/order/updateEndorseBankCard/")) {
            getNormalPresenter().pay(orderBean.getOrderNo(), orderBean.getPayType());
        } else if ("https://api.draft-trade.example/api/platform/draft/order/singleExecuteOrderTradeStep".equals(url)
                && "6".equals(msg)) {
            EventBusUtil.postString("CONFIRM_SUCCESS");
            finishView();
        }
    }

    @Override
    public void onRating(RateBean bean) {
        // A non-null evaluate time means this side has already rated. The prompt and right button
        // are hidden, and the score, the rating text from the fraction cast to int (4.5 gives 4),
        // the comma-separated labels and the quoted content are shown. Otherwise the prompt shows
        // and the right button becomes rate-now.
        if (bean != null && bean.getEvaluateTime() != null) {
            mBinding.tvRating.setVisibility(View.GONE);
            mBinding.btnRedRight.setVisibility(View.GONE);
            mBinding.ratingView.setVisibility(View.VISIBLE);
            mBinding.ratingBar.setRating(bean.getEvaluateFraction());
            RatingDialog.setRateInfoTv(mBinding.tvRateInfo, (int) bean.getEvaluateFraction());
            if (!TextUtils.isEmpty(bean.getEvaluateLabel())) {
                mBinding.rateLabelView.setVisibility(View.VISIBLE);
                String[] label = bean.getEvaluateLabel().split(",");
                mBinding.rateLabelView.setLabels(Arrays.asList(label));
            }
            if (!TextUtils.isEmpty(bean.getEvaluateContent())) {
                mBinding.tvRateContent.setVisibility(View.VISIBLE);
                mBinding.tvRateContent.setText("“" + bean.getEvaluateContent() + "”");
            }
            mBinding.tvRateTime.setText("评价时间：" + bean.getEvaluateTime());
        } else {
            mBinding.tvRating.setVisibility(View.VISIBLE);
            showRedRight("立即评价");
        }
    }

    @Override
    public void onTargetRating(TargetRateBean bean) {
        // Shows the counterpart's score; a non-empty label string is split on commas into label
        // chips.
        if (bean != null) {
            mBinding.takeRateView.setVisibility(View.VISIBLE);
            mBinding.tvTakeRate.setText(String.valueOf(bean.getFraction()));
            if (!TextUtils.isEmpty(bean.getLabel())) {
                String[] label = bean.getLabel().split(",");
                mBinding.takeRateLabelsView.setLabels(Arrays.asList(label));
            }
        }
    }

    @Override
    public void onMargin(MarginBean bean) {
        // The title is set even if bean is null, and the top balance text copies whatever the
        // bottom one holds afterwards. The order's margin balance is taken from the response only
        // while it is still 0, so a later response does not overwrite an earlier value.
        mBinding.titleMarginBalance.setText("可用余额");
        if (bean != null) {
            mBinding.tvMarginBalance.setText(bean.getBalanceAmt() + "米");
            if (orderBean.getMarginBalanceAmount() == 0D) {
                orderBean.setMarginBalanceAmount(Double.parseDouble(bean.getBalanceAmt()));
            }
        }
        mBinding.tvTopMarginBalance.setText(mBinding.tvMarginBalance.getText());
    }

    @Override
    public void onPayTypeData(PayBankBean bankBean) {
        // Closes the screen with a prompt to open the channel on the desktop site when no pay type
        // is available or the order has no trader bank cards. After this check, the order's cards
        // become the zf list.
        if (!bankBean.hasPayType() || orderBean.getTraderCorpBankCards() == null
                || orderBean.getTraderCorpBankCards().isEmpty()) {
            dismissProgress();
            showToast("您未开通对应的支付渠道，请先前往电脑端开通");
            finishView();
            return;
        }
        payBankBean = bankBean;
        bankBean.setZfBankList(orderBean.getTraderCorpBankCards());
        // On the endorse-confirm step, two or more cards enable the change button and a picker.
        // The choice updates the endorse account text and stores the card id in its tag, which the
        // pay action reads.
        if (mBinding.endorseConfirmView.getVisibility() == View.VISIBLE) {
            if (payBankBean.getZfBankList() != null && payBankBean.getZfBankList().size() >= 2) {
                mBinding.btnChangeEndorse.setVisibility(View.VISIBLE);
                if (pickerView == null) {
                    pickerView = CViewUtil.getNormalPicker(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            BankListBean bankListBean =
                                    payBankBean.getZfBankList().get(options1);
                            mBinding.tvEndorseConfirmAccount.setTextColor(ContextCompat.getColor(mContext, R.color.primary_red));
                            mBinding.tvEndorseConfirmAccount.setText(bankListBean.getBankBranch());
                            mBinding.tvEndorseConfirmAccount.setTag(bankListBean.getId());
                            mBinding.btnSelectAccount.setText(bankListBean.getBankBranch());
                        }
                    });
                }
            }
        } else {
            // The pay-type view is limited to the order's pay type, and the screen closes if that
            // leaves no usable type.
            mBinding.payTypeView.setBuyerEnable(orderBean.getPayType());
            if (!mBinding.payTypeView.hasPayType()) {
                dismissProgress();
                showToast("您未开通对应的支付渠道，请先前往电脑端开通");
                finishView();
                return;
            }
            // Only when no account has been chosen yet: the first enabled and open pay type with a
            // bound card id decides the default bank.
            if (TextUtils.isEmpty(mBinding.btnSelectAccount.getText().toString())) {
                for (PayTypeBean typeBean : mBinding.payTypeView.getPayTypeList()) {
                    if (mBinding.payTypeView.typeEnable(String.valueOf(typeBean.getPaymentChannel()))) {
                        if (typeBean.isOpen() && !TextUtils.isEmpty(typeBean.getTraderCorpBankCardId())) {
                            checkDefaultBank(String.valueOf(typeBean.getPaymentChannel()));
                            break;
                        }
                    }
                }
            }
            // If no channel is selected yet and the enabled-types string has exactly one
            // character, that single type is used to pick the default bank.
            if (TextUtils.isEmpty(mBinding.payTypeView.getData())) {
                String enableStr = mBinding.payTypeView.getEnableTypes();
                if (enableStr.length() == 1) {
                    checkDefaultBank(enableStr);
                }
            }
            if (orderBean.isBs()) {
                mPresenter.bsReport(orderBean);
            }
            mBinding.payTypeView.setOnLabelSelectChangeListener(this);
            if (pickerView == null) {
                // This picker reads the current pay group at selection time, so the zf or zp list
                // it indexes always matches the list the click handler loaded.
                pickerView = CViewUtil.getNormalPicker(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        int payType = mBinding.payTypeView.getPayGroup();
                        BankListBean bankListBean = null;
                        switch (payType) {
                            case 1:
                                bankListBean = payBankBean.getZfBankList().get(options1);
                                break;
                            case 2:
                                bankListBean = payBankBean.getZpBankList().get(options1);
                                break;
                        }
                        selectBank(bankListBean);
                    }
                });
            }
        }
    }

    private void selectBank(BankListBean bankListBean) {
        // The button's text shows the branch name and its tag holds the card id; null clears both.
        if (bankListBean != null) {
            mBinding.btnSelectAccount.setText(bankListBean.getBankBranch());
            mBinding.btnSelectAccount.setTag(bankListBean.getId());
        } else {
            mBinding.btnSelectAccount.setText("");
            mBinding.btnSelectAccount.setTag(null);
        }
    }

    /**
     * 自动选择默认银行卡
     *
     * @param type 支付类型
     */
    private void checkDefaultBank(String type) {
        // Only pay group 1 is handled, using the zf list; other groups leave the selection
        // untouched. The card bound to that channel is selected if it is in the list, otherwise
        // the selection is cleared. An empty list changes nothing.
        List<BankListBean> bankCardList = null;
        String bankId = null;
        if (mBinding.payTypeView.judgePayGroup(type) == 1) {
            if (mBinding.payTypeView.typeEnable(type)) {
                bankId = queryBankId(type);
                bankCardList = payBankBean.getZfBankList();
            }
        }
        if (bankCardList != null && bankCardList.size() > 0) {
            if (!TextUtils.isEmpty(bankId)) {
                for (int i = 0; i < bankCardList.size(); i++) {
                    BankListBean bankBean = bankCardList.get(i);
                    if (bankId.equals(bankBean.getId())) {
                        selectBank(bankBean);
                        return;
                    }
                }
            }
            selectBank(null);
        }
    }

    private String queryBankId(String payType) {
        // Returns the bound card id of the first pay type whose channel equals the parsed payType,
        // or null when nothing matches or the order, list or type is missing.
        if (orderBean != null && mBinding.payTypeView.getPayTypeList() != null
                && !TextUtils.isEmpty(payType)) {
            for (PayTypeBean typeBean : mBinding.payTypeView.getPayTypeList()) {
                if (Integer.parseInt(payType) == typeBean.getPaymentChannel()) {
                    return typeBean.getTraderCorpBankCardId();
                }
            }
        }
        return null;
    }

    private int getSelectPosition(List<BankListBean> bankList) {
        // Matches on branch name against the account button's text. If it equals the branch of
        // item 2, the method returns 2; no match, including empty text, returns 0.
        for (int i = 0; i < bankList.size(); i++) {
            if (bankList.get(i).getBankBranch().equals(mBinding.btnSelectAccount.getText().toString())) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
        // Reacts only to a selection made while the label is pressed, so selections set in code do
        // not re-pick the default bank. Only pay group 1 re-picks.
        if (isSelect && label.isPressed()) {
            if (mBinding.payTypeView.getPayGroup() == 1) {
                checkDefaultBank(mBinding.payTypeView.getData());
            }
        }
    }

    @Override
    public void onDetail(String url, Object bean) {
        // Only the register-check result is kept; other detail results are ignored here.
        if ("https://api.platform.example/user/api/v1/check/register".equals(url)) {
            yjStatusBean = (YjStatusBean) bean;
        }
    }

    private void showShare() {
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }
}
