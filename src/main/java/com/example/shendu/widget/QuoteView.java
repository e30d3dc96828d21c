/*
 * Computes a bill quote from one of two inputs: a fixed fee typed in unitEditText while rb_quota
 * is checked, or an annual rate plus service fee typed in the included rateYear and rateFee fields
 * otherwise. Each edit passes through MyWatcher into calculateQuota or calculateRate. These call
 * RateUtils with the order held in data and write the results into TextViews that the host
 * supplies. A non-null tvRate selects the seller display; otherwise a non-null tvBuyerPrice
 * selects the bid display. Inject those TextViews before setData, because setData branches on
 * tvBuyerPrice, and every calculation does nothing while data is null.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.shendu.R;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.bean.RateInfoBean;
import com.example.shendu.databinding.ViewQuoteBinding;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.MyTextWatcher;
import com.example.shendu.util.RateUtils;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.widget.dialog.BargainingDialog;

public class QuoteView extends ConstraintLayout {
    public static final String TYPE_SW = "0";
    public static final String TYPE_RATE = "1";
    /**
     * Added to the voucher-adjusted discount amount in bid mode only; the default "0" leaves the
     * sum unchanged until setFee is called.
     */
    private String fee = "0";
    private ViewQuoteBinding mBinding;
    /**
     * A non-null tvRate switches calculations to seller output, which also writes tvKoukuan and
     * tvAccountAmount, so setTextViews must supply those together with tvRate.
     */
    private TextView tvRate, tvAccountAmount;
    private TextView voucherFee, voucherUnit;
    /**
     * Only the value 2 changes anything: handlePaper then shifts the amount by 5 and shows the
     * other voucher label.
     */
    private int needPaper;//是否需要代金票
    private TextView tvKoukuan;
    /**
     * When set, the typed fee is treated as an amount added on top of the order's own fee, and
     * setData skips prefilling.
     */
    private TextView tvBuyerPrice;
    private OrderBean data;

    public QuoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = ViewQuoteBinding.bind(inflate(context, R.layout.view_quote, this));
        // Switching mode only toggles which input is visible; recalculation happens only through
        // the field clears below.
        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (group.getCheckedRadioButtonId() == R.id.rb_quota) {
                mBinding.unitEditText.setVisibility(VISIBLE);
                mBinding.include.viewRate.setVisibility(GONE);
            } else {
                mBinding.unitEditText.setVisibility(GONE);
                mBinding.include.viewRate.setVisibility(VISIBLE);
            }
            // Without seller outputs, a mode switch wipes all three inputs and restores the bid
            // display to the order's original fee and rate. Each clear fires MyWatcher, which
            // recalculates with empty input in the newly active mode.
            if (tvRate == null) {
                mBinding.include.rateYear.setText("");
                mBinding.include.rateFee.setText("");
                mBinding.unitEditText.setText("");
                if (data != null && tvBuyerPrice != null)
                    tvBuyerPrice.setText(BargainingDialog.perAndRate(data.getLakhFee(), data.getAnnualInterest()));
            }
        });
        mBinding.unitEditText.addTextChangedListener(new MyWatcher(mBinding.unitEditText));
        mBinding.include.rateYear.addTextChangedListener(new MyWatcher(mBinding.include.rateYear));
        mBinding.include.rateFee.addTextChangedListener(new MyWatcher(mBinding.include.rateFee));
    }

    public ViewQuoteBinding getBinding() {
        return mBinding;
    }

    public void setNeedPaper(int needPaper) {
        this.needPaper = needPaper;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setTextViews(TextView tvRate, TextView tvAccountAmount, TextView tvKoukuan, TextView voucherFee, TextView voucherUnit) {
        this.tvRate = tvRate;
        this.tvAccountAmount = tvAccountAmount;
        this.tvKoukuan = tvKoukuan;
        this.voucherFee = voucherFee;
        this.voucherUnit = voucherUnit;
    }

    public void setTvBuyerPrice(TextView tvBuyerPrice) {
        this.tvBuyerPrice = tvBuyerPrice;
    }

    /**
     * Clearing the fee field fires the watcher first, so in fee mode the outputs reset to zero
     * before any prefill.
     */
    public void setData(OrderBean data) {
        this.data = data;
        mBinding.unitEditText.setText("");
        // In bid mode nothing from the order is copied into the inputs, so the bidder starts from
        // empty fields.
        if (tvBuyerPrice != null) {
            return;
        }
        // An order without a number has no saved quote to restore, so the outputs are computed
        // from the current, now empty, fee field.
        if (data.getOrderNo() == null) {
            calculateQuota();
            return;
        }
        // billingMethod 0 restores fee mode and any other value restores rate mode; the radio
        // listener fires on this change.
        if (data.getBillingMethod() == 0) {
            mBinding.rbQuota.setChecked(true);
        } else
            mBinding.rbFloating.setChecked(true);
        // This text recalculates only in fee mode; in rate mode it is the rateYear text set below
        // that triggers calculateRate.
        mBinding.unitEditText.setText(data.getLakhFee());
        if (!TextUtils.isEmpty(data.getAnnualInterest()))
            mBinding.include.rateYear.setText(data.getAnnualInterest());
    }

    /**
     * Reads the typed fee, gets the rate and discount from RateUtils.discountByLakh using the
     * order's amount and interest days, and writes them to whichever output set is present.
     */
    public void calculateQuota() {
        if (data == null) return;

        String price = mBinding.unitEditText.getText().toString().trim();
        // For example, a bid input of 10 on an order whose fee is 100 is priced as 100 + 10; an
        // empty input stays empty so the reset branch runs.
        if (tvBuyerPrice != null && !TextUtils.isEmpty(price)) {
            //如果是买家竞标，需要在原价基础上加上输入值
            price = MoneyUtil.add(price, data.getLakhFee());
        }
        // A lone "." is what a user has typed before any digits, so it is handled like an empty
        // field and not passed to RateUtils.
        if (!TextUtils.isEmpty(price) && !".".equals(price) && data != null) {
            RateInfoBean bean = RateUtils.discountByLakh(data.getDraftAmount(), price, data.getInterestDays());
            if (tvRate != null) {
                tvKoukuan.setText(price);
                tvRate.setText(bean.getYearRate());
                tvAccountAmount.setText(handlePaper(bean.getDiscountAmt()));
                // Mirroring the rate into rateYear does not loop back, because MyWatcher
                // recalculates rate fields only when fee mode is off.
                mBinding.include.rateYear.setText(tvRate.getText());
            } else if (tvBuyerPrice != null) {

                // The tag carries the whole RateInfoBean so the host can read the bid's figures;
                // it is reset to null when the input is invalid.
                tvBuyerPrice.setText(BargainingDialog.perAndRate(price, bean.getYearRate()));
                tvBuyerPrice.setTag(bean);
                if (tvAccountAmount != null) {
                    String add = MoneyUtil.add(handlePaper(bean.getDiscountAmt()), fee);
                    tvAccountAmount.setText(MoneyUtil.divWanUnit(add));
                }
            }
        } else {
            // Empty input writes "0" into the seller outputs, so getLakhFee afterwards returns "0"
            // and not null.
            if (tvRate != null) {
                tvRate.setText("0");
                tvAccountAmount.setText("0");
                tvKoukuan.setText("0");
            }
            if (tvBuyerPrice != null) {
                tvBuyerPrice.setText(BargainingDialog.perAndRate(data.getLakhFee(), data.getAnnualInterest()));
                tvBuyerPrice.setTag(null);
            }
            mBinding.include.rateYear.setText("");
            mBinding.include.rateFee.setText("");
            // Called only to refresh the voucher labels; the amount it returns is discarded.
            handlePaper("0");
        }
    }

    /**
     * Recomputes from the inputs of the checked mode, for hosts that change data, fee or needPaper
     * after the user has typed.
     */
    public void reCalculate() {
        if (mBinding.rbQuota.isChecked())
            calculateQuota();
        else
            calculateRate();
    }

    /**
     * Adjusts the discount for vouchers and refreshes the voucher labels on every call. With
     * needPaper 2 and a discount of 1000, a bid gets 1000 + 5 and a seller quote gets 1000 − 5;
     * any other needPaper returns the input unchanged.
     */
    private String handlePaper(String discountAmt) {
        if (needPaper == 2) {//是代金票，买家竞标加5，否则扣5
            if (tvBuyerPrice != null) {//买家竞标
                discountAmt = MoneyUtil.add(discountAmt, "5");
            } else
                discountAmt = MoneyUtil.sub(discountAmt, "5");
        }
        // With a separate unit view, value and unit go into two labels; otherwise both are joined
        // in voucherFee.
        if (voucherFee != null) {
            if (voucherUnit != null) {
                if (needPaper == 2) {
                    voucherFee.setText("5");
                    voucherUnit.setText("元");
                } else {
                    voucherFee.setText("3");
                    voucherUnit.setText("米");
                }
            } else {
                if (needPaper == 2) {
                    voucherFee.setText("5元");
                } else {
                    voucherFee.setText("3米");
                }
            }
        }

        return discountAmt;
    }

    /**
     * RateUtils.discountByRate turns the annual rate and the optional service fee into a fee, an
     * effective yearly rate and a discount amount.
     */
    private void calculateRate() {
        if (data == null) return;
        String serviceFee = mBinding.include.rateFee.getTextStr();//服务费
        String rate = mBinding.include.rateYear.getTextStr();
        // Empty or lone "." input resets the outputs as in calculateQuota and also clears the fee
        // field, which does not recalculate while rate mode is on.
        if (TextUtils.isEmpty(rate) || rate.equals(".")) {
            if (tvRate != null) {
                tvRate.setText("0");
                tvAccountAmount.setText("0");
                tvKoukuan.setText("0");
            }

            if (tvBuyerPrice != null) {
                tvBuyerPrice.setText(BargainingDialog.perAndRate(data.getLakhFee(), data.getAnnualInterest()));
                tvBuyerPrice.setTag(null);
            }
            mBinding.unitEditText.setText("");
            handlePaper("0");
            return;
        }
        // A zero or negative rate returns without touching the outputs, so the last valid result
        // stays on screen.
        if (Double.parseDouble(rate) <= 0) return;
        RateInfoBean bean = RateUtils.discountByRate(data.getDraftAmount(), rate,
                data.getInterestDays(), serviceFee);
        if (tvRate != null) {
            tvKoukuan.setText(bean.getLakhFee());
            tvRate.setText(bean.getYearRate());
            tvAccountAmount.setText(handlePaper(bean.getDiscountAmt()));
            // Copying the computed fee into unitEditText keeps both inputs in step for a later
            // mode switch; the watcher ignores this write in rate mode.
            mBinding.unitEditText.setText(tvKoukuan.getText());
        } else if (tvBuyerPrice != null) {
            // Unlike fee mode, the computed fee is used as it is, without adding the order's own
            // fee.
            String lakhFee = bean.getLakhFee();
            tvBuyerPrice.setText(BargainingDialog.perAndRate(lakhFee, bean.getYearRate()));
            tvBuyerPrice.setTag(bean);
            if (tvAccountAmount != null) {
                String discountAmt = handlePaper(bean.getDiscountAmt());
                String add = MoneyUtil.add(discountAmt, fee);
                tvAccountAmount.setText(MoneyUtil.divWanUnit(add));
            }
        }
    }

    public void setType(int type) {
        // Only 2 selects rate mode; any other value selects fee mode.
        if (2 == type)
            mBinding.rbFloating.setChecked(true);
        else
            mBinding.rbQuota.setChecked(true);
    }


    /**
     * Anything other than a checked floating button, including no selection, reports TYPE_SW.
     */
    public String getType() {
        return mBinding.radioGroup.getCheckedRadioButtonId() == R.id.rb_floating ?
                TYPE_RATE : TYPE_SW;
    }

    /**
     * Reads the seller output tvKoukuan, so setTextViews must have been called first; a blank
     * value shows a toast and returns null.
     */
    public String getLakhFee() {
        String fee = tvKoukuan.getText().toString().trim();
        if (TextUtils.isEmpty(fee)) {
            ToastUtil.showToast("请输入正确的价格");
            return null;
        } else {
            return fee;
        }
    }

    /**
     * Returns the rate text as typed, or null with a toast when it is blank; the text is not
     * checked to be a number.
     */
    public String getAnnual() {
        String rate = mBinding.include.rateYear.getTextStr().trim();
        if (TextUtils.isEmpty(rate)) {
            ToastUtil.showToast("请输入正确的价格");
            return null;
        } else {
            return rate;
        }
    }

    /**
     * Never returns null: a blank service fee comes back as an empty string.
     */
    public String getServiceCharge() {
        String fee = mBinding.include.rateFee.getTextStr().trim();
        if (!TextUtils.isEmpty(fee)) {
            return fee;
        } else {
            return "";
        }
    }


    class MyWatcher extends MyTextWatcher {
        private UnitEditText editText;

        public MyWatcher(UnitEditText editText) {
            this.editText = editText;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Gating each field on the mode is what stops the calculations' writes into the
            // inactive mode's fields from recursing.
            if (editText == mBinding.unitEditText) {
                if (mBinding.rbQuota.isChecked())
                    calculateQuota();
            } else if (editText == mBinding.include.rateYear || editText == mBinding.include.rateFee) {
                if (!mBinding.rbQuota.isChecked())
                    calculateRate();
            }
        }
    }
}
