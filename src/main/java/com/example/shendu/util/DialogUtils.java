/*
 * Builds and shows dialogs at 80% of the screen width, either from the shared confirm layout
 * (optional title, content, confirm and cancel buttons) or from any inflated layout. The instance
 * keeps only the latest dialog and its content view: each show replaces both, and closeDialog,
 * setCancelId, setConfirmText and the getters act on that latest pair. Those view methods
 * therefore need a show call first. The confirm-style methods wire their buttons after showConfirm
 * returns, because the view they search exists only from then on.
 */
package com.example.shendu.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.shendu.R;
import com.example.shendu.databinding.DialogConfirmBinding;

/**
 * 弹窗工具类：每次显示都新建一个Dialog，closeDialog关闭当前的
 */
public class DialogUtils {

    /**
     * Latest dialog created by show; earlier dialogs can no longer be reached through this
     * instance.
     */
    private Dialog dialog;
    /**
     * Content view of the latest dialog, searched by id when buttons are wired.
     */
    private View view;

    /**
     * 确认弹窗（无标题），取消按钮关闭弹窗，确定按钮关闭弹窗后回调listener
     */
    public void confirmDialog(Context context, String content, View.OnClickListener listener) {
        confirmDialog(context, null, content, listener);
    }

    public void confirmDialog(Context context, String title, String content, View.OnClickListener listener) {
        showConfirm(context, title, content, listener);
        // Set after showConfirm, because view is assigned during that call.
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> closeDialog());
    }

    /**
     * 只有确定按钮的弹窗，不可取消；listener为空时确定只关闭弹窗
     */
    public void noCancelDialog(Context context, String content, View.OnClickListener listener) {
        noCancelDialog(context, null, content, listener);
    }

    public void noCancelDialog(Context context, String title, String content, View.OnClickListener listener) {
        showConfirm(context, title, content, listener);
        // Hides the cancel button and stops back-key and outside-touch dismissal, leaving the
        // confirm button as the only way to close.
        view.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        dialog.setCancelable(false);
    }

    /**
     * 自定义布局，高度自适应
     */
    public void wrapHeight(Context context, int layoutId) {
        // Inflated with a null parent, so the layout root's own layout params are not applied; the
        // size comes from setLayout in show.
        show(context, LayoutInflater.from(context).inflate(layoutId, null), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 自定义布局，固定高度（px）
     */
    public void defaultHeight(Context context, int layoutId, int height) {
        // height is in pixels and goes straight to the window layout.
        show(context, LayoutInflater.from(context).inflate(layoutId, null), height);
    }

    public void defaultDialog(Context context, int layoutId, int height) {
        defaultHeight(context, layoutId, height);
    }

    /**
     * 点击该id的控件关闭弹窗
     */
    public void setCancelId(int id) {
        // Acts on the view of the latest shown dialog; the id must exist in that layout.
        view.findViewById(id).setOnClickListener(v -> closeDialog());
    }

    public void setConfirmText(String text) {
        ((TextView) view.findViewById(R.id.btn_confirm)).setText(text);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public View getView() {
        return view;
    }

    public void closeDialog() {
        // Does nothing when no dialog has been shown yet or the latest one is already dismissed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void showConfirm(Context context, String title, String content, View.OnClickListener listener) {
        DialogConfirmBinding binding = DialogConfirmBinding.inflate(LayoutInflater.from(context));
        // A null or empty title removes the title view from the layout instead of leaving a blank
        // line.
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(title);
        }
        binding.tvContent.setText(content);
        show(context, binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dismisses before calling listener, so a listener that opens a new dialog through this
        // instance does not have it closed by this click.
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            closeDialog();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    private void show(Context context, View contentView, int height) {
        // Overwrites the shared fields, so later calls address this dialog.
        view = contentView;
        dialog = new Dialog(context, R.style.BaseDialog);
        dialog.setContentView(contentView);
        dialog.show();
        // 宽度为屏幕的80%
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        // Width is 80% of the screen width in pixels, e.g. a 1080 px screen gives 864; height is
        // WRAP_CONTENT or the given pixel value, applied to the window after show.
        dialog.getWindow().setLayout(width, height);
    }
}
