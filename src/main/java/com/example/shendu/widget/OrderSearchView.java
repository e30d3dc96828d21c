/*
 * Full-screen filter overlay for order search, holding two date ranges, acceptance and draft
 * number fields, and a pay type. The constructor attaches it to the given container at full size.
 * Tapping the background hides it, while the cancel button clears every field but keeps it open.
 * Each date field opens a picker whose lower bound comes from the matching start date, and picking
 * a start later than the current end clears that end. Hosts read the inputs through getBinding and
 * getPayType.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.shendu.R;
import com.example.shendu.bean.DateStyle;
import com.example.shendu.bean.PayTypeEnum;
import com.example.shendu.databinding.ViewOrderSearchBinding;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 订单搜索界面
 */
public class OrderSearchView extends FrameLayout implements View.OnClickListener {
    private Context mContext;
    private ViewOrderSearchBinding mBinding;
    private OptionsPickerView<String> pickerView;
    private List<String> payTypeList;

    public OrderSearchView(Context context, FrameLayout view) {
        super(context);
        mContext = context;
        inflate(context, R.layout.view_order_search, this);
        mBinding = ViewOrderSearchBinding.bind(this);
        setBackgroundColor(ContextCompat.getColor(context, R.color.dialog_transparent));
        // -1 for both sizes is MATCH_PARENT, so the overlay covers the whole container.
        view.addView(this, new LayoutParams(-1, -1));
        mBinding.tvStartDate.setOnClickListener(this);
        mBinding.tvEndDate.setOnClickListener(this);
        mBinding.tvStartCompleteDate.setOnClickListener(this);
        mBinding.tvEndCompleteDate.setOnClickListener(this);
        mBinding.tvPayType.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
        // Taps on the overlay itself fall through to the last branch of onClick and hide it.
        this.setOnClickListener(this);
    }

    public ViewOrderSearchBinding getBinding() {
        return mBinding;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvStartDate) {
            showDatePicker(mBinding.tvStartDate);
        } else if (v.getId() == R.id.tvEndDate) {
            showDatePicker(mBinding.tvEndDate);
        } else if (v.getId() == R.id.tvStartCompleteDate) {
            showDatePicker(mBinding.tvStartCompleteDate);
        } else if (v.getId() == R.id.tvEndCompleteDate) {
            showDatePicker(mBinding.tvEndCompleteDate);
        } else if (v.getId() == R.id.tvPayType) {
            // The pay type list and picker are built only on the first tap, skipping zphlb and
            // sqf; later taps reuse the same picker.
            if (payTypeList == null) {
                payTypeList = new ArrayList<>();
                for (PayTypeEnum pt : PayTypeEnum.values()) {
                    if (pt.type.equals(PayTypeEnum.zphlb.type) || pt.type.equals(PayTypeEnum.sqf.type)) {
                        continue;
                    }
                    payTypeList.add(pt.value);
                }
                // The picker's first option index points straight into payTypeList, which sets the
                // label text.
                pickerView = CViewUtil.getNormalPicker(mContext, (options1, option2, options3, v1) -> mBinding.tvPayType.setText(payTypeList.get(options1)));
                pickerView.setPicker(payTypeList);
            }

            pickerView.show();
        } else if (v.getId() == R.id.btnCancel) {
            clearSearch();
        } else {
            hide();
        }
    }

    private void showDatePicker(TextView textView) {
        Calendar cl = Calendar.getInstance();
        // The default earliest date is 1 January 2000; an end field starts instead at its start
        // date when one is filled, so an end can't come before its start.
        cl.set(2000, Calendar.JANUARY, 1);
        if (textView == mBinding.tvEndDate) {
            String start = mBinding.tvStartDate.getText().toString();
            if (!TextUtils.isEmpty(start)) {
                cl.setTime(DateUtil.stringToDate(start, DateStyle.YYYY_MM_DD));
            }
        } else if (textView == mBinding.tvEndCompleteDate) {
            String start = mBinding.tvStartCompleteDate.getText().toString();
            if (!TextUtils.isEmpty(start)) {
                cl.setTime(DateUtil.stringToDate(start, DateStyle.YYYY_MM_DD));
            }
        }

        String str = textView.getText().toString();
        //设置当前时间
        Calendar selectedDate = Calendar.getInstance();
        if (!TextUtils.isEmpty(str)) {
            selectedDate.setTime(DateUtil.stringToDate(str, DateStyle.YYYY_MM_DD.value));
        }
        //设置范围
        Calendar endDate = Calendar.getInstance();
        // The upper bound is 1 January 2100 for every field.
        endDate.set(2100, Calendar.JANUARY, 1);
        CViewUtil.getDatePicker(mContext, cl, endDate, selectedDate, (date, v) -> {
            // A start picked one day after the filled end compares greater than 0, so the end
            // field is emptied before the start is written.
            if (textView == mBinding.tvStartDate && mBinding.tvEndDate.getText().toString().length() > 0) {
                int c = DateUtil.compare(date, DateUtil.stringToDate(mBinding.tvEndDate.getText().toString(), DateStyle.YYYY_MM_DD));
                if (c > 0) {
                    mBinding.tvEndDate.setText("");
                }
            } else if (textView == mBinding.tvStartCompleteDate && mBinding.tvEndCompleteDate.getText().toString().length() > 0) {
                int c = DateUtil.compare(date, DateUtil.stringToDate(mBinding.tvEndCompleteDate.getText().toString(), DateStyle.YYYY_MM_DD));
                if (c > 0) {
                    mBinding.tvEndCompleteDate.setText("");
                }
            }
            // The date is always written back in YYYY_MM_DD form, which is the same form the
            // parsing above reads.
            textView.setText(DateUtil.getDateStr(date, DateStyle.YYYY_MM_DD));
        }).show();
    }

    public void show() {
        this.setVisibility(VISIBLE);

    }

    public void hide() {
        this.setVisibility(GONE);
    }

    /**
     * 清空筛选
     */
    private void clearSearch() {
        // Resets all seven inputs, and the overlay stays visible.
        mBinding.tvStartDate.setText("");
        mBinding.tvEndDate.setText("");
        mBinding.etAcceptance.setText("");
        mBinding.etDraftNo.setText("");
        mBinding.tvPayType.setText("");
        mBinding.tvStartCompleteDate.setText("");
        mBinding.tvEndCompleteDate.setText("");
    }

    /**
     * Maps the shown label back to its type code through PayTypeEnum.getType; an empty label
     * yields an empty string.
     */
    public String getPayType() {
        String content = mBinding.tvPayType.getText().toString();
        if(TextUtils.isEmpty(content)){
            return "";
        }else{
            return PayTypeEnum.getType(content);
        }
    }


}
