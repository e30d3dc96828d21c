/*
 * Runs a discount calculator where the user enters a payment date and an expiry date, and
 * DetailPresenter returns interest figures to onDetail. A second presenter, OrderPresenter, is
 * created and attached inside createPresenter. Whenever the expiry date text changes, it looks up
 * a day count that comes back through onDisDay into the adjust-days field. Picking the half-year
 * or one-year label derives the expiry date from the payment date. Choosing a new payment date
 * clears that label selection. The reset button blanks the results and inputs, and the calculate
 * button hands the whole binding to the presenter.
 */
package com.example.shendu.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.bean.CalculateBean;
import com.example.shendu.bean.DateStyle;
import com.example.shendu.contract.DetailContract;
import com.example.shendu.contract.OrderContract;
import com.example.shendu.databinding.ActivityCalculatorBinding;
import com.example.shendu.presenter.DetailPresenter;
import com.example.shendu.presenter.OrderPresenter;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.MyTextWatcher;
import com.example.shendu.widget.InfoView;

import java.util.Arrays;
import java.util.Calendar;

public class CalculatorActivity extends BaseActivity<DetailContract.View<CalculateBean>,DetailPresenter<CalculateBean>, ActivityCalculatorBinding> implements DetailContract.View<CalculateBean>,OrderContract.DisDayView {

    /**
     * Separate presenter whose lookups report back through onDisDay; it is created and attached
     * together with the main presenter.
     */
    private OrderPresenter<OrderContract.DisDayView> disPresenter;

    /**
     * Clears the label selection when the expiry date changes. It is attached only by
     * calculateDate, so hand edits clear the label only after a label has been picked at least
     * once.
     */
    private MyTextWatcher textWatcher = new MyTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            mBinding.dateLv.clearAllSelect();
        }
    };

    @Override
    protected ActivityCalculatorBinding getLayoutView() {
        return ActivityCalculatorBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DetailPresenter<CalculateBean> createPresenter() {
        disPresenter = new OrderPresenter<>();
        disPresenter.attachView(this);
        return new DetailPresenter<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.etPamtDate.setText(DateUtil.getToday());
        // Label position 0 is the half-year option and 1 is the one-year option, matching the two
        // branches in calculateDate.
        mBinding.dateLv.setLabels(Arrays.asList("半年电票","一年电票"));
        mBinding.etPamtDate.setOnSelectListener(new InfoView.OnAlertSelectListener() {
            @Override
            public void onSelect(int position, String value, String content) {
                // A new payment date makes an expiry date derived from the old one stale, so the
                // chosen label is dropped.
                if (mBinding.dateLv.getSelectLabels().size()>0) {
                    mBinding.dateLv.clearAllSelect();
                }
            }
        });

        mBinding.dateLv.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // Only a selection recalculates; deselecting a label leaves the expiry date as it
                // is.
                if (isSelect) {
                    calculateDate(position);
                }
            }
        });

        // This watcher is never removed, so every expiry-date change, including the one written by
        // calculateDate, triggers a fresh day-count lookup.
        mBinding.etExpDate.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                calculateAdjust();
            }
        });
    }

    private void calculateAdjust() {
        // An empty expiry date, for example after reset, skips the lookup.
        if (mBinding.etExpDate.getTextStr().length()>0) {
            disPresenter.getDisDay(mBinding.etExpDate.getTextStr());
        }
    }

    private void calculateDate(int position) {
        String pmtDate = mBinding.etPamtDate.getTextStr();

        Calendar calendar = Calendar.getInstance();
        // Calendar.add clamps the day of month, so adding six months to the 31st that lands in a
        // 30-day month yields the 30th.
        calendar.setTime(DateUtil.stringToDate(pmtDate, DateStyle.YYYY_MM_DD));
        if (position==0) {
            calendar.add(Calendar.MONTH,6);
        } else {
            calendar.add(Calendar.YEAR,1);
        }

        // The label watcher is detached before the programmatic setText so the label just selected
        // is not cleared, then reattached so later hand edits do clear it. Removing it is a no-op
        // the first time, when it was never added.
        mBinding.etExpDate.removeTextChangedListener(textWatcher);
        mBinding.etExpDate.setText(DateUtil.getNormalDate(calendar.getTimeInMillis()));
        mBinding.etExpDate.addTextChangedListener(textWatcher);
    }

    @Override
    public void onDetail(String type, CalculateBean bean) {
        mBinding.tvInterest.setText(MoneyUtil.doubleFormat(bean.getLakhFeeDiscount(),2));
        mBinding.tvPasteInterest.setText(MoneyUtil.doubleFormat(bean.getDiscountInterestAmount(),2));

        // When MoneyUtil.isBigger reports 0 as bigger than the discount amount, 0 is shown instead
        // of the formatted amount.
        if (MoneyUtil.isBigger("0",bean.getDiscountAmount())) {
            mBinding.tvPateAmt.setText("0");
        } else {
            mBinding.tvPateAmt.setText(MoneyUtil.doubleFormat(bean.getDiscountAmount(),2));
        }

        // Interest days are written back into the editable field, not a read-only result view.
        mBinding.etCalInterest.setText(bean.getInterestDays());
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btn_reset) {
            mBinding.tvInterest.setText("--");
            mBinding.tvPasteInterest.setText("--");
            mBinding.tvPateAmt.setText("--");

            // Only direct EditText children of container are cleared; inputs nested inside other
            // view groups are not reached by this loop.
            for (int i = 0; i < mBinding.container.getChildCount(); i++) {
                View v = mBinding.container.getChildAt(i);
                if (v instanceof EditText) {
                    ((EditText)v).setText("");
                }
            }
            // Restored after the loop so the payment date defaults to today again even if the loop
            // emptied it.
            mBinding.etPamtDate.setText(DateUtil.getToday());
        } else if (view.getId() == R.id.btn_calculate) {
            // The presenter receives the whole binding and reads the inputs from it itself.
            mPresenter.calculate(mBinding);
        }
    }

    @Override
    public void onDisDay(Integer day) {
        mBinding.etChangeDate.setText(String.valueOf(day));
    }
}
