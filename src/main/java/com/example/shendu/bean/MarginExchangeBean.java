/*
 * Carries a url and a seconds count; Lombok generates the accessors.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class MarginExchangeBean {
    private String url;
    private int lastSecond;
}
