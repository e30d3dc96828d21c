// Stand-in for the MobPush SDK (com.mob.pushsdk), a hosted push service not served by any registry: only the members this app calls.
package com.mob.pushsdk;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reads the push payload a notification tap put on the launch intent: a JSON array in the
 * String extra "pushData". Without one (every normal launch) there is nothing to parse.
 */
public class MobPushUtils {
    private static final String EXTRA_PUSH_DATA = "pushData";

    private MobPushUtils() {
    }

    /** Returns the payload, or null when the intent carries none (or it is not a JSON array). */
    public static JSONArray parseMainPluginPushIntent(Intent intent) {
        String payload = intent == null ? null : intent.getStringExtra(EXTRA_PUSH_DATA);
        if (payload == null) {
            return null;
        }
        try {
            return new JSONArray(payload);
        } catch (JSONException e) {
            return null;
        }
    }
}
