package com.example.shendu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.activity.SplashActivity;
import com.example.shendu.util.http.HttpUtil;
import com.example.shendu.util.http.SSLSocketFactoryImpl;
import com.example.shendu.util.http.X509TrustManagerImpl;
import com.example.shendu.widget.SlideBar;
import com.fasterxml.jackson.databind.JsonNode;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import backend.Backend;
import backend.Store;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Drives the app as a user does under Robolectric, against the stand-in backend. */
public final class Robot {
    private Robot() {
    }

    /** The stand-in backend, running and empty; and a fresh process for the app. */
    public static void backend() throws Exception {
        // Started and then reset, so every test begins with an empty store.
        Backend.start();
        Backend.reset();
        // no subscriber of an earlier test's activities left on the event bus
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        // With the static field set to null, the next EventBus.getDefault() builds a new bus.
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        // Thirty seconds of wall-clock time, polled every 20 ms, because replies come from real
        // threads.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Lets the app's clock run on (timers, delayed posts). */
    public static void later(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    /** A user's press, and the wait for what it asked of the backend, as a user waits for the screen. */
    public static void click(View view) {
        // performClick is false when no listener handled it, so a press on a view that does
        // nothing fails here.
        assertTrue("clickable " + view, view.performClick());
        settle();
    }

    /** The activity the app started last, created and resumed as the system would. */
    public static <T extends Activity> T follow(Class<T> expected) {
        // getNextStartedActivity consumes the intent, so each started activity is followed only
        // once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume.
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        settle();
        return activity;
    }

    /** Hands the result a finished activity set back to the activity that started it, as the system does. */
    public static void returnTo(Activity caller, Activity finished) {
        assertTrue("finishing " + finished, finished.isFinishing());
        // Robolectric doesn't deliver results by itself. The caller is handed the finished
        // activity's result code and data.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    /** As follow, with the controller kept to take the activity through later lifecycle steps. */
    public static <T extends Activity> ActivityController<T> followController(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** The next started activity's class name, or null. */
    public static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    public static <T extends Activity> T open(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    public static <T extends Activity> T open(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    public static void sleep(Duration d) {
        later(d.toMillis());
    }

    /** Lets Glide (the JDK's HttpsURLConnection) fetch images from the stand-in, as a device trusts a real server. */
    public static void trustBackendImages() throws Exception {
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, new TrustManager[]{new X509TrustManagerImpl()}, null);
        // This is the process-wide default, so every later HttpsURLConnection uses this context.
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
    }

    /** A finger's tap: down and up on the view, so it is pressed while clicked and ignored when disabled. */
    public static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events share time t. Point (1,1) is inside the view, and dispatching lets a
            // disabled view drop the press, which performClick would not.
            MotionEvent e = MotionEvent.obtain(t, t, action, 1, 1, 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }

    /** The app from its launcher: splash, privacy agreed, on to MainActivity. */
    public static MainActivity start() throws Exception {
        open(SplashActivity.class);
        idle();
        // The privacy dialog is agreed to, then 2000 ms of app clock lets the splash move on to
        // MainActivity.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree));
        later(2000);
        return follow(MainActivity.class);
    }

    /** An account in the backend's store, its company verified (2) or not. */
    public static Store.Account account(String mobile, String password, boolean verified) {
        Store.Account a = Backend.store().register(mobile, password, null);
        // corpStatus 2 marks the company as verified.
        if (verified) a.corpStatus = 2;
        return a;
    }

    /** Signs in by password on the login screen that the Mine tab opens, then shows the Mine tab. */
    public static void signIn(MainActivity main, String mobile, String password) {
        // Child 4 of the navigation is the Mine tab. Signed out it opens login; clicked again
        // afterwards, it shows the tab.
        View mine = ((ViewGroup) main.findViewById(R.id.navigationView)).getChildAt(4);
        click(mine);
        LoginActivity login = follow(LoginActivity.class);
        type(login.findViewById(R.id.et_username), mobile);
        type(login.findViewById(R.id.et_pwd), password);
        SlideBar slide = login.findViewById(R.id.slideBar);
        // The bar at its maximum passes the slide check.
        slide.setProgress(slide.getMax());
        ((CheckBox) login.findViewById(R.id.cbProtocol)).setChecked(true);
        click(login.findViewById(R.id.btnSubmitBind));
        // Waits for the login screen to close, not only for requests to end.
        waitFor("login", login::isFinishing);
        click(mine);
    }

    /** The rows a list's adapter holds now (BaseQuickAdapter lists). */
    public static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The view of a list's row, scrolled to and laid out as the screen shows it. */
    public static View row(RecyclerView list, int position) {
        // Scrolled to and laid out first, because an off-screen position has no holder.
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Fills the login screen the app opened (LoginActivity), slides the bar, ticks the protocol and submits. */
    public static void submitLogin(Activity login, String mobile, String password) {
        type(login.findViewById(R.id.et_username), mobile);
        type(login.findViewById(R.id.et_pwd), password);
        ((SeekBar) login.findViewById(R.id.slideBar)).setProgress(100);
        ((CheckBox) login.findViewById(R.id.cbProtocol)).setChecked(true);
        click(login.findViewById(R.id.btnSubmitBind));
    }

    /** As submitLogin, then waits until the login screen closes. */
    public static void signInAt(Activity login, String mobile, String password) {
        submitLogin(login, mobile, password);
        waitFor("login", login::isFinishing);
    }

    /** Posts to a backend route as the account: what it does on the PC site, beside the app. */
    public static JsonNode api(Store.Account a, String path, Object body) throws Exception {
        // A token is issued only if the account has none, and later calls reuse it.
        if (a.token == null) Backend.store().issueToken(a);
        X509TrustManagerImpl tm = new X509TrustManagerImpl();
        OkHttpClient client = new OkHttpClient.Builder().sslSocketFactory(new SSLSocketFactoryImpl(tm), tm).build();
        Request req = new Request.Builder().url("https://api.example" + path).header("accessToken", a.token)
                .post(RequestBody.create(MediaType.get("application/json"), Backend.JSON.writeValueAsString(body))).build();
        try (Response res = client.newCall(req).execute()) {
            JsonNode reply = Backend.JSON.readTree(res.body().string());
            // Any code other than 200 fails the test, with the whole reply as the message.
            assertEquals(reply.toString(), 200, reply.path("code").asInt());
            return reply.path("data");
        }
    }

    /** Idles the main looper until none of the app's requests is in flight. */
    public static void settle() {
        okhttp3.Dispatcher d = HttpUtil.getClient().dispatcher();
        // Both counts must be zero, then the looper is idled and they are checked again, because a
        // callback run by idle can queue a new request.
        waitFor("requests", () -> d.runningCallsCount() == 0 && d.queuedCallsCount() == 0
                && idleThen(() -> d.runningCallsCount() == 0 && d.queuedCallsCount() == 0));
    }

    private static boolean idleThen(BooleanSupplier check) {
        idle();
        return check.getAsBoolean();
    }

    /** The shown view under root whose text is exactly text, or null. */
    public static View find(View root, String text) {
        // A view that isn't VISIBLE ends the search of its whole subtree, so any match is shown on
        // screen.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    public static View text(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        return v;
    }

    public static View text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    /** The text of the last toast shown. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity page, int id) {
        return text(page.getWindow().getDecorView(), id);
    }

    /** Turns a picker wheel to an index as a user's fling does, so its change listener runs. */
    public static void pick(NumberPicker wheel, int index) {
        // NumberPicker.setValue doesn't notify the listener. Its private setValueInternal does
        // when the flag is true.
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                ClassParameter.from(int.class, index), ClassParameter.from(boolean.class, true));
    }

    /** As follow, once a reply has made the app start the activity. */
    public static <T extends Activity> T followLater(Class<T> expected) {
        // peek leaves the intent in place for follow to consume.
        waitFor(expected.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow(expected);
    }

    /**
     * Posts a JSON body to the stand-in as the signed-in account, for data that another job's
     * screens make; returns the reply's data.
     */
    public static JsonNode call(String path, Map<String, Object> body) throws IOException {
        // Sent on HttpUtil's client, where api builds its own. Returns null when the reply has no
        // data.
        Request request = new Request.Builder().url("https://api.trade.example" + path).post(RequestBody.create(
                MediaType.parse("application/json"), Backend.JSON.writeValueAsString(body))).build();
        try (Response response = HttpUtil.getClient().newCall(request).execute()) {
            return Backend.JSON.readTree(response.body().string()).get("data");
        }
    }

    /** Publishes a bill (as the publish screen sends it) for the signed-in account; returns the order's number. */
    public static String publish(String draftNo) throws IOException {
        // Amount 100000, maturity six months from today, lakhDeduction 1200.
        call("/api/app/draft/postOrder", Backend.map("draftNo", draftNo, "acceptorName", "招商银行", "maturityDate",
                LocalDate.now().plusMonths(6).toString(), "draftAmount", "100000", "lakhDeduction", "1200"));
        // The number comes from row 0 of the list, so the new order must come first.
        return call("/api/platform/draft/order/listTraderCorpOder", Backend.map("reqType", 0)).get("rowList").get(0).get("orderNo").asText();
    }
}
