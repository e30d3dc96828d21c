package com.example.shendu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.SeekBar;

import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.util.http.HttpUtil;
import com.fasterxml.jackson.databind.JsonNode;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Drives the app as a user does under Robolectric, against the stand-in backend. */
public final class Robot {
    private Robot() {
    }

    /** The stand-in backend, running and empty. */
    public static void backend() throws Exception {
        Backend.start();
        Backend.reset();
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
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

    public static void click(View view) {
        assertTrue("clickable " + view, view.performClick());
        idle();
    }

    /** The activity the app started last, created and resumed as the system would. */
    public static <T extends Activity> T follow(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Like follow, once a reply has made the app start the activity. */
    public static <T extends Activity> T followLater(Class<T> expected) {
        waitFor(expected.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow(expected);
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

    /** The text of the last toast shown. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Turns a picker wheel to an index as a user's fling does, so its change listener runs. */
    public static void pick(NumberPicker wheel, int index) {
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                ClassParameter.from(int.class, index), ClassParameter.from(boolean.class, true));
    }

    /**
     * Starts the app's main screen signed out, taps Mine, signs in on the login screen it opens
     * (password, slider, protocol box) and taps Mine again: the main screen showing Mine.
     */
    public static MainActivity signInToMine(String mobile, String password) {
        MainActivity main = open(MainActivity.class);
        View mine = ((ViewGroup) main.findViewById(R.id.navigationView)).getChildAt(4);
        click(mine);
        LoginActivity login = follow(LoginActivity.class);
        type(login.findViewById(R.id.et_username), mobile);
        type(login.findViewById(R.id.et_pwd), password);
        ((SeekBar) login.findViewById(R.id.slideBar)).setProgress(100);
        ((CheckBox) login.findViewById(R.id.cbProtocol)).setChecked(true);
        click(login.findViewById(R.id.btnSubmitBind));
        waitFor("sign-in", login::isFinishing);
        click(mine);
        return main;
    }

    /** Drops the event bus's subscribers left by earlier tests' activities, which are never destroyed. */
    public static void freshBus() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** The row a list shows for this item of its adapter's data, once the data holds it. */
    public static View row(RecyclerView list, int position) {
        waitFor("row " + position, () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > position);
        list.scrollToPosition(position);
        waitFor("row " + position + " shown", () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Posts a JSON body to the stand-in as the signed-in account, for data that another job's
     * screens make (an order to refer to...); returns the reply's data.
     */
    public static JsonNode call(String path, Map<String, Object> body) throws IOException {
        Request request = new Request.Builder().url("https://api.trade.example" + path).post(RequestBody.create(
                MediaType.parse("application/json"), Backend.JSON.writeValueAsString(body))).build();
        try (Response response = HttpUtil.getClient().newCall(request).execute()) {
            return Backend.JSON.readTree(response.body().string()).get("data");
        }
    }

    public static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity page, int id) {
        return text(page.getWindow().getDecorView(), id);
    }

    /** The items a list's adapter holds. */
    public static java.util.List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** Publishes a bill (as the publish screen sends it) for the signed-in account; returns the order's number. */
    public static String publish(String draftNo) throws IOException {
        call("/api/app/draft/postOrder", Backend.map("draftNo", draftNo, "acceptorName", "招商银行", "maturityDate",
                java.time.LocalDate.now().plusMonths(6).toString(), "draftAmount", "100000", "lakhDeduction", "1200"));
        return call("/api/platform/draft/order/listTraderCorpOder", Backend.map("reqType", 0)).get("rowList").get(0).get("orderNo").asText();
    }
}
