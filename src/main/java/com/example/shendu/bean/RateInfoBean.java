/*
 * Lombok data holder for rate figures, kept as strings, built either empty or all at once.
 */
package com.example.shendu.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 利率信息
 */
@Data
@NoArgsConstructor
public class RateInfoBean {
    private String yearRate;
    private String discountAmt;
    private String lakhFee;

    /**
     * Fills all three fields in one call, in the order year rate, discount amount, lakh fee.
     */
    public RateInfoBean(String yearRate, String discountAmt, String lakhFee) {
        this.yearRate = yearRate;
        this.discountAmt = discountAmt;
        this.lakhFee = lakhFee;
    }
}
