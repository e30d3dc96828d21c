/*
 * Lombok data holder turning two integer switches into hide flags.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class HallSwitchBean {
    private int tradingHallSwitch;
    private int publishSwitch;

    /**
     * True only for exactly 0; any other value gives false.
     */
    public boolean isHideSort() {
        return tradingHallSwitch == 0;
    }

    public boolean isHideTarget() {
        return publishSwitch == 0;
    }
}
