/*
 * Shows a reward amount card whose amount can be masked with an eye toggle and, when clickable,
 * opens InComeActivity with the bound data. The constructor reads the type and arrow flag from XML
 * and calls setType. setType restyles the card for the non-ZFBX type, then either wires clicks and
 * restores the saved mask or switches to a static layout with the total shown. setAmt fills the
 * amount and rate and resets the total to "0", so setWithdrawData must come after it to keep the
 * withdraw amount. The mask state is not kept in a field but is read back from the shown text.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.activity.InComeActivity;
import com.example.shendu.bean.ElcBankBean;
import com.example.shendu.bean.PayTypeEnum;
import com.example.shendu.databinding.ViewMineIncomeBinding;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.UmengUtil;

/**
 * 我的
 */
public class MineIncomeView extends ConstraintLayout implements View.OnClickListener {
    /**
     * Both type codes are parsed once from PayTypeEnum strings when the class loads, so those
     * strings must be numeric.
     */
    public static final int TYPE_ZFBX = Integer.parseInt(PayTypeEnum.zfzb.type);
    public static final int TYPE_ZFYL = Integer.parseInt(PayTypeEnum.zfyl.type);


    private ViewMineIncomeBinding mBinding;
    public TextView tvRate;
    /**
     * Last formatted amount, cached so that unmasking can restore it; it stays null until setAmt
     * gets a bean.
     */
    private String amt;
    /**
     * Bean handed to InComeActivity on click; it is null until setAmt is given a non-null bean.
     */
    private ElcBankBean incomeBean;
    private int type;
    private boolean showArrow;

    public MineIncomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.view_mine_income, this);
        mBinding = ViewMineIncomeBinding.bind(view);
        tvRate = mBinding.tvRate;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MineIncomeView);
        // Style indexes 1 and 0 hold the type (default TYPE_ZFBX) and the arrow flag (default
        // true); both must be read before setType, which branches on them.
        type = typedArray.getInt(1, TYPE_ZFBX);
        showArrow = typedArray.getBoolean(0, true);
        typedArray.recycle();
        setPadding(0, 0, 0, CViewUtil.dp2px(context, 8));
        setType(type);
    }

    public ViewMineIncomeBinding getBinding() {
        return mBinding;
    }

    public void setType(int type) {
        this.type = type;
        // Only the non-ZFBX type is restyled here, and the default look comes from the layout.
        // Bounds are set because setCompoundDrawables draws nothing without them.
        if (!isBx()) {
            mBinding.tvTitle.setText("亿联通道奖励");
            mBinding.tvTitle.setTextColor(Color.parseColor("#FF484FB9"));
            mBinding.tvTitle.setBackgroundResource(R.mipmap.mine_income_zfyl);
            Drawable drawable1 = ContextCompat.getDrawable(getContext(), R.mipmap.mine_income_zfyl_go);
            if (drawable1 != null) {
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                mBinding.tvTitle.setCompoundDrawables(null, null, drawable1, null);
            }
        }
        if (showArrow) {
            setOnClickListener(this);
            mBinding.ivEye.setOnClickListener(this);
            // A saved true masks the amount at once; a saved false leaves the layout's text until
            // setAmt fills it.
            boolean isMosaic = MMKVUtil.getBool(getSpKey());
            if (isMosaic) {
                changeMosaic(true);
            }
        } else {
            mBinding.tvTitle.setCompoundDrawables(null, null, null, null);
            mBinding.totalIncome.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the eye's space, so the rest of the layout does not shift.
            mBinding.ivEye.setVisibility(View.INVISIBLE);
            if (!isBx()) {
                mBinding.tvTotalIncome.setTextColor(Color.parseColor("#FF484FB9"));
            }
        }
    }

    /**
     * Clearing clickable stops onClick for the whole card, but a later setType with showArrow set
     * calls setOnClickListener, which makes the card clickable again.
     */
    public void cantJump() {
        mBinding.tvTitle.setCompoundDrawables(null, null, null, null);
        setClickable(false);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivEye) {
            // The flipped mask is saved under the per-user key, so the same choice is restored the
            // next time a card of this type is built.
            boolean isMosaic = !isMosaic();
            changeMosaic(isMosaic);
            MMKVUtil.putData(getSpKey(), isMosaic);
        } else if (view.getId() == getId()) {
            // The click event number differs by type, 43 for ZFBX and 44 otherwise. The extras
            // carry the type and the bean, which is null if setAmt has not run.
            if (isBx()) {
                UmengUtil.clickEvent(43);
            } else {
                UmengUtil.clickEvent(44);
            }
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putSerializable("data", incomeBean);
            Intent intent = new Intent(getContext(), InComeActivity.class);
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        }
    }

    private void changeMosaic(boolean isMosaic) {
        if (isMosaic) {
            mBinding.tvIncomeAmount.setText("***");
            mBinding.ivEye.setImageResource(R.mipmap.mine_eye_close);
        } else {
            // An empty cached amount shows as "0", for example when the card is unmasked before
            // setAmt has run.
            if (TextUtils.isEmpty(amt)) {
                amt = "0";
            }
            mBinding.tvIncomeAmount.setText(amt);
            mBinding.ivEye.setImageResource(R.mipmap.mine_eye);
        }
    }

    /**
     * A null bean clears the stored bean but leaves the shown texts unchanged. Otherwise the
     * amount is cached even while masked, so a later unmask shows the new value. The total is
     * reset to "0" and must be refilled by setWithdrawData.
     */
    public void setAmt(ElcBankBean incomeBean) {
        this.incomeBean = incomeBean;
        if (incomeBean == null) {
            return;
        }
        amt = MoneyUtil.moneyFormat(incomeBean.getTotalRewardAmount());
        mBinding.tvRate.setText(incomeBean.getRewardProfit());
        mBinding.tvTotalIncome.setText("0");
        if (isMosaic()) {
            return;
        }
        mBinding.tvIncomeAmount.setText(amt);
    }

    public void setWithdrawData(String withdrawAmount) {
        mBinding.tvTotalIncome.setVisibility(View.VISIBLE);
        mBinding.tvTotalIncome.setText(MoneyUtil.moneyFormat(withdrawAmount));
    }

    /**
     * The key is the user's mobile plus a per-type suffix, so each user keeps a separate mask
     * setting for each type.
     */
    private String getSpKey() {
        String userMobile = MMKVUtil.getUserMobile();
        return isBx() ? userMobile + "ZFBX_MOSAIC" : userMobile + "ZFYL_MOSAIC";
    }

    /**
     * Any "*" in the amount text counts as masked, because "***" is the only record of that state.
     */
    private boolean isMosaic() {
        return mBinding.tvIncomeAmount.getText().toString().contains("*");
    }

    /**
     * Any type other than TYPE_ZFBX takes the ZFYL branches.
     */
    private boolean isBx() {
        return type == TYPE_ZFBX;
    }

}
