/*
 * Carries the results of a discount calculation as plain strings: the day count, the deduction per
 * face amount, the fee, the estimated interest and the estimated after-tax annual rate. No
 * arithmetic, rounding or parsing happens here, so whoever fills the fields sets their format.
 * Lombok's @Data adds equals, hashCode and toString, and the hand-written accessors below replace
 * the ones it would generate.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class CalculateBean {

    /**
     * 成交日期到到兑付日期间隔天数
     */
    private String interestDays;

    /**
     * 票据原始面额的贴现抵扣
     */
    private String lakhFeeDiscount;
    /**
     * 手续费
     */
    private String discountAmount;
    /**
     * 预估利息
     */
    private String discountInterestAmount;

    /**
     * 预估税后年化率
     */
    private String discountAnnualInterest;

    /**
     * Each setter stores the string exactly as given, so null, empty or non-numeric text is
     * accepted and passed on unchanged to readers.
     */
    public void setInterestDays(String interestDays) {
        this.interestDays = interestDays;
    }

    public void setLakhFeeDiscount(String lakhFeeDiscount) {
        this.lakhFeeDiscount = lakhFeeDiscount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountInterestAmount(String discountInterestAmount) {
        this.discountInterestAmount = discountInterestAmount;
    }

    public void setDiscountAnnualInterest(String discountAnnualInterest) {
        this.discountAnnualInterest = discountAnnualInterest;
    }

    public String getInterestDays() {
        return interestDays;
    }

    public String getLakhFeeDiscount() {
        return lakhFeeDiscount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountInterestAmount() {
        return discountInterestAmount;
    }

    public String getDiscountAnnualInterest() {
        return discountAnnualInterest;
    }
}
