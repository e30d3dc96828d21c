/*
 * Gathers, as constants of one interface, the absolute addresses the app uses for backend
 * endpoints, web pages shown in views, and downloadable agreement files and images, plus one debug
 * flag. Interface fields are implicitly public, static and final, so any class can read them as
 * UrlConstant.NAME and none can be reassigned. Most endpoint constants are built by concatenating
 * a host constant with a path, while others spell out the full address literally, so changing a
 * host constant moves only the concatenated ones. The interface holds no mutable state; its single
 * computed value, isDebug, is set once from CViewUtil.isProd() when the interface is initialized.
 */
package com.example.shendu.constant;

import com.example.shendu.util.CViewUtil;

/**
 * A constant initialized from another by its simple name must be declared after it, because Java
 * rejects forward references in field initializers; NEW_H5 and SD_APP_HOST therefore sit above
 * every constant built from them, and new derived constants must go below their base.
 */
public interface UrlConstant {

    /**
     * Ends with '/', so the page names and the "#/information/" fragment joined to it need no
     * separator; dropping the slash would fuse the directory and file name into one segment, e.g.
     * "webviewPrivacyPolicy.html".
     */
    String NEW_H5 = "https://cdn.example/static/webview/";
    String SERVICE_PROTOCOL = NEW_H5+"RegistrationServiceAgreement.html";
    /**
     * The "?v=3" query is part of the constant itself, so any text concatenated onto
     * PRIVACY_PROTOCOL lands inside that query value rather than in the path.
     */
    String PRIVACY_PROTOCOL = NEW_H5+"PrivacyPolicy.html?v=3";
    /**
     * The file name is already percent-encoded UTF-8, so the string is a valid URL as written;
     * running it through another encoding step would turn each '%' into "%25" and point at a file
     * that does not exist.
     */
    String PDF_FBFWXY = "https://files.example/hlbUploadFile/template/%E4%B8%9A%E5%8A%A1%E5%88%86%E5%8C%85%E5%90%88%E4%BD%9C%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.pdf";


    /**
     * From here down to BS_ALIAS and COMMON_ALIAS the addresses are written out in full instead of
     * being built from a host constant, so they keep pointing at the same host even if SD_APP_HOST
     * or BASE_HOST is edited.
     */
    String CONFIRM_TARGET_ORDER = "https://api.example/api/platform/draft/order/singleAcceptAgentOrder";
    String PUBLISH = "https://api.example/api/app/draft/postOrder";
    String MSG_LOGIN_SMS_VERIFY = "https://api.example/api/platform/user/register/verificationBasicInfoQuick";
    String TARGET_RECORD = "https://api.example/api/app/draft/order/listHistoryAgentCorp";
    String JJS_PROTOCOL = "https://files.example/broker/prod/%E9%94%99%E5%8F%B7%E6%8E%88%E6%9D%83%E5%A7%94%E6%89%98%E4%B9%A6.png";
    String SQF_PAY_URL = "https://api.example/pay/api/v1/ticket/getUserCenter";
    String INCOME_PAY_ACCOUNT = "https://api.example/pay/api/v1/payType/getJdBankAccountList";
    String CALCULATOR = "https://api.example/api/app/common/getCalculatorResult";
    String CONTACT_LIST = "https://api.example/api/platform/order/mobile/getMobileList";
    String CONTACT_PRODUCT_LIST = "https://api.example/api/platform/order/view/getProductList";
    String SMS_CONTACT_PRODUCT = "https://api.example/api/platform/order/view/getMobileCode";
    String BUY_CONTACT_PRODUCT = "https://api.example/api/platform/order/view/pay";
    String ORDER_CONTACT_INFO = "https://api.example/api/platform/contact/getOrderContactByApp";
    String MESSAGE_STATUS = "https://api.example/api/app/notifySetting/getAppSettingByCorpId";
    /**
     * BASE_HOST, SD_HOST, SD_APP_HOST and APP_HOST hold the identical literal; within this
     * interface only BASE_HOST and SD_APP_HOST feed other constants, so editing SD_HOST or
     * APP_HOST changes nothing here. The host has no trailing slash, which is why every path
     * joined to it begins with '/'.
     */
    String BASE_HOST = "https://api.example";
    /**
     * Ends with '/', so whatever is concatenated onto it becomes the final path segment, e.g.
     * PAY_CHANNEL_BALANCE + "42" gives ".../paymentAccountFund/42"; the same holds for every other
     * slash-terminated constant such as LIKE_DELETE, MY_ORDER_DETAIL and READ_MSG.
     */
    String PAY_CHANNEL_BALANCE = "https://api.example/api/platform/corp/paymentAccountFund/";
    String HALL_LIST = "https://api.example/api/platform/draft/order/searchDraftOrderList";
    String SHARE_ORDER_LINK = "https://api.example/api/platform/draft/order/getShareNo";
    /**
     * Everything after '#' is a URL fragment, which browsers keep on the client and never send in
     * the HTTP request, so the value appended after "shareId=" reaches only the page's own script
     * routing, not the server.
     */
    String SHARE_ORDER_H5 = "https://cdn.example/static/webview/#/shareTakeOrder?shareId=";
    String GET_MARGIN = "https://api.example/api/platform/margin/queryByCorpId";
    String MARGIN_RULE = "https://cdn.example/static/shenduBihu/web/sdm-rule-0929.png";
    String MARGIN_RECORD = "https://api.example/api/platform/margin/queryDetailedForList";
    String BS_ALIAS = "https://api.example/api/platform/acceptorCommercialLabel/list";
    String COMMON_ALIAS = "https://api.example/api/platform/acceptorCommonLabel/list";
    String SD_HOST = "https://api.example";
    String SD_APP_HOST = "https://api.example";
    String APP_HOST = "https://api.example";
    /**
     * First constant built from SD_APP_HOST; it and all later SD_APP_HOST-based constants rely on
     * SD_APP_HOST being declared above.
     */
    String STS_IMAGE = SD_APP_HOST+"/api/platform/operation/common/upload/policy";
    String SHARE_HALL = SD_APP_HOST+"/order/noauth/api/v1/noauthAccess/shareOrderList";
    String QR_LOGIN = SD_APP_HOST+"/auth/api/v1/qrCode/handle";
    String HOME_REAL_TIME = SD_APP_HOST+"/data/noauth/api/v1/home-data/platform/data";
    /**
     * Both this constant and SHARE_WEB_ORDER end in "timestamp=" inside a '#' fragment, but this
     * one is rooted at the static page host while the next is rooted at SD_APP_HOST, so they open
     * different pages with the same appended value.
     */
    String SHARE_H5_ORDER = "https://cdn.example/static/webview/#/shareList?timestamp=";
    String SHARE_WEB_ORDER = SD_APP_HOST+"/#/appShareList?timestamp=";
    String SHARE_ARTICLE_H5 = NEW_H5+"#/information/";
    String BANNER_URL = SD_APP_HOST+"/api/app/operation/banner/list";
    String ASK_DRAFT_ACCEPTOR = SD_APP_HOST+"/api/app/discount/discountAcceptorList";
    String ASK_DRAFT = SD_APP_HOST+"/api/app/discount/discountInquiry";
    /**
     * The only constant here built on BASE_HOST rather than SD_APP_HOST; because both hold the
     * same literal the resulting address is identical today, but it would diverge if only one host
     * were changed.
     */
    String AREA_CONFIG = BASE_HOST+"/api/app/common/getCityJson";
    String LIKE_LIST = SD_APP_HOST+"/api/platform/demand/search/condition/list";
    String LIKE_INSERT = SD_APP_HOST+"/api/platform/demand/search/condition/save";
    String LIKE_EDIT = SD_APP_HOST+"/api/platform/demand/search/condition/update";
    String LIKE_DELETE = SD_APP_HOST+"/api/platform/demand/search/condition/delete/";
    String RESORT_LIKE = SD_APP_HOST+"/api/platform/demand/search/condition/updatePriority";
    /**
     * Ends inside the "#/register/" fragment, so a code appended to it becomes part of the
     * client-side route and is not sent to the server as a path or query.
     */
    String INVITE_LINK = "https://www.example/#/register/";
    String AREA_BLACK_SAVE = SD_APP_HOST+"/api/platform/corp/areaBlackConfig";
    String AREA_BLACK_LIST = SD_APP_HOST+"/api/platform/corp/areaBlackConfig/list";
    String AREA_BLACK_DELETE = SD_APP_HOST+"/api/platform/corp/areaBlackConfig/";
    String PERSON_BLACK_ADD = SD_APP_HOST+"/api/platform/corp/blackConfig";
    String PERSON_BLACK_DELETE = SD_APP_HOST+"/api/platform/corp/blackConfig/";
    /**
     * Unlike AREA_BLACK_LIST, which has no trailing slash, this list address ends with "/list/",
     * so concatenating a value onto it yields an extra path segment after "list".
     */
    String PERSON_BLACK_LIST = SD_APP_HOST+"/api/platform/corp/blackConfig/list/";
    String SEARCH_BLACK_PERSON = SD_APP_HOST+"/api/platform/corp/blackConfig/searchCorp";
    String SEND_WX_MSG = SD_APP_HOST+"/wechat/api/v1/app/sendOnceMessage";
    String BREAK_LIST = SD_APP_HOST+"/api/platform/order/broke/listOneselfBroke";
    String BREAK_APPLY = SD_APP_HOST+"/api/platform/order/broke/appealOrderBroke";
    String OTHER_BREAK_LIST = SD_APP_HOST+"/api/platform/order/broke/listOthersBroke";
    String BREAK_RULE_PROTOCOL = "https://files.example/hlbUploadFile/template/wyjbzjxy.pdf";
    String MY_ORDER = SD_APP_HOST+"/api/platform/draft/order/listTraderCorpOder";
    String MY_ORDER_DETAIL = SD_APP_HOST+"/api/platform/draft/order/getTraderCorpOrderInfo/";
    String ORDER_DETAIL = SD_APP_HOST+"/api/platform/draft/order/getDraftOrderInfo/";
    String VIEW_PROTOCOL = SD_APP_HOST+"/api/platform/draft/order/contractPreview/";
    String TAKE_ORDER = SD_APP_HOST+"/api/platform/draft/order/singleAcceptOrder";

    String RADAR_RISK_DICT = SD_APP_HOST+"/orderext/api/v1/riskSet/menu/list";
    String RADAR_INFO = SD_APP_HOST+"/orderext/api/v1/scanOrderRecord/scanInfo";

    String BS_HALL_CHECK = SD_APP_HOST+"/api/platform/operation/commercialBillWhiteList/accessCorpCheck/";
    String SHARE_DJD_ORDER = SD_APP_HOST+"/order/api/v1/shareSaveOrder";
    /**
     * SPB_OCR, STS_SPB and ASK_BS_DRAFT spell out the partner host literally and do not use
     * BASE_SPB_HOST, so changing BASE_SPB_HOST alone leaves these three addresses unchanged.
     */
    String SPB_OCR = "https://partner.example/spb/ocr/counterfoil";
    String STS_SPB = "https://partner.example/spb/oss/querySTSInfo";
    String DRAFT_OCR = SD_APP_HOST+"/api/platform/draft/order/ocrDraft";
    String DRAFT_OCR_ASK = SD_APP_HOST+"/api/app/draft/ocrDraft";
    String BS_WHITE_CHECK = SD_APP_HOST+"/api/platform/operation/commercialBillWhiteList/whiteListCheck";
    String BATCH_REPUBLISH = SD_APP_HOST+"/order/api/v1/batchRePublishDraft";
    String ASK_BS_DRAFT = "https://partner.example/spb/inquiry/inquiry";
    /**
     * Holds the partner host with no trailing slash, so any path joined to it must begin with '/'.
     */
    String BASE_SPB_HOST = "https://partner.example";
    String DEAL_PRICE_DATA = SD_APP_HOST+"/api/platform/content/getRealtimeTransactionPrice";
    String BS_PRICE_DATA = SD_APP_HOST+"/api/platform/content/getCommercialTransactionPriceTrend";
    String RADAR_PROTOCOL = "https://files.example/hlbUploadFile/template/ldspguize.pdf";
    String BUYER_ORDER_BADGE = SD_APP_HOST+"/api/platform/draft/order/buyerTabNum";
    String SELLER_ORDER_BADGE = SD_APP_HOST+"/api/platform/draft/order/sellerTabNum";

    String YJ_STATUS = SD_APP_HOST+"/user/api/v1/check/register";
    String YJ_REGISTER = SD_APP_HOST+"/user/api/v1/register/membership";
    String WX_SMS_CODE = SD_APP_HOST+"/user/api/v1/binDingCaptcha";
    String WX_SMS_VERIFY = SD_APP_HOST+"/wechat/api/v1/common/checkVerificationCode";
    String BIND_WX = SD_APP_HOST+"/wechat/api/v1/app/bindUserWeChat";
    String RATE_ORDER = SD_APP_HOST+"/operation/api/v1/evaluate/saveFraction";
    String ORDER_RATING = SD_APP_HOST+"/operation/api/v1/evaluate/queryOrderEvaluateFraction";
    String TARGET_RATING = SD_APP_HOST+"/operation/api/v1/evaluate/queryCounterpartyFraction";
    String WX_LOGIN = SD_APP_HOST+"/wechat/noauth/api/v1/weChatLogin";
    String WX_OPENID = SD_APP_HOST+"/wechat/noauth/api/v1/app/queryOpenIdByCode";

    String ORDER_TIMING = SD_APP_HOST+"/api/platform/order/config/getBillOrderTraderCorpConfig";
    String SAVE_ORDER_TIMING = SD_APP_HOST+"/api/platform/order/config/saveBillOrderTraderCorpConfig";
    String BATCH_SIGN = SD_APP_HOST+"/api/platform/draft/order/batchSign";
    String BATCH_SIGN_CODE = SD_APP_HOST+"/api/platform/draft/order/batchSignOrder/sendPhoneVerifyCode";
    String EXECUTE_ORDER = SD_APP_HOST+"/api/platform/draft/order/singleExecuteOrderTradeStep";
    String BATCH_EXECUTE_ORDER = SD_APP_HOST+"/api/platform/draft/order/executeOrderTradeStep";
    String BATCH_CANCEL_ORDER = SD_APP_HOST+"/order/api/v1/batch/cancelOrder";
    /**
     * Despite its camel-case name this is a constant like the others, built from SD_APP_HOST in
     * the same way.
     */
    String OrderVerifiCode = SD_APP_HOST+"/api/platform/draft/order/cancelOrder/sendPhoneVerifyCode";
    String MSG_LOGIN_CODE = SD_APP_HOST+"/api/app/user/login/sendPhoneVerifyCode";
    String RECEIVE_CODE = SD_APP_HOST+"/api/platform/draft/order/signOrder/sendPhoneVerifyCode";
    String HOME_MARKET_DATA = SD_APP_HOST+"/api/datacollection/shcpeMarketOverview/get";
    String MSG_LOGIN = SD_APP_HOST+"/api/app/user/login/mobileVerifyCodeLogin";
    /**
     * ADJUST_DAY, GENERATE_PIC and ABOUT_US end with '/', so each produces a usable address only
     * after a further segment is concatenated.
     */
    String ADJUST_DAY = SD_APP_HOST+"/api/app/common/getAdjustDay/";
    String HALL_SORT_DAY = SD_APP_HOST+"/api/platform/operation/common/billTerm";
    String HALL_SORT_SWITCH = SD_APP_HOST+"/api/platform/operation/controlSwitch/getSwitch";
    String CHECK_UPDATE = SD_APP_HOST+"/api/app/noauth/appversion/getVersionInfo";
    String GENERATE_PIC = SD_APP_HOST+"/api/app/draft/getImgUrl/";
    String ABOUT_US = SD_APP_HOST+"/api/platform/aboutDepth/detail/";
    String UN_READ_COUNT = SD_APP_HOST+"/api/platform/corp/message/tabNum";
    String MINE_MESSAGE = SD_APP_HOST + "/api/platform/corp/message/messageList";
    String MESSAGE_STATUS_SAVE = SD_APP_HOST + "/api/app/notifySetting/appSaveNotify";
    String READ_MSG = SD_APP_HOST + "/api/platform/corp/message/updateRead/";
    String PAY_TYPE = SD_APP_HOST + "/api/platform/corp/paymentAccountList";
    String PAY_URL = SD_APP_HOST+"/api/platform/draft/order/getCashierDeskUrl";
    String PAY_AMOUNT_WEB_INFO = SD_APP_HOST+"/api/platform/corp/userCenterUrl";
    String REMIND_ORDER = SD_APP_HOST+ "/api/platform/bill/order/accelerateLog/reminders";
    String PASSED_BANK_LIST = SD_APP_HOST+"/api/platform/corp/passedBankCardList";
    String BANK_LIST = SD_APP_HOST+"/api/platform/corp/bankCardList";
    String BARGAINING_LIST = SD_APP_HOST+"/api/platform/draft/bargain/traderCorpBargainList";
    String BARGAINING_APPLY = SD_APP_HOST+"/api/platform/draft/bargain/postBargain";
    String BARGAINING_CONFIRM = SD_APP_HOST+"/api/platform/draft/bargain/confirmBargain";
    String BARGAINING_REFUSE = SD_APP_HOST+"/api/platform/draft/bargain/cancelBargain";
    String BARGAINING_REPRICE = SD_APP_HOST+"/api/platform/draft/bargain/dickerBargain";
    String BARGAINING_RECALL = SD_APP_HOST+"/api/platform/draft/bargain/revokeBargain";
    String BARGAINING_BADGE = SD_APP_HOST+"/api/platform/draft/bargain/bargainTabNum";
    String REGISTER = SD_APP_HOST+"/api/app/user/register/registerUser";
    String REGISTER_CODE = SD_APP_HOST+"/api/app/user/register/sendPhoneVerifyCode";
    String LOGIN = SD_APP_HOST+"/api/app/user/login/mobilePasswordLogin";
    String RESET_PWD =SD_APP_HOST+ "/api/app/user/login/resetPassword";
    String RESET_PWD_CODE = SD_APP_HOST+"/api/app/user/login/resetPassword/sendPhoneVerifyCode";
    String MARGIN_PRICE_LIST = SD_APP_HOST+"/api/platform/margin/queryExchangeForList";
    String MARGIN_EXCHANGE = SD_APP_HOST+"/api/platform/margin/exchange";
    String MARGIN_RECHARGE_FEE = SD_APP_HOST+"/api/platform/margin/getServiceFeeByPayDictType";
    String MARGIN_RECHARGE = SD_APP_HOST+"/api/platform/margin/recharge";
    String MARGIN_RECHARGE_RECORD = SD_APP_HOST+"/api/platform/margin/rechargeList";
    String MARGIN_RECHARGE_RESULT = SD_APP_HOST+"/api/platform/margin/getResultBySerialNo";
    String MARGIN_EXCHANGE_DATA = SD_APP_HOST+"/api/platform/margin/queryExchangeOrderLastSecond";
    String MARGIN_WITHDRAW_RECORD = SD_APP_HOST+"/api/platform/margin/queryExchangeOrderForList";
    String MARGIN_CANCEL = SD_APP_HOST+ "/api/platform/margin/cancelExchange";
    String SELLER_SETTING = SD_APP_HOST + "/api/platform/corp/config";
    String HALL_KEY = SD_APP_HOST+"/api/platform/order/billOrderRiskKeywordList/all";
    String ELC_RULE = "https://cdn.example/static/depth/usercenter/sdm-rule-app.png";
    /**
     * Here "remember=" sits in a real query string before any '#', so unlike the share links the
     * appended value is sent to the server as part of the request.
     */
    String BS_RISK_PAPER = "https://cdn.example/static/webview/risk/riskTest.html?remember=";
    String YEAR_REPORT = SD_APP_HOST+"/api/platform/common/annual/period";
    String CREDIT_SCORE_PROTOCOL = "https://cdn.example/hlbUploadFile/template/integrity_rule.pdf";
    String EFFICIENT_PROTOCOL = "https://cdn.example/hlbUploadFile/template/efficient_rule.pdf";
    String POINT_PROTOCOL = "https://cdn.example/hlbUploadFile/template/integral_rule.pdf";
    String TARGET_CREDIT_DATA = SD_APP_HOST+"/api/platform/statistic/getCorpStatDataByCorpId";
    String MY_CREDIT_DATA = SD_APP_HOST+ "/api/platform/statistic/getCorpStatData";
    String MARKET_STATUS = SD_APP_HOST+"/api/app/common/getCloseMarket";
    String REPORT_RESULT = SD_APP_HOST+"/api/app/protocolRemember/checkRemember";
    String DICKER_CONFIRM = SD_APP_HOST+"/api/platform/draft/bargain/confirmDickerBargain";
    String DICKER_RECALL = SD_APP_HOST+"/api/platform/draft/bargain/revokeDickerBargain";
    String DICKER_REFUSE = SD_APP_HOST+"/api/platform/draft/bargain/cancelDickerBargain";

    /**
     * This constant and the ones down to LIGHT_PROTOCOL carry percent-encoded file names; each
     * encoded byte must stay exactly as written, since a single changed byte names a different
     * file on the host.
     */
    String ZSXCNH = "https://cdn.example/static/depth/pdf/%E7%9C%9F%E5%AE%9E%E6%80%A7%E6%89%BF%E8%AF%BA%E5%87%BD.pdf";
    String ZJCNH = "https://cdn.example/static/depth/pdf/%E8%B5%84%E9%87%91%E6%89%BF%E8%AF%BA%E5%87%BD.pdf";
    String YJJYSRHSQS = "https://cdn.example/static/depth/pdf/%E9%93%B6%E5%90%89%E4%BA%A4%E6%98%93%E6%89%80%E5%85%A5%E4%BC%9A%E7%94%B3%E8%AF%B7%E4%B9%A6.pdf";
    String transferAssets = "https://cdn.example/static/depth/pdf/yinji/%E8%B5%84%E4%BA%A7%E4%BA%A4%E6%98%93%E8%BD%AC%E8%AE%A9%E7%94%B3%E8%AF%B7%E4%B9%A6.pdf";
    String transferContractYJ = "https://cdn.example/static/depth/pdf/yinji/%E8%B5%84%E4%BA%A7%E8%BD%AC%E8%AE%A9%E5%90%88%E5%90%8C.pdf";
    String transferContract = "https://cdn.example/static/shenduBihu/pdf/%E7%A5%A8%E6%8D%AE%E6%94%B6%E7%9B%8A%E6%9D%83%E8%BD%AC%E8%AE%A9%E5%90%88%E5%90%8C-0718.pdf";
    String BUYER_PROTOCOL = "https://cdn.example/static/depth/pdf/yinji/%E8%B5%84%E4%BA%A7%E5%8F%97%E8%AE%A9%E7%94%B3%E8%AF%B7%E4%B9%A6.pdf";
    String LIGHT_PROTOCOL = "https://cdn.example/static/shenduBihu/pdf/%E5%85%89%E9%80%9F%E4%BA%A4%E6%98%93%E8%AE%A2%E5%8D%95%E8%A7%84%E5%88%99-%E6%96%B0.pdf";

    String CORT_INFO = SD_APP_HOST+"/api/platform/corp/corpInfo";
    String CHANGE_ENDORSE_ACCOUNT = SD_APP_HOST+"/api/platform/draft/order/updateEndorseBankCard/";
    String GET_NOTICE = SD_APP_HOST+"/api/platform/content/listPage";
    String NOTICE_DETAIL = SD_APP_HOST+"/api/platform/content/detail/";

    String CHANGE_PHONE = SD_APP_HOST+"/api/platform/user/updateCorpMemberMobile";
    String CHANGE_PHONE_CODE = SD_APP_HOST + "/api/platform/user/updateCorpMemberMobile/sendPhoneVerifyCode";
    String CHANGE_PWD = SD_APP_HOST+"/api/platform/user/resetPassword";
    String CHANGE_PWD_CODE = SD_APP_HOST+"/api/platform/user/resetPassword/sendPhoneVerifyCode";

    String CHECK_REGISTER = SD_APP_HOST+"/api/app/user/register/getMobileRegister/";
    String CHECK_WX_BIND = SD_APP_HOST+"/wechat/api/v1/app/queryBindWeChat";
    String CHECK_WX_FOLLOW = SD_APP_HOST+"/wechat/api/v1/app/queryFollowWeChat";

    String UNBIND_WX = SD_APP_HOST+"/wechat/api/v1/app/unboundWeChat";

    String REWARD_INFO = SD_APP_HOST+"/api/platform/activity/jd/gainDetail/listPage";
    String WITHDRAW_RECORD = SD_APP_HOST+"/api/platform/activity/jd/gainWithdraw/listPage";

    /**
     * Holds only a path beginning with '/', with no scheme or host, so it resolves to a full
     * address only when joined to a host constant or used relative to an already loaded page.
     */
    String ZF_HTML = "/app-to-zf.html";

    /**
     * Because it calls a method, this is not a constant expression: it is computed once when the
     * interface is initialized and is true exactly when CViewUtil.isProd() returned false at that
     * moment; later calls to isProd() do not change it.
     */
    boolean isDebug = CViewUtil.isProd() ? false : true;
}
