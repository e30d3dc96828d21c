/*
 * Binds the weekly timed on-shelf/off-shelf schedule, one row per weekday. Each row shows the
 * weekday, the up and down times cut to hour:minute, and a switch for configStatus. Taps on the
 * two time views go to the host's child-click listener. Toggling the switch edits the bean in
 * place, flags it as modified and redraws the row, but only once both times are set.
 */
package com.example.shendu.adapter;

import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.bean.TimingBean;
import com.example.shendu.util.ToastUtil;

/**
 * 定时上下架列表
 */
public class TimingAdapter extends BaseQcAdapter<TimingBean> {

    public TimingAdapter() {
        super(R.layout.item_timing);
        // Registers both time views, so the adapter's child-click listener receives taps on them.
        addChildClickViewIds(R.id.tvStart,R.id.tvEnd);
    }

    @Override
    protected void convert(MyViewHolder helper, TimingBean data) {
        super.convert(helper, data);
        // Keeps the first two ':'-separated fields, so "08:30:00" shows as "08:30". An empty or
        // null time shows "- -".
        String start = TextUtils.isEmpty(data.getUpExecutionTime()) ? "- -" : data.getUpExecutionTime().split(":")[0] + ":" + data.getUpExecutionTime().split(":")[1];
        String end = TextUtils.isEmpty(data.getDownExecutionTime()) ? "- -" : data.getDownExecutionTime().split(":")[0] + ":" + data.getDownExecutionTime().split(":")[1];
        // The times are red only while the schedule is enabled (configStatus 1).
        int color = data.getConfigStatus() == 1 ? ContextCompat.getColor(getContext(),R.color.primary_red) : ContextCompat.getColor(getContext(),R.color.normal_text_color);
        // The switch is set here, before its listener is replaced below. Because the listener
        // ignores changes that are not presses, this programmatic set is not treated as a user
        // toggle.
        helper.setSwitchChecked(R.id.switchBtn,data.getConfigStatus()==1)
                .setText(R.id.tvWeek,getWeekName(data.getWeek()))
                .setText(R.id.tvStart,start)
                .setText(R.id.tvEnd,end)
                .setTextColor(R.id.tvStart,color)
                .setTextColor(R.id.tvEnd,color);
        ((SwitchCompat)helper.getView(R.id.switchBtn)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //只处理用户手动点击，忽略列表复用时的状态设置
                if(!buttonView.isPressed()){
                    return;
                }
                // Reads the bean at the holder's current position rather than the bound data
                // argument, so the edit lands on the row shown now.
                TimingBean timingBean=getData().get(helper.getLayoutPosition());
                // A toggle is refused until both up and down times exist, and the switch is put
                // back to off.
                if(TextUtils.isEmpty(timingBean.getUpExecutionTime())||TextUtils.isEmpty(timingBean.getDownExecutionTime())){
                    ToastUtil.showToast("请先设置上下架时间后再操作");
                    buttonView.setChecked(false);
                    return;
                }
                // Flags the bean as changed by the user, then stores 1 for on and 0 for off.
                timingBean.setModifiedOpen(true);
                timingBean.setConfigStatus(isChecked?1:0);
                // notifyItemChanged may not be called while RecyclerView is computing layout. In
                // that case the redraw is posted to run afterwards.
                if(getRecyclerView().isComputingLayout()){
                    getRecyclerView().post(new Runnable() {
                        @Override
                        public void run() {
                            notifyItemChanged(helper.getLayoutPosition());
                        }
                    });
                }else{
                    notifyItemChanged(helper.getLayoutPosition());
                }
            }
        });
    }

    private String getWeekName(int week){
        String[] data=new String[]{"周一","周二","周三","周四","周五","周六","周日"};
        // Maps 1 to 7 onto Monday to Sunday; for example, 3 reads data[2], 周三. Any other value
        // gives an empty label.
        if(week>0&&week<8){
            return data[week-1];
        }else{
            return "";
        }
    }

}
