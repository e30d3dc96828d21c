/*
 * Holds recharge request data; Lombok @Data generates accessors for the fields.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class MarginRechargeBean {
    private String url;
    private String channelSerialNo; //交易流水号
    private int dictPayType;  // 支付方式
    /**
     * Starts false when the object is built.
     */
    private boolean shown = false; //是否显示
}
