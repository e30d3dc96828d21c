/*
 * Screen for signing a bill and releasing its payment. It shows the bill's number, acceptor,
 * amount, maturity and the endorsing company, sends an SMS or voice code, and submits the signing
 * through the NormalPresenter. The phone shown is the stored signing phone, or the login phone if
 * none is stored. When none is stored, updateCorpInfo is requested, and the JD_MOBILE_SUCCESS
 * event redraws the phone. The SMS code button runs a 60-second countdown whose end reveals the
 * voice-code option.
 */
package com.example.shendu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.base.BaseNormalActivity;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.databinding.ActivityReceiveBinding;
import com.example.shendu.presenter.LoginPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.SendVcTimerUtil;
import com.example.shendu.util.SpanUtil;

/**
 * 签收解付：核对背书企业名称并输入验证码后签收，成功后由NormalPresenter关闭本页
 */
public class ReceiveActivity extends BaseNormalActivity<ActivityReceiveBinding> implements View.OnClickListener {

    private OrderBean orderBean;
    private SendVcTimerUtil timerUtil;

    @Override
    protected ActivityReceiveBinding getLayoutView() {
        return ActivityReceiveBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        // onCreate uses orderBean at once, so "data" must be present in the bundle.
        orderBean = (OrderBean) bundle.getSerializable("data");
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.tvDraftNo.setText(orderBean.getDraftNo());
        mBinding.tvAcceptance.setText(orderBean.getAcceptorName());
        mBinding.tvAmt.setText(MoneyUtil.divWanUnit(orderBean.getDraftAmount()));
        // The expiry line is the maturity date, two spaces, then the remaining-days text, and only
        // the remaining-days part is coloured.
        String dayStr = getString(R.string.remain_days, orderBean.getInterestDays());
        mBinding.tvExpireDate.setText(SpanUtil.colorSpan(ContextCompat.getColor(mContext, R.color.normal_text_color),
                orderBean.getMaturityDate() + "  " + dayStr, dayStr));
        mBinding.tvCompany.setText(orderBean.getSellCorpName());
        // The amount is formatted by divWanUnit with 元 appended. That exact string is then
        // coloured red inside the warning sentence.
        String amt = MoneyUtil.divWanUnit(orderBean.getDraftPaymentAmount()) + "元";
        mBinding.tvTip.setText(SpanUtil.colorSpan(ContextCompat.getColor(mContext, R.color.primary_red),
                "在平台签收后，" + amt + "冻结订单款立即解付！如果您未签收电票请勿操作，否则带来的资金风险请自行承担！", amt));
        showPhone();
        // 更新企业信息后由JD_MOBILE_SUCCESS刷新签收手机号
        if (TextUtils.isEmpty(MMKVUtil.getString("jd_mobile"))) {
            LoginPresenter.updateCorpInfo();
        }
        // 倒计时结束后可改用语音验证码
        timerUtil = new SendVcTimerUtil(mBinding.btnCode, 60000, 1000) {
            @Override
            public void onFinish() {
                super.onFinish();
                mBinding.tvt1.setVisibility(View.VISIBLE);
                mBinding.btnVoiceCode.setVisibility(View.VISIBLE);
            }
        };
        mBinding.btnCode.setOnClickListener(this);
        mBinding.btnVoiceCode.setOnClickListener(this);
        mBinding.btnCopy.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
    }

    private void showPhone() {
        String str = MMKVUtil.getString("jd_mobile");
        if (!TextUtils.isEmpty(str)) {
            mBinding.tvPhone.setText(str);
        } else {
            // 没有签收手机号时显示登录手机号
            mBinding.tvPhone.setText(MMKVUtil.getUserMobile());
        }
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        if ("JD_MOBILE_SUCCESS".equals(eventCenter.getEventMsg())) {
            showPhone();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_code) {
            // Only the SMS request gets the timer; the voice request passes null and the voice
            // flag true.
            mPresenter.receiveCode(orderBean.getOrderNo(), timerUtil, false);
        } else if (v.getId() == R.id.btnVoiceCode) {
            mPresenter.receiveCode(orderBean.getOrderNo(), null, true);
        } else if (v.getId() == R.id.btn_copy) {
            // Copies the endorsing company's name as shown, for checking against the bill.
            CViewUtil.copyStr(mContext, mBinding.tvCompany.getText().toString());
        } else if (v.getId() == R.id.btnSubmit) {
            // The whole binding is passed rather than single field values.
            mPresenter.receiveOrder(mBinding, orderBean.getOrderNo());
        }
    }
}
