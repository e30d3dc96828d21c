/*
 * Runs phone login by SMS code, which also registers new numbers, and WeChat login. It pairs the
 * base NormalPresenter, which sends the code, with a separate LoginPresenter that checks
 * registration and logs in. WeChat login is a chain: an EventBus code, then an open-id lookup,
 * then either login by union id or the register screen. A successful login broadcasts
 * login_success and closes the screen.
 */
package com.example.shendu.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.NumberKeyListener;
import android.view.View;

import com.example.shendu.R;
import com.example.shendu.base.BaseNormalActivity;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.WxInfoBean;
import com.example.shendu.contract.BindWxContract;
import com.example.shendu.contract.LoginContract;
import com.example.shendu.databinding.ActivityMsgLoginBinding;
import com.example.shendu.presenter.BindWxPresenter;
import com.example.shendu.presenter.LoginPresenter;
import com.example.shendu.presenter.NormalPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.CheckUtil;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.SendVcTimerUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.util.WxUtil;

public class MsgLoginActivity extends BaseNormalActivity<ActivityMsgLoginBinding>
        implements BindWxContract.InfoView, LoginContract.CheckView {

    /**
     * Second presenter attached to this view in createPresenter, alongside mPresenter from the
     * base class.
     */
    private LoginPresenter loginPresenter;

    @Override
    protected ActivityMsgLoginBinding getLayoutView() {
        return ActivityMsgLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected NormalPresenter createPresenter() {
        // Attached before returning so LoginPresenter callbacks such as onCheck reach this
        // activity.
        loginPresenter = new LoginPresenter();
        loginPresenter.attachView(this);
        return super.createPresenter();
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    private SendVcTimerUtil timerUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Countdown on the code button: 60 seconds total, ticking every second.
        timerUtil = new SendVcTimerUtil(mBinding.btnVerifyCode, 60000, 1000);
        // The second input is reused as an optional invitation code of at most 8 characters,
        // upper-cased by the filter and restricted by myKeyListener.
        mBinding.etPwd2.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.etPwd2.setHint("请输入邀请码(可选)");
        mBinding.etPwd2.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(8)});
        mBinding.etPwd2.setKeyListener(myKeyListener);
        CViewUtil.showRegisterProtocol(mBinding.protocol, this);
    }

    // Invitation code accepts only upper-case letters and digits
    NumberKeyListener myKeyListener = new NumberKeyListener() {
        @Override
        protected char[] getAcceptedChars() {
            char[] chArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
            return chArray;
        }

        @Override
        public int getInputType() {
            return InputType.TYPE_CLASS_TEXT;
        }
    };

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        if ("WX_LOGIN_SUCCESS".equals(eventCenter.getEventMsg())) {
            // The event payload is the WeChat auth code, exchanged for an open id; onOpenId
            // handles the answer.
            String wxCode = (String) eventCenter.getData();
            showProgress();
            BindWxPresenter bindWxPresenter = new BindWxPresenter<>();
            bindWxPresenter.attachView(this);
            bindWxPresenter.getOpenId(wxCode);
        } else if ("login_success".equals(eventCenter.getEventMsg())) {
            // Closes this screen when a login finishes elsewhere too, such as from the register
            // screen.
            finishView();
        }
    }

    public void onClick(View v) {
        if (v.getId() == R.id.btnLogin) {
            loginPresenter.msgLogin(mBinding);
        } else if (v.getId() == R.id.btnVerifyCode) {
            // Stops when CheckUtil.checkNotNull returns true for the phone field, so no request is
            // sent.
            if (CheckUtil.checkNotNull(mBinding.etUsername))
                return;
            // Two requests go out together: the registration check drives onCheck, and the code
            // request starts timerUtil.
            loginPresenter.checkRegister(mBinding.etUsername.getText().toString());
            mPresenter.msgLoginCode(mBinding, timerUtil);
        } else if (v.getId() == R.id.btnToLogin) {
            finish();
        } else if (v.getId() == R.id.btnWxLogin) {
            if (!CViewUtil.isWxInstall(mContext)) {
                showToast("您未安装微信，请安装后再尝试");
                return;
            }
            UmengUtil.clickEvent(89);
            WxUtil wechatUtil = new WxUtil(mContext);
            wechatUtil.wxLogin();
        }

    }

    /**
     * A bound account logs in by union id. An unbound one goes to RegisterActivity with type 1 and
     * the WeChat info, and the progress is dismissed there since no login call follows.
     */
    @Override
    public void onOpenId(WxInfoBean wxInfoBean) {
        if (wxInfoBean.isBind()) {
            loginPresenter.wxLogin(wxInfoBean.getUnionId());
        } else {
            dismissProgress();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putSerializable("data", wxInfoBean);
            goActivity(RegisterActivity.class, bundle);
        }
    }

    @Override
    public void onSubmitSuccess(String url, String result) {
        super.onSubmitSuccess(url, result);
        // Password, SMS-code and WeChat login responses all end the same way: broadcast
        // login_success, which MainActivity handles, then close.
        switch (url) {
            case "https://api.trade-platform.example/api/app/user/login/mobilePasswordLogin":
            case "https://api.trade-platform.example/api/app/user/login/mobileVerifyCodeLogin":
            case "https://api.trade-platform.example/wechat/noauth/api/v1/weChatLogin":
                EventBusUtil.postString("login_success");
                dismissProgress();
                ToastUtil.showShort("恭喜您，登录成功");
                finish();
                break;
        }
    }

    @Override
    public void onCheck(boolean isRegister) {
        // Extra real-name fields show only for numbers not yet registered, since sending the code
        // will register them.
        if (isRegister) {
            mBinding.realInfoView.setVisibility(View.GONE);
        } else {
            mBinding.realInfoView.setVisibility(View.VISIBLE);
        }
    }
}
