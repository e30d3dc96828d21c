/*
 * Lists blocked counterparties by corporate name and creation time, reusing the area item layout,
 * with a delete icon whose taps go to the child-click listener.
 */
package com.example.shendu.adapter;

import com.example.shendu.R;
import com.example.shendu.bean.BlackPersonBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.DateUtil;

public class BlackPersonAdapter extends BaseQcAdapter<BlackPersonBean> {

    public BlackPersonAdapter() {
        super(R.layout.item_area);
        addChildClickViewIds(R.id.ivDelete);
    }

    @Override
    protected void convert(MyViewHolder holder, BlackPersonBean item) {
        super.convert(holder, item);
        // The divider is hidden on the first row so that it only separates rows from each other.
        holder.setText(R.id.tvName, item.getOpponentTraderCorpName())
                .setText(R.id.tvTime, DateUtil.getNormalDateTime(Long.valueOf(item.getCreatedAt())))
                .setGone(R.id.divider, holder.getLayoutPosition() == 0);
    }
}
