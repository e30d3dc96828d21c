/*
 * Fetches the counts behind the mine screen's badges: unread messages, seller and buyer order
 * tabs, and bargains. Each reply's URL is first mapped to a small type code, then handed to the
 * matching MineContract.View callback. The view must therefore implement MineContract.View even
 * though the type bound is only LevelView.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BargainingCountBean;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.OrderBadgeBean;
import com.example.shendu.bean.UnreadBean;
import com.example.shendu.contract.MineContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class MinePresenter<V extends MineContract.LevelView> extends BasePresenter<V>
        implements MineContract.Presenter {

    @Override
    public void getOrderCount() {
        // The two order-count requests share one handler and differ only by tag. onSuccess passes
        // that tag on to onBadge so the view knows which side a reply belongs to.
        HttpUtil.getRequest("https://api.trade-platform.example/api/platform/draft/order/sellerTabNum", null,"seller", this);
        HttpUtil.getRequest("https://api.trade-platform.example/api/platform/draft/order/buyerTabNum", null, "buyer", this);
    }

    @Override
    public void getUnread() {
        HttpUtil.getRequest("https://api.trade-platform.example/api/platform/corp/message/tabNum", null, this);
    }

    @Override
    public void bargainingCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("corpTradeRole", 1);
        map.put("bargainStatus", 0);
        HttpUtil.postJson("https://api.trade-platform.example/api/platform/draft/bargain/bargainTabNum", map, this);
    }

    @Override
    public void onSuccess(String url, String responseString, BaseBean bean, String tag) {
        super.onSuccess(url, responseString, bean, tag);
        // Stays -1 for any other URL, so the second switch does nothing for it.
        int type = -1;
        switch (url) {
            case "https://api.trade-platform.example/api/platform/corp/message/tabNum" -> type = 0;
            case "https://api.trade-platform.example/api/platform/draft/order/sellerTabNum" -> type = 1;
            case "https://api.trade-platform.example/api/platform/draft/order/buyerTabNum" -> type = 2;
            case "https://api.trade-platform.example/api/platform/draft/bargain/bargainTabNum" -> type = 3;
        }
        switch (type) {
            case 0 -> {
                UnreadBean unreadBean = JsonUtil.fromBaseData(bean, UnreadBean.class);
                if (unreadBean!=null) {
                    ((MineContract.View) getView()).onUnread(unreadBean.getBuyerCount() + unreadBean.getSellerCount());
                }
            }
            case 1, 2 -> {
                OrderBadgeBean data = JsonUtil.fromBaseData(bean, OrderBadgeBean.class);
                ((MineContract.View) getView()).onBadge(data, tag);
            }
            case 3 -> {
                BargainingCountBean countBean = JsonUtil.fromBaseData(bean, BargainingCountBean.class);
                ((MineContract.View) getView()).onBargainingCount(countBean);
            }
        }
    }
}
