/*
 * Tests the money screens reached from the Mine page: channel account cards, bank cards, bound
 * accounts per channel and income records. setUp seeds one verified account with two bank cards,
 * opens channel 1 on the first and channel 5 on the second, and deposits into channel 1. signIn
 * must run before main is used. Each test opens a screen, waits for its list to fill from the
 * backend's replies and checks the rows against the seeded values.
 */
package com.example.shendu;

import static com.example.shendu.Robot.click;
import static com.example.shendu.Robot.row;
import static com.example.shendu.Robot.rows;
import static com.example.shendu.Robot.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.activity.BankListActivity;
import com.example.shendu.activity.ElcActivity;
import com.example.shendu.activity.InComeActivity;
import com.example.shendu.activity.IncomePayActivity;
import com.example.shendu.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Money;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class MoneyAccountsTest {
    private Store.Account me;
    /**
     * Set by signIn, and null until then.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Robot.backend();
        me = Robot.account("13800000013", "abc123", true);
        String card1 = Money.addBankCard(me, "招商银行上海分行", "308290003011", "6225880000001234");
        String card5 = Money.addBankCard(me, "中国银行南京分行", "104301000001", "6013820000005678");
        // Channels 1 and 5 become the first and fifth of the five cards, and they are the only two
        // shown as opened.
        Money.openChannel(me, 1, card1);
        Money.openChannel(me, 5, card5);
        // The deposit of 36500 appears on the channel 1 card as 36500.00; every other card shows
        // 0.00.
        Money.deposit(me, 1, "36500");
    }

    private void signIn() throws Exception {
        main = Robot.start();
        Robot.signIn(main, me.mobile, "abc123");
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Every list on these screens has the id recyclerView and is looked up under the given root,
     * either an activity's decor view or a fragment's view.
     */
    private static RecyclerView list(View root) {
        return root.findViewById(R.id.recyclerView);
    }

    @Test
    public void accountsShowWhatTheBackendHolds() throws Exception {
        signIn();
        click(main.findViewById(R.id.btn_elc));
        ElcActivity elc = Robot.follow(ElcActivity.class);
        RecyclerView cards = list(elc.getWindow().getDecorView());
        waitFor("cards", () -> rows(cards) == 5);
        String[][] shown = {{"智付亿联", "已开通", "36500.00"}, {"智付合利宝", "未开通", "0.00"},
                {"智付连连", "未开通", "0.00"}, {"智付百信", "未开通", "0.00"}, {"智付众邦", "已开通", "0.00"}};
        for (int i = 0; i < 5; i++) {
            View card = row(cards, i);
            assertEquals(shown[i][0], text(card, R.id.tv_name));
            assertEquals(shown[i][1], text(card, R.id.iv_status));
            assertEquals(shown[i][2], text(card, R.id.tv_available));
            // The account line shows only on opened channels.
            assertEquals(shown[i][1].equals("已开通") ? View.VISIBLE : View.GONE, card.findViewById(R.id.tv_account).getVisibility());
        }

        // The Mine page buttons are clicked through main, whatever activity was started last.
        click(main.findViewById(R.id.btn_bank));
        BankListActivity banks = Robot.follow(BankListActivity.class);
        RecyclerView bankList = list(banks.getWindow().getDecorView());
        waitFor("cards", () -> rows(bankList) == 2);
        // Row 1 is the second card added. Copying puts the holder name, branch, bank code and card
        // number on the clipboard as four lines, and the name ends with the mobile's last four
        // digits, 0013.
        assertEquals("已通过", text(row(bankList, 1), R.id.tv_status));
        click(row(bankList, 1).findViewById(R.id.tv_copy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("户名：企业0013\n开户行：中国银行南京分行\n行号：104301000001\n银行账号：6013820000005678",
                clip.getPrimaryClip().getItemAt(0).getText().toString());

        click(main.findViewById(R.id.btnIncomePay));
        IncomePayActivity pay = Robot.follow(IncomePayActivity.class);
        RecyclerView accounts = list(pay.getWindow().getDecorView());
        waitFor("account of 智付亿联", () -> rows(accounts) == 1);
        assertEquals("6225880000001234", text(row(accounts, 0), R.id.tv_account));
        assertEquals("绑定成功", text(row(accounts, 0), R.id.tv_status));
        // Robot.tap sends real down and up events, so the label is pressed as a finger would press
        // it; label 1 switches the list to channel 5's card.
        Robot.tap(((ViewGroup) pay.findViewById(R.id.labelsView)).getChildAt(1));
        waitFor("account of 智付众邦", () -> rows(accounts) == 1
                && text(row(accounts, 0), R.id.tv_account).equals("6013820000005678"));
    }

    @Test
    public void incomeShowsRewardsAndWithdrawRecords() throws Exception {
        // A gain of 2 is withdrawn before a gain of 3 is added. The page is expected to show 5 as
        // the income amount, 3 in the rate field and 2 as total income, and to list both rewards
        // with the newer one withdrawable.
        Money.addGain(me, 1, "2");
        Money.withdrawGain(me, 1);
        Money.addGain(me, 1, "3");
        signIn();
        View income = main.findViewById(R.id.incomeZfyl);
        waitFor("income", () -> text(income, R.id.tvIncomeAmount).equals("5"));
        assertEquals("3", text(income, R.id.tvRate));
        click(income);
        InComeActivity in = Robot.follow(InComeActivity.class);
        assertEquals("5", text(in.findViewById(R.id.incomeView), R.id.tvIncomeAmount));
        assertEquals("2", text(in.findViewById(R.id.incomeView), R.id.tvTotalIncome));
        RecyclerView rewards = list(fragments(in).get(0).requireView());
        waitFor("rewards", () -> rows(rewards) == 2);
        assertEquals("3", text(row(rewards, 0), R.id.reward_amt));
        assertEquals("可提现", text(row(rewards, 0), R.id.reward_status));
        assertEquals("已申请", text(row(rewards, 1), R.id.reward_status));

        ((ViewGroup) ((ViewGroup) in.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(1).performClick();
        // The withdraw tab's fragment is created by the tab click, so the fragment count is
        // awaited before index 1 is read.
        waitFor("withdraw tab", () -> fragments(in).size() == 2);
        RecyclerView withdraws = list(fragments(in).get(1).requireView());
        waitFor("withdraws", () -> rows(withdraws) == 1);
        assertEquals("2", text(row(withdraws, 0), R.id.tv_amt));
        // The single withdrawal of 2 went to the first card, which holds channel 1.
        assertEquals("招商银行上海分行\n6225880000001234", text(row(withdraws, 0), R.id.tv_account));
    }

    /**
     * Returns the fragments in the order the manager holds them: the rewards list first, then the
     * withdraw list once its tab has been opened.
     */
    private static List<Fragment> fragments(InComeActivity in) {
        return in.getSupportFragmentManager().getFragments();
    }
}
