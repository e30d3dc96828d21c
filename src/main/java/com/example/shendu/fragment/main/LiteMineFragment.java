/*
 * Lite-mode profile screen that shows the stored company name, mobile number and invite code, and
 * links to account settings, protocol pages and an update check. It also binds one switch to the
 * platform-announcement message setting. The views are wired in onViewCreated, and onViewCreate is
 * left empty. Each time the fragment is shown, it reloads the stored profile, asks for fresh
 * corporate info when logged in and requests the switch state; onStatus sets the switch and
 * onCheckedChanged saves the user's changes.
 */
package com.example.shendu.fragment.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shendu.R;
import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.setting.AboutActivity;
import com.example.shendu.activity.setting.ChangePhoneActivity;
import com.example.shendu.activity.setting.ChangePwdActivity;
import com.example.shendu.activity.setting.DestroyAccountActivity;
import com.example.shendu.base.BaseNoPresenterFragment;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.MessageStatusBean;
import com.example.shendu.contract.MainContract;
import com.example.shendu.contract.MsgSettingContract;
import com.example.shendu.databinding.FragmentLiteMineBinding;
import com.example.shendu.presenter.LoginPresenter;
import com.example.shendu.presenter.MainPresenter;
import com.example.shendu.presenter.MsgSettingPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.widget.dialog.UpdateDialog;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;

public class LiteMineFragment extends BaseNoPresenterFragment<FragmentLiteMineBinding>
        implements View.OnClickListener, MainContract.View, MsgSettingContract.View, CompoundButton.OnCheckedChangeListener {

    /**
     * The open protocol dialog, kept so the previous one is closed before a new one opens.
     */
    private DialogUtils protocolDialog;
    /**
     * The current update dialog; a new result dismisses it before another is shown.
     */
    private UpdateDialog updateDialog;

    /**
     * Created and attached in onViewCreated; onHiddenChanged and onCheckedChanged call it after
     * that.
     */
    private MsgSettingPresenter msgSettingPresenter;
    private DialogUtils dialogUtils = new DialogUtils();

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected FragmentLiteMineBinding getLayoutView() {
        return FragmentLiteMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onViewCreate() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStatusBar();

        msgSettingPresenter = new MsgSettingPresenter();
        msgSettingPresenter.attachView(this);

        mBinding.tvCode.setOnClickListener(this);
        mBinding.stChangePhone.setOnClickListener(this);
        mBinding.stChangePwd.setOnClickListener(this);
        mBinding.stDestroyAccount.setOnClickListener(this);
        mBinding.stAbout.setOnClickListener(this);
        mBinding.stVersion.setOnClickListener(this);
        mBinding.stLogout.setOnClickListener(this);
        mBinding.protocol1.setOnClickListener(this);
        mBinding.protocol2.setOnClickListener(this);

        mBinding.stVersion.setContent(CViewUtil.getVersion(mContext));

        mBinding.switchTotal.setOnCheckedChangeListener(this);

    }

    @Override
    protected void onEventComing(EventCenter center) {
        super.onEventComing(center);
        String msg = center.getEventMsg();
        // Refreshes the invite code view when corporate info is reported as updated.
        if ("ON_UPDATE_CORP_INFO".equals(msg)) {
            mBinding.tvCode.setText(MMKVUtil.getString("INVITE_CODE"));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Profile text is reloaded from storage on both hide and show; with no stored company
        // name, the default label is shown.
        mBinding.tvName.setText(MMKVUtil.getString("CORP_NAME", "未认证用户"));
        mBinding.tvMobile.setText(MMKVUtil.getUserMobile());
        mBinding.tvCode.setText(MMKVUtil.getString("INVITE_CODE"));
        if (!hidden) {
            // Only when shown: refresh corporate info for a logged-in user, restore the status bar
            // and fetch the switch state.
            if (isLogin()) {
                LoginPresenter.updateCorpInfo();
            }
            initStatusBar();
            msgSettingPresenter.getStatus();
        }
    }

    private void initStatusBar() {
        UltimateBarX.with(this)
                .transparent()
                .light(false)
                .applyStatusBar();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvCode) {
            // Tapping the invite code copies the text currently shown.
            CViewUtil.copyStr(mContext, mBinding.tvCode.getText().toString());
        } else if (v.getId() == R.id.st_change_phone) {
            goActivity(ChangePhoneActivity.class);
        } else if (v.getId() == R.id.st_change_pwd) {
            goActivity(ChangePwdActivity.class);
        } else if (v.getId() == R.id.st_about) {
            goActivity(AboutActivity.class);
        } else if (v.getId() == R.id.stDestroyAccount) {
            goActivity(DestroyAccountActivity.class);
        } else if (v.getId() == R.id.st_logout) {
            //"点击[退出登录]"
            dialogUtils.confirmDialog(mContext, "确定退出登录?", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogUtils.closeDialog();
                    LoginPresenter.clearUser();
                    goActivity(LoginActivity.class);
                }
            });
        } else if (v.getId() == R.id.st_version) {
            // Each tap attaches a new presenter, and its result comes back through onUpdate.
            MainPresenter presenter = new MainPresenter();
            presenter.attachView(this);
            presenter.checkUpdate();
        } else if (v.getId() == R.id.protocol1 || v.getId() == R.id.protocol2) {
            showProtocol(v.getId());
        }
    }


    /**
     * Picks the registration agreement or the privacy policy page by view id. The dialog is shown
     * read-only: the disagree button is hidden and the agree button is relabelled as a confirm
     * that only closes it.
     */
    private void showProtocol(int id) {
        String protocolUrl = null;
        if (id == R.id.protocol1) {
            protocolUrl = "https://cdn.notehub.example/static/webview/RegistrationServiceAgreement.html";
        } else if (id == R.id.protocol2) {
            protocolUrl = "https://cdn.notehub.example/static/webview/PrivacyPolicy.html?v=3";
        }
        if (null != protocolDialog) {
            protocolDialog.closeDialog();
        }
        protocolDialog = CViewUtil.showProtocolDialog(mContext, protocolUrl, v -> protocolDialog.closeDialog());
        protocolDialog.getView().findViewById(R.id.btn_disagree).setVisibility(View.GONE);
        ((TextView)protocolDialog.getView().findViewById(R.id.btn_agree)).setText("确定");
    }

    @Override
    public void onUpdate(String versionCode, String versionUrl, boolean compel) {
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        updateDialog = new UpdateDialog(mContext, versionCode, versionUrl);
        updateDialog.show();
        // A compulsory update also calls force() on the dialog.
        if (compel) {
            updateDialog.force();
        }
    }

    @Override
    public void onStatus(MessageStatusBean statusBean) {
        // Only a value of 1 checks the switch; any other value unchecks it.
        mBinding.switchTotal.setChecked(statusBean.getTextPlatformAnnouncement() == 1);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // setChecked in onStatus also fires this listener. The isPressed check saves only changes
        // made by the user's touch, so loading the status does not write it back.
        if (buttonView.isPressed()) {
            msgSettingPresenter.saveStatus(isChecked);
        }
    }
}
