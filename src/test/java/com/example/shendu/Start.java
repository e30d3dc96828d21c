package com.example.shendu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.chaychan.library.BottomBarLayout;
import com.example.shendu.activity.MainActivity;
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
    private int shot;

    @Test
    public void start() throws Exception {
        Backend.start();
        Activity splash = Robot.open(SplashActivity.class);
        Robot.idle();
        screen(splash, "splash-privacy");
        Robot.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree));
        Robot.later(2500);
        MainActivity main = Robot.follow(MainActivity.class);
        Robot.waitFor("home", () -> true);
        Robot.later(1000);
        screen(main, "main-home");
        BottomBarLayout bar = main.findViewById(R.id.navigationView);
        String[] tabs = {"home", "hall", "publish", "classroom", "mine"};
        for (int i = 1; i < tabs.length; i++) {
            if (bar.getChildAt(i).getVisibility() != View.VISIBLE) {
                System.out.println("[start] tab " + tabs[i] + " is hidden for this account");
                continue;
            }
            Robot.click(bar.getChildAt(i));
            Robot.later(1000);
            String started = Robot.nextStarted();
            if (started != null) {
                System.out.println("[start] tab " + tabs[i] + " opened " + started);
                Robot.click(bar.getChildAt(0));
                continue;
            }
            screen(main, "main-" + tabs[i]);
        }
    }

    /** Draws the activity's window and the dialog on top of it, as the screen shows them. */
    private void screen(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.save();
            canvas.translate((decor.getWidth() - top.getWidth()) / 2f, (decor.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        File png = new File("target/screens/" + String.format("%02d", ++shot) + "-" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] reached " + activity.getClass().getSimpleName() + " (" + name + "): " + png);
    }
}
