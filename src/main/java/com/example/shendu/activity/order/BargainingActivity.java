/*
 * Shows a paged list of bargaining records, filtered by a role chosen with two tabs and a status
 * chosen with three labels (0, 1 and 2). Tab and label choices update isSeller and mType, pass
 * them to the adapter and call onRefresh. initData asks the presenter for a page using isSeller,
 * mType and page, and onList appends each returned batch to the adapter. When a tab or label is
 * selected from code, its listener is detached first so it does not start a second reload.
 * Event-bus messages either close the page or reload the list.
 */
package com.example.shendu.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.adapter.BargainingAdapter;
import com.example.shendu.base.BaseListActivity;
import com.example.shendu.bean.BargainingBean;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.LabelPair;
import com.example.shendu.contract.ListContract;
import com.example.shendu.databinding.ActivityBargainingBinding;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.recycler.MyRecyclerView;
import com.example.shendu.widget.recycler.TopLinearDecoration;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 议价列表
 */
public class BargainingActivity extends BaseListActivity<BargainingAdapter,
        ListContract.View<BargainingBean>, ListPresenter<BargainingBean>, ActivityBargainingBinding>
        implements ListContract.View<BargainingBean>,
        OnItemChildClickListener, View.OnClickListener {

    /**
     * 0-议价中,1-议价成功,2-议价失败
     */
    private int mType;
    /**
     * Each label's position maps to a status key here, and labelListener reads the key by
     * position, so the order of entries must match the order of the labels shown.
     */
    private List<LabelPair<Integer, String>> labelList = new ArrayList<>();
    /**
     * The default of true means the first tab is selected when no "from" value arrives.
     */
    private boolean isSeller = true;

    @Override
    protected ActivityBargainingBinding getLayoutView() {
        return ActivityBargainingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ListPresenter<BargainingBean> createPresenter() {
        return new ListPresenter<>();
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        // This also sets the inherited refreshLayout field, as a side effect of returning the list
        // view.
        refreshLayout = mBinding.include.refreshLayout;
        return mBinding.include.recyclerView;
    }

    @Override
    protected BargainingAdapter initAdapter() {
        return new BargainingAdapter();
    }

    @Override
    protected void getBundle(@NonNull Bundle bundle) {
        super.getBundle(bundle);
        // A missing "from" keeps the seller role, and a missing "type" gives status 0.
        isSeller = bundle.getBoolean("from", true);
        mType = bundle.getInt("type", 0);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        // Unlike getBundle, a missing "from" here reads as false, which selects the second tab.
        mType = bundle.getInt("type");
        isSeller = bundle.getBoolean("from");

        // Tabs and labels are rebuilt from the new values before those values are pushed into the
        // adapter.
        initTab();
        initLabels();
        mAdapter.setSeller(isSeller);
        mAdapter.setType(mType);
        //设置标签时监听已移除，不会触发回调，这里手动刷新
        onRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTab();
        initLabels();

        recyclerView.addItemDecoration(new TopLinearDecoration(10, true));
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setSeller(isSeller);
        mAdapter.setType(mType);
        // When the first page does not fill the screen, load-more is not triggered automatically.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        switch (eventCenter.getEventMsg()) {
            case "TAKE_ORDER_SUCCESS":
                //接单成功，关闭页面
                finishView();
                break;
            case "BARGAINING_REFRESH":
                //某个议价状态修改
                onRefresh();
                break;
            default:
                break;
        }
    }

    private TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(@NonNull TabLayout.Tab tab) {
            int position = tab.getPosition();
            // Position 0 is the first tab, so selecting it sets the seller role and any other tab
            // clears it.
            isSeller = position == 0;
            if (isSeller) {
                UmengUtil.clickEvent(81);
            } else {
                UmengUtil.clickEvent(82);
            }
            mAdapter.setSeller(isSeller);
            // Switching role resets the status to 0 and selects the first label to match.
            mType = 0;
            mAdapter.setType(mType);
            // Detaching labelListener around setSelects stops it from calling onRefresh, so only
            // the call below reloads the list.
            mBinding.mlablesView.setOnLabelSelectChangeListener(null);
            mBinding.mlablesView.setSelects(new int[]{0});
            mBinding.mlablesView.setOnLabelSelectChangeListener(labelListener);
            onRefresh();
        }

        @Override
        public void onTabUnselected(@NonNull TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(@NonNull TabLayout.Tab tab) {

        }
    };

    private void initTab() {
        String[] tabs = {"我是票方", "我是资方"};
        //从外面跳进来的时候设置了 那么不会回调了
        mBinding.tabLayout.removeOnTabSelectedListener(tabListener);
        mBinding.tabLayout.removeAllTabs();
        mBinding.tabLayout.setTitles(tabs);
        mBinding.tabLayout.setViewPager(null);
        // The tab is selected before tabListener is attached again, so this selection neither
        // changes state nor reloads.
        mBinding.tabLayout.selectTab(isSeller ? mBinding.tabLayout.getTabAt(0) : mBinding.tabLayout.getTabAt(1));
        mBinding.tabLayout.addOnTabSelectedListener(tabListener);
    }

    private void initLabels() {
        mBinding.mlablesView.setOnLabelSelectChangeListener(null);
        labelList.clear();
        labelList.add(new LabelPair<>(0, "议价中"));
        labelList.add(new LabelPair<>(1, "议价成功"));
        labelList.add(new LabelPair<>(2, "议价失败"));
        mBinding.mlablesView.setLabels(labelList, (label, position, data) -> data.getValue());
        // The label position is taken directly from mType, which only works because keys 0 to 2
        // equal their positions.
        mBinding.mlablesView.setSelects(mType);
        mBinding.mlablesView.setOnLabelSelectChangeListener(labelListener);
    }

    private LabelsView.OnLabelSelectChangeListener labelListener = (label, data, isSelect, position) -> {
        // The callback also fires for deselection, and those events are ignored.
        if (isSelect) {
            mType = labelList.get(position).getKey();
            mAdapter.setType(mType);
            onRefresh();
        }
    };

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        BargainingBean item = mAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.ivDraft:
                // An item with no image URL does nothing when its image is tapped.
                if (TextUtils.isEmpty(item.getFrontImageUrl())) {
                    return;
                }
                // The URL field can hold several comma-separated addresses, and only the first is
                // shown, so "a.jpg,b.jpg" shows a.jpg.
                CViewUtil.showOneImage(mContext, item.getFrontImageUrl().split(",")[0]);
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initData() {
        mPresenter.bargainingList(isSeller, mType, page);
    }

    @Override
    public void onList(String url, List<BargainingBean> beans) {
        mAdapter.addData(beans);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the adapter's timer once the page is destroyed.
        mAdapter.finishTimer();
    }

    @Override
    protected boolean bindEventBus() {
        // Returning true lets this page receive the events handled in onEventComing.
        return true;
    }

}
