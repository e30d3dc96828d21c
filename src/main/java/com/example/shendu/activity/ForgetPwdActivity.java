/*
 * Password-reset screen: the user requests a verification code and submits the form, and the
 * presenter receives the binding so it can read the views itself. A countdown helper bound to the
 * code button is passed along with the code request, and a successful reset request closes the
 * screen.
 */
package com.example.shendu.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.base.BaseNormalActivity;
import com.example.shendu.databinding.ActivityForgetBinding;
import com.example.shendu.util.SendVcTimerUtil;
import com.example.shendu.util.SpanUtil;
import com.example.shendu.util.UmengUtil;

public class ForgetPwdActivity extends BaseNormalActivity<ActivityForgetBinding> {

    private SendVcTimerUtil timerUtil;

    @Override
    protected ActivityForgetBinding getLayoutView() {
        return ActivityForgetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.setTitle("忘记密码");
        mBinding.btnBindLogin.setText(SpanUtil.colorSpanAndUnderLine(ContextCompat.getColor(mContext, R.color.primary_red),
                "已有账号？去登录", "登录"));
        // The shared protocol section is hidden on this screen.
        mBinding.protocol.getRoot().setVisibility(View.GONE);
        // Counts down 1000L * 60 = 60000 ms in 1000 ms ticks, which is 60 steps.
        timerUtil = new SendVcTimerUtil(mBinding.btnCode, 1000L * 60, 1000L);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btnBindLogin) {
            finishView();
        } else if (view.getId() == R.id.btn_submit) {
            // Sends analytics event 53 before submitting.
            UmengUtil.clickEvent(53);
            mPresenter.forgetPwd(mBinding);
        } else if (view.getId() == R.id.btn_code) {
            mPresenter.forgetPwdCode(mBinding, timerUtil);
        }
    }

    @Override
    public void onSubmitSuccess(String url, String data) {
        super.onSubmitSuccess(url, data);
        // Only a success from the reset-password endpoint closes the screen; other successful
        // submissions leave it open.
        if ("https://api.draft-trade.example/api/app/user/login/resetPassword".equals(url)) {
            finishView();
        }
    }
}
