package com.example.shendu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chaychan.library.BottomBarLayout;
import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.activity.RegisterActivity;
import com.example.shendu.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

/**
 * The start (not a test of a job): runs the app as its host would, with the stand-in backend up,
 * agrees to the privacy dialog, follows the app to MainActivity, visits its bottom tabs, and saves
 * a PNG of each screen under target/screens/. Run it with `mvn test -Pstart`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class Start {
    /**
     * Numbers the screenshots in capture order.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        Backend.start();
        // the device trusts the stand-in's certificate for pictures too (Glide's own connections)
        Robot.trustBackendImages();
        Activity splash = Robot.open(SplashActivity.class);
        Robot.idle();
        screen(splash, "splash-privacy");
        Robot.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree));
        // Gives the splash screen's scheduled work 2500 ms before MainActivity is expected.
        Robot.later(2500);
        MainActivity main = Robot.follow(MainActivity.class);
        settle(3000);
        screen(main, "main-home");
        BottomBarLayout bar = main.findViewById(R.id.navigationView);
        String[] tabs = {"home", "hall", "publish", "classroom", "mine"};
        // Starts at 1 because the home tab was already captured as main-home.
        for (int i = 1; i < tabs.length; i++) {
            // A hidden tab is skipped, since clicking it would capture the wrong screen.
            if (bar.getChildAt(i).getVisibility() != View.VISIBLE) {
                System.out.println("[start] tab " + tabs[i] + " is hidden for this account");
                continue;
            }
            Robot.click(bar.getChildAt(i));
            settle(2000);
            // A tab that needs a signed-in user opens LoginActivity instead. After signing up, the
            // tab is clicked again.
            String started = Robot.nextStarted();
            if (LoginActivity.class.getName().equals(started)) {
                signUp(main);
                Robot.click(bar.getChildAt(i));
                Robot.later(1000);
            }
            screen(main, "main-" + tabs[i]);
        }
    }

    /** Lets replies and pictures arrive (they come on other threads) for a while of real time. */
    private static void settle(long millis) throws InterruptedException {
        // Uses wall-clock time, because replies and images come from other threads and do not
        // follow the looper's clock.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Robot.later(100);
            Thread.sleep(50);
        }
    }

    /** A new user: the login screen the tab opened, then its register link, as a user signs up. */
    private void signUp(MainActivity main) throws Exception {
        LoginActivity login = Robot.open(LoginActivity.class);
        screen(login, "login");
        Robot.click(login.findViewById(R.id.btnBindRegister));
        RegisterActivity reg = Robot.follow(RegisterActivity.class);
        String mobile = "13900000001";
        Robot.type(reg.findViewById(R.id.et_username), mobile);
        ((SeekBar) reg.findViewById(R.id.slideBar)).setProgress(100);
        Robot.click(reg.findViewById(R.id.btn_code));
        Robot.waitFor("sms code", () -> Backend.store().smsCode(mobile) != null);
        Robot.type(reg.findViewById(R.id.et_code), Backend.store().smsCode(mobile));
        Robot.type(reg.findViewById(R.id.et_pwd), "secret123");
        Robot.type(reg.findViewById(R.id.etRealName), "张三");
        Robot.type(reg.findViewById(R.id.etCertNo), "11010119900101123X");
        ((TextView) reg.findViewById(R.id.tvStartDate)).setText("2020-01-01");
        ((CheckBox) reg.findViewById(R.id.cbLong)).setChecked(true);
        ((CheckBox) reg.findViewById(R.id.cbProtocol)).setChecked(true);
        screen(reg, "register");
        Robot.click(reg.findViewById(R.id.btn_submit));
        Robot.waitFor("registered", reg::isFinishing);
        // Finishing the login screen returns to MainActivity for the repeated tab click.
        login.finish();
        Robot.later(1000);
    }

    /** The activity a dialog was made for (its context, unwrapped), or null. */
    private static Activity owner(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Draws the activity's window and the dialog on top of it, as the screen shows them. */
    private void screen(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Needs a laid-out window, because a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing dialog owned by this activity is drawn, so one left from an earlier
        // screen is not added.
        if (dialog != null && dialog.isShowing() && owner(dialog.getContext()) == activity) {
            View top = dialog.getWindow().getDecorView();
            // Half-opaque black dims the screen behind the dialog.
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.save();
            // Centers the dialog. For example, a 720 px wide window (360dp at xhdpi) and a 600 px
            // dialog give a 60 px offset.
            canvas.translate((decor.getWidth() - top.getWidth()) / 2f, (decor.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        // Two digits keep the files sorted, for example the third capture becomes
        // 03-main-hall.png.
        File png = new File("target/screens/" + String.format("%02d", ++shot) + "-" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] reached " + activity.getClass().getSimpleName() + " (" + name + "): " + png);
    }
}
