/*
 * Binds one order row of a hall list: status text, price or masked price, amount and maturity
 * fields, view count, icons, and a strip of small tag labels. The tags are built by the static
 * helpers getTextView, addView and addEndView. These place each label in a FrameLayout by left
 * margin and keep the running horizontal offset in the container's tag. convert clears that tag
 * and the children, then adds the risk, payment and flaw tags in that order. A risk tag opens a
 * HallRiskDialog, which needs the fragment given through setFragment.
 */
package com.example.shendu.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.bean.HallListEntity;
import com.example.shendu.bean.HallRiskBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.bean.OrderBaseBean;
import com.example.shendu.bean.PayTypeEnum;
import com.example.shendu.fragment.main.HallFragment;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.SpanUtil;
import com.example.shendu.widget.dialog.HallRiskDialog;

import java.util.List;

public class HallAdapter extends BaseQcAdapter<HallListEntity> {
    private static final int flawTextColor = Color.parseColor("#80000000");
    private static final int flawAccentTextColor = Color.parseColor("#FFF48916");

    private static final int payTextColor = Color.parseColor("#FF5A7DDE");

    private static final int riskTextColor = Color.parseColor("#FFE4433B");

    public HallAdapter() {
        super(R.layout.item_hall);
    }

    /**
     * Needed when a risk tag is clicked: the click handler reads the sort settings from this
     * fragment, so setFragment must be called before any such click.
     */
    private HallFragment hallFragment;

    public void setFragment(HallFragment hallFragment) {
        this.hallFragment = hallFragment;
    }

    /**
     * Holds the dialog while it is showing. A click while it is non-null does nothing, and the
     * dismiss listener clears it, so at most one risk dialog is open at a time.
     */
    private HallRiskDialog hallRiskDialog;

    @Override
    protected void convert(final MyViewHolder holder, final HallListEntity item) {
        String statusDesc;
        // b marks the statuses for which an agent order's price is masked: true for status 5 and
        // for any status not handled below, false for 3 and 2.
        boolean b;
        int status = item.getOrderStatus();
        if (status == 3) {
            // For status 3 the text depends on whether the order is the user's own, then on
            // CViewUtil.isLite().
            statusDesc = item.isMyOrder() ? "改价" : CViewUtil.isLite() ? "查看" : "待接单";
            b = false;
        } else if (status == 5) {
            statusDesc = "订单完成";
            b = true;
        } else if (status == 2) {
            statusDesc = "待发布";
            b = false;
        } else {
            statusDesc = CViewUtil.isLite() ? "" : "接单中";
            b = true;
        }
        String price;
        // Example: an agent order with status 5 shows "****"; the same order with status 3 shows
        // the formatted lakh fee and the annual interest joined by "/".
        if (item.isAgentOrder() && b) {
            price = "****";
        } else {
            price = MoneyUtil.moneyFormat(item.getLakhFee()) + "/" + item.getAnnualInterest();
        }
        holder.setGone(R.id.iv_protect, !item.isMargin())
                .setText(R.id.tv_name, item.getAcceptorName())
                .setText(R.id.tv_status, statusDesc)
                .setText(R.id.textView11, MoneyUtil.divWan(item.getDraftAmount()))
                .setText(R.id.textView13, item.getMaturityDate())
                .setText(R.id.hall_item_date, "到期日  (剩" + item.getInterestDays() + "天)");
        // Both branches set visibility because rows are recycled, and a reused view would
        // otherwise keep the previous order's count.
        if (item.getViewCount() > 0) {
            holder.setVisible(R.id.hall_watch, true).setText(R.id.hall_watch, item.getViewCount() + "");
        } else {
            holder.setGone(R.id.hall_watch, true);
        }
        handleLight(holder, item);
        // The date's start margin is changed on a copy of the row's constraints and applied after
        // the branch. Each branch sets it, so a recycled row never keeps the other margin: 46dp
        // without a fee difference, 28dp with one.
        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout constraintLayout = (ConstraintLayout) holder.itemView;
        constraintSet.clone(constraintLayout);
        if (item.getAcceptLakhFeeDiff() == null) {
            constraintSet.setMargin(R.id.hall_item_date, ConstraintSet.START, CViewUtil.dp2px(getContext(), 46));
            holder.setText(R.id.textView15, price);
        } else {
            constraintSet.setMargin(R.id.hall_item_date, ConstraintSet.START, CViewUtil.dp2px(getContext(), 28));
            // A difference of zero or below after truncation by intValue uses green; only positive
            // values use red. The text appends the difference to the price, and SpanUtil.colorSpan
            // is given that difference string together with the color.
            int color = item.getAcceptLakhFeeDiff().intValue() > 0 ? ContextCompat.getColor(getContext(), R.color.primary_red) : ContextCompat.getColor(getContext(), R.color.primary_green);
            String content = price + "/" + item.getAcceptLakhFeeDiff();
            holder.setText(R.id.textView15, SpanUtil.colorSpan(color, content, String.valueOf(item.getAcceptLakhFeeDiff())));
        }
        constraintSet.applyTo(constraintLayout);
        holder.setGone(R.id.iv_bs, item.getAcceptorType() != 9)
                .setGone(R.id.iv_series, !item.isSerialDraft());
        // Reset before reuse: a null tag makes addView start at offset 0, and removing the
        // children drops the previous row's tags.
        FrameLayout frameLayout = holder.getView(R.id.hall_type);
        frameLayout.setTag(null);
        frameLayout.removeAllViews();
        addRiskView(frameLayout, item);
        // The payment tag is skipped when CViewUtil.isDynamicHide() is true, so the flaw tags then
        // start right after the risk tag.
        if (!CViewUtil.isDynamicHide()) {
            addPayView(frameLayout, item.getPaymentChannel());
        }
        addFlawView(frameLayout, item.getFlaw());
    }

    private static final String TAG_RISK_TV = "TAG_RISK_TV";

    /**
     * Adds a red tag only when the entity is marked for discernment and has a config. Its text
     * joins up to two parts with "/": one when either keyword list is non-empty, and one when any
     * of the four endorsement count markers is set. With neither part, nothing is added.
     */
    private void addRiskView(final ViewGroup viewGroup, final HallListEntity item) {
        HallRiskBean discernEndorseConfig = item.getDiscernEndorseConfig();
        if (discernEndorseConfig != null && item.isDiscernTag()) {
            String content = "";
            List<String> fontKeyWords = discernEndorseConfig.getFontKeyWords();
            List<String> endorseKeyWords = discernEndorseConfig.getEndorseKeyWords();
            if (fontKeyWords != null && fontKeyWords.size() > 0 || endorseKeyWords != null && endorseKeyWords.size() > 0) {
                content += "敏感字";
            }
            boolean likeFontWs = discernEndorseConfig.isEndorseCountMaxMarker()
                    || discernEndorseConfig.isEveryDayEndorseCountMarker()
                    || discernEndorseConfig.isNumberOfDaysCountMaxMarker()
                    || discernEndorseConfig.isTodayEndorseCountMaxMarker();
            if (likeFontWs) {
                if (content.length() > 0) {
                    content += "/";
                }
                content += "背书要求";
            }
            if (content.length() == 0) {
                return;
            }
            final TextView textView = getTextView(viewGroup.getContext(), content, riskTextColor, R.drawable.shape_hall_risk_bg);
            textView.setTag(TAG_RISK_TV);
            // The icon is drawn at its minimum size to the left of the text; addView reserves 14dp
            // for it on tags carrying TAG_RISK_TV.
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.alert_red_48);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawablePadding(textHPadding / 2);
                textView.setCompoundDrawables(drawable, null, null, null);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hallRiskDialog != null) {
                        return;
                    }
                    // The corp risk config is read from hallFragment at click time, not at bind
                    // time.
                    hallRiskDialog = new HallRiskDialog(viewGroup.getContext(), item,
                            hallFragment.getHallRequestSort().getCorpOrderRisksConfig());
                    hallRiskDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            hallRiskDialog = null;
                        }
                    });
                    hallRiskDialog.show();
                }
            });
            addView(viewGroup, textView);
        }
    }

    /**
     * Checks each known payment type code as a substring of type, so one string can yield several
     * labels, joined with "/" in the fixed order below. An empty or null type, or one with no
     * match, adds nothing.
     */
    public static void addPayView(ViewGroup viewGroup, String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        if (type.contains(PayTypeEnum.zfyl.type)) {
            appendPay(builder, "亿联");
        }
        if (type.contains(PayTypeEnum.zfhlb.type)) {
            appendPay(builder, "合利宝");
        }
        if (type.contains(PayTypeEnum.zfll.type)) {
            appendPay(builder, "连连");
        }
        if (type.contains(PayTypeEnum.zfbx.type)) {
            appendPay(builder, "百信");
        }
        if (type.contains(PayTypeEnum.zphlb.type)) {
            appendPay(builder, "智票");
        }
        if (type.contains(PayTypeEnum.zfzb.type)) {
            appendPay(builder, "众邦");
        }
        if (type.contains(PayTypeEnum.sqf.type)) {
            appendPay(builder, "商企付");
        }

        // This code is checked with contains like the others, so it matches wherever "10" occurs
        // in type.
        if (type.contains("10")) {
            appendPay(builder, "银行秒贴");
        }
        if (builder.length() == 0) {
            return;
        }
        TextView textView = getTextView(viewGroup.getContext(), builder.toString(), payTextColor, R.drawable.shape_hall_pay_bg);
        addView(viewGroup, textView);
    }

    /**
     * Puts "/" only between labels, so a single label has no separator.
     */
    private static void appendPay(StringBuilder builder, String content) {
        if (builder.length() > 0) {
            builder.append("/");
        }
        builder.append(content);
    }

    /**
     * Splits flaw on commas and adds one tag per part, in the plain color and background for "无瑕疵"
     * and the accent ones for any other part. At the first part that does not fit, addView adds
     * nothing and returns true. An "..." marker is then placed at the current offset and the
     * remaining parts are dropped.
     */
    public static void addFlawView(ViewGroup viewGroup, String flaw) {
        if (TextUtils.isEmpty(flaw)) {
            return;
        }
        String[] flaws = flaw.split(",");
        for (String item : flaws) {
            int color = flawAccentTextColor;
            int bg = R.drawable.shape_hall_flaw_accent_bg;
            if (item.equals("无瑕疵")) {
                color = flawTextColor;
                bg = R.drawable.shape_hall_flaw_bg;
            }
            TextView textView = getTextView(viewGroup.getContext(), item, color, bg);
            boolean add = addView(viewGroup, textView);
            if (add) {
                addEndView(viewGroup);
                return;
            }
        }
    }

    /**
     * Hides iv_light unless the order is a fast trade, and iv_radar unless it is a radar type.
     */
    public static void handleLight(MyViewHolder holder, OrderBaseBean item) {
        holder.setGone(R.id.iv_light, !item.isFastTrade())
                .setGone(R.id.iv_radar, !item.isRadarType());
    }

    /**
     * Cached in pixels from the first context passed to getTextView. Both stay 0 until then, and
     * addView and addEndView also read them.
     */
    private static int textVPadding;
    private static int textHPadding;

    /**
     * Builds a 10sp tag label; any content containing "其他" is shown as just "其他".
     */
    public static TextView getTextView(Context context, String content, int color, int bg) {
        TextView textView = new TextView(context);
        textView.setText(content.contains("其他") ? "其他" : content);
        textView.setTextSize(10);
        textView.setTextColor(color);
        textView.setBackgroundResource(bg);
        if (textVPadding == 0) {
            textVPadding = CViewUtil.dp2px(context, 1);
            textHPadding = CViewUtil.dp2px(context, 4);
        }
        textView.setPadding(textHPadding, textVPadding, textHPadding, textVPadding);
        return textView;
    }

    /**
     * Returns true without adding when the tag would not fit, and false after adding it. Width is
     * the text's measured bounds plus the horizontal padding on both sides, plus 14dp for a risk
     * icon. Example with textHPadding 8px: a 40px text is 56px wide, is placed at margin 0, and
     * the tag becomes 64, so the next tag starts at 64.
     */
    public static boolean addView(ViewGroup viewGroup, TextView textView) {
        Rect rect = new Rect();
        String content = textView.getText().toString();
        textView.getPaint().getTextBounds(content, 0, content.length(), rect);
        Object leftTag = viewGroup.getTag();
        // The offset is stored as an Integer and read back through toString and parseInt.
        int leftMargin = leftTag != null ? Integer.parseInt(leftTag.toString()) : 0;
        int width = rect.width() + textHPadding * 2;
        if (textView.getTag() != null && TAG_RISK_TV.equals(textView.getTag().toString())) {
            int iconWidth = CViewUtil.dp2px(textView.getContext(), 14);
            width += iconWidth;
        }
        int maxWidth = viewGroup.getContext().getResources().getDimensionPixelOffset(R.dimen.hall_container_width);
        // A tag fits only while its right edge stays 40px inside hall_container_width.
        if ((width + leftMargin) > (maxWidth - 40)) {
            return true;
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = leftMargin;
        lp.rightMargin = textHPadding;
        lp.bottomMargin = textHPadding;
        viewGroup.setTag((width + leftMargin + textHPadding));
        viewGroup.addView(textView, lp);
        return false;
    }

    /**
     * Does no width check and does not advance the stored offset, so it belongs last in the strip.
     */
    public static void addEndView(ViewGroup viewGroup) {
        TextView textView = new TextView(viewGroup.getContext());
        textView.setText("...");
        textView.setTextSize(10);
        textView.setTextColor(flawTextColor);
        textView.setPadding(0, textVPadding, 0, textVPadding);
        Object leftTag = viewGroup.getTag();
        int leftMargin = leftTag != null ? Integer.parseInt(leftTag.toString()) : 0;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = leftMargin;
        viewGroup.addView(textView, lp);
    }
}
