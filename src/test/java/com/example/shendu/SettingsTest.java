/*
 * Covers the settings screen's account actions: Wx unbind and follow, password change, phone
 * change, account destruction and logout. Each test signs in fresh in `setUp`, opens
 * SettingActivity through `AccountTest.setting`, and drives it with the Robot helpers. Results are
 * checked through toasts, the stored token, and the fields of the Store.Account record.
 * Server-side steps the app cannot trigger itself go straight through Accounts partway through a
 * test: `followWx` and `destroy`.
 */
package com.example.shendu;

import static com.example.shendu.AccountTest.toast;
import static com.example.shendu.Robot.click;
import static com.example.shendu.Robot.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.activity.setting.ChangePhoneActivity;
import com.example.shendu.activity.setting.ChangePwdActivity;
import com.example.shendu.activity.setting.DestroyAccountActivity;
import com.example.shendu.activity.setting.FollowWxActivity;
import com.example.shendu.activity.setting.SettingActivity;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.widget.SettingRow;
import com.example.shendu.widget.dialog.DestroyAccountDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Accounts;
import backend.Backend;
import backend.Store;

/** The settings screen and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Phone number used both as the login name and as the key for looking up SMS codes in the
     * store.
     */
    private static final String M = "13800000001";
    private MainActivity main;
    /**
     * Store record that tests edit directly, such as `unionId`, and read back to check what the
     * app changed.
     */
    private Store.Account account;
    /**
     * Assigned in each test before `bindRow` is used. `bindRow` would fail while it is still null.
     */
    private SettingActivity setting;

    @Before
    public void setUp() throws Exception {
        Robot.backend();
        account = Robot.account(M, "pass1234", true);
        main = Robot.start();
        Robot.signIn(main, M, "pass1234");
    }

    /**
     * Reads the Wx row's content text, which switches between the bound and unbound labels.
     */
    private String bindRow() {
        return ((SettingRow) setting.findViewById(R.id.stBindWx)).getContent();
    }

    /** WeChat bound elsewhere: unbind here; binding and following stop at the app's not-installed check. */
    @Test
    public void weChat() {
        // Set before the settings screen opens so the row starts out showing the bound state.
        account.unionId = "u-wx1";
        setting = AccountTest.setting(main);
        assertEquals("已绑定", bindRow());
        click(setting.findViewById(R.id.stBindWx));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("解绑", ((TextView) confirm.findViewById(R.id.btn_confirm)).getText().toString());
        click(confirm.findViewById(R.id.btn_confirm));
        Robot.waitFor("unbound", () -> "未绑定".equals(bindRow()));
        assertNull(account.unionId);
        click(setting.findViewById(R.id.stBindWx));
        toast("您未安装微信，请安装后再尝试");

        click(setting.findViewById(R.id.stWxNotice));
        // The notice row starts FollowWxActivity by intent. Building it from that intent gives a
        // controller that can pause and resume it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<FollowWxActivity> follow = Robolectric.buildActivity(FollowWxActivity.class, intent).setup();
        TextView button = follow.get().findViewById(R.id.btnEvent);
        assertEquals("授权微信", button.getText().toString());
        click(button);
        toast("您未安装微信，请安装后再尝试");
        account.unionId = "u-wx1";
        Accounts.followWx(M);
        // After `followWx` changes the account on the server side, the pause/resume cycle lets the
        // page pick up the change. The button label then switches, and clicking it finishes the
        // page.
        follow.pause().resume();
        Robot.waitFor("followed", () -> "完成".equals(button.getText().toString()));
        click(button);
        assertTrue(follow.get().isFinishing());
    }

    /**
     * A mismatched confirmation is refused by toast. On success, both the password page and the
     * settings page finish, the token becomes the empty string, and login works with the new
     * password.
     */
    @Test
    public void changePassword() {
        setting = AccountTest.setting(main);
        click(setting.findViewById(R.id.st_change_pwd));
        ChangePwdActivity pwd = Robot.follow(ChangePwdActivity.class);
        assertEquals(M, ((TextView) pwd.findViewById(R.id.tv_phone)).getText().toString());
        // Requests the SMS code for M, so `smsCode(M)` returns the code used on the next line.
        AccountTest.code(pwd, R.id.btn_code, M);
        type(pwd.findViewById(R.id.et_code), Backend.store().smsCode(M));
        type(pwd.findViewById(R.id.et_pwd), "newpass1");
        type(pwd.findViewById(R.id.et_pwd_confirm), "newpass2");
        click(pwd.findViewById(R.id.btn_submit));
        toast("两次输入的密码不一致");
        type(pwd.findViewById(R.id.et_pwd_confirm), "newpass1");
        click(pwd.findViewById(R.id.btn_submit));
        Robot.waitFor("changed", () -> pwd.isFinishing() && setting.isFinishing());
        assertEquals("newpass1", account.password);
        assertEquals("", MMKVUtil.getToken());
        Robot.signInAt(Robot.follow(LoginActivity.class), M, "newpass1");
    }

    @Test
    public void changePhone() {
        setting = AccountTest.setting(main);
        click(setting.findViewById(R.id.st_change_phone));
        ChangePhoneActivity phone = Robot.follow(ChangePhoneActivity.class);
        assertEquals(M, ((TextView) phone.findViewById(R.id.et_old_phone)).getText().toString());
        // Ten digits is refused as an invalid new number. The eleven-digit number then passes, but
        // submitting still needs the current password, here pass1234.
        type(phone.findViewById(R.id.et_new_phone), "1390000000");
        click(phone.findViewById(R.id.btn_code));
        toast("请输入正确的新手机号");
        type(phone.findViewById(R.id.et_new_phone), "13900000009");
        AccountTest.code(phone, R.id.btn_code, "13900000009");
        type(phone.findViewById(R.id.et_code), Backend.store().smsCode("13900000009"));
        type(phone.findViewById(R.id.et_pwd), "wrong123");
        click(phone.findViewById(R.id.btn_submit));
        toast("登录密码错误");
        type(phone.findViewById(R.id.et_pwd), "pass1234");
        click(phone.findViewById(R.id.btn_submit));
        Robot.waitFor("changed", () -> phone.isFinishing() && setting.isFinishing());
        assertEquals("13900000009", account.mobile);
        assertEquals("", MMKVUtil.getToken());
        Robot.signInAt(Robot.follow(LoginActivity.class), "13900000009", "pass1234");
    }

    /** Destroy: the code check, then the customer manager destroys the account; log out, and login is refused. */
    @Test
    public void destroyThenLogOut() {
        setting = AccountTest.setting(main);
        click(setting.findViewById(R.id.stDestroyAccount));
        DestroyAccountActivity destroy = Robot.follow(DestroyAccountActivity.class);
        click(destroy.findViewById(R.id.btnConfirm));
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        type(codeDialog.findViewById(R.id.editText), "123");
        click(codeDialog.findViewById(R.id.btn_confirm));
        toast("请输入6位验证码");
        click(codeDialog.findViewById(R.id.btnCode));
        toast("验证码发送成功");
        type(codeDialog.findViewById(R.id.editText), Backend.store().smsCode(M));
        click(codeDialog.findViewById(R.id.btn_confirm));
        Robot.waitFor("verified", () -> ShadowDialog.getLatestDialog() instanceof DestroyAccountDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Accounts.destroy(M);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm));
        // Leaves the destroy page so the logout row on the still-open settings screen can be
        // clicked.
        destroy.onBackPressed();

        click(setting.findViewById(R.id.st_logout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertEquals("", MMKVUtil.getToken());
        assertTrue(setting.isFinishing());
        LoginActivity login = Robot.follow(LoginActivity.class);
        Robot.submitLogin(login, M, "pass1234");
        toast("该手机号未注册");
        assertEquals("", MMKVUtil.getToken());
    }
}
