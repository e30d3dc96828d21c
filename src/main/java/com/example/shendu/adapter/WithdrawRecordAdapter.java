/*
 * Binds one withdrawal record per row. Each row shows the amount formatted by MoneyUtil, the apply
 * and handle times, the account type, the account, and a status label chosen from withdrawStatus.
 */
package com.example.shendu.adapter;

import android.text.TextUtils;

import com.example.shendu.R;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.bean.WithdrawRecordBean;
import com.example.shendu.util.MoneyUtil;

/**
 * 提现记录Adapter
 */
public class WithdrawRecordAdapter extends BaseQcAdapter<WithdrawRecordBean> {

    public WithdrawRecordAdapter() {
        super(R.layout.item_withdraw_record);
    }

    @Override
    protected void convert(MyViewHolder holder, WithdrawRecordBean item) {
        super.convert(holder, item);
        holder.setText(R.id.tv_amt,MoneyUtil.moneyFormat(item.getAmount()))
                .setText(R.id.tv_apply_date,item.getCreateTime())
                .setText(R.id.tv_handle_date,item.getHandleTime())
                .setText(R.id.tv_way,item.getWithdrawType()==1?"公司户":"个人户");

        String bankChildName=item.getBankChildName();
        // When a sub-branch name is present, the account shows on two lines, the name and then the
        // number. Otherwise only the number is shown.
        holder.setText(R.id.tv_account,TextUtils.isEmpty(bankChildName)?item.getAcctNo():bankChildName+"\n"+item.getAcctNo());

        // The reason views are hidden on every bind because rows are reused. Only status 3 turns
        // them back on, so no row keeps an older record's reason.
        holder.setGone(R.id.tv_reason,true)
                .setGone(R.id.title_reason,true);

        //提现状态0:未处理；1:审核通过；2:已转账; 3:提现驳回
        switch (item.getWithdrawStatus()){
            case 0:
                holder.setText(R.id.tv_status,"未处理");
                break;
            case 1:
                holder.setText(R.id.tv_status,"审核通过");
                break;
            case 2:
                holder.setText(R.id.tv_status,"已转账");
                break;
            case 3:
                holder.setText(R.id.tv_status,"提现驳回")
                        .setVisible(R.id.tv_reason,true)
                        .setVisible(R.id.title_reason,true)
                        .setText(R.id.tv_reason,item.getReason());
                break;
            default:
                // Unknown status codes show an empty label.
                holder.setText(R.id.tv_status,"");
        }

    }

}
