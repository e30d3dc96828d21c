/*
 * Holds one recharge record; each @JsonProperty gives Jackson the JSON key, which here matches the
 * field name, and Lombok @Data supplies the accessors.
 */
package com.example.shendu.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class MarginRechargeRecordBean implements Serializable {
    /**
     * A fixed id keeps Java serialization compatible while the fields stay unchanged.
     */
    private static final long serialVersionUID = -2835252162881055751L;
    /**
     * A boxed Long, so the time can be null when absent.
     */
    @JsonProperty("createTime")
    private Long createTime;
    @JsonProperty("rechargeNo")
    private String rechargeNo;
    @JsonProperty("dictPayTypeDesc")
    private String dictPayTypeDesc;  // 支付方式
    @JsonProperty("rechargeAmt")
    private String rechargeAmt;
    /**
     * A primitive int, so a missing status becomes 0, unlike the boxed dictPayType, which can stay
     * null.
     */
    @JsonProperty("status")
    private int status;
    @JsonProperty("serviceAmt")
    private String serviceAmt;
    @JsonProperty("dictPayType")
    private Integer dictPayType;
    @JsonProperty("statusDesc")
    private String statusDesc;
    @JsonProperty("url")
    private String url;
    @JsonProperty("reallyAmt")
    private String reallyAmt;  // 实际充值金额
}
