/*
 * Runs the sign-up screen in one of two modes chosen by the "type" extra: plain registration, or
 * registering an account to bind to the WxInfoBean passed as "data". In bind mode a slide bar
 * triggers a phone check through LoginPresenter, and its answer in onCheck may send the user to
 * LoginActivity instead. Submitting goes through the base presenter. onSubmitSuccess chains any
 * follow-up requests by matching the URL that just succeeded. A "login_success" event closes the
 * screen.
 */
package com.example.shendu.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.base.BaseNormalActivity;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.WxInfoBean;
import com.example.shendu.contract.LoginContract;
import com.example.shendu.databinding.ActivityForgetBinding;
import com.example.shendu.presenter.BindWxPresenter;
import com.example.shendu.presenter.LoginPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.CheckUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.MyTextWatcher;
import com.example.shendu.util.SendVcTimerUtil;
import com.example.shendu.util.SpanUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.SlideBar;

public class RegisterActivity extends BaseNormalActivity<ActivityForgetBinding> implements LoginContract.CheckView {

    /**
     * Value of the "type" extra that selects bind mode; any other value, including the 0 that
     * getInt returns when the extra is absent, gives plain registration.
     */
    public static final int TYPE_BIND_WX = 1;
    public static final int TYPE_LOGIN = 0;
    /**
     * Created only in bind mode, so it stays null during plain registration; it serves the
     * slide-bar phone check.
     */
    private LoginPresenter checkPhonePresenter;
    private SendVcTimerUtil timerUtil;

    //这里主要为了把空格过滤掉，只允许输入字母和数字
    NumberKeyListener myKeyListener = new NumberKeyListener() {
        @Override
        protected char[] getAcceptedChars() {
            // Only these 36 characters are accepted, so spaces, punctuation and lowercase key
            // presses are rejected.
            return "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
        }

        @Override
        public int getInputType() {
            return InputType.TYPE_CLASS_TEXT;
        }
    };
    /**
     * Stays null when the "data" extra is absent; it is forwarded to LoginActivity or to the bind
     * request.
     */
    private WxInfoBean wxData;
    private int mType;

    @Override
    protected ActivityForgetBinding getLayoutView() {
        return ActivityForgetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getBundle(Bundle extras) {
        super.getBundle(extras);
        mType = extras.getInt("type");
        if (extras.containsKey("data")) {
            wxData = (WxInfoBean) extras.getSerializable("data");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.loginLogo.setVisibility(View.GONE);
        if (mType == TYPE_BIND_WX) {
            mBinding.titleBar.setTitle("绑定账号信息");
            mBinding.btnSubmit.setText("完成绑定");
            checkPhonePresenter = new LoginPresenter();
            checkPhonePresenter.attachView(this);
            // Any edit to the phone number invalidates a completed slide, so the user must slide
            // again and the check runs on the new number.
            mBinding.etUsername.addTextChangedListener(new MyTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    mBinding.slideBar.reset();
                }
            });
            mBinding.slideBar.setOnCompleteListener(new SlideBar.OnCompleteListener() {
                @Override
                public void onComplete() {
                    String etUsername = mBinding.etUsername.getText().toString();
                    // A true result from checkPhone is treated as a rejected number: the slide bar
                    // is reset and no request is sent.
                    if (CheckUtil.checkPhone(etUsername, RegisterActivity.this)) {
                        mBinding.slideBar.reset();
                        return;
                    }
                    // The answer arrives in onCheck.
                    checkPhonePresenter.checkRegister(etUsername);
                }
            });
        } else {
            mBinding.titleBar.setTitle("注册");
            mBinding.btnSubmit.setText("注册");
            mBinding.btnBindLogin.setText(SpanUtil.colorSpanAndUnderLine(ContextCompat.getColor(mContext, R.color.primary_red), "已有账号？去登录", "登录"));
        }
        // The second password field is reused as an optional invite-code input: plain text with a
        // person icon, uppercase letters and digits only, and at most 8 characters.
        mBinding.etPwd2.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.etPwd2.setHint("请输入邀请码(可选)");
        Drawable icon = ContextCompat.getDrawable(mContext, R.mipmap.ic_login_person);
        if (icon != null) {
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are
            // set from its minimum size first.
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            mBinding.etPwd2.setCompoundDrawables(icon, null, null, null);
        }
        mBinding.etPwd2.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(8)});
        mBinding.etPwd2.setKeyListener(myKeyListener);
        // Countdown on the code button: 60000 ms ticking every 1000 ms, or 60 one-second steps;
        // the same instance is passed to registerCode on each request.
        timerUtil = new SendVcTimerUtil(mBinding.btnCode, 60000L, 1000L);
        mBinding.realInfoView.setVisibility(View.VISIBLE);
        CViewUtil.showRegisterProtocol(mBinding.protocol, this);
    }

    @Override
    protected void onEventComing(EventCenter center) {
        super.onEventComing(center);
        // This screen also posts this event on success; receiving it from any sender closes the
        // screen.
        if ("login_success".equals(center.getEventMsg())) {
            finishView();
        }
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    public void onClick(View view) {
        // In bind mode the bottom link goes to LoginActivity with the typed phone; in plain
        // registration it only closes this screen.
        if (view.getId() == R.id.btnBindLogin) {
            if (mType == TYPE_BIND_WX) {
                goBindLogin();
            } else {
                finishView();
            }
        } else if (view.getId() == R.id.btn_submit) {
            if (mType == TYPE_BIND_WX) {
                // Analytics click ids differ by mode: 90 for the bind page, 55 for registration.
                UmengUtil.clickEvent(90, "绑定账户信息页面");
            } else {
                UmengUtil.clickEvent(55);
            }
            mPresenter.register(mBinding);
        } else if (view.getId() == R.id.btn_code) {
            mPresenter.registerCode(mBinding, timerUtil);
        }
    }

    @Override
    public void onSubmitSuccess(String requestUrl, String result) {
        super.onSubmitSuccess(requestUrl, result);
        // In bind mode a registration is followed by a login with the same phone and password, and
        // then by the bind request. Each step starts only when the previous URL reports success,
        // and dismissProgress is called only at the end of each chain.
        if ("https://api.draft-trade.example/api/app/user/register/registerUser".equals(requestUrl)) {
            if (mType == TYPE_BIND_WX) {
                String userName = mBinding.etUsername.getText().toString();
                String pwd = mBinding.etPwd.getText().toString();
                LoginPresenter loginPresenter = new LoginPresenter();
                loginPresenter.attachView(this);
                loginPresenter.login(userName, pwd);
            } else {
                EventBusUtil.postString("login_success");
                EventBusUtil.postString("register_success");
                dismissProgress();
                showToast("注册成功！");
                finishView();
            }
        } else if ("https://api.trade-platform.example/api/app/user/login/mobilePasswordLogin".equals(requestUrl)) {
            // The login succeeded, so the stored WxInfoBean is now bound to the signed-in account.
            BindWxPresenter bindWxPresenter = new BindWxPresenter();
            bindWxPresenter.attachView(this);
            bindWxPresenter.bindWx(wxData);
        } else if ("https://api.bill-platform.example/wechat/api/v1/app/bindUserWeChat".equals(requestUrl)) {
            // Last step of the bind chain: listeners get login_success and the screen closes.
            dismissProgress();
            EventBusUtil.postString("login_success");
            showToast("绑定成功");
            finish();
        }
    }

    private void goBindLogin() {
        Bundle params = new Bundle();
        params.putInt("type", TYPE_BIND_WX);
        params.putString("from", mBinding.etUsername.getText().toString());
        params.putSerializable("data", wxData);
        goActivity(LoginActivity.class, params);
    }


    @Override
    public void onCheck(boolean registered) {
        // Only an already registered number is handled here; for a free number nothing happens and
        // the completed slide bar stays as it is.
        if (registered) {
            mBinding.slideBar.reset();
            DialogUtils dialogUtils = new DialogUtils();
            dialogUtils.confirmDialog(mContext, "该手机号码已被注册，请绑定已有账号", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogUtils.closeDialog();
                    goBindLogin();
                }
            });
            // The confirm button's label is replaced after the dialog is built, by looking the
            // button up in the dialog's view.
            View dialog = dialogUtils.getView();
            TextView textView = dialog.findViewById(R.id.btn_confirm);
            textView.setText("立即绑定");
        }
    }
}
