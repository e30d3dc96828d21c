/*
 * Lombok data holder for one risk keyword with its id and updatedAt.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class HallRiskKeyBean {
    private int id;
    private String riskKeyword;
    private long updatedAt;
}
