// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), not served by any registry.
// The dialog both pickers share: a bar with cancel / title / confirm over a row of NumberPickers.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

abstract class PickerDialog {
    final Dialog dialog;
    final TextView title;
    private final PickerConfig config;
    private final LinearLayout wheels;
    /** The view passed to show(View), handed back to the listener. */
    View clickView;

    PickerDialog(Context context, PickerConfig config) {
        this.config = config;
        int pad = dp(context, 12);

        TextView cancel = barButton(context, config.cancelText, config.cancelColor);
        // The confirm text is fixed here, whereas the library's builders let it be set with
        // setSubmitText.
        TextView submit = barButton(context, "确定", config.submitColor);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(config.titleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.titleSize);

        LinearLayout bar = new LinearLayout(context);
        bar.setPadding(pad, pad, pad, pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);

        wheels = new LinearLayout(context);
        wheels.setPadding(pad, 0, pad, pad);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(wheels);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            onSubmit();
            dialog.dismiss();
        });
    }

    /** Fills the wheels from the current state, just before the dialog shows. */
    abstract void onShow();

    /** Reports the wheels' values to the listener. */
    abstract void onSubmit();

    void open(View v) {
        clickView = v;
        onShow();
        dialog.show();
    }

    NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(wheels.getContext());
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheel.setVerticalFadingEdgeEnabled(config.alphaGradient);
        // The centre colour takes effect only on API 29 and up, where NumberPicker.setTextColor
        // exists; the library's own wheel view applies it on any version.
        if (config.centerTextColor != 0 && Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(config.centerTextColor);
        }
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Shows texts on the wheel and selects index (clamped). */
    static void fill(NumberPicker wheel, String[] texts, int index) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(index, texts.length - 1)));
    }

    private static TextView barButton(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return button;
    }

    static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
