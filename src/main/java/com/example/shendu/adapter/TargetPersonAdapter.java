/*
 * Shows a single-choice list of agent companies. Each row binds its name and invite code, and
 * takes its colour and checkbox state from the bean's checked flag. setCheckPosition moves the
 * single check from one row to another, and lastCheck remembers which row holds it.
 */
package com.example.shendu.adapter;

import android.widget.CheckBox;

import com.example.shendu.R;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.bean.TargetPersonBean;

/**
 * 选择代理公司
 */
public class TargetPersonAdapter extends BaseQcAdapter<TargetPersonBean> {

    /**
     * Index into getData() of the checked row. setCheckPosition uses it to uncheck that row, so it
     * must stay within the current data size.
     */
    private int lastCheck=-1;//上次选择的位置,默认-1，未选择状态

    public TargetPersonAdapter() {
        super(R.layout.item_target_person);
    }

    public int getLastCheck(){
        return lastCheck;
    }


    @Override
    protected void convert(MyViewHolder holder, TargetPersonBean targetPersonBean) {
        super.convert(holder, targetPersonBean);
        holder.setText(R.id.tvName,targetPersonBean.getAgentCorpName())
                .setText(R.id.tvCode,targetPersonBean.getAgentCorpInviteCode());

        // Checked rows use primary_red for all three texts, and the rest use normal_text_color.
        // Both the colour and the checkbox come from the bean, so a recycled row always repaints
        // to match its item.
        int color = targetPersonBean.isChecked() ? R.color.primary_red : R.color.normal_text_color;
        holder.setTextColorRes(R.id.tvName,color)
                .setTextColorRes(R.id.tvMobile,color)
                .setTextColorRes(R.id.tvCode,color);

        ((CheckBox)holder.getView(R.id.checkBox)).setChecked(targetPersonBean.isChecked());
    }

    /**
     * 改变选中
     */
    public void setCheckPosition(int position){
        // Clears the old row before checking the new one. For example, choosing 3 while 1 is
        // checked unchecks and redraws row 1, then checks and redraws row 3.
        if(lastCheck>-1){
            getData().get(lastCheck).setChecked(false);
            notifyItemChanged(lastCheck);
        }
        lastCheck=position;
        // Passing -1 only clears the selection and leaves lastCheck at -1.
        if(position==-1){
            return;
        }
        getData().get(position).setChecked(true);
        notifyItemChanged(position);
    }

}
