package com.example.shendu.constant;

public interface Constant {
    String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
    String UMENG_CHANNEL = "android";
    String USER_AGENT = "User-Agent";
    String CHANNEL = "9";
    String WECHAT_APPID = "YOUR_WECHAT_APPID";
    String WECHAT_TEMPLATE_ID = "YOUR_WECHAT_TEMPLATE_ID";
    String DEFAULT_DIR = "shendu";
    String DEFAULT_FILE_PROVIDER = ".fileProvider";
    String TAG_VOICE = "code_voice";
    String PAGE = "pageNum";
    String LIMIT = "pageSize";
    /**
     * ROW and LIMIT are the same key, so both send the page size under one parameter name.
     */
    String ROW = "pageSize";
    /**
     * Paging starts at 1, not 0; a first request must use FIRST_PAGE.
     */
    int FIRST_PAGE = 1;
    int DEFAULT_LIMIT = 10;

    /**
     * Amounts are kept as strings, so callers compare or parse text rather than numbers.
     */
    String CALCULATE_SERVICE_FEE = "0";
    String MONEY_ZERO = "0.00";//金额为0的默认显示

    int ORDER_CHANNEL_SERIES = 8; //直贴
    String MARGIN_UNIT = "米";
    int CORP_DONE = 2; //已认证企业状态标识
    int CORP_OUT_OF_DATE = 3; //超期跳过企业认证

    /**
     * 产品协议
     */
    int PROTOCOL_REGISTER = 111; // 注册协议
    int PROTOCOL_PRIVACY = 112; // 隐私协议
    int PROTOCOL_LIGHT = 101; // 光速交易协议
    int PROTOCOL_ZSXCNH = 104; // 直审先承诺汇票协议
    int PROTOCOL_ZJCNH = 106; // 直接承诺汇票协议
    int PROTOCOL_YJRHSQS = 105; // 营兑融汇授权书
    int PROTOCOL_JJS = 103; // 经纪商服务协议、账户管理授权书
    int PROTOCOL_ZCZRJY = 110; // 账期转让基础服务协议
    int PROTOCOL_BS_RISK = 102; // 定向交易风险提示
    int PROTOCOL_ZCZR_NORMAL = 107; // 账期转让服务协议(普通)
    int PROTOCOL_ZCZR_YJ = 108; // 账期转让服务协议(营兑)
    int PROTOCOL_ZCSR_NORMAL = 109; // 账期受让服务协议(普通)

    String UPLOAD_TYPE_BREAK = "INTERVENTION_VOUCHER";
    String UPLOAD_TYPE_DRAFT = "DRAFT";

    /**
     * 票据交易各环节时限（毫秒）
     */
    long BUYER_PAY_TIME = 1000 * 60 * 20L;//买方全额支付
    long SELLER_ENDORSE_TIME = 1000 * 60 * 20L;//卖方背书
    long BUYER_SIGN_TIME = 1000 * 60 * 20L;//买方收票签收
    /**
     * 1000 * 60 * 8 = 480,000 ms, 8 minutes, the shortest limit here.
     */
    long CONFIRM_TIME = 1000 * 60 * 8L;//卖方收票确认
    long RADAR_PAY_TIME = 1000 * 60 * 15L;//买方雷达支付保证金

    /**
     * Light-speed trades use their own limits, 10 or 15 minutes, instead of the 20-minute ones
     * above.
     */
    long LIGHT_SELLER_ENDORSE_TIME = 1000 * 60 * 10L;//光速交易-卖方背书
    long LIGHT_BUYER_SIGN_TIME = 1000 * 60 * 15L;//光速交易-买方收票签收
    long LIGHT_BUYER_PAY_TIME = 1000 * 60 * 10L;//光速交易-买方全额支付

    String BUYER = "buyer";//买方
    String SELLER = "seller";//卖方
    String BUYER_NAME = "接单方";//买方
    String SELLER_NAME = "持票方";//卖方

    String EXECUTE_SUCCESS = "操作成功";


    /**
     * 直贴交易流程状态
     */
    interface TRANS_STATUS {
        int WAIT_CONFIRM = 12;// 背书 卖方确认卖出
        int WAIT_PAY = 13;// 接单 代表确认交易
        int PAYING = 14;// 收票确认 代表线上支付金额
        int WAIT_ENDORSE = 15;// 支付保证金 待转付金额背书
        int WAIT_SIGN = 16;// 背书 待签收
        int VERIFYING = 17;// 签收成功 待校验背书链进行指令盖章
        int DONE = 18; //指令盖章成功 已完成
        int CANCELING = 30;// 取消申请状态
        int ENDORSE_CANCELING = 27;//背书取消申请
    }

    /**
     * 直贴执行码
     */
    interface EXECUTE_CODE {
        String DOWN_ORDER = "1"; //待校验时用
        String REPUBLISH_REVIEWED = "2"; //验证成功
        String SELL_NOW = "4"; //确认卖出
        String TAKE_ORDER = "5"; //接单
        String CONFIRM_ORDER = "6"; //收票确认
        String ENDORSE = "14"; //背书
        String RECEIVE = "20"; //签收
        String CHANGE_PRICE = "27"; //变更价格申请
        String REPUBLISH_ORDER = "30"; //重新上架
        String CHANGE_TARGET = "31"; //变更交易对手
    }

    /**
     * 直贴的订单状态
     */
    interface ORDER_STATUS {
        int REVIEW_DOWN = 1; // 已下架（校验失败）
        int WAIT_REVIEW = 0; //待校验
        int WAIT_PUBLISH = 2; // 待上架
        int WAIT_TAKE = 3; // 待接单
        int TRADING = 4; // 出票中
        int DONE = 5; // 已完成
        int FAIL = 6; // 交易失败
        int DOWN = 7; // 已下架（人为下）
    }

    /**
     * cms文章分类
     */
    interface ARTICLE_TYPE {
        int NOTICE = 1;
        int ARTICLE = 2;
        int CLASS = 4;
        int NEWS_PAPER = 7;
    }
}
