/*
 * Lombok data holder for three bargaining counts: all, buyer and seller.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class BargainingCountBean {
    private int all;
    private int buyer;
    private int seller;
}
