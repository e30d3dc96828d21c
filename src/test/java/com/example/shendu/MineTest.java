/*
 * Tests the Mine tab and the screens it opens: my data, the message list and message settings.
 * setUp empties the backend and registers two accounts, and only the first has a verified company.
 * Each test seeds data through Settings, then starts the app and signs in as the first account
 * through mine(). Replies arrive off the main thread, so checks wait with Robot.waitFor until the
 * screen, or a map the backend holds, shows the expected value.
 */
package com.example.shendu;

import static backend.Backend.map;
import static com.example.shendu.Robot.rows;
import static com.example.shendu.Robot.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.shendu.activity.MainActivity;
import com.example.shendu.activity.MessageActivity;
import com.example.shendu.activity.MyDataActivity;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.activity.setting.MsgSettingActivity;
import com.example.shendu.activity.setting.SettingActivity;
import com.example.shendu.activity.user.BreakListActivity;
import com.example.shendu.widget.SettingRow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.Backend;
import backend.Settings;
import backend.Store;

/** The mine page, my data, messages and message settings. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * me is the account that signs in; other is the counterparty for the breaches and the
     * invitation.
     */
    private Store.Account me, other;

    @Before
    public void setUp() throws Exception {
        // Starts and empties the backend and drops the EventBus default instance, so no account or
        // subscriber from an earlier test remains.
        Robot.backend();
        me = Backend.store().register("13800000001", "abc12345", "甲公司");
        // Status 2 is a verified company, as in Robot.account; unverifiedCorpIsKeptOut sets 1
        // before signing in.
        me.corpStatus = 2;
        other = Backend.store().register("13800000002", "abc12345", "乙公司");
    }

    /**
     * Robot.signIn ends by clicking the Mine tab, so the returned activity is showing the Mine
     * page.
     */
    private MainActivity mine() throws Exception {
        MainActivity m = Robot.start();
        Robot.signIn(m, "13800000001", "abc12345");
        return m;
    }

    @Test
    public void mineShowsCountsAndMyData() throws Exception {
        // The unread message lights the badge. The breaches with me as the first account carry
        // levels 2 and 0, and the data page is expected to count them as one severe and one mild.
        // The level-1 breach with the accounts swapped is not counted, so the moderate count reads
        // 0.
        Settings.message(me, 1, 1, map("orderNo", "SD1", "msg", "对方已接单"));
        Settings.breach(me, other, map("orderNo", "SD2", "brokeLevel", 2));
        Settings.breach(me, other, map("orderNo", "SD3", "brokeLevel", 0));
        Settings.breach(other, me, map("orderNo", "SD4", "brokeLevel", 1));
        // Recording me as other's inviter gives an invite count of 1.
        other.extra.put("invitedBy", me.corpId);
        MainActivity main = mine();
        assertEquals("甲公司", text(main, R.id.mine_name));
        Robot.waitFor("unread badge", () -> main.findViewById(R.id.msgBadge).getVisibility() == View.VISIBLE);
        // Two bills are published as me. After the Mine tab is shown again, the second seller
        // row's badge is expected to read 2 and the first row's badge to be hidden.
        Robot.publish("130000000000000000000000100101");
        Robot.publish("130000000000000000000000100102");
        ViewGroup tabs = main.findViewById(R.id.navigationView);
        Robot.click(tabs.getChildAt(0));
        Robot.click(tabs.getChildAt(4));
        assertEquals("甲公司", text(main, R.id.mine_name));
        RecyclerView seller = main.findViewById(R.id.rv_seller);
        Robot.waitFor("seller counts", () -> "2".equals(text(Robot.row(seller, 1), R.id.mo_badge)));
        assertEquals(View.GONE, Robot.row(seller, 0).findViewById(R.id.mo_badge).getVisibility());
        Robot.click(Robot.row(seller, 1));
        // nextStarted takes the intent off the queue without building the activity, so the later
        // follow sees only what btnMyData starts.
        assertEquals(MyOrderActivity.class.getName(), Robot.nextStarted());

        Robot.click(main.findViewById(R.id.btnMyData));
        MyDataActivity data = Robot.follow(MyDataActivity.class);
        // The counts come from a reply, so the severe count is awaited before the others are read
        // directly.
        Robot.waitFor("credit data", () -> text(data, R.id.tvSevereBreach).equals("1"));
        assertEquals("13800000001", text(data, R.id.tvPhone));
        assertEquals("1", text(data, R.id.tvMildBreach));
        assertEquals("0", text(data, R.id.tvModerateBreach));
        assertEquals("1", text(data, R.id.tvInviteCount));
        Robot.click(main.findViewById(R.id.btnBreak));
        assertEquals(BreakListActivity.class.getName(), Robot.nextStarted());
    }

    @Test
    public void unverifiedCorpIsKeptOut() throws Exception {
        me.corpStatus = 1;
        MainActivity main = mine();
        Robot.click(main.findViewById(R.id.btnMyData));
        // An unverified company starts no activity and gets a toast instead.
        assertNull(Robot.nextStarted());
        assertEquals("您未进行企业认证，请去电脑端认证再进行操作", Robot.toast());
    }

    /**
     * Selects a pager page and idles so its fragment is created. ViewPager2's FragmentStateAdapter
     * tags fragments "f" plus the item id, and the lookup passes the position as that id.
     */
    private static RecyclerView tab(MessageActivity page, int tab) {
        ((ViewPager2) page.findViewById(R.id.viewPager)).setCurrentItem(tab);
        Robot.idle();
        return page.getSupportFragmentManager().findFragmentByTag("f" + tab).getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void messagesListByTabAndMarkRead() throws Exception {
        // The returned map is the stored message, so the test can watch its isRead field turn to 1
        // after the click.
        Map<String, Object> breach = Settings.message(me, 1, 3, map("msg", "您的订单已违约", "lastSixDraftNo", "123456"));
        Settings.message(me, 1, 1, map("orderNo", "SD1", "msg", "对方已接单"));
        Settings.message(me, 2, 1, map("orderNo", "SD9", "msg", "请及时付款"));
        MainActivity main = mine();
        Robot.click(main.findViewById(R.id.btn_msg));
        MessageActivity page = Robot.follow(MessageActivity.class);
        // Tab 0 lists the two messages seeded with second argument 1. The one added later is
        // expected as row 0, and the breach row puts the last six draft digits before its text.
        RecyclerView holder = tab(page, 0);
        Robot.waitFor("holder messages", () -> rows(holder) == 2);
        assertEquals("对方已接单", text(Robot.row(holder, 0), R.id.msg_content));
        View row = Robot.row(holder, 1);
        assertEquals("违约情况", text(row, R.id.msg_title));
        assertEquals("票号后6位：123456, 您的订单已违约", text(row, R.id.msg_content));
        Robot.click(row);
        assertEquals(BreakListActivity.class.getName(), Robot.nextStarted());
        Robot.waitFor("read", () -> breach.get("isRead").equals(1));

        // Tab 1 holds the message seeded with first argument 2.
        RecyclerView taker = tab(page, 1);
        Robot.waitFor("taker messages", () -> rows(taker) == 1);
        assertEquals("请及时付款", text(Robot.row(taker, 0), R.id.msg_content));
    }

    @Test
    public void messageSettingsAreSavedAndReadBack() throws Exception {
        MainActivity main = mine();
        Robot.click(main.findViewById(R.id.btn_setting));
        SettingActivity settings = Robot.follow(SettingActivity.class);
        assertEquals("2.2.40", ((SettingRow) settings.findViewById(R.id.st_version)).getContent()); // the manifest's versionName
        Robot.click(settings.findViewById(R.id.st_switch));
        MsgSettingActivity page = Robot.follow(MsgSettingActivity.class);
        CompoundButton pay = page.findViewById(R.id.swDdk);
        // Waiting for the payment switch to be on makes the taps come after the stored settings
        // have loaded.
        Robot.waitFor("settings", pay::isChecked);
        pay.performClick();
        // stored is the notify map in the account's extra; each tap saves through the backend, and
        // the test polls this map for 0.
        Map<?, ?> stored = (Map<?, ?>) me.extra.get("notify");
        Robot.waitFor("saved", () -> stored.get("textRemindPendingPay").equals(0));
        page.findViewById(R.id.switch_notice).performClick();
        // Turning off platform notices is expected to leave the total switch off too.
        assertFalse(((CompoundButton) page.findViewById(R.id.switch_total)).isChecked());
        Robot.waitFor("saved", () -> stored.get("textPlatformAnnouncement").equals(0));

        // Reopening from the settings page reads the values back. swDqr being on shows the load is
        // done, and then the three switches turned off must still be off.
        Robot.click(settings.findViewById(R.id.st_switch));
        MsgSettingActivity again = Robot.follow(MsgSettingActivity.class);
        Robot.waitFor("read back", ((CompoundButton) again.findViewById(R.id.swDqr))::isChecked);
        for (int id : new int[]{R.id.swDdk, R.id.switch_notice, R.id.switch_total})
            assertFalse(((CompoundButton) again.findViewById(id)).isChecked());
    }
}
