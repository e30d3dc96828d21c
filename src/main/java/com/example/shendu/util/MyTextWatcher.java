/*
 * Gives every TextWatcher callback an empty body, so subclasses override only the ones they use.
 */
package com.example.shendu.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher的空实现，子类只需重写用到的方法
 */
public abstract class MyTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
