/*
 * Shows an order's draft details and the buyer's bank account for an endorsement, lets the user
 * copy those details as text, and asks the presenter to endorse the order. getBundle stores the
 * OrderBean from the launch extras, and onCreate reads every displayed field from it.
 */
package com.example.shendu.activity;

import android.os.Bundle;
import android.view.View;

import com.example.shendu.R;
import com.example.shendu.base.BaseNormalActivity;
import com.example.shendu.bean.DraftStatusEnum;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.databinding.ActivityEndorseBinding;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.MoneyUtil;

public class EndorseActivity extends BaseNormalActivity<ActivityEndorseBinding> {

    private OrderBean orderBean;

    @Override
    protected ActivityEndorseBinding getLayoutView() {
        return ActivityEndorseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getBundle(Bundle extras) {
        super.getBundle(extras);
        // The cast throws ClassCastException if the "data" extra holds a type other than
        // OrderBean.
        orderBean = (OrderBean) extras.getSerializable("data");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.tvDraftNo.setText(orderBean.getDraftNo());
        // Both amounts are formatted through MoneyUtil.divWanUnit.
        mBinding.tvAmt.setText(MoneyUtil.divWanUnit(orderBean.getDraftAmount()));
        mBinding.tvAcceptance.setText(orderBean.getAcceptorName());
        mBinding.tvStatus.setText(DraftStatusEnum.getValue(orderBean.getDraftStatus()));
        mBinding.tvSumAmt.setText(MoneyUtil.divWanUnit(orderBean.getDraftPaymentAmount()));

        mBinding.tvAccountName.setText(orderBean.getBuyCorpName());
        mBinding.tvAccountNo.setText(orderBean.getBankAccount());
        mBinding.tvOpenBank.setText(orderBean.getBuyCorpBankName());
        mBinding.tvBankCode.setText(orderBean.getBankCode());

        mBinding.tvDraftNo2.setText(orderBean.getDraftNo());
        mBinding.tvBackAcceptance.setText(orderBean.getAcceptorName());
        // The back-side amount copies the already formatted text instead of formatting it again.
        mBinding.tvBackAmt.setText(mBinding.tvAmt.getText().toString());
        // Fills the endorse_tip format with the corporate name cached in MMKV under "CORP_NAME".
        mBinding.tvTip.setText(getString(R.string.endorse_tip, MMKVUtil.getString("CORP_NAME")));
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btn_copy) {
            // Account fields are trimmed but draft fields are not; each label and value pair goes
            // on its own line.
            String cacheInfo =
                    "企业名称：" + mBinding.tvAccountName.getText().toString().trim() + "\n" +
                    "银行账户：" + mBinding.tvAccountNo.getText().toString().trim() + "\n" +
                    "银行名称：" + mBinding.tvOpenBank.getText().toString().trim() + "\n" +
                    "银行行号：" + mBinding.tvBankCode.getText().toString().trim() + "\n" +
                    "票号：" + mBinding.tvDraftNo2.getText().toString() + "\n" +
                    "承兑人：" + mBinding.tvBackAcceptance.getText().toString() + "\n" +
                    "票面金额：" + mBinding.tvBackAmt.getText().toString();
            CViewUtil.copyStr(mContext, cacheInfo);
        }else if (view.getId() == R.id.btn_endorse) {
            // The progress indicator is shown before the request; nothing here dismisses it.
            showProgress();
            mPresenter.endorseOrder(orderBean.getOrderNo());
        }
    }
}
