/*
 * Dialog for editing the count in a flaw string of the form "name count". The constructor seeds
 * the number field from the part after the first space, or 1 if there is none. The minus and plus
 * buttons step the value within 1 to 99, and a watcher blanks a typed 0 or 00. getContent rebuilds
 * "name count", or just the name when the field is empty.
 */
package com.example.shendu.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.example.shendu.R;
import com.example.shendu.databinding.DialogFlawBinding;
import com.example.shendu.util.MyTextWatcher;

public class FlawDialog extends AlertDialog implements View.OnClickListener {

    private DialogFlawBinding mBinding;
    private String content;

    public FlawDialog(@NonNull Context context, String content) {
        super(context, R.style.FlawDialog);
        this.content = content;
        View view = View.inflate(context, R.layout.dialog_flaw, null);
        mBinding = DialogFlawBinding.bind(view);
        mBinding.imageView13.setOnClickListener(this);
        mBinding.imageView14.setOnClickListener(this);
        // Example: "abc 3" seeds 3, while "abc" seeds 1.
        String[] array = content.split(" ");
        if (array.length > 1) {
            mBinding.editTextNumber.setText(array[1]);
        } else {
            mBinding.editTextNumber.setText("1");
        }
        setView(view);
        mBinding.editTextNumber.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Zero is cleared rather than kept, so getContent then returns the name alone
                // until a button click or typing sets a value.
                if (s.toString().equals("0") || "00".equals(s.toString())) {
                    mBinding.editTextNumber.setText("");
                }
            }
        });
    }

    public String getContent() {
        String[] array = content.split(" ");
        String num = mBinding.editTextNumber.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            // An empty field drops the count and returns the name part only.
            return array[0];
        } else {
            return array[0] + " " + num;
        }
    }

    @Override
    public void show() {
        super.show();
        // Made non-cancelable at show time, so back presses and outside touches do not dismiss it.
        setCancelable(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public DialogFlawBinding getRootView() {
        return mBinding;
    }

    @Override
    public void onClick(View v) {
        String editText = mBinding.editTextNumber.getText().toString();
        if (TextUtils.isEmpty(editText)) {
            // With an empty field, either button only restores 1 and does not step.
            mBinding.editTextNumber.setText("1");
        } else {
            // Example: 99 plus becomes 100, clamped to 99; 1 minus becomes 0, clamped to 1.
            int num = Integer.parseInt(editText);
            if (v.getId() == R.id.imageView13) {
                num--;
                if (num < 1) {
                    num = 1;
                }
            } else if (v.getId() == R.id.imageView14) {
                num++;
                if (num > 99) {
                    num = 99;
                }
            }
            mBinding.editTextNumber.setText(String.valueOf(num));
        }
    }

}
