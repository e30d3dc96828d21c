/*
 * Binds bank account entries into item_bank rows. The numeric account status is mapped to a label
 * and an icon, and four account fields are filled, with empty values passed through
 * CViewUtil.emptyToLine. tv_copy is registered for child clicks.
 */
package com.example.shendu.adapter;

import com.example.shendu.R;
import com.example.shendu.bean.BankListBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.CViewUtil;

public class BankAdapter extends BaseQcAdapter<BankListBean> {
    public BankAdapter() {
        super(R.layout.item_bank);

        addChildClickViewIds(R.id.tv_copy);
    }

    @Override
    protected void convert(MyViewHolder holder, BankListBean item) {
        super.convert(holder, item);

        String accountStatusStr = "";
        int icon = 0;
        // Codes 1 to 5 each have their own label, and any other value uses the default label with
        // the reject icon. Codes 1 and 2 share the review icon, codes 3 and 4 share the reject
        // icon with the default, and only code 5 gets the pass icon.
        switch (item.getAccountStatus()) {
            default:
                accountStatusStr = "未提交";
                icon = R.mipmap.icon_bank_reject;
                break;
            case 5:
                accountStatusStr = "已通过";
                icon = R.mipmap.icon_bank_pass;
                break;
            case 4:
                accountStatusStr = "验证失败";
                icon = R.mipmap.icon_bank_reject;
                break;
            case 1:
                accountStatusStr = "待打款";
                icon = R.mipmap.icon_bank_review;
                break;
            case 2:
                accountStatusStr = "打款成功";
                icon = R.mipmap.icon_bank_review;
                break;
            case 3:
                accountStatusStr = "打款失败";
                icon = R.mipmap.icon_bank_reject;
                break;
        }

        // The divider is hidden only for the row at position 0.
        holder
                .setText(R.id.tv_status, accountStatusStr)
                .setImageResource(R.id.iv_status, icon)
                .setText(R.id.tv_name, CViewUtil.emptyToLine(item.getBankAccountName()))
                .setText(R.id.tv_bank, CViewUtil.emptyToLine(item.getBankBranch()))
                .setText(R.id.tv_code, CViewUtil.emptyToLine(item.getBankBranchCode()))
                .setText(R.id.tv_account, CViewUtil.emptyToLine(item.getBankAccount()))
                .setGone(R.id.divider, holder.getLayoutPosition() == 0);
    }
}
