/*
 * Holds two amount strings; Lombok @Data supplies the setters, and both getters may return null.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class IncomeBean {

    private String totalAmount;
    private String totalWithdrawAmount;

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalWithdrawAmount() {
        return totalWithdrawAmount;
    }
}
