/*
 * Robolectric tests of bill-order trading through the order screens, from both the seller's side
 * and the buyer's side. They cover list filters, search and batch take-down, batch signing and
 * cancelling with SMS codes, cancel requests agreed by the other side, paying after switching the
 * endorse card, buying a contact with meters, and the full confirm, pay, endorse, sign and rate
 * path. Orders are prepared with publish, take and step from Trading plus Orders and Money; the
 * screens are then driven, and results are read back from the backend's order JSON through
 * order(). Status fields are compared as the numbers the backend stores.
 */
package com.example.shendu;

import static com.example.shendu.Robot.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import android.widget.SeekBar;

import com.example.shendu.activity.EndorseActivity;
import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.ReceiveActivity;
import com.example.shendu.activity.order.BatchSignActivity;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.bean.OrderBean;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Backend;
import backend.Money;
import backend.Orders;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class OrderTest extends Trading {
    /** A taken order brought to 待签收 (confirmed, paid by the provider, endorsed). */
    String endorsed(String draftNo) throws Exception {
        String no = take(publish(draftNo, "工商银行"));
        step(seller, no, "6");
        // Orders.markPaid records the payment on the backend, so the order counts as paid without
        // going through the cashier screen.
        Orders.markPaid(no);
        step(seller, no, "14");
        return no;
    }

    /**
     * Opens MyOrderActivity as account a, on the seller side when sell is true, at the tab given
     * by type such as TYPE_DQS, through Trading's screen.
     */
    MyOrderActivity orders(Store.Account a, boolean sell, int type) {
        return screen(MyOrderActivity.class, a, sell, type);
    }

    /**
     * Depth-first search for the first NumberPicker under v, returning null when the tree has
     * none; a matching child is searched twice, once to test it and once to return the result.
     */
    static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (wheel(((ViewGroup) v).getChildAt(i)) != null) return wheel(((ViewGroup) v).getChildAt(i));
        return null;
    }

    @Test
    public void sellerListFollowsTabsSearchAndBatchTakeDown() throws Exception {
        // Four orders are published, three with one bank name and one with another, and the last
        // of the first kind is taken.
        publish("100000000000000000000000000011", "工商银行");
        publish("100000000000000000000000000012", "工商银行");
        publish("100000000000000000000000000013", "建设银行");
        take(publish("100000000000000000000000000014", "工商银行"));
        signIn(main, seller.mobile, PWD);
        click(main.findViewById(R.id.btn_seller));
        MyOrderActivity list = follow(MyOrderActivity.class);
        settle();
        // All four are listed; the 待接单 filter drops the taken one, leaving 3.
        assertEquals(4, beans(list).size());
        click(text(list.findViewById(R.id.mlablesView), "待接单"));
        settle();
        assertEquals(3, beans(list).size());
        click(list.findViewById(R.id.title_bar_menu));
        // Searching 工商 keeps the two untaken orders that carry that bank name.
        type(list.findViewById(R.id.etAcceptance), "工商");
        click(list.findViewById(R.id.btnSearch));
        settle();
        assertEquals(2, beans(list).size());
        TextView batch = list.findViewById(R.id.btn_delete);
        assertEquals("批量下架", batch.getText().toString());
        click(batch);
        // Batch take-down with nothing checked only shows a toast.
        assertEquals("请选择订单", ShadowToast.getTextOfLatestToast());
        String first = ((OrderBean) beans(list).get(0)).getOrderNo();
        item(list, 0).findViewById(R.id.checkBox).performClick();
        click(batch);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        settle();
        // The checked order is taken down, with orderStatus 7, and leaves the 待接单 list.
        assertEquals(7, order(first).path("orderStatus").asInt());
        assertEquals(1, beans(list).size());
        click(text(list.findViewById(R.id.mlablesView), "订单下架"));
        settle();
        // The 订单下架 filter then lists exactly that order.
        assertEquals(first, ((OrderBean) beans(list).get(0)).getOrderNo());
        TabLayout tabs = list.findViewById(R.id.tabLayout); // to history and back: 订单下架 is picked again, its order listed once
        click(tabs.getTabAt(1).view);
        click(tabs.getTabAt(0).view);
        assertEquals(1, beans(list).size());
    }

    @Test
    public void buyerSignsSeveralOrdersWithOneSmsCode() throws Exception {
        // Two orders, both brought to the signing stage, which the assertion below shows as
        // transactionStatus 16.
        String a = endorsed("100000000000000000000000000021"), b = endorsed("100000000000000000000000000022");
        MyOrderActivity list = orders(buyer, false, MyOrderActivity.TYPE_DQS);
        assertEquals(2, beans(list).size());
        item(list, 0).findViewById(R.id.checkBox).performClick();
        item(list, 1).findViewById(R.id.checkBox).performClick();
        click(text(list, "批量签收"));
        // turning the phone recreates the page, which keeps the chosen orders
        BatchSignActivity sign = followController(BatchSignActivity.class).recreate().get();
        // The recreated page keeps both choices and shows 已选2张.
        settle();
        assertEquals("已选2张", ((TextView) sign.findViewById(R.id.tvCount)).getText().toString());
        click(sign.findViewById(R.id.btnConfirm));
        // An empty code is refused before any request is made.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        View etCode = sign.findViewById(R.id.etCode);
        type(etCode.findViewById(R.id.editText), "000000");
        click(sign.findViewById(R.id.btnConfirm));
        settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong code leaves the order at transactionStatus 16.
        assertEquals(16, order(a).path("transactionStatus").asInt());
        click(etCode.findViewById(R.id.btnCode));
        settle();
        // The code sent to the buyer's mobile, read from the backend store, signs both orders at
        // once: each reaches orderStatus 5 and the list empties.
        type(etCode.findViewById(R.id.editText), Backend.store().smsCode(buyer.mobile));
        click(sign.findViewById(R.id.btnConfirm));
        settle();
        assertTrue(sign.isFinishing());
        assertEquals(5, order(a).path("orderStatus").asInt());
        assertEquals(5, order(b).path("orderStatus").asInt());
        assertTrue(beans(list).isEmpty());
    }

    @Test
    public void cancelAskedWithReasonIsAgreedWithSmsCode() throws Exception {
        String no = endorsed("100000000000000000000000000031");
        MyOrderActivity list = orders(buyer, false, MyOrderActivity.TYPE_DQS);
        item(list, 0).performClick();
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        settle();
        click(text(detail, "取消订单"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Choosing the reason 背书手数不符 and confirming records the request as transactionStatus 27
        // with cancelType 9.
        text(dialog, "背书手数不符").performClick();
        click(dialog.findViewById(R.id.btn_confirm));
        settle();
        assertTrue(detail.isFinishing());
        JsonNode o = order(no);
        assertEquals(27, o.path("transactionStatus").asInt());
        assertEquals(9, o.path("billOrderCancelMsg").path("cancelType").asInt());
        // The seller finds the order under TYPE_QXZ, with the buyer shown as initiator 接单方 and the
        // same reason.
        list = orders(seller, true, MyOrderActivity.TYPE_QXZ);
        item(list, 0).performClick();
        detail = follow(OrderDetailActivity.class);
        settle();
        assertEquals("接单方", ((TextView) detail.findViewById(R.id.tv_cancel_initial)).getText().toString());
        assertEquals("背书手数不符", ((TextView) detail.findViewById(R.id.tv_cancel_reason)).getText().toString());
        click(text(detail, "同意取消"));
        dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(dialog.findViewById(R.id.btn_confirm));
        // Agreeing needs a code: an empty one gets a toast, 000000 is rejected, and the sent code
        // cancels the order to orderStatus 6.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(dialog.findViewById(R.id.et_code), "000000");
        click(dialog.findViewById(R.id.btn_confirm));
        settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        click(dialog.findViewById(R.id.btn_code));
        settle();
        type(dialog.findViewById(R.id.et_code), Backend.store().smsCode(seller.mobile));
        click(dialog.findViewById(R.id.btn_confirm));
        settle();
        assertTrue(detail.isFinishing());
        assertEquals(6, order(no).path("orderStatus").asInt());
    }

    @Test
    public void buyerPaysAfterChoosingAnotherEndorseCard() throws Exception {
        // A second card gives the picker two rows to choose from.
        Money.addBankCard(buyer, "工商银行北京分行", "102100099996", "6222000000000002");
        String no = take(publish("100000000000000000000000000041", "工商银行"));
        step(seller, no, "6");
        MyOrderActivity list = orders(buyer, false, MyOrderActivity.TYPE_DZF);
        item(list, 0).performClick();
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        settle();
        click(detail.findViewById(R.id.btnChangeEndorse));
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Wheel value 1 picks the added card, whose name then shows as the endorse account.
        wheel(picker).setValue(1);
        click(text(picker, "确定"));
        assertEquals("工商银行北京分行", ((TextView) detail.findViewById(R.id.tvEndorseConfirmAccount)).getText().toString());
        click(text(detail, "付款"));
        settle();
        // Paying opens the cashier in WebViewActivity and saves the chosen card number on the
        // order, at transactionStatus 13.
        assertEquals(WebViewActivity.class.getName(), nextStarted());
        assertEquals("6222000000000002", order(no).path("bankAccount").asText());
        assertEquals(13, order(no).path("transactionStatus").asInt());
    }

    @Test
    public void contactIsShownOnceBoughtWithMeters() throws Exception {
        // The order is published with a contact mobile, which a different signed-in account then
        // tries to buy.
        String no = publish("100000000000000000000000000051", "工商银行", "mobile", "13900000009");
        Store.Account viewer = account("13800000003", PWD, true);
        signInAt(open(LoginActivity.class), viewer.mobile, PWD);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
        // The detail is opened directly with getDetailBundle extras rather than from a list.
        OrderDetailActivity detail = open(OrderDetailActivity.class, i.putExtras(OrderDetailActivity.getDetailBundle(no, "1500", false, false)));
        settle();
        View contact = detail.findViewById(R.id.viewOrderContact);
        click(text(detail, "获取联系方式"));
        // Until the slide bar reaches its end, the button asks for slide verification.
        assertEquals("请滑动验证", ShadowToast.getTextOfLatestToast());
        SeekBar slide = contact.findViewById(R.id.slideBar);
        slide.setProgress(slide.getMax());
        // The same dialogs run twice: the first round fails for lack of meters, then 5 reward
        // meters are granted and the second round succeeds.
        for (String toast : new String[]{"您的深度米不足，请充值", "操作成功"}) {
            click(text(detail, "获取联系方式"));
            settle();
            click(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm));
            View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            click(confirm.findViewById(R.id.btnCode));
            settle();
            type(confirm.findViewById(R.id.editText), Backend.store().smsCode(viewer.mobile));
            click(confirm.findViewById(R.id.btn_confirm));
            settle();
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
            if (toast.startsWith("您")) Money.grantReward(viewer, "5");
        }
        // The contact block is shown and the 5 meters are spent, leaving a balance of 0.00.
        assertEquals(View.VISIBLE, contact.findViewById(R.id.viewInfo).getVisibility());
        assertEquals("0.00", api(viewer, "/api/platform/margin/queryByCorpId", Map.of()).path("balanceAmt").asText());
    }

    @Test
    public void tradeStepsRunFromBothSides() throws Exception {
        String no = take(publish("100000000000000000000000000001", "工商银行"));
        // the seller confirms the taken order from the list
        MyOrderActivity list = orders(seller, true, MyOrderActivity.TYPE_DQR);
        click(text(item(list, 0), "确认订单"));
        settle();
        // Confirming in the dialog moves the order to transactionStatus 13 and out of the seller's
        // to-confirm list.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm));
        settle();
        assertEquals(13, order(no).path("transactionStatus").asInt());
        assertTrue(beans(list).isEmpty());
        // the buyer pays at the cashier: unpaid until the provider reports it
        list = orders(buyer, false, MyOrderActivity.TYPE_DZF);
        click(text(item(list, 0), "付款"));
        // Paying only opens the cashier page; the status stays 13 until markPaid reports the
        // payment.
        assertEquals(WebViewActivity.class.getName(), nextStarted());
        assertEquals(13, order(no).path("transactionStatus").asInt());
        Orders.markPaid(no);
        // the seller endorses from the order detail
        list = orders(seller, true, MyOrderActivity.TYPE_DBS);
        click(text(item(list, 0), "完成背书"));
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        settle();
        click(text(detail, "完成背书"));
        EndorseActivity endorse = follow(EndorseActivity.class);
        click(endorse.findViewById(R.id.btn_endorse));
        settle();
        // Endorsing finishes both the endorse page and the detail page under it, moving the order
        // to 16.
        assertTrue(endorse.isFinishing() && detail.isFinishing());
        assertEquals(16, order(no).path("transactionStatus").asInt());
        // the buyer signs for it: the endorser's name and the SMS code are checked
        list = orders(buyer, false, MyOrderActivity.TYPE_DQS);
        click(text(item(list, 0), "签收解付"));
        ReceiveActivity receive = follow(ReceiveActivity.class);
        type(receive.findViewById(R.id.etCompany), "别的企业");
        type(receive.findViewById(R.id.etCode), "000000");
        click(receive.findViewById(R.id.btnSubmit));
        // The company name is checked first: with a wrong name the toast is about the name, even
        // though the code is also wrong.
        assertEquals("背书企业名称不正确", ShadowToast.getTextOfLatestToast());
        type(receive.findViewById(R.id.etCompany), seller.corpName);
        click(receive.findViewById(R.id.btnSubmit));
        settle();
        // With the right name, the wrong code is rejected by the backend.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        click(receive.findViewById(R.id.btn_code));
        settle();
        type(receive.findViewById(R.id.etCode), Backend.store().smsCode(buyer.mobile));
        click(receive.findViewById(R.id.btnSubmit));
        settle();
        assertTrue(receive.isFinishing());
        // Signing finishes the receive page and completes the order, with orderStatus 5.
        assertEquals(5, order(no).path("orderStatus").asInt());
        // the buyer rates the seller on the finished order
        list = orders(buyer, false, MyOrderActivity.TYPE_DDWC);
        item(list, 0).performClick();
        detail = follow(OrderDetailActivity.class);
        settle();
        click(text(detail, "立即评价"));
        click(text(detail, "提交"));
        // Submitting without a rating is refused.
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());
        // The rating panel is the last child added to the content view; its ratingBar is found
        // there and set to 5.
        android.view.ViewGroup content = detail.findViewById(android.R.id.content);
        ((RatingBar) content.getChildAt(content.getChildCount() - 1).findViewById(R.id.ratingBar)).setRating(5);
        click(text(detail, "提交"));
        settle();
        // The backend stores a score of 5 for this order under evaluateType 1, and the detail
        // shows its rating view.
        assertEquals(5, api(buyer, "/operation/api/v1/evaluate/queryOrderEvaluateFraction",
                Map.of("orderId", no, "evaluateType", 1)).path("evaluateFraction").asInt());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ratingView).getVisibility());
    }

    @Test
    public void bothSidesCancelSeveralUnconfirmedOrders() throws Exception {
        // Two taken orders, which the seller cancels together from TYPE_DQR.
        String a = take(publish("100000000000000000000000000061", "工商银行")), b = take(publish("100000000000000000000000000062", "工商银行"));
        MyOrderActivity list = orders(seller, true, MyOrderActivity.TYPE_DQR);
        item(list, 0).findViewById(R.id.checkBox).performClick();
        item(list, 1).findViewById(R.id.checkBox).performClick();
        click(text(list, "批量取消"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The reason 挂错户 gives cancelType 2; both orders end cancelled, a success toast appears
        // and the list empties.
        text(dialog, "挂错户").performClick();
        click(dialog.findViewById(R.id.btn_confirm));
        settle();
        assertEquals("订单批量取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, order(a).path("billOrderCancelMsg").path("cancelType").asInt());
        assertEquals(6, order(b).path("orderStatus").asInt());
        assertTrue(beans(list).isEmpty());
        // the buyer cancels directed orders only, never a mix with taken ones
        String c = take(publish("100000000000000000000000000063", "工商银行"));
        // Two orders are sent to the buyer as directed orders through step 31 with the buyer's
        // invite code, next to one ordinary taken order.
        String[] d = {publish("100000000000000000000000000064", "工商银行"), publish("100000000000000000000000000065", "工商银行")};
        for (String no : d) step(seller, no, "31", "inviteCode", buyer.inviteCode);
        list = orders(buyer, false, MyOrderActivity.TYPE_DQR);
        for (int i = 0; i < 3; i++) item(list, i).findViewById(R.id.checkBox).performClick();
        click(text(list, "批量取消"));
        // Checking all three mixes directed and taken orders, which is refused with a toast.
        assertEquals("请确保您勾选的订单全都为定向单或全都为非定向单", ShadowToast.getTextOfLatestToast());
        // Rows are matched by order number so that the taken one can be unchecked.
        for (int i = 0; i < 3; i++)
            if (((OrderBean) beans(list).get(i)).getOrderNo().equals(c)) item(list, i).findViewById(R.id.checkBox).performClick();
        click(text(list, "批量取消"));
        dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(dialog.findViewById(R.id.btn_confirm));
        settle();
        // Both directed orders are cancelled, and the taken one remains the only row.
        for (String no : d) assertEquals(6, order(no).path("orderStatus").asInt());
        assertEquals(c, ((OrderBean) beans(list).get(0)).getOrderNo());
        assertEquals(1, beans(list).size());
    }
}
