/*
 * A bottom-sheet dialog for cancelling one order, or a batch of orders. showDialog takes the
 * user's role and an OrderBean, and the draft status decides which notices, order card,
 * verification-code row and cancel reasons appear before the dialog shows itself. staticRule
 * builds the reason list locally and onRule turns it into radio buttons. The confirm button runs
 * cancelSubmit, which checks the reason and the code, picks a step code from status and role, and
 * sends the request through CancelPresenter. Results come back through onSubmitSuccess or
 * onNetError; a successful cancel dismisses the dialog and posts "cancel_success".
 */
package com.example.shendu.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.bean.CancelRequestBean;
import com.example.shendu.bean.CancelRuleBean;
import com.example.shendu.bean.CancelTypeEnum;
import com.example.shendu.bean.DraftStatusEnum;
import com.example.shendu.bean.MyCreditDataBean;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.contract.CancelContract;
import com.example.shendu.contract.DetailContract;
import com.example.shendu.presenter.CancelPresenter;
import com.example.shendu.presenter.DetailPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.SendVcTimerUtil;
import com.example.shendu.util.SpanUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.widget.progress.MyProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 取消订单弹框
 *
 */
public class CancelDialog extends TransparentBottomSheetDialog implements View.OnClickListener, CancelContract.View, DetailContract.View<MyCreditDataBean> {
    /**
     * Attached to this dialog in the constructor, so every code request and cancel request reports
     * back through onSubmitSuccess or onNetError.
     */
    private CancelPresenter mPresenter = new CancelPresenter();
    private RadioGroup rgSeller;
    private TextView tvLight;
    private View viewAlert;
    private View viewSeller;
    private View viewCode;
    private View viewInfo;
    private EditText etSeller;
    private EditText etCode;
    private TextView sellerTitle;
    private TextView sellerTv;
    private TextView alertTv;
    private TextView tvPhone;
    private TextView tvNo;
    private TextView tvAmt;
    private TextView tvName;
    private TextView tvStatus;
    /**
     * Role of the current user for the order being shown. It is replaced on each showDialog call
     * and selects the notice texts, the reason list and the step code.
     */
    private boolean isSeller;
    private Context mContext;
    /**
     * Order currently shown, set by showDialog. onClick, cancelSubmit and the voice-code listener
     * all read it, so it must be set before the dialog is visible, which showDialog guarantees by
     * calling show() itself.
     */
    private OrderBean orderBean;
    private TextView titleReason;
    private TextView tvReason;
    private SendVcTimerUtil timerUtil;
    private MyProgressDialog progressDialog;

    public CancelDialog(Context context) {
        super(context);
        this.mPresenter.attachView(this);
        this.mContext = context;
        setContentView(R.layout.dialog_cancel);
        rgSeller = findViewById(R.id.rg_seller);
        tvLight = findViewById(R.id.tvLight);
        viewAlert = findViewById(R.id.view_alert);
        viewSeller = findViewById(R.id.view_seller);
        viewCode = findViewById(R.id.view_code);
        viewInfo = findViewById(R.id.view_info);
        etSeller = findViewById(R.id.et_seller);
        etCode = findViewById(R.id.et_code);
        sellerTitle = findViewById(R.id.t1);
        sellerTv = findViewById(R.id.t1_seller);
        alertTv = findViewById(R.id.tv_alert);
        tvPhone = findViewById(R.id.tv_phone);
        tvNo = findViewById(R.id.tv_no);
        tvAmt = findViewById(R.id.tv_amt);
        tvName = findViewById(R.id.tv_name);
        tvStatus = findViewById(R.id.tv_status);
        titleReason = findViewById(R.id.t2);
        tvReason = findViewById(R.id.tv_reason);


        findViewById(R.id.btn_confirm).setOnClickListener(this);
        TextView textView = findViewById(R.id.btn_code);
        textView.setOnClickListener(this);

        // Countdown bound to the send-code button, built with 60 000 ms and 1 000 ms values. It
        // starts only from onSubmitSuccess, after the server accepts an SMS code request.
        timerUtil = new SendVcTimerUtil(textView, 60 * 1000, 1000) {
            @Override
            public void onFinish() {
                super.onFinish();
                // After the parent's finish handling, the hint and the voice-code button are
                // revealed, so the voice option appears only once a countdown has run out.
                findViewById(R.id.tvt1).setVisibility(View.VISIBLE);
                findViewById(R.id.btnVoiceCode).setVisibility(View.VISIBLE);
                // The listener is set again each time a countdown ends and reads orderBean when
                // clicked, so a voice code is always requested for the order shown at that moment.
                findViewById(R.id.btnVoiceCode).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPresenter.getVoiceCode("https://api.bill-platform.example/api/platform/draft/order/cancelOrder/sendPhoneVerifyCode", orderBean.getOrderNo());
                    }
                });
            }
        };

        // One shared progress dialog is shown by cancelSubmit and closed by either callback. Being
        // cancelable lets the user dismiss it if no callback arrives.
        progressDialog = new MyProgressDialog(mContext);
        progressDialog.setCancelable(true);
    }

    public void showDialog(boolean isSeller, OrderBean orderBean) {
        this.isSeller = isSeller;
        this.orderBean = orderBean;
        // The dialog can be shown again for another order, so the responsibility rows are hidden,
        // the code row is shown and the old reasons are cleared first, and each status branch
        // sets only what it needs.
        hideResponsibility();
        viewCode.setVisibility(View.VISIBLE);
        rgSeller.clearCheck();
        rgSeller.removeAllViews();
        // Each draft status sets its own notices and rows. Statuses not listed keep only the
        // resets above, with the code row visible.
        switch (orderBean.getDraftStatus()) {
            // 待确认
            case 20:
                // A null draftIds means a single order, so the order card is filled. Batch cancels
                // skip the card.
                if (orderBean.getDraftIds() == null) {
                    showInfo();
                    // Credit data is fetched only for a seller on an ordinary order that is
                    // neither fast-trade nor agent. The reply arrives in onDetail.
                    if (isSeller() && !orderBean.isFastTrade()&&!orderBean.isAgentOrder()) {
                        DetailPresenter<MyCreditDataBean> presenter = new DetailPresenter<>();
                        presenter.attachView(this);
                        presenter.myCreditData();
                    }
                }
                // Status 20 never asks for a verification code, whichever role cancels.
                viewCode.setVisibility(View.GONE);
                break;

            // 待支付
            case 30:

                if (isSeller) {
                    // After the payment deadline, for example nowTime 1000 > payEndTime 900, the
                    // notice blames the order taker. Before it, the seller is told the default is
                    // recorded against them.
                    if (orderBean.getNowTime() > orderBean.getPayEndTime()) {
                        // 超过支付截止时间
                        showLight("该笔为光速交易订单，取消订单将记录接单方的违约行为并扣除保证金。");
                    } else {
                        showLight("该笔为光速交易订单，取消订单将记录您的违约行为并扣除保证金。");
                    }
                } else {
                    showLight("该笔为光速交易订单，取消订单将记录您的违约行为并扣除保证金。");
                }
                showInfo();
                viewCode.setVisibility(View.GONE);
                break;
            // Status 31 shows no order card. The seller keeps the code row and gets the
            // fund-unfreeze alert, while the buyer loses the code row.
            case 31:
                if (isSeller()) {
                    showLight("该笔为光速交易订单，取消订单将记录您的违约行为并扣除保证金。");
                    viewAlert.setVisibility(View.VISIBLE);
                    alertTv.setText(SpanUtil.colorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary), "确认取消后，系统将解冻资金，请您再次确认票在网银未背书或已撤回", "解冻资金"));

                } else {
                    showLight("该笔为光速交易订单，取消订单将记录持票方的违约行为并扣除保证金。");

                    hideResponsibility();
                    viewCode.setVisibility(View.GONE);
                }

                break;

            // 待签收
            case 32:
                // Status 32 always shows the alert and the order card. The alert text and the code
                // row then depend on the role.
                viewAlert.setVisibility(View.VISIBLE);
                showInfo();
                if (isBuyer()) {
                    showLight("该笔为光速交易订单，取消订单将记录您的违约行为并扣除保证金。");

                    // Orders with margin warn of losing 100% of the margin on a wrong reason.
                    // Others warn of the per-amount penalty or a delayed unfreeze.
                    if (orderBean.isMargin()) {
                        alertTv.setText(SpanUtil.colorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary), "请您准确选择取消原因，若选择错误导致交易取消，您将承担赔偿该笔订单100%的保证金。", "赔偿该笔订单100%的保证金。"));

                    } else {
                        alertTv.setText(SpanUtil.colorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary), "请您准确选择取消原因，若选择错误导致交易取消，您将承担赔偿票面金额的万分之一(最高1000元)或限制资金解冻最高3小时的处罚。", "赔偿票面金额的万分之一(最高1000元)或限制资金解冻最高3小时的处罚。"));

                    }
                    viewCode.setVisibility(View.GONE);

                } else {

                    // The seller sees a responsibility row fixed to the order taker and no
                    // free-text reason input, but still has to enter a code.
                    showResponsibility();
                    sellerTv.setText("接单方");
                    etSeller.setVisibility(View.GONE);
                    showLight("该笔为光速交易订单，取消订单将记录接单方的违约行为并扣除保证金。");
                    alertTv.setText(SpanUtil.colorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary), "确认取消后，系统将解冻资金，请您再次确认票已撤回在户", "解冻资金"));

                }
                break;

            default:
                break;
        }


        // The code row's final visibility is known only after the status branches, so the masked
        // phone is filled right after showing.
        show();
        if (viewCode.getVisibility() == View.VISIBLE) {
            // The number stored under "jd_mobile" is used first. The user's own mobile replaces it
            // only when that value is empty.
            String mobile = MMKVUtil.getString("jd_mobile");
            if (TextUtils.isEmpty(mobile)) {
                mobile = MMKVUtil.getUserMobile();
            }
            tvPhone.setText(CViewUtil.phoneMosaic(mobile));
        }

        // An order already in the cancelling status shows its existing reason instead of offering
        // a choice. staticRule is skipped, so the radio group stays empty and cancelSubmit sends
        // no cancel type.
        if (orderBean.getDraftStatus() == DraftStatusEnum.QXZ.status) {
            tvReason.setText(orderBean.getCancelReason());
            viewAlert.setVisibility(View.VISIBLE);
            alertTv.setText(SpanUtil.colorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary), "确认取消后，系统将解冻资金，请您再次确认票在网银未背书或已撤回", "解冻资金"));
            hideResponsibility();
            tvReason.setVisibility(View.VISIBLE);
            etSeller.setVisibility(View.GONE);
        } else {
            staticRule();
        }


    }

    private void hideResponsibility() {
        sellerTitle.setVisibility(View.GONE);
        sellerTv.setVisibility(View.GONE);
    }

    private void showResponsibility() {
        sellerTitle.setVisibility(View.VISIBLE);
        sellerTv.setVisibility(View.VISIBLE);

    }

    private void showInfo() {
        viewInfo.setVisibility(View.VISIBLE);
        tvNo.setText(orderBean.getDraftNo());
        tvAmt.setText(MoneyUtil.divWanUnit(orderBean.getDraftAmount()));
        tvName.setText(orderBean.getAcceptorName());
        // Only statuses 20, 30 and 32 get a label. Any other status leaves the text from an
        // earlier showing.
        switch (orderBean.getDraftStatus()) {
            case 32:
                tvStatus.setText("待签收");
                break;
            case 30:
                tvStatus.setText("待支付");
                break;
            case 20:
                tvStatus.setText("待确认");
                break;
        }
    }

    /**
     * Notices apply only to fast-trade orders. For other orders the call changes nothing.
     */
    private void showLight(String msg) {
        // 光交才会提示
        if (orderBean.isFastTrade()) {
            tvLight.setText(msg);
            tvLight.setVisibility(View.VISIBLE);
        }

    }


    private boolean isSeller() {
        return isSeller;
    }

    private boolean isBuyer() {
        return !isSeller();
    }


    @Override
    public void onRule(List<CancelRuleBean> list) {
        for (CancelRuleBean bean : list) {
            // Only the text before the first "(" is shown. For example "A(B)" becomes "A", and a
            // reason without "(" stays whole. The id becomes the button tag.
            String key = bean.getReason().split("\\(")[0];
            addRadio(rgSeller, key, bean.getId());
        }
    }

    /**
     * Builds one styled radio button with dp-based padding and margins and appends it to the
     * group.
     */
    private void addRadio(RadioGroup rg, String name, int tag) {
        RadioButton radioButton = new RadioButton(mContext);
        radioButton.setText(name);
        radioButton.setTag(tag);
        radioButton.setTextSize(13);
        radioButton.setTextColor(ContextCompat.getColor(mContext, R.color.primary_text_color));
        radioButton.setButtonDrawable(R.drawable.rb_btn);
        radioButton.setPadding(CViewUtil.dp2px(mContext, 4), 0, 0, CViewUtil.dp2px(mContext, 2));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = CViewUtil.dp2px(mContext, 20);
        layoutParams.bottomMargin = CViewUtil.dp2px(mContext, 8);
        rg.addView(radioButton, layoutParams);
        int count = rg.getChildCount();
        // The group was emptied in showDialog, so the first button added becomes the default
        // choice and a reason is preselected whenever the list is non-empty.
        if (count == 1) {
            radioButton.setChecked(true);
        }
    }


    /**
     * The progress dialog is closed before branching, so it closes for any URL, including a code
     * request.
     */
    @Override
    public void onSubmitSuccess(String baseUrl, String s) {

        progressDialog.dismiss();
        switch (baseUrl) {
            case "https://api.bill-platform.example/api/platform/draft/order/singleExecuteOrderTradeStep":
            case "https://api.bill-platform.example/order/api/v1/batch/cancelOrder":
                dismiss();
                EventBusUtil.postString("cancel_success");
                break;
            case "https://api.bill-platform.example/api/platform/draft/order/cancelOrder/sendPhoneVerifyCode":
                // A non-null payload on the code URL is treated as the voice-code reply. Otherwise
                // it is the SMS reply, and only then does the countdown start.
                if (s != null) {
                    ToastUtil.showToast("语音验证码发送成功");
                } else {
                    ToastUtil.showToast("验证码发送成功");
                    timerUtil.start();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_code) {
            mPresenter.getCode("https://api.bill-platform.example/api/platform/draft/order/cancelOrder/sendPhoneVerifyCode", orderBean.getOrderNo());
        } else if (view.getId() == R.id.btn_confirm) {
            cancelSubmit();

        }
    }

    /**
     * Checks run in order: reason, free text for "other", then code. The first failure shows a
     * toast and returns before any progress or request.
     */
    private void cancelSubmit() {
        String otherCancelReason = etSeller.getText().toString();
        CancelRequestBean request = new CancelRequestBean();
        // A reason is required while the free-text input shows or the radio group holds buttons.
        // For the cancelling status both are hidden or empty, so this block is skipped.
        if (etSeller.getVisibility() == View.VISIBLE || (rgSeller.getVisibility() == View.VISIBLE && rgSeller.getChildCount() > 0)) {
            Object tag = null;
            if (rgSeller.getChildCount() > 0) {
                RadioButton rb = findViewById(rgSeller.getCheckedRadioButtonId());
                if (rb != null) {
                    tag = rb.getTag();
                    // The match is made on the displayed text. Free text is required only for
                    // batch cancels, where draftIds is set.
                    if ("其他".equals(rb.getText().toString()) && orderBean.getDraftIds() != null) {
                        if (TextUtils.isEmpty(otherCancelReason)) {
                            ToastUtil.showToast("请填写取消原因");
                            return;
                        }
                    }
                }
            }
            if (tag == null) {
                ToastUtil.showToast("请选择取消原因");
                return;
            }
            // The tag holds the rule id from addRadio and is parsed back to an int for the
            // request.
            request.setCancelType(Integer.parseInt(tag.toString()));
        }
        // The free text is always sent as the message, even when its input is hidden.
        request.setCancelMsg(otherCancelReason);
        if (viewCode.getVisibility() == View.VISIBLE) {
            String vc = etCode.getText().toString();
            if (TextUtils.isEmpty(vc)) {
                ToastUtil.showToast("请输入验证码");
                return;
            }
            request.setValidateCode(vc);
        }
        // Progress appears only after every check has passed. onSubmitSuccess or onNetError closes
        // it.
        progressDialog.showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("cancelRequest", request);
        String stepCode = "";
        // Step codes depend on status and role. For example, status 30 cancelled by the buyer
        // gives "11", and status 32 by the seller gives "21".
        switch (orderBean.getDraftStatus()) {
            // 待确认
            case 20:

                stepCode = isSeller() ? "7" : "8";
                break;

            // 待支付
            case 30:
                stepCode = isSeller() ? "12" : "11";
                break;
            // 待签收
            case 32:
                stepCode = isSeller() ? "21" : "22";
                break;
            case 31:
                stepCode = isSeller() ? "15" : "16";
                break;
            default:

                // Any other draft status falls back to the transaction status. A value other than
                // 27 or 30 leaves an empty step code.
                switch (orderBean.getTransactionStatus()) {
                    case 27:
                        stepCode = "18";
                        break;
                    case 30:
                        stepCode = "24";
                        break;
                }

                break;
        }
        map.put("orderStepsEnumCode", stepCode);

        // draftIds is comma-separated, so "A,B" cancels two drafts in one request. A single order
        // sends its order number alone.
        if (orderBean.getDraftIds() != null) {
            mPresenter.cancelOrder(orderBean.getDraftIds().split(","), map);
        } else {
            mPresenter.cancelOrder(new String[]{orderBean.getOrderNo()}, map);
        }


    }

    @Override
    public void onOrderDetail(OrderBean orderBean) {

    }

    @Override
    public void onNetError(String baseUrl, int code, String msg, String tag) {
        // Any failed request, cancel or code, closes the progress dialog and shows the server
        // message. The dialog itself stays open.
        progressDialog.dismiss();
        ToastUtil.showToast(msg);
    }

    /**
     * Builds the reason list for the current status and role and passes it to onRule. Unlisted
     * statuses give an empty list, so no buttons are added.
     */
    private void staticRule() {
        List<CancelRuleBean> list = new ArrayList<>();
        switch (orderBean.getDraftStatus()) {
            case 20:

                if (isSeller()) {
                    list.add(getRuleBean(CancelTypeEnum.pbzh.type,CancelTypeEnum.pbzh.value) );
                    list.add(getRuleBean(CancelTypeEnum.gch.type, CancelTypeEnum.gch.value));

                } else {
                  // A buyer on status 20 gets the two specific reasons only for agent orders. Both
                  // roles end with the "other" entry.
                  if (orderBean.isAgentOrder()){
                      list.add(getRuleBean(CancelTypeEnum.bxyl.type,CancelTypeEnum.bxyl.value) );
                      list.add(getRuleBean(CancelTypeEnum.zjwt.type, CancelTypeEnum.zjwt.value));
                  }


                }
                list.add(getOtherBean());
                break;
            case 30:
                if (isSeller()) {

                    // Uses the same deadline comparison as showDialog, so the reason offered
                    // matches the notice shown.
                    if (orderBean.getNowTime() > orderBean.getPayEndTime()) {

                        list.add(getRuleBean(CancelTypeEnum.cswzf.type, CancelTypeEnum.cswzf.value));
                    }else {
                        list.add(getRuleBean(CancelTypeEnum.bcp.type, CancelTypeEnum.bcp.value));

                    }
                } else {
                    list.add(getRuleBean(CancelTypeEnum.bxyl.type,CancelTypeEnum.bxyl.value) );
                    list.add(getRuleBean(CancelTypeEnum.zjwt.type, CancelTypeEnum.zjwt.value));
                    list.add(getOtherBean());

                }
                break;
            case 31:
                if (isSeller()) {

                    list.add(getRuleBean(CancelTypeEnum.pbzh.type, CancelTypeEnum.pbzh.value));
                    list.add(getRuleBean(CancelTypeEnum.gch.type, CancelTypeEnum.gch.value));
                    list.add(getRuleBean(CancelTypeEnum.xcyh.type, CancelTypeEnum.xcyh.value));
                    list.add(getOtherBean());

                } else {
                   list.add(getRuleBean(CancelTypeEnum.cswbs.type, CancelTypeEnum.cswbs.value));
                }



                break;
            case 32:
                if (isSeller()) {
                    list.add(getRuleBean(CancelTypeEnum.cswqs.type,CancelTypeEnum.cswqs.value) );
                } else {

                    list.add(getRuleBean(CancelTypeEnum.pmxxbf.type,CancelTypeEnum.pmxxbf.value));
                    list.add(getRuleBean(CancelTypeEnum.xcmsbf.type,CancelTypeEnum.xcmsbf.value));
                    list.add(getRuleBean(CancelTypeEnum.bsssbf.type,CancelTypeEnum.bsssbf.value));
                    list.add(getRuleBean(CancelTypeEnum.edm.type,CancelTypeEnum.edm.value));
                    list.add(getRuleBean(CancelTypeEnum.wywt.type,CancelTypeEnum.wywt.value));
                    list.add(getRuleBean(CancelTypeEnum.bszyh.type, CancelTypeEnum.bszyh.value));
                    list.add(getOtherBean());
                }

                break;
            default:
                break;
        }
        onRule(list);
    }

    /**
     * Builds the "other" reason entry that ends several lists. Its id and text come from
     * CancelTypeEnum.other.
     */
    private CancelRuleBean getOtherBean() {
        CancelRuleBean other = new CancelRuleBean();
        other.setId(CancelTypeEnum.other.type);
        other.setReason(CancelTypeEnum.other.value);
        return other;
    }

    private CancelRuleBean getRuleBean(int id, String reason) {
        CancelRuleBean other = new CancelRuleBean();
        other.setId(id);
        other.setReason(reason);
        return other;
    }

    /**
     * Unlike showLight, this shows the message regardless of whether the order is fast-trade.
     */
    private void showTip(String msg) {
        tvLight.setVisibility(View.VISIBLE);
        tvLight.setText(msg);
    }

    @Override
    public void onDetail(String baseUrl, MyCreditDataBean bean) {
        if (bean != null) {
            MoneyUtil.formatRateTo2(bean.getConfirmRate());
        }
    }
}
