/*
 * Shows messages centered through one shared Toast, long by default. The previous toast is
 * cancelled first, so quick messages replace each other instead of queueing. Empty messages are
 * ignored, as are calls made before the application instance exists.
 */
package com.example.shendu.util;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.example.shendu.MyApplication;

public class ToastUtil {
    private static Toast toast;
    public static void showToast(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }

    public static void showShort(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(String msg, int duration) {
        if (MyApplication.getInstance() == null) {
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(MyApplication.getInstance().getContext(), msg, duration);
        //设置toast显示位置,居中
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
