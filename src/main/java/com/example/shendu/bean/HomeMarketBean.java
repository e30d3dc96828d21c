/*
 * Carries the home page's market statistics: member counts, plus daily and yearly counts and
 * amounts for acceptances, discounts and trades. Lombok @Data supplies the setters, equals and
 * hashCode. The hand-written getters stand in for the ones Lombok would generate, because Lombok
 * skips any getter that already exists. Count fields are int and read 0 when never set. The date
 * and amount fields are String and stay null until set.
 */
package com.example.shendu.bean;

import lombok.Data;
import lombok.ToString;

/**
 * 获取首页市场信息
 */
@Data
@ToString
public class HomeMarketBean {

    //统计日期
    private String stsDate;
    //注册会员数量
    private int ecdsMemNum;
    //有交易会员数量
    private int trxMemNum;
    //当日承兑张数
    private int dayAcceptNum;
    //当日承兑金额
    private String dayAcceptAmount;
    //当日贴现张数
    private int dayDiscountNum;
    //当日贴现金额
    private String dayDiscountAmount;
    //当日交易笔数
    private int dayTradeNum;
    //当日交易金额
    private String dayTradeAmount;
    //年度承兑张数
    private int yearAcceptNum;
    //年度承兑金额
    private String yearAcceptAmount;
    //年度贴现张数
    private int yearDiscountNum;
    //年度贴现金额
    private String yearDiscountAmount;
    //年度交易笔数
    private int yearTradeNum;
    //年度交易金额
    private String yearTradeAmount;

    /**
     * Returns the date string in whatever format it was set; nothing here parses or checks it.
     */
    public String getStsDate() {
        return stsDate;
    }

    public int getEcdsMemNum() {
        return ecdsMemNum;
    }

    public int getTrxMemNum() {
        return trxMemNum;
    }

    public int getDayAcceptNum() {
        return dayAcceptNum;
    }

    /**
     * Amounts are kept as text, so no rounding or numeric parsing happens here, and a caller must
     * handle null.
     */
    public String getDayAcceptAmount() {
        return dayAcceptAmount;
    }

    public int getDayDiscountNum() {
        return dayDiscountNum;
    }

    public String getDayDiscountAmount() {
        return dayDiscountAmount;
    }

    public int getDayTradeNum() {
        return dayTradeNum;
    }

    public String getDayTradeAmount() {
        return dayTradeAmount;
    }

    public int getYearAcceptNum() {
        return yearAcceptNum;
    }

    public String getYearAcceptAmount() {
        return yearAcceptAmount;
    }

    public int getYearDiscountNum() {
        return yearDiscountNum;
    }

    public String getYearDiscountAmount() {
        return yearDiscountAmount;
    }

    public int getYearTradeNum() {
        return yearTradeNum;
    }

    public String getYearTradeAmount() {
        return yearTradeAmount;
    }
}
