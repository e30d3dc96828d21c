// Stand-in for the Heytap (OPPO) push SDK (com.heytap.msp.push), a hosted push service not served by any registry: only the members this app calls.
package com.heytap.msp.push;

/** There is no Heytap push service here, so push is never supported. */
public class HeytapPushManager {

    private HeytapPushManager() {
    }

    public static boolean isSupportPush() {
        // Always false here, whereas the Heytap SDK checks whether the device supports its push.
        return false;
    }

    /** Nothing to ask for without the push service. */
    public static void requestNotificationPermission() {
    }
}
