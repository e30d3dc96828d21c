/*
 * Renders one bank's result per item_ask row. A row shows either a status or message line, or four
 * formatted amounts, followed by an offer text. When the offer text is too wide it collapses to
 * one line with an expand arrow. The adapter only reads each item's isExpand flag; ivExpand is
 * registered for child clicks so the owner can toggle the flag and rebind.
 */
package com.example.shendu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.shendu.R;
import com.example.shendu.bean.AskResultBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.MoneyUtil;

public class AskAdapter extends BaseQcAdapter<AskResultBean> {
    /**
     * 20dp converted to pixels once in the constructor. It is used as right padding on the
     * collapsed offer line.
     */
    private int rightPadding;

    public AskAdapter(Context context) {
        super(R.layout.item_ask);
        rightPadding = CViewUtil.dp2px(context, 20);

        addChildClickViewIds(R.id.ivExpand);
    }

    @Override
    protected void convert(MyViewHolder holder, AskResultBean item) {
        holder.setText(R.id.item_ask_name, item.getBankName());

        String creditStatus = item.getCreditStatus();
        TextView view = (TextView) holder.getView(R.id.item_ask_info);
        view.setVisibility(View.VISIBLE);
        // Credit statuses "30" through "60" each show a fixed message and skip the figures. Any
        // other status, including null, falls through to the figure logic.
        if ("30".equals(creditStatus)) {
            view.setText("审核驳回,身份验证未通过");
        } else if ("40".equals(creditStatus)) {
            view.setText("待审核，信息待审核");
        } else if ("50".equals(creditStatus)) {
            view.setText("审核异常，请重新提交审核信息");
        } else if ("60".equals(creditStatus)) {
            view.setText("账户冻结，请联系工作人员");
        } else {

            String returnMsg = item.getReturnMsg();
            // The info line is used only when all four figures are empty. It shows returnMsg when
            // present, otherwise a no-data placeholder.
            if (TextUtils.isEmpty(item.getTenAmount())
                    && TextUtils.isEmpty(item.getInterest())
                    && TextUtils.isEmpty(item.getDiscountRate())
                    && TextUtils.isEmpty(item.getDiscountAmt())) {

                if (TextUtils.isEmpty(returnMsg)) {
                    view.setText("暂无数据");
                } else {
                    view.setText(returnMsg);
                }

            } else {
                // When at least one figure exists, the info line is hidden and each empty figure
                // shows "--". The rate uses moneyFormat plus "%", while the amounts use
                // moneyFormatUnit.
                view.setVisibility(View.GONE);
                String amount = TextUtils.isEmpty(item.getTenAmount()) ? "--" : MoneyUtil.moneyFormatUnit(item.getTenAmount());
                String interest = TextUtils.isEmpty(item.getInterest()) ? "--" : MoneyUtil.moneyFormatUnit(item.getInterest());
                String rate = TextUtils.isEmpty(item.getDiscountRate()) ? "--" : MoneyUtil.moneyFormat(item.getDiscountRate()) + "%";
                String discountAmt = TextUtils.isEmpty(item.getDiscountAmt()) ? "--" : MoneyUtil.moneyFormatUnit(item.getDiscountAmt());
                holder
                        .setText(R.id.item_ask_interest, amount)
                        .setText(R.id.item_ask_cut, interest)
                        .setText(R.id.item_ask_rate, rate)
                        .setText(R.id.item_ask_amt, discountAmt);
            }

        }

        String offerInfo = item.getOfferInfo();
        if (offerInfo == null) {
            offerInfo = "";
        }
        // The regex "\n" strips line breaks, so the measured width below is that of a single line.
        offerInfo = offerInfo.replaceAll("\\n", "");

        TextView textView = holder.getView(R.id.tvActivity);
        // Measures the text with the TextView's own paint against 307dp. For example, at density 3
        // the limit is 921px, so text measuring 900px gets no arrow and text measuring 1000px
        // does.
        if (textView.getPaint().measureText(offerInfo) > CViewUtil.dp2px(getContext(), 307)) {
            holder.setVisible(R.id.ivExpand, true);
            ImageView ivExpand = holder.getView(R.id.ivExpand);
            // Expanded: the arrow is flipped 180 degrees and the text gets up to 100 lines with no
            // padding. Collapsed: the text gets one line, and the right padding keeps room at the
            // end.
            if (item.isExpand()) {
                ivExpand.setRotation(180);
                textView.setMaxLines(100);
                textView.setPadding(0, 0, 0, 0);
            } else {
                ivExpand.setRotation(0);
                textView.setMaxLines(1);
                textView.setPadding(0, 0, rightPadding, 0);
            }
        } else {
            // Short texts hide the arrow and clear the padding, because a recycled holder may
            // still carry collapsed padding.
            holder.setGone(R.id.ivExpand, true);
            textView.setPadding(0, 0, 0, 0);
        }

        textView.setText(offerInfo);

    }
}
