/*
 * Inflates view_margin_rule into this LinearLayout and fills a number label and a content line
 * from XML attributes. When a prefix attribute is set, the content is that prefix followed by the
 * rule text, with only the prefix in bold. Only the two-argument constructor inflates the layout,
 * so the one-argument one yields an empty row.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.shendu.R;

/**
 * 可设置序号的 规则View
 */

public class MarginRuleView extends LinearLayout{

    public MarginRuleView(Context context) {
        super(context);
    }

    public MarginRuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_margin_rule, this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MarginRuleView);
        String rule_no = a.getString(2);
        ((TextView) findViewById(R.id.tvNo)).setText(rule_no);
        // bold prefix and the rule text that follows it
        String valueStr = a.getString(0);
        String ruleStr = a.getString(1);
        TextView tvContent=findViewById(R.id.tvContent);

        if(!TextUtils.isEmpty(valueStr)){
            SpannableString sps=new SpannableString(valueStr+ruleStr);
            // The bold span covers exactly the prefix characters, so a prefix "20%" is bold over 0
            // to 3 and the rule text after it stays normal.
            sps.setSpan(new StyleSpan(Typeface.BOLD), 0, valueStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(sps);
        }else{
            tvContent.setText(ruleStr);
        }
        a.recycle();
    }
}
