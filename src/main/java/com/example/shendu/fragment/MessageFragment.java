/*
 * Shows a paged list of messages for one message type, passed in through newInstance and read back
 * in getBundle. initData asks the ListPresenter for msgList(type, page), and onList appends each
 * returned page to the MessageAdapter. Tapping a row first marks it read through a lazily created
 * NormalSuccessPresenter, then routes by the row's msgType. onResume reloads the list only when
 * rows are already shown.
 */
package com.example.shendu.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.activity.user.BreakListActivity;
import com.example.shendu.adapter.MessageAdapter;
import com.example.shendu.base.BaseListFragment;
import com.example.shendu.bean.MessageBean;
import com.example.shendu.contract.ListContract;
import com.example.shendu.databinding.ViewRefreshRecyclerBinding;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.presenter.NormalSuccessPresenter;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.widget.recycler.MyRecyclerView;

import java.util.List;

public class MessageFragment extends BaseListFragment<MessageAdapter, ListContract.View<MessageBean>,
        ListPresenter<MessageBean>, ViewRefreshRecyclerBinding> implements ListContract.View<MessageBean> {

    /**
     * The message types this fragment can be created with; type is sent to msgList as is, and only
     * TYPE_SELLER changes behaviour here, in the order-detail flag.
     */
    public static final int TYPE_SELLER = 1;
    public static final int TYPE_BUYER = 2;
    public static final int TYPE_HISTORY = 4;

    private int type;
    private NormalSuccessPresenter successPresenter;

    public static MessageFragment newInstance(int type) {
        MessageFragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        // Bundle.getInt returns 0 when "type" is absent, so a fragment built without newInstance
        // requests type 0.
        type = bundle.getInt("type");
    }

    @Override
    protected MessageAdapter initAdapter() {
        return new MessageAdapter();
    }

    @Override
    protected ViewRefreshRecyclerBinding getLayoutView() {
        return ViewRefreshRecyclerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ListPresenter<MessageBean> createPresenter() {
        return new ListPresenter<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With an empty adapter, resuming sends no request from here.
        if (mAdapter.getData().size() > 0) {
            onRefresh();
        }
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        // Hands the binding's refresh layout to the inherited field along with the returned
        // recycler view.
        refreshLayout = mBinding.refreshLayout;
        return mBinding.recyclerView;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Created on the first click and reused for later ones.
        if (successPresenter == null) successPresenter = new NormalSuccessPresenter(this);
        MessageBean item = mAdapter.getItem(position);
        successPresenter.readMsg(item.getId());
        // The body JSON is parsed into a second MessageBean; only its orderNo is used, and only
        // for types 1 and 5, where a failed parse (null) skips navigation.
        MessageBean msg = JsonUtil.fromString(item.getBodyJson(), MessageBean.class);
        // Types 3 and 4 open the break list, 6 posts "NEED_REPUBLISH" and closes this view, 1 and
        // 5 open the order; any other type is only marked read.
        switch (item.getMsgType()) {
            case 3:
            case 4:
                goActivity(BreakListActivity.class);
                break;
            case 6:
                EventBusUtil.postString("NEED_REPUBLISH");
                finishView();
                break;
            case 1:
            case 5:
                if (msg != null) {
                    // The last flag is true only when this list was created with TYPE_SELLER (1).
                    OrderDetailActivity.goOrderDetail(this, msg.getOrderNo(), -1.0, false, type == TYPE_SELLER);
                }
                break;
        }
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
    }

    @Override
    protected void initData() {
        mPresenter.msgList(type, page);
    }

    @Override
    public void onList(String msg, List<MessageBean> list) {
        // Appends, so each page adds rows below the earlier ones.
        mAdapter.addData(list);
    }
}
