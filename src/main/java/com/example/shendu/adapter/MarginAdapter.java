/*
 * Binds a margin record row: the type description, the formatted creation time, an optional
 * balance, and a signed amount.
 */
package com.example.shendu.adapter;

import com.example.shendu.R;
import com.example.shendu.bean.MarginRecordBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.MoneyUtil;

public class MarginAdapter extends BaseQcAdapter<MarginRecordBean> {
    /**
     * With the default 1, the balance column is hidden and emptied; any other value set through
     * setType shows balanceAmt.
     */
    private int type = 1;

    public MarginAdapter() {
        super(R.layout.item_margin_record);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(MyViewHolder holder, MarginRecordBean item) {
        super.convert(holder, item);
        holder.setText(R.id.tvType, item.getDetailTypeDes())
                .setText(R.id.tvDate, DateUtil.getNormalDateTime(item.getCreateTime()));
        if (type == 1) {
            holder.setGone(R.id.tvBalance, true);
            holder.setText(R.id.tvBalance, "");
        } else {
            holder.setVisible(R.id.tvBalance, true);
            holder.setText(R.id.tvBalance, item.getBalanceAmt());
        }
        // Income wins when both amounts are positive: into 100 and out 50 shows the formatted 100
        // with "+". With neither positive, the text is "0.00".
        if (item.getIntoAmt() > 0) {
            holder.setText(R.id.tvAmt, "+" + MoneyUtil.moneyFormatZero(item.getIntoAmt()));
        } else if (item.getOutAmt() > 0) {
            holder.setText(R.id.tvAmt, "-" + MoneyUtil.moneyFormatZero(item.getOutAmt()));
        } else {
            holder.setText(R.id.tvAmt, "0.00");
        }
    }
}
