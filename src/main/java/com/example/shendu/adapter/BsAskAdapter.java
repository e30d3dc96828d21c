/*
 * Binds one quote row: name, bill limit hint and label tags, then a content area rebuilt in code
 * on every bind. With contents, each entry becomes a label/value pair of TextViews chained down a
 * ConstraintLayout, optionally followed by an arrow and an explanation box. Without contents, one
 * centered line sums up the inquiry description.
 */
package com.example.shendu.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.bean.BsAskBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.CViewUtil;

public class BsAskAdapter extends BaseQcAdapter<BsAskBean> {
    public BsAskAdapter() {
        super(R.layout.item_bs_ask);
    }

    @Override
    protected void convert(MyViewHolder helper, BsAskBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tvName, item.getName());
        // A missing transaction description clears the hint, so a recycled row does not keep the
        // previous item's text.
        if (item.getTransactionDesc() != null) {
            helper.setText(R.id.tvHint, item.getTransactionDesc().getBillLimit());
        } else {
            helper.setText(R.id.tvHint, "");
        }
        LabelsView labelsView = (LabelsView) helper.getView(R.id.lbAct);
        labelsView.setLabels(item.getCharacts());

        ConstraintLayout constraintLayout = (ConstraintLayout) helper.getView(R.id.contentContainer);
        // Every view below is created fresh, so the container is emptied first to keep rows from
        // stacking up across rebinds.
        constraintLayout.removeAllViews();

        // preId holds the id of the lowest view placed so far; 0 means nothing is placed yet, so
        // the next value row starts at the parent top.
        int preId = 0;
        if (item.getContents() != null) {
            for (BsAskBean.ContentsDTO contentsDTO : item.getContents()) {
                TextView tv1 = new TextView(getContext());
                tv1.setId(View.generateViewId());
                tv1.setTextSize(11);
                tv1.setTextColor(ContextCompat.getColor(getContext(), R.color.normal_text_color));

                TextView tv2 = new TextView(getContext());
                tv2.setId(View.generateViewId());
                String unit = "";
                String value0 = contentsDTO.getDesc();
                if (value0 != null) {
                    // A unit marker in the description is moved to the value. E.g. desc "利率(%)"
                    // with value "2.5" shows "利率：" and a red "2.5%", while "(元)" works the same
                    // way with 元 but keeps the default color. A null description leaves tv1
                    // without text.
                    if (contentsDTO.getDesc().contains("(%)")) {
                        value0 = value0.replace("(%)", "");
                        unit = "%";
                        tv2.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_red));
                    } else if (contentsDTO.getDesc().contains("(元)")) {
                        value0 = value0.replace("(元)", "");
                        unit = "元";
                    }
                    tv1.setText(value0 + "：");
                }
                String value = contentsDTO.getValue();
                // An empty or null value shows "--" without the unit.
                if (TextUtils.isEmpty(value)) {
                    tv2.setText("--");
                } else {
                    tv2.setText(value + unit);
                }
                constraintLayout.addView(tv1);
                constraintLayout.addView(tv2);

                ConstraintSet set = new ConstraintSet();
                // The set is cloned after both views are added so it holds their params. tv1 is
                // pinned to the parent start and centered on tv2 by tying its top and bottom to
                // tv2's.
                set.clone(constraintLayout);
                set.connect(tv1.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                set.connect(tv1.getId(), ConstraintSet.TOP, tv2.getId(), ConstraintSet.TOP);
                set.connect(tv1.getId(), ConstraintSet.BOTTOM, tv2.getId(), ConstraintSet.BOTTOM);

                set.connect(tv2.getId(), ConstraintSet.START, tv1.getId(), ConstraintSet.END);
                if (preId == 0) {
                    set.connect(tv2.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                } else {
                    // Later rows sit 4 dp below whatever preId points at, which is the explanation
                    // box when the previous entry had one.
                    set.connect(tv2.getId(), ConstraintSet.TOP, preId, ConstraintSet.BOTTOM, CViewUtil.dp2px(getContext(), 4));
                }
                preId = tv2.getId();
                set.applyTo(constraintLayout);

                if (!TextUtils.isEmpty(contentsDTO.getExplain())) {
                    ImageView iv = new ImageView(getContext());
                    iv.setImageResource(R.mipmap.arrow_top_red);
                    iv.setId(View.generateViewId());

                    TextView tv = new TextView(getContext());
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_red));
                    tv.setPadding(CViewUtil.dp2px(getContext(), 4),
                            CViewUtil.dp2px(getContext(), 2),
                            CViewUtil.dp2px(getContext(), 4),
                            CViewUtil.dp2px(getContext(), 2));
                    tv.setId(View.generateViewId());
                    tv.setBackgroundColor(Color.parseColor("#1AEF6223"));
                    tv.setText(contentsDTO.getExplain());
                    tv.setTextSize(11);
                    constraintLayout.addView(iv);
                    constraintLayout.addView(tv);

                    // The set is cloned again so it reflects the row just applied plus the two new
                    // views. The arrow is inset 23 dp and sits below the value, and the box sits
                    // right under the arrow at the parent start.
                    set.clone(constraintLayout);
                    set.connect(iv.getId(), ConstraintSet.TOP, tv2.getId(), ConstraintSet.BOTTOM);
                    set.connect(iv.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, CViewUtil.dp2px(getContext(), 23));

                    set.connect(tv.getId(), ConstraintSet.TOP, iv.getId(), ConstraintSet.BOTTOM);
                    set.connect(tv.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);

                    // Moving preId to the box makes the next row start beneath the explanation
                    // instead of overlapping it.
                    preId = tv.getId();
                    set.applyTo(constraintLayout);
                }
            }

        } else {
            TextView tvContent2 = new TextView(getContext());
            tvContent2.setGravity(Gravity.CENTER);
            tvContent2.getPaint().setFakeBoldText(true);
            // A width of -1 is MATCH_PARENT, so the text centers across the row in a band 40 dp
            // high.
            constraintLayout.addView(tvContent2, new ConstraintLayout.LayoutParams(-1, CViewUtil.dp2px(getContext(), 40)));
            String inquiryDesc = item.getInquiryDesc();
            if (inquiryDesc == null) {
                tvContent2.setText("暂无报价");
            } else if (inquiryDesc.contains("统一年化利率")) {
                // Only the text before the first full-width comma is kept, e.g. "统一年化利率2.5%，其他"
                // shows "统一年化利率2.5%".
                tvContent2.setText(inquiryDesc.split("，")[0]);
            } else if (inquiryDesc.startsWith("扫码提交")) {
                tvContent2.setText("去pc端扫码提交查询");
            } else {
                tvContent2.setText(inquiryDesc);
            }

        }


    }
}
