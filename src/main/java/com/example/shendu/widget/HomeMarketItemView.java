/*
 * Inflates a fixed item layout into this ConstraintLayout, fills its four text views through
 * setData, and removes the divider through hideLine.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.shendu.R;

public class HomeMarketItemView extends ConstraintLayout {
    public HomeMarketItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context,R.layout.view_home_market_item,this);
    }

    /**
     * num is shown as text through String.valueOf. The four views are looked up again on every
     * call.
     */
    public void setData(String title,int num,String desc,String remarks){
        TextView textView42 = findViewById(R.id.textView42);
        TextView textView39 = findViewById(R.id.textView39);
        TextView textView41 = findViewById(R.id.textView41);
        TextView textView40 = findViewById(R.id.textView40);

        textView42.setText(title);
        textView39.setText(String.valueOf(num));
        textView41.setText(desc);
        textView40.setText(remarks);
    }

    public void hideLine(){
        // GONE, not INVISIBLE, so the divider's space is taken out of the layout too.
        findViewById(R.id.vhmi_line).setVisibility(GONE);
    }
}
