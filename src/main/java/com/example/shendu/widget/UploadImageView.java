/*
 * A clickable image-upload box. Tapping the box asks for storage permissions and opens a
 * single-image gallery picker; tapping the loaded preview opens it full size. Each permission,
 * picker and preview call uses the FragmentActivity when it is set and falls back to the Fragment
 * otherwise, so the host sets one of them before clicks. The picker reports to that host under
 * request code 188, and nothing here reads the result. setUrl shows an image address, and
 * clearData removes it.
 */
package com.example.shendu.widget;

import android.Manifest;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.shendu.R;
import com.example.shendu.databinding.ViewUploadImageBinding;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.glide.GlideEngine;
import com.example.shendu.util.glide.ImageLoaderUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.permissionx.guolindev.PermissionX;

public class UploadImageView extends FrameLayout implements View.OnClickListener {

    private String url;
    private ViewUploadImageBinding mBinding;
    private Fragment fragment;
    private FragmentActivity activity;
    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * setUrl stores the address and shows the preview; getUrl returns that address until clearData
     * sets it to null.
     */
    public void setUrl(String url) {
        this.url = url;
        ImageLoaderUtil.loadRoundResource(getContext(), url, mBinding.iv);
        mBinding.iv.setVisibility(VISIBLE);
    }

    public String getUrl() {
        return url;
    }

    public UploadImageView(Context context) {
        super(context);
        init(context);
    }

    public void clearData() {
        this.url = null;
        mBinding.iv.setImageBitmap(null);
        mBinding.iv.setVisibility(GONE);
    }

    public UploadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UploadImageView);
        // When styleable index 0 has a value, it replaces the label text in the inflated layout.
        if (typedArray.hasValue(0)) {
            mBinding.tv.setText(typedArray.getString(0));
        }

        typedArray.recycle();
    }

    private void init(Context context) {
        // Inflating with this as the root attaches the layout as children of the frame, and bind
        // maps its views.
        mBinding = ViewUploadImageBinding.bind(inflate(context, R.layout.view_upload_image, this));
        mBinding.iv.setOnClickListener(this);
        this.setOnClickListener(this);

        setBackgroundResource(R.drawable.bg_gray_stroke_gray_4);

    }

    @Override
    public void onClick(View v) {
        // Both the frame and the preview route here. The frame's own id selects picking, and the
        // preview id selects viewing.
        if (v.getId() == this.getId()) {
            if (clickListener != null) {
                // The listener runs before the permission request, whether or not picking then
                // goes ahead.
                clickListener.onClickSelect(this);
            }
            pickImage();
        } else if (v.getId() == R.id.iv) {
            // When both are set, the activity takes precedence over the fragment.
            if (activity != null) {
                CViewUtil.showOneImage(activity, url);
            } else {
                CViewUtil.showOneImage(fragment, url);
            }
        }

    }


    private void pickImage() {
        String[] store = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        (activity != null
                ? PermissionX.init(activity).permissions(store)
                : PermissionX.init(fragment).permissions(store))
                .request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                PictureSelector model;
                if (activity != null) {
                    model = PictureSelector.create(activity);
                } else {
                    model = PictureSelector.create(fragment);
                }

                // Opens the gallery for images only, with one selection and compression enabled
                // (minimumCompressSize 2000); the result goes back to the host under request code
                // 188.
                model.openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .isCompress(true)
                        .minimumCompressSize(2000)
                        .forResult(188);

            } else {
                // If any permission is denied, a toast is shown and the picker does not open.
                ToastUtil.showToast("需要获取存储权限");
            }
        });
    }

    public interface ClickListener {
        void onClickSelect(UploadImageView uploadImageView);
    }
}
