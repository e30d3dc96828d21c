package com.example.shendu;

import static com.example.shendu.Robot.click;
import static com.example.shendu.Robot.type;
import static com.example.shendu.Robot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;
import android.app.Dialog;

import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.activity.PublishActivity;
import com.example.shendu.activity.PublishNextActivity;
import com.example.shendu.activity.TimingActivity;
import com.example.shendu.fragment.main.MineFragment;
import com.example.shendu.fragment.main.PublishFragment;
import com.example.shendu.widget.PayTypeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Map;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.bean.OrderBean;

import java.util.List;

import backend.Backend;
import backend.Hall;
import backend.Home;
import backend.Money;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    private Store.Account seller;

    @Before
    public void setUp() throws Exception {
        Robot.backend();
        seller = Backend.store().register("13900000001", "abc12345", "卖方企业");
        seller.corpStatus = 2;
        Money.openChannel(seller, 1, Money.addBankCard(seller, "工商银行", "102100099996", "6222000011112222"));
    }

    static void signIn(String mobile, String pwd) {
        LoginActivity login = Robot.open(LoginActivity.class);
        type(login.findViewById(R.id.et_username), mobile);
        type(login.findViewById(R.id.et_pwd), pwd);
        SeekBar slide = login.findViewById(R.id.slideBar);
        slide.setProgress(slide.getMax());
        ((CheckBox) login.findViewById(R.id.protocol).findViewById(R.id.cbProtocol)).setChecked(true);
        click(login.findViewById(R.id.btnSubmitBind));
        waitFor("login", login::isFinishing);
    }

    static File image(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static final Map<String, Object> FACE = Map.of("draftNo", "130110000001220230101000000001", "draftAmount", "50",
            "accepterName", "中国工商银行", "accepterType", 1, "maturityDate", "2030-01-01");

    /** The publish tab of the signed-in seller's main screen. */
    static View publishTab(MainActivity main) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(((ViewGroup) main.findViewById(R.id.navigationView)).getChildAt(2));
        return fragment(main, PublishFragment.class).requireView();
    }

    /** Picks this image as the bill's front face in the system picker and lets upload and OCR finish. */
    static void uploadFront(MainActivity main, View page, File image) {
        click(page.findViewById(R.id.uivFront));
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        Robot.settle();
    }

    @Test
    public void publishesBillFromFaceImage() throws Exception {
        File front = image("front", 0xff00ff00);
        Home.face(Files.readAllBytes(front.toPath()), FACE);
        signIn("13900000001", "abc12345");
        MainActivity main = Robot.open(MainActivity.class);
        View page = publishTab(main);
        uploadFront(main, page, front);
        assertEquals("中国工商银行", text(page, R.id.etName));
        assertEquals("2030-01-01", text(page, R.id.etDate));
        type(page.findViewById(R.id.etAmt), "80");
        click(page.findViewById(R.id.etDate));
        pick(0, 1);
        String date = LocalDate.now().plusDays(1).plusYears(1).toString();
        assertEquals(date, text(page, R.id.etDate));
        click(page.findViewById(R.id.btn_next));

        PublishNextActivity next = Robot.follow(PublishNextActivity.class);
        type(next.findViewById(R.id.et_count), "1");
        click(((ViewGroup) next.findViewById(R.id.flawLabels)).getChildAt(0));
        PayTypeView pay = next.findViewById(R.id.payTypeView);
        waitFor("pay channels", () -> !pay.getData().isEmpty());
        click(next.findViewById(R.id.btn_next));

        PublishActivity publish = Robot.follow(PublishActivity.class);
        Robot.settle();
        assertEquals("80万", text(publish, R.id.tv_amount));
        type(publish.findViewById(R.id.unitEditText), "300");
        ((CheckBox) publish.findViewById(R.id.cbProtocol)).setChecked(true);
        click(publish.findViewById(R.id.btn_publish));
        waitFor("published", () -> !Hall.bills().isEmpty());
        Map<String, Object> bill = Hall.bills().get(0);
        assertEquals("800000.00", bill.get("draftAmount"));
        assertEquals(date, bill.get("maturityDate"));
        assertEquals(3, bill.get("orderStatus"));
        waitFor("order list", publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        MyOrderActivity orders = Robot.follow(MyOrderActivity.class);
        click(((ViewGroup) orders.findViewById(R.id.mlablesView)).getChildAt(2)); // 待接单
        Robot.settle();
        List<OrderBean> rows = ((BaseQuickAdapter<OrderBean, ?>) ((RecyclerView) orders.findViewById(R.id.recyclerView)).getAdapter()).getData();
        assertEquals(bill.get("orderNo"), rows.get(0).getOrderNo());
    }

    @Test
    public void refusesMissingFieldsAndDirectsToCounterparty() throws Exception {
        Store.Account buyer = Backend.store().register("13900000002", "abc12345", "买方企业");
        File blurred = image("blurred", 0xffff0000), front = image("front", 0xff00ff00);
        Home.face(Files.readAllBytes(blurred.toPath()), Map.of("draftNo", "1301100000012202301", "accepterName", "中国银行"));
        Home.face(Files.readAllBytes(front.toPath()), FACE);
        signIn("13900000001", "abc12345");
        MainActivity main = Robot.open(MainActivity.class);
        View page = publishTab(main);
        click(page.findViewById(R.id.btn_next));
        assertEquals("请上传正面图片", ShadowToast.getTextOfLatestToast());
        uploadFront(main, page, blurred);
        assertEquals("未识别到票号,请上传完整票号的票面", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(page, R.id.etName));
        uploadFront(main, page, front);
        type(page.findViewById(R.id.etName), "");
        click(page.findViewById(R.id.btn_next));
        assertEquals("请输入承兑人", ShadowToast.getTextOfLatestToast());
        type(page.findViewById(R.id.etName), "中国工商银行");
        click(page.findViewById(R.id.btn_next));

        PublishNextActivity next = Robot.follow(PublishNextActivity.class);
        Robot.settle();
        click(next.findViewById(R.id.btn_next));
        assertEquals("请选择瑕疵情况", ShadowToast.getTextOfLatestToast());
        click(((ViewGroup) next.findViewById(R.id.flawLabels)).getChildAt(0));
        click(next.findViewById(R.id.btn_next));

        PublishActivity publish = Robot.follow(PublishActivity.class);
        Robot.settle();
        click(publish.findViewById(R.id.btn_publish));
        assertEquals("请阅读并同意服务协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) publish.findViewById(R.id.cbProtocol)).setChecked(true);
        type(publish.findViewById(R.id.unitEditText), "300");
        click(publish.findViewById(R.id.btn_target));
        Robot.settle();
        click(publish.findViewById(R.id.button2));
        assertEquals("请输入对方邀请码", ShadowToast.getTextOfLatestToast());
        type(publish.findViewById(R.id.etTarget), "NOSUCH");
        click(publish.findViewById(R.id.button2));
        Robot.settle();
        assertEquals("交易对手不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), Hall.bills());
        click(publish.findViewById(R.id.btn_target));
        type(publish.findViewById(R.id.etTarget), buyer.inviteCode);
        click(publish.findViewById(R.id.button2));
        Robot.settle();
        Map<String, Object> bill = Hall.bills().get(0);
        assertEquals(true, bill.get("agentOrder"));
        assertEquals("买方企业", bill.get("buyCorpName"));
    }

    @Test
    public void republishesAnOrderTakenOffShelf() throws Exception {
        HallTest.pcPublish(seller, "中国工商银行", 1, "1000000");
        String no = (String) Hall.bills().get(0).get("orderNo");
        HallTest.post(seller, "/api/platform/draft/order/singleExecuteOrderTradeStep", Map.of("orderNoList", List.of(no), "orderStepsEnumCode", "1"));
        assertEquals(7, Hall.bills().get(0).get("orderStatus"));
        signIn("13900000001", "abc12345");
        MyOrderActivity orders = Robot.open(MyOrderActivity.class, new Intent().putExtra("type", MyOrderActivity.TYPE_DDXJ).putExtra("from", true));
        Robot.settle();
        TextView again = row(orders.findViewById(R.id.recyclerView), 0).findViewById(R.id.btn_red_right);
        assertEquals("重新发布", again.getText().toString());
        click(again);
        PublishActivity publish = Robot.follow(PublishActivity.class);
        Robot.settle();
        assertEquals("重新发布", text(publish, R.id.btn_publish));
        assertEquals("中国工商银行", text(publish, R.id.tv_accept));
        type(publish.findViewById(R.id.unitEditText), "");
        ((CheckBox) publish.findViewById(R.id.cbProtocol)).setChecked(true);
        click(publish.findViewById(R.id.btn_publish));
        assertEquals("请输入正确的价格", ShadowToast.getTextOfLatestToast());
        type(publish.findViewById(R.id.unitEditText), "250");
        click(publish.findViewById(R.id.btn_publish));
        Robot.settle();
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, Hall.bills().get(0).get("orderStatus"));
        assertEquals("250", Hall.bills().get(0).get("lakhFee"));
    }

    @Test
    public void commercialBillNeedsTheWhiteList() throws Exception {
        File front = image("bs", 0xff0000ff);
        Home.face(Files.readAllBytes(front.toPath()), Map.of("draftNo", "230110000001220230101000000002", "draftAmount", "100",
                "accepterName", "示例建设集团有限公司", "accepterType", 9, "maturityDate", "2030-01-01"));
        signIn("13900000001", "abc12345");
        MainActivity main = Robot.open(MainActivity.class);
        View page = publishTab(main);
        uploadFront(main, page, front);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("暂无发布商票订单权限，仍需发布请前往PC端发起申请\n如有疑问可咨询您的客户经理",
                text(refused.findViewById(android.R.id.content), R.id.tv_content));
        click(refused.findViewById(R.id.btn_confirm));
        assertEquals("", text(page, R.id.etName));

        Hall.allowCommercial(seller);
        uploadFront(main, page, front);
        assertEquals("示例建设集团有限公司", text(page, R.id.etName));
        assertEquals("央企商票", text(page, R.id.alias1));
        assertEquals("AAA", text(page, R.id.alias2));
    }

    @Test
    public void listingTimingIsSavedPerWeekday() throws Exception {
        signIn("13900000001", "abc12345");
        MainActivity main = Robot.open(MainActivity.class);
        click(((ViewGroup) main.findViewById(R.id.navigationView)).getChildAt(4));
        click(fragment(main, MineFragment.class).requireView().findViewById(R.id.btnTiming));
        TimingActivity timing = Robot.follow(TimingActivity.class);
        Robot.settle();
        RecyclerView days = timing.findViewById(R.id.recyclerView);
        click(row(days, 0).findViewById(R.id.tvStart));
        pick(0, 1); // 09:00
        click(row(days, 0).findViewById(R.id.tvEnd));
        pick(0, 10); // 18:00
        CompoundButton on = row(days, 0).findViewById(R.id.switchBtn);
        on.setPressed(true);
        on.performClick();
        click(row(days, 1).findViewById(R.id.tvStart));
        pick(0, 2); // 10:00
        click(row(days, 1).findViewById(R.id.tvEnd));
        pick(0, 1); // 09:00
        assertEquals("下架时间必须大于上架时间", ShadowToast.getTextOfLatestToast());
        click(timing.findViewById(R.id.btnSave));
        assertEquals("请选择下架时间", ShadowToast.getTextOfLatestToast());
        click(row(days, 1).findViewById(R.id.tvEnd));
        pick(0, 3); // 11:00
        click(timing.findViewById(R.id.btnSave));
        Robot.settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        timing = Robot.open(TimingActivity.class);
        Robot.settle();
        days = timing.findViewById(R.id.recyclerView);
        assertEquals("09:00", text(row(days, 0), R.id.tvStart));
        assertEquals("18:00", text(row(days, 0), R.id.tvEnd));
        assertEquals(true, ((CompoundButton) row(days, 0).findViewById(R.id.switchBtn)).isChecked());
        assertEquals("11:00", text(row(days, 1), R.id.tvEnd));
        assertEquals("- -", text(row(days, 2), R.id.tvStart));
    }

    /** The row now showing this position (a changed row is drawn by a new view). */
    static View row(RecyclerView list, int position) {
        Robot.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Moves wheel n of the open picker dialog on by steps, as a swipe does, and confirms. */
    static void pick(int n, int steps) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup wheels = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        NumberPicker wheel = (NumberPicker) ((ViewGroup) ((ViewGroup) wheels).getChildAt(1)).getChildAt(n);
        int old = wheel.getValue();
        wheel.setValue(old + steps);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, old + steps);
        click(((ViewGroup) wheels.getChildAt(0)).getChildAt(2));
    }

    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }
}
