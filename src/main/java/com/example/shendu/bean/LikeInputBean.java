package com.example.shendu.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 可疑背书输入项关键词
 */
@Data
public class LikeInputBean implements Serializable {
    /**
     *  票面价格 1
     */
    private String draftAmountMin;
    /**
     * 票面价格 2
     */
    private String draftAmountMax;

    /**
     * 到期时间 1
     */
    private String draftDeadline4MinDay;

    /**
     * 到期时间 2
     */
    private String draftDeadline4MaxDay;
    /**
     * 利率 1
     */
    private String tradePrice4InterestRate;

    /**
     * 利率 2
     */
    private String tradePrice4Charges;

    /**
     * 交易金额 1
     */
    private String tradePrice4MinAmount;

    /**
     * 交易金额 2
     */
    private String tradePrice4MaxAmount;

    /**
     * 背书次数
     */
    private String endorseNumberInput;
}
