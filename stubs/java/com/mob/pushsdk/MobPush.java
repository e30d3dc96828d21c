// Stand-in for the MobPush SDK (com.mob.pushsdk), a hosted push service not served by any registry: only the members this app calls, kept in memory.
package com.mob.pushsdk;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Keeps the badge count and the device's push tags locally; nothing is sent anywhere. */
public class MobPush {
    private static final Set<String> TAGS = Collections.synchronizedSet(new LinkedHashSet<>());
    private static volatile int badgeCount;

    private MobPush() {
    }

    public static void setBadgeCounts(int count) {
        badgeCount = count;
    }

    public static void cleanTags() {
        TAGS.clear();
    }

    public static void addTags(String[] tags) {
        if (tags != null) {
            for (String tag : tags) {
                if (tag != null) {
                    TAGS.add(tag);
                }
            }
        }
    }
}
