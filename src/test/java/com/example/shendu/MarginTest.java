/*
 * Robolectric tests of the meter wallet reached from main's margin button. They cover a recharge
 * that stays unpaid until the payment is reported, recharge amounts refused when out of range or
 * when no payment app is installed, and reward meters exchanged for red packets and then
 * cancelled. Each test signs in the account made in setUp, opens the margin page through
 * openMargin and drives the recharge, result and withdraw screens from there. Outcomes are checked
 * both in screen text and in the backend's Money balance, which is formatted to two decimals while
 * the margin page drops trailing zeros, for example 99.40 against 99.4.
 */
package com.example.shendu;

import static com.example.shendu.Robot.click;
import static com.example.shendu.Robot.type;
import static com.example.shendu.Robot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.shendu.activity.MainActivity;
import com.example.shendu.activity.margin.MarginActivity;
import com.example.shendu.activity.margin.MarginRechargeActivity;
import com.example.shendu.activity.margin.MarginRechargeResultActivity;
import com.example.shendu.activity.margin.MarginWithdrawActivity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Money;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class MarginTest {
    /**
     * Created fresh for every test in setUp; its mobile is used to sign in, and Money reads its
     * balance.
     */
    private Store.Account me;

    @Before
    public void setUp() throws Exception {
        Robot.backend();
        me = Robot.account("13800000012", "abc123", true);
    }

    /**
     * Starts main, signs in, taps the margin button and waits until tvAvailable reads exactly the
     * expected balance, such as "0" or "60". The controller is returned so tests can pause and
     * resume the page to make it reload.
     */
    private ActivityController<MarginActivity> openMargin(String balance) throws Exception {
        MainActivity main = Robot.start();
        Robot.signIn(main, me.mobile, "abc123");
        click(main.findViewById(R.id.btn_margin));
        ActivityController<MarginActivity> mc = Robot.followController(MarginActivity.class);
        waitFor("margin", () -> text(mc.get(), R.id.tvAvailable).equals(balance));
        return mc;
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Casts to TextView, so an id that belongs to another view type throws ClassCastException.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Registers a bare PackageInfo with Robolectric's package manager so the app finds that
     * package installed; the second test relies on the payment package not being registered.
     */
    private static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void rechargeStaysUnpaidUntilThePaymentIsReported() throws Exception {
        ActivityController<MarginActivity> mc = openMargin("0");
        MarginActivity margin = mc.get();
        click(margin.findViewById(R.id.btnRecharge));
        ActivityController<MarginRechargeActivity> rc = Robot.followController(MarginRechargeActivity.class);
        MarginRechargeActivity r = rc.get();
        // The fee settings count as loaded once the payAli option is checked.
        waitFor("fees", () -> ((RadioButton) r.findViewById(R.id.payAli)).isChecked());
        type(r.findViewById(R.id.etAmt), "100");
        // Typing 100 gives a fee of 0.60 and an actual credit of 99.40, computed as the amount
        // changes, without pressing anything.
        assertEquals("0.60", text(r, R.id.etFee));
        assertEquals("99.40", text(r, R.id.etActual));
        // The payWx option can only go ahead with this package installed.
        install("com.tencent.mm");
        Robot.tap(r.findViewById(R.id.payWx));
        click(r.findViewById(R.id.btnRecharge));
        // The payment intent's data URI carries channelSerialNo, the recharge's number, which is
        // used later to mark it paid and is shown on the result page.
        Intent pay = waitForStarted();
        String no = pay.getData().getQueryParameter("channelSerialNo");
        // back from WeChat without paying: the record stays unpaid, with its button to pay on
        rc.pause().resume();
        // After resuming, the page lists the unpaid record with its pay button, and the balance is
        // still 0.00.
        RecyclerView list = r.findViewById(R.id.recyclerView);
        waitFor("unpaid record", () -> Robot.rows(list) == 1);
        View row = Robot.row(list, 0);
        assertEquals("待支付", text(row, R.id.tvStatus));
        assertEquals("99.40米", text(row, R.id.tvActual));
        assertEquals(View.VISIBLE, row.findViewById(R.id.btnPay).getVisibility());
        assertEquals("0.00", Money.balance(me));

        // After the backend marks the recharge paid, paying again starts the same URI; only the
        // next resume sees the paid record and moves on to the result page.
        Money.markRechargePaid(no);
        click(row.findViewById(R.id.btnPay));
        assertEquals(pay.getData(), waitForStarted().getData());
        rc.pause().resume();
        waitFor("result", () -> r.isFinishing());
        MarginRechargeResultActivity result = Robot.follow(MarginRechargeResultActivity.class);
        // The result page shows the typed 100, not the 99.40 credited, next to the fee and the
        // serial number.
        assertEquals("100.00米", text(result, R.id.tvAmtContent));
        assertEquals("99.40米", text(result, R.id.tvActual));
        assertEquals("0.60米", text(result, R.id.tvFee));
        assertEquals(no, text(result, R.id.tvNo));
        click(result.findViewById(R.id.btnConfirm));

        mc.pause().resume();
        // Resuming the margin page reloads it, and both available and charged read 99.4.
        waitFor("balance", () -> text(margin, R.id.tvAvailable).equals("99.4"));
        assertEquals("99.4", text(margin, R.id.tvCharge));
        // Label index 1 filters the records to recharges, which shows one +99.40 row.
        Robot.tap(((ViewGroup) margin.findViewById(R.id.labelsView)).getChildAt(1));
        RecyclerView records = margin.findViewById(R.id.recyclerView);
        waitFor("recharge record", () -> Robot.rows(records) == 1);
        assertEquals("充值", text(Robot.row(records, 0), R.id.tvType));
        assertEquals("+99.40", text(Robot.row(records, 0), R.id.tvAmt));
        assertEquals("99.40", Money.balance(me));
    }

    @Test
    public void rechargeRefusesAmountsOutOfRangeAndAMissingPayApp() throws Exception {
        click(openMargin("0").get().findViewById(R.id.btnRecharge));
        MarginRechargeActivity r = Robot.follow(MarginRechargeActivity.class);
        waitFor("fees", () -> ((RadioButton) r.findViewById(R.id.payAli)).isChecked());
        // The empty string, 9.99 and 20000.01 each fall outside 10 to 20000 and get the range
        // toast; the amount is passed as the assertion message so that a failing case is named.
        for (String amt : new String[]{"", "9.99", "20000.01"}) {
            type(r.findViewById(R.id.etAmt), amt);
            click(r.findViewById(R.id.btnRecharge));
            assertEquals(amt, "单笔充值10～20000元", ShadowToast.getTextOfLatestToast());
        }
        // An amount of 0 is refused as it is typed, with its own toast, and the field is cleared.
        type(r.findViewById(R.id.etAmt), "0");
        assertEquals("10元起充", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(r, R.id.etAmt));
        // 20000 is in range, so the check that fails is the missing payment app: no activity
        // starts even after a second, and no record is added.
        type(r.findViewById(R.id.etAmt), "20000");
        click(r.findViewById(R.id.btnRecharge));
        assertEquals("请先安装支付宝", ShadowToast.getTextOfLatestToast());
        Robot.later(1000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(0, Robot.rows(r.findViewById(R.id.recyclerView)));
    }

    @Test
    public void withdrawExchangesRewardMetersUpToWhatIsLeft() throws Exception {
        Robot.trustBackendImages();
        // Granting 60 reward meters makes the balance 60 before the page opens.
        Money.grantReward(me, "60");
        ActivityController<MarginActivity> mc = openMargin("60");
        MarginActivity margin = mc.get();
        click(margin.findViewById(R.id.btnReceive));
        // Threads alive before the withdraw page opens, so the end of the test can pick out any
        // Timer thread started after this point.
        Set<Thread> threads = Thread.getAllStackTraces().keySet();
        ActivityController<MarginWithdrawActivity> wc = Robot.followController(MarginWithdrawActivity.class);
        MarginWithdrawActivity w = wc.get();
        Robot.settle();
        ViewGroup labels = w.findViewById(R.id.marginLabel);
        // Three price labels load; the third, 100, is disabled because only 60 meters are left.
        waitFor("prices", () -> labels.getChildCount() == 3);
        assertEquals("可兑换米  60.00米", text(w, R.id.tvExchange));
        assertFalse("100 is over what is left", labels.getChildAt(2).isEnabled());
        // With no label chosen, receiving is refused.
        click(w.findViewById(R.id.btnReceive));
        assertEquals("请选择要兑换的红包", ShadowToast.getTextOfLatestToast());

        // Label index 1 uses 50 meters and yields 46.25, so 3.75 is taken off.
        Robot.tap(labels.getChildAt(1));
        assertEquals("50.00米", text(w, R.id.tvUse));
        assertEquals("46.25米", text(w, R.id.tvResult));
        click(w.findViewById(R.id.btnReceive));
        RecyclerView list = w.findViewById(R.id.recyclerView);
        // After the exchange, the list shows one record and the exchangeable amount drops from 60
        // to 10, which Money confirms as 10.00.
        waitFor("exchange record", () -> Robot.rows(list) == 1 && text(w, R.id.tvExchange).equals("可兑换米  10.00米"));
        assertEquals("待领取", text(Robot.row(list, 0), R.id.tvStatus));
        assertEquals("50.00米", text(Robot.row(list, 0), R.id.tvContentAmt));
        assertEquals("10.00", Money.balance(me));
        // the code dialog: its QR comes from the stand-in, and once loaded 保存 saves it to the pictures
        View code = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The latest dialog shows the exchange code; the test polls until btnSave has a listener
        // before tapping it.
        waitFor("code picture", () -> code.findViewById(R.id.btnSave).hasOnClickListeners());
        // Storage permissions are granted before tapping save, so the save goes ahead and reports
        // its toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(code.findViewById(R.id.btnSave));
        waitFor("saved", () -> "已保存到您的相册".equals(ShadowToast.getTextOfLatestToast()));
        // The prices reload; with 10 left, the 50 label at index 1 is disabled, so tapping it
        // chooses nothing.
        waitFor("prices again", () -> labels.getChildCount() == 3 && !labels.getChildAt(1).isEnabled());
        Robot.tap(labels.getChildAt(1));
        // Clearing toasts makes sure the next assertion comes from this click and not from the
        // same message shown earlier.
        ShadowToast.reset();
        click(w.findViewById(R.id.btnReceive));
        assertEquals("请选择要兑换的红包", ShadowToast.getTextOfLatestToast());

        // Resuming reloads the margin page, which now shows 10.
        mc.pause().resume();
        waitFor("balance", () -> text(margin, R.id.tvAvailable).equals("10"));
        // Label index 3 lists reward records: two rows, with the exchange first as -50.00.
        Robot.tap(((ViewGroup) margin.findViewById(R.id.labelsView)).getChildAt(3));
        RecyclerView records = margin.findViewById(R.id.recyclerView);
        waitFor("reward records", () -> Robot.rows(records) == 2);
        assertEquals("兑换红包", text(Robot.row(records, 0), R.id.tvType));
        assertEquals("-50.00", text(Robot.row(records, 0), R.id.tvAmt));

        // cancelling the exchange gives the meters back
        click(Robot.row(list, 0).findViewById(R.id.btnCancel));
        // Cancelling the record and confirming restores 60 exchangeable, keeps the record as 已取消
        // and brings the balance back to 60.00.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        waitFor("cancelled", () -> text(w, R.id.tvExchange).equals("可兑换米  60.00米") && Robot.rows(list) == 1);
        assertEquals("已取消", text(Robot.row(list, 0), R.id.tvStatus));
        assertEquals("60.00", Money.balance(me));

        // leaving the page ends the records' countdown timer
        wc.pause().stop().destroy();
        // Destroying the page must end its timer. java.util.Timer names its threads Timer-N, so
        // any such thread missing from the earlier snapshot was started during this test.
        waitFor("timer ended", () -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().startsWith("Timer-") && !threads.contains(t)));
    }

    /**
     * Polls until the application has a next started activity and returns it. The array holds the
     * result because a lambda cannot assign a local, and reading the intent removes it from
     * Robolectric's queue.
     */
    private static Intent waitForStarted() {
        Intent[] got = new Intent[1];
        waitFor("a started activity", () -> (got[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return got[0];
    }
}
