/*
 * Pairs a payment type with its fee rate, which is kept as text.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class MarginRechargeFeeBean {
    private int payType; // 支付方式
    private String fee; // 费率
}
