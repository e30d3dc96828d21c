/*
 * Shows a bargaining form over an order: the seller's price, the user's counter-quote, payment
 * channel, endorsement account, a time-limit choice and, for margin orders, the margin and
 * balance. Callers either pass an order number to setOrderId, whose reply sets the channel and
 * calls setData, or call setPayType before setData themselves. setData starts the pay-type load,
 * whose onPayTypeData callback builds the bank picker and preselects the channel. Selecting a
 * channel then picks the matching bank in onLabelSelectChange. Confirm validates the channel and
 * account, posts the bid and, on success, broadcasts a refresh and hides.
 */
package com.example.shendu.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.base.BaseNetView;
import com.example.shendu.bean.BankListBean;
import com.example.shendu.bean.MarginBean;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.bean.PayBankBean;
import com.example.shendu.bean.PayTypeBean;
import com.example.shendu.bean.RateInfoBean;
import com.example.shendu.contract.BargainingContract;
import com.example.shendu.contract.MarginContract;
import com.example.shendu.contract.OrderContract;
import com.example.shendu.databinding.DialogBargainingApplyBinding;
import com.example.shendu.presenter.BargainingPresenter;
import com.example.shendu.presenter.CommonPresenter;
import com.example.shendu.presenter.MarginPresenter;
import com.example.shendu.presenter.OrderPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.SpanUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.PayTypeView;
import com.example.shendu.widget.progress.MyProgressDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BargainingDialog extends DialogFrameLayout implements PayTypeView.PayTypeEvent, LabelsView.OnLabelSelectChangeListener, View.OnClickListener, BaseNetView, MarginContract.View, OrderContract.DetailView, BargainingContract.View {

    private DialogBargainingApplyBinding mBinding;
    private OptionsPickerView<BankListBean> pickerView;
    protected MyProgressDialog mpd;

    /**
     * Fetches order details; the reply arrives in onOrderDetail.
     */
    private OrderPresenter<OrderContract.DetailView> mPresenter = new OrderPresenter<>();
    private OrderBean orderBean;
    /**
     * Channel to preselect once channels load. It comes from setPayType or from a fetched order,
     * and is read only in onPayTypeData.
     */
    private String payType;

    /**
     * Stays null until onPayTypeData runs. The account picker, the label handler and the picker
     * callback all read it after that point.
     */
    private PayBankBean payBankBean;
    /**
     * Created on the first submit and reused for later ones.
     */
    private BargainingPresenter<BargainingContract.View> applyPresenter;

    private CommonPresenter commonPresenter;

    public BargainingDialog(Context context) {
        super(context);
        // The analytics label records whether the dialog opened from the order detail screen or
        // from the bargaining list. The same split labels event 80 on confirm.
        if (context instanceof OrderDetailActivity) UmengUtil.clickEvent(79, "接单页面");
        else UmengUtil.clickEvent(79, "议价列表");
        commonPresenter = new CommonPresenter();
        commonPresenter.attachView(this);
        // Starts the market-status query now, so judgeOpenMarket can be consulted when confirm is
        // tapped.
        commonPresenter.openMarket();
        setBackgroundColor(ContextCompat.getColor(context, R.color.dialog_transparent));
        // The layout is inflated into this view itself, and the binding is taken from the returned
        // root.
        mBinding = DialogBargainingApplyBinding.bind(View.inflate(context, R.layout.dialog_bargaining_apply, this));
        mPresenter.attachView(this);
        // Gives the quote view the actual-pay and voucher-fee text views, which the voucher view
        // is also tied to below.
        mBinding.quoteView.setTextViews(null, mBinding.acceptView.tvActualPay, null, mBinding.acceptView.tvVoucherFee, null);
        mBinding.quoteView.getBinding().unitEditText.setHint("请填写您的加价");
        mBinding.quoteView.getBinding().include.rateYear.setHint("请填写您的报价");
        mBinding.acceptView.voucherView.setQuoteView(mBinding.quoteView);
        mBinding.acceptView.voucherView.setRelationView(mBinding.acceptView.titleVoucherFee, mBinding.acceptView.tvVoucherFee);
        mBinding.acceptView.voucherView.setAmtTv(mBinding.acceptView.tvActualPay, null);
        mBinding.acceptView.tvEndorseAccount.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);
        // Registering on the dialog itself lets a tap on the dimmed background reach onClick,
        // which matches it by this view's id and hides.
        setOnClickListener(this);
        mpd = new MyProgressDialog(context);
    }

    /**
     * Loads the order asynchronously. The form fills only when onOrderDetail delivers the result.
     */
    public void setOrderId(String fid) {
        mPresenter.orderDetail(fid);
    }

    /**
     * Must run before the pay-type callback, because onPayTypeData and showAmtFee read orderBean.
     * Both price lines start at the order's own price. buyerPrice is then handed to the quote
     * view, and apply reads its tag as the bid.
     */
    public void setData(OrderBean orderBean) {
        this.orderBean = orderBean;
        mBinding.sellerPrice.setText(perAndRate(orderBean.getLakhFee(), orderBean.getAnnualInterest()));
        mBinding.buyerPrice.setText(perAndRate(orderBean.getLakhFee(), orderBean.getAnnualInterest()));
        mBinding.quoteView.setTvBuyerPrice(mBinding.buyerPrice);

        mBinding.quoteView.setData(orderBean);
        // The event receiver is set before initNetData, so that onPayTypeData is the path through
        // which channel data enters this dialog.
        mBinding.acceptView.payTypeView.setPayTypeEvent(this);
        mBinding.acceptView.payTypeView.initNetData();
        mBinding.acceptView.payTypeView.setBuyerEnable(orderBean.getPayType());
        mBinding.acceptView.voucherView.setOrderBean(orderBean);
        // Margin orders show the margin computed from the draft amount, then fetch the account
        // balance, which arrives in onMargin.
        if (orderBean.isMargin()) {
            mBinding.acceptView.viewMargin.setVisibility(VISIBLE);
            mBinding.acceptView.tvMargin.setText(MoneyUtil.calculateMargin(orderBean.getDraftAmount()) + "米");
            MarginPresenter marginPresenter = new MarginPresenter();
            marginPresenter.attachView(this);
            marginPresenter.getMargin();
        }
        // Starts the quote fee at "0", then shows the order's platform fee and its calculated
        // amount through divWanUnit as the actual pay.
        mBinding.quoteView.setFee("0");
        showAmtFee(orderBean.getPlatformServiceFee());
    }

    private void showAmtFee(String fee) {
        mBinding.acceptView.tvPlatformFee.setText(MoneyUtil.marginFormatUnit(fee));
        mBinding.acceptView.tvActualPay.setText(MoneyUtil.divWanUnit(orderBean.calculateAmount()));
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Same text with an empty prefix.
     */
    public static SpannableStringBuilder perAndRate(String lakhFee, String annualInterest) {
        return perAndRate("", lakhFee, annualInterest);
    }

    /**
     * Builds prefix + "每十万扣款" + fee + "元/年息" + rate + "%" and highlights the fee and the formatted
     * rate. For example, prefix "" and fee "120" give "每十万扣款120元/年息", then the rate and "%", with
     * "120" and the rate colored.
     */
    public static SpannableStringBuilder perAndRate(String inF, String lakhFee, String annualInterest) {
        String s = MoneyUtil.moneyFormat4Zero(annualInterest);
        return SpanUtil.colorSpan(Color.parseColor("#FFF22E00"), inF + "每十万扣款" + lakhFee + "元/年息" + s + "%", lakhFee, s);
    }

    @Override
    public void onPayTypeData(PayBankBean payBankBean) {
        this.payBankBean = payBankBean;
        // The offered bank list is replaced with the order's trader bank cards, so the picker
        // indexes below refer to that list.
        payBankBean.setZfBankList(orderBean.getTraderCorpBankCards());
        //选中支付渠道的回调
        mBinding.acceptView.payTypeView.setOnLabelSelectChangeListener(this);
        // The picker is built only once. Its callback reads the payBankBean field at selection
        // time, so data from a later onPayTypeData is still indexed correctly.
        if (pickerView == null) {
            pickerView = CViewUtil.getNormalPicker(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    BankListBean bankListBean = BargainingDialog.this.payBankBean.getZfBankList().get(options1);
                    selectBank(bankListBean);
                }
            });
        }
        // Preselects the remembered channel. payType is null when neither setPayType nor
        // onOrderDetail supplied one.
        mBinding.acceptView.payTypeView.setCheckData(payType);
    }

    /**
     * Shows the branch name and keeps the card id as the tag, which apply sends. Passing null
     * clears both, and submission is blocked until another account is chosen.
     */
    private void selectBank(BankListBean bankListBean) {
        if (bankListBean != null) {
            mBinding.acceptView.tvEndorseAccount.setText(bankListBean.getBankBranch());
            mBinding.acceptView.tvEndorseAccount.setTag(bankListBean.getId());
        } else {
            mBinding.acceptView.tvEndorseAccount.setText("");
            mBinding.acceptView.tvEndorseAccount.setTag(null);
        }
    }

    @Override
    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
        // Only selections act; deselecting a channel leaves the chosen account as it is.
        if (isSelect) {
            List<BankListBean> zfBankList = payBankBean.getZfBankList();
            String paymentMode = mBinding.acceptView.payTypeView.getData();//支付方式
            if (TextUtils.isEmpty(paymentMode)) {
                return;
            }

            // Uses the first pay type whose channel number equals the selected one. If it names a
            // card present in the bank list, that card becomes the account; otherwise the account
            // is cleared. If no pay type matches, the account is left unchanged. Example: channel
            // "2" with card id "x" selects the bank whose id is "x".
            for (PayTypeBean payTypeBean : mBinding.acceptView.payTypeView.getPayTypeList()) {
                if (Integer.parseInt(paymentMode) == payTypeBean.getPaymentChannel()) {
                    if (!TextUtils.isEmpty(payTypeBean.getTraderCorpBankCardId())) {
                        for (BankListBean bankListBean : zfBankList) {
                            if (bankListBean.getId().equals(payTypeBean.getTraderCorpBankCardId())) {
                                selectBank(bankListBean);
                                return;
                            }
                        }
                    }
                    selectBank(null);
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A background tap or Cancel hides the dialog.
        if (v.getId() == getId() || v.getId() == R.id.btnCancel) hide();
        else if (v.getId() == R.id.tvEndorseAccount) {
            // The account list depends on the channel, so one must be chosen first.
            if (TextUtils.isEmpty(mBinding.acceptView.payTypeView.getData())) {
                ToastUtil.showToast("请选择支付渠道");
                return;
            }
            // The picker exists only after onPayTypeData, so taps before the channel data loads do
            // nothing.
            if (pickerView == null) return;
            // Opens on the row matching the currently shown account.
            pickerView.setSelectOptions(getSelectPosition(payBankBean.getZfBankList()));
            pickerView.setPicker(payBankBean.getZfBankList());
            pickerView.show();
        } else if (v.getId() == R.id.btnConfirm) {
            // When judgeOpenMarket returns true, nothing is logged or submitted.
            if (commonPresenter.judgeOpenMarket(mContext)) return;
            if (getContext() instanceof OrderDetailActivity) UmengUtil.clickEvent(80, "接单页面");
            else UmengUtil.clickEvent(80, "议价列表");
            apply();
        }

    }

    /**
     * Returns the index of the first bank whose branch equals the shown account text. It returns 0
     * when nothing matches or nothing is chosen. For example, branches [A, B, C] with "B" shown
     * give 1.
     */
    private int getSelectPosition(List<BankListBean> data) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getBankBranch().equals(mBinding.acceptView.tvEndorseAccount.getText().toString())) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onMargin(MarginBean response) {
        mBinding.acceptView.tvMarginBalance.setText(response.getBalanceAmt() + "米");
    }

    @Override
    public void onOrderDetail(OrderBean orderBean) {
        // Closes the progress shown by the retry path in onNetError. The fetched channel replaces
        // payType before setData, so onPayTypeData preselects it.
        mpd.dismiss();
        payType = orderBean.getPaymentChannel();
        setData(orderBean);
    }

    private void apply() {
        UmengUtil.clickEvent(93);
        // Both the channel and an account with a card-id tag are required; each missing one stops
        // submission with a toast.
        if (TextUtils.isEmpty(mBinding.acceptView.payTypeView.getData())) {
            ToastUtil.showToast("请选择支付渠道");
            return;
        }
        if (mBinding.acceptView.tvEndorseAccount.getTag() == null || TextUtils.isEmpty(mBinding.acceptView.tvEndorseAccount.getText().toString())) {
            ToastUtil.showToast("请选择背书账户");
            return;
        }
        // The order's current price goes in lakhFee and annualInterest, and the user's quote goes
        // in the bid fields.
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderBean.getOrderNo());
        map.put("lakhFee", orderBean.getLakhFee());
        map.put("annualInterest", orderBean.getAnnualInterest());
        map.put("paymentChannel", mBinding.acceptView.payTypeView.getData());
        map.put("traderCorpBankCardId", mBinding.acceptView.tvEndorseAccount.getTag().toString());
        // The rb5 option sends "11"; any other choice sends "12".
        if (mBinding.rb5.isChecked()) map.put("limitTime", "11");
        else map.put("limitTime", "12");
        RateInfoBean rateInfoBean = new RateInfoBean();
        // If buyerPrice carries no RateInfoBean tag, a fresh RateInfoBean supplies the bid values.
        if (mBinding.buyerPrice.getTag() instanceof RateInfoBean)
            rateInfoBean = (RateInfoBean) mBinding.buyerPrice.getTag();
        map.put("bidLakhFee", rateInfoBean.getLakhFee());
        map.put("bidAnnualInterest", rateInfoBean.getYearRate());
        if (applyPresenter == null) {
            applyPresenter = new BargainingPresenter<>();
            applyPresenter.attachView(this);
        }
        mpd.showProgress();
        applyPresenter.apply(map);
    }

    @Override
    public void onSubmitSuccess(String url, String response) {
        // Only the bargain submission reply acts here. On success the dialog toasts, posts
        // BARGAINING_REFRESH, ends the progress and hides.
        if ("https://api.bill-platform.example/api/platform/draft/bargain/postBargain".equals(url)) {
            ToastUtil.showToast("操作成功");
            EventBusUtil.postString("BARGAINING_REFRESH");
            mpd.dismiss();
            hide();
        }
    }

    @Override
    public void onNetError(String url, int id, String error, String response) {
        // Errors from other requests, such as the margin or detail calls, are ignored here.
        if ("https://api.bill-platform.example/api/platform/draft/bargain/postBargain".equals(url)) {
            mpd.dismiss();
            // Error id 3015 shows a dialog that cannot be cancelled. Its button reloads the order
            // through setOrderId, whose reply refills the form with the current price. Other
            // errors show their message.
            if (id == 3015) {
                DialogUtils utils = new DialogUtils();
                utils.noCancelDialog(mContext, "价格已更改，请重新发起议价", new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        utils.closeDialog();
                        mpd.showProgress();
                        setOrderId(orderBean.getOrderNo());
                    }
                });
                utils.getDialog().setCancelable(false);
            } else {
                ToastUtil.showToast(error);
            }
        }
    }
}
