package com.example.shendu.bean;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field; the sample
 * above lists the JSON keys this maps.
 */
@Data
public class MyCreditDataBean {



    /**
     * confirmRate : 0.0
     * payRate : 0.0
     * endorseRate : 0.0
     * signRate : 0.0
     * averageConfirmTime : 0
     * averagePayTime : 0
     * averageEndorseTime : 0
     * averageSignTime : 0
     * lightBrokeTime : 0
     * middleBrokeTime : 0
     * heavyBrokeTime : 0
     * sellerSuccessOrderNum : 0
     * buyerSuccessOrderNum : 0
     * totalSuccessOrderNum : 0
     * sellerSuccessDraftAmount : 0.0
     * buyerSuccessDraftAmount : 0.0
     * totalSuccessDraftAmount : 0.0
     * inviteCorpNum : 0
     * saleLightOrderNum : 0
     * buyRadarOrderNum : 0
     */

    private float confirmRate;//收单率
    /**
     * Rates are floats; the sample value 0.0 gives no sign whether they are fractions or
     * percentages.
     */
    private float payRate;//支付率
    private float endorseRate;//非收单支付背书率
    private float signRate;//   签收率

    private int averageConfirmTime;//平均收单时效
    private int averagePayTime;//平均支付时效
    private int averageEndorseTime;//平均非收单支付背书时效
    private int averageSignTime;  //平均签收时效
    private int lightBrokeTime;//轻度违约次数
    private int middleBrokeTime;//中度违约次数
    private int heavyBrokeTime;//重度违约次数
    private int sellerSuccessOrderNum;//作为卖家成功返单
    private int buyerSuccessOrderNum;//作为买家成功接单
    private int totalSuccessOrderNum;//总成功接单
    /**
     * Amounts are kept as text although the sample shows decimals like 0.0, so callers must parse
     * before doing arithmetic.
     */
    private String sellerSuccessDraftAmount;//作为卖家成功接单金额
    private String buyerSuccessDraftAmount;//作为买家成功接单金额
    private String totalSuccessDraftAmount;//总成功接单金额
    private int inviteCorpNum;//好友邀请量
    private int saleLightOrderNum;//闪电转让订单量
    private int buyRadarOrderNum;//雷达采购订单量

}
