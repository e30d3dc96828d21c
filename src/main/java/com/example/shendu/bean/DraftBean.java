/*
 * Carries the details of a single draft as strings: amount, date, name, code, draft number,
 * acceptor account, drawer bank name and a URL. It implements Serializable, and @Data adds equals,
 * hashCode and toString over all eight fields. The hand-written accessors store and return values
 * unchanged.
 */
package com.example.shendu.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class DraftBean implements Serializable {
    /**
     * amt and date are text, not numbers or dates, so parsing and formatting happen outside this
     * class. Null or empty values are not rejected.
     */
    private String amt;
    private String date;
    private String name;
    private String code;
    private String draftNo;
    private String accepterAccount;
    private String drawerBankName;
    /**
     * url is a plain string with no format check.
     */
    private String url;

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDraftNo(String draftNo) {
        this.draftNo = draftNo;
    }

    public void setAccepterAccount(String accepterAccount) {
        this.accepterAccount = accepterAccount;
    }

    public void setDrawerBankName(String drawerBankName) {
        this.drawerBankName = drawerBankName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Getters hand back the stored String, and because String is immutable, a caller cannot change
     * the field through it.
     */
    public String getAmt() {
        return amt;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getDraftNo() {
        return draftNo;
    }

    public String getAccepterAccount() {
        return accepterAccount;
    }

    public String getDrawerBankName() {
        return drawerBankName;
    }

    public String getUrl() {
        return url;
    }
}
