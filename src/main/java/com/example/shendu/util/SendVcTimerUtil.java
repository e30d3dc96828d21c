/*
 * A countdown that disables the text view and shows the remaining seconds while running, then
 * re-enables it when done.
 */
package com.example.shendu.util;

import android.os.CountDownTimer;
import android.widget.TextView;

public class SendVcTimerUtil extends CountDownTimer {
    private TextView mTextView;
    public SendVcTimerUtil(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView=textView;
    }
    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Integer division truncates, so 59999 ms shows as 59.
        mTextView.setText(millisUntilFinished/1000+"s重新获取");
    }
    @Override
    public void onFinish() {
        mTextView.setEnabled(true);
        mTextView.setText("重新获取");
    }
}
