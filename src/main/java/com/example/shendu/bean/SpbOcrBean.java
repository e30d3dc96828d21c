/*
 * Receives OCR-read bill fields from JSON via Jackson, with one explicitly named property per
 * field and Lombok accessors.
 */
package com.example.shendu.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class SpbOcrBean  {
    /**
     * Each property name matches its field, so the JSON keys stay fixed even if a field is
     * renamed.
     */
    @JsonProperty("acceptor")
    private String acceptor;//承兑人
    /**
     * Kept as a raw Long, as issueDate is; Jackson does no date conversion here.
     */
    @JsonProperty("expiryDate")
    private Long expiryDate;//有效期
    /**
     * The amount stays a String, so Jackson parses no number and its formatting reaches callers
     * unchanged.
     */
    @JsonProperty("counterfoilAmt")
    private String counterfoilAmt;//金额
    @JsonProperty("counterfoilNo")
    private String counterfoilNo;//汇票号码
    @JsonProperty("acceptorAccount")
    private String acceptorAccount;//承兑人账号
    @JsonProperty("drawer")
    private String drawer;//出票人
    @JsonProperty("drawerAccount")
    private String drawerAccount;//出票人账号
    @JsonProperty("drawerBankName")
    private String drawerBankName;//出票人开户行
    @JsonProperty("taker")
    private String taker;//持票人
    @JsonProperty("takerAccount")
    private String takerAccount;//持票人账号
    @JsonProperty("takerBankName")
    private String takerBankName;//持票人开户行
    @JsonProperty("acceptorBankName")
    private String acceptorBankName;//承兑人开户行
    @JsonProperty("acceptorBankNo")
    private String acceptorBankNo;//承兑人开户行行号
    @JsonProperty("issueDate")
    private Long issueDate;//出票日期
}
