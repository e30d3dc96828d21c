/*
 * Renders an order's progress as a row of steps: each step type maps to a fixed label, and the
 * dot, text color and bar fill depend on how the step compares with the current step given to
 * setTimeline. The first and last positions get end-cap bar drawables.
 */
package com.example.shendu.adapter;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.bean.TimelineBean;

import java.util.List;

public class OrderTimelineAdapter extends BaseQcAdapter<TimelineBean> {

    /**
     * Type of the step the order has reached; the step types are compared against it.
     */
    private int current;

    public OrderTimelineAdapter() {
        super(R.layout.item_timeline);
    }

    /**
     * current is assigned before setNewInstance because the rebind that follows reads it.
     */
    public void setTimeline(List<TimelineBean> timelineList, int current) {
        this.current = current;
        setNewInstance(timelineList);
    }

    @Override
    protected void convert(@NonNull MyViewHolder helper, TimelineBean item) {
        super.convert(helper, item);
        String content;
        switch (item.getType()) {
            case 0:
                content = "持票方申请融资";
                break;
            case 1:
                content = "接单方接单";
                break;
            case 2:
                content = "订单确认";
                break;
            case 3:
                content = "接单方打款";
                break;
            case 4:
                content = "持票方背书";
                break;
            case 5:
                content = "接单方签收";
                break;
            case 6:
                content = "订单完成";
                break;
            default:
                content = "";
                break;
        }
        helper.setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_type, content);

        // Position 0 gets the left cap, the last position the right cap, and the rest the center
        // piece; a single-item list counts as first and gets the left cap.
        int pos = helper.getLayoutPosition();
        ProgressBar progressBar = helper.getView(R.id.time_line_view);
        if (pos == 0) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_left));
        } else if (pos == getItemCount() - 1) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_right));
        } else {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_center));
        }
        int drawableID = R.mipmap.ic_dot_red;
        int colorRID = R.color.primary_text_color;
        int progress;
        // Example with current = 3: types 0 to 2 show a full bar and red dot, type 3 a half bar,
        // and types 4 to 6 a gray dot, muted text and an empty bar.
        if (item.getType() > current) {
            drawableID = R.mipmap.ic_dot_gray;
            colorRID = R.color.timeline_normal_text;
            progress = 0;
        } else if (item.getType() < current) {
            progress = 100;
        } else {
            progress = 50;
        }
        helper.setImageResource(R.id.iv_dot, drawableID)
                .setTextColorRes(R.id.tv_type, colorRID);
        progressBar.setProgress(progress);
    }
}
