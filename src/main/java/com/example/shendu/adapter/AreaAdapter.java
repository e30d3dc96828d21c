/*
 * Binds blocked-area entries into item_area rows: the province and city name, the creation time,
 * and a delete icon registered for child clicks.
 */
package com.example.shendu.adapter;

import com.example.shendu.R;
import com.example.shendu.bean.AreaBlackBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.DateUtil;

public class AreaAdapter extends BaseQcAdapter<AreaBlackBean> {
    public AreaAdapter() {
        super(R.layout.item_area);
        addChildClickViewIds(R.id.ivDelete);
    }

    @Override
    protected void convert(MyViewHolder holder, AreaBlackBean item) {
        super.convert(holder, item);

        // Province and city are joined with no separator. createdAt is parsed as a long timestamp,
        // so a null or non-numeric value throws NumberFormatException. The divider is hidden on
        // the first row only.
        holder
                .setText(R.id.tvName, item.getProvinceName() + item.getCityName())
                .setText(R.id.tvTime, DateUtil.getNormalDateTime(Long.valueOf(item.getCreatedAt())))
                .setGone(R.id.divider, holder.getLayoutPosition() == 0);

    }
}
