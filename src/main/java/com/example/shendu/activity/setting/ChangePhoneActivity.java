/*
 * Changes the account's phone number. The stored mobile is filled in as the old number, and both
 * the code request and the submit hand the whole binding to NormalPresenter, which reads the
 * inputs itself. The countdown timer goes along with the code request.
 */
package com.example.shendu.activity.setting;

import android.os.Bundle;
import android.view.View;

import com.example.shendu.R;
import com.example.shendu.base.BaseNormalActivity;
import com.example.shendu.databinding.ActivityChangePhoneBinding;
import com.example.shendu.presenter.NormalPresenter;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.SendVcTimerUtil;

public class ChangePhoneActivity extends BaseNormalActivity<ActivityChangePhoneBinding> {

    private SendVcTimerUtil timerUtil;

    @Override
    protected ActivityChangePhoneBinding getLayoutView() {
        return ActivityChangePhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected NormalPresenter createPresenter() {
        return new NormalPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.etOldPhone.setText(MMKVUtil.getUserMobile());
        // A countdown on btnCode of 60 * 1000 = 60000 ms in 1000 ms steps, giving 60 ticks.
        timerUtil = new SendVcTimerUtil(mBinding.btnCode, 60*1000, 1000);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btn_code) {
            mPresenter.changePhoneCode(mBinding, timerUtil);
        } else if (view.getId() == R.id.btn_submit) {
            mPresenter.changePhone(mBinding);
        }
    }

}
