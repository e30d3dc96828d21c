/*
 * Withdrawal record whose extra getters turn null text fields into empty strings and second-based
 * timestamps into formatted date-time strings.
 */
package com.example.shendu.bean;

import com.example.shendu.util.DateUtil;

import lombok.Data;

@Data
public class WithdrawRecordBean {
    private Long createdAt;     // 申请时间，时间戳，秒
    private Long handleTime;        // 处理时间，转账时间，时间戳，秒
    private String amount;         // 提现金额
    private String accountNo;          // 银行卡号
    private String bankChildName;// 银行分行名
    private int withdrawType;      // 提现类型 1:微信 2:银行卡 4:支付宝
    private int withdrawStatus;      // 打款状态 1:申请 2:成功 3:驳回
    private String reason;       // 驳回理由

    public WithdrawRecordBean() {
    }

    /**
     * Named differently from the field, so Lombok still adds getAccountNo, which can return null.
     */
    public String getAcctNo(){
        return accountNo == null ? "" : accountNo;
    }

    public String getBankChildName(){
        return bankChildName == null ? "" : bankChildName;
    }

    public String getReason(){
        return reason == null ? "" : reason;
    }

    public String getCreateTime(){
        return DateUtil.getNormalDateTime(createdAt);
    }

    /**
     * Takes the place of Lombok's Long getter, so handleTime is only read back formatted.
     */
    public String getHandleTime(){
        return DateUtil.getNormalDateTime(handleTime);
    }
}
