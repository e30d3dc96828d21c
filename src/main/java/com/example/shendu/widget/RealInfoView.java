/*
 * Collects a real-name identity record: name, certificate number, sex and the certificate's
 * validity period. The long-term checkbox fills a fixed end date, and the date fields open a
 * picker seeded from their current text. putData validates the inputs and stores a RealInfoBean in
 * the caller's map under "userThreeElementsRequest".
 */
package com.example.shendu.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.shendu.R;
import com.example.shendu.bean.DateStyle;
import com.example.shendu.bean.RealInfoBean;
import com.example.shendu.databinding.ViewRealInfoBinding;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.CheckUtil;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.ToastUtil;

import java.util.Calendar;
import java.util.Map;

public class RealInfoView extends ConstraintLayout implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private ViewRealInfoBinding mBinding;
    private Context mContext;

    public RealInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mBinding = ViewRealInfoBinding.bind(inflate(context, R.layout.view_real_info, this));
        mBinding.cbLong.setOnCheckedChangeListener(this);
        mBinding.tvStartDate.setOnClickListener(this);
        mBinding.tvEndDate.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking fills the end date with a fixed value and swaps its background; unchecking
        // clears the date, so one must be picked again.
        if (isChecked) {
            mBinding.tvEndDate.setBackgroundResource(R.drawable.bg_gray_stroke_gray_4_real_info);
            mBinding.tvEndDate.setText("2099-12-31");
        } else {
            mBinding.tvEndDate.setBackgroundResource(R.drawable.bg_white_stroke_gray_4_real_info);
            mBinding.tvEndDate.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvStartDate) {
            showDatePicker(mBinding.tvStartDate);
        } else if (v.getId() == R.id.tvEndDate) {
            showDatePicker(mBinding.tvEndDate);
        }
    }

    /**
     * Start dates can be picked from 100 years back up to today, and end dates from today up to
     * 100 years ahead.
     */
    private void showDatePicker(TextView textView) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        if (textView == mBinding.tvStartDate) {
            startDate.add(Calendar.YEAR, -100);
        } else if (textView == mBinding.tvEndDate) {
            endDate.add(Calendar.YEAR, 100);
        }
        String dateStr = textView.getText().toString();
        // An existing yyyy-MM-dd value preselects that date; an empty field opens on today, and
        // the picked date is written back in the same format.
        if (!TextUtils.isEmpty(dateStr)) {
            selectedDate.setTime(DateUtil.stringToDate(dateStr, DateStyle.YYYY_MM_DD));
        }
        CViewUtil.getDatePicker(mContext, startDate, endDate, selectedDate,
                (date, v) ->
                        textView.setText(DateUtil.getDateStr(date, DateStyle.YYYY_MM_DD)))
                .show();
    }

    /**
     * Returns true only when validation stops submission. False means either that the view is
     * hidden and nothing was added, or that the bean was put into param.
     */
    public boolean putData(Map<String, Object> param) {
        if (getVisibility() != View.VISIBLE) return false;

        if (CheckUtil.checkNotNull(mBinding.etRealName, mBinding.etCertNo))
            return true;
        String name = mBinding.etRealName.getText().toString();
        String number = mBinding.etCertNo.getText().toString();
        String start = mBinding.tvStartDate.getText().toString();
        String last = mBinding.tvEndDate.getText().toString();
        // Both validity dates are required; for a long-term certificate the checkbox supplies the
        // end date.
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(last)) {
            ToastUtil.showToast("请选择身份证有效期");
            return true;
        }
        RealInfoBean bean = new RealInfoBean();
        bean.setRealName(name);
        // rbFemale maps to 2; any other selection, or none, maps to 1.
        bean.setSex(mBinding.rgSex.getCheckedRadioButtonId() == R.id.rbFemale ? 2 : 1);
        bean.setIdCard(number.replaceAll("x", "X"));//小写x转为大写
        bean.setIdCardStartDate(start);
        bean.setIdCardEndDate(last);
        bean.setIdCardLongTerm(mBinding.cbLong.isChecked() ? 1 : 0);
        param.put("userThreeElementsRequest", bean);
        return false;
    }
}
