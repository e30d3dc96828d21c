/*
 * Tests publishing a bill from the app: reading its face image, filling the two follow-up screens,
 * and publishing to the hall or directed to one counterparty. It also covers republishing an order
 * and saving listing times per weekday. setUp seeds a verified seller whose channel 1 is opened on
 * a new bank card, and start signs in as that seller and grants storage permissions. Face images
 * are real PNG files whose bytes are registered with Home.face together with the fields
 * recognition should return. uploadFront hands a file back through the system picker's result, and
 * checks read both screen texts and the records in Hall.bills().
 */
package com.example.shendu;

import static com.example.shendu.Robot.click;
import static com.example.shendu.Robot.row;
import static com.example.shendu.Robot.settle;
import static com.example.shendu.Robot.text;
import static com.example.shendu.Robot.toast;
import static com.example.shendu.Robot.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.activity.PublishActivity;
import com.example.shendu.activity.PublishNextActivity;
import com.example.shendu.activity.TimingActivity;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.fragment.main.HallFragment;
import com.example.shendu.fragment.main.MineFragment;
import com.example.shendu.fragment.main.PublishFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import backend.Hall;
import backend.Home;
import backend.Money;
import backend.Store;

/** Publishing a bill, a directed order, republishing, listing timing. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    /**
     * Fields of a bank-accepted bill. Its amount of 50 is overridden by typing 80 on the first
     * screen, which shows as 80万 and is stored as 800000.00, that is 80 × 10000.
     */
    static final Map<String, Object> FACE = Map.of("draftNo", "130110000001220230101000000001", "draftAmount", "50",
            "accepterName", "中国工商银行", "accepterType", 1, "maturityDate", "2030-01-01");
    private Store.Account seller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Robot.backend();
        seller = Robot.account("13900000001", "abc12345", true);
        // addBankCard returns the card id that openChannel binds channel 1 to.
        Money.openChannel(seller, 1, Money.addBankCard(seller, "工商银行", "102100099996", "6222000011112222"));
    }

    void start() throws Exception {
        main = Robot.start();
        Robot.signIn(main, "13900000001", "abc12345");
        // Storage read and write are granted after sign-in, before any image is picked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Clicks the bottom navigation item at position and returns the view of the first fragment of
     * that type. The tests use 1 for the hall, 2 for publishing and 4 for Mine.
     */
    static <T extends Fragment> View tab(FragmentActivity main, int position, Class<T> type) {
        click(((ViewGroup) main.findViewById(R.id.navigationView)).getChildAt(position));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.requireView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** An image file the face hook says shows these fields. */
    static File face(String name, int color, Map<String, Object> fields) throws Exception {
        // Callers pass different colours, so each file's bytes differ from the others'.
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registers the compressed bytes as they were written to disk.
        Home.face(Files.readAllBytes(file.toPath()), fields);
        return file;
    }

    /** Picks the image as the front face in the system picker and lets upload and OCR finish. */
    void uploadFront(View page, File image) {
        // The click makes main start a picker for a result. Its request intent is answered with
        // RESULT_OK and the file's Uri, and settle then waits for the upload and recognition
        // requests.
        click(page.findViewById(R.id.uivFront));
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        settle();
    }

    /** Turns wheel n of the open picker dialog on by steps, then confirms. */
    static void pick(int n, int steps) {
        // In the dialog's layout, child 0 of the content is the root. The root's child 1 holds the
        // wheels, and its child 0 is a bar whose third child is the confirm button.
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        NumberPicker wheel = (NumberPicker) ((ViewGroup) root.getChildAt(1)).getChildAt(n);
        // Steps count from the wheel's current value.
        Robot.pick(wheel, wheel.getValue() + steps);
        click(((ViewGroup) root.getChildAt(0)).getChildAt(2));
    }

    @Test
    public void publishesBillFromFaceImage() throws Exception {
        File front = face("front", 0xff00ff00, FACE);
        start();
        View page = tab(main, 2, PublishFragment.class);
        uploadFront(page, front);
        // Recognition fills the acceptor and the maturity date from FACE.
        assertEquals(List.of("中国工商银行", "2030-01-01"), List.of(text(page, R.id.etName), text(page, R.id.etDate)));
        type(page.findViewById(R.id.etAmt), "80");
        click(page.findViewById(R.id.etDate));
        pick(0, 1);
        // One step on the first wheel gives a date one year and one day from today, which is what
        // this expected string computes.
        String date = LocalDate.now().plusDays(1).plusYears(1).toString();
        assertEquals(date, text(page, R.id.etDate));
        click(page.findViewById(R.id.btn_next));

        PublishNextActivity next = Robot.follow(PublishNextActivity.class);
        settle();
        // A count and the first flaw label are both entered, because without a flaw the next step
        // is refused, as the second test shows.
        type(next.findViewById(R.id.et_count), "1");
        click(((ViewGroup) next.findViewById(R.id.flawLabels)).getChildAt(0));
        click(next.findViewById(R.id.btn_next));

        PublishActivity publish = Robot.follow(PublishActivity.class);
        settle();
        assertEquals("80万", text(publish, R.id.tv_amount));
        type(publish.findViewById(R.id.unitEditText), "300");
        ((CheckBox) publish.findViewById(R.id.cbProtocol)).setChecked(true);
        // An unknown invite code is refused with a toast and publishes nothing, and then the plain
        // publish goes ahead.
        click(publish.findViewById(R.id.btn_target)); // a counterparty that doesn't exist, then the plain publish
        type(publish.findViewById(R.id.etTarget), "NOSUCH");
        click(publish.findViewById(R.id.button2));
        assertEquals("交易对手不存在", toast());
        click(publish.findViewById(R.id.btn_publish));
        settle();
        assertEquals("发布成功", toast());
        Map<String, Object> bill = Hall.bills().get(0);
        // Expected values are the typed amount, the picked date, status 3, the fee typed in
        // unitEditText, the acceptor, and agentOrder false for a plain publish.
        assertEquals(List.of("800000.00", date, 3, "300", "中国工商银行", false), List.of(bill.get("draftAmount"), bill.get("maturityDate"),
                bill.get("orderStatus"), bill.get("lakhFee"), bill.get("acceptorName"), bill.get("agentOrder")));
        // Publishing opens the seller's orders; label 2 is the pending list, where the new order
        // should be first.
        MyOrderActivity orders = Robot.follow(MyOrderActivity.class);
        click(((ViewGroup) orders.findViewById(R.id.mlablesView)).getChildAt(2)); // 待接单
        settle();
        assertEquals(bill.get("orderNo"), HallTest.<OrderBean>data(orders.findViewById(R.id.recyclerView)).get(0).getOrderNo());
        // A second verified account signs in through a fresh login screen and finds the bill in
        // the hall, listed by acceptor name.
        Robot.account("13900000002", "abc12345", true);
        Robot.signInAt(Robot.open(LoginActivity.class), "13900000002", "abc12345");
        View hall = tab(Robot.open(MainActivity.class), 1, HallFragment.class);
        settle();
        assertEquals(List.of("中国工商银行"), HallTest.names(hall));
    }

    @Test
    public void refusesMissingFieldsAndDirectsToCounterparty() throws Exception {
        Store.Account buyer = Robot.account("13900000002", "abc12345", true);
        // The blurred image returns only some of the fields, so the recognition toast appears and
        // the acceptor field stays empty.
        File blurred = face("blurred", 0xffff0000, Map.of("draftNo", "1301100000012202301", "accepterName", "中国银行"));
        File front = face("front", 0xff00ff00, FACE);
        start();
        View page = tab(main, 2, PublishFragment.class);
        click(page.findViewById(R.id.btn_next));
        assertEquals("请上传正面图片", toast());
        uploadFront(page, blurred);
        assertEquals("未识别到票号,请上传完整票号的票面", toast());
        assertEquals("", text(page, R.id.etName));
        uploadFront(page, front);
        // Clearing the acceptor after a good upload makes the first screen refuse to go on.
        type(page.findViewById(R.id.etName), "");
        click(page.findViewById(R.id.btn_next));
        assertEquals("请输入承兑人", toast());
        type(page.findViewById(R.id.etName), "中国工商银行");
        click(page.findViewById(R.id.btn_next));

        PublishNextActivity next = Robot.follow(PublishNextActivity.class);
        settle();
        click(next.findViewById(R.id.btn_next));
        assertEquals("请选择瑕疵情况", toast());
        click(((ViewGroup) next.findViewById(R.id.flawLabels)).getChildAt(0));
        click(next.findViewById(R.id.btn_next));

        PublishActivity publish = Robot.follow(PublishActivity.class);
        settle();
        // Publishing before ticking the protocol is refused first.
        click(publish.findViewById(R.id.btn_publish));
        assertEquals("请阅读并同意服务协议", toast());
        ((CheckBox) publish.findViewById(R.id.cbProtocol)).setChecked(true);
        type(publish.findViewById(R.id.unitEditText), "300");
        click(publish.findViewById(R.id.btn_target));
        settle();
        // An empty invite code and an unknown one are both refused, and no bill exists afterwards.
        click(publish.findViewById(R.id.button2));
        assertEquals("请输入对方邀请码", toast());
        type(publish.findViewById(R.id.etTarget), "NOSUCH");
        click(publish.findViewById(R.id.button2));
        settle();
        assertEquals("交易对手不存在", toast());
        assertTrue(Hall.bills().isEmpty());
        // The target input is opened again for the buyer's real invite code. The directed bill is
        // stored with agentOrder true and the buyer's company name.
        click(publish.findViewById(R.id.btn_target));
        type(publish.findViewById(R.id.etTarget), buyer.inviteCode);
        click(publish.findViewById(R.id.button2));
        settle();
        assertEquals(List.of(true, buyer.corpName), List.of(Hall.bills().get(0).get("agentOrder"), Hall.bills().get(0).get("buyCorpName")));
    }

    @Test
    public void commercialBillNeedsTheWhiteList() throws Exception {
        // This face, with accepterType 9 and a company as acceptor, is refused with a dialog and
        // leaves the fields empty until Hall.allowCommercial admits the seller.
        File front = face("bs", 0xff0000ff, Map.of("draftNo", "230110000001220230101000000002", "draftAmount", "100",
                "accepterName", "示例建设集团有限公司", "accepterType", 9, "maturityDate", "2030-01-01"));
        start();
        View page = tab(main, 2, PublishFragment.class);
        uploadFront(page, front);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("暂无发布商票订单权限，仍需发布请前往PC端发起申请\n如有疑问可咨询您的客户经理",
                text(refused.findViewById(android.R.id.content), R.id.tv_content));
        click(refused.findViewById(R.id.btn_confirm));
        assertEquals("", text(page, R.id.etName));

        Hall.allowCommercial(seller);
        // After allowCommercial, the same file fills the acceptor and its two alias labels.
        uploadFront(page, front);
        assertEquals(List.of("示例建设集团有限公司", "央企商票", "AAA"),
                List.of(text(page, R.id.etName), text(page, R.id.alias1), text(page, R.id.alias2)));
    }

    @Test
    public void republishesAnOrderTakenOffShelf() throws Exception {
        // An order is made as from the PC site, and then the trade-step route is called on it with
        // step code 1. After that, the seller's first order row is expected to offer republishing.
        HallTest.pcPublish(seller, "中国工商银行", 1, "1000000");
        String no = (String) Hall.bills().get(0).get("orderNo");
        Robot.api(seller, "/api/platform/draft/order/singleExecuteOrderTradeStep", Map.of("orderNoList", List.of(no), "orderStepsEnumCode", "1"));
        start();
        click(tab(main, 4, MineFragment.class).findViewById(R.id.btn_seller));
        MyOrderActivity orders = Robot.follow(MyOrderActivity.class);
        settle();
        click(row(orders.findViewById(R.id.recyclerView), 0).findViewById(R.id.btn_red_right)); // 重新发布
        PublishActivity publish = Robot.follow(PublishActivity.class);
        settle();
        // The publish screen opens in republish mode and shows the order's acceptor.
        assertEquals("重新发布", text(publish, R.id.btn_publish));
        assertEquals("中国工商银行", text(publish, R.id.tv_accept));
        ((CheckBox) publish.findViewById(R.id.cbProtocol)).setChecked(true);
        type(publish.findViewById(R.id.unitEditText), "250");
        click(publish.findViewById(R.id.btn_publish));
        settle();
        assertEquals("发布成功", toast());
        // Republishing gives the same status 3 as a fresh publish, with the new fee of 250.
        assertEquals(List.of(3, "250"), List.of(Hall.bills().get(0).get("orderStatus"), Hall.bills().get(0).get("lakhFee")));
    }

    @Test
    public void listingTimingIsSavedPerWeekday() throws Exception {
        start();
        click(tab(main, 4, MineFragment.class).findViewById(R.id.btnTiming));
        TimingActivity timing = Robot.follow(TimingActivity.class);
        settle();
        RecyclerView days = timing.findViewById(R.id.recyclerView);
        // Each time field opens a wheel dialog, and the steps give the times noted beside each
        // pick.
        click(row(days, 0).findViewById(R.id.tvStart));
        pick(0, 1); // 09:00
        click(row(days, 0).findViewById(R.id.tvEnd));
        pick(0, 10); // 18:00
        CompoundButton on = row(days, 0).findViewById(R.id.switchBtn);
        // The switch is marked pressed before the click, as a finger's press would leave it.
        on.setPressed(true);
        on.performClick();
        click(row(days, 1).findViewById(R.id.tvStart));
        pick(0, 2); // 10:00
        click(row(days, 1).findViewById(R.id.tvEnd));
        // An end earlier than the start is refused with a toast. As the save then shows, it leaves
        // row 1 without an end time.
        pick(0, 1); // 09:00
        assertEquals("下架时间必须大于上架时间", toast());
        click(timing.findViewById(R.id.btnSave));
        assertEquals("请选择下架时间", toast());
        click(row(days, 1).findViewById(R.id.tvEnd));
        pick(0, 3); // 11:00
        click(timing.findViewById(R.id.btnSave));
        settle();
        assertEquals("保存成功", toast());

        // A new TimingActivity reads the saved times back: rows 0 and 1 as set, row 0 switched on,
        // and the untouched row 2 showing the empty placeholder.
        days = Robot.open(TimingActivity.class).findViewById(R.id.recyclerView);
        settle();
        assertEquals(List.of("09:00", "18:00", true, "11:00", "- -"), List.of(text(row(days, 0), R.id.tvStart),
                text(row(days, 0), R.id.tvEnd), ((CompoundButton) row(days, 0).findViewById(R.id.switchBtn)).isChecked(),
                text(row(days, 1), R.id.tvEnd), text(row(days, 2), R.id.tvStart)));
    }
}
