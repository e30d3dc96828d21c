/*
 * Three Views split the results. RechargeView takes the recharge bean, its result record and a fee
 * list. ExchangeView takes an exchange price with its bean. View, on BaseNetView, takes the
 * overall MarginBean. Amounts travel as Strings to exchangeData, recharge and exchange, while
 * rechargeResult and exchangeCancel act on an id.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.MarginBean;
import com.example.shendu.bean.MarginExchangeBean;
import com.example.shendu.bean.MarginRechargeBean;
import com.example.shendu.bean.MarginRechargeFeeBean;
import com.example.shendu.bean.MarginRechargeRecordBean;

import java.util.List;

public class MarginContract {

    public interface RechargeView extends BaseView {

        void onRecharge(MarginRechargeBean bean);

        void onRechargeResult(MarginRechargeRecordBean bean);

        void onRechargeFee(List<MarginRechargeFeeBean> bean);

    }

    public interface ExchangeView extends BaseView {

        void onExchange(String exchangePrice, MarginExchangeBean exchangeBean);

    }

    public interface View extends BaseNetView{

        void onMargin(MarginBean marginBean);

    }

    public interface Presenter{

        void getMargin();

        void exchangeData(String price);

        void recharge(String price, int rechargeType);

        void rechargeResult(String id);

        void rechargeFee();

        void exchange(String price);

        void exchangeCancel(String id);

    }

}
