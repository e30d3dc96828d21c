// Stand-in for the PictureSelector library (com.luck.picture.lib): the served AAR lacks members this app calls, so this replaces the subset it uses.
package com.luck.picture.lib.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    private DateUtils() {
    }

    /** prefix followed by the current time, e.g. IMG_20240131_235959123. */
    public static String getCreateFileName(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date());
    }
}
