// Stand-in for the PictureSelector library (com.luck.picture.lib): the served AAR lacks members this app calls, so this replaces the subset it uses.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** selectionMode: one picture. */
    public static final int SINGLE = 1;

    private PictureConfig() {
    }
}
