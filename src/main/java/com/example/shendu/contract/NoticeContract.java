/*
 * Four void requests, from getNotice to the paged getNoticeList(pageIndex, type), face one
 * onNotice(title, list) callback, so a title string arrives with every list.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseView;
import com.example.shendu.bean.NoticeBean;

import java.util.List;

public class NoticeContract {

    public interface View extends BaseView {

        void onNotice(String title, List<NoticeBean> list);

    }

    public interface Presenter {

        void getNotice();

        void getHomeArticle();

        void getNoticeList(int pageIndex, int type);

        void getNewsPaper(int type);

    }

}
