/*
 * Pairs a View that has onPreference and onList with four void requests. getHall takes a
 * SearchOrderBean, and resortLike takes the same List<LikeBean> type that onPreference delivers,
 * so a reordered list can be passed back.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseView;
import com.example.shendu.bean.HallListEntity;
import com.example.shendu.bean.LikeBean;
import com.example.shendu.bean.SearchOrderBean;

import java.util.List;

public class HallContract {

    public interface View extends BaseView {

        void onPreference(List<LikeBean> likeBeans);

        void onList(List<HallListEntity> listEntities);

    }

    public interface Presenter {

        void getHall(SearchOrderBean searchOrderBean);

        void getPreference();

        void resortLike(List<LikeBean> likeBeans);

        void getBillTerm();

    }

}
