// Stand-in for the PictureSelector library (com.luck.picture.lib): the served AAR lacks members this app calls, so this replaces the subset it uses.
package com.luck.picture.lib.tools;

public final class ValueOf {

    private ValueOf() {
    }

    /** The value's text, or "" for null. */
    public static String toString(Object value) {
        return value == null ? "" : value.toString();
    }
}
