/*
 * Label and value pair for one risk entry, mapped to the JSON keys "label" and "value".
 */
package com.example.shendu.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * 风险信息
 */
@Data
public class RadarRiskBean {
    @JsonProperty("label")
    private String label;
    @JsonProperty("value")
    private String value;
}
