// Stand-in for the PictureSelector library (com.luck.picture.lib): the served AAR lacks members this app calls, so this replaces the subset it uses.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/** The options of one pick (ended by forResult) or one preview (ended by openExternalPreview). */
public class PictureSelectionModel {
    private final Activity activity;
    private final Fragment fragment;
    private final int chooseMode;
    private final int themeStyle;
    /**
     * SINGLE is the default here, while PictureSelector's own default selection mode is MULTIPLE.
     */
    private int selectionMode = PictureConfig.SINGLE;
    private boolean compress;
    private int minimumCompressKb = 100;
    private boolean previewDownload = true;
    private View.OnLongClickListener imgLongClick;
    private ImageEngine imageEngine;

    PictureSelectionModel(Activity activity, Fragment fragment, int chooseMode, int themeStyle) {
        this.activity = activity;
        this.fragment = fragment;
        this.chooseMode = chooseMode;
        this.themeStyle = themeStyle;
    }

    /** PictureConfig.SINGLE for one picture; anything else lets the user pick several. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /** Whether the result gets a compressed copy (LocalMedia.getCompressPath). */
    public PictureSelectionModel isCompress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** Pictures up to this many KB are not re-encoded; their compressPath is the copy itself. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        minimumCompressKb = kb;
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    /** false lets a long press in the preview save the picture to the gallery. */
    public PictureSelectionModel isNotPreviewDownload(boolean notDownload) {
        previewDownload = !notDownload;
        return this;
    }

    /** Called on a long press in the preview, instead of saving. */
    public PictureSelectionModel setImgLongClick(View.OnLongClickListener listener) {
        imgLongClick = listener;
        return this;
    }

    /**
     * Opens the system picker; the activity's or fragment's onActivityResult gets its answer
     * under requestCode, to be read with PictureSelector.obtainMultipleResult.
     */
    @SuppressWarnings("deprecation") // the app's fragments take the result in onActivityResult
    public void forResult(int requestCode) {
        // Opens the system picker, while PictureSelector opens its own in-app gallery activity.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(chooseMode == PictureMimeType.ofImage() ? "image/*" : "*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode != PictureConfig.SINGLE);
        PictureSelector.compress = compress;
        PictureSelector.minimumCompressKb = minimumCompressKb;
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** Shows the picture at position full-screen; a tap closes it. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        // Shows only the picture at position, with no paging to the others as PictureSelector's
        // preview activity has.
        if (medias == null || position < 0 || position >= medias.size()) {
            return;
        }
        Activity host = activity != null ? activity : fragment.requireActivity();
        LocalMedia media = medias.get(position);
        Dialog dialog = new Dialog(host, themeStyle != 0 ? themeStyle : android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        ImageView image = new ImageView(host);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (media.getResId() != null) {
            image.setImageResource(media.getResId());
        } else if (media.getBitmap() != null) {
            image.setImageBitmap(BitmapFactory.decodeByteArray(media.getBitmap(), 0, media.getBitmap().length));
        } else if (media.getPath() != null) {
            if (imageEngine != null) {
                imageEngine.loadImage(host, media.getPath(), image);
            } else {
                image.setImageBitmap(BitmapFactory.decodeFile(media.getPath()));
            }
        }
        image.setOnClickListener(v -> dialog.dismiss());
        if (imgLongClick != null) {
            image.setOnLongClickListener(imgLongClick);
        } else if (previewDownload) {
            image.setOnLongClickListener(v -> save(image));
        }

        dialog.setContentView(image, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @SuppressWarnings("deprecation")
    private boolean save(ImageView image) {
        Drawable drawable = image.getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return false;
        }
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        String saved = null;
        try {
            saved = MediaStore.Images.Media.insertImage(image.getContext().getContentResolver(), bitmap, "IMG", null);
        } catch (RuntimeException e) {
            // no storage access: reported below
        }
        Toast.makeText(image.getContext(), saved != null ? "图片已保存" : "图片保存失败", Toast.LENGTH_SHORT).show();
        return true;
    }
}
