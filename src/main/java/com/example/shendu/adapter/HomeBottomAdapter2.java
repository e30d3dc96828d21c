/*
 * Binds an acceptor row with its average annual interest shown as a percentage.
 */
package com.example.shendu.adapter;

import android.graphics.Color;

import com.example.shendu.R;
import com.example.shendu.bean.BsTicketBean;
import com.example.shendu.bean.MyViewHolder;

public class HomeBottomAdapter2 extends BaseQcAdapter<BsTicketBean> {

    public HomeBottomAdapter2() {
        super(R.layout.item_bs_ticket);
    }

    @Override
    protected void convert(MyViewHolder holder, BsTicketBean item) {
        holder.setText(R.id.bs_tv_name, item.getAcceptorName())
                .setText(R.id.bs_tv_rate, item.getAverageAnnualInterest()+"%");
        // Only the final row gets the bottom background and the rest are white. Both branches run
        // so that recycled rows are reset.
        if (holder.getLayoutPosition() == getItemCount() - 1) {
            holder.setBackgroundResource(R.id.bgView, R.drawable.bg_white_4_bottom);
        } else {
            holder.setBackgroundColor(R.id.bgView, Color.WHITE);
        }
    }
}
