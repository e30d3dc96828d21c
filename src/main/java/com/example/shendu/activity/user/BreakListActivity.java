/*
 * Shows a paged list of breach records in two tabs, one for the user's own and one for the
 * counterparty's, filtered by an appeal-status label and an optional search panel. Each tab
 * change, label change, search or matching event-bus message resets the filter state and calls
 * onRefresh, and initData then asks the list presenter for one page using the current isOther,
 * mType and search view. Tapping a row or its detail button first fetches the linked order through
 * a second presenter. Only when that answer arrives in onOrderDetail does the screen open the
 * detail page with both the breach and the order.
 */
package com.example.shendu.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.adapter.BreakAdapter;
import com.example.shendu.base.BaseListActivity;
import com.example.shendu.bean.BreakBean;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.LabelPair;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.contract.ListContract;
import com.example.shendu.contract.OrderContract;
import com.example.shendu.databinding.ActivityBreakListBinding;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.presenter.OrderPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.BreakSearchView;
import com.example.shendu.widget.recycler.MyRecyclerView;
import com.example.shendu.widget.recycler.TopLinearDecoration;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class BreakListActivity
        extends BaseListActivity<BreakAdapter
        , ListContract.View<BreakBean>
        , ListPresenter<BreakBean>
        , ActivityBreakListBinding>
        implements ListContract.View<BreakBean>, OnItemChildClickListener
        , View.OnClickListener, OrderContract.DetailView {

    /**
     * Status value for "no status filter". It equals the key of the first label built in
     * initLabels, so resetting mType to it and selecting label 0 always agree.
     */
    private static final int TYPE_ALL = 5;

    /**
     * True while the second tab is selected. It is sent with each list request, pushed to the
     * adapter, and passed to the detail screen as "from".
     */
    private boolean isOther;
    /**
     * Status key sent with every list request. It is set from the key of the selected label, for
     * example position 2 gives key 2.
     */
    private int mType=TYPE_ALL;
    private List<LabelPair<Integer,String>> labelList=new ArrayList<>();
    /**
     * Stays null until the title menu is first tapped, and is passed as is into breakList.
     * Requests made before then carry a null search view.
     */
    private BreakSearchView searchDialog;
    /**
     * Row whose order detail is being fetched. onOrderDetail reads it, so it must be set before
     * myOrderDetail is called, as onItemClick does.
     */
    private BreakBean breakBean;
    /**
     * Separate presenter for order-detail requests. Its results come back through onOrderDetail,
     * or through onNetError for the two detail URLs.
     */
    private OrderPresenter<OrderContract.DetailView> orderPresenter =new OrderPresenter<>();

    @Override
    protected MyRecyclerView initRecyclerView() {
        // Besides returning the list view, this assigns the inherited refreshLayout from the same
        // included layout.
        refreshLayout=mBinding.include.refreshLayout;
        return mBinding.include.recyclerView;
    }


    @Override
    protected BreakAdapter initAdapter() {
        return new BreakAdapter();
    }

    @Override
    protected ActivityBreakListBinding getLayoutView() {
        return ActivityBreakListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ListPresenter<BreakBean> createPresenter() {
        // Attaches this screen as the order presenter's detail view in the presenter hook, so
        // detail callbacks reach it. Only the list presenter is returned.
        orderPresenter.attachView(this);
        return new ListPresenter<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTab();
        initLabels();
        recyclerView.addItemDecoration(new TopLinearDecoration(10, true));
        mAdapter.setOnItemChildClickListener(this);
        mBinding.titleBar.setRightImgClick(this);
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // A successful breach appeal elsewhere reloads the list so statuses shown here are
        // current.
        if ("BREAK_APPLY_SUCCESS".equals(eventCenter.getEventMsg())){
            onRefresh();
        }
    }

    private void initTab() {
        String[] titles={"我的违约","交易对手的违约"};
        mBinding.tabLayout.setTitles(titles);
        mBinding.tabLayout.addOnTabSelectedListener(tabListener);
        mBinding.tabLayout.setViewPager(null);
    }

    private TabLayout.OnTabSelectedListener tabListener=new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Position 1 is the second title, the counterparty tab. Any other position counts as
            // the user's own list.
            isOther=tab.getPosition() == 1;
            mAdapter.setOther(isOther);
            // Resets the status filter to "all" on every tab switch. The label listener is removed
            // while label 0 is selected programmatically, so it cannot fire a second refresh; the
            // onRefresh below does the single reload.
            mType=TYPE_ALL;
            mBinding.mlablesView.setOnLabelSelectChangeListener(null);
            mBinding.mlablesView.setSelects(0);
            mBinding.mlablesView.setOnLabelSelectChangeListener(labelListener);
            onRefresh();
            // The container is hidden on the counterparty tab and shown again on the user's own
            // tab.
            if (isOther){
                mBinding.container.setVisibility(View.GONE);
                UmengUtil.clickEvent(71);
            }else {
                UmengUtil.clickEvent(70);
                mBinding.container.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private void initLabels() {
        labelList.clear();
        labelList.add(new LabelPair<>(5,"全部"));
        labelList.add(new LabelPair<>(1,"可申诉"));
        labelList.add(new LabelPair<>(2,"申诉中"));
        labelList.add(new LabelPair<>(3,"已驳回"));
        labelList.add(new LabelPair<>(4,"已改判"));
        // Each label shows the pair's value text, while its key is what labelListener stores in
        // mType.
        mBinding.mlablesView.setLabels(labelList,(label, position, data) -> data.getValue());
        mBinding.mlablesView.setOnLabelSelectChangeListener(labelListener);
    }

    private LabelsView.OnLabelSelectChangeListener labelListener=new LabelsView.OnLabelSelectChangeListener() {
        @Override
        public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
            if (isSelect){
                // Only a selection, not a deselection, changes the filter. Position 0 maps to key
                // 5, the same as TYPE_ALL.
                mType=labelList.get(position).getKey();
                onRefresh();
                // Sends analytics event 74 tagged with the label text of the chosen position.
                switch (position){
                    case 0:
                        UmengUtil.clickEvent(74, "全部");
                        break;
                    case 1:
                        UmengUtil.clickEvent(74, "可申诉");
                        break;
                    case 2:
                        UmengUtil.clickEvent(74, "申诉中");
                        break;
                    case 3:
                        UmengUtil.clickEvent(74, "已驳回");
                        break;
                    case 4:
                        UmengUtil.clickEvent(74, "已改判");
                        break;
                }
            }
        }
    };

    @Override
    public void onRefresh() {
        // The adapter's loading state is shown after the base refresh has started a new load.
        super.onRefresh();
        mAdapter.showLoading();
    }

    @Override
    protected void initData() {
        // Requests one page using the current search view, tab, status key and page number. Every
        // filter change reaches the server through this call.
        mPresenter.breakList(searchDialog,isOther,mType,page);
    }

    @Override
    public void onList(String next, List<BreakBean> list) {
        for (BreakBean bean : list) {
            // Remaining appeal time in milliseconds is one day after the breach time. Example: a
            // breach 2 hours ago gives 86,400,000 − 7,200,000 = 79,200,000; after more than a day
            // the value is negative.
            bean.setAppealExpireTime(bean.getBrokeTime()+1000*60*60*24-System.currentTimeMillis());
        }
        // Appends the page to the adapter's existing rows.
        mAdapter.addData(list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // This progress indicator is dismissed in onOrderDetail, or in onNetError when a detail
        // request fails.
        showProgress();
        breakBean=(BreakBean) mAdapter.getItem(position);
        orderPresenter.myOrderDetail(breakBean.getOrderNo());
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The detail button reuses the row-click path, so it also fetches the order before
        // navigating.
        if (view.getId() == R.id.btnDetail) {
            UmengUtil.clickEvent(75);
            onItemClick(adapter, view, position);
        } else {
            BreakBean breakBean = mAdapter.getItem(position);
            if (view.getId() == R.id.btnApply) {
                Bundle bundle = new Bundle();
                bundle.putString("id", breakBean.getId());
                goActivity(BreakApplyActivity.class, bundle);
                UmengUtil.clickEvent(73,"违约列表");
            } else if (view.getId() == R.id.tvNo) {
                // Copies the order number to the clipboard with a confirmation message.
                CViewUtil.copyStr(mContext,breakBean.getOrderNo(),"订单号已复制");
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_bar_menu) {
            UmengUtil.clickEvent(72);
            // The first tap only builds the search view over the content frame and wires its
            // search button back to this listener. Later taps call show() on the existing view.
            if (searchDialog == null) {
                FrameLayout frameLayout=findViewById(android.R.id.content);
                searchDialog=new BreakSearchView(mContext,frameLayout);
                searchDialog.getBinding().btnSearch.setOnClickListener(this);
            }else{
                searchDialog.show();
            }
        } else if (v.getId() == R.id.btnSearch) {
            // Hides the panel and reloads. breakList reads the search criteria from searchDialog
            // itself.
            searchDialog.hide();
            onRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdapter!=null){
            // Stops the adapter's timer when the screen is destroyed; the null check covers an
            // adapter that was never created.
            mAdapter.finishTimer();
        }
    }


    @Override
    public void onOrderDetail(OrderBean orderBean) {
        dismissProgress();
        Bundle bundle=new Bundle();
        bundle.putSerializable("data",breakBean);
        bundle.putSerializable("identity",orderBean);
        // Tells the detail screen which tab the record came from.
        bundle.putBoolean("from",isOther);
        goActivity(BreakDetailActivity.class,bundle);
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        // Failures of the two order-detail requests only clear the progress and show the message.
        // Every other failure is handled by the base class.
        if (url.startsWith("https://api.orderhub.example/api/platform/draft/order/getDraftOrderInfo/")
                || url.startsWith("https://api.orderhub.example/api/platform/draft/order/getTraderCorpOrderInfo/")){
            dismissProgress();
            showToast(msg);
        }else {
            super.onNetError(url, code, msg, data);
        }
    }

    @Override
    protected boolean bindEventBus() {
        // Opts this screen into the event bus, which is how onEventComing receives the
        // appeal-success message.
        return true;
    }
}
