/*
 * String key names; any lookup matches on a key's value, not on its constant name.
 */
package com.example.shendu.constant;

public interface SpConstant {

    String USER_MOBILE = "MOBILE";
    /**
     * The value's spelling differs from the constant name; keep it as it is so lookups still
     * match.
     */
    String CORP_ID = "cord_id";
    String CORP_NAME = "CORP_NAME";
    /**
     * This constant and the next are named HIDE but valued SHOW; the value is what matches.
     */
    String HIDE_HALL_TARGET = "SHOW_HALL_TARGET";
    String HIDE_HALL_SORT = "SHOW_HALL_SORT";

    String INVITE_CODE = "INVITE_CODE";//扫码后绑定的邀请码
    String TEMP_SHARE_ID = "TEMP_SHARE_ID";//扫码后可能是出票ID，可能是收票ID

    String IS_NEW = "IS_NEW";//是否新增过

    String SHARE_LINK = "SHARE_LINK"; // 分享链接
    /**
     * Differs from Constant.USER_AGENT's "User-Agent", so the two are not interchangeable.
     */
    String USER_AGENT = "user_agent";
    String LOGIN_PWD = "LOGIN_PWD";//登录密码
    String PRIVACY_POLICY = "PRIVACY_POLICY";
    String LOGIN_USERNAME = "LOGIN_USERNAME"; // 登录账号
    String TOKEN = "user_token";

    /**
     * Four term buckets in three-month steps, up to twelve months.
     */
    String BILL_TERM_3 = "BILL_TERM_3";// 3月内
    String BILL_TERM_6 = "BILL_TERM_6";// 3-6个月
    String BILL_TERM_9 = "BILL_TERM_9";// 6-9个月
    String BILL_TERM_12 = "BILL_TERM_12";// 9-12个月

    String ZFBX_MOSAIC = "ZFBX_MOSAIC";
    String ZFYL_MOSAIC = "ZFYL_MOSAIC";

    String CORP_STATUS = "CORP_STATUS";
    String CLIENT_MANAGER = "CLIENT_MANAGER";

    String IS_NEW_HALL = "IS_NEW_HALL";

    String JD_MOBILE = "jd_mobile";
    String UPDATE_DATE = "UPDATE_DATE";

    String TEMP_ORDER_ID = "TEMP_ORDER_ID";
    String TEMP_ORDER_LAKHFEE = "TEMP_ORDER_LAKHFEE";

    String BS_AUTH = "BS_AUTH";
    String LOGIN_RECORD = "LOGIN_RECORD";
}
