/*
 * Turns form input from account screens and order actions into HTTP requests, and reacts to the
 * replies in one success callback. Each request method checks its fields, often shows progress,
 * fills a map and hands it to HttpUtil with this presenter as the listener. onSuccess then chooses
 * the view reaction by comparing the request URL against the constants. For single order steps it
 * also uses the tag, which carries the step code. The timerUtil field is the only state shared
 * between calls: code-sending methods store a countdown there, and the success branch for those
 * URLs starts and clears it.
 */
package com.example.shendu.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.base.BasePresenter;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.MarginExchangeBean;
import com.example.shendu.bean.PayTypeEnum;
import com.example.shendu.bean.TimingBean;
import com.example.shendu.contract.NormalContract;
import com.example.shendu.databinding.ActivityChangePhoneBinding;
import com.example.shendu.databinding.ActivityChangePwdBinding;
import com.example.shendu.databinding.ActivityForgetBinding;
import com.example.shendu.databinding.ActivityMsgLoginBinding;
import com.example.shendu.databinding.ActivityReceiveBinding;
import com.example.shendu.util.ActivityLifeCallBack;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.CheckUtil;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.SendVcTimerUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//处理验证码、账号密码、订单操作等通用请求的类
public class NormalPresenter extends BasePresenter<BaseView> implements NormalContract.Presenter {

    /**
     * Every endpoint below is built from this prefix by constant concatenation, so each stays a
     * compile-time constant that onSuccess can use as a switch label.
     */
    private static final String BASE_URL = "https://api.draft-trade.example";
    private static final String API_CHANGE_PHONE_CODE = BASE_URL + "/api/platform/user/updateCorpMemberMobile/sendPhoneVerifyCode";
    private static final String API_CHANGE_PHONE = BASE_URL + "/api/platform/user/updateCorpMemberMobile";
    private static final String API_CHANGE_PWD_CODE = BASE_URL + "/api/platform/user/resetPassword/sendPhoneVerifyCode";
    private static final String API_CHANGE_PWD = BASE_URL + "/api/platform/user/resetPassword";
    private static final String API_FORGET_PWD_CODE = BASE_URL + "/api/app/user/login/resetPassword/sendPhoneVerifyCode";
    private static final String API_FORGET_PWD = BASE_URL + "/api/app/user/login/resetPassword";
    private static final String API_REGISTER_CODE = BASE_URL + "/api/app/user/register/sendPhoneVerifyCode";
    private static final String API_MSG_LOGIN_CODE = BASE_URL + "/api/app/user/login/sendPhoneVerifyCode";
    private static final String API_REGISTER = BASE_URL + "/api/app/user/register/registerUser";
    private static final String API_PUBLISH = BASE_URL + "/api/app/draft/postOrder";
    private static final String API_SINGLE_STEP = BASE_URL + "/api/platform/draft/order/singleExecuteOrderTradeStep";
    private static final String API_BATCH_STEP = BASE_URL + "/api/platform/draft/order/executeOrderTradeStep";
    private static final String API_BATCH_REPUBLISH = BASE_URL + "/order/api/v1/batchRePublishDraft";
    private static final String API_REMIND_ORDER = BASE_URL + "/api/platform/bill/order/accelerateLog/reminders";
    /**
     * Ends with a slash because changeEndorseAccount appends the order id and endorse id as path
     * segments. For that reason onSuccess matches it with startsWith rather than in the switch.
     */
    private static final String API_CHANGE_ENDORSE_CARD = BASE_URL + "/api/platform/draft/order/updateEndorseBankCard/";
    private static final String API_RECEIVE_CODE = BASE_URL + "/api/platform/draft/order/signOrder/sendPhoneVerifyCode";
    private static final String API_TIMING_CONFIG = BASE_URL + "/api/platform/order/config/saveBillOrderTraderCorpConfig";
    private static final String API_BREAK_ORDER = BASE_URL + "/api/platform/order/broke/appealOrderBroke";
    /**
     * Shared by save, a POST to exactly this URL, and delete, which posts to this URL plus "/" and
     * an id. onSuccess tells the two apart by the trailing slash.
     */
    private static final String API_AREA_BLACK = BASE_URL + "/api/platform/corp/areaBlackConfig";
    private static final String API_BATCH_SIGN = BASE_URL + "/api/platform/draft/order/batchSign";
    private static final String API_GET_CASHIER_DESK_URL = BASE_URL + "/api/platform/draft/order/getCashierDeskUrl";
    private static final String API_GET_USER_CENTER = BASE_URL + "/pay/api/v1/ticket/getUserCenter";

    /**
     * Countdown handed in by the last code-sending call. It is started and set to null only when
     * one of the code endpoints succeeds. A second request made before the first returns replaces
     * it.
     */
    private SendVcTimerUtil timerUtil;

    @Override
    public void changePhoneCode(ActivityChangePhoneBinding b, SendVcTimerUtil timer) {
        String phone = b.etNewPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            getView().showToast("请输入新手机号");
            return;
        }
        // Only the length is checked: "1380013800" (10 characters) is rejected, while any
        // 11-character text passes.
        if (phone.length() != 11) {
            getView().showToast("请输入正确的新手机号");
            return;
        }
        // The timer is stored only after validation, so a rejected number never starts a
        // countdown.
        this.timerUtil = timer;
        getView().showProgress();

        Map<String, Object> map = new HashMap<>();
        map.put("newMobile", phone);

        HttpUtil.postJson(API_CHANGE_PHONE_CODE, map, this);
    }

    @Override
    public void changePhone(ActivityChangePhoneBinding b) {
        // When CheckUtil.checkNotNull returns true the request stops, before any progress
        // indicator is shown.
        if (CheckUtil.checkNotNull(b.etPwd, b.etNewPhone, b.etCode)) return;

        getView().showProgress();

        Map<String, Object> map = new HashMap<>();
        map.put("newMobile", b.etNewPhone.getText().toString());
        map.put("password", b.etPwd.getText().toString());
        map.put("verifyCode", b.etCode.getText().toString());

        HttpUtil.postJson(API_CHANGE_PHONE, map, this);
    }

    @Override
    public void changePwdCode(ActivityChangePwdBinding b, SendVcTimerUtil timerUtil) {
        // The number comes from a displayed text view rather than an input, so no empty or format
        // check is made here.
        getCaptchaCode(API_CHANGE_PWD_CODE, b.tvPhone.getText().toString(), timerUtil);
    }

    @Override
    public void changePwd(ActivityChangePwdBinding b) {
        if (CheckUtil.checkNotNull(b.etPwd, b.etPwdConfirm, b.etCode)) return;

        forgetOrChangePwd(
                API_CHANGE_PWD,
                b.tvPhone.getText().toString(),
                b.etPwd.getText().toString(),
                b.etPwdConfirm.getText().toString(),
                b.etCode.getText().toString()
        );
    }

    @Override
    public void forgetPwdCode(ActivityForgetBinding b, SendVcTimerUtil timerUtil) {
        if (CheckUtil.checkNotNull(b.etUsername, b.slideBar)) return;
        getCaptchaCode(API_FORGET_PWD_CODE, b.etUsername.getText().toString(), timerUtil);
    }

    @Override
    public void forgetPwd(ActivityForgetBinding b) {
        // The empty password is checked ahead of the shared field check, and it is reported
        // through ToastUtil directly instead of through the view.
        if (b.etPwd.getText().toString().length() == 0) {
            ToastUtil.showToast("请输入密码");
            return;
        }

        if (CheckUtil.checkNotNull(b.etUsername, b.slideBar, b.etCode, b.etPwd2)) return;

        forgetOrChangePwd(
                API_FORGET_PWD,
                b.etUsername.getText().toString(),
                b.etPwd.getText().toString(),
                b.etPwd2.getText().toString(),
                b.etCode.getText().toString()
        );
    }

    private void forgetOrChangePwd(String url, String username, String pwd, String pwd2, String code) {
        // The mismatch is checked before showProgress, so a rejected form leaves no indicator
        // running. The change and forget flows send the same three keys and differ only in URL.
        if (!pwd.equals(pwd2)) {
            getView().showToast("两次输入的密码不一致");
            return;
        }

        getView().showProgress();

        Map<String, Object> map = new HashMap<>();
        map.put("mobile", username);
        map.put("password", pwd);
        map.put("verifyCode", code);

        HttpUtil.postJson(url, map, this);
    }

    @Override
    public void registerCode(ActivityForgetBinding b, SendVcTimerUtil timerUtil) {
        if (CheckUtil.checkNotNull(b.etUsername, b.slideBar)) return;

        getCaptchaCode(API_REGISTER_CODE, b.etUsername.getText().toString(), timerUtil);
    }

    @Override
    public void msgLoginCode(ActivityMsgLoginBinding b, SendVcTimerUtil timerUtil) {
        if (CheckUtil.checkNotNull(b.etUsername, b.slideBar)) return;

        getCaptchaCode(API_MSG_LOGIN_CODE, b.etUsername.getText().toString(), timerUtil);
    }

    @Override
    public void register(ActivityForgetBinding b) {
        if (CheckUtil.checkNotNull(b.etUsername, b.slideBar, b.etCode, b.protocol.cbProtocol)) return;

        if (b.etPwd.getText().toString().length() == 0) {
            ToastUtil.showToast("请输入密码");
            return;
        }

        // Minimum length is 8: "abc12345" passes and "abc1234" is rejected. The forget and change
        // flows apply no length rule.
        if (b.etPwd.getText().toString().length() < 8) {
            ToastUtil.showToast("密码不得少于8位");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("mobile", b.etUsername.getText().toString());
        map.put("password", b.etPwd.getText().toString());
        map.put("verifyCode", b.etCode.getText().toString());
        // In this flow the second password field of the shared binding carries the invite code.
        map.put("corpInviteCode", b.etPwd2.getText().toString());

        // putData adds more fields to the map, and a true result aborts the request. Progress is
        // shown only after this call, so an aborted form leaves no indicator.
        if (b.realInfoView.putData(map)) return;

        getView().showProgress();

        HttpUtil.postJson(API_REGISTER, map, this);
    }

    /**
     * Stores the countdown for onSuccess, then posts the number under the mobile key.
     */
    private void getCaptchaCode(String URL, String tel, SendVcTimerUtil timerUtil) {
        this.timerUtil = timerUtil;
        getView().showProgress();

        Map<String, Object> map = new HashMap<>();
        map.put("mobile", tel);
        HttpUtil.postJson(URL, map, this);
    }

    /**
     * Sends the caller's map unchanged, with no validation or progress here.
     */
    @Override
    public void publish(Map<String, Object> map) {
        HttpUtil.postJson(API_PUBLISH, map, this);
    }

    @Override
    public void rePublish(Map<String, Object> map) {
        // The step code read from the map doubles as the tag, so onSuccess applies the single-step
        // handling for that code. The map must contain orderStepsEnumCode, or toString is called
        // on null.
        HttpUtil.postJson(API_SINGLE_STEP, map, map.get("orderStepsEnumCode").toString(), false, this);
    }

    @Override
    public void batchOffOrder(List<String> arrayList) {
        batchExecute(arrayList, "1");
    }

    /**
     * The step is sent both in the body and as the tag. batchOffOrder passes "1", which onSuccess
     * turns into the OFF_SUCCESS event.
     */
    private void batchExecute(List<String> arrayId, String step) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNoList", arrayId);
        map.put("orderStepsEnumCode", step);
        HttpUtil.postJson(API_BATCH_STEP, map, String.valueOf(step), false, this);
    }

    @Override
    public void batchRepublish(String orderId, boolean hasDeposit) {
        Map<String, Object> map = new HashMap<>();
        map.put("draftIds", orderId);
        map.put("buyerMargin", hasDeposit);
        HttpUtil.postJson(API_BATCH_REPUBLISH, map, this);
    }

    @Override
    public void changeTarget(String targetId, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("inviteCode", targetId);
        // Adds inviteCode to a fresh map, which executeOrder then extends with the order list and
        // step "31".
        executeOrder(orderId, "31", map);
    }

    @Override
    public void confirmOrder(String orderId) {
        executeOrder(orderId, "6", null);
    }

    @Override
    public void remindOrder(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderId);
        map.put("accelerateType", 2);
        HttpUtil.postJson(API_REMIND_ORDER, map, this);
    }

    @Override
    public void sellNow(String orderId) {
        executeOrder(orderId, "4", null);
    }

    /**
     * A supplied map is modified in place rather than copied. The order number is wrapped in a
     * one-element array, and the step code goes both into the body and into the tag read by
     * onSuccess.
     */
    private void executeOrder(String orderId, String step, Map<String, Object> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        map.put("orderNoList", new String[]{orderId});
        map.put("orderStepsEnumCode", step);
        HttpUtil.postJson(API_SINGLE_STEP, map, step, false, this);
    }

    @Override
    public void changeEndorseAccount(String endorseId, String orderId) {
        // This is a PUT with both ids in the path and no body. Because the full URL varies,
        // onSuccess recognises the reply by prefix.
        HttpUtil.putJson(API_CHANGE_ENDORSE_CARD + orderId + "/" + endorseId, null, null, null, false, this);
    }

    /**
     * No request is made here. The payment page URL is built from CViewUtil.getZfHtml() with the
     * order number as platformOrderNo and opened in WebViewActivity, and any progress the caller
     * showed is dismissed.
     */
    @Override
    public void pay(String orderId, String payType) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "付款");
        bundle.putString("url", CViewUtil.getZfHtml() + "?name=zpm-cashier&platformOrderNo=" + orderId);
        bundle.putInt("type", 0);
        getView().goActivity(WebViewActivity.class, bundle);
        getView().dismissProgress();
    }

    @Override
    public void deleteOrder(boolean isOrder, String orderId) {
        Map<String, Object> map = new HashMap<>();
        // The comma-separated id string becomes the list, so "A1,B2" gives ["A1","B2"]. The step
        // code here is an Integer rather than a String, and the request uses the overload without
        // a tag argument.
        map.put("orderNoList", orderId.split(","));
        map.put("orderStepsEnumCode", 26);
        HttpUtil.postJson(API_BATCH_STEP, map, this);
    }

    @Override
    public void receiveCode(String orderId, SendVcTimerUtil timerUtil, boolean isVoice) {
        this.timerUtil = timerUtil;
        getView().showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderId);
        String tag = null;
        // Voice requests set tag "code_voice" and verifyCodeType 2, and onSuccess uses the tag to
        // pick the voice toast. Text requests send only the order number with a null tag.
        if (isVoice) {
            tag = "code_voice";
            map.put("verifyCodeType", 2);
        }
        HttpUtil.getRequest(API_RECEIVE_CODE, map, tag, this);
    }

    @Override
    public void receiveOrder(ActivityReceiveBinding b, String orderId) {
        if (CheckUtil.checkNotNull(b.etCompany, b.etCode)) return;

        // The typed company name must equal the displayed one exactly, because String.equals is
        // sensitive to case and spaces.
        if (!b.etCompany.getText().toString().equals(b.tvCompany.getText().toString())) {
            getView().showToast("背书企业名称不正确");
            return;
        }

        getView().showProgress();

        Map<String, Object> map = new HashMap<>();
        map.put("validateCode", b.etCode.getText().toString());

        // On success, step "20" posts RECEIVE_SUCCESS and closes the screen.
        executeOrder(orderId, "20", map);
    }

    @Override
    public void endorseOrder(String orderId) {
        Map<String, Object> map = new HashMap<>();
        // Builds the same body executeOrder would, with step "14". Its success posts
        // ENDORSE_SUCCESS and closes the screen.
        map.put("orderNoList", new String[]{orderId});
        map.put("orderStepsEnumCode", "14");
        HttpUtil.postJson(API_SINGLE_STEP, map, "14", false, this);
    }

    @Override
    public void saveOrderTiming(List<TimingBean> list) {
        Map<String, Object> map = new HashMap<>();
        // The list is nested under the request key instead of being sent as the top-level body.
        map.put("request", list);
        HttpUtil.postJson(API_TIMING_CONFIG, map, this);
    }

    @Override
    public void breakApply(String orderId, String reason, List<String> imgs) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        map.put("appealReason", reason);
        // The image URLs are joined into one string by CViewUtil before sending.
        map.put("appealVoucherUrls", CViewUtil.listJoinBySeparator(imgs));
        HttpUtil.postJson(API_BREAK_ORDER, map, this);
    }

    @Override
    public void saveAreaBlack(int province, String provinceName, int city, String cityName) {
        Map<String, Object> map = new HashMap<>();
        map.put("provinceCode", province);
        map.put("provinceName", provinceName);
        map.put("cityCode", city);
        map.put("cityName", cityName);
        HttpUtil.postJson(API_AREA_BLACK, map, this);
    }

    @Override
    public void deleteAreaBlack(String id) {
        // A DELETE with the id as the last path segment. The resulting URL is what onSuccess
        // catches with the API_AREA_BLACK + "/" prefix check.
        HttpUtil.deleteJson(API_AREA_BLACK + "/" + id, null, null, null, false, this);
    }

    @Override
    public void batchSign(String idStr, String code) {
        Map<String, Object> map = new HashMap<>();
        // The id string is split on commas exactly as in deleteOrder.
        map.put("orderNoList", idStr.split(","));
        map.put("validateCode", code);
        HttpUtil.postJson(API_BATCH_SIGN, map, this);
    }

    @Override
    public void batchPay(String orderNo) {
        // Delegates to pay, which builds the page from the order number alone.
        pay(orderNo, PayTypeEnum.zfyl.type);
    }

    @Override
    public void onSuccess(String url, String result, BaseBean baseBean, String tag) {
        // The base handling runs first; the branches below only add view reactions.
        super.onSuccess(url, result, baseBean, tag);
        // These prefix checks come before the switch because these URLs carry ids and never equal
        // a constant. A save to the area endpoint has no trailing slash, so it skips this check
        // and reaches the API_AREA_BLACK case.
        if (url.startsWith(API_AREA_BLACK + "/")) {
            getView().dismissProgress();
            getView().showToast("操作成功");
            getView().onSubmitSuccess(url, result);
            return;
        }

        // Only onSubmitSuccess is called for the endorse-card change: there is no dismissal and no
        // toast here.
        if (url.startsWith(API_CHANGE_ENDORSE_CARD)) {
            getView().onSubmitSuccess(url, result);
            return;
        }

        switch (url) {
            case API_REGISTER:
                // The register reply is stored as the logged-in user before the view is told.
                LoginPresenter.setUserData(baseBean);
                getView().onSubmitSuccess(url, result);
                break;
            case API_PUBLISH:
            case API_TIMING_CONFIG:
            case API_BREAK_ORDER:
                getView().onSubmitSuccess(url, result);
                break;
            case API_REMIND_ORDER:
            case API_BATCH_REPUBLISH:
            case API_AREA_BLACK:
            case API_BATCH_SIGN:
                getView().dismissProgress();
                getView().showToast("操作成功");
                getView().onSubmitSuccess(url, result);
                break;
            case API_CHANGE_PHONE_CODE:
            case API_CHANGE_PWD_CODE:
            case API_REGISTER_CODE:
            case API_FORGET_PWD_CODE:
            case API_MSG_LOGIN_CODE:
            case API_RECEIVE_CODE:

                getView().dismissProgress();
                // receiveCode sets this tag for voice codes; requests without it get the plain
                // message.
                if ("code_voice".equals(tag)) {
                    getView().showToast("语音验证码发送成功");
                } else {
                    getView().showToast("验证码发送成功");
                }
                getView().onSubmitSuccess(url, result);
                // The timer starts only after the server accepts the request. It is cleared so
                // that a later success without a new timer cannot restart it.
                if (timerUtil != null) {
                    timerUtil.start();
                    timerUtil = null;
                }
                break;
            case API_CHANGE_PHONE:
            case API_CHANGE_PWD:
            case API_FORGET_PWD:
                getView().dismissProgress();
                // Stored user data is cleared in all three cases. A password change lets the view
                // react through onSubmitSuccess. A phone change instead opens the login screen and
                // calls ActivityLifeCallBack.removeAllExcept with login and main.
                LoginPresenter.clearUser();
                if (API_CHANGE_PWD.equals(url) || API_FORGET_PWD.equals(url)) {
                    getView().showToast("密码修改成功");
                    getView().onSubmitSuccess(url, result);
                } else {
                    getView().showToast("操作成功");
                    getView().goActivity(LoginActivity.class, null);
                    ActivityLifeCallBack.removeAllExcept(LoginActivity.class, MainActivity.class);
                }
                break;
            case API_GET_CASHIER_DESK_URL:
                if (baseBean.getData() != null) {
                    // Only the first "open" is replaced with "m", so "openpay/open" becomes
                    // "mpay/open".
                    String str = baseBean.getData().toString().replaceFirst("open", "m");
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "付款");
                    bundle.putString("url", str);
                    bundle.putInt("type", 0);
                    getView().goActivity(WebViewActivity.class, bundle);
                }
                getView().dismissProgress();
                break;
            case API_GET_USER_CENTER: {
                // The reply data is parsed as MarginExchangeBean, and its URL is opened as the
                // payment page.
                MarginExchangeBean bean = JsonUtil.fromBaseData(baseBean, MarginExchangeBean.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "付款");
                bundle.putString("url", bean.getUrl());
                bundle.putInt("type", 0);
                getView().goActivity(WebViewActivity.class, bundle);
                getView().dismissProgress();
                break;
            }
            case API_SINGLE_STEP:
                // The tag holds the step code. "30", "4" and "2" get no toast and no dismissal,
                // and "6" dismisses and toasts. "14" and "20" post an event and close the screen,
                // returning before onSubmitSuccess. Any other code toasts without dismissing, and
                // a null tag leads straight to onSubmitSuccess.
                if (tag != null) {
                    switch (tag) {
                        case "30":
                        case "4":
                        case "2":
                            break;
                        case "14":
                            EventBusUtil.postString("ENDORSE_SUCCESS");
                            progressAndToastFinish("操作成功");
                            return;
                        case "6":
                            getView().dismissProgress();
                            getView().showToast("操作成功");
                            break;
                        case "20":
                            EventBusUtil.postString("RECEIVE_SUCCESS");
                            progressAndToastFinish("操作成功");
                            return;
                        default:
                            getView().showToast("操作成功");
                    }
                }

                // For single steps the view receives the step code in place of the response body.
                getView().onSubmitSuccess(url, tag);
                break;
            case API_BATCH_STEP:
                // Tag "1" comes from batchOffOrder; other batch steps only dismiss progress and
                // toast.
                if ("1".equals(tag)) {
                    EventBusUtil.postString("OFF_SUCCESS");
                }
                getView().dismissProgress();
                getView().showToast("操作成功");
                getView().onSubmitSuccess(url, result);
                break;
            default:
                break;
        }
    }

    /**
     * Used by the steps that end the current screen; dismissal and the toast happen before
     * finishView.
     */
    private void progressAndToastFinish(String msg) {
        getView().dismissProgress();
        getView().showToast(msg);
        getView().finishView();
    }

}
