/*
 * Serializable holder of five boolean flags, each marking whether one payment channel is accepted.
 */
package com.example.shendu.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderPayTypeBean implements Serializable {

    private boolean acceptYillionpay;
    private boolean acceptHelipay;
    private boolean acceptLianlianpay;
    private boolean acceptAipay;
    private boolean acceptZbankpay;

}
