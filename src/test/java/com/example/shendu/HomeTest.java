/*
 * Tests the home page and the pages it opens, both signed out and signed in. Lists are read
 * through their BaseQuickAdapter data. Pages opened by clicks are checked through the WebView
 * shadow's last loaded URL or HTML, and links inside a page are tried by calling its WebViewClient
 * directly with a hand-built request. Asynchronous loads are awaited with waitFor rather than
 * fixed delays wherever the test has something to poll.
 */
package com.example.shendu;

import static com.example.shendu.Robot.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.activity.NewsPaperActivity;
import com.example.shendu.activity.PdfActivity;
import com.example.shendu.activity.webview.ArticleActivity;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.activity.webview.YearReportActivity;
import com.example.shendu.bean.HomeDealPriceBean;
import com.example.shendu.bean.NoticeBean;
import com.example.shendu.widget.MyTitleBar;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;
import java.util.Map;

import backend.Hall;
import backend.Money;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void setUp() throws Exception {
        backend();
    }

    /**
     * Shadow of the activity's webView, which each page checked here lays out under that id.
     */
    private static ShadowWebView web(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.webView));
    }

    /** The list on the first page of the home's price pager (bank bills, articles below). */
    private static RecyclerView priceList(MainActivity main) {
        // Child 0 of a ViewPager2 is its internal RecyclerView. Its child 0 is the first page's
        // view, which must already be attached.
        RecyclerView pages = (RecyclerView) ((ViewPager2) main.findViewById(R.id.viewPager)).getChildAt(0);
        return ((View) pages.getChildAt(0)).findViewById(R.id.recyclerView);
    }

    private static List<HomeDealPriceBean> prices(MainActivity main) {
        // The cast is unchecked and holds only while the first page's adapter holds
        // HomeDealPriceBean items.
        return (List<HomeDealPriceBean>) data(priceList(main));
    }

    private static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    @Test
    public void homeShowsFiguresAndOpensPages() throws Exception {
        MainActivity main = start();
        TextView notice = main.findViewById(R.id.tv_notice);
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        // The home counts as ready only once the notice text, all 3 banner items and the price
        // rows have arrived, since each loads on its own.
        waitFor("home data", () -> notice.getText().length() > 0 && banner.getRealCount() == 3 && !prices(main).isEmpty());
        assertEquals("保证金规则更新公告", notice.getText().toString());
        HomeDealPriceBean row = prices(main).get(0); // recent bank-bill deals by kind
        // Kind, maximum, minimum and average rate are joined with spaces so a single assertion
        // checks the whole row.
        assertEquals("国股 1.60 1.38 1.50", row.getTitle() + " " + row.getMaxRate() + " " + row.getMinRate() + " " + row.getAvgRate());

        later(100);
        // The first banner page opens the newcomer activity page in a WebViewActivity.
        click(((RecyclerView) banner.getViewPager2().getChildAt(0)).getChildAt(0));
        WebViewActivity page = follow(WebViewActivity.class);
        assertEquals("https://www.example/#/activity/newcomer", web(page).getLastLoadedUrl());

        // The page links the order rules: a PDF on the CDN, which the stand-in doesn't serve.
        WebView view = page.findViewById(R.id.webView);
        // Giving the link to the client directly returns true, so the web view does not load it
        // itself. Instead PdfActivity opens with the order-rules title, and its download ends in
        // the timeout toast.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, request("https://www.baidu.com/lightProtocol")));
        PdfActivity pdf = follow(PdfActivity.class);
        assertEquals("《光速交易订单规则》", ((MyTitleBar) pdf.findViewById(R.id.title_bar)).getTitle());
        waitFor("pdf", () -> ShadowToast.showedToast("网络请求超时"));

        RecyclerView list = priceList(main);
        // Scrolling to the last item binds the footer, which holds its own article RecyclerView.
        // idle() lays it out before the footer is searched.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        RecyclerView articles = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getFooterLayout().findViewById(R.id.recyclerView);
        waitFor("articles", () -> data(articles).size() == 3);
        idle();
        // The idle() just before this lets the article rows exist as children, so child 0 can be
        // clicked.
        articles.getChildAt(0).performClick();
        ArticleActivity article = follow(ArticleActivity.class);
        TextView title = article.findViewById(R.id.tvTitle);
        waitFor("article", () -> title.getText().length() > 0);
        assertEquals("3月票据市场回顾：国股利率小幅回落", title.getText().toString());

        // The ad image opens the invite page.
        click(main.findViewById(R.id.iv_ad));
        assertEquals("https://www.example/#/activity/invite", web(follow(WebViewActivity.class)).getLastLoadedUrl());

        // The notice opens as HTML loaded with a base URL rather than by URL, so its body text is
        // what gets checked.
        click(notice);
        WebViewActivity noticePage = follow(WebViewActivity.class);
        waitFor("notice", () -> web(noticePage).getLastLoadDataWithBaseURL() != null);
        assertTrue(web(noticePage).getLastLoadDataWithBaseURL().data.contains("接单方需按订单金额缴纳保证金"));

        // The paper page shows the latest issue and three others. Tapping the third switches the
        // same page to that issue, and its text holds that issue's content.
        click(main.findViewById(R.id.btnNewsPaper));
        NewsPaperActivity paper = follow(NewsPaperActivity.class);
        TextView issue = paper.findViewById(R.id.tv_paper);
        waitFor("paper", () -> issue.getText().length() > 0);
        assertEquals("深度早报 | 4月2日", issue.getText().toString());
        ViewGroup others = paper.findViewById(R.id.container);
        assertEquals(3, others.getChildCount());
        click(others.getChildAt(2));
        assertEquals("深度早报 | 3月29日", issue.getText().toString());
        assertTrue(web(paper).getLastLoadDataWithBaseURL().data.contains("季末效应显现"));
    }

    /** 交易中 / 待成交: the bills on offer in the hall, and the orders taken, with their amounts in 万元. */
    @Test
    public void platformTradeFigures() throws Exception {
        // Bills of 1,000,000, 2,500,000 and 600,000 are posted, and the third in Hall.bills()
        // order is taken. In units of 10,000 the figures are then 100 + 250 = 350.00 over 2
        // waiting bills and 60.00 over 1 taken bill.
        Store.Account seller = account("13900000011", "abc12345", true), buyer = account("13900000022", "abc12345", true);
        for (String amount : new String[]{"1000000", "2500000", "600000"}) HallTest.pcPublish(seller, "中国工商银行", 1, amount);
        String card = Money.addBankCard(buyer, "工商银行", "102100099996", "6222000011113333");
        Money.openChannel(buyer, 1, card);
        Money.grantReward(buyer, "50");
        api(buyer, "/api/platform/draft/order/singleAcceptOrder", Map.of("orderNo", Hall.bills().get(2).get("orderNo"),
                "quotedPrice", "300", "paymentChannel", "1", "buyerTraderCorpBankCardId", card, "fastTrade", 0));
        MainActivity main = start();
        // tv_wait_count shows "--" until the figures load.
        waitFor("figures", () -> !text(main, R.id.tv_wait_count).equals("--"));
        assertEquals("350.00 2", text(main, R.id.tv_wait_amt) + " " + text(main, R.id.tv_wait_count));
        assertEquals("60.00 1", text(main, R.id.tv_ing_amt) + " " + text(main, R.id.tv_ing_count));
    }

    @Test
    public void classroomOpensArticlesAndPapers() throws Exception {
        MainActivity main = start();
        // The notice's "more" link opens the classroom inside main, with tab 1 selected and its 2
        // notices loaded.
        click(main.findViewById(R.id.tv_notice_more));
        View room = (View) main.findViewById(R.id.include).getParent();
        RecyclerView list = room.findViewById(R.id.recyclerView);
        TabLayout tabs = room.findViewById(R.id.tabLayout);
        waitFor("notices", () -> tabs.getSelectedTabPosition() == 1 && data(list).size() == 2);
        assertEquals("保证金规则更新公告", ((NoticeBean) data(list).get(0)).getTitle());
        // Both tabs hold 2 rows, so after switching to tab 0 the wait also checks the first row's
        // id. Size alone cannot tell the reloaded rows from the old ones.
        tabs.selectTab(tabs.getTabAt(0));
        waitFor("lessons", () -> data(list).size() == 2 && ((NoticeBean) data(list).get(0)).getId().startsWith("4"));
        idle();
        list.getChildAt(1).performClick();
        ArticleActivity lesson = follow(ArticleActivity.class);
        TextView title = lesson.findViewById(R.id.tvTitle);
        waitFor("lesson", () -> title.getText().length() > 0);
        assertEquals("第一课：什么是票据贴现", title.getText().toString());
        assertEquals("深度益课堂", ((MyTitleBar) lesson.findViewById(R.id.title_bar)).getTitle());
        // The lesson's HTML holds the discount-interest formula that the calculator's figures
        // follow.
        assertTrue(web(lesson).getLastLoadDataWithBaseURL().data.contains("贴现利息=票面金额×年利率×计息天数÷360"));

        // Tab 3 lists 3 papers. Opening the second shows its issue, with the other 2 as the
        // container's children.
        tabs.selectTab(tabs.getTabAt(3));
        waitFor("papers", () -> data(list).size() == 3);
        idle();
        list.getChildAt(1).performClick();
        NewsPaperActivity paper = follow(NewsPaperActivity.class);
        TextView shown = paper.findViewById(R.id.tv_paper);
        waitFor("paper", () -> shown.getText().length() > 0);
        assertEquals("深度早报 | 4月1日", shown.getText().toString());
        assertEquals(2, ((ViewGroup) paper.findViewById(R.id.container)).getChildCount());
    }

    /** A page's navigation to this URL, as the web view asks its client. */
    private static WebResourceRequest request(String url) {
        // A fixed request in which only the URL varies: main frame, no redirect, with a gesture,
        // GET and no headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void yearReport() throws Exception {
        trustBackendImages();
        Store.Account a = account("13800000001", "abc123", false);
        MainActivity main = start();
        View report = main.findViewById(R.id.btnYearReport);
        // The report button shows before sign-in. Tapping it while signed out opens the login
        // screen, and after signing in the same button opens the report with the account's token
        // in the query.
        waitFor("report button", () -> report.getVisibility() == View.VISIBLE);
        click(report);
        signInAt(follow(LoginActivity.class), a.mobile, "abc123");
        click(report);
        YearReportActivity page = follow(YearReportActivity.class);
        WebView view = page.findViewById(R.id.webView);
        assertEquals("https://market.billtrade.example/mobile.html/annual-report-2022?token=" + a.token, web(page).getLastLoadedUrl());
        WebViewClient client = shadowOf(view).getWebViewClient();
        // The page shares its poster (a canvas data URL): WeChat is not installed, so the SDK refuses the request.
        assertTrue(client.shouldOverrideUrlLoading(view, request("https://www.jsbridge.com/shareImg?imgUrl=data:image/png;base64,"
                + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")));
        // The refused share shows only in the SDK's log tag. No activity is started for it.
        waitFor("share", () -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.startsWith("sendReq failed")));
        assertNull(nextStarted());
        // Saving the QR code: the image comes from the page's host and goes to the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The QR image is on the report page's host. The client handles the URL itself, saves the
        // image through MediaStore's external images URI with a toast, and the web view keeps the
        // report loaded.
        assertTrue(client.shouldOverrideUrlLoading(view, request("https://market.billtrade.example/mobile.html/app-qr-code.png")));
        waitFor("saved", () -> "已保存到您的相册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(page.getContentResolver()).getInsertStatements().get(0).getUri());
        assertTrue(web(page).getLastLoadedUrl().contains("annual-report-2022"));
    }

    /** Picks a row of the sort popup the app showed last. */
    private static void pick(int position) {
        // Reads the latest popup window from the application's shadow. The first idle() lays out
        // its rows so that getChildAt(position) finds one, and position counts visible children.
        // The second idle() lets the click take effect.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        idle();
        ((RecyclerView) popup.getContentView().findViewById(R.id.recyclerView)).getChildAt(position).performClick();
        idle();
    }

    @Test
    public void priceFilterNeedsLogin() throws Exception {
        Store.Account a = account("13800000002", "abc123", false);
        MainActivity main = start();
        // Signed out, the price list holds 3 rows. Choosing the fourth amount option is refused
        // with a login toast, and the label stays at "金额不限".
        waitFor("prices", () -> prices(main).size() == 3);
        TextView amount = main.findViewById(R.id.sort_amt);
        click(amount);
        pick(3);
        assertTrue(ShadowToast.showedToast("请登录后查看"));
        assertEquals("金额不限", amount.getText().toString());

        // Navigation item 4 opens the login screen while signed out.
        click(((ViewGroup) main.findViewById(R.id.navigationView)).getChildAt(4));
        signInAt(follow(LoginActivity.class), a.mobile, "abc123");
        click(amount);
        // Signed in, the same option applies: the label reads "500万以上", the list reloads to 2
        // rows, and the second row's maximum rate is 1.95. The first sort_day option then empties
        // the list.
        pick(3);
        assertEquals("500万以上", amount.getText().toString());
        waitFor("bills over 5 million", () -> prices(main).size() == 2);
        assertEquals("1.95", prices(main).get(1).getMaxRate());
        click(main.findViewById(R.id.sort_day));
        pick(0);
        waitFor("within 3 months", () -> prices(main).isEmpty());
    }
}
