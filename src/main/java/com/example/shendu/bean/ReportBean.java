/*
 * Carries a protocol as a numeric type and a name, plus an int remember field.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class ReportBean {

    /**
     * protocolType : 3
     * protocolName : TRC
     * remember : 1
     */

    private int protocolType;
    private String protocolName;
    private int remember;

}
