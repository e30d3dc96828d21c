/*
 * Numeric error codes and Chinese user-facing messages, held as implicitly public static final
 * interface fields; the codes are plain ints compared by value, so two names with the same value
 * cannot be told apart.
 */
package com.example.shendu.constant;

public interface ErrorCodeConstant {

    /**
     * token超时
     */
    int TOKEN_OUT = 401;
    String TOKEN_OUT_STR = "token超时失效";

    int LOW_BUY_HIGH_SELL = 5036; // 低进高出

    int BS_AMOUNT_LIMIT = 2; // 定向交易券额度
    String BLACK_BUYER = "您已将交易对手列入黑名单，请先将其移出接单方黑名单后再交易";//定向黑名单
    String BLACK_SELLER = "交易对手已暂停与您定向交易的权限";//定向黑名单
    String NOT_CORP = "您未进行企业认证，请去电脑端认证再进行操作";
    String NOT_CORP_WX = "请去pc端企业认证后可绑定微信";
    String PRICE_CHANGED = "当前订单价格有更新，请确认金额无误后再接单";

    String NO_PAY_TYPE = "您未开通对应的支付渠道，请先前往电脑端开通";
    /**
     * The text is identical to NO_PAY_TYPE, so either name yields the same message.
     */
    String NO_SELECT_PAY_TYPE = "您未开通对应的支付渠道，请先前往电脑端开通";
    String ORDER_TIMING_ERROR = "下架时间必须大于上架时间";//下架时间大于上架时间
    String PWD_EQUAL_STR = "两次输入的密码不一致";

    /**
     * This value is negative, so it cannot clash with any of the positive codes in this interface.
     */
    int JSON_ERROR = -233;
    String JSON_ERROR_STR = "网络连接错误";
    int NET_ERROR = 1991;

    /**
     * This has the same value, 401, as TOKEN_OUT, so the two cannot appear as separate case labels
     * in one switch.
     */
    int NOT_LOGIN = 401;

    int TARGET_CHANNEL_ERROR = 1016;
    int MY_CHANNEL_ERROR = 1018; // 渠道商账户信息异常

    int ERROR_PRICE_UPDATE = 130212;

    /**
     * 上下架校验不通过的错误码
     */
    int BS_NO_AUTH = 0; // 无定向交易券
    int BS_NOT_IN_LIST = 1; // 在黑名单

    /**
     * 超买额度
     */
    int OUT_OF_LIMIT_PUBLISH = 3038; // 买入额度超标
    int OUT_OF_LIMIT_PUBLISH_TARGET = 3039; // 买入额度超标-目标对手
    int OUT_OF_LIMIT_ACCEPT = 3040; // 接单超出上限

    int CANT_LOGIN = 1002; // 需要设置密码再登录

    /**
     * 光速交易取消提示语
     */
    String LIGHT_CANCEL_ME = "该笔为光速交易订单，取消订单将记录您的违约行为并扣除保证金。";
    String LIGHT_CANCEL_SELLER = "该笔为光速交易订单，取消订单将记录持票方的违约行为并扣除保证金。";
    String LIGHT_CANCEL_BUYER = "该笔为光速交易订单，取消订单将记录接单方的违约行为并扣除保证金。";
}
