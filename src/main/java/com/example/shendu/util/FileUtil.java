/*
 * Collects static helpers for Android files: locating the app's external files folder, building an
 * APK install intent, guessing an OkHttp media type from a file name, and saving bitmaps to shared
 * picture storage. saveBitmap picks a target URI, either a new MediaStore row from
 * createOutImageUri or a file URI under DCIM. It then writes through
 * getContentResolverOpenOutputStream and deletes the MediaStore row if anything fails.
 * saveImageToGallery instead writes a JPEG to a fixed folder and asks the media scanner to index
 * it.
 */
package com.example.shendu.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.luck.picture.lib.tools.ValueOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;

import okhttp3.MediaType;

public class FileUtil {
    /**
     * 应用自定义的外部存储目录
     */
    public static String getExternalFilesDir(Context context) {
        String appName = "shendu";
        // One directory comes back per storage volume, the primary one first; the single-volume
        // call below runs only when the array is empty.
        File[] files = ContextCompat.getExternalFilesDirs(context,
                appName);
        if (files.length > 0) {
            return files[0].getAbsolutePath();
        }
        return context.getExternalFilesDir(appName).getAbsolutePath();
    }

    /**
     * 安装apk
     */
    public static void installApk(Context context, File file, String authority) {

        Intent intent = getInstallIntent(context, file, authority);

        context.startActivity(intent);

    }

    /**
     * 得到安装应用的intent
     */
    public static Intent getInstallIntent(Context context, File file, String authority) {

        Intent intent = new Intent(Intent.ACTION_VIEW);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.addCategory("android.intent.category.DEFAULT");

        Uri data;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            data = FileProvider.getUriForFile(context, authority, file);

        } else {

            data = Uri.fromFile(file);

        }

        intent.setDataAndType(data, "application/vnd.android.package-archive");

        return intent;

    }

    public static MediaType getMediaType(String fileName) {

        // Only the text after the last dot is passed, e.g. "report.pdf" gives "pdf". With no dot,
        // lastIndexOf is -1, so the whole name is used.
        String tempType = URLConnection.guessContentTypeFromName(fileName.substring(fileName.lastIndexOf(".") + 1));

        if (tempType == null || tempType.isEmpty()) {

            tempType = "application/octet-stream";

        }

        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse(tempType);

        return MEDIA_TYPE_MARKDOWN;

    }

    //图片保存

    private static Uri createOutImageUri(Context mContext) {
        // Inserts a new row into the shared image collection under DCIM/Camera and returns its
        // URI. A null result from insert makes saveBitmap skip writing. saveBitmap calls this only
        // on its checkedAndroid_Q branch.
        ContentValues values = new ContentValues();
        String IMAGE_POSITION_TYPE = Environment.DIRECTORY_DCIM + "/Camera";
        String IMAGE_FILE_NAME = DateUtils.getCreateFileName("IMG_");
        String imageName = IMAGE_FILE_NAME;
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imageName);
        values.put(MediaStore.Images.Media.DATE_TAKEN, ValueOf.toString(System.currentTimeMillis()));
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, IMAGE_POSITION_TYPE);
        Uri uri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return uri;
    }
    //图片保存

    public static void saveBitmap(Context mContext, Bitmap bitmapImage) {
        OutputStream fos = null;
        Uri outImageUri = null;
        try {
            if (SdkVersionUtils.checkedAndroid_Q()) {
                //创建图片uri
                outImageUri = createOutImageUri(mContext);
            } else {
                String mimeType = "image/jpeg";
                String state = Environment.getExternalStorageState();
                // With external storage mounted, the target is the public DCIM/Camera folder.
                // Otherwise it is the app's own Pictures folder, without a Camera subfolder.
                File rootDir = state.equals(Environment.MEDIA_MOUNTED) ?
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                        : mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

                File folderDir = rootDir;
                if (folderDir != null) {
                    if (!folderDir.exists()) {
                        folderDir.mkdirs();
                    }
                    File file = new File(state.equals(Environment.MEDIA_MOUNTED) ? folderDir.getAbsolutePath()
                            + File.separator + "Camera" + File.separator : folderDir.getAbsolutePath());
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    String outTmpImageFileName = DateUtils.getCreateFileName("IMG_") + PictureMimeType.getLastImgSuffix(mimeType);
                    outImageUri = Uri.fromFile(new File(file,
                            outTmpImageFileName));
                }
            }

            // A null URI means no target could be made, so nothing is written and the method
            // returns quietly.
            if (outImageUri != null) {
                fos = getContentResolverOpenOutputStream(mContext, outImageUri);
                // A false result is turned into an exception so the catch block below runs its
                // cleanup.
                if (!bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    throw new IOException("Failed to compress");
                }
            }
        } catch (Exception e) {
            // Only a MediaStore row is deleted, so a half-written image does not stay listed. On
            // the file-URI branch a partial file is left in place.
            if (outImageUri != null && SdkVersionUtils.checkedAndroid_Q()) {
                mContext.getContentResolver().delete(outImageUri, null, null);
            }
        } finally {
            PictureFileUtils.close(fos);
        }
    }

    /**
     * Failures are logged and null is returned instead of thrown, so callers must handle a null
     * stream.
     */
    public static synchronized OutputStream getContentResolverOpenOutputStream(Context context, Uri uri) {
        try {
            OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
            return outputStream;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存图片到指定路径
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmapImage) {
        // Writes to a fixed shendu folder at the root of external storage. mkdir creates only that
        // last folder; if it cannot, FileOutputStream fails with an IOException and false is
        // returned.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "shendu";
        File appDir = new File(path);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
            // JPEG at quality 60 keeps files small. The stream is flushed and closed before the
            // file is announced to the scanner.
            boolean isSaveSuccess = bitmapImage.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();

            Uri uri = Uri.fromFile(file);

            // The scan request is sent even if compress failed; the return value below reports
            // that result.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

            if (isSaveSuccess) {

                return true;

            } else {

                return false;

            }

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }
}
