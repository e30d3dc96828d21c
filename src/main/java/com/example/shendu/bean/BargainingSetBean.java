/*
 * Lombok data holder for bargaining settings in three parallel groups (bank, finance and
 * business), each with a type and two fee values stored as strings.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class BargainingSetBean {
    //银行
    private String bankType;
    private String bankLakhFee;
    private String bankRateLakhFee;
    private String financeType;
    private String financeLakhFee;
    private String financeRateLakhFee;
    private String businessType;
    private String businessLakhFee;
    private String businessRateLakhFee;
}
