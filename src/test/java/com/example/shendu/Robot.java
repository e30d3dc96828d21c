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
import android.widget.SeekBar;

import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.activity.SplashActivity;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.http.X509TrustManagerImpl;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import backend.Backend;
import backend.Store;

/** Drives the app as a user does under Robolectric, against the stand-in backend. */
public final class Robot {
    private Robot() {
    }

    /** The stand-in backend, running and empty. */
    public static void backend() throws Exception {
        Backend.start();
        Backend.reset();
        // Activities of earlier tests stay subscribed to the app's static event bus: start a new one.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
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
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
    }

    /** The app from its start for a user who agreed to the privacy policy before: splash, then main. */
    public static MainActivity launch() {
        MMKVUtil.putData("PRIVACY_POLICY", true);
        open(SplashActivity.class);
        later(2500);
        return follow(MainActivity.class);
    }

    /** The app from its start, signed in through the login screen the Mine tab opens for a guest. */
    public static MainActivity launchSignedIn(String mobile, String password) {
        MainActivity main = launch();
        click(((ViewGroup) main.findViewById(R.id.navigationView)).getChildAt(4));
        signIn(follow(LoginActivity.class), mobile, password);
        return main;
    }

    /** An account kept by the backend, made in its store (for tests not about registering). */
    public static Store.Account account(String mobile, String password) {
        return Backend.store().register(mobile, password, null);
    }

    /** Signs in on the login screen the app opened: mobile, password, slide, protocol, submit. */
    public static void signIn(Activity login, String mobile, String password) {
        type(login.findViewById(R.id.et_username), mobile);
        type(login.findViewById(R.id.et_pwd), password);
        SeekBar slide = login.findViewById(R.id.slideBar);
        slide.setProgress(slide.getMax());
        ((CheckBox) login.findViewById(R.id.cbProtocol)).setChecked(true);
        click(login.findViewById(R.id.btnSubmitBind));
        waitFor("signed in", login::isFinishing);
    }
}
