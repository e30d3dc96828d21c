/*
 * Three parallel Presenter/View pairs, each View with its own onData; the first Presenter takes
 * start and end date strings, and the other two take nothing. The onData methods of View and View2
 * both take a List and erase to the same signature, so Java rejects a class that implements both.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseView;
import com.example.shendu.bean.BsTicketBean;
import com.example.shendu.bean.HomeDealPriceBean;
import com.example.shendu.bean.HomeMarketBean;

import java.util.List;

public class HomeBottomContract {

    public interface Presenter {

        void getData(String startDate, String endDate);

    }

    public interface Presenter2 {

        void getData();

    }

    public interface Presenter3 {

        void getData();

    }

    public interface View extends BaseView {

        void onData(List<HomeDealPriceBean> dealPriceBeans);

    }

    public interface View2 extends BaseView {

        void onData(List<BsTicketBean> ticketBeans);

    }

    public interface View3 extends BaseView {

        void onData(HomeMarketBean homeMarketBean);

    }

}
