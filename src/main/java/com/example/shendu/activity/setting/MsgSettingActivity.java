/*
 * Loads the platform-notice switch and four reminder switches from MsgSettingPresenter and shows
 * them. Each user toggle then saves all switch states through saveStatus. The total switch mirrors
 * whether all four reminders are on, and toggling it sets all four. Listeners are detached during
 * any change made by code, so only user input triggers a save and the cascade does not re-enter
 * itself. A second presenter, BindWxPresenter, checks the follow state on every resume, and onInfo
 * shows the matching text and hides the follow button once the account is followed.
 */
package com.example.shendu.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.example.shendu.R;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.bean.MessageStatusBean;
import com.example.shendu.bean.WxBindBean;
import com.example.shendu.contract.BindWxContract;
import com.example.shendu.contract.MsgSettingContract;
import com.example.shendu.databinding.ActivityMsgSettingBinding;
import com.example.shendu.presenter.BindWxPresenter;
import com.example.shendu.presenter.MsgSettingPresenter;

/**
 * 消息设置：平台公告和四种订单提醒的开关（总开关控制四种提醒），每次改动即保存；下方为公众号关注状态
 */
public class MsgSettingActivity extends BaseActivity<MsgSettingContract.View, MsgSettingPresenter, ActivityMsgSettingBinding>
        implements MsgSettingContract.View, BindWxContract.IsBindView, CompoundButton.OnCheckedChangeListener {

    /**
     * Reminder switches in a fixed order, filled in onCreate after the binding exists.
     * setListener, allRemindOn and the total switch all iterate over this array.
     */
    private SwitchCompat[] reminds;
    private BindWxPresenter<BindWxContract.IsBindView> bindWxPresenter;

    @Override
    protected ActivityMsgSettingBinding getLayoutView() {
        return ActivityMsgSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MsgSettingPresenter createPresenter() {
        // Attached here alongside the main presenter, so that checkFollow in onResume reports back
        // through onInfo on this view.
        bindWxPresenter = new BindWxPresenter<>();
        bindWxPresenter.attachView(this);
        return new MsgSettingPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be filled before setListener or allRemindOn run, since both loop over it.
        reminds = new SwitchCompat[]{mBinding.swDqr, mBinding.swDdk, mBinding.swDbs, mBinding.swDqs};
        mBinding.btnFollow.setOnClickListener(v -> goActivity(FollowWxActivity.class));
        showProgress();
        mPresenter.getStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bindWxPresenter.checkFollow();
    }

    /**
     * 代码改动开关时先去掉监听，只有用户操作才保存
     */
    private void setListener(CompoundButton.OnCheckedChangeListener listener) {
        mBinding.switchNotice.setOnCheckedChangeListener(listener);
        mBinding.switchTotal.setOnCheckedChangeListener(listener);
        for (SwitchCompat sw : reminds) {
            sw.setOnCheckedChangeListener(listener);
        }
    }

    /**
     * One unchecked reminder makes this false. With all four checked it returns true.
     */
    private boolean allRemindOn() {
        for (SwitchCompat sw : reminds) {
            if (!sw.isChecked()) return false;
        }
        return true;
    }

    @Override
    public void onStatus(MessageStatusBean bean) {
        // Without detaching, each setChecked below would fire onCheckedChanged and save the values
        // that are only being loaded.
        setListener(null);
        mBinding.switchNotice.setChecked(bean.getTextPlatformAnnouncement() == 1);
        mBinding.swDqr.setChecked(bean.getTextRemindPendingConfirm() == 1);
        mBinding.swDdk.setChecked(bean.getTextRemindPendingPay() == 1);
        mBinding.swDbs.setChecked(bean.getTextRemindPendingEndorse() == 1);
        mBinding.swDqs.setChecked(bean.getTextRemindPendingSignIn() == 1);
        // Any field other than 1 counts as off. For example, values 1, 1, 0, 1 leave the total
        // switch off.
        mBinding.switchTotal.setChecked(allRemindOn());
        setListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Detaching stops the total switch's cascade from calling this method again once for each
        // reminder.
        setListener(null);
        if (buttonView == mBinding.switchTotal) {
            for (SwitchCompat sw : reminds) {
                // Turning the total switch off clears all four reminders, and turning it on sets
                // all four.
                sw.setChecked(isChecked);
            }
        } else {
            // An individual toggle recomputes the total switch, so turning on the last reminder
            // that was off also turns the total on.
            mBinding.switchTotal.setChecked(allRemindOn());
        }
        setListener(this);
        // Saves once per user toggle, after all cascaded changes, with states read from the
        // binding.
        mPresenter.saveStatus(mBinding);
    }

    @Override
    public void onInfo(String url, WxBindBean bean) {
        // A followed account shows fixed text and hides the button. Otherwise the string resource
        // prompts the user to follow.
        mBinding.tvFollow.setText(bean.isFollow() ? "已关注公众号，将通过微信接收消息提醒" : getString(R.string.msg_setting_follow));
        mBinding.btnFollow.setVisibility(bean.isFollow() ? View.GONE : View.VISIBLE);
    }
}
