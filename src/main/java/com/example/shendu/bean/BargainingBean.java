/*
 * Lombok generates the accessors for this bargaining record, and three helper methods turn its
 * counters and state codes into Chinese display labels. Amounts, fees and dates are kept as
 * strings, while time fields are longs.
 */
package com.example.shendu.bean;

import lombok.Data;

/**
 * 议价
 */
@Data
public class BargainingBean {
    private String id;
    private int role;
    private String orderNo;
    private String draftNo;
    private String frontImageUrl;
    private String acceptorName;
    private String draftAmount;
    private String maturityDate;
    private String lakhFee;
    private String annualInterest;
    private int interestDays;
    private long endTime;
    private String bidLakhFee;
    private String bidAnnualInterest;
    private String dickerLakhFee;
    private String dickerAnnualInterest;
    private int bargainStatus;
    private int bargainingState;
    private int bargainCount;
    private int isDeleted;
    private int isFinished;
    private long updatedAt;

    /**
     * Returns true only when isDeleted is exactly 0, so any other value, including a negative one,
     * hides the order.
     */
    public boolean showCatchOrder() {
        return this.isDeleted == 0;
    }

    /**
     * A bargainCount of 0 or 1 gives the first-round label, and 2 or more gives the second-round
     * label.
     */
    public String convertTimes() {
        if (this.bargainCount > 1) {
            return "二次议价：";
        }
        return "首次议价：";
    }

    /**
     * isSeller changes the wording only for states 1, 3, 5, 7 and 8, where one side sees its own
     * action phrased in the first person. Codes outside 0 to 9 return an empty string, never null.
     */
    public String getStatusStr(boolean isSeller) {
        switch (this.bargainingState) {
            case 0:
                return "买方发起议价";
            case 1:
                return isSeller ? "买方撤销议价" : "我已撤回";
            case 2:
                return "卖方同意议价";
            case 3:
                return isSeller ? "我已拒绝" : "持票方拒绝";
            case 4:
                return "卖方还价";
            case 5:
                return isSeller ? "我已撤回" : "持票方撤回还价";
            case 6:
                return "买方同意还价";
            case 7:
                return isSeller ? "接单方拒绝还价" : "我已拒绝";
            case 8:
                return isSeller ? "超时议价失败" : "持票方超时未确认";
            case 9:
                return "订单信息已变更";
            default:
                return "";
        }
    }
}
