/*
 * The View, on BaseNetView, receives cancel rules, an OrderBean or a submit message with a code;
 * getCode and getVoiceCode have identical parameters.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.bean.CancelRuleBean;
import com.example.shendu.bean.OrderBean;

import java.util.List;
import java.util.Map;

public class CancelContract {

    public interface View extends BaseNetView {

        void onRule(List<CancelRuleBean> ruleList);

        void onOrderDetail(OrderBean bean);

        void onSubmitSuccess(String successMsg, String code);

    }

    public interface Presenter {

        /**
         * Takes an array of ids, so one call can cover several orders that all share the one map.
         */
        void cancelOrder(String[] id, Map<String, Object> map);

        void getCode(String phone, String type);

        void getVoiceCode(String phone, String type);

    }

}
