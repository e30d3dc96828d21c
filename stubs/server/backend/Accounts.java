// Part of the stand-in backend (stubs/server, see Backend.java): accounts: registration, SMS codes, logins, passwords, phone, WeChat binding, version.
package backend;

import static backend.Backend.map;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The stand-in backend's Accounts domain: SMS codes, sign-up, password and SMS sign-in, forgotten
 * and changed passwords, phone change, account destruction, WeChat binding, corp info, the app
 * version and the hall switches read at start.
 */
public final class Accounts implements Backend.Module {
    /** A version a test has published over the one in data.json. */
    private static Map<String, Object> release;

    @Override
    public void routes(Backend b) {
        b.on("/api/app/user/register/sendPhoneVerifyCode", r -> sms(r, unregistered(r, "mobile")));
        b.on("/api/app/user/login/sendPhoneVerifyCode", r -> sms(r, r.need("mobile", "请输入手机号")));
        b.on("/api/app/user/login/resetPassword/sendPhoneVerifyCode", r -> sms(r, registered(r).mobile));
        b.on("/user/api/v1/binDingCaptcha", r -> sms(r, r.need("mobile", "请输入手机号")));
        b.on("/api/platform/user/updateCorpMemberMobile/sendPhoneVerifyCode", r -> {
            r.me();
            return sms(r, unregistered(r, "newMobile"));
        });
        // Codes sent to the signed-in account's own phone (the order steps check them with Store.checkSms).
        for (String path : List.of("/api/platform/user/resetPassword/sendPhoneVerifyCode",
                "/api/platform/draft/order/cancelOrder/sendPhoneVerifyCode",
                "/api/platform/draft/order/signOrder/sendPhoneVerifyCode",
                "/api/platform/draft/order/batchSignOrder/sendPhoneVerifyCode",
                "/api/platform/order/view/getMobileCode"))
            b.on(path, r -> sms(r, r.me().mobile));
        b.on("/wechat/api/v1/common/checkVerificationCode", r -> {
            code(r, r.need("mobile", "请输入手机号"), "captcha");
            return null;
        });

        b.on("/api/app/user/register/registerUser", r -> {
            String mobile = unregistered(r, "mobile");
            String password = r.need("password", "请输入密码");
            Store.Account inviter = inviter(r);
            code(r, mobile, "verifyCode");
            return login(r, join(r.store.register(mobile, password, null), inviter));
        });
        b.onPrefix("/api/app/user/register/getMobileRegister/", r -> r.store.byMobile(r.rest) == null ? 0 : 1);
        b.on("/api/app/user/login/mobilePasswordLogin", r -> {
            Store.Account a = registered(r);
            if (a.password == null || !a.password.equals(r.str("password")))
                throw new Backend.Fail(500, "账号或密码错误");
            return login(r, a);
        });
        b.on("/api/app/user/login/mobileVerifyCodeLogin", r -> {
            String mobile = r.need("mobile", "请输入手机号");
            Store.Account a = r.store.byMobile(mobile);
            Store.Account inviter = a == null ? inviter(r) : null;
            code(r, mobile, "verifyCode");
            return login(r, a != null ? a : join(r.store.register(mobile, null, null), inviter));
        });
        b.on("/api/app/user/login/resetPassword", r -> {
            Store.Account a = registered(r);
            code(r, a.mobile, "verifyCode");
            a.password = r.need("password", "请输入密码");
            return null;
        });
        b.on("/api/platform/user/resetPassword", r -> {
            Store.Account a = r.me();
            code(r, a.mobile, "verifyCode");
            a.password = r.need("password", "请输入密码");
            return null;
        });
        b.on("/api/platform/user/updateCorpMemberMobile", r -> {
            Store.Account a = r.me();
            if (!Objects.equals(a.password, r.str("password"))) throw new Backend.Fail(500, "登录密码错误");
            String mobile = unregistered(r, "newMobile");
            code(r, mobile, "verifyCode");
            a.mobile = mobile;
            return null;
        });
        // The code check of the destroy-account screen; the app then sends the user to the
        // customer manager, who destroys the account (see destroy).
        b.on("/api/platform/user/register/verificationBasicInfoQuick", r -> {
            code(r, r.me().mobile, "verifyCode");
            return null;
        });
        b.on("/api/platform/corp/corpInfo", r -> {
            Store.Account a = r.me();
            return map("id", a.corpId, "corpName", a.corpName, "mobile", a.mobile,
                    "corpInviteCode", a.inviteCode, "corpStatus", a.corpStatus);
        });

        // WeChat's own sign-in is an outside service: the auth code the app sends names the WeChat user.
        b.on("/wechat/noauth/api/v1/app/queryOpenIdByCode", r -> {
            String code = r.need("code", "微信授权失败");
            return map("openId", "o-" + code, "unionId", "u-" + code, "isBind", byUnion(r, "u-" + code) == null ? 0 : 1);
        });
        b.on("/wechat/noauth/api/v1/weChatLogin", r -> {
            Store.Account a = byUnion(r, r.need("unionId", "微信授权失败"));
            if (a == null) throw new Backend.Fail(500, "该微信未绑定账号");
            return login(r, a);
        });
        b.on("/wechat/api/v1/app/bindUserWeChat", r -> {
            Store.Account a = r.me();
            Store.Account other = byUnion(r, r.need("unionId", "微信授权失败"));
            if (other != null && other != a) throw new Backend.Fail(500, "该微信已绑定其他账号");
            a.unionId = r.str("unionId");
            return null;
        });
        b.on("/wechat/api/v1/app/unboundWeChat", r -> {
            Store.Account a = r.me();
            a.unionId = null;
            a.extra.remove("wxFollow");
            return null;
        });
        b.on("/wechat/api/v1/app/queryBindWeChat", r -> Backend.Envelope.ok().put("isBind", r.me().unionId == null ? 0 : 1));
        b.on("/wechat/api/v1/app/queryFollowWeChat", r -> {
            Store.Account a = r.me();
            return map("isBind", a.unionId == null ? 0 : 1, "isFollow", a.extra.containsKey("wxFollow") ? 1 : 0);
        });
        b.on("/wechat/api/v1/app/sendOnceMessage", r -> {
            if (r.me().unionId == null) throw new Backend.Fail(500, "请先绑定微信");
            return null;
        });

        b.on("/api/app/noauth/appversion/getVersionInfo", r -> release != null ? release : Backend.data("appVersion"));
        b.on("/api/platform/operation/controlSwitch/getSwitch", r -> Backend.data("hallSwitches"));
    }

    @Override
    public void reset() {
        release = null;
    }

    /** Test hook: a newer app version is published (the update check then offers it). */
    public static void release(int version, int lowestVersion, String content) {
        release = map("version", version, "lowestVersion", lowestVersion,
                "downloadUrl", "https://files.example/app/shendu-" + version + ".apk", "content", content);
    }

    /** Test hook: the account's WeChat user follows the official account (done in WeChat itself). */
    public static void followWx(String mobile) {
        Backend.store().byMobile(mobile).extra.put("wxFollow", true);
    }

    /** Test hook: the customer manager destroys the account (done outside the app); its token dies with it. */
    public static void destroy(String mobile) {
        Backend.store().byMobile(mobile).destroyed = true;
    }

    /** Test hook: the platform restricts the account (its risk control, outside the app); its calls then answer 1002. */
    public static void restrict(String mobile) {
        Backend.store().byMobile(mobile).extra.put("restricted", true);
    }

    private static Object sms(Req r, String mobile) {
        r.store.sendSms(mobile);
        return null;
    }

    private static void code(Req r, String mobile, String field) throws Backend.Fail {
        if (!r.store.checkSms(mobile, r.str(field))) throw new Backend.Fail(500, "验证码错误或已失效");
    }

    private static String unregistered(Req r, String field) throws Backend.Fail {
        String mobile = r.need(field, "请输入手机号");
        if (r.store.byMobile(mobile) != null) throw new Backend.Fail(500, "该手机号已注册");
        return mobile;
    }

    private static Store.Account registered(Req r) throws Backend.Fail {
        Store.Account a = r.store.byMobile(r.need("mobile", "请输入手机号"));
        if (a == null) throw new Backend.Fail(500, "该手机号未注册");
        return a;
    }

    /** The account whose invite code was typed at sign-up, if one was. */
    private static Store.Account inviter(Req r) throws Backend.Fail {
        String code = r.str("corpInviteCode");
        if (code == null) return null;
        for (Store.Account a : r.store.accounts) if (!a.destroyed && code.equalsIgnoreCase(a.inviteCode)) return a;
        throw new Backend.Fail(500, "邀请码不存在");
    }

    private static Store.Account join(Store.Account a, Store.Account inviter) {
        if (inviter != null) a.extra.put("invitedBy", inviter.corpId);
        return a;
    }

    private static Store.Account byUnion(Req r, String unionId) {
        for (Store.Account a : r.store.accounts) if (!a.destroyed && unionId.equals(a.unionId)) return a;
        return null;
    }

    private static Map<String, Object> login(Req r, Store.Account a) {
        return map("token", r.store.issueToken(a), "loginUser", map("corpId", a.corpId, "corpName", a.corpName,
                "mobile", a.mobile, "corpStatus", a.corpStatus));
    }
}
