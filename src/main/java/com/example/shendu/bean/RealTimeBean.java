/*
 * Groups two nested summaries, orders waiting to be taken and orders trading, each as a count and
 * an amount, with a text tips field; Lombok @Data generates getters, setters, equals, hashCode and
 * toString.
 */
package com.example.shendu.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class RealTimeBean {

    private WaitTakeOrderDTO waitTakeOrder;
    private TradingOrderDTO tradingOrder;
    private String tips;

    /**
     * Count and amount are held as strings, as with the sample values 0, so any arithmetic needs
     * parsing first.
     */
    @NoArgsConstructor
    @Data
    public static class WaitTakeOrderDTO {

        /**
         * waitOrderCount : 0
         * waitOrderAmt : 0
         */

        private String waitOrderCount;
        private String waitOrderAmt;
    }

    @NoArgsConstructor
    @Data
    public static class TradingOrderDTO {

        /**
         * tradingCount : 0
         * tradingAmt : 0
         */

        private String tradingCount;
        private String tradingAmt;
    }
}
