/*
 * Shows text that starts with "*" with that star colored primary_red through SpanUtil, marking
 * required fields in forms. Text set through setText passes through the override, while a star
 * found elsewhere in the text is left as it is.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.util.SpanUtil;

/**
 * 以*开头的title，*自动显示为红色，常用于可编辑的form中标记必填项
 */
public class NecessaryTextView extends AppCompatTextView {

    public NecessaryTextView(Context context) {
        super(context);
    }

    public NecessaryTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NecessaryTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // A null text is passed on as it is and shows empty.
        if (text != null && text.toString().startsWith("*")) {
            // For example, "*Name" is passed to SpanUtil.colorSpan with the red color and "*", and
            // the result is shown with the given buffer type.
            text = SpanUtil.colorSpan(ContextCompat.getColor(getContext(), R.color.primary_red), text.toString(), "*");
            super.setText(text, type);
        } else {
            super.setText(text, type);
        }
    }
}
