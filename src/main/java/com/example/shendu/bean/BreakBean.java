/*
 * Holds one breach record as received, with Lombok generating accessors and the serializable form
 * letting it be passed whole. Extra getters turn numeric codes into display labels and swap empty
 * text for "--", so screens can bind them without null checks.
 */
package com.example.shendu.bean;

import android.text.TextUtils;

import java.io.Serializable;

import lombok.Data;

/**
 * 违约明细
 */
@Data
public class BreakBean implements Serializable {

  /**
   * Keeps serialized instances readable as long as this value stays unchanged.
   */
  private static final long serialVersionUID = 2933084484293608162L;

  /**
   * 数据ID
   */
  private String id;

  /**
   * 订单编号
   */
  private String orderNo;

  /**
   * 承兑企业名称
   */
  private String acceptorName;

  /**
   * 后六位
   */
  private String lastSixDraftNo;

  /**
   * 票面金额
   */
  private String draftAmount;

  /**
   * 到期日
   */
  private String maturityDate;

  /**
   * 距到账日天数(逾期天数)
   */
  private int interestDays;

  /**
   * 订单违约等级:1 中度违约，2 重度违约，其余为轻度违约
   */
  private int brokeLevel;

  /**
   * 订单违约原因
   */
  private String brokeMessage;

  /**
   * 违约时间
   */
  private long brokeTime;

  /**
   * 申诉截止时间
   */
  private long appealExpireTime;

  /**
   * 保证金
   */
  private String payMargin;

  /**
   * 处罚操作人：0客服，1系统
   */
  private int penaltyPerson;

  /**
   * 订单违约状态
   */
  private int brokeStatus;

  /**
   * 0 订单进行中， 1可申诉  ,2 申诉处理中  3 申诉维持原判 4 改判对方违约，5 改判撤销违约
   * 6 申诉期已过
   */
  private int appealStatus;

  /**
   * 买家企业ID
   */
  private int buyerCorpId;

  /**
   * 卖家企业ID
   */
  private String sellerCorpId;

  /**
   * 客服处理原因
   */
  private Object handleReason;

  /**
   * 客服处理时间
   */
  private long finishTime;

  private String punishment;

  private String creditPoints;

  /**
   * True only for status 1; unlike getStatusStr it ignores appealExpireTime.
   */
  public boolean isAvailable() {
    return appealStatus == 1;
  }

  public String getAcceptance() {
    return acceptorName == null ? "" : acceptorName;
  }

  /**
   * Level 1 gives moderate and 2 gives severe; 0, negatives and any other code all read as light.
   */
  public String getLevel() {
    switch (brokeLevel) {
      case 1:
        return "中度违约";
      case 2:
        return "重度违约";
      default:
        return "轻度违约";
    }
  }

  public String getReason() {
    return checkValue(brokeMessage);
  }

  public String getScore() {
    return checkValue(creditPoints);
  }

  public String getMargin() {
    return checkValue(payMargin);
  }

  /**
   * Status 1 with appealExpireTime of 0 or below shows as expired rather than appealable; codes
   * outside 0 to 6 show as not appealable.
   */
  public String getStatusStr() {
    switch (appealStatus) {
      case 1:
        return getAppealExpireTime() > 0 ? "可申诉" : "不可申诉(申诉期已过)";
      case 2:
        return "申诉处理中";
      case 3:
        return "申诉维持原判";
      case 4:
        return "改判对方违约";
      case 5:
        return "改判撤销违约";
      case 6:
        return "申诉期已过";
      case 0:
        return "订单进行中";
      default:
        return "不可申诉";
    }
  }

  /**
   * Lombok skips generating a getter that already exists, so callers get "--" instead of an empty
   * punishment.
   */
  public String getPunishment() {
    return checkValue(punishment);
  }

  /**
   * Both null and "" become "--".
   */
  private String checkValue(String value) {
    return TextUtils.isEmpty(value) ? "--" : value;
  }

  /**
   * Any code other than 0 or 1 gives "--".
   */
  public String getOperatorName() {
    switch (penaltyPerson) {
      case 0:
        return "客服";
      case 1:
        return "系统";
    }
    return "--";
  }

}
