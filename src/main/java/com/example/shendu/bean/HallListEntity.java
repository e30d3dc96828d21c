/*
 * Holds one order row for JSON binding by Jackson, where each annotated field reads the key of the
 * same name, and Lombok generates accessors and toString. equals and hashCode also include the
 * inherited OrderBaseBean state.
 */
package com.example.shendu.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class HallListEntity extends OrderBaseBean implements Serializable
{
    @JsonProperty("orderNo")
    private String orderNo;

    @JsonProperty("myOrder")
    private boolean myOrder;

    /**
     * Declared as Object, so any JSON value shape binds here without a type error.
     */
    @JsonProperty("agentOrderCorpId")
    private Object agentOrderCorpId;

    @JsonProperty("acceptorName")
    private String acceptorName;

    /**
     * Primitive, so a missing key leaves 0, while the Integer fields stay null.
     */
    @JsonProperty("acceptorType")
    private int acceptorType;

    @JsonProperty("draftAmount")
    private String draftAmount;

    @JsonProperty("billingMethod")
    private Integer billingMethod;

    @JsonProperty("endorseCount")
    private Integer endorseCount;

    @JsonProperty("interestDays")
    private String interestDays;

    @JsonProperty("orderStatus")
    private Integer orderStatus;

    @JsonProperty("viewCount")
    private int viewCount;

    @JsonProperty("maturityDate")
    private String maturityDate;

    @JsonProperty("publishTime")
    private Long publishTime;

    /**
     * These two fields have no annotation; Jackson binds them through their Lombok accessors.
     */
    private Integer acceptLakhFeeDiff;
    private HallRiskBean discernEndorseConfig;
}
