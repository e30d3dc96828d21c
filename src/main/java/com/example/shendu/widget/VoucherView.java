/*
 * A toggle panel for choosing whether a transaction voucher is needed and, if so, which kind from
 * a radio group. The switch shows or hides the radio group and any registered related views. Both
 * the switch and the radio group update prices and notify the type listener. Prices go to a
 * QuoteView when one is set; otherwise the amount and fee text views are rewritten from an amount
 * remembered the first time the switch changes. getType turns the switch and radio state into
 * VOUCHER_NONE, VOUCHER_YJ or VOUCHER_TJ.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.shendu.R;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.databinding.ViewVoucherBinding;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.MoneyUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VoucherView extends ConstraintLayout implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * These extra views follow the switch's visibility. setRelationView appends to the list, so
     * repeated calls accumulate.
     */
    private List<View> relationViews = new ArrayList<>();
    private Context mContext;
    private ViewVoucherBinding mBinding;
    private OnTypeChangeListener onTypeChangeListener;

    public VoucherView(Context context) {
        this(context, null);
    }

    public VoucherView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.mContext = context;
        mBinding = ViewVoucherBinding.bind(inflate(context, R.layout.view_voucher, this));
        mBinding.openPaper.setOnCheckedChangeListener(this);
        mBinding.paperTip.setOnClickListener(this);
        mBinding.paperExp.setOnClickListener(this);
        this.setPadding(0,0,0,CViewUtil.dp2px(mContext,10));
        mBinding.radioGroup.setOnCheckedChangeListener(this);
    }
    public void setOnTypeChangeListener(OnTypeChangeListener onTypeChangeListener) {
        this.onTypeChangeListener = onTypeChangeListener;
    }

    public void setRelationView(View... views) {
        this.relationViews.addAll(Arrays.asList(views));
    }

    public void setOrderBean(OrderBean orderBean) {
    }

    private TextView amtTv, feeTv;
    private QuoteView quoteView;
    /**
     * The amount text is captured without its 万 suffix and serves as the base for both voucher
     * kinds.
     */
    private String initAmt;

    public void setAmtTv(TextView amtTv, TextView feeTv) {
        this.amtTv = amtTv;
        this.feeTv = feeTv;
    }

    public void setQuoteView(QuoteView quoteView) {
        this.quoteView = quoteView;
    }

    public boolean isChecked() {
        return mBinding.openPaper.isChecked();
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int visibility;
        if (isChecked) {
            visibility = VISIBLE;
            mBinding.tvPaper.setText("需要交易凭证");
        } else {
            visibility = GONE;
            mBinding.tvPaper.setText("不需要交易凭证");
        }

        if (quoteView != null) {
            // A QuoteView takes precedence, and the text views are then left untouched.
            quoteView.setNeedPaper(getType());
            quoteView.reCalculate();
        } else if (amtTv != null) {
            // The amount is captured only once, so later switch changes reformat from the first
            // amount rather than from an already adjusted one.
            if (initAmt == null) {
                initAmt = amtTv.getText().toString().replace("万", "");
            }
            if (isChecked) {
                calculateType();
            } else {
                // Switching off restores the remembered amount.
                amtTv.setText(MoneyUtil.moneyFormatUnitWAN(initAmt));
            }
        }

        mBinding.radioGroup.setVisibility(visibility);
        for (View view : relationViews) {
            view.setVisibility(visibility);
        }
        if (onTypeChangeListener != null) {
            // The listener fires after the visibility changes, with the type taken from the new
            // state.
            onTypeChangeListener.onChange(getType());
        }

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.paperTip) {
            CViewUtil.showPaperPop(mContext, mBinding.paperTip);
        } else if (v.getId() == R.id.paperExp) {
            // Which example image is shown depends on the selected kind: VOUCHER_TJ shows one
            // image and any other type shows the other.
            if (getType() == 2) {
                CViewUtil.showOneImage(mContext, R.mipmap.exp_paper);
            } else {
                CViewUtil.showOneImage(mContext, R.mipmap.yj_voucher);
            }
        }
    }

    public static final int VOUCHER_NONE = 0,
            VOUCHER_YJ = 1,
            VOUCHER_TJ = 2;

    /**
     * 是否使用凭证（无需函：0，仅邮寄：1，仅提交：2）
     */
    public int getType() {
        if (!mBinding.openPaper.isChecked()) {
            return VOUCHER_NONE;
        } else {
            // Any checked button other than radioYj, including no button at all, counts as
            // VOUCHER_TJ.
            return mBinding.radioGroup.getCheckedRadioButtonId() == R.id.radioYj ? VOUCHER_YJ : VOUCHER_TJ;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // This also runs while the switch is off; getType is then VOUCHER_NONE, which takes the
        // else branch in calculateType.
        calculateType();
        if (onTypeChangeListener != null) {
            onTypeChangeListener.onChange(getType());
        }
    }

    private void calculateType() {
        if (quoteView != null) {
            quoteView.setNeedPaper(getType());
            quoteView.reCalculate();
        } else if (getType() == VOUCHER_YJ) {
            if (amtTv != null) {
                amtTv.setText(MoneyUtil.moneyFormatUnitWAN(initAmt));
            }
            if (feeTv != null) {
                feeTv.setText("3米");
            }
        } else {
            if (amtTv != null) {
                // For any type other than VOUCHER_YJ, 0.0005 is added to the remembered amount
                // before formatting, and the fee text differs from the VOUCHER_YJ branch.
                amtTv.setText(MoneyUtil.moneyFormatUnitWAN(MoneyUtil.add(initAmt, "0.0005")));
            }
            if (feeTv != null) {
                feeTv.setText("5元");
            }
        }
    }

    public interface OnTypeChangeListener {
        /**
         * 凭证类型变化
         */
        void onChange(int type);
    }
}
