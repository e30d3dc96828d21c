/*
 * Handles phone-and-password login and WeChat login. Opened with TYPE_BIND_WX, it instead logs
 * into an existing account and then binds the WeChat info it was given. A successful password
 * login lands in onSubmitSuccess, which saves the username, keeps or clears the password by the
 * checkbox, and then either starts the bind or finishes. WeChat login sets wxLogining and waits
 * for WX_LOGIN_SUCCESS, then asks BindWxPresenter for the openId; onOpenId either logs in by
 * unionId or sends the user to RegisterActivity. Each success goes through loginFinish, which
 * posts login_success, the event that makes an open LoginActivity call finishView.
 */
package com.example.shendu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.example.shendu.R;
import com.example.shendu.base.BaseNormalActivity;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.WxInfoBean;
import com.example.shendu.contract.BindWxContract;
import com.example.shendu.databinding.ActivityLoginBinding;
import com.example.shendu.presenter.BindWxPresenter;
import com.example.shendu.presenter.LoginPresenter;
import com.example.shendu.presenter.NormalPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.CheckUtil;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.WxUtil;

/**
 * Password login. With "type" TYPE_BIND_WX (from RegisterActivity) it logs in with the given phone
 * and then binds the WeChat account carried in "data".
 */
public class LoginActivity extends BaseNormalActivity<ActivityLoginBinding>
        implements BindWxContract.InfoView, View.OnClickListener {

    /**
     * A second presenter next to the base one. It is attached to this activity, so results of its
     * login calls reach onSubmitSuccess here.
     */
    private LoginPresenter loginPresenter;
    private int mType;
    private String phone;
    private WxInfoBean wxData;
    /**
     * Set only when this page starts a WeChat login, so WX_LOGIN_SUCCESS events from logins
     * started elsewhere are ignored.
     */
    private boolean wxLogining;//本页发起的微信登录

    @Override
    protected ActivityLoginBinding getLayoutView() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected NormalPresenter createPresenter() {
        // Created and attached before the base presenter is returned, so it exists before any
        // click handler can use it.
        loginPresenter = new LoginPresenter();
        loginPresenter.attachView(this);
        return super.createPresenter();
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        mType = bundle.getInt("type");
        // In bind mode, "from" holds the phone that fills the username field.
        phone = bundle.getString("from");
        wxData = (WxInfoBean) bundle.getSerializable("data");
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind mode hides every other way in (WeChat login, SMS login, register), leaving only
        // "log in and bind".
        if (mType == RegisterActivity.TYPE_BIND_WX) {
            mBinding.titleBar.setTitle("绑定已有账号");
            mBinding.btnSubmitBind.setText("登录并绑定");
            mBinding.etUsername.setText(phone);
            mBinding.btnWxLogin.setVisibility(View.GONE);
            mBinding.tvWxLogin.setVisibility(View.GONE);
            mBinding.tvWxLoginLeftDivider.setVisibility(View.GONE);
            mBinding.tvWxLoginRightDivider.setVisibility(View.GONE);
            mBinding.btnMsgLogin.setVisibility(View.GONE);
            mBinding.btnBindRegister.setVisibility(View.GONE);
        } else {
            // 记住的账号密码
            String pwd = MMKVUtil.getString("LOGIN_PWD");
            // The username is always restored. The checkbox is ticked only when a password is
            // stored, which reflects the choice made at the last password login.
            mBinding.etUsername.setText(MMKVUtil.getString("LOGIN_USERNAME"));
            if (!TextUtils.isEmpty(pwd)) {
                mBinding.etPwd.setText(pwd);
                mBinding.checkBox.setChecked(true);
            }
        }
        CViewUtil.showRegisterProtocol(mBinding.protocol, this);
        mBinding.btnSubmitBind.setOnClickListener(this);
        mBinding.btnEye.setOnClickListener(this);
        mBinding.btnForget.setOnClickListener(this);
        mBinding.btnMsgLogin.setOnClickListener(this);
        mBinding.btnBindRegister.setOnClickListener(this);
        mBinding.btnWxLogin.setOnClickListener(this);
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Clearing the flag first means a repeated event cannot start a second openId lookup.
        if ("WX_LOGIN_SUCCESS".equals(eventCenter.getEventMsg()) && wxLogining) {
            wxLogining = false;
            showProgress();
            // A new BindWxPresenter is attached to this activity as InfoView, so its onOpenId
            // result arrives here.
            BindWxPresenter<BindWxContract.InfoView> bindWxPresenter = new BindWxPresenter<>();
            bindWxPresenter.attachView(this);
            bindWxPresenter.getOpenId((String) eventCenter.getData());
        } else if ("login_success".equals(eventCenter.getEventMsg())) {
            finishView();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSubmitBind) {
            // checkNotNull returns true when a check fails (username, password, slider, protocol
            // box). The click then stops without a request and without showing progress.
            if (CheckUtil.checkNotNull(mBinding.etUsername, mBinding.etPwd, mBinding.slideBar,
                    mBinding.protocol.cbProtocol)) return;
            showProgress();
            loginPresenter.login(mBinding.etUsername.getText().toString(), mBinding.etPwd.getText().toString());
        } else if (v.getId() == R.id.btnEye) {
            // The current transformation gives the state. A masked field becomes visible, the eye
            // icon switches to match, and the cursor moves to the end of the password.
            boolean show = mBinding.etPwd.getTransformationMethod() instanceof PasswordTransformationMethod;
            mBinding.etPwd.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            mBinding.btnEye.setImageResource(show ? R.mipmap.mine_eye : R.mipmap.mine_eye_close);
            mBinding.etPwd.setSelection(mBinding.etPwd.getText().length());
        } else if (v.getId() == R.id.btn_forget) {
            goActivity(ForgetPwdActivity.class);
        } else if (v.getId() == R.id.btnMsgLogin) {
            goActivity(MsgLoginActivity.class);
        } else if (v.getId() == R.id.btnBindRegister) {
            goActivity(RegisterActivity.class);
        } else if (v.getId() == R.id.btnWxLogin) {
            // Without WeChat installed, only a toast is shown and wxLogining stays false.
            if (!CViewUtil.isWxInstall(mContext)) {
                showToast("您未安装微信，请安装后再尝试");
                return;
            }
            wxLogining = true;
            new WxUtil(mContext).wxLogin();
        }
    }

    @Override
    public void onOpenId(WxInfoBean wxInfoBean) {
        // 已绑定的微信直接登录，未绑定的去注册并绑定
        if (wxInfoBean.isBind()) {
            // The progress shown in onEventComing stays up through this login call.
            loginPresenter.wxLogin(wxInfoBean.getUnionId());
        } else {
            // Progress is dismissed before leaving because no login happens on this path.
            // RegisterActivity receives the same "type" and "data" keys that getBundle reads here.
            dismissProgress();
            Bundle bundle = new Bundle();
            bundle.putInt("type", RegisterActivity.TYPE_BIND_WX);
            bundle.putSerializable("data", wxInfoBean);
            goActivity(RegisterActivity.class, bundle);
        }
    }

    @Override
    public void onSubmitSuccess(String url, String result) {
        super.onSubmitSuccess(url, result);
        // The request URL tells which call succeeded: password login, WeChat login or WeChat
        // binding.
        switch (url) {
            case "https://api.trade-platform.example/api/app/user/login/mobilePasswordLogin":
                // The username is saved on every password login, in bind mode too.
                MMKVUtil.putData("LOGIN_USERNAME", mBinding.etUsername.getText().toString());
                if (mBinding.checkBox.isChecked()) {
                    MMKVUtil.putData("LOGIN_PWD", mBinding.etPwd.getText().toString());
                } else {
                    MMKVUtil.remove("LOGIN_PWD");
                }
                if (mType == RegisterActivity.TYPE_BIND_WX) {
                    // 登录后再绑定微信
                    BindWxPresenter<BindWxContract.InfoView> bindWxPresenter = new BindWxPresenter<>();
                    bindWxPresenter.attachView(this);
                    bindWxPresenter.bindWx(wxData);
                } else {
                    loginFinish("恭喜您，登录成功");
                }
                break;
            case "https://api.trade-platform.example/wechat/noauth/api/v1/weChatLogin":
                loginFinish("恭喜您，登录成功");
                break;
            case "https://api.bill-platform.example/wechat/api/v1/app/bindUserWeChat":
                loginFinish("绑定成功");
                break;
        }
    }

    /**
     * Order: posts login_success, hides progress, shows the message, then closes this page.
     */
    private void loginFinish(String msg) {
        EventBusUtil.postString("login_success");
        dismissProgress();
        ToastUtil.showShort(msg);
        finish();
    }
}
