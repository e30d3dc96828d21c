/*
 * Shows the user's orders as a paged, filterable list with per-order buttons and a bottom bar for
 * batch actions. The role comes from the intent extras: true for "from" means the seller side. The
 * tab picks current or history orders, and mType holds the selected status label. Any change to
 * these rebuilds the labels, reloads through ListPresenter.myOrder and recomputes the bottom bar
 * in showBottom. Buttons are told apart only by their displayed text, and each one leads to a
 * dialog, another screen or a presenter created for that one request. Successful submits and
 * event-bus messages trigger onRefresh so the list reflects the new order states.
 */
package com.example.shendu.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.adapter.MyOrderAdapter;
import com.example.shendu.base.BaseListActivity;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.BatchOrderBean;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.LabelPair;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.bean.PayTypeEnum;
import com.example.shendu.bean.SellerSetBean;
import com.example.shendu.contract.ListContract;
import com.example.shendu.contract.OrderContract;
import com.example.shendu.databinding.ActivityOrderBinding;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.presenter.LoginPresenter;
import com.example.shendu.presenter.NormalPresenter;
import com.example.shendu.presenter.OrderPresenter;
import com.example.shendu.presenter.ShareOrderPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.OrderHelper;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.OrderSearchView;
import com.example.shendu.widget.dialog.CancelDialog;
import com.example.shendu.widget.dialog.RatingDialog;
import com.example.shendu.widget.recycler.MyRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.takusemba.spotlight.Spotlight;

import java.util.ArrayList;
import java.util.List;

/**
 * 【订单列表】
 */
public class MyOrderActivity extends BaseListActivity<MyOrderAdapter, ListContract.View<OrderBean>,
        ListPresenter<OrderBean>, ActivityOrderBinding>
        implements ListContract.View<OrderBean>, CompoundButton.OnCheckedChangeListener,
        OnItemChildClickListener, View.OnClickListener, OrderContract.SettingView {

    // 待审核
    public static final int TYPE_DSH = 0;
    // 待接单
    public static final int TYPE_DJD = 1;
    // 待确认
    public static final int TYPE_DQR = 2;
    // 待支付
    public static final int TYPE_DZF = 3;
    // 待背书
    public static final int TYPE_DBS = 4;
    // 待签收
    public static final int TYPE_DQS = 5;
    // 校验中
    public static final int TYPE_JYZ = 6;
    // 取消中
    public static final int TYPE_QXZ = 7;
    // 订单下架
    public static final int TYPE_DDXJ = 8;
    // 订单完成
    public static final int TYPE_DDWC = 9;
    // 订单失败
    public static final int TYPE_DDSB = 10;
    // 全部
    public static final int TYPE_ALL = -1;

    /**
     * Current status filter, one of the TYPE_ constants; it is sent to myOrder, picks the selected
     * label and decides which batch buttons appear.
     */
    public int mType;
    /**
     * isSeller is read from the "from" extra; isHistory is true while the second tab (position 1)
     * is selected.
     */
    public boolean isSeller, isHistory;
    /**
     * Created on the first tap of the title-bar menu, so it is null until then; it is handed to
     * myOrder on every load.
     */
    private OrderSearchView searchDialog;
    private Spotlight spotlight;

    /**
     * Filled by onDefaultSet and passed to batchRepublish when the user confirms a batch
     * republish.
     */
    private boolean buyerMargin;

    /**
     * Index i here matches label position i in mlablesView, so labelListener can map a selected
     * position back to its status key.
     */
    private List<LabelPair<Integer, String>> labelList = new ArrayList<>();
    private OrderHelper orderHelper = new OrderHelper(this);

    /**
     * Writes the "type" and "from" extras that getBundle and onNewIntent read back.
     */
    public static void goOrder(BaseView view, int type, boolean isSeller) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("from", isSeller);
        view.goActivity(MyOrderActivity.class, bundle);
    }

    @Override
    protected ActivityOrderBinding getLayoutView() {
        return ActivityOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        // Also stores the refresh layout in the base-class field as a side effect, not just
        // returning the list view.
        refreshLayout = mBinding.include.refreshLayout;
        return mBinding.include.recyclerView;
    }

    @Override
    protected MyOrderAdapter initAdapter() {
        return new MyOrderAdapter(this);
    }

    @Override
    protected ListPresenter<OrderBean> createPresenter() {
        return new ListPresenter<>();
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        // Bundle.getInt returns 0 for a missing key, which equals TYPE_DSH, so a caller that omits
        // "type" opens on the pending-review status.
        mType = bundle.getInt("type");
        isSeller = bundle.getBoolean("from");
    }

    /**
     * When the activity is reused, the extras are read again and the tabs and labels are rebuilt
     * before reloading, so the label set matches the new role and selection.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        mType = bundle.getInt("type");
        isSeller = bundle.getBoolean("from");
        initTab();
        initLabels();
        onRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tabs and labels are built only after the base onCreate, which has to have set up
        // mBinding and mAdapter by then.
        super.onCreate(savedInstanceState);
        initTab();
        initLabels();
        mAdapter.setOnItemChildClickListener(this);
        mBinding.checkBox.setOnCheckedChangeListener(this);
        mBinding.titleBar.setRightImgClick(this);
        String jdMobile = MMKVUtil.getString("jd_mobile");
        // Corp info is refreshed only when no "jd_mobile" value is cached.
        if (TextUtils.isEmpty(jdMobile)) {
            LoginPresenter.updateCorpInfo();
        }
        // Gives the adapter the count view and the select-all checkbox so it can update them as
        // items change.
        mAdapter.setTvCount(mBinding.tvCount, mBinding.checkBox);
    }

    /**
     * Events about actions that changed an order's state trigger a full reload; "NEED_REPUBLISH"
     * closes this screen instead.
     */
    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        switch (eventCenter.getEventMsg()) {
            case "cancel_success":
            case "republish_success":
            case "pay_success":
            case "RECEIVE_SUCCESS":
            case "ENDORSE_SUCCESS":
            case "OFF_SUCCESS":
            case "CONFIRM_SUCCESS":
            case "CHANGE_PRICE":
            case "BATCH_SIGN_SUCCESS":
            case "RATE_SUCCESS":
                onRefresh();
                break;
            case "NEED_REPUBLISH":
                finishView();
                break;
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Runs after the base refresh so the adapter shows its loading state while the first page
        // is fetched.
        mAdapter.showLoading();
    }

    @Override
    protected void initData() {
        // Sends the current search view, role, status, tab and page; changing any of the fields
        // first and then calling onRefresh is how every filter takes effect.
        mPresenter.myOrder(searchDialog, isSeller, mType, isHistory, page);
    }

    @Override
    public void onList(String url, List<OrderBean> list) {
        // Clears select-all on each page arrival. The change is programmatic, so onCheckedChanged
        // ignores it and does not re-check the new items.
        mBinding.checkBox.setChecked(false);
        mAdapter.setOpenMarketBean(orderHelper.getOpenMarketBean());
        mAdapter.addData(list);
    }

    /**
     * Position 1 is the history tab. Labels are rebuilt before the reload because history offers
     * only the all, completed and cancelled labels.
     */
    private TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            isHistory = tab.getPosition() == 1;
            initLabels();
            onRefresh();
            showBottom();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private void initTab() {
        String[] tabArray = new String[]{isSeller ? "票方订单" : "资方订单", "历史订单"};
        // The listener is detached while tabs are removed and re-added, so rebuilding the strip
        // does not fire onTabSelected and start an extra reload.
        mBinding.tabLayout.removeOnTabSelectedListener(tabListener);
        mBinding.tabLayout.removeAllTabs();
        mBinding.tabLayout.setTitles(tabArray);
        mBinding.tabLayout.setViewPager(null);
        mBinding.tabLayout.addOnTabSelectedListener(tabListener);
    }

    // 标签监听
    private LabelsView.OnLabelSelectChangeListener labelListener = (label, data, isSelect, position) -> {
        if (isSelect) {
            mType = labelList.get(position).getKey();
            onRefresh();
            showBottom();
        }
    };

    private void initLabels() {
        // Detaches the listener so setSelects inside resetLabels does not fire labelListener and
        // trigger a reload.
        mBinding.mlablesView.setOnLabelSelectChangeListener(null);
        resetLabels();
        mBinding.mlablesView.setOnLabelSelectChangeListener(labelListener);
    }

    /**
     * Label counts per case: seller current tab gets 12 (all, 10 statuses, taken down), buyer
     * current tab gets 9 (no pending-review, pending-accept or taken down), and history gets 3.
     */
    private void resetLabels() {
        labelList.clear();
        labelList.add(new LabelPair<>(TYPE_ALL, "全部"));
        if (!isHistory) {
            if (isSeller) {
                labelList.add(new LabelPair<>(TYPE_DSH, "待审核"));
                labelList.add(new LabelPair<>(TYPE_DJD, "待接单"));
            }
            labelList.add(new LabelPair<>(TYPE_DQR, "待确认"));
            labelList.add(new LabelPair<>(TYPE_DZF, "待支付"));
            labelList.add(new LabelPair<>(TYPE_DBS, "待背书"));
            labelList.add(new LabelPair<>(TYPE_DQS, "待签收"));
            labelList.add(new LabelPair<>(TYPE_JYZ, "校验中"));
            labelList.add(new LabelPair<>(TYPE_QXZ, "取消中"));
            labelList.add(new LabelPair<>(TYPE_DDWC, "订单完成"));
            labelList.add(new LabelPair<>(TYPE_DDSB, "订单失败"));
            if (isSeller) labelList.add(new LabelPair<>(TYPE_DDXJ, "订单下架"));
        } else {
            labelList.add(new LabelPair<>(TYPE_DDWC, "已完成"));
            labelList.add(new LabelPair<>(TYPE_DDSB, "已取消"));
        }
        mBinding.mlablesView.setLabels(labelList, (label, position, data) -> data.getValue());

        // Selects the label whose key equals mType. Example: buyer current tab with mType 4
        // (TYPE_DBS) gives list all, DQR, DZF, DBS, so index 3 is selected. If no key matches,
        // such as TYPE_DBS on the history tab, nothing is selected, showBottom is not called here
        // and mType keeps its value for the next load.
        for (int i = 0; i < labelList.size(); i++) {
            // 选中的类型
            if (labelList.get(i).getKey() == mType) {
                mBinding.mlablesView.setSelects(new int[]{i});
                showBottom();
                break;
            }
        }
    }

    // 是否显示批量操作
    public boolean showCheckBox() {
        if (isHistory) {
            return false;
        } else if (mType == TYPE_DSH || mType == TYPE_DJD || mType == TYPE_DQR) {
            return true;
        } else if (mType == TYPE_DZF) {
            return !isSeller;
        } else if (mType == TYPE_DQS) {
            return !isSeller;
        } else return mType == TYPE_DDXJ || mType == TYPE_DDWC || mType == TYPE_DDSB;
    }

    private void showBottom() {
        // Both buttons are hidden first so a button shown for the previous status does not linger
        // after switching labels.
        mBinding.btnDelete.setVisibility(View.GONE);
        mBinding.btnRepublish.setVisibility(View.GONE);
        if (showCheckBox()) {
            mBinding.checkContainer.setVisibility(View.VISIBLE);
            if (isHistory) return;
            // The text set on each button below is exactly what clickBatch compares against, so
            // any new text here needs a matching branch there.
            switch (mType) {
                case TYPE_DDWC:
                    mBinding.btnDelete.setVisibility(View.GONE);
                    mBinding.btnRepublish.setVisibility(View.VISIBLE);
                    mBinding.btnRepublish.setText("批量删除");
                    break;
                case TYPE_JYZ:
                case TYPE_QXZ:
                    break;
                case TYPE_DDXJ:
                case TYPE_DDSB:
                    mBinding.btnDelete.setVisibility(View.VISIBLE);
                    if (isSeller)
                        mBinding.btnDelete.setText("批量删除");
                    else
                        mBinding.btnDelete.setText("批量删除");
                    break;
                case TYPE_DSH:
                    mBinding.btnDelete.setVisibility(View.VISIBLE);
                    mBinding.btnDelete.setText("批量下架");
                    break;
                case TYPE_DQR:
                    mBinding.btnDelete.setVisibility(View.VISIBLE);
                    mBinding.btnDelete.setText("批量取消");
                    break;
                case TYPE_DJD:
                    mBinding.btnDelete.setVisibility(View.VISIBLE);
                    mBinding.btnDelete.setText("批量下架");
                    // The share button is added next to take-down only when CViewUtil.isLite()
                    // returns true.
                    if (CViewUtil.isLite()) {
                        mBinding.btnRepublish.setVisibility(View.VISIBLE);
                        mBinding.btnRepublish.setText("批量分享");
                    }
                    break;
                case TYPE_DBS:
                    break;
                case TYPE_DZF:
                    if (!isSeller) {
                        mBinding.btnDelete.setVisibility(View.GONE);
                        mBinding.btnRepublish.setVisibility(View.VISIBLE);
                        mBinding.btnRepublish.setText("批量支付");
                    }
                    break;
                case TYPE_DQS:
                    if (!isSeller) {
                        mBinding.btnDelete.setVisibility(View.GONE);
                        mBinding.btnRepublish.setVisibility(View.VISIBLE);
                        mBinding.btnRepublish.setText("批量签收");
                    }
                    break;
            }
        } else {
            mBinding.checkContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isPressed filters out programmatic changes such as the reset in onList; only a real tap
        // propagates the state to every loaded item.
        if (!buttonView.isPressed()) return;
        List<OrderBean> list = mAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(isChecked);
            // The "update-check" payload lets the adapter rebind just the checkbox of each row
            // instead of the whole item.
            mAdapter.notifyItemChanged(i, "update-check");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // -1.0 is passed as the second detail argument for every list entry point.
        goActivity(OrderDetailActivity.class,
                OrderDetailActivity.getDetailBundle(mAdapter.getItem(position).getOrderNo(), -1.0, isHistory, isSeller));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Item buttons are dispatched by their visible text, so the adapter's button labels and
        // these strings must stay in sync.
        if (view instanceof TextView) {
            String orderBtn = ((TextView) view).getText().toString();
            OrderBean orderBean = mAdapter.getItem(position);
            // The confirm button opens the detail screen only for agent orders; for other orders
            // no later branch matches, so it falls through to orderHelper.handleBtn.
            if ("确认订单".equals(orderBtn) && orderBean.isAgentOrder()) {
                OrderDetailActivity.goOrderDetail(this, orderBean.getOrderNo(), -1.0, isHistory, isSeller);
            } else if ("完成背书".equals(orderBtn)) {
                // Orders in dispute show a tip instead of opening the detail screen.
                if (orderBean.isInArgue())
                    showToast(getString(R.string.force_apply_tip));
                else {
                    OrderDetailActivity.goOrderDetail(this, orderBean.getOrderNo(), -1.0, isHistory, isSeller);
                }
            } else if ("删除".equals(orderBtn)) {
                DialogUtils mDialogUtils = new DialogUtils();
                mDialogUtils.confirmDialog(mContext, "请确认删除订单?", view1 -> {
                    // A new presenter is attached for each confirmed delete; the progress shown
                    // here is hidden by the submit callbacks.
                    NormalPresenter presenter = new NormalPresenter();
                    presenter.attachView(MyOrderActivity.this);
                    showProgress();
                    presenter.deleteOrder(isSeller, orderBean.getOrderNo());
                    mDialogUtils.closeDialog();
                });
            } else if ("查看评价".equals(orderBtn)) {
                goActivity(OrderDetailActivity.class,
                        OrderDetailActivity.getDetailBundle(orderBean.getOrderNo(), -1.0, isHistory, isSeller));
            } else if ("立即评价".equals(orderBtn)) {
                // The list is reloaded only when the rating dialog returns a non-null result.
                new RatingDialog(this, orderBean, isSeller, s -> {
                    if (s != null) {
                        onRefresh();
                    }
                }).show();
            } else {
                orderHelper.handleBtn(((TextView) view).getText().toString(), mAdapter.getItem(position), isSeller);
            }
        }
    }

    @Override
    public void onSubmitSuccess(String url, String params) {
        super.onSubmitSuccess(url, params);
        // The reminder, batch-republish and execute-trade-step endpoints reload the list directly.
        switch (url) {
            case "https://api.draft-trade.example/api/platform/bill/order/accelerateLog/reminders":
            case "https://api.draft-trade.example/order/api/v1/batchRePublishDraft":
            case "https://api.draft-trade.example/api/platform/draft/order/executeOrderTradeStep":
                onRefresh();
                break;
            case "https://api.draft-trade.example/api/platform/draft/order/singleExecuteOrderTradeStep":
                // For the single-step endpoint, params "4" additionally shows a success toast and
                // hides the progress before reloading; other params only reload.
                if ("4".equals(params)) {
                    showToast("操作成功");
                    dismissProgress();
                }
                onRefresh();
                break;
        }
    }

    @Override
    public void onNetError(String url, int code, String errorStr, String params) {
        // Only the order-list endpoint's errors go to the base handling; every other request just
        // hides the progress and toasts the server's message.
        if (url.equals("https://api.trade.example/api/platform/draft/order/listTraderCorpOder"))
            super.onNetError(url, code, errorStr, params);
        else {
            dismissProgress();
            showToast(errorStr);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            // Stops the adapter's timer when the screen is destroyed, guarded in case the adapter
            // was never created.
            mAdapter.finishTimer();
        }
    }

    /**
     * Collects the checked orders twice, as a comma-joined string for most requests and as a list
     * for the take-down request. agentOrder is -1 before any match, 0 or 1 while all checked
     * orders agree, and -2 once they differ. Example: agent order A then plain order B gives 1,
     * then -2. It stays -2 after that because -2 never equals 0 or 1.
     */
    public void clickBatch(View view) {
        StringBuilder mBuild = new StringBuilder();
        List<String> list = new ArrayList<>();
        int agentOrder = -1;
        for (OrderBean bean : mAdapter.getData()) {
            if (bean.isChecked()) {
                mBuild.append(bean.getOrderNo()).append(",");
                list.add(bean.getOrderNo());
                if (agentOrder == -1) {
                    agentOrder = bean.isAgentOrder() ? 1 : 0;
                } else if (agentOrder != (bean.isAgentOrder() ? 1 : 0)) {
                    agentOrder = -2;
                }
            }
        }
        if (mBuild.length() == 0) {
            showToast("请选择订单");
            return;
        }
        // Drops the trailing comma, e.g. "A,B," becomes "A,B".
        String params = mBuild.substring(0, mBuild.length() - 1);
        String orderBtn = ((TextView) view).getText().toString();
        if ("批量取消".equals(orderBtn)) {
            // Batch cancel needs all checked orders of one kind, and the buyer side cannot
            // batch-cancel non-agent orders.
            if (agentOrder == -2) {
                showToast("请确保您勾选的订单全都为定向单或全都为非定向单");
                return;
            }
            if (!isSeller && agentOrder == 0) {
                showToast("接单方非定向单不能批量取消");
                return;
            }
            CancelDialog mCancelDialog = new CancelDialog(mContext);
            // A template order carrying the joined ids and the agent flag is handed to
            // CancelDialog in place of a single loaded order.
            OrderBean mOrderBean = new OrderBean();
            mOrderBean.setOrderStatus(4);
            mOrderBean.setTransactionStatus(12);
            mOrderBean.setDraftIds(params);
            mOrderBean.setAgentOrder(agentOrder == 1);
            mCancelDialog.showDialog(isSeller, mOrderBean);
        } else if ("一键分享".equals(orderBtn)) {
            UmengUtil.clickEvent(68, "列表一键分享");
            OrderPresenter mPresenter = new OrderPresenter<>();
            mPresenter.attachView(this);
            showProgress();
            mPresenter.shareOrder(params);
        } else if ("批量分享".equals(orderBtn)) {
            ShareOrderPresenter presenter = new ShareOrderPresenter();
            presenter.attachView(this);
            presenter.batchShare(params);
        } else if ("批量签收".equals(orderBtn)) {
            UmengUtil.clickEvent(100);
            List<BatchOrderBean> resultList = new ArrayList<>(params.split(",").length);
            // The 50-order limit is checked against the collected list before any other
            // validation.
            if (list.size() > 50) {
                showToast("最多选择50笔订单");
                return;
            }
            String payTypes = "";
            for (OrderBean bean : mAdapter.getData()) {
                if (bean.isChecked()) {
                    if (bean.isInArgue()) {
                        showToast("订单已进入争议处理中，不可操作，请联系客服");
                        return;
                    }
                    // payTypes accumulates each distinct pay type seen. Example: "9" then "1"
                    // gives "91", whose length is 2, so the selection is rejected. Repeated "9"s
                    // stay at length 1 and pass.
                    if (!payTypes.contains(bean.getPayType())) {
                        payTypes += bean.getPayType();
                    }
                    // Validation runs in the same loop that builds the results, so a failing order
                    // stops the whole batch and does not open the sign screen.
                    if (payTypes.contains("9") && payTypes.length() > 1) {
                        showToast("所选订单必须为相同的支付渠道!");
                        return;
                    }
                    BatchOrderBean batchOrderBean = new BatchOrderBean();
                    batchOrderBean.setId(bean.getOrderNo());
                    batchOrderBean.setDraftNo(bean.getDraftNo());
                    batchOrderBean.setAcceptance(bean.getAcceptorName());
                    batchOrderBean.setSellerCorp(bean.getSellCorpName());
                    batchOrderBean.setExpiryDate(bean.getMaturityDate());
                    batchOrderBean.setDraftAmt(bean.getDraftAmount());
                    batchOrderBean.setPayAmt(bean.getBuyerPayAmount());
                    batchOrderBean.setDiscountDays(bean.getInterestDays());
                    batchOrderBean.setPaymentChannel(bean.getPaymentChannel());
                    batchOrderBean.setLakhFee(bean.getLakhFee());
                    batchOrderBean.setDraftType(bean.getAcceptorType());
                    batchOrderBean.setAnnualInterest(bean.getAnnualInterest());
                    batchOrderBean.setPayType(bean.getPayType());
                    batchOrderBean.setFastTrade(bean.isFastTrade());
                    batchOrderBean.setRadarType(bean.isRadarType());
                    batchOrderBean.setSerialDraft(bean.isSerialDraft());
                    batchOrderBean.setDefects(bean.getDefects());
                    resultList.add(batchOrderBean);
                }
            }
            // The result is passed through a static field, which must be set before the sign
            // screen starts and reads it.
            BatchSignActivity.list = resultList;
            goActivity(BatchSignActivity.class);

        } else if ("批量支付".equals(orderBtn)) {
            for (OrderBean bean : mAdapter.getData()) {
                if (bean.isChecked()) {
                    if (bean.isInArgue()) {
                        showToast("订单已进入争议处理中，不可操作，请联系客服");
                        return;
                    }
                    // Batch pay is refused if any checked order is in dispute or uses the
                    // PayTypeEnum.sqf pay type.
                    if (PayTypeEnum.sqf.type.equals(bean.getPayType())) {
                        showToast("仅支持智付通道");
                        return;
                    }
                }
            }
            NormalPresenter mNormalPresenter = new NormalPresenter();
            mNormalPresenter.attachView(this);
            showProgress();
            mNormalPresenter.batchPay(params);
        } else {
            // Any other text gets a generic confirmation built from the button text, e.g. "批量下架"
            // becomes "请确认是否批量下架?".
            String tip = "请确认是否" + orderBtn + "?";
            DialogUtils mCancelUtil = new DialogUtils();
            mCancelUtil.confirmDialog(mContext, tip, view1 -> {
                NormalPresenter presenter = new NormalPresenter();
                presenter.attachView(this);
                mCancelUtil.closeDialog();
                showProgress();
                switch (orderBtn) {
                    // Delete gets the joined ids, republish also gets buyerMargin, and take-down
                    // gets the list of order numbers.
                    case "批量删除":
                        presenter.deleteOrder(isSeller, params);
                        break;
                    case "批量重新发布":
                        UmengUtil.clickEvent(45);
                        presenter.batchRepublish(params, buyerMargin);
                        break;
                    case "批量下架":
                        presenter.batchOffOrder(list);
                        break;
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_bar_menu) {
            UmengUtil.clickEvent(36);
            // The search panel is created on the first tap and only re-shown afterwards; its
            // search button is wired to this same onClick.
            if (searchDialog == null) {
                FrameLayout mLayout = findViewById(android.R.id.content);
                searchDialog = new OrderSearchView(mContext, mLayout);
                searchDialog.getBinding().btnSearch.setOnClickListener(this);
            } else {
                searchDialog.show();
            }
        } else if (v.getId() == R.id.btnSearch) {
            UmengUtil.clickEvent(37);
            // Hides the panel and reloads, and initData passes the panel to myOrder along with the
            // other filters.
            searchDialog.hide();
            onRefresh();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes a visible search panel and leaves the screen only when the panel is
        // not showing.
        if (searchDialog != null && searchDialog.getVisibility() == View.VISIBLE) {
            searchDialog.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDefaultSet(SellerSetBean bean) {
        // Stores the seller setting so a later batch republish can send it.
        buyerMargin = bean.isOrderReceiveMargin();
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

}
