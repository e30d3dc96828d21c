/*
 * Walks the user through three steps to receive reminders through a WeChat official account. step
 * holds the progress, and the one button acts on it. In step 1 the button starts a WeChat login.
 * The WX_LOGIN_SUCCESS event leads to getOpenId, then onOpenId asks the presenter to send a
 * one-time message, and that success moves to step 2. In step 2 the button opens WeChat;
 * checkFollow runs in each onResume, and onInfo moves to step 3 once the account is followed. In
 * step 3 the button closes the page.
 */
package com.example.shendu.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.WxBindBean;
import com.example.shendu.bean.WxInfoBean;
import com.example.shendu.contract.BindWxContract;
import com.example.shendu.databinding.ActivityFollowWxBinding;
import com.example.shendu.presenter.BindWxPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.WxUtil;

/**
 * 关注公众号接收消息提醒：1.授权微信后公众号发来一条消息 2.去微信关注公众号 3.完成（回到本页时查询是否已关注）
 */
public class FollowWxActivity extends BaseActivity<BindWxContract.IsBindView, BindWxPresenter<BindWxContract.IsBindView>, ActivityFollowWxBinding>
        implements BindWxContract.IsBindView, BindWxContract.InfoView, View.OnClickListener {

    private int step;
    /**
     * Set only when this page starts the authorisation, so WX_LOGIN_SUCCESS events from other
     * screens are ignored.
     */
    private boolean wxLogining;//本页发起的微信授权

    @Override
    protected ActivityFollowWxBinding getLayoutView() {
        return ActivityFollowWxBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BindWxPresenter<BindWxContract.IsBindView> createPresenter() {
        return new BindWxPresenter<>();
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.tvStep1.setText("授权微信");
        mBinding.tvStep2.setText("关注公众号");
        mBinding.tvStep3.setText("开启提醒");
        mBinding.btnEvent.setOnClickListener(this);
        setStep(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and on every return, so coming back from WeChat after following
        // jumps to step 3, even from step 1.
        mPresenter.checkFollow();
    }

    private void setStep(int step) {
        this.step = step;
        // The two connectors follow step: step 1 gives left 1 and right 0, step 2 gives 2 and 1,
        // step 3 gives 2 and 2.
        mBinding.stepLeft.setStep(Math.min(step, 2));
        mBinding.stepRight.setStep(Math.max(step - 1, 0));
        TextView[] steps = {mBinding.tvStep1, mBinding.tvStep2, mBinding.tvStep3};
        for (int i = 0; i < steps.length; i++) {
            // The first step labels turn red; at step 2, labels 1 and 2 are red and label 3 stays
            // normal.
            steps[i].setTextColor(ContextCompat.getColor(mContext, i < step ? R.color.primary_red : R.color.normal_text_color));
        }
        String[] events = {"授权微信", "去微信关注", "完成"};
        // step must be 1 to 3, because it picks events[step - 1].
        mBinding.btnEvent.setText(events[step - 1]);
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        if ("WX_LOGIN_SUCCESS".equals(eventCenter.getEventMsg()) && wxLogining) {
            wxLogining = false;
            showProgress();
            mPresenter.getOpenId((String) eventCenter.getData());
        }
    }

    @Override
    public void onClick(View v) {
        if (step == 1) {
            if (!CViewUtil.isWxInstall(mContext)) {
                showToast("您未安装微信，请安装后再尝试");
                return;
            }
            wxLogining = true;
            new WxUtil(mContext).wxLogin();
        } else if (step == 2) {
            CViewUtil.openOtherApp(mContext, "com.tencent.mm");
        } else {
            finishView();
        }
    }

    @Override
    public void onOpenId(WxInfoBean infoBean) {
        // Progress is not dismissed here; it stays up until the message-send success below.
        mPresenter.sendMsg(infoBean.getOpenId());
    }

    @Override
    public void onSubmitSuccess(String url, String data) {
        super.onSubmitSuccess(url, data);
        // Only the one-time message success hides progress and moves to step 2; other submit
        // results go only to super.
        if ("https://api.bill-platform.example/wechat/api/v1/app/sendOnceMessage".equals(url)) {
            dismissProgress();
            setStep(2);
        }
    }

    @Override
    public void onInfo(String url, WxBindBean bean) {
        // A "not following" result leaves the step unchanged.
        if (bean.isFollow()) {
            setStep(3);
        }
    }
}
