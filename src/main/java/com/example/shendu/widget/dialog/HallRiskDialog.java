/*
 * Builds a popup that explains why a listed bill is flagged as risky, from a per-bill config
 * (HallRiskBean) and a set of thresholds (LikeRiskBean). The constructor checks each marker flag
 * in the config and, for each one that is set, adds a sentence with its threshold coloured red. It
 * lists the front-face and endorsement keywords and fills a two-column grid with per-day
 * endorsement counts. EndorseAdapter reads the same config and thresholds to colour each day red
 * when that day breaks an enabled rule.
 */
package com.example.shendu.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shendu.R;
import com.example.shendu.bean.DateStyle;
import com.example.shendu.bean.HallListEntity;
import com.example.shendu.bean.HallRiskBean;
import com.example.shendu.bean.LikeRiskBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.databinding.DialogHallRiskBinding;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.SpanUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HallRiskDialog extends AlertDialog {
    /**
     * View binding for dialog_hall_risk; it is bound to the same view that setView installs, so
     * edits through it show in the dialog.
     */
    private DialogHallRiskBinding mBinding;

    public HallRiskDialog(Context context, HallListEntity hallListEntity, LikeRiskBean likeRiskBean ) {
        super(context, R.style.HallRiskDialog);
        View view = View.inflate(context, R.layout.dialog_hall_risk, null);
        mBinding = DialogHallRiskBinding.bind(view);

        setView(view);
        setCancelable(true);
        // The back key can close the dialog, but a tap outside it cannot; the confirm button is
        // the other way out.
        setCanceledOnTouchOutside(false);

        // Every section below reads this config, and the constructor does not check it for null,
        // so the entity must carry one.
        HallRiskBean discernEndorseConfig = hallListEntity.getDiscernEndorseConfig();
        SpannableStringBuilder countBuilder = new SpannableStringBuilder();
        int color = ContextCompat.getColor(context, R.color.primary_red);

        // Each enabled marker appends one sentence ending in "；", and only the threshold number is
        // coloured. Markers that are off add nothing, and tvCount stays in its layout default
        // state.
        if (discernEndorseConfig.isEndorseCountMaxMarker())
            appendColorText(color, countBuilder, "背书累计超过", likeRiskBean.getEndorseCountMax(), "手；");
        if (discernEndorseConfig.isEveryDayEndorseCountMarker())
            appendColorText(color, countBuilder, "自出票日起，存在单日超过", likeRiskBean.getEveryDayEndorseCount(), "手；");
        if (discernEndorseConfig.isTodayEndorseCountMaxMarker())
            appendColorText(color, countBuilder, "今日超过", likeRiskBean.getTodayEndorseCountMax(), "手；");
        // This rule is built from two calls so that both the day count and the per-day limit get
        // their own red span; the first call has an empty suffix so the sentence runs on.
        if (discernEndorseConfig.isNumberOfDaysCountMaxMarker()) {
            appendColorText(color, countBuilder, "近", likeRiskBean.getNumberOfDays(), "");
            appendColorText(color, countBuilder, "日存在单日超过", likeRiskBean.getNumberOfDaysCountMax(), "手；");
        }
        if (countBuilder.length() > 0) {
            // Removes the final character, which is always the "；" from the last suffix, so the
            // text does not end with a separator.
            countBuilder = countBuilder.replace(countBuilder.length() - 1, countBuilder.length(), "");
            mBinding.tvCount.setVisibility(View.VISIBLE);
            mBinding.tvCount.setText(countBuilder);
        }

        // Joins the keywords with "、" and colours the joined run inside the label; for ["A","B"]
        // the text is the label followed by "A、B", with "A、B" in red.
        if (discernEndorseConfig.getFontKeyWords() != null && discernEndorseConfig.getFontKeyWords().size() > 0) {
            StringBuilder font = new StringBuilder();
            for (String s : discernEndorseConfig.getFontKeyWords()) {
                if (font.length() > 0)
                    font.append("、");
                font.append(s);
            }
            mBinding.tvFont.setVisibility(View.VISIBLE);
            mBinding.tvFont.setText(SpanUtil.colorSpan(color, "票面敏感字" + font.toString(), font.toString()));
        }

        if (discernEndorseConfig.getEndorseKeyWords() != null && discernEndorseConfig.getEndorseKeyWords().size() > 0) {
            StringBuilder endorse = new StringBuilder();
            for (String s : discernEndorseConfig.getEndorseKeyWords()) {
                if (endorse.length() > 0)
                    endorse.append("、");
                endorse.append(s);
            }
            mBinding.tvEndorse.setVisibility(View.VISIBLE);
            mBinding.tvEndorse.setText(SpanUtil.colorSpan(color, "背书敏感字" + endorse.toString(), endorse.toString()));
        }

        mBinding.tvEndorseCount.setText("全部背书手数" + hallListEntity.getEndorseCount() + "手");
        // Two columns; the adapter uses the parity of each item's position to align its text to
        // the left or right edge.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        EndorseAdapter adapter = new EndorseAdapter(discernEndorseConfig.getDraftEndorseInfos(), discernEndorseConfig,likeRiskBean);
        mBinding.recyclerView.setAdapter(adapter);

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Colours only the value. The span starts after the existing text plus the prefix, so an empty
     * builder with a 4-character prefix and value "5" gives the span [4,5). The suffix stays
     * uncoloured.
     */
    private void appendColorText(int color, SpannableStringBuilder builder, String prefix, String value, String suffix) {
        int start = builder.length() + prefix.length();
        builder.append(prefix).append(value).append(suffix);
        builder.setSpan(new ForegroundColorSpan(color), start, start + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void show() {
        super.show();
        // After the dialog is shown, its window background is set to transparent so that only the
        // inflated layout's own shape is visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }


    /**
     * Shows one cell per draft endorsement record as "time：count手". It keeps the config and
     * thresholds so that each cell can be coloured with the same rules as the summary text.
     */
    private class EndorseAdapter extends BaseQuickAdapter<HallRiskBean.DraftEndorseInfosDTO, MyViewHolder> {
        private HallRiskBean hallRiskBean;
        private LikeRiskBean likeRiskBean;

        public EndorseAdapter(List<HallRiskBean.DraftEndorseInfosDTO> data, HallRiskBean hallRiskBean, LikeRiskBean likeRiskBean) {
            super(R.layout.item_risk_endorse, data);
            this.likeRiskBean = likeRiskBean;
            this.hallRiskBean = hallRiskBean;
        }

        @Override
        protected void convert(@NonNull MyViewHolder helper, HallRiskBean.DraftEndorseInfosDTO item) {
            TextView view = helper.getView(R.id.textView);
            // In the 2-column grid, even positions fall in the left column and odd positions in
            // the right, so the text is aligned toward the outer edge.
            if (helper.getLayoutPosition() % 2 == 0) {
                view.setGravity(Gravity.LEFT);
            } else {
                view.setGravity(Gravity.RIGHT);
            }

            view.setText(item.getEndorseTime() + "：" + item.getEndorseNum() + "手");
            int defaultColor = ContextCompat.getColor(getContext(), R.color.normal_text_color);
            int color = ContextCompat.getColor(getContext(), R.color.primary_red);
            // The rules are checked in turn and any match turns the text red; there is no way back
            // to the default colour once a rule has matched.
            if (hallRiskBean.isEveryDayEndorseCountMarker() && MoneyUtil.isBigger(item.getEndorseNum(), likeRiskBean.getEveryDayEndorseCount())) {
                defaultColor = color;
            }
            // With the today-limit marker set, only the cell at position 0 is marked, whatever its
            // count.
            if (hallRiskBean.isTodayEndorseCountMaxMarker() && helper.getLayoutPosition() == 0) {
                defaultColor = color;
            }

            if (hallRiskBean.isNumberOfDaysCountMaxMarker()) {
                int num = 0;
                // An empty day count stays 0, so the window starts today; a value that is not
                // numeric makes parseInt throw.
                if (!TextUtils.isEmpty(likeRiskBean.getNumberOfDays())) {
                    num = Integer.parseInt(likeRiskBean.getNumberOfDays());
                }

                Calendar calendar = Calendar.getInstance();
                // Goes back num days from now. For example, num 7 on the 10th gives the 3rd.
                calendar.add(Calendar.DATE, -1 * num);

                // Formatting the date and parsing it back with the day-only style drops the time
                // of day, so the window start and the item date are compared as whole days.
                Date start = DateUtil.stringToDate(DateUtil.getDateStr(calendar.getTime(), DateStyle.YYYY_MM_DD), DateStyle.YYYY_MM_DD);
                Date dr = DateUtil.stringToDate(item.getEndorseTime(), DateStyle.YYYY_MM_DD);

                // The item counts when DateUtil.compare returns zero or less for (start, item
                // date) and its count is above the per-day limit; an item dated exactly on the
                // start day gives 0 and is included.
                if (DateUtil.compare(start, dr) <= 0 && MoneyUtil.isBigger(item.getEndorseNum(), likeRiskBean.getNumberOfDaysCountMax()))
                    defaultColor = color;
            }
            view.setTextColor(defaultColor);
        }
    }


}
