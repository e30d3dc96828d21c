// Stand-in for the UltimateBarX library (com.zackratos.ultimatebarx), not served by any registry: only the members this app calls.
package com.zackratos.ultimatebarx.ultimatebarx;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Sets the status bar of an activity's window (for a fragment: its activity's): colour, light
 * (dark icons) or not, and whether the content fits below it or is drawn behind it. Collect the
 * options, then applyStatusBar().
 */
public class UltimateBarX {
    /** The Kotlin companion form, UltimateBarX.Companion.with(...). */
    public static final Companion Companion = new Companion();

    private final Activity activity;
    private boolean fitWindow = true;
    private Integer color;
    private Integer lowVersionLightColor;
    private boolean light;

    private UltimateBarX(Activity activity) {
        this.activity = activity;
    }

    public static UltimateBarX with(FragmentActivity activity) {
        return new UltimateBarX(activity);
    }

    public static UltimateBarX with(Fragment fragment) {
        return new UltimateBarX(fragment.requireActivity());
    }

    /** true: the content starts below the status bar; false: it is drawn behind it. */
    public UltimateBarX fitWindow(boolean fitWindow) {
        this.fitWindow = fitWindow;
        return this;
    }

    public UltimateBarX colorRes(int colorRes) {
        color = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    /** A see-through status bar with the content drawn behind it. */
    public UltimateBarX transparent() {
        color = Color.TRANSPARENT;
        fitWindow = false;
        return this;
    }

    /** true: dark icons for a light bar. */
    public UltimateBarX light(boolean light) {
        this.light = light;
        return this;
    }

    /** The colour used instead when light is wanted but the system (before Android 6) can't darken the icons. */
    public UltimateBarX lvLightColorRes(int colorRes) {
        lowVersionLightColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    @SuppressWarnings("deprecation")
    public void applyStatusBar() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        boolean canLight = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (light && !canLight && lowVersionLightColor != null) {
            window.setStatusBarColor(lowVersionLightColor);
        } else if (color != null) {
            window.setStatusBarColor(color);
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        int behind = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        flags = fitWindow ? flags & ~behind : flags | behind;
        if (canLight) {
            flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static final class Companion {
        private Companion() {
        }

        public UltimateBarX with(FragmentActivity activity) {
            return UltimateBarX.with(activity);
        }

        public UltimateBarX with(Fragment fragment) {
            return UltimateBarX.with(fragment);
        }
    }
}
