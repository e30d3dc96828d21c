/*
 * Shows an app-update prompt; with storage permission granted it swaps the prompt for a progress
 * display and downloads an APK through DownloadPresenter. Download progress, success and failure
 * come back through the DownloadContract.NetView callbacks. On success the APK is handed to the
 * installer through a FileProvider authority. force() turns on a mandatory mode: the dialog cannot
 * be closed, stays open after download, and offers a retry when the download fails.
 */
package com.example.shendu.widget.dialog;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.example.shendu.R;
import com.example.shendu.contract.DownloadContract;
import com.example.shendu.presenter.DownloadPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.FileUtil;
import com.example.shendu.util.ToastUtil;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.permissionx.guolindev.PermissionX;

import java.io.File;

public class UpdateDialog extends AlertDialog implements View.OnClickListener, DownloadContract.NetView {

    private View rootView;
    private UpdateProgressView upv;
    /**
     * Set to false only by force(); it decides whether success or failure dismisses the dialog.
     */
    private boolean cancelable = true;
    private String url;
    private Context mContext;
    /**
     * Saved on success so that checkInstall can start the installer again later.
     */
    private String downloadPath;
    private DownloadPresenter<DownloadContract.NetView> presenter;

    public UpdateDialog(Context context, String url, String content) {
        super(context, R.style.updateDialog);
        this.url = url;
        mContext = context;
        rootView = View.inflate(context, R.layout.dialog_update, null);
        TextView tv_content = rootView.findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(content)) {
            // Turns each literal backslash followed by n in the text into a real line break.
            content = content.replace("\\n", "\n");
        }

        tv_content.setText(content);
        rootView.findViewById(R.id.btn_close).setOnClickListener(this);
        rootView.findViewById(R.id.btn_update).setOnClickListener(this);
        setView(rootView);
    }


    public void show() {
        super.show();
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Hides the close button and blocks cancelling, so the dialog stays until the update is
     * handled.
     */
    public void force() {
        cancelable = false;
        rootView.findViewById(R.id.btn_close).setVisibility(View.GONE);
        setCancelable(false);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_update:
                // The context must be a FragmentActivity for PermissionX. If either storage
                // permission is refused, the update does not start and only a toast is shown.
                PermissionX.init((FragmentActivity) mContext).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        update();
                    } else {
                        ToastUtil.showToast("需要获取存储权限");
                    }
                });
                break;
        }

    }

    private void update() {
        ((TextView) rootView.findViewById(R.id.update_title)).setText("正在更新中...");
        View ll_update_content = rootView.findViewById(R.id.ll_update_content);
        final LinearLayout update_container = rootView.findViewById(R.id.update_container);
        // Sets the container to 260dp almost at once (1 ms) so that the progress layout has room.
        ViewAnimator.animate(update_container).height(update_container.getHeight(), CViewUtil.dp2px(mContext, 260)).onStop(new AnimationListener.Stop() {
            public void onStop() {
            }
        }).duration(1).start();

        // After the 200 ms fade, the old content is replaced by a progress view and a message, and
        // then the download starts.
        ViewAnimator.animate(ll_update_content).alpha(1.0F, 0.0F).interpolator(new LinearInterpolator()).onStop(new AnimationListener.Stop() {
            public void onStop() {
                update_container.removeView(ll_update_content);
                upv = new UpdateProgressView(mContext);
                int size = CViewUtil.dp2px(mContext, 92);
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(size, size);
                llp.topMargin = CViewUtil.dp2px(mContext, 94);
                llp.gravity = Gravity.CENTER_HORIZONTAL;
                update_container.addView(upv, llp);
                TextView tv = new TextView(mContext);
                tv.setText("正在努力为您更新，请耐心等待～～");
                tv.setTextColor(Color.parseColor("#000027"));
                tv.setTextSize(12);
                LinearLayout.LayoutParams llp2 = new LinearLayout.LayoutParams(-2, -2);
                llp2.topMargin = CViewUtil.dp2px(mContext, 23);
                llp2.gravity = Gravity.CENTER_HORIZONTAL;
                update_container.addView(tv, llp2);
                // The presenter is created once and reused by the retry path in onNetError.
                if (presenter == null) {
                    presenter = new DownloadPresenter<DownloadContract.NetView>();
                    presenter.attachView(UpdateDialog.this);
                }

                presenter.downloadFile(mContext, url, "update.apk");
            }
        }).duration(200).start();
    }

    public void onDownloadSuccess(String key, String path) {
        // The authority is the package name plus ".fileProvider"; installApk receives it to share
        // the file with the installer.
        String authority = getContext().getPackageName() + ".fileProvider";
        downloadPath = path;
        FileUtil.installApk(mContext, new File(path), authority);
        if (cancelable)
            dismiss();
    }

    @Override
    public void onNetError(String key, int code, String msg, String requestMsg) {
        ToastUtil.showToast("下载失败，请稍后重试");
        // In normal mode a failure just closes the dialog. In forced mode the title becomes a
        // retry button that removes its own listener on tap, so one tap starts only one new
        // download.
        if (cancelable) {
            dismiss();
            return;
        }
        TextView title = rootView.findViewById(R.id.update_title);
        title.setText("下载失败，点击重试");
        title.setOnClickListener(view -> {
            title.setOnClickListener(null);
            title.setText("正在更新中...");
            presenter.downloadFile(mContext, url, "update.apk");
        });
    }


    /**
     * Does nothing until a download has succeeded; after that it installs the saved file again.
     */
    public void checkInstall() {
        if (downloadPath != null) {
            String authority = getContext().getPackageName() + ".fileProvider";
            FileUtil.installApk(mContext, new File(downloadPath), authority);
        }
    }

    @Override
    public void onProgress(int progress) {
        // Updates that arrive before the progress view exists are ignored.
        if (upv == null)
            return;

        upv.updateProgress(progress);
    }
}
