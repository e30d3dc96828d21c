/*
 * Builds a full-screen search overlay that adds itself to the given FrameLayout on construction,
 * fills it over a translucent backdrop, and stays visible until hide() is called. Tapping the
 * backdrop hides the overlay, while the cancel button only clears the five input fields and leaves
 * it open. getBinding exposes those fields so the caller can read the search values.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.databinding.ViewBreakSearchBinding;

public class BreakSearchView extends FrameLayout implements View.OnClickListener {

    private ViewBreakSearchBinding mBinding;

    public ViewBreakSearchBinding getBinding() {
        return mBinding;
    }

    public BreakSearchView(Context context, FrameLayout parent) {
        super(context);
        inflate(context, R.layout.view_break_search, this);
        mBinding = ViewBreakSearchBinding.bind(this);
        setBackgroundColor(ContextCompat.getColor(context, R.color.dialog_transparent));
        parent.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mBinding.btnCancel.setOnClickListener(this);
        // Only the backdrop and the cancel button are wired to this listener.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A tap on the backdrop arrives with this view itself as v.
        if (v.getId() == getId()) {
            hide();
        } else if (v.getId() == R.id.btnCancel) {
            clearSearch();
        }
    }

    private void clearSearch() {
        mBinding.etAmtStart.setText("");
        mBinding.etAmtEnd.setText("");
        mBinding.etAcceptance.setText("");
        mBinding.etDraftNo.setText("");
        mBinding.etOrderNo.setText("");
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }


}
