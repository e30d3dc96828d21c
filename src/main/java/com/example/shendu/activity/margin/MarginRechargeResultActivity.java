/*
 * Shows the result of a margin recharge from the record passed in the "data" bundle entry.
 * getBundle stores that record, and onCreate then chooses one of two layouts from its status.
 * Status 3 shows the failure icon, text and colour and hides the detail block. Any other status
 * fills the detail block with the record's amounts, number, pay type and time.
 */
package com.example.shendu.activity.margin;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.base.BaseNoPresenterActivity;
import com.example.shendu.bean.MarginRechargeRecordBean;
import com.example.shendu.databinding.ActivityMarginRechargeResultBinding;
import com.example.shendu.util.DateUtil;

/**
 * 充值结果
 */
public class MarginRechargeResultActivity extends BaseNoPresenterActivity<ActivityMarginRechargeResultBinding> {

    private MarginRechargeRecordBean dataBean;

    @Override
    protected ActivityMarginRechargeResultBinding getLayoutView() {
        return ActivityMarginRechargeResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        // The record must be stored here before onCreate reads it, because onCreate dereferences
        // dataBean right after super.onCreate.
        dataBean = (MarginRechargeRecordBean) bundle.getSerializable("data");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only status 3 counts as a failure; every other status value falls through to the detail
        // branch.
        if (dataBean.getStatus() == 3) {
            mBinding.ivStatus.setImageResource(R.mipmap.margin_recharge_fail);
            mBinding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.normal_text_color));
            mBinding.tvStatus.setText("充值失败");
            // The detail block is hidden rather than cleared, so on failure its fields are never
            // filled.
            mBinding.include.getRoot().setVisibility(View.GONE);

        } else {
            // The amount paid, its service fee and the meters actually received, each as the
            // backend gives it.
            mBinding.include.tvAmtContent.setText(dataBean.getRechargeAmt() + "米");
            mBinding.include.tvFee.setText(dataBean.getServiceAmt() + "米");
            mBinding.include.tvActual.setText(dataBean.getReallyAmt() + "米");
            mBinding.include.tvNo.setText(dataBean.getRechargeNo());
            mBinding.include.tvPayType.setText(dataBean.getDictPayTypeDesc());
            // createTime is passed straight to DateUtil for display formatting; no time zone or
            // pattern is chosen here.
            mBinding.include.tvTime.setText(DateUtil.getNormalDateTime(dataBean.getCreateTime()));
        }
    }


    public void onClick(View view) {
        // Only the confirm button is handled; clicks from any other view are ignored.
        if (view.getId() == R.id.btnConfirm) {
            finishView();
        }
    }
}
