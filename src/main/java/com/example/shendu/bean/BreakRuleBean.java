/*
 * Holds one appeal rule's reason, description, cancel count and two time limits.
 */
package com.example.shendu.bean;

import lombok.Data;

/**
 * 申诉规则
 */
@Data
public class BreakRuleBean {

  private String reason;
  private String describe;
  private Integer cancelNum;
  private long limitTime;
  private long waitTime;
}
