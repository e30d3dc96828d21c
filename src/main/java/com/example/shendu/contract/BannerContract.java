/*
 * Three no-argument Presenter requests share the single onBanner callback, whose type string is
 * what can tell a receiver which request a banner list answers.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseView;
import com.example.shendu.bean.HomeBannerBean;

import java.util.List;

public class BannerContract {

    public interface View extends BaseView {

        void onBanner(String type, List<HomeBannerBean> bannerList, String desc);

    }

    public interface Presenter {

        void getBanner();

        void getHomeAd();

        void getMineAd();

    }

}
