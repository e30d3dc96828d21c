package com.example.shendu;

import static com.example.shendu.PublishTest.signIn;
import static com.example.shendu.Robot.click;
import static com.example.shendu.Robot.settle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shendu.activity.EditLikeActivity;
import com.example.shendu.activity.HallRiskKeyActivity;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.activity.ShareHallActivity;
import com.example.shendu.activity.SplashActivity;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.bean.HallListEntity;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.fragment.main.HallFragment;
import com.example.shendu.util.http.SSLSocketFactoryImpl;
import com.example.shendu.util.http.X509TrustManagerImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;

import backend.Backend;
import backend.Hall;
import backend.Money;
import backend.Store;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class HallTest {
    private Store.Account seller, buyer;
    private String buyerCard;
    private static int drafts;

    @Before
    public void setUp() throws Exception {
        Robot.backend();
        seller = Backend.store().register("13900000011", "abc12345", "卖方企业");
        buyer = Backend.store().register("13900000022", "abc12345", "买方企业");
        seller.corpStatus = buyer.corpStatus = 2;
        buyerCard = Money.addBankCard(buyer, "工商银行", "102100099996", "6222000011113333");
        Money.openChannel(buyer, 1, buyerCard);
    }

    /** A bill the account publishes on the PC site (the same publish route the app posts to). */
    static String pcPublish(Store.Account a, String acceptor, int type, String amount, Object... more) throws Exception {
        Map<String, Object> m = new LinkedHashMap<>(Map.of("draftNo", String.format("1301100000012202301010%08d", ++drafts),
                "acceptorName", acceptor, "acceptorType", type, "draftAmount", amount, "lakhDeduction", "300",
                "annualInterest", "2.1", "maturityDate", LocalDate.now().plusMonths(6).toString(), "acceptYillionpay", 1,
                "agentOrder", "0"));
        for (int i = 0; i < more.length; i += 2) m.put((String) more[i], more[i + 1]);
        post(a, "/api/app/draft/postOrder", m);
        return (String) m.get("draftNo");
    }

    /** A request the account's other client (the PC site) sends; returns the reply's data. */
    static JsonNode post(Store.Account a, String path, Object body) throws Exception {
        X509TrustManagerImpl trust = new X509TrustManagerImpl();
        OkHttpClient client = new OkHttpClient.Builder().sslSocketFactory(new SSLSocketFactoryImpl(trust), trust).build();
        String token = a.token != null ? a.token : Backend.store().issueToken(a);
        Request request = new Request.Builder().url("https://api.example" + path).header("accessToken", token)
                .post(RequestBody.create(MediaType.parse("application/json"), Backend.JSON.writeValueAsString(body))).build();
        try (Response response = client.newCall(request).execute()) {
            JsonNode reply = Backend.JSON.readTree(response.body().string());
            assertEquals(reply.toString(), 200, reply.path("code").asInt());
            return reply.path("data");
        }
    }

    static List<HallListEntity> rows(View page) {
        return new ArrayList<>(((BaseQuickAdapter<HallListEntity, ?>) ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter()).getData());
    }

    @Test
    public void hallListsOtherAccountsBills() throws Exception {
        for (int i = 0; i < 11; i++) pcPublish(seller, "中国工商银行", 1, String.valueOf(100000 * (i + 1)));
        pcPublish(seller, "宁波银行", 3, "300000");
        pcPublish(buyer, "中国银行", 1, "500000");
        signIn("13900000022", "abc12345");
        MainActivity main = Robot.open(MainActivity.class);
        settle();
        View page = PublishTest.fragment(main, HallFragment.class).requireView();
        List<HallListEntity> rows = rows(page);
        assertEquals(10, rows.size());
        RecyclerView list = page.findViewById(R.id.recyclerView);
        list.scrollToPosition(rows.size());
        settle();
        assertEquals(12, rows(page).size());

        click(page.findViewById(R.id.bar_amount)); // 金额: large first, then small first
        settle();
        assertEquals("1100000.00", rows(page).get(0).getDraftAmount());
        click(page.findViewById(R.id.bar_amount));
        settle();
        assertEquals("100000.00", rows(page).get(0).getDraftAmount());

        click(page.findViewById(R.id.bar_sort)); // 筛选: 城商 only
        click(((ViewGroup) page.findViewById(R.id.draft_type)).getChildAt(3));
        click(page.findViewById(R.id.btn_sort));
        settle();
        assertEquals(List.of("宁波银行"), names(page));

        click(page.findViewById(R.id.tv_clear)); // search by acceptor
        EditText search = page.findViewById(R.id.etSearch);
        search.requestFocus();
        search.setText("工商");
        search.clearFocus();
        settle();
        assertEquals(List.of("中国工商银行"), new ArrayList<>(new java.util.LinkedHashSet<>(names(page))));
    }

    @Test
    public void riskKeywordsMarkAndPreferencesNarrow() throws Exception {
        pcPublish(seller, "中国工商银行", 1, "1000000");
        pcPublish(seller, "中国工商银行", 1, "2000000", "discernTag", 1, "acceptorNotes", List.of("不得转让"));
        pcPublish(seller, "宁波银行", 3, "300000");
        signIn("13900000022", "abc12345");
        MainActivity main = Robot.open(MainActivity.class);
        settle();
        View page = PublishTest.fragment(main, HallFragment.class).requireView();
        assertEquals(3, rows(page).size());

        click(page.findViewById(R.id.bar_sort));
        click(page.findViewById(R.id.riskDraftKey));
        HallRiskKeyActivity keys = Robot.follow(HallRiskKeyActivity.class);
        settle();
        click(label(keys.findViewById(R.id.labelsView), "不得转让"));
        click(keys.findViewById(R.id.btnConfirm));
        Robot.returnTo(main, keys);
        assertEquals("不得转让", PublishTest.text(page, R.id.riskDraftKey));
        click(page.findViewById(R.id.btn_sort));
        settle();
        List<String> marked = new ArrayList<>();
        for (HallListEntity e : rows(page))
            if (e.getDiscernEndorseConfig() != null) marked.addAll(e.getDiscernEndorseConfig().getFontKeyWords());
        assertEquals(List.of("不得转让"), marked);

        click(page.findViewById(R.id.tv_like));
        click(page.findViewById(R.id.btn_add_like));
        EditLikeActivity edit = Robot.follow(EditLikeActivity.class);
        click(edit.findViewById(R.id.btn_save));
        assertEquals("偏好规则名称不能为空", ShadowToast.getTextOfLatestToast());
        Robot.type(edit.findViewById(R.id.et_name), "城商票");
        click(((ViewGroup) edit.findViewById(R.id.draft_type)).getChildAt(3));
        click(edit.findViewById(R.id.btn_save));
        settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Robot.returnTo(main, edit);
        settle();
        RecyclerView likes = page.findViewById(R.id.like_list);
        likes.measure(0, 0);
        likes.layout(0, 0, 600, 1000);
        assertEquals("城商票", PublishTest.text(likes.getChildAt(0), R.id.tv_popup_like_name));
        click(likes.getChildAt(0));
        settle();
        assertEquals(List.of("宁波银行"), names(page));
    }

    @Test
    public void shareLinkListsSharedBills() throws Exception {
        pcPublish(seller, "中国工商银行", 1, "1000000");
        pcPublish(seller, "招商银行", 1, "600000");
        pcPublish(seller, "宁波银行", 3, "300000");
        List<Object> shared = List.of(Hall.bills().get(0).get("orderNo"), Hall.bills().get(1).get("orderNo"));
        String key = post(seller, "/api/platform/draft/order/getShareNo", Map.of("orderNo", shared)).path("randomNum").asText();
        signIn("13900000022", "abc12345");
        MMKVUtil.putData("PRIVACY_POLICY", true);
        MainActivity main = Robot.open(MainActivity.class);
        settle();
        Robot.open(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("shendu://open?page=1&shareId=" + key)));
        Robot.later(2000);
        settle();
        assertEquals(MainActivity.class.getName(), Robot.nextStarted());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        ShareHallActivity list = Robot.follow(ShareHallActivity.class);
        settle();
        assertEquals(List.of("中国工商银行", "招商银行"), names(list.findViewById(android.R.id.content)));
    }

    @Test
    public void takenBillBecomesAnOrderBothSee() throws Exception {
        pcPublish(seller, "中国工商银行", 1, "1000000", "mobile", seller.mobile);
        String card = Money.addBankCard(seller, "工商银行", "102100099996", "6222000011114444");
        Money.openChannel(seller, 1, card);
        Money.grantReward(buyer, "50");
        signIn("13900000022", "abc12345");
        MainActivity main = Robot.open(MainActivity.class);
        settle();
        View page = PublishTest.fragment(main, HallFragment.class).requireView();
        click(((RecyclerView) page.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView);
        OrderDetailActivity detail = Robot.follow(OrderDetailActivity.class);
        settle();
        assertEquals("获取联系方式", PublishTest.text(detail, R.id.btn_red_center));
        String no = (String) Hall.bills().get(0).get("orderNo");
        post(buyer, "/api/platform/draft/order/singleAcceptOrder", Map.of("orderNo", no, "quotedPrice", "300",
                "paymentChannel", "1", "buyerTraderCorpBankCardId", buyerCard, "fastTrade", 0));

        signIn("13900000011", "abc12345");
        MyOrderActivity sold = Robot.open(MyOrderActivity.class, new Intent().putExtra("type", MyOrderActivity.TYPE_DQR).putExtra("from", true));
        settle();
        assertEquals("买方企业", orders(sold).get(0).getBuyCorpName());
        click(((RecyclerView) sold.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView);
        OrderDetailActivity confirm = Robot.follow(OrderDetailActivity.class);
        settle();
        TextView button = confirm.findViewById(R.id.btn_red_right);
        assertEquals("确认订单", button.getText().toString());
        click(button);
        settle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm));
        settle();
        assertEquals(13, Hall.bills().get(0).get("transactionStatus"));

        signIn("13900000022", "abc12345");
        MyOrderActivity bought = Robot.open(MyOrderActivity.class, new Intent().putExtra("type", MyOrderActivity.TYPE_DZF).putExtra("from", false));
        settle();
        assertEquals(no, orders(bought).get(0).getOrderNo());
    }

    static List<OrderBean> orders(Activity a) {
        return ((BaseQuickAdapter<OrderBean, ?>) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    static View label(ViewGroup labels, String text) {
        for (int i = 0; i < labels.getChildCount(); i++)
            if (((TextView) labels.getChildAt(i)).getText().toString().equals(text)) return labels.getChildAt(i);
        throw new AssertionError("no label " + text);
    }

    static List<String> names(View page) {
        List<String> out = new ArrayList<>();
        for (HallListEntity e : rows(page)) out.add(e.getAcceptorName());
        return out;
    }
}
