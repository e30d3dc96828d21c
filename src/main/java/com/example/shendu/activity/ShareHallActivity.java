/*
 * Lists orders waiting to be taken for the share id given in the "id" extra. The base list
 * activity pages the list through shareHallList. A separate CommonPresenter, created alongside the
 * list presenter, repeats the open-market call on start and on each refresh and gates item clicks.
 */
package com.example.shendu.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.adapter.HallAdapter;
import com.example.shendu.base.BaseListActivity;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.HallListEntity;
import com.example.shendu.contract.ListContract;
import com.example.shendu.databinding.ActivityRefreshRecyclerBinding;
import com.example.shendu.presenter.CommonPresenter;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.widget.ChangePriceDialog;
import com.example.shendu.widget.recycler.MyRecyclerView;

import java.util.List;

public class ShareHallActivity extends BaseListActivity<HallAdapter, ListContract.View<HallListEntity>, ListPresenter<HallListEntity>, ActivityRefreshRecyclerBinding> implements ListContract.View<HallListEntity> {

    private DialogUtils mDialogUtils;
    /**
     * Assigned inside createPresenter rather than in a field initializer; onCreate and onRefresh
     * call it and rely on createPresenter having run first.
     */
    private CommonPresenter commonPresenter;
    private String id;

    @Override
    protected MyRecyclerView initRecyclerView() {
        refreshLayout = mBinding.include.refreshLayout;
        return mBinding.include.recyclerView;
    }

    @Override
    protected HallAdapter initAdapter() {
        return new HallAdapter();
    }

    @Override
    protected void getBundle(Bundle extras) {
        super.getBundle(extras);
        // Share id that is sent with every page request in initData.
        id = extras.getString("id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.setTitle("待接单票据");
        commonPresenter.openMarket();
    }

    @Override
    protected void onEventComing(EventCenter center) {
        super.onEventComing(center);
        switch (center.getEventMsg()) {
            case "TAKE_ORDER_SUCCESS":
            case "CHANGE_PRICE":
                // Taking an order or changing a price alters the list, so either event reloads it.
                onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        commonPresenter.openMarket();
    }

    @Override
    protected void initData() {
        mPresenter.shareHallList(page, id);
    }


    @Override
    protected ActivityRefreshRecyclerBinding getLayoutView() {
        return ActivityRefreshRecyclerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ListPresenter<HallListEntity> createPresenter() {
        commonPresenter = new CommonPresenter();
        commonPresenter.attachView(this);
        return new ListPresenter<>();
    }

    @Override
    public void onList(String requestUrl, List<HallListEntity> data) {
        // Appends each page to the adapter; it does not clear earlier rows itself.
        mAdapter.addData(data);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Clicks do nothing unless judgeCorp passes.
        if (!CViewUtil.judgeCorp(mContext)) {
            return;
        }
        HallListEntity bean = mAdapter.getItem(position);
        // For status 3, the user's own order opens the price-change dialog, and any other order
        // opens its detail once the market checks pass. Status 20 and every other status do
        // nothing.
        if (bean.getOrderStatus() == 3) {
            if (bean.isMyOrder()) {
                ChangePriceDialog dialog = new ChangePriceDialog(mContext);
                dialog.show();
                dialog.setOrderId(bean.getOrderNo());
            } else {
                // A true result from either judge check stops the click; the light-order check
                // applies only to fast-trade orders.
                if (commonPresenter.judgeOpenMarket(mContext)) {
                    return;
                }
                if (bean.isFastTrade() && commonPresenter.judgeOpenLightOrder(mContext)) {
                    return;
                }
                OrderDetailActivity.goOrderDetail(this, bean.getOrderNo(), bean.getLakhFee(), false, false);
            }
        } else if (bean.getOrderStatus() == 20) {

        }


    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

}
