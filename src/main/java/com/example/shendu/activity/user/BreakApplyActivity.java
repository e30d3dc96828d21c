/*
 * Screen for submitting an appeal against a breach record, identified by the "id" bundle extra.
 * The user enters a reason, with a live 100-character counter, and adds up to three voucher
 * images. Each image is picked through PermissionX and PictureSelector, uploaded through
 * UploadPresenter, and its returned URL is added to a grid adapter whose footer acts as the add
 * button. On submit the reason and image URLs go to NormalPresenter. After success, a
 * BREAK_APPLY_SUCCESS event is posted that BreakDetailActivity uses to close itself.
 */
package com.example.shendu.activity.user;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.shendu.R;
import com.example.shendu.adapter.BreakImageAdapter;
import com.example.shendu.base.BaseNormalActivity;
import com.example.shendu.bean.UploadDraftBean;
import com.example.shendu.bean.UploadImageBean;
import com.example.shendu.contract.UploadContract;
import com.example.shendu.databinding.ActivityBreakApplyBinding;
import com.example.shendu.presenter.NormalPresenter;
import com.example.shendu.presenter.UploadPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.MyTextWatcher;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.glide.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionX;

import java.util.List;

public class BreakApplyActivity extends BaseNormalActivity<ActivityBreakApplyBinding> implements UploadContract.UploadView, OnItemChildClickListener, OnItemClickListener {

    /**
     * Breach record id read from the launching bundle and sent with the appeal.
     */
    private String id;
    private BreakImageAdapter mAdapter;
    /**
     * Add-image tile kept as a field so it can be removed at three images and re-added after a
     * delete.
     */
    private View footerView;
    private UploadPresenter<UploadContract.UploadView> uploadPresenter = new UploadPresenter<>();

    @Override
    protected ActivityBreakApplyBinding getLayoutView() {
        return ActivityBreakApplyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        id = bundle.getString("id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        uploadPresenter.attachView(this);

        // Three columns, so the limit of three images plus the footer fits in one or two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mAdapter = new BreakImageAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);

        footerView = View.inflate(mContext, R.layout.footer_break_apply, null);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickImage();
            }
        });
        // Keeps the footer visible even when the list is empty, so the add tile shows before any
        // image is uploaded.
        mAdapter.setFooterViewAsFlow(true);
        mAdapter.removeEmptyView();
        mAdapter.setFooterWithEmptyEnable(true);
        mAdapter.addFooterView(footerView);

        mBinding.etReason.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Recomputed after every edit, so pasting 30 characters shows "30/100" at once.
                mBinding.tvCount.setText(mBinding.etReason.getText().length() + "/100");
            }
        });
    }

    private void pickImage() {
        // Storage read and write must both be granted before the gallery opens; any denial only
        // shows a toast.
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // Single-selection gallery of images only, with compression on. The result
                        // comes back to onActivityResult under request code 188, which must match
                        // the check there.
                        PictureSelector.create(BreakApplyActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(1)
                                .isCompress(true)
                                .minimumCompressSize(2000)
                                .forResult(188);
                    } else {
                        ToastUtil.showToast("需要获取存储权限");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // Selection mode is single, so only the first item is used, and its compressed path is
            // what gets uploaded.
            LocalMedia localMedia = result.get(0);
            showProgress();
            // The progress shown here is dismissed by onUpload on success or by onNetError on
            // failure.
            uploadPresenter.uploadOss(mContext, localMedia.getCompressPath(), "INTERVENTION_VOUCHER");
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btnApply) {
            // Validation order: the reason must be non-empty and at least one image uploaded
            // before the request is sent.
            if (TextUtils.isEmpty(mBinding.etReason.getText())) {
                showToast("请输入申诉原因");
                return;
            }
            if (mAdapter.getData().size() == 0) {
                showToast("请上传凭证");
                return;
            }
            showProgress();
            ((NormalPresenter) mPresenter).breakApply(id, mBinding.etReason.getText().toString(), mAdapter.getData());
        }
    }

    @Override
    public void onSubmitSuccess(String api, String message) {
        super.onSubmitSuccess(api, message);
        // Reacts only to the appeal endpoint. Posting BREAK_APPLY_SUCCESS closes the detail screen
        // behind this one, and then this screen finishes too.
        if ("https://api.draft-trade.example/api/platform/order/broke/appealOrderBroke".equals(api)) {
            dismissProgress();
            showToast("提交成功");
            EventBusUtil.postString("BREAK_APPLY_SUCCESS");
            finishView();
        }
    }

    @Override
    public void onDraftUpload(UploadDraftBean image) {

    }

    @Override
    public void onUpload(UploadImageBean image) {
        mAdapter.addData(image.getImgUrl());
        // Caps the list at three. After the third upload the size is 3, so the footer is removed
        // and no more images can be added.
        if (mAdapter.getData().size() >= 3) {
            mAdapter.removeFooterView(footerView);
        }
        dismissProgress();
    }

    @Override
    public void onNetError(String api, int code, String message, String url) {
        dismissProgress();
        showToast(message);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.btnDelete) {
            mAdapter.removeAt(position);
            // The footer is re-added only if it is detached. Deleting one of three images leaves 2
            // and restores the add tile; deleting again while it is attached does not add it
            // twice.
            if (footerView.getParent() == null) {
                mAdapter.addFooterView(footerView);
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens the tapped image URL in a single-image viewer.
        CViewUtil.showOneImage(mContext, mAdapter.getItem(position));
    }
}
