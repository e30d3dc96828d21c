/*
 * Serializable order row extending OrderBaseBean, with Lombok accessors and equality that include
 * parent fields. Amounts and dates stay strings, so callers must parse them.
 */
package com.example.shendu.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BatchOrderBean extends OrderBaseBean implements Serializable {

    private String id;
    private String draftNo;
    private String acceptance;
    private String sellerCorp;
    private String expiryDate;
    private String draftAmt;
    private String payAmt;
    private int discountDays;
    private int draftType = 0;
    private String payType;
}
