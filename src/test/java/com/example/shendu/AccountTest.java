/*
 * Robolectric tests of the account flows. Before each test, Robot.backend() prepares the backend
 * and Robot.start() opens MainActivity. Each test then clicks and types through the screens,
 * following each activity as it opens. Outcomes are checked on the latest toast, on
 * Backend.store() records, and on the token and mobile read through MMKVUtil. The static helpers
 * open the login and settings screens from the bottom bar, request an SMS code and wait for a
 * toast.
 */
package com.example.shendu;

import static com.example.shendu.Robot.click;
import static com.example.shendu.Robot.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chaychan.library.BottomBarLayout;
import com.example.shendu.activity.ForgetPwdActivity;
import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.activity.MsgLoginActivity;
import com.example.shendu.activity.RegisterActivity;
import com.example.shendu.activity.setting.FollowWxActivity;
import com.example.shendu.activity.setting.SettingActivity;
import com.example.shendu.fragment.main.MineFragment;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.widget.SettingRow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;
import backend.Backend;
import backend.Store;

/** Register, log in by password and by SMS code, forced logout, forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Mobile used by every test except register, which signs up a number that has no account yet.
     */
    private static final String M = "13800000001";
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Robot.backend();
        main = Robot.start();
    }

    /** Main's Mine tab, signed out, opens the login screen. */
    static LoginActivity login(MainActivity main) {
        // Child 4 of the bottom bar is the tab that leads to login while signed out.
        click(((BottomBarLayout) main.findViewById(R.id.navigationView)).getChildAt(4));
        return Robot.follow(LoginActivity.class);
    }

    /** Main's Mine tab, signed in, and its settings button. */
    static SettingActivity setting(MainActivity main) {
        click(((BottomBarLayout) main.findViewById(R.id.navigationView)).getChildAt(4));
        click(main.findViewById(R.id.btn_setting));
        SettingActivity setting = Robot.follow(SettingActivity.class);
        // Waits until the WeChat binding row shows content, so callers act only after the settings
        // screen has filled it.
        Robot.waitFor("bind state", () -> !((SettingRow) setting.findViewById(R.id.stBindWx)).getContent().isEmpty());
        return setting;
    }

    /**
     * Clicks the send-code button and blocks until the success toast appears; tests read the code
     * itself from Backend.store().smsCode.
     */
    static void code(Activity screen, int button, String mobile) {
        click(screen.findViewById(button));
        toast("验证码发送成功");
    }

    static void toast(String text) {
        // The label is built once, so it names the toast already showing when the wait began, not
        // the one at timeout.
        Robot.waitFor(text + ", shown: " + ShadowToast.getTextOfLatestToast(), () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Sets the slider to 100 and ticks the agreement box on screens that have both.
     */
    static void tick(Activity screen) {
        ((SeekBar) screen.findViewById(R.id.slideBar)).setProgress(100);
        ((CheckBox) screen.findViewById(R.id.cbProtocol)).setChecked(true);
    }

    @Test
    public void register() {
        click(login(main).findViewById(R.id.btnBindRegister));
        RegisterActivity reg = Robot.follow(RegisterActivity.class);
        type(reg.findViewById(R.id.et_username), "13900000002");
        tick(reg);
        code(reg, R.id.btn_code, "13900000002");
        type(reg.findViewById(R.id.et_pwd), "secret123");
        type(reg.findViewById(R.id.etRealName), "张三");
        type(reg.findViewById(R.id.etCertNo), "11010119900101123X");
        ((TextView) reg.findViewById(R.id.tvStartDate)).setText("2020-01-01");
        ((CheckBox) reg.findViewById(R.id.cbLong)).setChecked(true);
        ((CheckBox) reg.findViewById(R.id.cbProtocol)).setChecked(false);
        // The correct code goes in here, so the unticked agreement is the only reason the submit
        // is refused.
        type(reg.findViewById(R.id.et_code), Backend.store().smsCode("13900000002"));
        click(reg.findViewById(R.id.btn_submit));
        toast("请阅读并同意服务协议");
        ((CheckBox) reg.findViewById(R.id.cbProtocol)).setChecked(true);
        // With the agreement ticked, a wrong code is refused and no account may exist afterwards.
        type(reg.findViewById(R.id.et_code), "000000");
        click(reg.findViewById(R.id.btn_submit));
        toast("验证码错误或已失效");
        assertNull(Backend.store().byMobile("13900000002"));

        type(reg.findViewById(R.id.et_code), Backend.store().smsCode("13900000002"));
        click(reg.findViewById(R.id.btn_submit));
        // Success shows as the register screen finishing.
        Robot.waitFor("registered", reg::isFinishing);
        Store.Account a = Backend.store().byMobile("13900000002");
        assertEquals("secret123", a.password);
        assertEquals(a.token, MMKVUtil.getToken());
        assertEquals("13900000002", MMKVUtil.getUserMobile());
        Robot.idle();
        // After registration the Mine fragment must be present and not hidden.
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MineFragment && !f.isHidden()));
    }

    @Test
    public void passwordLogin() {
        Robot.account(M, "pass1234", true);
        LoginActivity login = login(main);
        // Without WeChat installed, the toast appears synchronously, so no wait is needed.
        click(login.findViewById(R.id.btnWxLogin));
        assertEquals("您未安装微信，请安装后再尝试", ShadowToast.getTextOfLatestToast());
        Robot.submitLogin(login, M, "wrong123");
        toast("账号或密码错误");
        // A refused login leaves the stored token as the empty string.
        assertEquals("", MMKVUtil.getToken());
        Robot.signInAt(login, M, "pass1234");
        assertEquals(Backend.store().byMobile(M).token, MMKVUtil.getToken());
        assertEquals(M, MMKVUtil.getUserMobile());
        assertEquals("恭喜您，登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsLogin() {
        Robot.account(M, "pass1234", true);
        LoginActivity login = login(main);
        click(login.findViewById(R.id.btnMsgLogin));
        MsgLoginActivity msg = Robot.follow(MsgLoginActivity.class);
        // Asking for a code before a mobile is typed is refused at once.
        click(msg.findViewById(R.id.btnVerifyCode));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(msg.findViewById(R.id.et_username), M);
        tick(msg);
        code(msg, R.id.btnVerifyCode, M);
        type(msg.findViewById(R.id.et_code), "000000");
        click(msg.findViewById(R.id.btnLogin));
        toast("验证码错误或已失效");
        type(msg.findViewById(R.id.et_code), Backend.store().smsCode(M));
        click(msg.findViewById(R.id.btnLogin));
        Robot.waitFor("signed in", msg::isFinishing);
        // Success closes both the SMS screen and the password login screen behind it.
        assertTrue(login.isFinishing());
        assertEquals(Backend.store().byMobile(M).token, MMKVUtil.getToken());
    }

    /** An expired token (signed in elsewhere) and the platform's logout code both lead back to login, other screens closed. */
    @Test
    public void forcedLogout() {
        Robot.account(M, "pass1234", true);
        Robot.signIn(main, M, "pass1234");
        // Round 0 issues a fresh token on the backend, so the app's token goes stale; round 1
        // restricts the account instead. Each round expects its own toast.
        for (int round = 0; round < 2; round++) {
            SettingActivity setting = setting(main);
            if (round == 0) Backend.store().issueToken(Backend.store().byMobile(M));
            else Accounts.restrict(M);
            click(setting.findViewById(R.id.stWxNotice));
            Activity follow = Robot.follow(FollowWxActivity.class);
            Robot.waitFor("logged out", () -> follow.isFinishing() && setting.isFinishing());
            assertEquals("", MMKVUtil.getToken());
            assertEquals(round == 0 ? "登录超时,请重新登录" : "您因触发平台机制，被限制登录，请联系您的客户经理",
                    ShadowToast.getTextOfLatestToast());
            assertFalse(main.isFinishing());
            LoginActivity login = Robot.follow(LoginActivity.class);
            // Only round 0 signs back in, so round 1 starts signed in; the login screen from round
            // 1 is left open.
            if (round == 0) Robot.signInAt(login, M, "pass1234");
        }
    }

    @Test
    public void forgotPassword() {
        Robot.account(M, "pass1234", true);
        LoginActivity login = login(main);
        click(login.findViewById(R.id.btn_forget));
        ForgetPwdActivity forget = Robot.follow(ForgetPwdActivity.class);
        type(forget.findViewById(R.id.et_username), M);
        ((SeekBar) forget.findViewById(R.id.slideBar)).setProgress(100);
        code(forget, R.id.btn_code, M);
        type(forget.findViewById(R.id.et_code), Backend.store().smsCode(M));
        type(forget.findViewById(R.id.et_pwd), "newpass99");
        type(forget.findViewById(R.id.et_pwd2), "newpass98");
        click(forget.findViewById(R.id.btn_submit));
        // Mismatched passwords are caught at once, before any request.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(forget.findViewById(R.id.et_pwd2), "newpass99");
        click(forget.findViewById(R.id.btn_submit));
        Robot.waitFor("reset", forget::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // After the reset, the old password must fail and the new one must succeed.
        Robot.submitLogin(login, M, "pass1234");
        toast("账号或密码错误");
        Robot.signInAt(login, M, "newpass99");
    }
}
