package com.example.shendu.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates the other accessors; the hand-written getters and is-methods shown here take
 * their place for those names.
 */
@Data
public class OrderBeanOld implements Serializable {

    /**
     * Keep this value fixed so that serialized instances stay readable after field changes.
     */
    private static final long serialVersionUID = -7721037020420753487L;
    private String id; //交易订单Id
    private int draftStatus;    //票据状态
    private String draftAmt;    //票面金额
    private String acceptance;    //承兑 1,低风险;2:中风险;3银票;4:商票 5:高风险
    private int firmly;    //不可拆除 0:可拆分;1:不可拆分
    private String cancelOrderCauses;    //取消订单原因
    private String orderCancelReason;    //卖家撤销标签
    private String draftNo; // 票号
    @JsonProperty("draftNO")
    private String draftNO; // 票号,getDraftNo 方法里面 解析使用，方法会先取draftNo
    private int openMargin;    //是否开启保证金开关 0:未开启;1:开启
    private int marginType;    //保证金类型
    private int needVoucher; //是否需要交易凭证 0:不需要 1:需要
    private int whoNeed;    //谁需要交易凭证 1:卖家 2:买家
    private String expiryDate;    //到期日
    private String flaw;    //瑕疵
    private String endorseCount;    //背书次数
    private int tradeMode;    //交易模式 0 即时,1白天,2.晚上, 3 立即议价, 4 稍后再议
    private double lakhFee;    //万元佣金收费
    private double annualInterest;    //年化利率收费
    private int draftType;    //票据类型 1:电子界面;2:电子 非界面
    private int discountDays;//有些电票没贴现天数  就需要计算
    private String frontImg;    //电票图片
    private String discountDate;    //贴现日期
    private String sellerReceivableAmt;    //卖收佣金（卖家预估佣金）
    private Object sellerFee;    //卖家扣费
    private String sellerId;    //卖家Id
    private String buyerId;    //买家Id
    private String sellerDraftAccountId;    //卖家融票通账户Id
    private String sumAmt;
    private String sellerAccountBank; //卖家接收资金的银行账号信息
    private String payType;//支付类型 单笔 0 ,批量 1, 融票通 2
    private String cancelRrderCauses; //取消议价订单原因
    private String cancelBeforeStatus;
    private int paied; //是否支付 0：未支付 1：已支付
    private String orderNO; //议价关联需要的
    private String openMarginDesc; //打开保证金开关提示语
    private String buyerAccountBank;    //买家打款账户
    private String sellerCorp;      //卖家企业名称
    private String orderCancelInitiator;    //订单取消发起者 crmPackage
    private int isBargaining; // 是否可以议价  1可以， 0不可以
    private long duration; //持续时间
    private long waitTime; //称取时间对比得出
    private int quoteType; //报价方式 1：手动报价 2：自动报价
    private String annualInterestInput; // 手动输入的年化利率
    private int channel; // 批量单个区分 兼容crmPackage
    private boolean checked;//是否选中标签 (false:未选中,true:已选中)
    private OrderFeeBean orderFee;
    private int lightRadarFlag;
    private Long updateDate;
    private int qsSerial;
    private String sellerLocation;
    private String buyerAreaName;
    private int buyerMargin; //买家保证金  0否（默认），1是
    private int buyerMarginFlag; //买家保证金打开开关 0未打开（默认），1已打开
    private int bargainingType; //锁定改为0，第一次议价改为1
    private String upperLimit;    //上限
    private String draftIds;    //票据
    private int evaluateStatus;    //是否交易评价 0：已评价 1：未评价
    private String sellerBrokerId; //卖家经纪信息
    private int isForceApply;
    private String draftAreaBlack; // 是否是黑名单地域

    public boolean isInArgue() { //仲裁状态
        return isForceApply == 1;
    }

    public boolean isJdOrder() { //是否 京东订单
        // The literal is the receiver, so a null sellerBrokerId gives false.
        return "partner_jd".equals(sellerBrokerId);
    }

    public boolean isSerial() { //是否直播
        // Either the qsSerial flag or channel 8 marks the order as serial, so both sources are
        // checked.
        return qsSerial == 1 || channel == 8;
    }

    public boolean isFirmly() { //是否不可拆分
        return firmly == 1;
    }

    public boolean isBs() {
        return draftType == 2; //是否是 B票
    }

    public boolean isOpenMargin() {
        return openMargin == 1;
    }

    public boolean isBuyerMargin() { //买家保证金
        return buyerMargin == 1;
    }

    public boolean isBuyerMarginFlag() { // 买家保证金开关是否打开
        return buyerMarginFlag == 1;
    }

    public boolean isLight() { // 灯盯
        // Flag 3 means both light and radar, so it counts here and in isRadar; any positive value
        // counts in isLightRadar.
        return lightRadarFlag == 1 || lightRadarFlag == 3;
    }

    public boolean isRadar() { //雷盯
        return lightRadarFlag == 2 || lightRadarFlag == 3;
    }

    public boolean isLightRadar() { //雷灯盯
        return lightRadarFlag > 0;
    }

    public boolean isInHandBatch() { // 批量
        // Batch and single in-hand orders each match two channel codes; a channel outside both
        // sets is neither.
        return channel == 9 || channel == 1119;
    }

    public boolean isInHandSingle() { // 单个
        return channel == 5 || channel == 1115;
    }

    /**
     * 有多个字段表示票号，所以根据keyValue 去了 不为null 的票号
     *
     * @return 票号
     */
    public String getDraftNo() {
        // The lowercase draftNo wins whenever it is non-null, even if empty; draftNO, filled from
        // the JSON key "draftNO", is only a fallback.
        return draftNo == null ? draftNO : draftNo;
    }

    /**
     * 多张图片以逗号分隔时只保留第一张
     *
     * @return frontImg
     */
    public String getFrontImg() {
        // A null image stays null here; only non-null values are cut.
        if (frontImg == null) return null;
        if (frontImg.contains(",")) {
            // This overwrites the field, so the first read trims it for good and later reads,
            // including serialization, see only the first image; "a.jpg,b.jpg" becomes "a.jpg",
            // and a leading comma yields "".
            frontImg = frontImg.substring(0, frontImg.indexOf(","));
        }
        return frontImg;
    }

    public boolean isSqf() {
        // The constant is the receiver of equals, so a null payType gives false instead of
        // throwing.
        return PayTypeEnum.sqf.type.equals(payType);
    }
}
