/*
 * Describes a bound account: its owner name, bank branch, branch code, account number, account
 * type, bind type and creation time. Each Jackson @JsonProperty name matches its field name, so
 * the JSON keys map one to one onto the fields. Lombok @Data supplies the setters.
 */
package com.example.shendu.bean;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class IncomePayBean {


    @JsonProperty("corpName")
    private String corpName;
    @JsonProperty("bankChildName")
    private String bankChildName;
    @JsonProperty("bankCnaps")
    private String bankCnaps;
    @JsonProperty("accountNo")
    private String accountNo;
    /**
     * Both type fields are int, so a JSON document that lacks them leaves them at 0.
     */
    @JsonProperty("accountType")
    private int accountType;
    @JsonProperty("bindType")
    private int bindType;
    @JsonProperty("createTime")
    private String createTime;

    public String getCorpName() {
        return corpName;
    }


    public String getBankChildName() {
        return bankChildName;
    }


    public String getBankCnaps() {
        return bankCnaps;
    }


    public String getAccountNo() {
        return accountNo;
    }

    public int getAccountType() {
        return accountType;
    }


    public int getBindType() {
        return bindType;
    }


    public String getCreateTime() {
        return createTime;
    }

}
