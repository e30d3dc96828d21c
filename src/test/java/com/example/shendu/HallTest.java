/*
 * Tests the bill hall as a second account sees it. Bills are posted for the seller through the
 * same publish API route the app uses, then the buyer signs in and the tests drive paging, amount
 * sorting, the type filter, search, risk keywords, preference rules, the share link and taking a
 * bill. settle() follows each action so pending loads finish before anything is read, and data()
 * copies adapter items so assertions work on beans rather than row views. The last test switches
 * accounts on the same device to see both sides of a taken order.
 */
package com.example.shendu;

import static com.example.shendu.PublishTest.tab;
import static com.example.shendu.Robot.click;
import static com.example.shendu.Robot.row;
import static com.example.shendu.Robot.settle;
import static com.example.shendu.Robot.text;
import static com.example.shendu.Robot.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shendu.activity.EditLikeActivity;
import com.example.shendu.activity.HallRiskKeyActivity;
import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.activity.ShareHallActivity;
import com.example.shendu.activity.SplashActivity;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.bean.HallListEntity;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.fragment.main.HallFragment;
import com.example.shendu.fragment.main.MineFragment;
import com.example.shendu.widget.MyTitleBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import backend.Hall;
import backend.Money;
import backend.Store;

/** The hall, its filters and preferences, the share list, and a taken bill. */
@RunWith(RobolectricTestRunner.class)
public class HallTest {
    /**
     * Counts the bills pcPublish has posted and gives each a distinct draft number. setUp does not
     * reset it, so the numbering continues from test to test.
     */
    private static int drafts;
    /**
     * Both accounts are created afresh in setUp. The seller posts the bills, and the buyer views
     * the hall and takes them.
     */
    private Store.Account seller, buyer;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Robot.backend();
        seller = Robot.account("13900000011", "abc12345", true);
        buyer = Robot.account("13900000022", "abc12345", true);
    }

    /** A bill the account publishes on the PC site, through the publish route the app posts to. */
    static void pcPublish(Store.Account a, String acceptor, int type, String amount, Object... more) throws Exception {
        // The defaults are copied into a LinkedHashMap because Map.of is immutable and `more` must
        // be able to override them. The counter is pre-incremented and zero-padded to eight
        // digits, so the first bill ends in 00000001. The maturity is six months from today.
        Map<String, Object> m = new LinkedHashMap<>(Map.of("draftNo", String.format("1301100000012202301010%08d", ++drafts),
                "acceptorName", acceptor, "acceptorType", type, "draftAmount", amount, "lakhDeduction", "300",
                "annualInterest", "2.1", "maturityDate", LocalDate.now().plusMonths(6).toString(), "acceptYillionpay", 1));
        // `more` is read as key/value pairs, key first, so its length must be even. A pair whose
        // key matches a default replaces that default.
        for (int i = 0; i < more.length; i += 2) m.put((String) more[i], more[i + 1]);
        Robot.api(a, "/api/app/draft/postOrder", m);
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> data(RecyclerView list) {
        // Copies the adapter's items so the result stays fixed when the adapter later reloads. The
        // cast to T is unchecked, so T must match what the list's adapter holds.
        return new ArrayList<>(((BaseQuickAdapter<T, ?>) list.getAdapter()).getData());
    }

    /**
     * Acceptor names of the hall rows in adapter order, with duplicates kept.
     */
    static List<String> names(View page) {
        List<String> out = new ArrayList<>();
        for (HallListEntity e : HallTest.<HallListEntity>data(page.findViewById(R.id.recyclerView))) out.add(e.getAcceptorName());
        return out;
    }

    /** The hall as the buyer sees it after signing in. */
    View hall() throws Exception {
        // Sets main, which switchTo later replaces. Tab 1 is the hall fragment, and settle() lets
        // its first page arrive before the caller reads it.
        main = Robot.start();
        Robot.signIn(main, "13900000022", "abc12345");
        View page = tab(main, 1, HallFragment.class);
        settle();
        return page;
    }

    /** Another account signs in on this phone (the login screen, as a forced logout opens it) and opens the app. */
    void switchTo(String mobile) {
        // Signs in from a freshly opened login screen, then replaces main with a new MainActivity
        // so that later tab lookups see the new account's screens.
        Robot.signInAt(Robot.open(LoginActivity.class), mobile, "abc12345");
        main = Robot.open(MainActivity.class);
    }

    /**
     * Matches exact text against the direct children, each cast to TextView. A missing label fails
     * the test with an AssertionError naming it.
     */
    static View label(ViewGroup labels, String text) {
        for (int i = 0; i < labels.getChildCount(); i++)
            if (((TextView) labels.getChildAt(i)).getText().toString().equals(text)) return labels.getChildAt(i);
        throw new AssertionError("no label " + text);
    }

    @Test
    public void listsOtherAccountsBillsPageByPageSortedFilteredSearched() throws Exception {
        // Eleven bills of 100,000 up to 1,100,000 plus one type-3 bill give 12 from the seller,
        // and the buyer's own bill must not be listed. The first page holds 10, and scrolling to
        // position 10 loads the remaining 2.
        for (int i = 0; i < 11; i++) pcPublish(seller, "中国工商银行", 1, String.valueOf(100000 * (i + 1)));
        pcPublish(seller, "宁波银行", 3, "300000");
        pcPublish(buyer, "中国银行", 1, "500000");
        View page = hall();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        assertEquals(10, Robot.rows(list));
        list.scrollToPosition(10);
        settle();
        assertEquals(12, Robot.rows(list));
        assertEquals(false, names(page).contains("中国银行"));
        ViewGroup tags = row(list, 0).findViewById(R.id.hall_type); // the row's tag strip
        assertEquals(List.of("亿联", "无瑕疵"), List.of(((TextView) tags.getChildAt(0)).getText().toString(),
                ((TextView) tags.getChildAt(1)).getText().toString()));

        // The amount bar toggles its order: the first click puts 1,100,000.00 first, and the
        // second puts 100,000.00 first.
        for (String first : new String[]{"1100000.00", "100000.00"}) { // by amount: large first, then small first
            click(page.findViewById(R.id.bar_amount));
            settle();
            assertEquals(first, HallTest.<HallListEntity>data(list).get(0).getDraftAmount());
        }

        // Opening the sort panel, choosing the "城商" label and confirming leaves only the type-3
        // bill.
        click(page.findViewById(R.id.bar_sort));
        click(label(page.findViewById(R.id.draft_type), "城商"));
        click(page.findViewById(R.id.btn_sort));
        settle();
        assertEquals(List.of("宁波银行"), names(page));

        // tv_clear drops the type filter so the search is not limited to type 3. The LinkedHashSet
        // collapses the many matching rows to their one acceptor name while keeping order.
        click(page.findViewById(R.id.tv_clear));
        EditText search = page.findViewById(R.id.etSearch);
        search.requestFocus();
        search.setText("工商");
        search.clearFocus();
        settle();
        assertEquals(List.of("中国工商银行"), new ArrayList<>(new LinkedHashSet<>(names(page))));
    }

    @Test
    public void riskKeywordsMarkBillsAndPreferencesNarrow() throws Exception {
        // Only the second bill carries discernTag and the acceptor note "不得转让". The keyword page
        // offers that phrase as a label, and once it is chosen the filtered list marks keywords on
        // that bill alone.
        pcPublish(seller, "中国工商银行", 1, "1000000");
        pcPublish(seller, "中国工商银行", 1, "2000000", "discernTag", 1, "acceptorNotes", List.of("不得转让"));
        pcPublish(seller, "宁波银行", 3, "300000");
        View page = hall();
        click(page.findViewById(R.id.bar_sort));
        click(page.findViewById(R.id.riskDraftKey));
        HallRiskKeyActivity keys = Robot.follow(HallRiskKeyActivity.class);
        settle();
        click(label(keys.findViewById(R.id.labelsView), "不得转让"));
        click(keys.findViewById(R.id.btnConfirm));
        // returnTo hands the confirmed choice back to main, and the sort bar then shows the chosen
        // keyword.
        Robot.returnTo(main, keys);
        assertEquals("不得转让", text(page, R.id.riskDraftKey));
        click(page.findViewById(R.id.btn_sort));
        settle();
        List<String> marked = new ArrayList<>();
        for (HallListEntity e : HallTest.<HallListEntity>data(page.findViewById(R.id.recyclerView)))
            if (e.getDiscernEndorseConfig() != null) marked.addAll(e.getDiscernEndorseConfig().getFontKeyWords());
        assertEquals(List.of("不得转让"), marked);

        // Saving a preference rule without a name is refused with a toast. With a name and the
        // type-3 filter, it saves.
        click(page.findViewById(R.id.tv_like));
        click(page.findViewById(R.id.btn_add_like));
        EditLikeActivity edit = Robot.follow(EditLikeActivity.class);
        click(edit.findViewById(R.id.btn_save));
        assertEquals("偏好规则名称不能为空", toast());
        Robot.type(edit.findViewById(R.id.et_name), "城商票");
        click(label(edit.findViewById(R.id.draft_type), "城商"));
        click(edit.findViewById(R.id.btn_save));
        settle();
        assertEquals("保存成功", toast());
        Robot.returnTo(main, edit);
        settle();
        // The like list is measured and laid out by hand at 600×1000 because a RecyclerView
        // creates its row views only on layout. Without this, getChildAt(0) would have nothing to
        // read or click.
        RecyclerView likes = page.findViewById(R.id.like_list);
        likes.measure(0, 0);
        likes.layout(0, 0, 600, 1000);
        assertEquals("城商票", text(likes.getChildAt(0), R.id.tv_popup_like_name));
        // Applying the saved rule narrows the hall to the type-3 bill.
        click(likes.getChildAt(0));
        settle();
        assertEquals(List.of("宁波银行"), names(page));

        // Editing the rule, choosing the title bar's right text and confirming the dialog deletes
        // it, which leaves the like list empty.
        click(likes.getChildAt(0).findViewById(R.id.iv_popup_hall_like_edit));
        edit = Robot.follow(EditLikeActivity.class);
        click(((MyTitleBar) edit.findViewById(R.id.title_bar)).getRightTv()); // 删除
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        settle();
        assertEquals("删除成功!", toast());
        assertEquals(0, Robot.rows(likes));
    }

    @Test
    public void shareLinkListsTheSharedBills() throws Exception {
        pcPublish(seller, "中国工商银行", 1, "1000000");
        pcPublish(seller, "招商银行", 1, "600000");
        pcPublish(seller, "宁波银行", 3, "300000");
        // The first two bills in Hall.bills() order are shared. getShareNo returns a key in
        // randomNum, which the deep link passes as shareId.
        List<Object> shared = List.of(Hall.bills().get(0).get("orderNo"), Hall.bills().get(1).get("orderNo"));
        String key = Robot.api(seller, "/api/platform/draft/order/getShareNo", Map.of("orderNo", shared)).path("randomNum").asText();
        // The buyer signs in first. The link then opens through SplashActivity, later(2000) lets
        // the splash move on to MainActivity, and the dialog there leads to the shared list.
        hall();
        Robot.open(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("shendu://open?page=1&shareId=" + key)));
        Robot.later(2000);
        settle();
        assertEquals(MainActivity.class.getName(), Robot.nextStarted());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm)); // 立即查看
        ShareHallActivity list = Robot.follow(ShareHallActivity.class);
        settle();
        // Exactly the two shared bills are listed, in the order they were shared.
        assertEquals(List.of("中国工商银行", "招商银行"), names(list.getWindow().getDecorView()));
    }

    @Test
    public void takenBillBecomesAnOrderBothSee() throws Exception {
        // The bill carries the seller's mobile. The buyer gets a bank card, payment channel 1
        // opened on it and a 50 reward, since singleAcceptOrder below pays through that card and
        // channel.
        pcPublish(seller, "中国工商银行", 1, "1000000", "mobile", seller.mobile);
        String card = Money.addBankCard(buyer, "工商银行", "102100099996", "6222000011113333");
        Money.openChannel(buyer, 1, card);
        Money.grantReward(buyer, "50");
        View page = hall();
        click(row(page.findViewById(R.id.recyclerView), 0));
        OrderDetailActivity detail = Robot.follow(OrderDetailActivity.class);
        settle();
        assertEquals("获取联系方式", text(detail, R.id.btn_red_center)); // the lite build: taken by contact, on the PC site
        String no = (String) Hall.bills().get(0).get("orderNo");
        click(detail.findViewById(R.id.btn_red_right)); // 一键分享: the text with its link, no seller contacts
        settle();
        String shared = ((ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertFalse(shared, shared.contains("持票方联系方式"));
        // The regex uses (?s) so that "." also crosses line breaks, and keeps only the shareKey
        // query value. Looking that key up with the no-auth shareOrderList call returns this bill,
        // so the copied link points at it.
        String key = shared.replaceAll("(?s).*shareKey=([^&]+).*", "$1");
        assertEquals(no, Robot.api(buyer, "/order/noauth/api/v1/noauthAccess/shareOrderList", Map.of("timestamp", key))
                .path("list").get(0).path("orderNo").asText());
        // The buyer takes the bill through the API at a quoted price of 300, using the card and
        // channel set up above.
        Robot.api(buyer, "/api/platform/draft/order/singleAcceptOrder", Map.of("orderNo", no, "quotedPrice", "300",
                "paymentChannel", "1", "buyerTraderCorpBankCardId", card, "fastTrade", 0));

        // The seller then signs in on the same device. Their sold orders show the buyer's corp
        // name, and confirming through the order page and its dialog sets the bill's
        // transactionStatus to 13.
        switchTo("13900000011");
        click(tab(main, 4, MineFragment.class).findViewById(R.id.btn_seller));
        MyOrderActivity sold = Robot.follow(MyOrderActivity.class);
        settle();
        assertEquals(buyer.corpName, HallTest.<OrderBean>data(sold.findViewById(R.id.recyclerView)).get(0).getBuyCorpName());
        click(row(sold.findViewById(R.id.recyclerView), 0));
        OrderDetailActivity confirm = Robot.follow(OrderDetailActivity.class);
        settle();
        assertEquals("确认订单", text(confirm, R.id.btn_red_right));
        click(confirm.findViewById(R.id.btn_red_right));
        settle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm)); // ConfirmOrderDialog
        settle();
        assertEquals(13, Hall.bills().get(0).get("transactionStatus"));

        // Back as the buyer, the bought orders list this bill first.
        switchTo("13900000022");
        click(tab(main, 4, MineFragment.class).findViewById(R.id.btn_buyer));
        MyOrderActivity bought = Robot.follow(MyOrderActivity.class);
        settle();
        assertEquals(no, HallTest.<OrderBean>data(bought.findViewById(R.id.recyclerView)).get(0).getOrderNo());
    }
}
