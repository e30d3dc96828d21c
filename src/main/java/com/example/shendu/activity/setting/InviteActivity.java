/*
 * Shows the invite code stored in MMKV under "INVITE_CODE", a link made by appending that code to
 * UrlConstant.INVITE_LINK, and a QR image of the link. Two buttons pass the shown code or link
 * text to CViewUtil.copyStr. If no code is stored at creation, it asks LoginPresenter to refresh
 * the corp info, and onEventComing fills the views once ON_UPDATE_CORP_INFO arrives.
 */
package com.example.shendu.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.shendu.R;
import com.example.shendu.base.BaseNoPresenterActivity;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.databinding.ActivityInviteBinding;
import com.example.shendu.presenter.LoginPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.MMKVUtil;
import com.king.zxing.util.CodeUtils;

/**
 * 邀请好友：邀请码、注册链接及其二维码
 */
public class InviteActivity extends BaseNoPresenterActivity<ActivityInviteBinding> implements View.OnClickListener {

    @Override
    protected ActivityInviteBinding getLayoutView() {
        return ActivityInviteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean bindEventBus() {
        // Enables event delivery to onEventComing, which the refresh path started in onCreate
        // relies on.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.copyCode.setOnClickListener(this);
        mBinding.copyLink.setOnClickListener(this);
        showCode();
        // 没有邀请码时先更新企业信息，ON_UPDATE_CORP_INFO后再显示
        if (TextUtils.isEmpty(MMKVUtil.getString("INVITE_CODE"))) {
            LoginPresenter.updateCorpInfo();
        }
    }

    private void showCode() {
        String code = MMKVUtil.getString("INVITE_CODE");
        // With no code yet, the views keep their layout defaults; the event handler calls this
        // again once a code exists.
        if (TextUtils.isEmpty(code)) return;
        String link = UrlConstant.INVITE_LINK + code;
        mBinding.tvCode.setText(code);
        mBinding.tvLink.setText(link);
        // The QR edge is 160 dp converted to pixels for this screen, e.g. 480 px at density 3.
        mBinding.ivQr.setImageBitmap(CodeUtils.createQRCode(link, CViewUtil.dp2px(mContext, 160)));
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        if ("ON_UPDATE_CORP_INFO".equals(eventCenter.getEventMsg())) {
            showCode();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.copy_code) {
            // Copies whatever tvCode currently shows, so before a code arrives it copies the
            // layout's default text.
            CViewUtil.copyStr(mContext, mBinding.tvCode.getText().toString());
        } else if (v.getId() == R.id.copy_link) {
            CViewUtil.copyStr(mContext, mBinding.tvLink.getText().toString());
        }
    }
}
