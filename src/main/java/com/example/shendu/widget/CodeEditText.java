/*
 * Combines a code input box with a send-code button. Clicking the button creates a CodePresenter
 * on first use, attaches this view to it, and requests a verification code through the presenter
 * call chosen by `type`. The presenter reports back through onSubmitSuccess, which shows a toast
 * and starts the button countdown, or through onNetError, which shows the error message. Callers
 * must set the type with setType or setSignType before the button is clicked. With the default
 * type of 0 no case matches and nothing is sent.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.shendu.R;
import com.example.shendu.base.BaseSuccessView;
import com.example.shendu.databinding.ViewCodeEdittextBinding;
import com.example.shendu.presenter.CodePresenter;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.SendVcTimerUtil;
import com.example.shendu.util.ToastUtil;

public class CodeEditText extends ConstraintLayout implements View.OnClickListener, BaseSuccessView {

    /**
     * These type values pick which CodePresenter request onClick makes. Any other value makes a
     * click do nothing.
     */
    public static final int TYPE_WX = 1;
    public static final int TYPE_BATCH_SIGN = 2;
    public static final int TYPE_MSG_LOGIN = 3;
    public static final int TYPE_CONTACT_PRODUCT = 4;

    private ViewCodeEdittextBinding mBinding;
    private SendVcTimerUtil timerUtil;
    private int type;
    private String data;// 发送验证码时的调用参数

    private CodePresenter codePresenter;

    public CodeEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.view_code_edittext, this);
        mBinding = ViewCodeEdittextBinding.bind(view);
        mBinding.btnCode.setOnClickListener(this);
        // The countdown runs for 60,000 ms and ticks every 1,000 ms, so it gives 60 one-second
        // ticks on btnCode. It is started only after a successful send, not on click.
        timerUtil = new SendVcTimerUtil(mBinding.btnCode, 60 * 1000, 1000);
    }

    /**
     * This replaces the default 60-second timer. Passing null turns off the countdown, because
     * onSubmitSuccess checks for null before starting it.
     */
    public void setTimerUtil(SendVcTimerUtil timerUtil) {
        this.timerUtil = timerUtil;
    }

    public ViewCodeEdittextBinding getBinding() {
        return mBinding;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * This also forces the type to TYPE_BATCH_SIGN. The stored data is passed to batchSignCode on
     * the next click.
     */
    public void setSignType(String data) {
        this.type = TYPE_BATCH_SIGN;
        this.data = data;
    }

    public String getCode() {
        return mBinding.editText.getText().toString();
    }

    public EditText getEditText() {
        return mBinding.editText;
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnCode) {
            // The presenter is made once and attached to this view, so its callbacks come back to
            // onSubmitSuccess and onNetError below.
            if (codePresenter == null) {
                codePresenter = new CodePresenter();
                codePresenter.attachView(this);
            }
            switch (type) {
                case TYPE_WX://微信解绑
                    codePresenter.wxCode();
                    break;
                case TYPE_BATCH_SIGN://跟进计划签字
                    codePresenter.batchSignCode(data, false);
                    break;
                case TYPE_MSG_LOGIN://验证码登录
                    // The mobile number is read from MMKVUtil at click time, so it always uses the
                    // current stored value.
                    codePresenter.msgLoginCode(MMKVUtil.getUserMobile());
                    break;
                case TYPE_CONTACT_PRODUCT:
                    codePresenter.msgContactProduct();
                    break;
            }
        }
    }

    @Override
    public void onSubmitSuccess(String code, String msg) {
        ToastUtil.showToast("验证码发送成功");
        // This null check matters because setTimerUtil can clear the timer.
        if (timerUtil != null) {
            timerUtil.start();
        }
    }

    @Override
    public void onNetError(String s, int code, String msg, String next) {
        ToastUtil.showToast(msg);
    }

}
