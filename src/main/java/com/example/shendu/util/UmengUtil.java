/*
 * Sends a click analytics event named "sd_" plus the id through MobclickAgent, and also logs it.
 * The event type defaults to "点击", and a null type or attribute is left out of the map. The whole
 * call is skipped in debug builds.
 */
package com.example.shendu.util;

import android.util.Log;

import com.example.shendu.MyApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UmengUtil {
    public static void clickEvent(int eventId) {
        clickEvent(eventId, null);
    }

    public static void clickEvent(int eventId, String attr) {
        clickEvent(eventId, "点击", attr);
    }

    public static void clickEvent(int eventId, String type, String attr) {
        if (CViewUtil.isDebug()) {
            //开发、测试环境不在umeng上打印点击数据
            return;
        }

        Map<String, Object> map = new HashMap<>();
        if(type!=null) {
            map.put("event_type", type);
        }
        if(attr!=null) {
            map.put("event_attr", attr);
        }
        // Id 29 becomes "sd_29".
        String eventName = "sd_"+eventId;
        Log.i("umeng", eventName + "   " + JsonUtil.jsonToString(map));
        MobclickAgent.onEventObject(MyApplication.getInstance().getContext(), eventName, map);
    }
}
