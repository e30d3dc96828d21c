/*
 * Holds an alias record for a draft: an id, a label with first and second labels, and a numeric
 * draft type.
 */
package com.example.shendu.bean;

import lombok.Data;

/**
 * 别名
 */
@Data
public class DraftAliasBean {
    private String id;
    private String label;
    private String firstLabel;
    private String secondLabel;
    /**
     * draftType is an int, so it defaults to 0 when never set, while the string fields default to
     * null.
     */
    private int draftType;

    /**
     * The accessors only store and return values; nothing here derives label from firstLabel or
     * secondLabel.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setFirstLabel(String firstLabel) {
        this.firstLabel = firstLabel;
    }

    public void setSecondLabel(String secondLabel) {
        this.secondLabel = secondLabel;
    }

    public void setDraftType(int draftType) {
        this.draftType = draftType;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getFirstLabel() {
        return firstLabel;
    }

    public String getSecondLabel() {
        return secondLabel;
    }

    public int getDraftType() {
        return draftType;
    }
}
