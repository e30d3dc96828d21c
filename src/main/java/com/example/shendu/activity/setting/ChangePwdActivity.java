/*
 * Resets the password with an SMS code sent to the stored mobile, which is shown on screen.
 * NormalPresenter requests the code, passing a 60-second countdown timer on btnCode, and submits
 * the form from the binding. After a successful response from the reset-password endpoint, the
 * login screen opens and every other activity except LoginActivity and MainActivity is closed.
 */
package com.example.shendu.activity.setting;

import android.os.Bundle;
import android.view.View;

import com.example.shendu.R;
import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.base.BaseNormalActivity;
import com.example.shendu.databinding.ActivityChangePwdBinding;
import com.example.shendu.presenter.NormalPresenter;
import com.example.shendu.util.ActivityLifeCallBack;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.SendVcTimerUtil;

public class ChangePwdActivity extends BaseNormalActivity<ActivityChangePwdBinding> {

    private SendVcTimerUtil timerUtil;

    @Override
    protected ActivityChangePwdBinding getLayoutView() {
        return ActivityChangePwdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected NormalPresenter createPresenter() {
        return new NormalPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.tvPhone.setText(MMKVUtil.getUserMobile());
        // 60 * 1000 = 60000 ms in 1000 ms steps, giving 60 ticks.
        timerUtil = new SendVcTimerUtil(mBinding.btnCode, 60*1000, 1000);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btn_code) {
            mPresenter.changePwdCode(mBinding, timerUtil);
        } else if (view.getId() == R.id.btn_submit) {
            mPresenter.changePwd(mBinding);
        }
    }

    @Override
    public void onSubmitSuccess(String url, String msg) {
        super.onSubmitSuccess(url, msg);
        // Only the reset-password success leaves this screen; other successes, such as the code
        // request, keep the user here.
        if ("https://api.draft-trade.example/api/platform/user/resetPassword".equals(url)) {
            goActivity(LoginActivity.class, null);
            ActivityLifeCallBack.removeAllExcept(LoginActivity.class, MainActivity.class);
        }
    }

}
