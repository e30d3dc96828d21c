/*
 * Event name strings whose values mix lowercase and uppercase spellings; matching on them is
 * exact, so it is the value text, not the constant name, that must agree wherever an event is
 * raised and handled.
 */
package com.example.shendu.constant;

public interface EventConstant {

    String LOGIN_SUCCESS = "login_success";
    String REGISTER_SUCCESS = "register_success";
    String WX_LOGIN_SUCCESS = "WX_LOGIN_SUCCESS";

    String TO_LOGIN = "to_login";

    String JD_MOBILE_SUCCESS = "JD_MOBILE_SUCCESS";

    String CANCEL_SUCCESS = "cancel_success";

    String DELETE_LIKE = "delete_like";

    String PUBLISH_SUCCESS = "publish_success";

    String NEED_REPUBLISH = "NEED_REPUBLISH";

    String REPUBLISH_SUCCESS = "republish_success";

    String WITHDRAW_SUCCESS = "withdraw_success";

    String PAY_SUCCESS = "pay_success";


    String CONFIRM_SUCCESS = "CONFIRM_SUCCESS";
    String ENDORSE_SUCCESS = "ENDORSE_SUCCESS";
    String RATE_SUCCESS = "RATE_SUCCESS";
    String OFF_SUCCESS = "OFF_SUCCESS";

    /**
     * Shares its name with Constant.EXECUTE_CODE.CHANGE_PRICE but holds different text, so qualify
     * it by interface when both are in scope.
     */
    String CHANGE_PRICE = "CHANGE_PRICE";
    String BREAK_APPLY_SUCCESS = "BREAK_APPLY_SUCCESS";
    String BARGAINING_REFRESH = "BARGAINING_REFRESH";

    String RECEIVE_MOB_PUSH = "RECEIVE_MOB_PUSH";
    /**
     * The value differs from RECEIVE_MOB_PUSH only by its suffix; exact matching keeps the two
     * apart.
     */
    String RECEIVE_MOB_PUSH_BARGAINING = "RECEIVE_MOB_PUSH_BARGAINING";

    String RECEIVE_SUCCESS = "RECEIVE_SUCCESS";

    String ON_OPEN_HALL = "ON_OPEN_HALL";
    String TO_HALL = "TO_HALL";
    String TAKE_ORDER_SUCCESS = "TAKE_ORDER_SUCCESS";

    String UPDATE_HIDE_TARGET = "UPDATE_HIDE_TARGET";
    String UPDATE_HIDE_SORT = "UPDATE_HIDE_SORT";

    String MARGIN_COUNT_ZERO = "MARGIN_COUNT_ZERO";

    String BATCH_SIGN_SUCCESS = "BATCH_SIGN_SUCCESS";
    String ON_UPDATE_CORP_INFO = "ON_UPDATE_CORP_INFO";
}
