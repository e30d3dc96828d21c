// Stand-in for the PictureSelector library (com.luck.picture.lib): the served AAR lacks members this app calls, so this replaces the subset it uses.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/** Loads pictures for the selector's preview (the app's GlideEngine implements it). */
public interface ImageEngine {

    /** Loads the image at url (http(s) address or local path) into imageView. */
    void loadImage(Context context, String url, ImageView imageView);
}
