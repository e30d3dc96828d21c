/*
 * Sets up the order tests. Before each test it calls backend() and start(), keeps the MainActivity
 * that start returns, and creates the seller and buyer accounts with the shared password PWD. It
 * then registers a bank card for the buyer, opens channel 1 on that card and grants the buyer
 * "500". Subclasses drive an order through the backend API: publish has the seller post a bill and
 * finds its order number, take has the buyer accept it with the card, step posts one trade step,
 * and order reads the order back. screen, beans and item inspect the app's list screens under
 * Robolectric.
 */
package com.example.shendu;

import static com.example.shendu.Robot.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.util.MMKVUtil;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Money;
import backend.Store;

/** The order jobs' start: a seller, and a buyer with a verified bank card, an open channel and meters. */
abstract class Trading {
    static final String PWD = "pass1234";
    MainActivity main;
    Store.Account seller, buyer;
    String card;

    @Before
    public void setUp() throws Exception {
        backend();
        main = start();
        seller = account("13800000001", PWD, true);
        buyer = account("13800000002", PWD, true);
        // The card id returned here is kept in card, because openChannel binds channel 1 to it and
        // take pays from it.
        card = Money.addBankCard(buyer, "招商银行上海分行", "308290003020", "6214000000000001");
        Money.openChannel(buyer, 1, card);
        Money.grantReward(buyer, "500");
    }

    /** The seller publishes a bill (publishing is another job's); returns its order number. */
    String publish(String draftNo, String acceptor, Object... extra) throws Exception {
        // Default fields for every bill, with maturity six months from today, so the date moves
        // with the run. The HashMap copy is needed because Map.of is immutable and the extras are
        // put into it below.
        Map<String, Object> b = new HashMap<>(Map.of("draftNo", draftNo, "acceptorName", acceptor,
                "maturityDate", LocalDate.now().plusMonths(6).toString(), "draftAmount", "1000000",
                "lakhDeduction", "1500", "annualInterest", "3.0", "acceptYillionpay", 1));
        // extra is read as key/value pairs, so publish(no, acc, "draftAmount", "500000") replaces
        // the default amount. An odd count throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < extra.length; i += 2) b.put((String) extra[i], extra[i + 1]);
        api(seller, "/api/app/draft/postOrder", b);
        // The post's response is ignored: the order number is found by scanning the seller's
        // rowList for the same draftNo, and a draftNo the list lacks ends in an AssertionError
        // naming it.
        for (JsonNode r : api(seller, "/api/platform/draft/order/listTraderCorpOder", Map.of()).path("rowList"))
            if (r.path("draftNo").asText().equals(draftNo)) return r.path("orderNo").asText();
        throw new AssertionError(draftNo);
    }

    /** The buyer takes the bill on the PC site: the app (lite) takes none. */
    String take(String no) throws Exception {
        // Pays on channel "1", the one opened in setUp, from the buyer's card.
        api(buyer, "/api/platform/draft/order/singleAcceptOrder", Map.of("orderNo", no, "quotedPrice", "1500",
                "paymentChannel", "1", "buyerTraderCorpBankCardId", card));
        // Returning the same number lets calls chain, as in step(buyer, take(publish(...)), code).
        return no;
    }

    /**
     * Posts one trade step, named by code, for a single order as account a. Extra pairs are added
     * as in publish.
     */
    void step(Store.Account a, String no, String code, Object... extra) throws Exception {
        Map<String, Object> b = new HashMap<>(Map.of("orderNoList", List.of(no), "orderStepsEnumCode", code));
        for (int i = 0; i < extra.length; i += 2) b.put((String) extra[i], extra[i + 1]);
        api(a, "/api/platform/draft/order/singleExecuteOrderTradeStep", b);
    }

    JsonNode order(String no) throws Exception {
        // Always read as the seller, whichever account made the last step.
        return api(seller, "/api/platform/draft/order/getTraderCorpOrderInfo/" + no, Map.of());
    }

    /** A list screen opened with the extras the Mine page gives it, signed in as the account. */
    <T extends Activity> T screen(Class<T> screen, Store.Account a, boolean sell, int type) {
        // Signs in through LoginActivity only when the stored mobile differs from the account's,
        // so repeated screens for one account skip the login.
        if (!a.mobile.equals(MMKVUtil.getUserMobile())) signInAt(open(LoginActivity.class), a.mobile, PWD);
        // sell travels as the extra "from" and type as "type".
        T list = open(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("from", sell).putExtra("type", type));
        settle();
        return list;
    }

    static List<?> beans(Activity a) {
        // Reads the adapter data of the view with id recyclerView. A screen whose adapter is not a
        // BaseQuickAdapter throws ClassCastException here.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    static View item(Activity a, int i) {
        // Hands the same recyclerView to Robot's row with position i.
        return row((RecyclerView) a.findViewById(R.id.recyclerView), i);
    }
}
