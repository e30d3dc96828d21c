/*
 * Gives many list screens one generic View<T> and one wide Presenter whose sixteen void requests
 * face the single onList(title, list) callback.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseView;
import com.example.shendu.widget.BreakSearchView;
import com.example.shendu.widget.OrderSearchView;

import java.util.List;

public class ListContract {

    public interface View<T> extends BaseView {

        /**
         * Each list arrives with a title string, in the same form whichever request produced it.
         */
        void onList(String title, List<T> list);

    }

    /**
     * Paging is not uniform. Some requests take a pageIndex, breakList and bargainingList take an
     * isLoadMore flag, personBlackList takes an isRefresh flag, and myOrder takes both isRefresh
     * and a page. breakList's category is a boxed Integer, so callers may pass null there.
     */
    public interface Presenter {

        //发布订单中断列表
        void breakList(BreakSearchView breakSearchView, boolean isLoadMore, Integer category, int pageSize);

        //卖票大厅获取匹配锁券关键字
        void hallKey();

        //店铺首页我的订单列表
        void myOrder(OrderSearchView orderSearchView, boolean isRefresh, int page, boolean isPlan, int identity);

        //黑名单列表
        void personBlackList(boolean isRefresh);

        //地区黑名单列表
        void areaBlackList();

        //我的银行卡列表
        void bankList();

        //议价列表
        void bargainingList(boolean isLoadMore, int tabMark, int searchMark);

        //尾款出账记录列表
        void marginRecord(int pageIndex, int publishType);

        //通知中心列表
        void msgList(int pageIndex, int pageSize);

        //收款账户或余额账户收益列表
        void incomePayAccount(int pageIndex, int publishType);

        //保证金提现记录列表
        void marginWithdrawRecord(int pageIndex);

        //保证金充值记录列表
        void marginRechargeList(int pageIndex);

        //备案共享大厅列表
        //历史备案共享大厅列表
        void shareHallList(int pageIndex, String limitTime);

        //当前登录店铺定时上下架
        void orderTiming();

        //提现记录列表
        void withdrawRecord(int pageIndex, int tabPosition);

        //奖励列表
        void reward(int pageIndex);

    }

}
