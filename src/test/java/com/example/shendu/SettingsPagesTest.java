/*
 * Drives the settings sub-pages under Robolectric as the first of three registered companies,
 * after signing in on MainActivity. Each test opens a page from the settings screen and acts
 * through its views and dialogs. It then checks two things: what the screen shows, and what the
 * backend store keeps on the signed-in account. Dialog widgets are not in any activity's view
 * tree, so `dialog` and `views` reach into the latest dialog's window. `settings`, `blacklist` and
 * `add` chain the clicks and follows so each test starts from MainActivity.
 */
package com.example.shendu;

import static com.example.shendu.Robot.rows;
import static com.example.shendu.Robot.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.activity.MainActivity;
import com.example.shendu.activity.setting.AboutActivity;
import com.example.shendu.activity.setting.AreaSettingActivity;
import com.example.shendu.activity.setting.BlackPersonActivity;
import com.example.shendu.activity.setting.InviteActivity;
import com.example.shendu.activity.setting.ScanActivity;
import com.example.shendu.activity.setting.SettingActivity;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.widget.dialog.BlackPersonView;
import com.example.shendu.widget.dialog.UpdateDialog;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.king.zxing.util.CodeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Accounts;
import backend.Backend;
import backend.Settings;
import backend.Store;

/** About, area and person blacklists, invite, scan to log in, update check. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {
    /**
     * Account of the signed-in company. Tests read its `extra` map, `inviteCode` and `corpId` to
     * check what the pages stored.
     */
    private Store.Account me;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Order matters. The accounts must exist in the store before `Robot.start` and `signIn`
        // run, and `corpStatus` is set on `me` before the app starts.
        Robot.backend();
        me = Backend.store().register("13800000001", "abc12345", "甲公司");
        me.corpStatus = 2;
        // These two companies exist so the blacklist lookups by name succeed. `丁公司` is never
        // registered, so adding it fails.
        Backend.store().register("13800000002", "abc12345", "乙公司");
        Backend.store().register("13800000003", "abc12345", "Acme丙");
        main = Robot.start();
        Robot.signIn(main, "13800000001", "abc12345");
    }

    /**
     * Each call clicks the settings button on `main` and follows the activity that started, so it
     * yields a fresh SettingActivity every time.
     */
    private SettingActivity settings() {
        Robot.click(main.findViewById(R.id.btn_setting));
        return Robot.follow(SettingActivity.class);
    }

    /**
     * Depth-first, pre-order collection of `root` and every descendant that is an instance of
     * `type`. A non-ViewGroup root contributes at most itself. Tests index into the result, so
     * tree order decides which picker is `wheels.get(0)`.
     */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++)
            out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        return out;
    }

    /**
     * Decor view of the most recently created dialog. Lookups of dialog widgets must go through it
     * because the dialog's window is separate from the activity's.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * The privacy protocol opens in a dialog whose WebView URL is checked, and agreeing closes it.
     * The contact entry opens WebViewActivity, which loads HTML data rather than a URL.
     */
    @Test
    public void aboutShowsProtocolsAndLinkPages() {
        Robot.click(settings().findViewById(R.id.st_about));
        AboutActivity about = Robot.follow(AboutActivity.class);
        Robot.click(about.findViewById(R.id.protocol2));
        assertEquals("https://cdn.app.example/static/webview/PrivacyPolicy.html?v=3",
                shadowOf((WebView) dialog().findViewById(R.id.webView)).getLastLoadedUrl());
        Robot.click(dialog().findViewById(R.id.btn_agree));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Robot.click(about.findViewById(R.id.contact));
        WebView web = Robot.follow(WebViewActivity.class).findViewById(R.id.webView);
        // The contact page's data load completes later than the click, so the test polls until it
        // has arrived.
        Robot.waitFor("contact page", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("客服电话"));
    }

    @Test
    public void areaBlacklistAddsThroughPickerAndRemoves() {
        Robot.click(settings().findViewById(R.id.stBuyerArea));
        AreaSettingActivity page = Robot.follow(AreaSettingActivity.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The third pick repeats the first. The page refuses it with a toast, so only two areas
        // are listed, in insertion order: pick {2,1} is row 0 and pick {0,0} is row 1.
        for (int[] pick : new int[][]{{2, 1}, {0, 0}, {2, 1}}) {
            // Waits for the previous picker to close so that `dialog()` below addresses the newly
            // opened one.
            Robot.waitFor("picker", () -> !ShadowDialog.getLatestDialog().isShowing());
            Robot.click(page.findViewById(R.id.btnAdd));
            List<NumberPicker> wheels = views(dialog(), NumberPicker.class);
            Robot.pick(wheels.get(0), pick[0]);
            Robot.pick(wheels.get(1), pick[1]);
            // The confirm button is matched by its label because the picker's views are found by
            // type, not id.
            for (TextView t : views(dialog(), TextView.class)) if ("确定".equals(t.getText().toString())) Robot.click(t);
        }
        Robot.waitFor("refused", () -> "该地区已在黑名单中".equals(Robot.toast()));
        Robot.waitFor("two areas", () -> rows(list) == 2);
        assertEquals("北京市北京市", text(Robot.row(list, 1), R.id.tvName));
        assertEquals("广东省深圳市", text(Robot.row(list, 0), R.id.tvName));

        // Deleting row 1 removes the second-added area. The store then keeps one entry, the first
        // pick, whose `cityCode` is 440300.
        Robot.click(Robot.row(list, 1).findViewById(R.id.ivDelete));
        Robot.click(dialog().findViewById(R.id.btn_confirm));
        Robot.waitFor("removed", () -> rows(list) == 1);
        List<?> stored = (List<?>) me.extra.get("areaBlack");
        assertEquals("440300", ((Map<?, ?>) stored.get(0)).get("cityCode"));
        assertEquals(1, stored.size());
    }

    /**
     * `row` is the view id of the settings entry to click, which chooses between the taker and
     * holder blacklists. It is not a list index.
     */
    private BlackPersonActivity blacklist(int row) {
        Robot.click(settings().findViewById(row));
        return Robot.follow(BlackPersonActivity.class);
    }

    /**
     * The add form is a BlackPersonView inside the activity's content, not a dialog, so it is
     * found by type under android.R.id.content. `button2` submits it. The view is returned so the
     * caller can press its other button after a failed lookup.
     */
    private static View add(BlackPersonActivity page, String name) {
        Robot.click(page.findViewById(R.id.btnAdd));
        View view = views(page.findViewById(android.R.id.content), BlackPersonView.class).get(0);
        Robot.type(view.findViewById(R.id.etTarget), name);
        Robot.click(view.findViewById(R.id.button2));
        return view;
    }

    /**
     * Traces both blacklists into one stored list. Two taker entries plus one holder entry make
     * three. Deleting one taker leaves two in `personBlack`, while the taker list shows one row.
     */
    @Test
    public void personBlacklistBothKinds() {
        BlackPersonActivity takers = blacklist(R.id.stBuyerBlackPerson);
        RecyclerView list = takers.findViewById(R.id.recyclerView);
        add(takers, "乙公司");
        Robot.waitFor("first", () -> rows(list) == 1);
        assertEquals("乙公司", text(Robot.row(list, 0), R.id.tvName));
        // Lowercase `acme丙` still matches the registered `Acme丙`: the row count reaching 2 proves
        // the lookup ignores letter case.
        add(takers, "acme丙");
        Robot.waitFor("second", () -> rows(list) == 2);
        View search = add(takers, "丁公司");
        Robot.waitFor("unknown corp", () -> "未查询到该企业".equals(Robot.toast()));
        Robot.click(search.findViewById(R.id.button));
        // With an empty name, the toast equals the input's hint text. It is asserted without
        // waiting, so it appears during the click.
        search = add(takers, "");
        assertEquals(((EditText) search.findViewById(R.id.etTarget)).getHint().toString(), Robot.toast());
        Robot.click(search.findViewById(R.id.button));

        BlackPersonActivity holders = blacklist(R.id.stSellerBlackPerson);
        assertEquals("新增持票方黑名单", text(holders, R.id.tvAdd));
        RecyclerView held = holders.findViewById(R.id.recyclerView);
        add(holders, "乙公司");
        Robot.waitFor("held", () -> rows(held) == 1);

        // `list` still refers to the taker page's RecyclerView, even though the holder page was
        // opened after it.
        Robot.click(Robot.row(list, 0).findViewById(R.id.ivDelete));
        Robot.click(dialog().findViewById(R.id.btn_confirm));
        Robot.waitFor("removed", () -> rows(list) == 1);
        assertEquals(2, ((List<?>) me.extra.get("personBlack")).size());
    }

    @Test
    public void inviteShowsCodeLinkAndQr() {
        Robot.click(settings().findViewById(R.id.st_invite));
        InviteActivity page = Robot.follow(InviteActivity.class);
        Robot.waitFor("invite code", () -> text(page, R.id.tv_code).equals(me.inviteCode));
        String link = "https://www.example/#/register/" + me.inviteCode;
        assertEquals(link, text(page, R.id.tv_link));
        // Read as the whole image is the code: the finder search misses some generated codes.
        assertEquals(link, CodeUtils.parseCode(((BitmapDrawable) ((ImageView) page.findViewById(R.id.iv_qr)).getDrawable()).getBitmap(),
                Map.of(DecodeHintType.PURE_BARCODE, true)));
    }

    @Test
    public void scanConfirmsThenSignsInTheWebSession() {
        Robot.click(main.findViewById(R.id.btnScan));
        ScanActivity scan = Robot.follow(ScanActivity.class);
        scan.onScanResultCallback(new Result("QR-1", null, null, null));
        Robot.waitFor("scanned", () -> scan.findViewById(R.id.btnLogin) != null);
        assertEquals(1, Settings.qrCode("QR-1").get("status"));
        Robot.click(scan.findViewById(R.id.btnLogin));
        Robot.waitFor("signed in", scan::isFinishing);
        assertEquals("登录成功", Robot.toast());
        assertEquals(2, Settings.qrCode("QR-1").get("status"));
        assertEquals(me.corpId, Settings.qrCode("QR-1").get("corpId"));

        Robot.click(main.findViewById(R.id.btnScan));
        ScanActivity again = Robot.follow(ScanActivity.class);
        again.onScanResultCallback(new Result("QR-1", null, null, null));
        Robot.waitFor("refused", () -> "二维码已失效".equals(Robot.toast()));
        assertNull(again.findViewById(R.id.btnLogin));
    }

    @Test
    public void updateCheckOffersANewerVersion() {
        SettingActivity settings = settings();
        Robot.click(settings.findViewById(R.id.st_version));
        Robot.waitFor("up to date", () -> "当前版本已为最新版本".equals(Robot.toast()));

        // The Java literal holds a backslash followed by `n`. The dialog shows it as a real line
        // break, as the assertion on `tv_content` expects.
        Accounts.release(230101, 221001, "1.新增扫码登录\\n2.修复已知问题");
        Robot.click(settings.findViewById(R.id.st_version));
        Robot.waitFor("update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("1.新增扫码登录\n2.修复已知问题", text(dialog(), R.id.tv_content));
        Robot.click(d.findViewById(R.id.btn_close));
        assertFalse(d.isShowing());

        Accounts.release(230101, 230000, "必须更新");
        Robot.click(settings.findViewById(R.id.st_version));
        // `d` is kept so the wait can tell the new forced dialog apart from the closed one, since
        // both are UpdateDialogs.
        Robot.waitFor("forced update", () -> ShadowDialog.getLatestDialog() != d && ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertEquals(View.GONE, dialog().findViewById(R.id.btn_close).getVisibility());
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());

        // The stand-in serves no APK: the forced dialog's download fails and offers a retry.
        shadowOf(settings.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robot.click(dialog().findViewById(R.id.btn_update));
        Robot.waitFor("download failed", () -> "下载失败，点击重试".equals(text(dialog(), R.id.update_title)));
    }
}
