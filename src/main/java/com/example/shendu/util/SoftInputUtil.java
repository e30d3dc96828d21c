/*
 * Reports soft-keyboard show, hide and height changes by comparing the root view's height with the
 * visible display frame on each global layout pass. attachSoftInput waits for the root to be laid
 * out and decides once whether a navigation bar takes bottom space. It then registers a layout
 * listener that calls back only when visibility or keyboard height changes. The static helpers
 * show or hide the keyboard and read the system navigation-bar height.
 */
package com.example.shendu.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘相关工具
 */
public class SoftInputUtil {
    private ISoftInputChanged listener;
    private int softInputHeight = 0;
    private boolean softInputHeightChanged = false;
    private boolean isNavigationBarShow = false;
    private int navigationHeight = 0;
    private boolean isSoftInputShowing = false;
    private View anyView;

    public void attachSoftInput(View anyView, View rootView, ISoftInputChanged listener) {
        if (anyView == null || listener == null) {
            return;
        }
        // With no root given, anyView's own root is measured.
        if (rootView == null) {
            rootView = anyView.getRootView();
        }
        if (rootView == null) {
            return;
        }
        navigationHeight = getNavigationBarHeight(anyView.getContext());
        View finalRootView = rootView;
        // Posting defers the measurement until after pending layout, so getHeight returns the
        // laid-out size.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                int rootHeight = finalRootView.getHeight();
                Rect rect = new Rect();
                finalRootView.getWindowVisibleDisplayFrame(rect);
                // A root taller than the visible bottom at this moment is read as a navigation
                // bar. If rect.bottom exceeds the root height, neither branch runs and the flag
                // keeps its earlier value.
                if (rootHeight > rect.bottom) {
                    //含有导航栏
                    isNavigationBarShow = true;
                } else if (rootHeight - rect.bottom == 0) {
                    isNavigationBarShow = false;
                }
                //监听布局变化来判断软键盘的显示和隐藏
                finalRootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {

                    // With root 2000, navigation bar 100 and visible bottom 1200, rootBottom is
                    // 1900 and softInputH is 700. Without the subtraction, the navigation bar
                    // alone would read as a keyboard.
                    int rootBottom = finalRootView.getHeight() - (isNavigationBarShow ? navigationHeight : 0);
                    Rect rect1 = new Rect();
                    finalRootView.getWindowVisibleDisplayFrame(rect1);

                    int softInputH = 0;
                    boolean isShowing = false;
                    if (rootBottom > rect1.bottom) {
                        //键盘显示
                        softInputH = rootBottom - rect1.bottom;
                        if (softInputHeight != softInputH) {
                            softInputHeightChanged = true;
                            softInputHeight = softInputH;
                        } else {
                            softInputHeightChanged = false;
                        }
                        isShowing = true;
                    }
                    int[] tmpViewLocationNow = new int[2];
                    anyView.getLocationOnScreen(tmpViewLocationNow);
                    // A hide reports height 0. heightOut is anyView's screen bottom minus the
                    // visible bottom: a view at y 1100 with height 200 over visible bottom 1200
                    // gives 100 px hidden behind the keyboard, and a negative value means it is
                    // clear.
                    if (isSoftInputShowing != isShowing || (isShowing && softInputHeightChanged)) {
                        //要么显示/隐藏状态变化，要么高度变化时回调
                        listener.onChanged(isShowing, softInputH, tmpViewLocationNow[1] + anyView.getHeight() - rect1.bottom);
                        isSoftInputShowing = isShowing;
                    }
                });
            }
        });
        this.anyView = anyView;
        this.listener = listener;
    }

    /**
     * 获取导航栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        // Looks the dimension up by name in the platform's own resources.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    public static void showSoftInput(View anyView) {
        if (anyView == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) anyView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(anyView, 0);
        }
    }

    public static void hideSoftInput(View anyView) {
        if (anyView == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) anyView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Uses anyView's window token, so any view attached to that window can close the
            // keyboard.
            inputMethodManager.hideSoftInputFromWindow(anyView.getWindowToken(), 0);
        }
    }

    public interface ISoftInputChanged {
        /**
         * @param isShowing    键盘是否显示
         * @param keyboardHeight 键盘高度
         * @param heightOut    anyView底部相对于键盘顶部超出的距离
         */
        void onChanged(boolean isShowing, int keyboardHeight, int heightOut);
    }
}
