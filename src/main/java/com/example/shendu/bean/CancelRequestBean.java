/*
 * Holds the data sent to cancel a ticket: a verification code, a reason code, a free-text note,
 * the cancelling party and a phone number.
 */
package com.example.shendu.bean;

import lombok.Data;

/**
 * 请求撤票的bean
 */
@Data
public class CancelRequestBean {
    /**
     * 验证码
     */
    private String validateCode;

    /**
     * 撤票原因 参考CancelTypeEnum
     */
    private Integer cancelType;

    /**
     * 备注信息
     */
    private String cancelMsg;

    /**
     * 撤票方
     */
    private Integer cancelParty;

    /**
     * 手机号
     */
    private String phone;

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    /**
     * cancelType is meant to hold the type number of a CancelTypeEnum constant, but nothing checks
     * this. A number with no matching constant, such as 4 or 18, is stored as given, and null is
     * allowed.
     */
    public void setCancelType(Integer cancelType) {
        this.cancelType = cancelType;
    }

    public void setCancelMsg(String cancelMsg) {
        this.cancelMsg = cancelMsg;
    }

    /**
     * cancelParty is an Integer with no range check, so null stays null.
     */
    public void setCancelParty(Integer cancelParty) {
        this.cancelParty = cancelParty;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public Integer getCancelType() {
        return cancelType;
    }

    public String getCancelMsg() {
        return cancelMsg;
    }

    public Integer getCancelParty() {
        return cancelParty;
    }

    public String getPhone() {
        return phone;
    }
}
