/*
 * Robolectric tests of bill valuation inquiries. Each test signs in a fresh account, selects the
 * first bottom tab, fills the bank-bill or commercial-bill form and reads the quotes from the
 * result list. Expected interest is computed here with BigDecimal from literal annual rates and
 * the day count to due, so the app's figures are checked independently. The face-image test feeds
 * picture bytes through a simulated picker and relies on backend.Home to map registered bytes to
 * recognized fields and to keep uploads.
 */
package com.example.shendu;

import static com.example.shendu.Robot.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.activity.ask.AskActivity;
import com.example.shendu.activity.ask.AskResultActivity;
import com.example.shendu.bean.AskResultBean;
import com.example.shendu.bean.BsAskBean;
import com.example.shendu.widget.UploadImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;

import backend.Home;

@RunWith(RobolectricTestRunner.class)
public class AskTest {
    private MainActivity main;
    /** A working day about half a year ahead, and the interest days to it. */
    private final LocalDate due = workday(LocalDate.now().plusDays(180));
    private final long days = ChronoUnit.DAYS.between(LocalDate.now(), due);

    /**
     * Moves a Saturday or Sunday forward to Monday; day values run from Monday 1 to Sunday 7, so a
     * Saturday recurses twice.
     */
    private static LocalDate workday(LocalDate d) {
        return d.getDayOfWeek().getValue() > DayOfWeek.FRIDAY.getValue() ? workday(d.plusDays(1)) : d;
    }

    @Before
    public void setUp() throws Exception {
        backend();
        main = start();
        signIn(main, account("13700000001", "abc123", true).mobile, "abc123");
        click(((ViewGroup) main.findViewById(R.id.navigationView)).getChildAt(0));
    }

    private static void face(Activity ask, String name, String amount, String date) {
        type(ask.findViewById(R.id.etName), name);
        type(ask.findViewById(R.id.etAmt), amount);
        ((TextView) ask.findViewById(R.id.etDate)).setText(date);
    }

    private static <T> List<T> results(AskResultActivity result) {
        RecyclerView list = result.findViewById(R.id.recyclerView);
        // Waits for at least one row, because the quotes arrive after the screen opens.
        waitFor("valuation", () -> rows(list) > 0);
        // Unchecked cast: the caller's type argument must match the adapter's bean type.
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** Interest on an amount (yuan) at an annual rate (%) over the days to maturity, 360-day year. */
    private String interest(long amount, String rate) {
        // Example: 1,000,000 yuan at 1.45 over 180 days is 1.45 × 180,000,000 / 36,000 = 7250.00.
        // Dividing by 36,000 folds the percent and the 360-day year into one step; the result
        // keeps two decimals, rounded half-up.
        return new BigDecimal(rate).multiply(BigDecimal.valueOf(amount * days))
                .divide(BigDecimal.valueOf(36_000), 2, RoundingMode.HALF_UP).toPlainString();
    }

    @Test
    public void bankBillValuation() {
        click(main.findViewById(R.id.tv_ask));
        AskActivity ask = follow(AskActivity.class);
        face(ask, "中国工商", "100", due.toString());
        click(ask.findViewById(R.id.btn_next));
        // A partial acceptor name is refused only after a lookup, hence the wait, and no next
        // screen starts.
        waitFor("lookup", () -> ShadowToast.showedToast("请输入正确的承兑人"));
        assertNull(nextStarted());

        face(ask, "中国工商银行", "0", due.toString());
        click(ask.findViewById(R.id.btn_next));
        // A zero amount, and then a lone dot, are refused at once without a request.
        assertEquals("请输入正确的票面金额", ShadowToast.getTextOfLatestToast());
        type(ask.findViewById(R.id.etAmt), ".");
        click(ask.findViewById(R.id.btn_next));
        assertEquals("请输入正确的票面金额", ShadowToast.getTextOfLatestToast());

        type(ask.findViewById(R.id.etAmt), "100");
        click(ask.findViewById(R.id.btn_next));
        // Amounts are typed in units of 10,000 yuan: 100 shows as 100万 and is priced as 1,000,000
        // yuan.
        AskResultActivity result = followLater(AskResultActivity.class);
        assertEquals("100万", text(result, R.id.ask_amt));
        List<AskResultBean> banks = results(result);
        assertEquals(3, banks.size());
        assertEquals("工商银行", banks.get(0).getBankName());
        assertEquals(interest(1_000_000, "1.45"), banks.get(0).getInterest());
        assertEquals(interest(1_000_000, "1.60"), banks.get(2).getInterest());
    }

    @Test
    public void commercialBillValuation() {
        click(main.findViewById(R.id.tvBsAsk));
        AskActivity ask = follow(AskActivity.class);
        face(ask, "", "50", due.toString());
        click(ask.findViewById(R.id.btn_next));
        // An empty acceptor name is refused at once.
        assertEquals("请输入承兑人全称", ShadowToast.getTextOfLatestToast());

        face(ask, "示例集团有限公司", "50", due.toString());
        type(ask.findViewById(R.id.etAcceptanceAccount), "6222000011112222");
        type(ask.findViewById(R.id.etSellerBank), "示例银行上海分行");
        click(ask.findViewById(R.id.btn_next));
        AskResultActivity result = follow(AskResultActivity.class);
        assertEquals("6222000011112222", text(result, R.id.tvAcceptanceAccount));
        List<BsAskBean> offers = results(result);
        assertEquals(2, offers.size());
        assertEquals("示例保理", offers.get(0).getName());
        // The expected net is the face value of 500,000 yuan minus its interest at 3.80 percent.
        String net = new BigDecimal(500_000).subtract(new BigDecimal(interest(500_000, "3.80"))).toPlainString();
        assertEquals(net, offers.get(0).getContents().get(2).getValue());
    }

    /** Picks this picture for the face image, as the system picker hands it back. */
    private static void pick(AskActivity ask, byte[] picture) throws Exception {
        // Writes the picture to a temp file and returns its Uri as the picker's result.
        File file = File.createTempFile("bill", ".png");
        Files.write(file.toPath(), picture);
        click(ask.findViewById(R.id.uivDraft));
        Intent picker = shadowOf(ask).getNextStartedActivityForResult().intent;
        shadowOf(ask).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void faceImageIsUploadedAndRead() throws Exception {
        // Grants storage read and write permissions before any picking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(main.findViewById(R.id.tv_ask));
        AskActivity ask = follow(AskActivity.class);
        pick(ask, "a photo of a cat".getBytes());
        // Bytes not registered with Home are not recognized: the refusal toast shows and the name
        // stays empty.
        waitFor("refused", () -> ShadowToast.showedToast("未识别到票面信息，请手动填写"));
        assertEquals("", text(ask, R.id.etName));

        byte[] bill = "bank bill 1001".getBytes();
        // Registers the fields Home returns for exactly these bytes.
        Home.face(bill, Map.of("draftNo", "130158100001120240601000123456", "draftAmount", "1200000",
                "accepterName", "中国工商银行", "accepterBank", "102100099996", "maturityDate", due.toString()));
        pick(ask, bill);
        waitFor("face", () -> text(ask, R.id.etName).equals("中国工商银行"));
        // 1,200,000 yuan shows as 120 in the form's 万 units.
        assertEquals("120", text(ask, R.id.etAmt));
        assertEquals(due.toString(), text(ask, R.id.etDate));
        assertEquals("130158100001120240601000123456", text(ask, R.id.etNo));
        String url = ((UploadImageView) ask.findViewById(R.id.uivDraft)).getUrl();
        // The URL tail after the storage prefix is the key under which Home kept the upload, so
        // the stored bytes must equal the picked ones.
        assertArrayEquals(bill, Home.file(url.substring("https://storage.example/upload/".length())));
        click(ask.findViewById(R.id.btn_next));
        // The recognized form goes on to value 1,200,000 yuan at the first bank's 1.45 percent.
        assertEquals(interest(1_200_000, "1.45"), AskTest.<AskResultBean>results(follow(AskResultActivity.class)).get(0).getInterest());

        // The commercial inquiry uploads through the partner's temporary credentials.
        click(main.findViewById(R.id.tvBsAsk));
        AskActivity bs = follow(AskActivity.class);
        byte[] commercial = "commercial bill 2002".getBytes();
        Home.face(commercial, Map.of("draftAmount", "350000", "accepterName", "示例集团有限公司",
                "accepterAccount", "6222000011112222", "drawerBankName", "示例银行上海分行", "maturityDate", due.toString()));
        pick(bs, commercial);
        waitFor("face", () -> text(bs, R.id.etName).equals("示例集团有限公司"));
        // 350,000 yuan shows as 35.
        assertEquals("35", text(bs, R.id.etAmt));
        assertEquals("6222000011112222", text(bs, R.id.etAcceptanceAccount));
        assertEquals("示例银行上海分行", text(bs, R.id.etSellerBank));
    }
}
