/*
 * Shows the user's company details and trading statistics. Name, phone and invite code come
 * straight from local MMKV storage. Everything else comes from one myCreditData request, whose
 * result onDetail writes into the views. Tapping the invite code copies it, and the three rule
 * titles each open their rules document in PdfActivity.
 */
package com.example.shendu.activity;

import android.os.Bundle;
import android.view.View;

import com.example.shendu.R;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.bean.MyCreditDataBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.DetailContract;
import com.example.shendu.databinding.ActivityMyDataBinding;
import com.example.shendu.presenter.DetailPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.MoneyUtil;

/**
 * 我的数据：企业信息、交易行为数据（收单/支付/背书/签收率与时效、违约次数、成交量）
 */
public class MyDataActivity extends BaseActivity<DetailContract.View<MyCreditDataBean>, DetailPresenter<MyCreditDataBean>, ActivityMyDataBinding>
        implements DetailContract.View<MyCreditDataBean>, View.OnClickListener {

    @Override
    protected ActivityMyDataBinding getLayoutView() {
        return ActivityMyDataBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DetailPresenter<MyCreditDataBean> createPresenter() {
        return new DetailPresenter<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.tvName.setText(MMKVUtil.getString("CORP_NAME"));
        mBinding.tvPhone.setText(MMKVUtil.getUserMobile());
        mBinding.tvCode.setText(MMKVUtil.getString("INVITE_CODE"));
        mBinding.tvCode.setOnClickListener(this);
        mBinding.titleMyCreditScore.setOnClickListener(this);
        mBinding.titleMyEfficiency.setOnClickListener(this);
        mBinding.titleMyIntegral.setOnClickListener(this);
        // Progress stays up until onDetail, which dismisses it before the null check, so a null
        // result still clears it.
        showProgress();
        mPresenter.myCreditData();
    }

    @Override
    public void onDetail(String url, MyCreditDataBean bean) {
        dismissProgress();
        // With no data, the statistic views keep their layout defaults.
        if (bean == null) return;
        // The four rates go through formatRateTo2, and the amounts further down go through
        // divWanUnit.
        mBinding.tvConfirmRate.setText(MoneyUtil.formatRateTo2(bean.getConfirmRate()));
        mBinding.tvPayRate.setText(MoneyUtil.formatRateTo2(bean.getPayRate()));
        mBinding.tvEndorseRate.setText(MoneyUtil.formatRateTo2(bean.getEndorseRate()));
        mBinding.tvSignRate.setText(MoneyUtil.formatRateTo2(bean.getSignRate()));
        // Average times are shown as returned, with a minutes suffix; for example, 12 becomes
        // "12分钟".
        mBinding.tvConfirmAvg.setText(bean.getAverageConfirmTime() + "分钟");
        mBinding.tvPayAvg.setText(bean.getAveragePayTime() + "分钟");
        mBinding.tvEndorseAvg.setText(bean.getAverageEndorseTime() + "分钟");
        mBinding.tvSignAvg.setText(bean.getAverageSignTime() + "分钟");
        // String.valueOf turns counts into text, so an int is never passed to setText, which would
        // read it as a resource id.
        mBinding.tvMildBreach.setText(String.valueOf(bean.getLightBrokeTime()));
        mBinding.tvModerateBreach.setText(String.valueOf(bean.getMiddleBrokeTime()));
        mBinding.tvSevereBreach.setText(String.valueOf(bean.getHeavyBrokeTime()));
        mBinding.tvSellCount.setText(String.valueOf(bean.getSellerSuccessOrderNum()));
        mBinding.tvBuyCount.setText(String.valueOf(bean.getBuyerSuccessOrderNum()));
        mBinding.tvTotalDealCount.setText(String.valueOf(bean.getTotalSuccessOrderNum()));
        mBinding.tvSellAmt.setText(MoneyUtil.divWanUnit(bean.getSellerSuccessDraftAmount()));
        mBinding.tvBuyAmt.setText(MoneyUtil.divWanUnit(bean.getBuyerSuccessDraftAmount()));
        mBinding.tvTotalDealAmt.setText(MoneyUtil.divWanUnit(bean.getTotalSuccessDraftAmount()));
        mBinding.tvInviteCount.setText(String.valueOf(bean.getInviteCorpNum()));
        mBinding.tvLightCount.setText(String.valueOf(bean.getSaleLightOrderNum()));
        mBinding.tvRadarCount.setText(String.valueOf(bean.getBuyRadarOrderNum()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvCode) {
            // Copies the code as displayed, which is the value MMKV held when the page opened.
            CViewUtil.copyStr(mContext, mBinding.tvCode.getText().toString());
        } else if (v.getId() == R.id.titleMyCreditScore) {
            // Each title opens PdfActivity with its own heading and the matching rules URL from
            // UrlConstant.
            PdfActivity.newInstance(this, "诚信分规则", UrlConstant.CREDIT_SCORE_PROTOCOL);
        } else if (v.getId() == R.id.titleMyEfficiency) {
            PdfActivity.newInstance(this, "效率分规则", UrlConstant.EFFICIENT_PROTOCOL);
        } else if (v.getId() == R.id.titleMyIntegral) {
            PdfActivity.newInstance(this, "积分规则", UrlConstant.POINT_PROTOCOL);
        }
    }
}
