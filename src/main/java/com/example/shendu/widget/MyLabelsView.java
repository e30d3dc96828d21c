/*
 * Extends LabelsView to show sample labels in the layout editor and to keep each label on one
 * ellipsized line between 40dp and 100dp wide. It also falls back to the first label when a
 * selection index is negative.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.util.CViewUtil;

import java.util.Arrays;
import java.util.List;

public class MyLabelsView extends LabelsView {

    public MyLabelsView(Context context) {
        super(context);
    }

    
    /**
     * Only this constructor fills editor preview labels from the flaw_list array; isInEditMode is
     * false on a device, so nothing is added there.
     */
    public MyLabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showEditPreview();
    }

    
    public MyLabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void showEditPreview() {
        if (isInEditMode()) {
            String[] data = getContext().getResources().getStringArray(R.array.flaw_list);
            List<String> labelList = Arrays.asList(data);
            setLabels(labelList);
        }
    }

    @Override
    public void setLabels(List<String> data) {
        super.setLabels(data);
    }

    @Override
    public <T> void setLabels(List<T> data, LabelTextProvider<T> labelTextProvider) {
        super.setLabels(data, labelTextProvider);
        // Children are restyled after the library has built them, and non-TextView children are
        // skipped.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView){
                TextView child = (TextView) getChildAt(i);
                child.setSingleLine();
                child.setEllipsize(TextUtils.TruncateAt.END);
                child.setMaxWidth(CViewUtil.dp2px(getContext(),100));
                child.setMinWidth(CViewUtil.dp2px(getContext(),40));
            }
        }
    }

    @Override
    public void setSelects(int... indexes) {
        // A single negative index replaces the whole request with index 0, e.g. setSelects(2, -1)
        // selects only label 0. An empty call is passed through unchanged.
        for (int index : indexes) {
            if (index < 0) {
                super.setSelects(0);
                return;
            }
        }
        super.setSelects(indexes);
    }
}
