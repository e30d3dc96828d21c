/*
 * Pairs a rule id with its reason text; the accessors only store and return the values.
 */
package com.example.shendu.bean;

import lombok.Data;

/**
 * 撤票原因
 */
@Data
public class CancelRuleBean {
    /**
     * 规则Id
     */
    private Integer id;
    /**
     * 撤票原因
     */
    private String reason;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Integer getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }
}
