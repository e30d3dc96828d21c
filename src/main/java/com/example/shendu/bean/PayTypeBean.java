/*
 * Record of a trader's payment channel account, with its bank card, sort order, status codes and
 * outcome details.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class PayTypeBean {
    private String id;
    private String traderCorpId;
    private int paymentChannel;
    private int paymentChannelSort;
    private String traderCorpBankCardId;
    private int accountStatus;
    private int banStatus;
    private String accountFailReason;
    private String accountSuccessTime;
    private String jdAccountNo;

    /**
     * Requires both account status 2 and ban status 0, the same rule PayBankBean applies per
     * channel.
     */
    public boolean isOpen(){
        return accountStatus == 2 && banStatus == 0;
    }
}
