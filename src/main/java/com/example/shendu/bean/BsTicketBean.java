/*
 * Holds three string values, with Lombok-generated accessors, equals and toString.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class BsTicketBean {

    private String id;
    private String acceptorName;
    private String averageAnnualInterest;

}
