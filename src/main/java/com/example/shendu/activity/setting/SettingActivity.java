/*
 * Settings screen that opens the account, message, area and blacklist sub-screens, manages the
 * WeChat binding and checks for app updates. The inherited BindWxPresenter reports the binding
 * state through onInfo, and onSubmitSuccess reacts to unbind results. A second DetailPresenter
 * reports user details to onDetail. MainPresenter reports update results to onUpdate. The isActive
 * flag decides whether a WeChat login event from the event bus is treated as a binding request on
 * this screen.
 */
package com.example.shendu.activity.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.TimingActivity;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.UserInfoBean;
import com.example.shendu.bean.WxBindBean;
import com.example.shendu.contract.BindWxContract;
import com.example.shendu.contract.DetailContract;
import com.example.shendu.contract.MainContract;
import com.example.shendu.databinding.ActivitySettingBinding;
import com.example.shendu.presenter.BindWxPresenter;
import com.example.shendu.presenter.DetailPresenter;
import com.example.shendu.presenter.LoginPresenter;
import com.example.shendu.presenter.MainPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.util.WxUtil;
import com.example.shendu.widget.dialog.UpdateDialog;

public class SettingActivity extends BaseActivity<BindWxContract.IsBindView, BindWxPresenter<BindWxContract.IsBindView>, ActivitySettingBinding> implements BindWxContract.IsBindView, DetailContract.View<UserInfoBean>, MainContract.View {

    /**
     * Starts false and is set to true in onResume. It is cleared only just before opening the
     * WeChat follow screen, so WeChat login events that arrive while that screen is in front are
     * ignored here.
     */
    private boolean isActive;
    private DialogUtils dialogUtils = new DialogUtils();
    private WxUtil wxUtil = new WxUtil(this);
    private UpdateDialog updateDialog;
    private DetailPresenter<UserInfoBean> infoPresenter;

    @Override
    protected ActivitySettingBinding getLayoutView() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BindWxPresenter<BindWxContract.IsBindView> createPresenter() {
        // createPresenter is where the extra user-info presenter is built and given this activity
        // as its view; its results arrive in onDetail, separately from the inherited mPresenter.
        infoPresenter = new DetailPresenter<>();
        infoPresenter.attachView(this);
        return new BindWxPresenter<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.stVersion.setContent(CViewUtil.getVersion(this));
        // Asks for the current WeChat binding state on creation; the answer lands in onInfo, which
        // sets the bind row text that onClick later reads.
        mPresenter.checkBind();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only present once onUpdate has shown an update dialog; on returning to the foreground it
        // lets that dialog run its install check again.
        if (updateDialog != null) {
            updateDialog.checkInstall();
        }
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // A successful WeChat login delivers its authorization code as the event data, and that
        // code is used to bind rather than to log in.
        if ("WX_LOGIN_SUCCESS".equals(eventCenter.getEventMsg())) {
            if (!isActive) return;
            UmengUtil.clickEvent(90, "设置-绑定弹窗");
            String code = (String) eventCenter.getData();
            wxUtil.bindWx(code, new WxUtil.BindListener() {
                @Override
                public void onSuccess() {
                    // Re-queries the binding state after binding succeeds so the row text switches
                    // to the bound label.
                    mPresenter.checkBind();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
    }

    /**
     * Routes row clicks by view id in order. The account, invite, message, about, destroy-account,
     * logout and version rows always act. The WeChat, timing, area and blacklist rows act only
     * when CViewUtil.judgeCorp returns true for the context.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.st_change_phone) {
            goActivity(ChangePhoneActivity.class);
        } else if (view.getId() == R.id.st_change_pwd) {
            goActivity(ChangePwdActivity.class);
        } else if (view.getId() == R.id.st_invite) {
            goActivity(InviteActivity.class);
        } else if (view.getId() == R.id.st_switch) {
            goActivity(MsgSettingActivity.class);
        } else if (view.getId() == R.id.st_about) {
            goActivity(AboutActivity.class);
        } else if (view.getId() == R.id.stDestroyAccount) {
            goActivity(DestroyAccountActivity.class);
        } else if (view.getId() == R.id.st_logout) {
            dialogUtils.confirmDialog(mContext, "确定退出登录?", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogUtils.closeDialog();
                    // Clears the stored user before going to the login screen, which also finishes
                    // this activity.
                    LoginPresenter.clearUser();
                    goActivityFinish(LoginActivity.class);
                }
            });
        } else if (view.getId() == R.id.st_version) {
            // Builds a fresh MainPresenter on every tap of the version row; its update result
            // comes back through onUpdate on this activity.
            MainPresenter presenter = new MainPresenter();
            presenter.attachView(this);
            presenter.checkUpdate();
        } else if (CViewUtil.judgeCorp(mContext)) {
            if (view.getId() == R.id.stBindWx) {
                // The branch is picked from the text that onInfo last wrote. If that text is
                // neither of the two labels, for example before the first check returns, the tap
                // does nothing.
                String bindText = mBinding.stBindWx.getContent();
                if ("已绑定".equals(bindText)) {
                    dialogUtils.confirmDialog(mContext, "提示", "是否需要解除微信绑定？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogUtils.closeDialog();
                            showProgress();
                            mPresenter.unBind();
                        }
                    });
                    // The confirm button can only be relabelled after confirmDialog has built the
                    // dialog view, so this lookup has to come after that call.
                    TextView tv = dialogUtils.getView().findViewById(R.id.btn_confirm);
                    tv.setText("解绑");
                } else if ("未绑定".equals(bindText)) {
                    wxUtil.verifyThenLogin();
                }
            } else if (view.getId() == R.id.stWxNotice) {
                UmengUtil.clickEvent(91, "设置-微信消息提醒");
                isActive = false;
                goActivity(FollowWxActivity.class);
            } else if (view.getId() == R.id.stUpDown) {
                UmengUtil.clickEvent(49, "设置");
                goActivity(TimingActivity.class);
            } else if (view.getId() == R.id.stBuyerArea) {
                goActivity(AreaSettingActivity.class);
            } else if (view.getId() == R.id.stBuyerBlackPerson) {
                Bundle bundle = new Bundle();
                // The boolean "type" extra selects between the buyer list (true) and the seller
                // list (false) on the shared blacklist screen.
                bundle.putBoolean("type", true);
                goActivity(BlackPersonActivity.class, bundle);
            } else if (view.getId() == R.id.stSellerBlackPerson) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("type", false);
                goActivity(BlackPersonActivity.class, bundle);
            }
        }
    }

    @Override
    public void onSubmitSuccess(String api, String message) {
        super.onSubmitSuccess(api, message);
        // Only the unbind endpoint is handled here. The progress shown before mPresenter.unBind is
        // dismissed, and the binding state is fetched again so the row shows the unbound label.
        if ("https://api.bill-platform.example/wechat/api/v1/app/unboundWeChat".equals(api)) {
            dismissProgress();
            mPresenter.checkBind();
        }
    }

    @Override
    public void onInfo(String api, WxBindBean info) {
        if (info.isBind()) {
            mBinding.stBindWx.setContentTextColor(ContextCompat.getColor(mContext, R.color.primary_text_color));
            mBinding.stBindWx.setContent("已绑定");
        } else {
            // Uses a grey colour string for the unbound state and the primary text colour for the
            // bound state.
            mBinding.stBindWx.setContentTextColor(Color.parseColor("#66000000"));
            mBinding.stBindWx.setContent("未绑定");
        }
    }

    @Override
    public void onDetail(String api, UserInfoBean bean) {
        // When the password equals the literal "sdpj", the password row shows the not-set label;
        // any other value shows the change label.
        if ("sdpj".equals(bean.getPassword())) {
            mBinding.stChangePwd.setContentTextColor(Color.parseColor("#66000000"));
            mBinding.stChangePwd.setContent("未设置");
        } else {
            mBinding.stChangePwd.setContentTextColor(ContextCompat.getColor(mContext, R.color.primary_text_color));
            mBinding.stChangePwd.setContent("修改");
        }
    }

    @Override
    public void onUpdate(String content, String url, boolean isForce) {
        // Dismisses any earlier update dialog so that repeated taps on the version row leave only
        // one dialog on screen.
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        updateDialog = new UpdateDialog(mContext, content, url);
        updateDialog.show();
        if (isForce) {
            // force is applied after show, to the dialog that is already visible.
            updateDialog.force();
        }
    }
}
