/*
 * Carries the market's open and close flags and time windows, with accessors generated by Lombok.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class OpenMarketBean {

    private int closeMarket;
    private int closeMarketByEveryday;
    private int closeMarketByOrderNeedRule;
    private String now;
    private String everydayEndTime;
    private String everydayStartTime;
    private String orderNeedRuleStartTime;
    private long startTime;
    private long endTime;


    /**
     * 市场开放中
     */
    public boolean isOpen(){
        // Only the overall closeMarket flag decides this; the daily and order-rule flags and times
        // are not consulted.
        return closeMarket == 0;
    }
}
