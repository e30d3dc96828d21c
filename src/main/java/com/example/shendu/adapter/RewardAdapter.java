/*
 * Lists reward earnings rows. Each row shows the date, then balance, rate and gain formatted by
 * MoneyUtil, and a label mapped from the gain status code.
 */
package com.example.shendu.adapter;

import androidx.annotation.NonNull;

import com.example.shendu.R;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.bean.RewardDataBean;
import com.example.shendu.util.MoneyUtil;

public class RewardAdapter extends BaseQcAdapter<RewardDataBean> {


    public RewardAdapter() {
        super(R.layout.item_reward);
    }

    @Override
    protected void convert(@NonNull MyViewHolder helper, RewardDataBean item) {
        super.convert(helper, item);
        helper.setText(R.id.reward_date, item.getEarningsDate())
                .setText(R.id.reward_balance, MoneyUtil.moneyFormat(item.getBalance()))
                .setText(R.id.reward_rate, MoneyUtil.moneyFormat(item.getRate()))
                .setText(R.id.reward_amt, MoneyUtil.moneyFormat(item.getGain()))
                .setText(R.id.reward_status, getSateText(item.getGainStatus()));
        // Hides the divider under the final row only.
        helper.setGone(R.id.divider, helper.getLayoutPosition() == getData().size() - 1);
    }

    /**
     * Maps gain status codes to labels: 3 and 4 share the rejected label, and unknown codes give
     * empty text.
     */
    private String getSateText(int gainStatus) {
        switch (gainStatus) {
            case 0:
                return "可提现";
            case 1:
                return "已申请";
            case 2:
                return "已提现";
            case 3:
            case 4:
                return "被驳回";
            case 5:
                return "已转深度米";
            case 6:
                return "已发待转入";
            default:
                return "";
        }
    }
}
