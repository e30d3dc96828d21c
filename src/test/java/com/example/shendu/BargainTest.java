package com.example.shendu;

import static com.example.shendu.Robot.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.order.BargainingActivity;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.bean.BargainingBean;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.util.MMKVUtil;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import backend.Money;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class BargainTest {
    static final String PWD = "pass1234";
    Store.Account seller, buyer;
    String no;

    @Before
    public void setUp() throws Exception {
        backend();
        seller = account("13800000001", PWD, true);
        buyer = account("13800000002", PWD, true);
        String card = Money.addBankCard(buyer, "招商银行上海分行", "308290003020", "6214000000000001");
        Money.openChannel(buyer, 1, card);
        Money.grantReward(buyer, "500");
        api(seller, "/api/app/draft/postOrder", Map.of("draftNo", "100000000000000000000000000061", "acceptorName", "工商银行",
                "maturityDate", LocalDate.now().plusMonths(6).toString(), "draftAmount", "1000000", "lakhDeduction", "1500",
                "annualInterest", "3.0", "acceptYillionpay", 1, "bargaining", 1, "bargainingLimit", "500"));
        no = api(seller, "/api/platform/draft/order/listTraderCorpOder", Map.of()).path("rowList").get(0).path("orderNo").asText();
        // the first offer is made on the PC site: the app offers only again, from its bargaining list
        api(buyer, "/api/platform/draft/bargain/postBargain", Map.of("orderNo", no, "lakhFee", "1500", "annualInterest", "3.0",
                "paymentChannel", "1", "traderCorpBankCardId", card, "limitTime", "12", "bidLakhFee", "1800", "bidAnnualInterest", "3.6"));
    }

    /** A list screen as the Mine page opens it, signed in as the account. */
    <T extends Activity> T screen(Class<T> screen, Store.Account a, boolean sell, int type) {
        if (!a.mobile.equals(MMKVUtil.getUserMobile())) signInAt(open(LoginActivity.class), a.mobile, PWD);
        T list = open(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("from", sell).putExtra("type", type));
        settle();
        return list;
    }

    static List<?> rows(Activity a) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    static View row(Activity a, int i) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static View overlay(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void refusedOfferIsMadeAgainCounteredAndAgreed() throws Exception {
        BargainingActivity list = screen(BargainingActivity.class, seller, true, 0);
        click(text(row(list, 0), "拒绝"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        settle();
        assertTrue(rows(list).isEmpty());
        // the buyer offers again; the seller's new price in between is caught and reloaded
        list = screen(BargainingActivity.class, buyer, false, 2);
        assertEquals(3, ((BargainingBean) rows(list).get(0)).getBargainingState());
        click(text(row(list, 0), "再次议价"));
        settle();
        View offer = overlay(list);
        api(seller, "/api/platform/draft/order/singleExecuteOrderTradeStep", Map.of("orderNoList", List.of(no), "orderStepsEnumCode", "27",
                "updateQuotedPriceRequest", Map.of("lakhDeduction", "1400", "annualInterest", "2.8", "bargaining", 1, "bargainingLimit", "500")));
        for (int i = 0; i < 2; i++) {
            type(offer.findViewById(R.id.unitEditText), "200");
            click(offer.findViewById(R.id.btnConfirm));
            settle();
            if (i > 0) break;
            View changed = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            text(changed, "价格已更改，请重新发起议价");
            click(changed.findViewById(R.id.btn_confirm));
            settle();
        }
        assertNull(offer.getParent());
        // the seller counters, the buyer agrees: the order follows at that price
        list = screen(BargainingActivity.class, seller, true, 0);
        BargainingBean bargain = (BargainingBean) rows(list).get(0);
        assertEquals("1600", bargain.getBidLakhFee());
        assertEquals(2, bargain.getBargainCount());
        click(text(row(list, 0), "还价"));
        View counter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(counter.findViewById(R.id.unitEditText), "100");
        click(counter.findViewById(R.id.btnConfirm));
        settle();
        list = screen(BargainingActivity.class, buyer, false, 0);
        click(text(row(list, 0), "同意"));
        settle();
        JsonNode order = api(buyer, "/api/platform/draft/order/getTraderCorpOrderInfo/" + no, Map.of());
        assertEquals(13, order.path("transactionStatus").asInt());
        assertEquals("1500", order.path("lakhFee").asText());
        click(text(list.findViewById(R.id.mlablesView), "议价成功"));
        settle();
        assertEquals(no, ((BargainingBean) rows(list).get(0)).getOrderNo());
        MyOrderActivity orders = screen(MyOrderActivity.class, buyer, false, MyOrderActivity.TYPE_DZF);
        assertEquals(no, ((OrderBean) rows(orders).get(0)).getOrderNo());
    }

    @Test
    public void offerAgreedBySellerBecomesTheOrder() throws Exception {
        BargainingActivity list = screen(BargainingActivity.class, seller, true, 0);
        click(text(row(list, 0), "同意"));
        settle();
        assertTrue(rows(list).isEmpty());
        JsonNode order = api(seller, "/api/platform/draft/order/getTraderCorpOrderInfo/" + no, Map.of());
        assertEquals(buyer.corpId, order.path("buyerCorpId").asText());
        assertEquals("1800", order.path("lakhFee").asText());
        MyOrderActivity orders = screen(MyOrderActivity.class, seller, true, MyOrderActivity.TYPE_DZF);
        assertEquals(no, ((OrderBean) rows(orders).get(0)).getOrderNo());
    }
}
