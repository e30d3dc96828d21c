package com.example.shendu;

import static com.example.shendu.Robot.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.activity.EndorseActivity;
import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.ReceiveActivity;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.adapter.MyOrderAdapter;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.util.MMKVUtil;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;
import backend.Money;
import backend.Orders;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    static final String PWD = "pass1234";
    Store.Account seller, buyer;
    String card;

    @Before
    public void setUp() throws Exception {
        backend();
        seller = corp("13800000001", PWD);
        buyer = corp("13800000002", PWD);
        card = Money.addBankCard(buyer, "招商银行上海分行", "308290003020", "6214000000000001");
        Money.openChannel(buyer, 1, card);
        Money.grantReward(buyer, "500");
    }

    /** The seller publishes a bill (on the PC site); returns its order number. */
    String publish(String draftNo, String acceptor, Object... extra) throws Exception {
        Map<String, Object> b = new HashMap<>(Map.of("draftNo", draftNo, "acceptorName", acceptor,
                "maturityDate", LocalDate.now().plusMonths(6).toString(), "draftAmount", "1000000",
                "lakhDeduction", "1500", "annualInterest", "3.0", "acceptYillionpay", 1));
        for (int i = 0; i < extra.length; i += 2) b.put((String) extra[i], extra[i + 1]);
        api(seller, "/api/app/draft/postOrder", b);
        for (JsonNode r : api(seller, "/api/platform/draft/order/listTraderCorpOder", Map.of()).path("rowList"))
            if (r.path("draftNo").asText().equals(draftNo)) return r.path("orderNo").asText();
        throw new AssertionError(draftNo);
    }

    /** The buyer takes the bill on the PC site (the app takes none). */
    String take(String no) throws Exception {
        api(buyer, "/api/platform/draft/order/singleAcceptOrder", Map.of("orderNo", no, "quotedPrice", "1500",
                "paymentChannel", "1", "buyerTraderCorpBankCardId", card));
        return no;
    }

    JsonNode order(String no) throws Exception {
        return api(seller, "/api/platform/draft/order/getTraderCorpOrderInfo/" + no, Map.of());
    }

    /** My orders of one side and status tab, as the Mine page opens them, signed in as the account. */
    MyOrderActivity orders(Store.Account a, boolean sell, int type) {
        if (!a.mobile.equals(MMKVUtil.getUserMobile())) signIn(open(LoginActivity.class), a.mobile, PWD);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class);
        i.putExtra("type", type).putExtra("from", sell);
        MyOrderActivity list = open(MyOrderActivity.class, i);
        settle();
        return list;
    }

    static List<OrderBean> rows(MyOrderActivity a) {
        return ((MyOrderAdapter) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    static View row(MyOrderActivity a, int i) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void tradeStepsRunFromBothSides() throws Exception {
        String no = take(publish("100000000000000000000000000001", "工商银行"));
        // the seller confirms the taken order from the list
        MyOrderActivity list = orders(seller, true, MyOrderActivity.TYPE_DQR);
        click(text(row(list, 0), "确认订单"));
        settle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm));
        settle();
        assertEquals(13, order(no).path("transactionStatus").asInt());
        assertTrue(rows(list).isEmpty());
        // the buyer pays at the cashier: unpaid until the provider reports it
        list = orders(buyer, false, MyOrderActivity.TYPE_DZF);
        click(text(row(list, 0), "付款"));
        assertEquals(WebViewActivity.class.getName(), nextStarted());
        assertEquals(13, order(no).path("transactionStatus").asInt());
        Orders.markPaid(no);
        // the seller endorses from the order detail
        list = orders(seller, true, MyOrderActivity.TYPE_DBS);
        click(text(row(list, 0), "完成背书"));
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        settle();
        click(text(detail, "完成背书"));
        EndorseActivity endorse = follow(EndorseActivity.class);
        click(endorse.findViewById(R.id.btn_endorse));
        settle();
        assertTrue(endorse.isFinishing() && detail.isFinishing());
        assertEquals(16, order(no).path("transactionStatus").asInt());
        // the buyer signs for it: the endorser's name and the SMS code are checked
        list = orders(buyer, false, MyOrderActivity.TYPE_DQS);
        click(text(row(list, 0), "签收解付"));
        ReceiveActivity receive = follow(ReceiveActivity.class);
        type(receive.findViewById(R.id.etCompany), "别的企业");
        type(receive.findViewById(R.id.etCode), "000000");
        click(receive.findViewById(R.id.btnSubmit));
        assertEquals("背书企业名称不正确", ShadowToast.getTextOfLatestToast());
        type(receive.findViewById(R.id.etCompany), seller.corpName);
        click(receive.findViewById(R.id.btnSubmit));
        settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        click(receive.findViewById(R.id.btn_code));
        settle();
        type(receive.findViewById(R.id.etCode), Backend.store().smsCode(buyer.mobile));
        click(receive.findViewById(R.id.btnSubmit));
        settle();
        assertTrue(receive.isFinishing());
        assertEquals(5, order(no).path("orderStatus").asInt());
        // the buyer rates the seller on the finished order
        list = orders(buyer, false, MyOrderActivity.TYPE_DDWC);
        row(list, 0).performClick();
        detail = follow(OrderDetailActivity.class);
        settle();
        click(text(detail, "立即评价"));
        click(text(detail, "提交"));
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());
        android.view.ViewGroup content = detail.findViewById(android.R.id.content);
        ((RatingBar) content.getChildAt(content.getChildCount() - 1).findViewById(R.id.ratingBar)).setRating(5);
        click(text(detail, "提交"));
        settle();
        assertEquals(5, api(buyer, "/operation/api/v1/evaluate/queryOrderEvaluateFraction",
                Map.of("orderId", no, "evaluateType", 1)).path("evaluateFraction").asInt());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ratingView).getVisibility());
    }
}
