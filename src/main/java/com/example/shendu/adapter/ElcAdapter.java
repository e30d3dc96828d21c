/*
 * Binds one bank account card with its frozen, available and receivable amounts. Colors are first
 * reset to defaults. One of three branches then sets the status badge and colors: opened, status
 * 5, which dims the texts with DESTROY_COLOR, or not opened. The payment channel decides whether
 * reward figures and the reward icon apply, and the card background is picked last from the same
 * status split.
 */
package com.example.shendu.adapter;

import android.graphics.Color;

import com.example.shendu.R;
import com.example.shendu.activity.ElcActivity;
import com.example.shendu.bean.ElcBankBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.bean.PayTypeEnum;
import com.example.shendu.util.MoneyUtil;

public class ElcAdapter extends BaseQcAdapter<ElcBankBean> {

    private static final int DESTROY_COLOR = Color.parseColor("#80000000");

    public ElcAdapter() {
        super(R.layout.item_elc);
        addChildClickViewIds(R.id.tv_account);
    }

    @Override
    protected void convert(MyViewHolder holder, ElcBankBean item) {
        super.convert(holder, item);
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_freeze, MoneyUtil.moneyFormatZero(item.getPayableAmount()))
                .setText(R.id.tv_available, MoneyUtil.moneyFormatZero(item.getAvailableAmount()))
                .setText(R.id.tv_wait_income, MoneyUtil.moneyFormatZero(item.getReceivableAmount()));

        // Holders are recycled, so every color is reset here; without this, a row that once showed
        // a status-5 card would keep the dimmed colors.
        holder.setTextColorRes(R.id.title_freeze, R.color.normal_text_color)
                .setTextColorRes(R.id.title_wait_income, R.color.normal_text_color)
                .setTextColorRes(R.id.title_available, R.color.normal_text_color)
                .setTextColorRes(R.id.tv_freeze, R.color.primary_text_color)
                .setTextColorRes(R.id.tv_available, R.color.primary_text_color)
                .setTextColorRes(R.id.tv_wait_income, R.color.primary_text_color)
                .setTextColorRes(R.id.tv_name, R.color.primary_text_color)
                .setTextColorRes(R.id.title_gain, R.color.normal_text_color)
                .setTextColorRes(R.id.title_actual, R.color.normal_text_color)
        ;

        // The success check runs first, so an item that reports success is drawn as opened
        // whatever its status code.
        if (item.isStatusSuccess()) {
            holder.setBackgroundResource(R.id.iv_status, R.mipmap.bank_opened)
                    .setText(R.id.iv_status, "已开通")
                    .setTextColorRes(R.id.tv_gain, R.color.primary_red)
                    .setTextColorRes(R.id.tv_actual, R.color.primary_red)
            ;
        } else if (item.getStatus() == 5) {
            holder.setBackgroundResource(R.id.iv_status, R.mipmap.bank_destroy)
                    .setText(R.id.iv_status, "已注销")
            ;
            // tv_gain and tv_actual are dimmed here but not reset above, so only the other two
            // branches give them their normal color.
            holder.setTextColor(R.id.title_freeze, DESTROY_COLOR)
                    .setTextColor(R.id.title_wait_income, DESTROY_COLOR)
                    .setTextColor(R.id.title_available, DESTROY_COLOR)
                    .setTextColor(R.id.tv_freeze, DESTROY_COLOR)
                    .setTextColor(R.id.tv_available, DESTROY_COLOR)
                    .setTextColor(R.id.tv_wait_income, DESTROY_COLOR)
                    .setTextColor(R.id.tv_name, DESTROY_COLOR)
                    .setTextColor(R.id.tv_gain, DESTROY_COLOR)
                    .setTextColor(R.id.tv_actual, DESTROY_COLOR)
                    .setTextColor(R.id.title_gain, DESTROY_COLOR)
                    .setTextColor(R.id.title_actual, DESTROY_COLOR)
            ;
        } else {
            holder.setBackgroundResource(R.id.iv_status, R.mipmap.bank_unopen)
                    .setText(R.id.iv_status, "未开通")
                    .setTextColorRes(R.id.tv_gain, R.color.primary_text_color)
                    .setTextColorRes(R.id.tv_actual, R.color.primary_text_color)
            ;
        }

        boolean gone;
        // Only the zfyl and zfbx channels count as reward channels. The constants call equals on
        // the item's channel, so a null channel falls into the gone case.
        if (PayTypeEnum.zfyl.type.equals(item.getPaymentChannel()) ||
                PayTypeEnum.zfbx.type.equals(item.getPaymentChannel())) {
            gone = false;
        } else {
            gone = true;
        }
        if (!gone) {
            // Reward amounts are filled only for reward channels, although these fields and their
            // titles are hidden just below in every case.
            holder.setText(R.id.tv_gain, MoneyUtil.moneyFormatZero(item.getRewardAmount()))
                    .setText(R.id.tv_actual, MoneyUtil.moneyFormatZero(item.getTotalRewardAmount()));
        }

        // The account button, registered for child clicks, appears only for opened accounts. The
        // reward icon needs both an opened account and a reward channel.
        holder.setGone(R.id.tv_account, !item.isStatusSuccess())
                .setGone(R.id.tv_gain, true)
                .setGone(R.id.tv_actual, true)
                .setGone(R.id.title_gain, true)
                .setGone(R.id.title_actual, true)
                .setGone(R.id.divider2, true)
                .setVisible(R.id.iv_reward, !gone && item.isStatusSuccess())
        ;

        if (item.isStatusSuccess()) {
            // Opened cards use the item's own drawable. The others get a drawable that ElcActivity
            // builds from two color strings, with a separate pair for status 5.
            holder.itemView.setBackground(item.getBgDrawable());
        } else {
            if (item.getStatus() == 5) {
                holder.itemView.setBackground(ElcActivity.getBankDrawable(getContext(), "#FFEFEFEF", "#FFD3D1D1"));
            } else {
                holder.itemView.setBackground(ElcActivity.getBankDrawable(getContext(), "#FFEEEEEE", "#FFBFBEBE"));
            }
        }

    }
}
