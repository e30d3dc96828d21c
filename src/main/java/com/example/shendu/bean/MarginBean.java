/*
 * Holds a margin account's amounts as strings, so no arithmetic or rounding happens here; Lombok
 * @Data generates the accessors.
 */
package com.example.shendu.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class MarginBean implements Serializable{

    /**
     * A fixed id keeps serialized instances readable across builds.
     */
    private static final long serialVersionUID = -462482052431988698L;
    private String balanceAmt;
    private String frozenAmt;
    private String rechargeAmt;
    private String givingAmt;
    private String rewardAmt;
    private String exchangeAmt;
    private String exchangeReward;

}
