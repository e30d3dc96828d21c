/*
 * Serializable fees for a draft, with channel and voucher fees as ints and the platform fee as a
 * string.
 */
package com.example.shendu.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderFeeBean implements Serializable {
    private int id;
    private String draftId;
    private int sellerFee;//卖方通道费
    private int buyerFee;//买方通道费
    private String platformFee;
    private int sellerVoucherFee;
    private int buyerVoucherFee;
}
