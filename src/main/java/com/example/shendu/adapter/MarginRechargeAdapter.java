/*
 * Binds a margin recharge record: amounts with their unit suffix, status, number, pay type and
 * time, plus either a pay button or the tvPc text when the status is 1.
 */
package com.example.shendu.adapter;

import com.example.shendu.R;
import com.example.shendu.bean.MarginRechargeRecordBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.DateUtil;

public class MarginRechargeAdapter extends BaseQcAdapter<MarginRechargeRecordBean> {
    public MarginRechargeAdapter() {
        super(R.layout.item_margin_recharge);
        // Registers btnPay so that its clicks go to the child click listener.
        addChildClickViewIds(R.id.btnPay);
    }

    @Override
    protected void convert(MyViewHolder holder, MarginRechargeRecordBean item) {
        super.convert(holder, item);
        holder.setText(R.id.tvAmt, item.getRechargeAmt())
                .setText(R.id.tvStatus, item.getStatusDesc())
                .setText(R.id.tvAmtContent, item.getRechargeAmt() + "米")
                .setText(R.id.tvFee, item.getServiceAmt() + "米")
                .setText(R.id.tvActual, item.getReallyAmt() + "米")
                .setText(R.id.tvNo, item.getRechargeNo())
                .setText(R.id.tvPayType, item.getDictPayTypeDesc())
                .setText(R.id.tvTime, DateUtil.getNormalDateTime(item.getCreateTime()));
        // For status 1, pay type 4 or 5 shows btnPay and hides tvPc, and any other type does the
        // reverse. Other statuses hide both. getDictPayType() must not be null here, since
        // intValue is called on it.
        if (item.getStatus() == 1) {
            boolean show = item.getDictPayType().intValue() == 4 || item.getDictPayType().intValue() == 5;
            holder.setGone(R.id.btnPay, !show).setGone(R.id.tvPc, show);
        } else {
            holder.setGone(R.id.btnPay, true).setGone(R.id.tvPc, true);
        }
    }
}
