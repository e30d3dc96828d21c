/*
 * Builds a dialog summarising a draft's risk-radar data before an order is confirmed. The
 * constructor inflates the layout and makes cancel dismiss. When radarInfoBean is non-null it
 * fills the draft number, the flaw labels, a multi-part endorsement-limit text and two
 * sensitive-word lines. handleNum appends labelled numbers into one SpannableStringBuilder and
 * colors each number with primaryColor, so that field must be set before the first call.
 * convertRisk and convertFlaw turn comma-separated codes into labels joined with 、, dropping a
 * trailing separator.
 */
package com.example.shendu.widget.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.bean.RadarInfoBean;
import com.example.shendu.bean.RadarRiskBean;
import com.example.shendu.databinding.DialogConfirmRadarBinding;
import com.example.shendu.util.SpanUtil;

import java.util.List;

public class ConfirmRadarDialog extends AlertDialog {

    private DialogConfirmRadarBinding mBinding;

    public ConfirmRadarDialog(Context context, RadarInfoBean radarInfoBean, List<RadarRiskBean> riskEnum) {
        super(context, R.style.ConfirmOrderDialog);
        View view = View.inflate(context, R.layout.dialog_confirm_radar, null);
        mBinding = DialogConfirmRadarBinding.bind(view);
        setView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Confirm gets its text but no click listener here; callers attach one through getBinding.
        mBinding.bottomView.btnCancel.setText("取消");
        mBinding.bottomView.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.bottomView.btnConfirm.setText("确认订单");
        if (radarInfoBean != null) {
            mBinding.tvDraftNo.setText(radarInfoBean.getDraftNo());
            mBinding.tvFlaw.setText(convertFlaw(radarInfoBean.getDFlaw()));
            // primaryColor is read inside handleNum, so it is assigned before the first handleNum
            // call below.
            primaryColor = ContextCompat.getColor(context, R.color.primary_red);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // Items passed line=true start a new line when text already exists; items passed false
            // continue the current line. For example, recent days "3" and per-day "5" produce one
            // line, 近3日每日不超过5手；, with 3 and 5 colored.
            handleNum(spannableStringBuilder, true, "累计不超过", radarInfoBean.getNoMoreThanNums(), "手；");
            handleNum(spannableStringBuilder, true, "自出票日起，每日不超过", radarInfoBean.getIssueDailyNoMoreThanNums(), "手；");
            handleNum(spannableStringBuilder, true, "近", radarInfoBean.getRecentDays(), "日");
            handleNum(spannableStringBuilder, false, "每日不超过", radarInfoBean.getRecentDaysNoMoreThanNums(), "手；");
            handleNum(spannableStringBuilder, false, "今日不超过", radarInfoBean.getNoMoreThanTodayNums(), "手");
            // When all five values are empty, the text falls back to 无, which handleNum also
            // colors because it is passed as the number.
            if (spannableStringBuilder.length() == 0) {
                handleNum(spannableStringBuilder, false, "", "无", "");
            }
            mBinding.tvEndorse.setText(spannableStringBuilder);

            int textColor = ContextCompat.getColor(context, R.color.primary_text_color);
            String draftWord = "票面敏感字：";
            if (!TextUtils.isEmpty(radarInfoBean.getFaceKeyWords())) {
                draftWord += convertRisk(riskEnum, radarInfoBean.getFaceKeyWords());
            } else {
                draftWord += "无";
            }
            // colorSpan is given the 票面敏感字： prefix as the part to color with the primary text
            // color. An empty keyword field shows 无 instead of calling convertRisk.
            mBinding.tvDraftWord.setText(SpanUtil.colorSpan(textColor, draftWord, "票面敏感字："));

            String endorseWord = "背书敏感字：";
            if (!TextUtils.isEmpty(radarInfoBean.getEndorseKeyWords())) {
                endorseWord += convertRisk(riskEnum, radarInfoBean.getEndorseKeyWords());
            } else {
                endorseWord += "无";
            }
            mBinding.tvEndorseWord.setText(SpanUtil.colorSpan(textColor, endorseWord, "背书敏感字："));
        }
    }

    /**
     * For each code in input order, every enum entry whose value equals it contributes its label,
     * so a code with no match is dropped and a repeated value in the enum yields repeated labels.
     * A null enum list gives an empty string. Example: "a,b" with only "a" mapped to X returns
     * "X".
     */
    private String convertRisk(List<RadarRiskBean> riskEnum, String risk) {
        if (riskEnum == null) {
            return "";
        }
        StringBuilder contentBuilder = new StringBuilder();
        String[] riskArray = risk.split(",");
        for (String value : riskArray) {
            for (RadarRiskBean riskEnumBean : riskEnum) {
                if (riskEnumBean.getValue().equals(value)) {
                    contentBuilder.append(riskEnumBean.getLabel()).append("、");
                }
            }
        }
        String riskText = contentBuilder.toString();
        // Every appended label ends with 、, so the last one is cut off here.
        if (riskText.endsWith("、")) {
            riskText = riskText.substring(0, riskText.length() - 1);
        }
        return riskText;
    }

    private int primaryColor;

    /**
     * An empty num skips the whole item, including its label and unit. startIndex and endIndex
     * bracket only the number, so only it is colored. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended
     * next to it, such as the unit, from picking up the color. Example: 累计不超过 with "10" colors
     * just the two characters of 10.
     */
    private void handleNum(SpannableStringBuilder spannableStringBuilder, boolean line, String label, String num, String unit) {
        if (!TextUtils.isEmpty(num)) {
            if (spannableStringBuilder.length() > 0 && line) {
                spannableStringBuilder.append("\n");
            }
            spannableStringBuilder.append(label);
            int startIndex = spannableStringBuilder.length();
            spannableStringBuilder.append(num);
            int endIndex = spannableStringBuilder.length();
            spannableStringBuilder.append(unit);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(this.primaryColor),
                    startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * An empty input gives 无. Otherwise each comma-separated code is mapped through the switch to
     * a fixed label, and unrecognised codes add nothing, so input with no known codes returns an
     * empty string rather than 无.
     */
    private String convertFlaw(String flaw) {
        if (TextUtils.isEmpty(flaw)) {
            return "无";
        }
        String[] flawArray = flaw.split(",");
        StringBuilder contentBuilder = new StringBuilder();
        for (String value : flawArray) {
            switch (value) {
                case "9":
                    contentBuilder.append("回出票人aba").append("、");
                    break;
                case "7":
                    contentBuilder.append("不一致").append("、");
                    break;
                case "8":
                    contentBuilder.append("其他").append("、");
                    break;
                case "5":
                    contentBuilder.append("质押").append("、");
                    break;
                case "11":
                    contentBuilder.append("回收款人").append("、");
                    break;
                case "3":
                    contentBuilder.append("abb").append("、");
                    break;
                case "0":
                    contentBuilder.append("无瑕疵").append("、");
                    break;
                case "2":
                    contentBuilder.append("背书回头").append("、");
                    break;
                case "6":
                    contentBuilder.append("保证").append("、");
                    break;
                case "10":
                    contentBuilder.append("回出票人abca").append("、");
                    break;
                case "4":
                    contentBuilder.append("背书重复").append("、");
                    break;
            }
        }
        String flawText = contentBuilder.toString();
        if (flawText.endsWith("、")) {
            flawText = flawText.substring(0, flawText.length() - 1);
        }
        return flawText;
    }

    @Override
    public void show() {
        super.show();
        // Makes the window background transparent so only what the inflated layout draws is
        // visible around the content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public DialogConfirmRadarBinding getBinding() {
        return mBinding;
    }

}
