/*
 * Requires an SMS code check before account deletion. While verified is false, the confirm button
 * opens a dialog with the masked phone and a code field, and that dialog's confirm sends the code
 * through a fresh CodePresenter attached to this activity. Any onSubmitSuccess then closes the
 * dialog, sets verified and shows DestroyAccountDialog, and later confirm taps open that dialog
 * directly. verified lives only in this instance, so a new activity asks for the code again.
 */
package com.example.shendu.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.shendu.R;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.base.BaseSuccessView;
import com.example.shendu.databinding.ActivityDestoryAccountBinding;
import com.example.shendu.presenter.CodePresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.widget.CodeEditText;
import com.example.shendu.widget.dialog.DestroyAccountDialog;

public class DestroyAccountActivity extends BaseActivity<BaseSuccessView, CodePresenter, ActivityDestoryAccountBinding> implements BaseSuccessView {

    private DialogUtils dialogUtils;
    /**
     * Once true, it stays true for the life of this activity.
     */
    private boolean verified;

    @Override
    protected ActivityDestoryAccountBinding getLayoutView() {
        return ActivityDestoryAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CodePresenter createPresenter() {
        return new CodePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btnConfirm) {
            if (verified) {
                showDestroy();
            } else {
                // A new DialogUtils is built on each unverified tap and replaces the field, so
                // onSubmitSuccess closes only the latest dialog.
                dialogUtils = new DialogUtils();
                dialogUtils.wrapHeight(mContext, R.layout.dialog_bind_wx);
                dialogUtils.getView().findViewById(R.id.tvTitle).setVisibility(View.GONE);
                TextView tvPhone = dialogUtils.getView().findViewById(R.id.tvPhone);
                // Appends the masked mobile to the label text that comes from the layout.
                tvPhone.setText(tvPhone.getText().toString()+ CViewUtil.phoneMosaic(MMKVUtil.getUserMobile()));
                TextView btnConfirm = dialogUtils.getView().findViewById(R.id.btn_confirm);
                dialogUtils.setCancelId(R.id.btn_cancel);
                CodeEditText codeEditText = dialogUtils.getView().findViewById(R.id.etCode);
                codeEditText.setType(3);
                btnConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String code = codeEditText.getCode();
                        // Codes shorter than six characters are rejected here with a toast and no
                        // request is sent.
                        if (code.length() < 6) {
                            showToast("请输入6位验证码");
                            return;
                        }
                        // A separate presenter from the one createPresenter returns, attached to
                        // this activity so its success reaches onSubmitSuccess.
                        CodePresenter codePresenter = new CodePresenter();
                        codePresenter.attachView(DestroyAccountActivity.this);
                        codePresenter.verifyMsgLoginCode(MMKVUtil.getUserMobile(), code);
                        showProgress();
                    }
                });
            }
        }
    }

    @Override
    public void onSubmitSuccess(String url, String msg) {
        super.onSubmitSuccess(url, msg);
        if (dialogUtils != null) {
            dialogUtils.closeDialog();
        }
        // Set on any success this view receives, whatever the url.
        verified = true;
        dismissProgress();
        showDestroy();
    }

    private void showDestroy() {
        new DestroyAccountDialog(mContext).show();
    }
}
