/*
 * Renders one bargaining record as a card for either the buyer or the seller, and turns its
 * buttons into presenter calls or screen launches. setData stores the record and role, then picks
 * the price lines, countdown and button labels from the bargaining state, and hides the bottom bar
 * when nothing in it is visible. The shared click listener dispatches on each button's visible
 * text, so the labels set in setData and the cases in the listener must match exactly. Presenter
 * calls show a progress dialog that the view callbacks dismiss, and a successful submit posts a
 * refresh event.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.shendu.R;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.bean.BargainingBean;
import com.example.shendu.contract.BargainingContract;
import com.example.shendu.databinding.ViewBargainingItemBinding;
import com.example.shendu.presenter.BargainingPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.dialog.BargainingDialog;
import com.example.shendu.widget.dialog.BargainingRepriceDialog;
import com.example.shendu.widget.progress.MyProgressDialog;

public class BargainingItemView extends LinearLayout implements BargainingContract.View {
    private ViewBargainingItemBinding mBinding;
    /**
     * These prefixes are passed to perAndRate as the first argument, where single-line states pass
     * convertTimes() instead, to label which party a price line belongs to.
     */
    private static final String MY_RE_PRICE = "我的还价：";
    private static final String SELLER_RE_PRICE = "卖方还价：";
    private static final String BUYER_PRICE = "买方议价：";
    private static final String MY_PRICE = "我的议价：";

    public BargainingItemView(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        // The layout is inflated straight into this LinearLayout, so binding to this view itself
        // resolves its children.
        inflate(context, R.layout.view_bargaining_item, this);
        mBinding = ViewBargainingItemBinding.bind(this);
        // A bottom padding of 10dp separates stacked cards.
        setPadding(0, 0, 0, CViewUtil.dp2px(context, 10));
        // All three buttons share one listener, which decides the action from the button's current
        // text.
        mBinding.btnLeft.setOnClickListener(btnClick);
        mBinding.btnCenter.setOnClickListener(btnClick);
        mBinding.btnRight.setOnClickListener(btnClick);
        // The progress dialog is shown by getPresenter and dismissed in onSubmitSuccess or
        // onNetError.
        mpb = new MyProgressDialog(context);
    }

    /**
     * setData stores the record and role, which the click listener, judgeTimes and updateTime read
     * later, so setData must run before any of them.
     */
    private BargainingBean recordBean;
    private boolean isSeller;

    public void setData(BargainingBean bean, boolean isSeller) {
        this.recordBean = bean;
        this.isSeller = isSeller;
        // 作为卖方时，bidXXX代表买方议价，dickerXXX代表我的还价
        // 作为买方时，bidXXX代表我方议价，dickerXXX代表卖方还价
        int bargainingState = bean.getBargainingState();
        // The timer starts invisible and is made visible only in states 0 and 4; INVISIBLE still
        // counts as not shown in the final bottom-bar check.
        mBinding.tvTimer.setVisibility(View.INVISIBLE);
        if (!isSeller) {
            mBinding.viewBuyerInfo.setVisibility(View.GONE);
        }
        // States 0–3 and 6 show one bid line, states 4, 5 and 7 always show a bid line and a
        // counter line, and states 8 and 9 show two lines only when a positive counter fee exists.
        // Any other state sets no price text and no buttons here.
        switch (bargainingState) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 6:
                mBinding.tv2.setText(BargainingDialog.perAndRate(bean.convertTimes(),
                        bean.getBidLakhFee(), bean.getBidAnnualInterest()));
                switch (bargainingState) {
                    case 0: // 状态0出现倒计时
                        mBinding.tvTimer.setVisibility(View.VISIBLE);
                        updateTime();
                        if (isSeller) {
                            showGray("拒绝");
                            showCenter("还价");
                            showRightRed("同意");
                        } else {
                            showGray("撤回议价");
                            showRightRed("原价接单");
                        }
                        break;
                    case 1: // 状态1不需要倒计时 显示 再次议价
                    case 3: // 状态3 显示再次议价
                        if (!isSeller) { // 作为买方显示再次议价和原价接单
                            // showCatchOrder gates the re-bargain and accept-at-original-price
                            // buttons. judgeTimes runs after the show calls so that it can hide
                            // what they just made visible.
                            if (bean.showCatchOrder()) {
                                showCenter("再次议价");
                                showRightRed("原价接单");
                                judgeTimes();
                            }
                        }
                        break;
                    case 2:
                    case 6:
                        if (!isSeller) {
                            // 作为买方显示去支付
                            showRightRed("去支付");
                        }
                        break;
                }
                break;
            case 4: // 状态4出现倒计时
            case 5: // 状态5 显示再次议价
            case 7: // 状态7 显示再次议价
                mBinding.tv3.setVisibility(View.VISIBLE);
                // For a seller, tv2 holds their own counter and tv3 the buyer's bid; for a buyer,
                // tv2 holds their own bid and tv3 the seller's counter.
                if (isSeller) {
                    mBinding.tv2.setText(BargainingDialog.perAndRate(MY_RE_PRICE, bean.getDickerLakhFee(), bean.getDickerAnnualInterest()));
                    mBinding.tv3.setText(BargainingDialog.perAndRate(BUYER_PRICE, bean.getBidLakhFee(), bean.getBidAnnualInterest()));
                } else {
                    mBinding.tv2.setText(BargainingDialog.perAndRate(bean.convertTimes(), bean.getBidLakhFee(), bean.getBidAnnualInterest()));
                    mBinding.tv3.setText(BargainingDialog.perAndRate(SELLER_RE_PRICE, bean.getDickerLakhFee(), bean.getDickerAnnualInterest()));
                }

                switch (bargainingState) {
                    case 4:
                        mBinding.tvTimer.setVisibility(View.VISIBLE);
                        updateTime();
                        if (isSeller) {
                            showGray("撤回还价");
                        } else {
                            showGray("拒绝");
                            showRightRed("同意");
                        }
                        break;
                    case 5:
                    case 7:
                        if (!isSeller) { // 作为买方时显示再次议价和原价接单
                            if (bean.showCatchOrder()) {
                                showCenter("再次议价");
                                showRightRed("原价接单");
                                judgeTimes();
                            }
                        }
                        break;
                }
                break;
            case 8:// 状态8 显示再次议价
            case 9:
                // For example, a counter fee of "12.5" gives two lines, while "" or "0" leaves
                // only the bid line in tv2.
                if (!TextUtils.isEmpty(bean.getDickerLakhFee()) && Double.parseDouble(bean.getDickerLakhFee()) > 0) {
                    mBinding.tv3.setVisibility(View.VISIBLE);
                    if (isSeller) {
                        mBinding.tv2.setText(BargainingDialog.perAndRate(MY_RE_PRICE, bean.getDickerLakhFee(), bean.getDickerAnnualInterest()));
                        mBinding.tv3.setText(BargainingDialog.perAndRate(BUYER_PRICE, bean.getBidLakhFee(), bean.getBidAnnualInterest()));
                    } else {

                        mBinding.tv2.setText(BargainingDialog.perAndRate(bean.convertTimes(),
                                bean.getBidLakhFee(), bean.getBidAnnualInterest()));
                        mBinding.tv3.setText(BargainingDialog.perAndRate(SELLER_RE_PRICE, bean.getDickerLakhFee(), bean.getDickerAnnualInterest()));
                    }
                } else {
                    mBinding.tv2.setText(BargainingDialog.perAndRate(bean.convertTimes(),
                            bean.getBidLakhFee(), bean.getBidAnnualInterest()));
                }
                // Only state 8 offers buyer buttons here; state 9 shows prices without actions.
                if (bargainingState == 8 && !isSeller) {
                    if (bean.showCatchOrder()) {
                        showCenter("再次议价");
                        showRightRed("原价接单");
                        judgeTimes();
                    }
                }
                break;
        }
        // This runs after every branch: the whole bottom bar is hidden when neither the timer nor
        // any of the three buttons is VISIBLE.
        if (notShow(mBinding.tvTimer) && notShow(mBinding.btnLeft) &&
                notShow(mBinding.btnCenter) && notShow(mBinding.btnRight)) {
            mBinding.bottomContainer.setVisibility(View.GONE);
        }
    }

    /**
     * For example, with bargainCount 2 only the right button survives. A bargainStatus of 9 hides
     * the entire bottom bar and overrides everything set before.
     */
    private void judgeTimes() {
        // 议价次数大于1时隐藏左侧和中间按钮
        if (recordBean.getBargainCount() > 1) {
            mBinding.btnLeft.setVisibility(View.GONE);
            mBinding.btnCenter.setVisibility(View.GONE);
        }
        if (recordBean.getBargainStatus() == 9) {
            mBinding.bottomContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Both INVISIBLE and GONE count as not shown.
     */
    private boolean notShow(View view) {
        return view.getVisibility() != View.VISIBLE;
    }

    /**
     * Each show helper sets a label and makes the button visible; the label doubles as the action
     * key in btnClick.
     */
    private void showGray(String text) {
        mBinding.btnLeft.setText(text);
        mBinding.btnLeft.setVisibility(View.VISIBLE);
    }

    private void showCenter(String text) {
        mBinding.btnCenter.setText(text);
        mBinding.btnCenter.setVisibility(View.VISIBLE);
    }

    private void showRightRed(String text) {
        mBinding.btnRight.setText(text);
        mBinding.btnRight.setVisibility(View.VISIBLE);
    }

    /**
     * The dialog helper is created on the first seller refusal and then reused, closing any
     * earlier dialog before the next one opens.
     */
    private DialogUtils dialogUtils;

    private View.OnClickListener btnClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Text that matches no case does nothing, and no progress dialog appears for it.
            switch (((Button) v).getText().toString()) {
                case "同意":
                    UmengUtil.clickEvent(83);
                    // getPresenter shows the progress dialog before returning, so the request's
                    // callback must dismiss it.
                    getPresenter().confirm(recordBean.getId(), isSeller);
                    break;
                case "拒绝":
                    if (isSeller) {
                        UmengUtil.clickEvent(84);
                        if (dialogUtils == null) {
                            dialogUtils = new DialogUtils();
                        } else {
                            dialogUtils.closeDialog();
                        }
                        // The refusal is sent only after confirmation; because getPresenter is
                        // called inside the confirm handler, progress appears only once the user
                        // confirms.
                        dialogUtils.confirmDialog(v.getContext(), "拒绝提示", "若您拒绝该议价申请，系统将自动帮您拒绝高于此议价的其他议价申请，您确定要拒绝该议价申请吗？", new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogUtils.closeDialog();
                                getPresenter().refuse(recordBean.getId(), isSeller);
                            }
                        });
                        // This must follow confirmDialog, since the content view is read from the
                        // dialog it just built; the long message is then left-aligned.
                        TextView viewById = dialogUtils.getView().findViewById(R.id.tv_content);
                        viewById.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    } else {
                        // A buyer's refusal is sent directly, with no confirmation step.
                        getPresenter().refuse(recordBean.getId(), isSeller);
                    }
                    break;
                case "还价":
                    // The counter-offer dialog receives the whole record; no presenter call
                    // happens here, so no progress is shown.
                    BargainingRepriceDialog repriceDialog = new BargainingRepriceDialog(v.getContext());
                    repriceDialog.setData(recordBean);
                    repriceDialog.show();
                    break;
                case "再次议价":
                    // A new bargain needs only the order number.
                    BargainingDialog bargainingDialog = new BargainingDialog(getContext());
                    bargainingDialog.setOrderId(recordBean.getOrderNo());
                    bargainingDialog.show();
                    break;
                case "原价接单":
                    // This opens order detail with the order number and the original lakh fee,
                    // passing both boolean flags as false.
                    Bundle detailBundle = OrderDetailActivity.getDetailBundle(recordBean.getOrderNo(), recordBean.getLakhFee(), false, false);
                    Intent intent = new Intent(v.getContext(), OrderDetailActivity.class);
                    intent.putExtras(detailBundle);
                    v.getContext().startActivity(intent);
                    break;
                case "撤回议价":
                    getPresenter().cancelBargaining(recordBean.getId());
                    break;
                case "撤回还价":
                    getPresenter().recall(recordBean.getId());
                    break;
                case "去支付":
                    Bundle bundle = new Bundle();
                    // This opens MyOrderActivity with extras type 3 and from false.
                    bundle.putInt("type", 3);
                    bundle.putBoolean("from", false);
                    Intent intent1 = new Intent(v.getContext(), MyOrderActivity.class);
                    intent1.putExtras(bundle);
                    v.getContext().startActivity(intent1);
                    break;
            }

        }
    };

    /**
     * The presenter is created and attached on first use, but progress is shown on every call, so
     * this is called only right before a request whose callback dismisses it.
     */
    private BargainingPresenter<BargainingContract.View> getPresenter() {
        if (presenter == null) {
            presenter = new BargainingPresenter<>();
            presenter.attachView(this);
        }
        mpb.showProgress();
        return presenter;
    }

    private BargainingPresenter<BargainingContract.View> presenter;

    private MyProgressDialog mpb;

    /**
     * For example, an endTime already in the past clamps to 0 and displays "00:00".
     */
    public void updateTime() {
        long time = recordBean.getEndTime() - System.currentTimeMillis();
        if (time < 0) time = 0;
        mBinding.tvTimer.setText("有效期：" + calculateTime(time));
    }

    /**
     * Formats mm:ss within the current hour, dropping whole hours. Trace: 3,725,000 ms gives 3725
     * s, and 3725 % 3600 is 125, so minute is 2 and second is 5, giving "02:05".
     */
    public static String calculateTime(long time) {
        long seconds = time / 1000;// 剩余多少秒
        int MMSS = (int) (seconds % 3600);// 除去小时后剩余的秒数
        int minute = MMSS / 60;// 剩余多少分钟
        int second = (int) (seconds % 60);// 剩余多少秒
        String min = minute < 10 ? "0" + minute : minute + "";
        String sec = second < 10 ? "0" + second : second + "";
        return min + ":" + sec;
    }

    @Override
    public void onSubmitSuccess(String url, String message) {
        mpb.dismiss();
        ToastUtil.showToast(message);
        EventBusUtil.postString("BARGAINING_REFRESH");
    }

    @Override
    public void onNetError(String url, int code, String message, String data) {
        mpb.dismiss();
        ToastUtil.showToast(message);
    }
}
