// Stand-in for the PictureSelector library (com.luck.picture.lib): the served AAR lacks members this app calls, so this replaces the subset it uses.
package com.luck.picture.lib.tools;

import java.io.Closeable;

public final class PictureFileUtils {

    private PictureFileUtils() {
    }

    /** Closes the stream if there is one, ignoring failures. */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
                // nothing left to do with a stream that won't close
            }
        }
    }
}
