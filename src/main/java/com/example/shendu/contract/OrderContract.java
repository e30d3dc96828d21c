/*
 * Declares eight Views and one fourteen-method Presenter whose methods are all void. InfoView
 * extends OrderFrontView and ChangePriceView extends DetailView. Both parents declare
 * onOrderDetail(OrderBean) with one signature, so a class implementing both needs a single method
 * for it.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.bean.RadarInfoBean;
import com.example.shendu.bean.RadarRiskBean;
import com.example.shendu.bean.RateBean;
import com.example.shendu.bean.SellerSetBean;
import com.example.shendu.bean.TargetRateBean;
import com.example.shendu.databinding.ActivityOrderDetailBinding;

import java.util.List;
import java.util.Map;

public class OrderContract {

    public interface OrderFrontView extends BaseView{

        void onOrderFront(String successMsg);

        void onOrderDetail(OrderBean bean);

    }

    public interface DetailView extends BaseNetView {

        void onOrderDetail(OrderBean orderBean);

    }

    public interface InfoView extends OrderFrontView {

        void onRating(RateBean bean);

    }

    public interface DisDayView extends BaseView {

        /**
         * decay is a boxed Integer, so a receiver can get null and must check it before unboxing.
         */
        void onDisDay(Integer decay);

    }

    public interface SettingView extends BaseView {

        void onDefaultSet(SellerSetBean bean);

    }

    public interface RadarView extends BaseNetView{

        void onRadar(RadarInfoBean bean);

        void onRadarRisk(List<RadarRiskBean> riskBeans);

    }

    public interface RateView extends BaseNetView{

        void onTargetRating(TargetRateBean bean);

    }

    /**
     * Adds onSubmitSuccess(successMsg) on top of DetailView's onOrderDetail.
     */
    public interface ChangePriceView extends DetailView {

        void onSubmitSuccess(String successMsg);

    }

    public interface Presenter {

        void myOrderDetail(String id);

        void orderDetail(String id);

        void getOrderFront(OrderBean orderBean);

        void shareOrder(String id);

        void orderRating(String id, boolean isShare);

        void targetRating(String id, boolean isShare);

        void getDisDay(String id);

        void getDefaultSetting();

        /**
         * Needs the order-detail screen binding as well as the OrderBean and an isPassivity flag,
         * which ties this request to that screen.
         */
        void takeOrder(ActivityOrderDetailBinding binding, OrderBean orderBean, boolean isPassivity);

        void radarInfo(String id);

        void radarRiskInfo();

        void changePrice(Map<String, Object> map);

        void bsReport(OrderBean orderBean);

        void viewOrder(String id);

    }

}
