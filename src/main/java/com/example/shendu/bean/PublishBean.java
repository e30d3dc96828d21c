/*
 * Serializable Lombok data holder for one draft listing: amount, dates, endorsement count, payment
 * type, acceptor bank details, images, remarks and party names.
 */
package com.example.shendu.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class PublishBean implements Serializable {
    /**
     * A fixed id keeps stored instances readable after field changes.
     */
    private static final long serialVersionUID = 5555708120920682389L;

    private String draftNo;

    private String name;

    private String amt;

    private String date;

    private String issueDate;

    private String endorseCount;

    private String flaw;

    private String payType;

    private String cnapsCode;

    private String acceptorAccount;

    private String accepterBankName;

    private String imgUrl;

    private String backGroundImgUrl;

    private List<String> acceptanceRemark;

    /**
     * Kept as an int, unlike the string fields.
     */
    private int draftType;

    private String drawerName;

    private String takerName;



}
