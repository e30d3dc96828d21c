/*
 * Tests the breach records screen against the in-process backend. Each test seeds records through
 * Settings.breach, opens the list from the main screen's break button, and drives the list, its
 * labels, the search drawer, the detail page and the appeal form through Robot. Before every test,
 * setUp resets the backend, registers two accounts and signs in as the first. Records made by that
 * account show on the first tab, and those against it show on the second. Assertions read row text
 * and button visibility straight from the bound RecyclerView rows.
 */
package com.example.shendu;

import static backend.Backend.map;
import static com.example.shendu.Robot.rows;
import static com.example.shendu.Robot.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.activity.user.BreakApplyActivity;
import com.example.shendu.activity.user.BreakDetailActivity;
import com.example.shendu.activity.user.BreakListActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import backend.Backend;
import backend.Settings;
import backend.Store;

/** Breach records, their search, detail and appeal. */
@RunWith(RobolectricTestRunner.class)
public class BreachTest {
    /**
     * The signed-in account and its counterparty. The breach helper takes one as `by`, whose
     * corpId becomes the seller, and the other as `against`.
     */
    private Store.Account me, other;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Robot.backend();
        me = Backend.store().register("13800000001", "abc12345", "甲公司");
        me.corpStatus = 2;
        other = Backend.store().register("13800000002", "abc12345", "乙公司");
        main = Robot.start();
        Robot.signIn(main, "13800000001", "abc12345");
    }

    /**
     * Builds one record through Settings.breach. lastSixDraftNo is the last six characters of the
     * order number, so "SD100001" gives "100001" and the number must be at least six long. Tests
     * read the id from the returned map or edit it.
     */
    private static Map<String, Object> breach(Store.Account by, Store.Account against, String orderNo, String acceptor, String amount, int level) {
        return Settings.breach(by, against, map("orderNo", orderNo, "acceptorName", acceptor, "lastSixDraftNo", orderNo.substring(orderNo.length() - 6),
                "draftAmount", amount, "sellerCorpId", by.corpId, "brokeLevel", level, "brokeMessage", "超时未背书"));
    }

    /**
     * Opens the list from the main screen's button and returns the started activity. Tests call it
     * only after seeding, so its first load already sees their records.
     */
    private BreakListActivity list() {
        Robot.click(main.findViewById(R.id.btnBreak));
        return Robot.follow(BreakListActivity.class);
    }

    /**
     * Waits until the list holds exactly as many rows as numbers given, then compares each row's
     * tvNo in order. This asserts both which records a filter keeps and the order they are shown
     * in.
     */
    private static void shows(RecyclerView list, String... orderNos) {
        Robot.waitFor("rows " + String.join(",", orderNos), () -> rows(list) == orderNos.length);
        for (int i = 0; i < orderNos.length; i++) assertEquals(orderNos[i], text(Robot.row(list, i), R.id.tvNo));
    }

    @Test
    public void listsOwnAndCounterpartyBreachesAndSearches() {
        // Two records are by the signed-in account and one is against it. The second is backdated
        // 25 hours through the brokeTime put on its returned map, and the test expects the list to
        // show that as past the appeal period with no apply button. The fresh one stays open to
        // appeal.
        breach(me, other, "SD100001", "工商银行", "100000.00", 0);
        breach(me, other, "SD100002", "建设银行", "500000.00", 2).put("brokeTime", System.currentTimeMillis() - 25 * 3600_000L);
        breach(other, me, "SD100003", "农业银行", "300000.00", 1);
        BreakListActivity page = list();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        shows(list, "SD100002", "SD100001");
        View expired = Robot.row(list, 0), open = Robot.row(list, 1);
        assertEquals("申诉期已过", text(expired, R.id.tvStatus));
        assertEquals(View.GONE, expired.findViewById(R.id.btnApply).getVisibility());
        assertEquals("可申诉", text(open, R.id.tvStatus));
        assertEquals(View.VISIBLE, open.findViewById(R.id.btnApply).getVisibility());

        ViewGroup labels = page.findViewById(R.id.mlablesView);
        // The second label narrows the list to SD100001 alone. Clicking the first label afterwards
        // brings back both rows for the search steps.
        Robot.click(labels.getChildAt(1));
        shows(list, "SD100001");
        Robot.click(labels.getChildAt(0));

        // The title bar menu opens the search form, and btnCancel runs between searches so that
        // each assertion reflects one criterion. A minimum of 20 keeps the 500000.00 record and
        // drops the 100000.00 one, which fits the field being read in units of 10,000.
        Robot.click(page.findViewById(R.id.title_bar_menu));
        Robot.type(page.findViewById(R.id.etAmtStart), "20");
        Robot.click(page.findViewById(R.id.btnSearch));
        shows(list, "SD100002");
        Robot.click(page.findViewById(R.id.btnCancel));
        Robot.type(page.findViewById(R.id.etAcceptance), "工商");
        Robot.click(page.findViewById(R.id.btnSearch));
        shows(list, "SD100001");
        Robot.click(page.findViewById(R.id.btnCancel));
        Robot.type(page.findViewById(R.id.etOrderNo), "SD100002");
        Robot.click(page.findViewById(R.id.btnSearch));
        shows(list, "SD100002");
        Robot.click(page.findViewById(R.id.btnCancel));
        // Cancel followed by an empty search restores the unfiltered list before the tab switch.
        Robot.click(page.findViewById(R.id.btnSearch));

        ((TabLayout) page.findViewById(R.id.tabLayout)).getTabAt(1).select();
        shows(list, "SD100003");
        assertEquals(View.GONE, Robot.row(list, 0).findViewById(R.id.btnApply).getVisibility());

        // SD100003 was never published as an order, unlike the number in the appeal test. Opening
        // its detail therefore ends in the "订单不存在" toast, and no activity is started.
        Robot.click(Robot.row(list, 0).findViewById(R.id.btnDetail));
        Robot.waitFor("no such order", () -> "订单不存在".equals(Robot.toast()));
        assertEquals(null, Robot.nextStarted());
    }

    /**
     * Adds one voucher image. The footer's first child starts a GET_CONTENT request for a result;
     * the test writes the bytes to a temp PNG, returns its file Uri as RESULT_OK, then waits for
     * one row more than before the click.
     */
    private static void pickImage(BreakApplyActivity apply, RecyclerView images, byte[] image) throws Exception {
        int before = rows(images);
        ((BaseQuickAdapter<?, ?>) images.getAdapter()).getFooterLayout().getChildAt(0).performClick();
        Robot.idle();
        ShadowActivity.IntentForResult pick = shadowOf(apply).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File file = File.createTempFile("voucher", ".png");
        Files.write(file.toPath(), image);
        shadowOf(apply).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Robot.waitFor("uploaded", () -> rows(images) == before + 1);
    }

    @Test
    public void opensOneAndAppealsWithImages() throws Exception {
        // Robot.publish makes the order number resolvable, which the detail page needs. The
        // record's id is kept to read the stored appeal at the end.
        String no = Robot.publish("130000000000000000000000100101");
        String id = (String) breach(me, other, no, "招商银行", "100000.00", 1).get("id");
        BreakListActivity page = list();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        Robot.waitFor("record", () -> rows(list) == 1);
        Robot.click(Robot.row(list, 0));
        BreakDetailActivity detail = Robot.followLater(BreakDetailActivity.class);
        // Level 1 is shown as "中度违约", and the person column reads "系统".
        assertEquals("中度违约", text(detail, R.id.tvLevel));
        assertEquals("超时未背书", text(detail, R.id.tvReason));
        assertEquals("可申诉", text(detail, R.id.tvStatus));
        assertEquals("系统", text(detail, R.id.tvPerson));

        Robot.click(detail.findViewById(R.id.btnApply));
        BreakApplyActivity apply = Robot.follow(BreakApplyActivity.class);
        // Submitting is refused twice, in order: first with no reason, then with a reason but no
        // images. The counter reads 7/100 for the seven-character reason.
        Robot.click(apply.findViewById(R.id.btnApply));
        assertEquals("请输入申诉原因", Robot.toast());
        Robot.type(apply.findViewById(R.id.etReason), "对方未及时确认");
        assertEquals("7/100", text(apply, R.id.tvCount));
        Robot.click(apply.findViewById(R.id.btnApply));
        assertEquals("请上传凭证", Robot.toast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView images = apply.findViewById(R.id.recyclerView);
        pickImage(apply, images, new byte[]{1, 2, 3});
        pickImage(apply, images, new byte[]{4, 5, 6});
        Robot.click(apply.findViewById(R.id.btnApply));
        Robot.waitFor("appealed", apply::isFinishing);
        assertEquals("提交成功", Robot.toast());
        // The stored appeal pairs the reason with the adapter's image entries joined by commas.
        // The expected array therefore holds only if both picks reached the adapter's data.
        assertArrayEquals(new String[]{"对方未及时确认", String.join(",", (List<String>) ((BaseQuickAdapter<?, ?>) images.getAdapter()).getData())}, Settings.appeal(id));
        // A successful submit also finishes the detail page. The list row then reloads to "申诉处理中".
        assertTrue(detail.isFinishing());
        Robot.waitFor("status", () -> rows(list) == 1 && text(Robot.row(list, 0), R.id.tvStatus).equals("申诉处理中"));
    }
}
