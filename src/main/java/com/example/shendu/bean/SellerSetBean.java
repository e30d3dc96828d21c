/*
 * Seller settings: boolean switches, one bargain limit per draft type, default payment channels, a
 * contact URL and a mobile number; Lombok generates the accessors.
 */
package com.example.shendu.bean;

import java.util.List;

import lombok.Data;

@Data
public class SellerSetBean {


    /**
     * autoReceiveOrder : false
     * orderReceiveMargin : false
     * releaseMargin : false
     * bargain : false
     * bankDraftBargainLimit : -1
     * financialDraftBargainLimit : -1
     * commercialDraftBargainLimit : -1
     * defaultPaymentChannelList : [4,1,3,5]
     */

    private boolean fastTrade;
    private boolean autoReceiveOrder;
    private boolean releaseMargin;
    private boolean orderReceiveMargin;
    private boolean bargain;
    /**
     * Limits are strings, and each defaults to -1 in the sample.
     */
    private String bankDraftBargainLimit;
    private String financialDraftBargainLimit;
    private String commercialDraftBargainLimit;
    /**
     * Channel codes are kept as strings though the sample shows numbers, and the List keeps their
     * order, such as 4,1,3,5.
     */
    private List<String> defaultPaymentChannelList;
    private String contactUrl;
    private String mobile;
}
