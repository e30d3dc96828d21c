/*
 * Overlay that lets a user type a company name and add it to a block list. show attaches the view
 * to the activity's content frame and lifts the form above the soft keyboard; hide removes it.
 * Submitting first searches for the name, then passes the search response to the add request.
 * Success of that second request reports the typed name through the callback and closes;
 * cancelling reports null. Both show and hide cast the BaseView's context to an Activity.
 */
package com.example.shendu.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.base.BaseSuccessView;
import com.example.shendu.base.BaseView;
import com.example.shendu.presenter.NormalSuccessPresenter;
import com.example.shendu.util.SoftInputUtil;
import com.example.shendu.util.ToastUtil;

public class BlackPersonView extends FrameLayout implements View.OnClickListener, BaseSuccessView {

    private NormalSuccessPresenter mPresenter;
    private BaseView baseView;
    private boolean isSeller;
    private EditText editText;
    private TargetView.OnTargetClick onTargetClick;

    /**
     * isSeller is kept only to pass to the add request, choosing which side's list the entry goes
     * to.
     */
    public BlackPersonView(BaseView view, boolean isSeller, TargetView.OnTargetClick onTargetClick) {
        super(view.getViewContext());
        this.baseView = view;
        this.isSeller = isSeller;
        mPresenter = new NormalSuccessPresenter(this);
        inflate(view.getViewContext(), R.layout.view_bottom_black_person, this);
        setBackgroundColor(ContextCompat.getColor(view.getViewContext(), R.color.dialog_transparent));
        editText = findViewById(R.id.etTarget);

        setOnClickListener(this);
        findViewById(R.id.button).setOnClickListener(this);
        findViewById(R.id.button2).setOnClickListener(this);

        this.onTargetClick = onTargetClick;
    }

    public void show() {
        // Adds the overlay full-screen over the activity content. No dialog window is used, so
        // removal must go through hide.
        FrameLayout root = ((Activity) baseView.getViewContext()).findViewById(android.R.id.content);
        root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        SoftInputUtil util = new SoftInputUtil();
        View view = findViewById(R.id.content);
        LayoutParams lpContent = (LayoutParams) view.getLayoutParams();
        // While the keyboard is shown, the content's bottom margin equals the reported keyboard
        // height, keeping the input visible. It resets to 0 when the keyboard closes.
        util.attachSoftInput(editText, this.getRootView(), new SoftInputUtil.ISoftInputChanged() {
            @Override
            public void onChanged(boolean isShow, int realHeight, int valueHeight) {
                if (isShow) {
                    lpContent.bottomMargin = realHeight;
                } else {
                    lpContent.bottomMargin = 0;
                }
                view.setLayoutParams(lpContent);
            }
        });
    }

    public void hide() {
        FrameLayout root = ((Activity) baseView.getViewContext()).findViewById(android.R.id.content);
        root.removeView(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel or a tap on the dimmed background reports null to the callback, if one is set,
        // then hides.
        if (v.getId() == R.id.button || v.getId() == getId()) {
            if (onTargetClick != null) onTargetClick.onClick(null);
            hide();
        } else if (v.getId() == R.id.button2) {
            String corpName = editText.getText().toString();
            // An empty name shows the field's hint as the toast and sends nothing.
            if (TextUtils.isEmpty(corpName)) {
                ToastUtil.showToast(editText.getHint().toString());
                return;
            }
            // The name is upper-cased before searching, for example "abc corp" becomes "ABC CORP".
            corpName = corpName.toUpperCase();
            // Progress stays up across both requests and is dismissed only on the final success or
            // on any error.
            baseView.showProgress();
            mPresenter.queryBlackPerson(corpName);
        }

    }

    @Override
    public void onSubmitSuccess(String url, String response) {
        // The search reply is forwarded unchanged as the add request's input, which gives the
        // two-step order search then add.
        if (url.startsWith("https://api.orderhub.example/api/platform/corp/blackConfig/searchCorp")) {
            mPresenter.addBlackPerson(isSeller, response);
        } else {
            baseView.dismissProgress();
            // Reports the name as currently typed, not the upper-cased form that was searched.
            String name = editText.getText().toString();
            onTargetClick.onClick(name);
            hide();
        }
    }

    @Override
    public void onNetError(String url, int id, String error, String response) {
        // Errors from either step end the progress and show the message, leaving the overlay open
        // for another try.
        baseView.dismissProgress();
        baseView.showToast(error);
    }
}
