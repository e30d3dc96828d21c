package com.example.shendu;

import static com.example.shendu.Robot.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chaychan.library.BottomBarLayout;
import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.activity.SplashActivity;
import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.fragment.main.ClassroomFragment;
import com.example.shendu.fragment.main.HallFragment;
import com.example.shendu.fragment.main.HomeFragment;
import com.example.shendu.fragment.main.MineFragment;
import com.example.shendu.fragment.main.PublishFragment;
import com.example.shendu.util.MMKVUtil;

import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() throws Exception {
        Robot.backend();
        Robot.account("13800000001", "pass1234", true);
    }

    /** First start: the privacy dialog; agreeing reaches main, whose bar switches the tabs (signed out, then in). */
    @Test
    public void firstStartAgreeThenBottomBar() {
        SplashActivity splash = Robot.open(SplashActivity.class);
        Robot.idle();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        click(privacy.findViewById(R.id.btn_agree));
        // Agreeing stores true under the PRIVACY_POLICY key; secondStartAndDeepLinks presets the
        // same key so that the dialog is skipped.
        assertTrue(MMKVUtil.getBool("PRIVACY_POLICY"));
        // Two seconds of delayed time pass before the splash screen is finishing and main is the
        // next screen to follow.
        Robot.later(2000);
        assertTrue(splash.isFinishing());
        MainActivity main = Robot.follow(MainActivity.class);
        assertTrue(shown(main) instanceof HomeFragment);
        // Signed out, the hall bar item is GONE; it turns VISIBLE once the account signs in below.
        assertEquals(View.GONE, main.findViewById(R.id.barItemHall).getVisibility());

        BottomBarLayout bar = main.findViewById(R.id.navigationView);
        // Going by the later assertions, index 1 is hall, 2 publish, 3 classroom and 4 mine; mine
        // while signed out opens login, and main keeps showing home.
        click(bar.getChildAt(4));
        LoginActivity login = Robot.follow(LoginActivity.class);
        assertTrue(shown(main) instanceof HomeFragment);
        click(bar.getChildAt(3));
        // Classroom switches even with login still open, so that tab needs no sign-in.
        assertTrue(shown(main) instanceof ClassroomFragment);

        // Signing in on the login screen opened earlier is what makes the hall item appear on this
        // same main instance.
        Robot.signInAt(login, "13800000001", "pass1234");
        assertEquals(View.VISIBLE, main.findViewById(R.id.barItemHall).getVisibility());
        click(bar.getChildAt(1));
        assertTrue(shown(main) instanceof HallFragment);
        click(bar.getChildAt(2));
        assertTrue(shown(main) instanceof PublishFragment);
        click(bar.getChildAt(4));
        assertTrue(shown(main) instanceof MineFragment);
        // After leaving for home and coming back to mine, the page shows the signed-in mobile.
        click(bar.getChildAt(0));
        click(bar.getChildAt(4));
        assertEquals("13800000001", ((TextView) main.findViewById(R.id.mine_mobile)).getText().toString());
    }

    /** Refusing the privacy policy closes the app and keeps the flag off. */
    @Test
    public void refuseClosesApp() {
        SplashActivity splash = Robot.open(SplashActivity.class);
        Robot.idle();
        // Refusing leaves the flag false and finishes the splash screen at once, before any delay
        // passes.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree));
        assertFalse(MMKVUtil.getBool("PRIVACY_POLICY"));
        assertTrue(splash.isFinishing());
        Robot.later(2000);
        // Even after the delay no activity is started, so refusing never reaches main.
        assertNull(Robot.nextStarted());
    }

    /** Later starts skip the dialog; deep links open the hall or an order, through login when signed out; an order push opens main. */
    @Test
    public void secondStartAndDeepLinks() {
        MMKVUtil.putData("PRIVACY_POLICY", true);
        // The latest dialog is captured first, so the equality check below shows that the splash
        // screen put up no new one.
        Dialog before = ShadowDialog.getLatestDialog();
        SplashActivity splash = Robot.open(SplashActivity.class);
        Robot.idle();
        assertEquals(before, ShadowDialog.getLatestDialog());
        Robot.later(2000);
        assertTrue(splash.isFinishing());
        Robot.follow(MainActivity.class);

        // A hall link while signed out goes to login, with main queued as the next start behind
        // it.
        link("page=1");
        Robot.follow(LoginActivity.class);
        assertEquals(MainActivity.class.getName(), Robot.nextStarted());

        // An order link while signed out opens login, then main; after signing in, the pending
        // order opens as OrderDetailActivity with orderId D100 as the id extra and lakhFee 12.5 as
        // the double data extra.
        link("orderId=D100&lakhFee=12.5");
        LoginActivity login = Robot.follow(LoginActivity.class);
        Robot.follow(MainActivity.class);
        Robot.signInAt(login, "13800000001", "pass1234");
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("D100", detail.getStringExtra("id"));
        assertEquals(12.5, detail.getDoubleExtra("data", 0), 0);

        // Now signed in, the same hall link goes straight to main with the hall fragment shown.
        link("page=1");
        assertTrue(shown(Robot.follow(MainActivity.class)) instanceof HallFragment);

        // The pushData extra is a JSON array whose third element is itself a JSON string with
        // msgType 2; after three seconds it leads to main.
        Robot.open(SplashActivity.class, new Intent().putExtra("pushData", "[0, 0, \"{\\\"msgType\\\": 2}\"]"));
        Robot.later(3000);
        Robot.follow(MainActivity.class);
    }

    /** A version check that fails (offline, say) is tried again when a network comes up, through one callback that main drops when it ends. */
    @Test
    public void failedVersionCheckRetriesOnANetwork() throws Exception {
        // A one-element array lets the lambda count calls, since a lambda cannot assign a captured
        // local.
        int[] asked = {0};
        // Every version request fails with a 500, so each check the app makes counts as failed.
        Backend.get().on("/api/app/noauth/appversion/getVersionInfo", r -> {
            asked[0]++;
            throw new Backend.Fail(500, "服务异常");
        });
        try {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            // The first check must have been asked exactly once, then pending work settles before
            // the callbacks are read.
            Robot.waitFor("first check", () -> asked[0] == 1);
            Robot.settle();
            ConnectivityManager cm = main.get().getSystemService(ConnectivityManager.class);
            Set<ConnectivityManager.NetworkCallback> callbacks = shadowOf(cm).getNetworkCallbacks();
            // Exactly one network callback is registered after the failure.
            assertEquals(1, callbacks.size());
            // Reporting an available network through that callback triggers the second check.
            callbacks.iterator().next().onAvailable(cm.getActiveNetwork());
            Robot.waitFor("second check", () -> asked[0] == 2);
            Robot.settle();
            // The retry registers no second callback.
            assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());
            main.pause().stop().destroy();
            // Destroying main unregisters the callback, leaving none.
            assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
        } finally {
            // Runs even when an assertion fails, registering the Accounts routes on the backend
            // again after this test installed the failing version route.
            new Accounts().routes(Backend.get());
        }
    }

    private static void link(String query) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("shendu://open?" + query));
        Robot.open(SplashActivity.class, view);
        Robot.later(3000);
    }

    /**
     * Runs pending work first, then returns the first fragment that is added and not hidden, or
     * null if none is; this is how the tests tell which tab main shows.
     */
    private static Fragment shown(MainActivity main) {
        Robot.idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f.isAdded() && !f.isHidden()) return f;
        return null;
    }
}
