/*
 * Robolectric tests of bargaining on a published bill order, built on Trading's helpers for
 * seller, buyer and their screens. Before each test, one order is published with bargaining set
 * and the buyer's first offer is posted straight to the API. The tests then act on each side's
 * bargaining list and check the list beans, the order record read back by number, and the orders
 * screen.
 */
package com.example.shendu;

import static com.example.shendu.Robot.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.example.shendu.activity.order.BargainingActivity;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.bean.BargainingBean;
import com.example.shendu.bean.OrderBean;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BargainTest extends Trading {
    /**
     * Order number returned by publish, used to read the order back.
     */
    String no;

    @Before
    public void offer() throws Exception {
        no = publish("100000000000000000000000000061", "工商银行", "bargaining", 1, "bargainingLimit", "500");
        // the first offer is made on the PC site: the app offers only again, from its bargaining list
        api(buyer, "/api/platform/draft/bargain/postBargain", Map.of("orderNo", no, "lakhFee", "1500", "annualInterest", "3.0",
                "paymentChannel", "1", "traderCorpBankCardId", card, "limitTime", "12", "bidLakhFee", "1800", "bidAnnualInterest", "3.6"));
    }

    /**
     * Returns the last child of the content view, the view most recently added on top.
     */
    static View overlay(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void refusedOfferIsMadeAgainCounteredAndAgreed() throws Exception {
        BargainingActivity list = screen(BargainingActivity.class, seller, true, 0);
        // The seller refuses and confirms the dialog; the offer then leaves the seller's list.
        click(text(item(list, 0), "拒绝"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        settle();
        assertTrue(beans(list).isEmpty());
        // the buyer offers again; the seller's new price in between is caught and reloaded
        list = screen(BargainingActivity.class, buyer, false, 2);
        // After the refusal, the buyer's row shows bargaining state 3.
        assertEquals(3, ((BargainingBean) beans(list).get(0)).getBargainingState());
        click(text(item(list, 0), "再次议价"));
        settle();
        View offer = overlay(list);
        click(offer.findViewById(R.id.btnConfirm)); // a blank bid is refused
        settle();
        assertEquals("请填写您的加价", toast());
        // Moves the seller's quote to 1400 while the buyer's offer panel is open.
        step(seller, no, "27", "updateQuotedPriceRequest", Map.of("lakhDeduction", "1400", "annualInterest", "2.8",
                "bargaining", 1, "bargainingLimit", "500"));
        // The first pass hits the changed-price dialog, whose confirm reloads; the second pass
        // sends the same bid of 200 and breaks.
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
        // Once the bid is sent, the panel is detached from the window.
        assertNull(offer.getParent());
        // the seller counters, the buyer agrees: the order follows at that price
        list = screen(BargainingActivity.class, seller, true, 0);
        BargainingBean bargain = (BargainingBean) beans(list).get(0);
        // 1600 is the seller's new 1400 plus the bid of 200, and this is the second offer.
        assertEquals("1600", bargain.getBidLakhFee());
        assertEquals(2, bargain.getBargainCount());
        click(text(item(list, 0), "还价"));
        View counter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(counter.findViewById(R.id.btnConfirm)); // a blank counter-price is refused
        assertEquals("请输入您的还价", toast());
        // A counter of 100 brings the price to 1500.
        type(counter.findViewById(R.id.unitEditText), "100");
        click(counter.findViewById(R.id.btnConfirm));
        settle();
        list = screen(BargainingActivity.class, buyer, false, 0);
        click(text(item(list, 0), "同意"));
        settle();
        JsonNode order = order(no);
        assertEquals(13, order.path("transactionStatus").asInt());
        // The order takes 1500, the bid of 1600 minus the counter of 100.
        assertEquals("1500", order.path("lakhFee").asText());
        // The success label filters the list to the settled bargain.
        click(text(list.findViewById(R.id.mlablesView), "议价成功"));
        settle();
        assertEquals(no, ((BargainingBean) beans(list).get(0)).getOrderNo());
        MyOrderActivity orders = screen(MyOrderActivity.class, buyer, false, MyOrderActivity.TYPE_DZF);
        assertEquals(no, ((OrderBean) beans(orders).get(0)).getOrderNo());
    }

    @Test
    public void offerAgreedBySellerBecomesTheOrder() throws Exception {
        BargainingActivity list = screen(BargainingActivity.class, seller, true, 0);
        click(text(item(list, 0), "同意"));
        settle();
        assertTrue(beans(list).isEmpty());
        JsonNode order = order(no);
        assertEquals(buyer.corpId, order.path("buyerCorpId").asText());
        // The order takes the posted bidLakhFee of 1800, not the lakhFee of 1500.
        assertEquals("1800", order.path("lakhFee").asText());
        MyOrderActivity orders = screen(MyOrderActivity.class, seller, true, MyOrderActivity.TYPE_DZF);
        assertEquals(no, ((OrderBean) beans(orders).get(0)).getOrderNo());
    }
}
