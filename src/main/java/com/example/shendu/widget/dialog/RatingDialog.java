/*
 * Draws a full-screen rating overlay inside the host Activity's content frame instead of in a
 * separate dialog window. Picking stars fills in a description and a set of tags, which differ for
 * good and poor ratings and for the seller and buyer roles. Submitting sends the rating, comment
 * and selected tags through NormalSuccessPresenter, and this view receives the result as a
 * BaseSuccessView. The onTargetClick callback gets null when the overlay is closed and "1" after a
 * successful submit.
 */
package com.example.shendu.widget.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.base.BaseSuccessView;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.presenter.NormalSuccessPresenter;
import com.example.shendu.util.EmojiTextFilter;
import com.example.shendu.util.SoftInputUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.MyLabelsView;

import java.util.ArrayList;
import java.util.List;

/**
 * Needs a BaseView whose context is an Activity, because show and hide cast it to reach
 * android.R.id.content.
 */
public class RatingDialog extends FrameLayout implements View.OnClickListener, BaseSuccessView, RatingBar.OnRatingBarChangeListener {
    private BaseView baseView;

    private View tvTip;
    private EditText editText;
    private OrderBean orderBean;
    private boolean isSeller;
    private NormalSuccessPresenter mPresenter;
    /**
     * One list reused by updateLabels: it is cleared and refilled on every rating change before
     * being passed to labelsView.
     */
    private List<String> labels = new ArrayList<>();
    private TextView tvRatingInfo;
    private MyLabelsView labelsView;
    private RatingBar ratingBar;
    private TargetView.OnTargetClick onTargetClick;

    public RatingDialog(BaseView baseView, OrderBean orderBean, boolean isSeller, TargetView.OnTargetClick onTargetClick) {
        super(baseView.getViewContext());
        UmengUtil.clickEvent(101);

        this.baseView = baseView;
        this.orderBean = orderBean;
        this.isSeller = isSeller;
        mPresenter = new NormalSuccessPresenter(this);
        // Inflates into this FrameLayout itself; the tinted background covers the rest of the
        // screen behind the sheet.
        inflate(baseView.getViewContext(), R.layout.view_bottom_rate, this);
        setBackgroundColor(ContextCompat.getColor(baseView.getViewContext(), R.color.dialog_transparent));
        editText = findViewById(R.id.etTarget);

        // A listener on the root means that a tap on the backdrop reaches onClick with this view's
        // own id and closes the overlay.
        setOnClickListener(this);
        tvTip = findViewById(R.id.tvTip);
        findViewById(R.id.button).setOnClickListener(this);
        findViewById(R.id.button2).setOnClickListener(this);
        this.onTargetClick = onTargetClick;

        labelsView = findViewById(R.id.labelsView);
        tvRatingInfo = findViewById(R.id.tvRateInfo);
        ratingBar = findViewById(R.id.ratingBar);
        ratingBar.setOnRatingBarChangeListener(RatingDialog.this);
        editText.addTextChangedListener(new EmojiTextFilter());

        // A rating of 0 returns early, so this call changes nothing and the tip stays visible
        // until a star is chosen.
        updateLabels(0);
    }

    /**
     * Ratings 1–2 give the three poor-rating tags and 3–5 the three good-rating tags, with the set
     * chosen by isSeller. The first real rating hides the tip for good.
     */
    private void updateLabels(int ratingInt) {

        if (ratingInt == 0)
            return;

        tvTip.setVisibility(View.GONE);

        labels.clear();
        // 差评
        if (ratingInt < 3) {
            if (isSeller) {
                labels.add("打款慢");
                labels.add("签收慢");
                labels.add("签收不解付");
            } else {
                labels.add("先点后背");
                labels.add("背书慢");
                labels.add("配合度低");
            }
        }
        // 好评
        else {
            if (isSeller) {
                labels.add("打款快");
                labels.add("签收快");
                labels.add("配合度高");
            } else {
                labels.add("确认快");
                labels.add("背书快");
                labels.add("配合度高");
            }
        }

        // 设置描述
        RatingDialog.setRateInfoTv(tvRatingInfo, ratingInt);

        labelsView.setLabels(labels);
    }

    /**
     * Sets the text and colour for a star value. Case 2 and the default, which covers 1 and any
     * other value, use the grey colour; 3 uses orange; 4 and 5 keep the starting red-orange value
     * and only change the label.
     */
    public static void setRateInfoTv(TextView tv, int ratingInt) {
        String color = "#FFF22E00";
        String label = "非常好";
        switch (ratingInt) {
            default:
                color = "#66000000";
                label = "非常差";
                break;
            case 2:
                color = "#66000000";
                label = "差";
                break;
            case 3:
                color = "#FFFF934B";
                label = "一般";
                break;
            case 4:
                label = "好";
                break;
            case 5:
                label = "非常好";
                break;
        }
        tv.setText(label);
        tv.setTextColor(Color.parseColor(color));
    }


    /**
     * Attaches the overlay at MATCH_PARENT (-1) over the Activity content. The keyboard callback
     * raises the content panel's bottom margin while the soft keyboard is up and sets it back to 0
     * when it hides, so the comment box stays above the keyboard.
     */
    public void show() {
        ((FrameLayout) ((Activity) baseView.getViewContext()).findViewById(android.R.id.content)).addView(this, new LayoutParams(-1, -1));
        SoftInputUtil topsoftinput = new SoftInputUtil();
        final View content = findViewById(R.id.content);
        final FrameLayout.LayoutParams lpContent = (FrameLayout.LayoutParams) content.getLayoutParams();
        topsoftinput.attachSoftInput(editText, getRootView(), new SoftInputUtil.ISoftInputChanged() {
            @Override
            public void onChanged(boolean isSoftInputShow, int bottomMargin, int offset) {
                if (isSoftInputShow) {
                    lpContent.bottomMargin = bottomMargin;
                } else {
                    lpContent.bottomMargin = 0;
                }
                content.setLayoutParams(lpContent);
            }
        });
    }

    public void hide() {
        ((FrameLayout) ((Activity) baseView.getViewContext()).findViewById(android.R.id.content)).removeView(this);
    }

    @Override
    public void onClick(View v) {
        // Both the cancel button and a backdrop tap tell the caller with null before the overlay
        // is removed.
        if (v.getId() == R.id.button || v.getId() == getId()) {
            if (onTargetClick != null)
                onTargetClick.onClick(null);
            hide();
        } else if (v.getId() == R.id.button2) {
            UmengUtil.clickEvent(102);
            // Submitting needs at least one star; the listener below also keeps any change at or
            // above 1.
            if (ratingBar.getRating() == 0) {
                baseView.showToast("请选择评分");
                return;
            }

            baseView.showProgress();
            // The progress indicator stays up until onSubmitSuccess or onNetError dismisses it.
            mPresenter.ratingOrder(orderBean, ratingBar.getRating(), editText.getText().toString(), labelsView.getSelectLabelDatas(), isSeller);
        }
    }

    @Override
    public void onSubmitSuccess(String key, String data) {
        baseView.dismissProgress();
        // "1" tells the caller that the rating was saved, unlike the null sent on cancel.
        onTargetClick.onClick("1");
        hide();
    }

    @Override
    public void onNetError(String key, int code, String msg, String requestMsg) {
        baseView.dismissProgress();
        // On failure the overlay stays open with its input, so the user can submit again.
        baseView.showToast(msg);
    }


    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Clearing the stars is turned back into 1. setRating calls this listener again with 1,
        // which updates the labels; this call then passes 0 to updateLabels, which returns at
        // once. Half values are cut down, so 3.5 acts as 3.
        if (rating < 1) {
            ratingBar.setRating(1);
        }

        updateLabels((int) rating);
    }
}
