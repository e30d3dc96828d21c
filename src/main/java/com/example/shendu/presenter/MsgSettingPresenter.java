/*
 * Loads and saves the company's app notification switches. getStatus fills the view through
 * onStatus. Both saveStatus variants post to the same save endpoint and get no reply callback
 * beyond the dismissed progress.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.MessageStatusBean;
import com.example.shendu.contract.MsgSettingContract;
import com.example.shendu.databinding.ActivityMsgSettingBinding;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class MsgSettingPresenter extends BasePresenter<MsgSettingContract.View>
        implements MsgSettingContract.Presenter {

    @Override
    public void getStatus() {
        HttpUtil.getRequest("https://api.trade-platform.example/api/app/notifySetting/getAppSettingByCorpId", null, this);
    }

    @Override
    public void saveStatus(ActivityMsgSettingBinding binding) {
        // Each switch is sent as 1 when checked and 0 otherwise, so five flags go out in one
        // request.
        Map<String, Object> map = new HashMap<>();
        map.put("textPlatformAnnouncement", binding.switchNotice.isChecked() ? 1 : 0);
        map.put("textRemindPendingConfirm", binding.swDqr.isChecked() ? 1 : 0);
        map.put("textRemindPendingPay", binding.swDdk.isChecked() ? 1 : 0);
        map.put("textRemindPendingEndorse", binding.swDbs.isChecked() ? 1 : 0);
        map.put("textRemindPendingSignIn", binding.swDqs.isChecked() ? 1 : 0);

        HttpUtil.postJson("https://api.trade-platform.example/api/app/notifySetting/appSaveNotify", map, this);
    }

    @Override
    public void saveStatus(boolean isChecked) {
        // Sends only the announcement flag and leaves the other four flags out of the request.
        Map<String, Object> map = new HashMap<>();
        map.put("textPlatformAnnouncement", isChecked ? 1 : 0);

        HttpUtil.postJson("https://api.trade-platform.example/api/app/notifySetting/appSaveNotify", map, this);
    }

    @Override
    public void onSuccess(String url, String responseString, BaseBean bean, String tag) {
        super.onSuccess(url, responseString, bean, tag);
        // Progress is dismissed for every successful reply, saves included, before checking which
        // endpoint answered.
        getView().dismissProgress();
        if ("https://api.trade-platform.example/api/app/notifySetting/getAppSettingByCorpId".equals(url)) {
            MessageStatusBean msgBean = JsonUtil.fromBaseData(bean, MessageStatusBean.class);
            getView().onStatus(msgBean);
        }
    }
}
