/*
 * Counterparty score and comma-separated labels; Lombok @Data generates the accessors.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class TargetRateBean {

    private float fraction;//交易对手评分
    private String label;//评价标签，逗号分隔

}
