/*
 * Binds one row of rate statistics: the title, maximum, minimum and average rates as percentages,
 * and each rate's difference as signed, colored basis-point text from setBp. The row at
 * getItemCount() - 2 gets the bottom background and no divider; every other row gets a white
 * background and a divider.
 */
package com.example.shendu.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shendu.R;
import com.example.shendu.bean.HomeDealPriceBean;
import com.example.shendu.bean.MyViewHolder;

public class HomeBottomAdapter1 extends BaseQuickAdapter<HomeDealPriceBean, MyViewHolder> {

    public HomeBottomAdapter1() {
        super(R.layout.item_home_bottom1);
    }

    @Override
    protected void convert(MyViewHolder holder, HomeDealPriceBean item) {
        holder.setText(R.id.tv_type, item.getTitle())
                .setText(R.id.tv_max_rate, item.getMaxRate() + "%")
                .setText(R.id.tv_min_rate, item.getMinRate() + "%")
                .setText(R.id.tv_avg_rate, item.getAvgRate() + "%")
                .setVisible(R.id.divider, holder.getLayoutPosition() != getItemCount() - 2);
        // This if/else decides the divider, overriding the visibility set in the chain above.
        // Example with 5 items: only position 3 gets bg_white_4_bottom, while positions 0 to 2 and
        // 4 are white with a divider. Both branches set both properties so recycled rows are
        // reset.
        if (holder.getLayoutPosition() == getItemCount() - 2) {
            holder.setVisible(R.id.divider, false).setBackgroundResource(R.id.bgView, R.drawable.bg_white_4_bottom);
        } else {
            holder.setVisible(R.id.divider, true).setBackgroundColor(R.id.bgView, Color.WHITE);
        }
        TextView tvMax = holder.getView(R.id.tv_max_bp);
        TextView tvMin = holder.getView(R.id.tv_min_bp);
        TextView tvAvg = holder.getView(R.id.tv_avg_bp);
        setBp(tvMax, item.getMaxRateDiff());
        setBp(tvMin, item.getMinRateDiff());
        setBp(tvAvg, item.getAvgRateDiff());
    }

    /**
     * An empty value clears the view's text. A value that is
     * not numeric makes parseDouble throw.
     */
    private void setBp(TextView textView, String bp) {
        if (TextUtils.isEmpty(bp)) {
            textView.setText("");
            return;
        }
        // Positive values get a "+" prefix and red text, e.g. "5" becomes "+5bp". Negative ones
        // keep their own minus sign in green, e.g. "-3bp". Zero stays neutral, e.g. "0bp".
        if (Double.parseDouble(bp) > 0) {
            textView.setTextColor(Color.parseColor("#E60111"));
            textView.setText("+" + bp + "bp");
        } else if (Double.parseDouble(bp) < 0) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_green));
            textView.setText(bp + "bp");
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setText(bp + "bp");
        }
    }

    /**
     * Maps a type code to its label; null or an unlisted code gives an empty string.
     */
    private static String getTitleName(String type) {
        if (type == null) {
            return "";
        }
        String title;
        switch (type) {
            case "11":
                title = "国股";
                break;
            case "12":
                title = "大商";
                break;
            case "13":
                title = "城商";
                break;
            case "14":
                title = "外资";
                break;
            case "15":
                title = "三农";
                break;
            case "16":
                title = "村镇";
                break;
            case "18":
                title = "财票";
                break;
            case "19":
                title = "民营";
                break;
            default:
                title = "";
                break;

        }
        return title;
    }
}
