/*
 * Binds a bank account row: the bind status icon and text, then the corporation name, branch, code
 * and account number, each passed through CViewUtil.emptyToLine.
 */
package com.example.shendu.adapter;

import com.example.shendu.R;
import com.example.shendu.bean.IncomePayBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.CViewUtil;

public class IncomePayAdapter extends BaseQcAdapter<IncomePayBean> {
    public IncomePayAdapter() {
        super(R.layout.item_bank);
        // Registers the copy button so that clicks on it go to the child click listener.
        addChildClickViewIds(R.id.tv_copy);
    }

    @Override
    protected void convert(MyViewHolder holder, IncomePayBean item) {
        super.convert(holder, item);
        // bindType 0 means the account is bound
        int statusImg;
        String statusName;
        // Any bindType other than 0 is shown as unbound.
        if (item.getBindType() == 0) {
            statusImg = R.mipmap.icon_bank_pass;
            statusName = "绑定成功";
        } else {
            statusImg = R.mipmap.icon_bank_reject;
            statusName = "已解绑";
        }
        // The divider is hidden on the first row only.
        holder.setText(R.id.tv_status, statusName)
                .setImageResource(R.id.iv_status, statusImg)
                .setText(R.id.tv_name, CViewUtil.emptyToLine(item.getCorpName()))
                .setText(R.id.tv_bank, CViewUtil.emptyToLine(item.getBankChildName()))
                .setText(R.id.tv_code, CViewUtil.emptyToLine(item.getBankCnaps()))
                .setText(R.id.tv_account, CViewUtil.emptyToLine(item.getAccountNo()))
                .setGone(R.id.divider, holder.getLayoutPosition() == 0);
    }
}
