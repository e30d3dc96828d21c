/*
 * Wraps the app's default MMKV key-value store with static typed getters and setters. It adds a
 * few account keys: token, mobile, corp id, corp status and a per-mobile BS_AUTH flag. Each call
 * fetches MMKV.defaultMMKV, so MMKV must already be initialized when any method runs.
 */
package com.example.shendu.util;

import android.content.Context;
import android.text.TextUtils;

import com.example.shendu.widget.webview.MyWebView;
import com.tencent.mmkv.MMKV;

/**
 * MMKV键值存储
 */
public class MMKVUtil {

    public static MMKV getInstance() {
        return MMKV.defaultMMKV();
    }

    /**
     * Only String, Integer and Boolean are stored; any other type, or null, is dropped without
     * error.
     */
    public static void putData(String key, Object data) {
        MMKV mmkv = getInstance();
        if (data instanceof String) {
            mmkv.encode(key, (String) data);
        } else if (data instanceof Integer) {
            mmkv.encode(key, (int) data);
        } else if (data instanceof Boolean) {
            mmkv.encode(key, (boolean) data);
        }
    }

    public static String getToken() {
        return getString("user_token", "");
    }

    public static String getString(String key) {
        return getString(key, null);
    }

    public static String getString(String key, String defaultValue) {
        return getInstance().getString(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return getInstance().getInt(key, defaultValue);
    }

    public static boolean getBool(String key) {
        return getInstance().getBoolean(key, false);
    }

    public static boolean getBool(String key, boolean defaultValue) {
        return getInstance().getBoolean(key, defaultValue);
    }

    public static String getUserMobile() {
        return getString("MOBILE");
    }

    public static String getCorpId() {
        return getString("cord_id");
    }

    public static boolean isCorp() {
        // A missing status reads as 0 and counts as not a corp. Only status 2 counts here, while
        // the method below also accepts 3.
        return getInstance().getInt("CORP_STATUS", 0) == 2;
    }

    public static boolean isCorpOrInvalid() {
        int status = getInstance().getInt("CORP_STATUS", 0);
        return status == 2 || status == 3;
    }

    public static void remove(String key) {
        getInstance().remove(key);
    }

    public static String getUserAgent(Context context) {
        String ua = getString("user_agent");
        // The agent is read once from a MyWebView and cached. An empty stored value also triggers
        // a new read.
        if (TextUtils.isEmpty(ua)) {
            MyWebView webView = new MyWebView(context);
            ua = webView.getUserAgent();
            putData("user_agent", ua);
        }
        return ua;
    }

    public static boolean containsKey(String key) {
        return getInstance().containsKey(key);
    }

    /**
     * 读取当前手机号对应的BS_AUTH标记
     */
    public static boolean getBsAuth() {
        String mobile = getUserMobile();
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }
        // The flag key carries the mobile, e.g. mobile 123 gives BS_AUTH123, so each account keeps
        // its own value. With no mobile saved, this returns false and setBsAuth stores nothing.
        return getBool("BS_AUTH" + mobile);
    }

    public static void setBsAuth(boolean boo) {
        String mobile = getUserMobile();
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        putData("BS_AUTH" + mobile, boo);
    }
}
