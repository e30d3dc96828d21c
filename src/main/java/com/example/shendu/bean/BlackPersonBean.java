/*
 * Links a trader corp to an opponent corp with a type code and timestamp.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class BlackPersonBean {

    private String id;
    private String traderCorpId;
    private String opponentTraderCorpId;
    private String opponentTraderCorpName;
    private int blackType;
    private long createdAt;

}
