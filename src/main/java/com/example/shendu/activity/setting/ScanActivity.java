/*
 * Scans QR codes with CameraScan once camera permission is granted, and sends the scanned text to
 * qrConfirm. On the first success it swaps the content view to a login confirmation layout, whose
 * login button sends the same code to qrLogin. Whether qrBinding is null is what separates the
 * confirm step from the finished login, which shows a toast and closes the screen. Image analysis
 * pauses while the confirm request runs and resumes only if that request fails. The camera is
 * released in onDestroy.
 */
package com.example.shendu.activity.setting;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.example.shendu.R;
import com.example.shendu.base.BaseNoPresenterActivity;
import com.example.shendu.databinding.ActivityQrLoginBinding;
import com.example.shendu.databinding.ActivityScanBinding;
import com.example.shendu.presenter.NormalSuccessPresenter;
import com.google.zxing.Result;
import com.king.zxing.CameraScan;
import com.king.zxing.DefaultCameraScan;
import com.permissionx.guolindev.PermissionX;

/**
 * 扫码登录：扫到二维码后确认已扫码，再显示登录确认页，点登录后授权电脑端登录
 */
public class ScanActivity extends BaseNoPresenterActivity<ActivityScanBinding>
        implements CameraScan.OnScanResultCallback, View.OnClickListener {

    private CameraScan cameraScan;
    private NormalSuccessPresenter qrPresenter;
    /**
     * Null until the first successful confirm. onSubmitSuccess and onNetError use it to tell the
     * two steps apart.
     */
    private ActivityQrLoginBinding qrBinding;
    /**
     * Last scanned text, kept so that qrLogin sends the same code that was confirmed.
     */
    private String code;

    @Override
    protected ActivityScanBinding getLayoutView() {
        return ActivityScanBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qrPresenter = new NormalSuccessPresenter(this);
        cameraScan = new DefaultCameraScan(this, mBinding.previewView)
                .setOnScanResultCallback(this)
                .bindFlashlightView(mBinding.ivFlashlight);
        mBinding.ivFlashlight.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .request((allGranted, grantedList, deniedList) -> {
                    // If permission is denied, the camera never starts and only the toast appears;
                    // the cancel button still closes the screen.
                    if (allGranted) {
                        cameraScan.startCamera();
                    } else {
                        showToast("需要获取相机权限");
                    }
                });
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        // 自行处理结果，请求期间暂停识别
        cameraScan.setAnalyzeImage(false);
        // Stored before the request so the login button can reuse it after the confirmation page
        // appears.
        code = result.getText();
        showProgress();
        qrPresenter.qrConfirm(code);
        return true;
    }

    @Override
    public void onSubmitSuccess(String url, String msg) {
        super.onSubmitSuccess(url, msg);
        dismissProgress();
        // 两次请求同一地址：确认扫码后显示登录确认页，确认登录后关闭
        if (qrBinding == null) {
            qrBinding = ActivityQrLoginBinding.inflate(getLayoutInflater());
            // Replaces the whole scan layout. Both new buttons route to the same onClick that the
            // scan screen uses.
            setContentView(qrBinding.getRoot());
            qrBinding.btnLogin.setOnClickListener(this);
            qrBinding.btnCancel.setOnClickListener(this);
        } else {
            showToast("登录成功");
            finishView();
        }
    }

    @Override
    public void onNetError(String url, int statusCode, String msg, String data) {
        // After the confirmation page exists, a failed login leaves the page open and scanning
        // stays paused, so login can be pressed again.
        super.onNetError(url, statusCode, msg, data);
        // 确认失败时继续扫码
        if (qrBinding == null) {
            cameraScan.setAnalyzeImage(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivFlashlight) {
            // Flips the torch from its current state and mirrors the new state on the button's
            // selected flag.
            boolean torch = !cameraScan.isTorchEnabled();
            cameraScan.enableTorch(torch);
            mBinding.ivFlashlight.setSelected(torch);
        } else if (v.getId() == R.id.btnCancel) {
            finishView();
        } else if (v.getId() == R.id.btnLogin) {
            showProgress();
            qrPresenter.qrLogin(code);
        }
    }

    @Override
    protected void onDestroy() {
        cameraScan.release();
        super.onDestroy();
    }
}
