/*
 * Holds two quoted prices as strings, the old one and the current one, with Lombok-generated
 * accessors.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class TakeOrderResultBean {

    private String oldQuotedPrice;//接单时看到的报价
    private String newQuotedPrice;//当前报价

}
