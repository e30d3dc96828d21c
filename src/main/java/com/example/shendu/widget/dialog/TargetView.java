/*
 * Full-screen overlay where the user picks a counterparty's invite code from a list loaded by
 * TargetPresenter or types one in, then hands the result to OnTargetClick. show attaches it to the
 * activity's content frame, lifts the panel above the soft keyboard and asks the presenter for
 * records, which arrive in onList. Tapping the backdrop or the cancel button reports null;
 * confirming reports the trimmed input. Both paths remove the overlay through hide.
 */
package com.example.shendu.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.shendu.R;
import com.example.shendu.adapter.TargetPersonAdapter;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.TargetPersonBean;
import com.example.shendu.contract.TargetContract;
import com.example.shendu.presenter.TargetPresenter;
import com.example.shendu.util.SoftInputUtil;
import com.example.shendu.util.ToastUtil;

import java.util.List;

/**
 * 定向推送：从交易过的代理公司中选择或输入对方邀请码，邀请码通过OnTargetClick返回，取消时返回null
 */
public class TargetView extends FrameLayout implements View.OnClickListener, OnItemClickListener, TargetContract.View {

    public interface OnTargetClick {
        void onClick(String phone);
    }

    private BaseView baseView;
    private EditText editText;
    private TargetPersonAdapter mAdapter;
    private TargetPresenter mPresenter;
    private OnTargetClick onTargetClick;

    public TargetView(BaseView view, OnTargetClick onTargetClick) {
        // getViewContext must be an Activity, since show and hide cast it to reach the content
        // frame.
        super(view.getViewContext());
        this.baseView = view;
        this.onTargetClick = onTargetClick;
        inflate(view.getViewContext(), R.layout.view_target, this);
        setBackgroundColor(ContextCompat.getColor(view.getViewContext(), R.color.dialog_transparent));
        editText = findViewById(R.id.etTarget);

        // Taps on the overlay itself, outside the inner panel, reach onClick with this view's own
        // id.
        setOnClickListener(this);
        findViewById(R.id.button).setOnClickListener(this);
        findViewById(R.id.button2).setOnClickListener(this);

        mAdapter = new TargetPersonAdapter();
        mAdapter.setOnItemClickListener(this);
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(mAdapter);

        mPresenter = new TargetPresenter();
        mPresenter.attachView(this);
    }

    public void show() {
        FrameLayout root = ((Activity) baseView.getViewContext()).findViewById(android.R.id.content);
        // Placed on top of the content frame, filling it.
        root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        View content = findViewById(R.id.content);
        LayoutParams lpContent = (LayoutParams) content.getLayoutParams();
        // While the keyboard shows, the panel's bottom margin equals the keyboard height; when it
        // hides the margin goes back to 0.
        new SoftInputUtil().attachSoftInput(editText, getRootView(), (isShow, realHeight, valueHeight) -> {
            // 键盘弹出时上移内容，避免遮挡输入框
            lpContent.bottomMargin = isShow ? realHeight : 0;
            content.setLayoutParams(lpContent);
        });
        // Requests the list on every show; results come back through onList or onNetError.
        mPresenter.firmRecord();
    }

    public void hide() {
        FrameLayout root = ((Activity) baseView.getViewContext()).findViewById(android.R.id.content);
        root.removeView(this);
    }

    @Override
    public void onClick(View v) {
        // A tap on the backdrop or the first button reports null and closes.
        if (v.getId() == R.id.button || v.getId() == getId()) {
            if (onTargetClick != null) onTargetClick.onClick(null);
            hide();
        } else if (v.getId() == R.id.button2) {
            String code = editText.getText().toString().trim();
            // Blank input shows the field's hint as a toast and keeps the overlay open.
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast(editText.getHint().toString());
                return;
            }
            // Reuses the presenter callback to report the typed code and close, with no network
            // call.
            onSubmitSuccess(null, code);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // 选中的代理公司邀请码填入输入框，确定时提交
        mAdapter.setCheckPosition(position);
        // Only fills the field; nothing is reported until the confirm button is pressed.
        editText.setText(mAdapter.getItem(position).getAgentCorpInviteCode());
    }

    @Override
    public void onList(String title, List<TargetPersonBean> list) {
        // Appends to the rows already in the adapter.
        mAdapter.addData(list);
    }

    @Override
    public void onSubmitSuccess(String successMsg, String targetId) {
        onTargetClick.onClick(targetId);
        hide();
    }

    @Override
    public void onNetError(String tag, int errorCode, String errorMsg, String data) {
        // Shows the adapter's error state along with the error message.
        mAdapter.showError();
        baseView.showToast(errorMsg);
    }
}
