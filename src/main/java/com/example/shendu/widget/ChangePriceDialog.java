/*
 * Provides a bottom-sheet dialog for editing an order's quoted price and bargaining settings.
 * After construction, setOrderId must be called: it shows progress, requests the order detail and
 * links the quote view to the result labels, and onOrderDetail then fills the quote view and the
 * bargaining switch. Submitting builds a nested request map and sends it through the same
 * presenter, and onSubmitSuccess posts a CHANGE_PRICE event and closes the sheet. Network errors
 * on the detail request close the sheet, while errors on the submit request leave it open.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.example.shendu.R;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.contract.OrderContract;
import com.example.shendu.databinding.DialogChangePriceBinding;
import com.example.shendu.presenter.OrderPresenter;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.progress.MyProgressDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.Map;

public class ChangePriceDialog extends BottomSheetDialog implements OrderContract.DetailView, CompoundButton.OnCheckedChangeListener, View.OnClickListener, OrderContract.ChangePriceView {
    protected MyProgressDialog mpd;
    private DialogChangePriceBinding mBinding;
    private OrderBean orderBean;
    /**
     * The presenter is attached in the constructor, and this one instance serves both the detail
     * load and the submit.
     */
    private OrderPresenter<OrderContract.ChangePriceView> presenter = new OrderPresenter<>();

    public ChangePriceDialog(Context context) {
        super(context);
        View inflate = View.inflate(context, R.layout.dialog_change_price, null);
        setContentView(inflate);
        // The sheet container's background is cleared so that only the inflated layout's own
        // background shows.
        getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
        mBinding = DialogChangePriceBinding.bind(inflate);
        presenter.attachView(this);
        // The quote input and its two rate fields all get the same big_et_height.
        int height = context.getResources().getDimensionPixelOffset(R.dimen.big_et_height);
        mBinding.quoteView.getBinding().unitEditText.setHeight(height);
        mBinding.quoteView.getBinding().unitEditText.setHint(R.string.bargaining_tip);
        mBinding.quoteView.getBinding().include.rateFee.setHeight(height);
        mBinding.quoteView.getBinding().include.rateYear.setHeight(height);
        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.openBargaining.setOnCheckedChangeListener(this);
        mpd = new MyProgressDialog(context);
        // Being cancelable lets the user dismiss the progress spinner with back.
        mpd.setCancelable(true);
    }

    public void setOrderId(String orderNo) {
        mpd.showProgress();
        presenter.myOrderDetail(orderNo);
        // The quote view writes the computed annual rate, income and deduction into the result
        // labels; the last two targets are null.
        mBinding.quoteView.setTextViews(mBinding.resultView.tvRateYearValue,
                mBinding.resultView.tvIncomeAmountValue,
                mBinding.resultView.tvKoukuanValue, null, null);
    }

    @Override
    public void onOrderDetail(OrderBean bean) {
        mpd.dismiss();
        orderBean = bean;
        mBinding.quoteView.setData(orderBean);
        // This setChecked is programmatic, so onCheckedChanged ignores it because isPressed is
        // false. openBargaining is therefore called directly, and the saved limit is restored only
        // when it is non-empty.
        mBinding.openBargaining.setChecked(bean.isBargaining());
        if (mBinding.openBargaining.isChecked()) {
            openBargaining();
            if (!TextUtils.isEmpty(bean.getBargainingLimit())) {
                mBinding.etBargaining.setText(bean.getBargainingLimit());
            }
        }

    }

    @Override
    public void onSubmitSuccess(String url) {
        mpd.dismiss();
        EventBusUtil.postString("CHANGE_PRICE");
        ToastUtil.showToast("修改成功");
        dismiss();
    }

    @Override
    public void onNetError(String url, int code, String message, String data) {
        mpd.dismiss();
        // A failure on either order-detail request shows the message and closes the sheet, since
        // nothing was loaded. A failure on the submit step only shows the message, and any other
        // URL just dismisses the spinner.
        if (url.startsWith("https://api.orderhub.example/api/platform/draft/order/getDraftOrderInfo/")
                || url.startsWith("https://api.orderhub.example/api/platform/draft/order/getTraderCorpOrderInfo/")) {
            ToastUtil.showToast(message);
            dismiss();
        } else if ("https://api.orderhub.example/api/platform/draft/order/singleExecuteOrderTradeStep".equals(url)) {
            ToastUtil.showToast(message);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only user-pressed toggles change the label and the limit area.
        if (buttonView.isPressed()) {
            if (isChecked) {
                UmengUtil.clickEvent(85);
                openBargaining();
            } else {
                mBinding.tvBargaining.setText("不接受议价");
                mBinding.bargainView.setVisibility(View.GONE);
            }
        }
    }

    private void openBargaining() {
        mBinding.tvBargaining.setText("接受议价");
        mBinding.bargainView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSubmit) {
            // Submit is silently ignored until the lakh fee, the annual rate and the loaded order
            // are all present.
            if (mBinding.quoteView.getLakhFee() == null) {
                return;
            }
            if (mBinding.quoteView.getAnnual() == null) {
                return;
            }
            if (orderBean == null) {
                return;
            }
            Map<String, Object> paramMap = new HashMap<>();
            // The payload holds a one-element orderNoList, step code "27", and a nested
            // updateQuotedPriceRequest with the quote fields and bargaining keys.
            paramMap.put("orderNoList", new String[]{orderBean.getOrderNo()});
            paramMap.put("orderStepsEnumCode", "27");
            Map<String, Object> updateQuotedPriceRequest = new HashMap<>();
            updateQuotedPriceRequest.put("orderNo", orderBean.getOrderNo());
            updateQuotedPriceRequest.put("billingMethod", mBinding.quoteView.getType());
            updateQuotedPriceRequest.put("lakhDeduction", mBinding.quoteView.getLakhFee());
            updateQuotedPriceRequest.put("annualInterest", mBinding.quoteView.getAnnual());
            updateQuotedPriceRequest.put("serviceCharge", mBinding.quoteView.getServiceCharge());

            putBargaining(updateQuotedPriceRequest,
                    mBinding.openBargaining, mBinding.etBargaining);
            paramMap.put("updateQuotedPriceRequest", updateQuotedPriceRequest);
            mpd.showProgress();
            presenter.changePrice(paramMap);
        }

    }

    /**
     * For example, when checked with limit "5" this writes bargaining 1 and bargainingLimit "5".
     * When unchecked it writes bargaining 0 and no limit key, so a stale limit is not sent.
     */
    public static void putBargaining(Map<String, Object> param, SwitchCompat switchCompat, UnitEditText et) {
        if (switchCompat.isChecked()) {
            param.put("bargaining", 1);
            param.put("bargainingLimit", et.getTextStr());
        } else {
            param.put("bargaining", 0);
        }
    }
}
