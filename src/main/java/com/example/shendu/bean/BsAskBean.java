/*
 * Maps a JSON object onto fields through Jackson's @JsonProperty, with nested objects bound to the
 * static inner classes below. Lombok's @Data generates the getters, setters, equals, hashCode and
 * toString, so the class has no hand-written methods.
 */
package com.example.shendu.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
public class BsAskBean {

    @JsonProperty("partnerId")
    private Integer partnerId;
    @JsonProperty("name")
    private String name;
    @JsonProperty("logo")
    private String logo;
    @JsonProperty("transactionDesc")
    private TransactionDescDTO transactionDesc;
    /**
     * Typed as Object, so Jackson keeps whatever JSON shape arrives here (map, list, string,
     * number or null) rather than failing on a type mismatch; the same holds for the other Object
     * fields.
     */
    @JsonProperty("tags")
    private Object tags;
    @JsonProperty("characts")
    private List<String> characts;
    @JsonProperty("contents")
    private List<ContentsDTO> contents;
    @JsonProperty("serviceDesc")
    private Object serviceDesc;
    @JsonProperty("describe")
    private DescribeDTO describe;
    @JsonProperty("inquiryDesc")
    private String inquiryDesc;
    /**
     * Boxed Double, so a missing or null "rate" stays null instead of becoming 0.0.
     */
    @JsonProperty("rate")
    private Double rate;
    @JsonProperty("marker")
    private String marker;
    @JsonProperty("tenantId")
    private Object tenantId;
    @JsonProperty("tenantTpCd")
    private Object tenantTpCd;
    @JsonProperty("bsnNo")
    private Object bsnNo;
    @JsonProperty("tenantName")
    private Object tenantName;
    @JsonProperty("platProNm")
    private Object platProNm;
    /**
     * Boxed Boolean, so an absent "enable" reads as null, not false.
     */
    @JsonProperty("enable")
    private Boolean enable;


    /**
     * Declared static so Jackson can create it without an enclosing BsAskBean instance; the same
     * holds for the other nested classes.
     */
    @Data
    public static class TransactionDescDTO {
        @JsonProperty("billLimit")
        private String billLimit;
        @JsonProperty("transactionTime")
        private String transactionTime;
    }

    @Data
    public static class ContentsDTO {
        @JsonProperty("desc")
        private String desc;
        @JsonProperty("value")
        private String value;
        @JsonProperty("explain")
        private String explain;
    }
    @Data
    public static class DescribeDTO {
        @JsonProperty("tips")
        private String tips;
        @JsonProperty("req")
        private String req;
    }
}
