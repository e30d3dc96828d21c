/*
 * Confirms signing for a batch of orders that the caller places in the static list. It shows the
 * count of orders, the summed draft amount and the summed payable amount, and builds a
 * comma-joined id string. That id string is sent with the entered verification code through the
 * presenter. A 60-second countdown guards the code button, and once it ends a voice-code option is
 * shown. On success the page posts BATCH_SIGN_SUCCESS and closes. The phone number comes from the
 * stored "jd_mobile" value; otherwise it is filled in later from a JD_MOBILE_SUCCESS event.
 */
package com.example.shendu.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.adapter.BatchSignAdapter;
import com.example.shendu.base.BaseNormalActivity;
import com.example.shendu.bean.BatchOrderBean;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.databinding.ActivityBatchSignBinding;
import com.example.shendu.presenter.CodePresenter;
import com.example.shendu.presenter.LoginPresenter;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.SendVcTimerUtil;
import com.example.shendu.util.SpanUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量签收
 */
public class BatchSignActivity extends BaseNormalActivity<ActivityBatchSignBinding> {

    /**
     * The caller fills this static list before starting the page, and it is cleared when the page
     * finishes; onCreate reads it without a null check, so it must be set first.
     */
    public static List<BatchOrderBean> list;
    /**
     * Comma-joined order ids, for example "3,7", used both for the code request and for the sign
     * request.
     */
    private String ids;
    private BatchSignAdapter mAdapter;

    @Override
    protected ActivityBatchSignBinding getLayoutView() {
        return ActivityBatchSignBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getBundle(@NonNull Bundle bundle) {
        super.getBundle(bundle);
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        if ("JD_MOBILE_SUCCESS".equals(eventCenter.getEventMsg())) {
            String str = MMKVUtil.getString("jd_mobile");
            if (!TextUtils.isEmpty(str)) {
                mBinding.tvPhone.setText(str);
            }else{
                // When no "jd_mobile" value is stored, the user's own mobile number is shown
                // instead.
                mBinding.tvPhone.setText(MMKVUtil.getUserMobile());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String str = MMKVUtil.getString("jd_mobile");
        if (!TextUtils.isEmpty(str)) {
            mBinding.tvPhone.setText(str);
        }else{
            // With no stored number, a refresh of company info is requested, and the phone field
            // is filled when JD_MOBILE_SUCCESS arrives.
            LoginPresenter.updateCorpInfo();
        }
        // For example, three orders show "已选3张".
        mBinding.tvCount.setText("已选" + list.size() + "张");
        mAdapter = new BatchSignAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        List<BatchOrderBean> batchOrderBeans = new ArrayList<>();
        StringBuilder stringBuilder = new StringBuilder();
        // Totals are kept as strings and summed through MoneyUtil.add, starting from "0".
        String totalDraft = "0";
        String pay = "0";
        for (BatchOrderBean orderBean : list) {
            batchOrderBeans.add(orderBean);
            stringBuilder.append(orderBean.getId()).append(",");
            totalDraft = MoneyUtil.add(totalDraft, orderBean.getDraftAmt() + "");
            pay = MoneyUtil.add(pay, orderBean.getPayAmt() + "");
        }
        // Drops the trailing comma, so ids 3 and 7 build "3,7," and become "3,7".
        ids = stringBuilder.substring(0, stringBuilder.length() - 1);
        mAdapter.addData(batchOrderBeans);

        View footerView = View.inflate(mContext, R.layout.footer_batch_sign, null);
        TextView tvSignTip = footerView.findViewById(R.id.tvSignTip);
        String amt = MoneyUtil.divWanUnit(totalDraft) + "元";
        String amt1 = MoneyUtil.divWanUnit(pay) + "元";
        mBinding.tvAmt.setText(amt);

        String str1 = "2.在平台签收后，" + amt1 + "冻结订单款立即解付!如果您未签收电票请勿操作，否则带来的资金风险请自行承担!";
        // The payable total amt1 is passed along with the tip text so that it is colored red
        // within it.
        CharSequence ss = SpanUtil.colorSpan(ContextCompat.getColor(mContext, R.color.primary_red), str1, amt1);
        tvSignTip.setText(ss);
        mAdapter.addFooterView(footerView);

        // The countdown runs 60000 ms in 1000 ms ticks, and when it finishes the voice-code button
        // and tvt1 become visible.
        mBinding.etCode.setTimerUtil(new SendVcTimerUtil(mBinding.etCode.getBinding().btnCode, 60000, 1000) {
            @Override
            public void onFinish() {
                super.onFinish();
                mBinding.tvt1.setVisibility(View.VISIBLE);
                mBinding.btnVoiceCode.setVisibility(View.VISIBLE);
            }
        });
        mBinding.etCode.setSignType(ids);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.btnCancel) {
            finishView();
        } else if (v.getId() == R.id.btnConfirm) {
            //获取验证码
            String inputCode = mBinding.etCode.getCode();
            // An empty code stops the submit with a toast, so no request is sent.
            if (TextUtils.isEmpty(inputCode)) {
                showToast("请输入验证码");
                return;
            }
            showProgress();
            mPresenter.batchSign(ids, inputCode);
        } else if (v.getId() == R.id.btnVoiceCode) {
            // A new CodePresenter is attached on each tap, and its success comes back through
            // onSubmitSuccess as the voice-code toast.
            CodePresenter codePresenter = new CodePresenter();
            codePresenter.attachView(this);
            codePresenter.batchSignCode(ids,true);
        }

    }

    @Override
    public void onSubmitSuccess(String url, String id) {
        super.onSubmitSuccess(url, id);
        // The request URL tells which call succeeded: the sign request closes the page, while the
        // code request only shows a toast.
        if ("https://api.draft-trade.example/api/platform/draft/order/batchSign".equals(url)) {
            // The event is posted before the page closes, so other pages can react to the
            // completed signing.
            EventBusUtil.postString("BATCH_SIGN_SUCCESS");
            finishView();
        } else if ("https://api.bill-platform.example/api/platform/draft/order/batchSignOrder/sendPhoneVerifyCode".equals(url)) {
            showToast("语音验证码发送成功");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the static list so the orders are not held after the page closes; a later
        // launch must set it again. A page recreated for a configuration change keeps it.
        if (isFinishing()) list = null;
    }

    @Override
    protected boolean bindEventBus() {
        // Registration is required here so that the JD_MOBILE_SUCCESS event reaches onEventComing.
        return true;
    }
}
