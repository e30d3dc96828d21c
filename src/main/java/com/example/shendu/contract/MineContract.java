/*
 * View extends LevelView, so an implementer handles onLevel plus the bargaining count, unread
 * count and badge callbacks; the Presenter's three requests take no arguments.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseView;
import com.example.shendu.bean.BargainingCountBean;
import com.example.shendu.bean.LevelBean;
import com.example.shendu.bean.OrderBadgeBean;

public class MineContract {

    public interface LevelView extends BaseView{
        void onLevel(LevelBean levelBean);
    }

    public interface View extends LevelView {

        void onBargainingCount(BargainingCountBean bean);

        void onUnread(int count);

        void onBadge(OrderBadgeBean bean, String chooseType);

    }

    public interface Presenter {


        void getUnread();

        void getOrderCount();

        void bargainingCount();

    }


}
