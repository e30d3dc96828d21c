/*
 * Lombok @Data generates accessors, equals, hashCode and toString for these fields describing one
 * bank's answer to an inquiry.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class AskResultBean {
    private String bankName;
    private String bankDesc;
    private String bankCode;
    private String creditStatus;
    private String returnMsg;
    private String interest;
    private String discountRate;
    private String discountAmt;
    private String tenAmount;
    private String offerInfo;
    /**
     * Being a primitive boolean, Lombok names its getter isExpand.
     */
    private boolean expand;
}
