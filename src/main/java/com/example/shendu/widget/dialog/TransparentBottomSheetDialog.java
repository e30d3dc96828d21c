/*
 * Wraps BottomSheetDialog so that each content-setting call here also clears the sheet container's
 * background to transparent.
 */
package com.example.shendu.widget.dialog;

import android.content.Context;
import android.view.View;

import com.example.shendu.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class TransparentBottomSheetDialog extends BottomSheetDialog {
    public TransparentBottomSheetDialog(Context context) {
        super(context);
    }

    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        transparentBg();
    }

    public void setContentView(View view) {
        super.setContentView(view);
        transparentBg();
    }

    /**
     * Runs after super.setContentView so that it styles the sheet container holding the new
     * content.
     */
    private void transparentBg() {
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
    }

}
