/*
 * Turns the login screens' input into requests to the platform's account endpoints. When a login
 * succeeds, it stores the session and company fields in MMKV and re-tags MobPush with the company
 * id. Every request passes this presenter as its listener, so all replies arrive in onSuccess.
 * That method picks out the registration check by URL prefix and treats any other success as a
 * login. The static helpers let other screens write, clear or refresh the same stored keys without
 * a presenter instance.
 */
package com.example.shendu.presenter;

import android.text.TextUtils;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.LoginBean;
import com.example.shendu.bean.LoginUserBean;
import com.example.shendu.contract.LoginContract;
import com.example.shendu.databinding.ActivityMsgLoginBinding;
import com.example.shendu.util.CheckUtil;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.http.HttpUtil;
import com.example.shendu.util.http.RequestListener;
import com.mob.pushsdk.MobPush;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<BaseView> implements LoginContract.Presenter {

    @Override
    public void login(String username, String pwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", username);
        map.put("password", pwd);
        HttpUtil.postJson("https://api.trade-platform.example/api/app/user/login/mobilePasswordLogin", map, this);
    }

    @Override
    public void wxLogin(String unionId) {
        Map<String, Object> map = new HashMap<>();
        map.put("unionId", unionId);
        map.put("type", 2);
        map.put("weChatLogin", "app");
        HttpUtil.postJson("https://api.trade-platform.example/wechat/noauth/api/v1/weChatLogin", map, this);
    }

    @Override
    public void msgLogin(ActivityMsgLoginBinding binding) {
        // A true result from the check stops the submit before any progress is shown or any
        // request is sent.
        if (CheckUtil.checkNotNull(binding.etUsername, binding.etCode,
                binding.slideBar, binding.protocol.cbProtocol))return;

        Map<String, Object> map = new HashMap<>();
        map.put("mobile", binding.etUsername.getText().toString());
        map.put("verifyCode", binding.etCode.getText().toString());
        map.put("corpInviteCode", binding.etPwd2.getText().toString());

        // The real-info view adds its own fields to the same map; a true result aborts the submit
        // just like the check above.
        if (binding.realInfoView.putData(map))return;

        // Only this login path shows progress from the presenter; login and wxLogin send their
        // requests without it.
        getView().showProgress();
        HttpUtil.postJson("https://api.trade-platform.example/api/app/user/login/mobileVerifyCodeLogin", map, this);
    }

    @Override
    public void checkRegister(String username) {
        // The phone number is appended to the path, which is why onSuccess matches this endpoint
        // with startsWith rather than equals.
        HttpUtil.getRequest("https://api.trade-platform.example/api/app/user/register/getMobileRegister/" + username, null, this);
    }

    @Override
    public void onSuccess(String url, String responseString, BaseBean bean, String tag) {
        super.onSuccess(url, responseString, bean, tag);
        if (url.startsWith("https://api.trade-platform.example/api/app/user/register/getMobileRegister/")) {
            // A count above zero means registered, and a null or zero value gives false. The view
            // must implement LoginContract.CheckView for the cast to succeed.
            Integer integer = JsonUtil.fromBaseData(bean, Integer.class);
            boolean isRegister = integer != null && integer > 0;
            ((LoginContract.CheckView) getView()).onCheck(isRegister);
        } else {
            // Every other success reaching this presenter comes from one of the three login
            // endpoints, so its data is stored before the view is told.
            setUserData(bean);
            getView().onSubmitSuccess(url, responseString);
        }
    }

    /**
     * Writes the login payload's token and user fields into MMKV. When loginUser is null, nothing
     * is written and the push tags stay as they were. The mobile is written only when non-empty,
     * so an earlier stored number survives a reply without one.
     */
    public static void setUserData(BaseBean bean) {
        LoginBean data = JsonUtil.fromBaseData(bean, LoginBean.class);
        LoginUserBean loginUser = data.getLoginUser();
        if (loginUser == null)return;
        MMKVUtil.putData("user_token", data.getToken());
        MMKVUtil.putData("CORP_NAME", loginUser.getCorpName());
        MMKVUtil.putData("cord_id", loginUser.getCorpId());
        MMKVUtil.putData("CORP_STATUS", loginUser.getCorpStatus());
        if (!TextUtils.isEmpty(loginUser.getMobile()))
            MMKVUtil.putData("MOBILE", loginUser.getMobile());
        // Tags are cleared first so the device ends up tagged with only the current company id, or
        // with no tag when that id is empty.
        MobPush.cleanTags();
        if (!TextUtils.isEmpty(loginUser.getCorpId()))
            MobPush.addTags(new String[]{loginUser.getCorpId()});
    }

    /**
     * Removes every key that setUserData and updateCorpInfo write, plus CLIENT_MANAGER, and drops
     * all push tags.
     */
    public static void clearUser() {
        MMKVUtil.remove("user_token");
        MMKVUtil.remove("MOBILE");
        MMKVUtil.remove("CORP_NAME");
        MMKVUtil.remove("cord_id");
        MMKVUtil.remove("INVITE_CODE");
        MMKVUtil.remove("CLIENT_MANAGER");
        MMKVUtil.remove("jd_mobile");
        MMKVUtil.remove("CORP_STATUS");
        MobPush.cleanTags();
    }

    public static void updateCorpInfo() {
        // Only onResponse does work here; it parses the raw body itself, so the listener's other
        // callbacks are left empty.
        HttpUtil.getRequest("https://api.trade-platform.example/api/platform/corp/corpInfo", null, new RequestListener() {
            @Override
            public void onSuccess(String url, String responseString, BaseBean bean, String tag) {

            }

            @Override
            public void onFailed(String url, int httpCode, IOException e) {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onResponse(String url, String body, String tag, boolean isOk) {
                BaseBean baseBean = JsonUtil.fromString(body, BaseBean.class);
                // ON_UPDATE_CORP_INFO is posted whenever the reply succeeds with data, even if
                // that data cannot be read as a LoginUserBean.
                if (baseBean.isSuccess() && baseBean.getData() != null) {
                    LoginUserBean bean = JsonUtil.fromBaseData(baseBean, LoginUserBean.class);
                    if (bean != null) {
                        MMKVUtil.putData("CORP_STATUS", bean.getCorpStatus());
                        if (!TextUtils.isEmpty(bean.getMobile()))
                            MMKVUtil.putData("MOBILE", bean.getMobile());
                        MMKVUtil.putData("INVITE_CODE", bean.getCorpInviteCode());
                        // Only corp status 2 stores the company id, name and jd_mobile and posts
                        // JD_MOBILE_SUCCESS. Here cord_id comes from the bean's id, whereas
                        // setUserData fills it from corpId.
                        if (bean.getCorpStatus() == 2) {
                            MMKVUtil.putData("cord_id", bean.getId());
                            MMKVUtil.putData("CORP_NAME", bean.getCorpName());
                            MMKVUtil.putData("jd_mobile", bean.getZfTradeMobile());
                            EventBusUtil.postString("JD_MOBILE_SUCCESS");
                        }
                    }
                    EventBusUtil.postString("ON_UPDATE_CORP_INFO");
                }
            }
        });
    }

}
