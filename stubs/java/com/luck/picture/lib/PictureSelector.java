// Stand-in for the PictureSelector library (com.luck.picture.lib): the served AAR lacks members this app calls, so this replaces the subset it uses.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry point: create(...) for an activity or fragment, then openGallery(...) to pick pictures
 * with the system picker, or themeStyle(...) to preview pictures. obtainMultipleResult turns the
 * picker's result into LocalMedia files in the app's cache.
 */
public final class PictureSelector {
    private static final String TAG = "PictureSelector";
    private static final int MAX_SIDE = 2560;

    // What the last forResult asked for; the picker's result intent can't carry it.
    static Context appContext;
    static boolean compress;
    static int minimumCompressKb;

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        appContext = (activity != null ? activity : fragment.requireContext()).getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    /** Starts choosing pictures of this kind (PictureMimeType.ofImage()). */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, fragment, chooseMode, 0);
    }

    /** Starts a preview shown with this theme (a style resource of the app). */
    public PictureSelectionModel themeStyle(int styleRes) {
        return new PictureSelectionModel(activity, fragment, PictureMimeType.ofImage(), styleRes);
    }

    /**
     * Copies each picture the picker returned into the app's cache dir. path is the copy;
     * compressPath, when compression was asked for, is a JPEG re-encoding of it (or the copy
     * itself if it is under the minimum size). Pictures that can't be read are left out.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null || appContext == null) {
            return result;
        }
        // Takes the picker's URIs and copies each file, while PictureSelector's own result carries
        // a LocalMedia list in an extra.
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (int i = 0; i < uris.size(); i++) {
            try {
                result.add(toLocalMedia(uris.get(i), DateUtils.getCreateFileName("IMG_") + "_" + i));
            } catch (IOException e) {
                Log.w(TAG, "can't read " + uris.get(i), e);
            }
        }
        return result;
    }

    private static LocalMedia toLocalMedia(Uri uri, String name) throws IOException {
        ContentResolver resolver = appContext.getContentResolver();
        File dir = new File(appContext.getCacheDir(), "picture");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("can't create " + dir);
        }
        String type = resolver.getType(uri);
        if (type == null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        }
        File copy = new File(dir, name + PictureMimeType.getLastImgSuffix(type));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                throw new FileNotFoundException(uri.toString());
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        LocalMedia media = new LocalMedia();
        media.setPath(copy.getPath());
        if (compress) {
            media.setCompressPath(copy.length() > minimumCompressKb * 1024L
                    ? compressed(copy, new File(dir, name + "_compressed.jpg")) : copy.getPath());
        }
        return media;
    }

    /** Re-encodes the picture as JPEG, scaled down to at most MAX_SIDE pixels a side. */
    private static String compressed(File source, File target) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            return source.getPath();
        }
        try (OutputStream out = new FileOutputStream(target)) {
            // Fixed JPEG quality and halving toward MAX_SIDE, while PictureSelector compresses
            // with its bundled Luban engine.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } finally {
            bitmap.recycle();
        }
        return target.getPath();
    }
}
