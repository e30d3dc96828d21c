/*
 * Serializable Lombok data holder for a bank account's amount strings, status codes, payment
 * channel and background drawable.
 */
package com.example.shendu.bean;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

import lombok.Data;

@Data
public class ElcBankBean implements Serializable {
    private String name;
    private int status;
    private int banStatus;
    private String payableAmount;
    private String rewardAmount;
    private String availableAmount;
    private String receivableAmount;
    private String totalRewardAmount;
    private String totalWithdrawAmount;
    private Drawable bgDrawable;
    private String paymentChannel;
    private String rewardProfit;

    /**
     * True only when status is 2 and banStatus is 0; status 2 with banStatus 1 returns false.
     */
    public boolean isStatusSuccess() {
        return status == 2 && banStatus == 0;
    }
}
