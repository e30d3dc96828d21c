/*
 * Holds available and unavailable balance amounts plus a fake flag, with Lombok accessors.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class ProtectBean {
    private double unavailableCent;

    private String unavailableBalance;

    private String availableCent;

    private String availableBalance;

    private boolean fake;

}
