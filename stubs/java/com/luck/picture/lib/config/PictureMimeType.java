// Stand-in for the PictureSelector library (com.luck.picture.lib): the served AAR lacks members this app calls, so this replaces the subset it uses.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    /** The gallery choose mode for pictures. */
    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /** The file suffix for an image MIME type, e.g. ".png" for image/png; ".jpg" when unknown. */
    public static String getLastImgSuffix(String mimeType) {
        if (mimeType == null || !mimeType.startsWith("image/") || mimeType.length() == "image/".length()) {
            return ".jpg";
        }
        String subtype = mimeType.substring("image/".length());
        return subtype.equals("jpeg") ? ".jpg" : "." + subtype;
    }
}
