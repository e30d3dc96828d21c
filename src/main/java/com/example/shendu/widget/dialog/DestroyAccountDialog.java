/*
 * Bottom sheet that shows the account-destroy layout; its confirm button only dismisses it, and no
 * other action is taken here.
 */
package com.example.shendu.widget.dialog;

import android.content.Context;
import android.view.View;

import com.example.shendu.R;
import com.example.shendu.databinding.DialogDestroyAccount2Binding;

public class DestroyAccountDialog extends TransparentBottomSheetDialog implements View.OnClickListener {

    private DialogDestroyAccount2Binding mBinding;

    public DestroyAccountDialog(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.dialog_destroy_account2, null);
        setContentView(view);
        mBinding = DialogDestroyAccount2Binding.bind(view);
        // Only btnConfirm is given this listener, so clicks routed to onClick come from that
        // button.
        mBinding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnConfirm) {
            dismiss();
        }
    }

}
