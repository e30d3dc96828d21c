package com.example.shendu.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shendu.R;
import com.example.shendu.activity.EditLikeActivity;
import com.example.shendu.activity.ShareHallActivity;
import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.adapter.HallAdapter;
import com.example.shendu.base.BaseListFragment;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.HallListEntity;
import com.example.shendu.bean.LikeBean;
import com.example.shendu.bean.NoticeBean;
import com.example.shendu.bean.SearchOrderBean;
import com.example.shendu.contract.BsCheckContract;
import com.example.shendu.contract.HallContract;
import com.example.shendu.contract.ListContract;
import com.example.shendu.contract.NoticeContract;
import com.example.shendu.databinding.FragmentHallBinding;
import com.example.shendu.presenter.BsCheckPresenter;
import com.example.shendu.presenter.CommonPresenter;
import com.example.shendu.presenter.HallPresenter;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.presenter.NoticePresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.MyTextWatcher;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.ChangePriceDialog;
import com.example.shendu.widget.FilterView;
import com.example.shendu.widget.MySpotlightView;
import com.example.shendu.widget.recycler.HeaderDecoration;
import com.example.shendu.widget.recycler.LinearDecoration;
import com.example.shendu.widget.recycler.MyRecyclerView;
import com.takusemba.spotlight.Spotlight;
import com.takusemba.spotlight.Target;
import com.takusemba.spotlight.shape.RoundedRectangle;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 大厅
 */
public class HallFragment extends BaseListFragment<HallAdapter, HallContract.View, HallPresenter, FragmentHallBinding> implements HallContract.View, NoticeContract.View, View.OnClickListener, ListContract.View<HallListEntity>, BsCheckContract.View {

    /**
     * Request code for EditLikeActivity; when it comes back with RESULT_OK, onActivityResult
     * reloads the preference list.
     */
    public static final int REQUEST_CODE = 997;
    /**
     * Query object for every list request; onRefresh replaces it with the filter panel's bean, and
     * requestHallListInfo writes the sort field and page into it, so it always reflects the last
     * refresh.
     */
    private SearchOrderBean hallRequestSort = new SearchOrderBean();
    /**
     * Whether the strip of applied-condition labels is expanded to all its lines; toggleSort flips
     * it and expandSort sizes the container from it.
     */
    private boolean expandSelect;
    private CommonPresenter commonPresenter;
    /**
     * Id of the preference applied from the drawer, or null when none is applied; the drawer rows
     * compare against it at bind time to decide which one is bold.
     */
    private String likeId;
    /**
     * Text on the preference button; setLikeStatus uses the unselected style exactly when this
     * equals R.string.like.
     */
    private String likeName = "偏好";

    /**
     * The five sort headers in the order initSort adds them; one click listener accents the tapped
     * header and resets all others.
     */
    private List<FilterView> sortList = new ArrayList<>();
    /**
     * Sort column parsed from the tapped header's tag; -1 means no column sort, and
     * requestHallListInfo maps 0 to 3 onto amount, interest days, lakh fee and annual interest.
     */
    private int column = -1;
    /**
     * Direction read from the tapped header and written unchanged into whichever sort field column
     * selects.
     */
    private int orientation = -1;
    /**
     * Built at field initialisation so createPresenter can attach it straight away.
     */
    private NoticePresenter noticePresenter = new NoticePresenter();
    /**
     * Its check runs on view creation and again on every onRefresh.
     */
    private BsCheckPresenter bsCheckPresenter;
    /**
     * Drawer adapter, created on the first onPreference and reused afterwards; while it is null,
     * toEditLike returns without doing anything.
     */
    private BaseQuickAdapter<LikeBean, BaseViewHolder> likeAdapter;
    /**
     * Kept as a field because the overlay buttons and onHiddenChanged have to reach the running
     * tour to advance or finish it.
     */
    private Spotlight spotlight;

    @Override
    protected FragmentHallBinding getLayoutView() {
        return FragmentHallBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        // Points the inherited refreshLayout at the included list layout, whose recycler view is
        // returned as the list.
        refreshLayout = mBinding.include.refreshLayout;
        return mBinding.include.recyclerView;
    }

    @Override
    protected HallPresenter createPresenter() {
        // The extra presenters are attached here, next to creation of the main one, so they are
        // bound to this view from the start.
        noticePresenter.attachView(this);
        bsCheckPresenter = new BsCheckPresenter();
        bsCheckPresenter.attachView(this);
        return new HallPresenter();
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected boolean collectPage() {
        return true;
    }

    @Override
    protected HallAdapter initAdapter() {
        return new HallAdapter();
    }

    @Override
    protected void initData() {
        // On the first load column is still -1, so requestHallListInfo clears every sort field
        // before the request.
        requestHallListInfo();
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
        mAdapter.setFragment(this); // 设置 adapter fragment，回调

        // Created here instead of in createPresenter; openMarket is called at the end of setup and
        // again from every onRefresh.
        commonPresenter = new CommonPresenter();
        commonPresenter.attachView(this);

        setLikeStatus(likeName);
        mBinding.barSort.setOnClickListener(this);
        mBinding.btnReset.setOnClickListener(this);
        mBinding.btnSort.setOnClickListener(this);

        mBinding.viewBg.setOnClickListener(this);
        mBinding.tvLike.setOnClickListener(this);
        mBinding.tvClear.setOnClickListener(this);
        mBinding.ivExpand.setOnClickListener(this);
        mBinding.hallTitleBar.setOnClickListener(this);

        // Two decorations are added: a gap above the first item and a gap between list rows.
        mBinding.include.recyclerView.addItemDecoration(new HeaderDecoration(1)); // 顶部的间隔
        mBinding.include.recyclerView.addItemDecoration(new LinearDecoration(1,true)); //列表的间隔

        mBinding.hallNoticeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.noticeContainer.setVisibility(View.GONE);
            }
        });
        // Startup order: bill terms are loaded, the page is set to 1, preferences are requested
        // (onPreference may then refresh again), sort headers are wired, then the check runs.
        mPresenter.getBillTerm();
        hallRequestSort.setPageNum(1);
        refreshPreference();
        initSort();
        bsCheckPresenter.checkHallBs();

        // Posted so both anchors are laid out before the tour measures them; the flag is cleared
        // right after start, so the tour shows once per stored flag.
        mBinding.tvLike.post(()->{
            if (MMKVUtil.getBool("IS_NEW_HALL")) {
                //偏好提示
                Target firstTip = getTarget(mBinding.tvLike, 263,
                        "保存偏好可快速根据自己配置的筛选条件查票", 66);

                //筛选提示
                Target secondTip = getTarget(mBinding.barSort, 258,
                        "筛选可以根据多种筛选条件快速定位目标票据", 56);

                spotlight = new Spotlight.Builder(getActivity())
                        .setTargets(firstTip, secondTip)
                        .setBackgroundColorRes(R.color.spotlight_bg)
                        .build();

                spotlight.start();
                MMKVUtil.putData("IS_NEW_HALL", false);
            }
        });

        // While ivClear holds focus, only the clear icon is toggled; otherwise the box gets the
        // red outline when it has text and the gray one when empty.
        mBinding.etSearch.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (mBinding.ivClear.hasFocus()) {
                    if (s.length() > 0) {
                        mBinding.ivClear.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivClear.setVisibility(View.GONE);
                    }
                    return;
                }
                if (s.length() > 0) {
                    mBinding.etSearch.setBackgroundResource(R.drawable.bg_white_stroke_red_180);
                } else {
                    mBinding.etSearch.setBackgroundResource(R.drawable.bg_gray_f5_180);
                }
            }
        });
        // The keyword is applied to the query only when the box loses focus, in focusListener.
        mBinding.etSearch.setOnFocusChangeListener(focusListener);
        // The search key only hides the keyboard; the query itself is started from focusListener
        // when focus leaves the box.
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CViewUtil.hideKeyboard(mBinding.etSearch);
                    return false;
                }
                return false;
            }
        });
        // Clears the text and icon without requesting the list; the empty keyword takes effect on
        // the next focus loss.
        mBinding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.etSearch.setText("");
                mBinding.ivClear.setVisibility(View.GONE);
            }
        });

        commonPresenter.openMarket();

    }

    /**
     * Builds one tour step: an overlay with the given text anchored on view, its skip button
     * hidden, inside a rounded rectangle 33dp by height dp with 4dp corners. The Next and Skip
     * callbacks read the spotlight field, which is assigned only after both targets are built, so
     * they act on the tour once it has started.
     */
    private Target getTarget(View view, int width, String text, int height) {
        MySpotlightView overlay = new MySpotlightView(view, 1, width);
        overlay.setClickListener(new MySpotlightView.ClickListener(){
            @Override
            public void onNext() {
                spotlight.next();
            }
            @Override
            public void onSkip() {
                spotlight.finish();
            }
        });
        overlay.getBinding().tvContent.setText(text);
        overlay.getBinding().btnSkip.setVisibility(View.GONE);
        return new Target.Builder()
                .setAnchor(view)
                .setShape(new RoundedRectangle(CViewUtil.dp2px(mContext, 33), CViewUtil.dp2px(mContext,height),  CViewUtil.dp2px(mContext, 4)))
                .setOverlay(overlay)
                .build();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only for a logged-in corporate user while the fragment is visible, so hidden
        // tabs do not fetch on resume.
        if (isLogin() && isCorp() && !isHidden()) {
            onRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            UltimateBarX.with(this)
                    .fitWindow(true)
                    .colorRes(R.color.cl_title_bg_color)
                    .light(true)
                    .applyStatusBar();
            noticePresenter.getNotice();
            refreshPreference();
            onOpenHall();
        } else {
            if (spotlight!=null) {
                spotlight.finish();
            }
        }
    }

    private void onOpenHall() {
        // A new ListPresenter is made for each pending id; its reply arrives in onList(String,
        // List), which removes the stored id.
        String shareId = MMKVUtil.getString("TEMP_SHARE_ID");
        if (!TextUtils.isEmpty(shareId)) {
            ListPresenter<HallListEntity> listPresenter = new ListPresenter<>();
            listPresenter.attachView(this);
            listPresenter.shareHallList(1, shareId);
        }
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Accepting or repricing an order reloads the list, deleting a preference renumbers the
        // remaining ones on the server, and ON_OPEN_HALL rechecks for a shared list.
        switch (eventCenter.getEventMsg()) {
            case "TAKE_ORDER_SUCCESS": //接单成功
            case "CHANGE_PRICE": //转让票据
                onRefresh();
                break;
            case "delete_like": //删除偏好后,重新排序列表
                LikeBean like = (LikeBean) eventCenter.getData();
                resortLike(like.getId());
                break;
            case "ON_OPEN_HALL":
                onOpenHall();
                break;
        }
    }

    private void initSort() {
        mBinding.likeContainer.post(new Runnable() {
            @Override
            public void run() {
                // Panel height is three quarters of the screen minus two 44dp bars and the status
                // bar; for example, a 2400px screen at density 3 with a 72px status bar gives 1800
                // − 264 − 72 = 1464px. Posted so the layout params exist.
                int height = CViewUtil.getScreenHeight(mContext) * 3 / 4 - CViewUtil.dp2px(mContext, 44) * 2 - CViewUtil.getStatusBarHeight(mContext);
                ((FrameLayout.LayoutParams)mBinding.likeContainer.getLayoutParams()).height = height;
            }
        });

        // The default header starts accented and without an arrow, matching column -1.
        mBinding.barDefault.hideArrow();
        mBinding.barDefault.accent();

        sortList.add(mBinding.barDefault);
        sortList.add(mBinding.barAmount);
        sortList.add(mBinding.barDay);
        sortList.add(mBinding.barCut);
        sortList.add(mBinding.barInterest);
        View.OnClickListener sortListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Header taps are ignored while the filter panel is open.
                if (mBinding.barSort.isSelected()) return;
                if (v == mBinding.barAmount) {
                    UmengUtil.clickEvent(17);
                } else if (v == mBinding.barDefault) {
                    UmengUtil.clickEvent(18);
                } else if (v == mBinding.barDay) {
                    UmengUtil.clickEvent(19);
                } else if (v == mBinding.barCut) {
                    UmengUtil.clickEvent(20);
                } else if (v == mBinding.barInterest) {
                    UmengUtil.clickEvent(21);
                }
                // Single pass over all headers: only the tapped one toggles its arrow, records
                // column and direction and is accented, and every other header has its arrow reset
                // and is greyed.
                for (int i = 0; i < sortList.size(); i++) {
                    final FilterView filterView = sortList.get(i);
                    if (v == filterView) { // 当前点击项目
                        filterView.toggleIv();
                        // The tag must hold a number; any value other than -1 outside 0 to 3
                        // reaches requestHallListInfo, where no sort field is set.
                        column = Integer.parseInt(filterView.getTag().toString());
                        orientation = filterView.getOrientation();
                        filterView.accent();
                    } else {
                        filterView.resetIv();
                        filterView.disable();
                    }
                }
                // onRefresh restarts from page 1 with the new sort.
                onRefresh();
            }
        };

        for (FilterView filterView : sortList) {
            filterView.setOnClickListener(sortListener);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A preference edit that returns OK reloads the drawer; for request codes 8801 and 8802,
        // the returned "data" string goes to the panel together with the code.
        if (requestCode == REQUEST_CODE&&resultCode== Activity.RESULT_OK) {
            refreshPreference();
        } else if ((requestCode == 8801 || requestCode == 8802) && resultCode == Activity.RESULT_OK&&data!=null) {
            mBinding.likeView.setRiskData(requestCode, data.getStringExtra("data"));
        }
    }

    @Override
    public void onRefresh() {
        // The check and market call run before the null test, so they happen even when no list
        // request follows.
        bsCheckPresenter.checkHallBs();
        page = 1;
        commonPresenter.openMarket();

        // If the panel has no query, the refresh stops here and no list request is made.
        if (mBinding.likeView.getSortData()==null){
            return;
        }
        hallRequestSort = mBinding.likeView.getSortData();
        // Setting the text fires the text watcher, so the box outline follows the keyword held in
        // the query.
        mBinding.etSearch.setText(hallRequestSort.getAccepterKeyword());
        hallRequestSort.setPageNum(page);
        requestHallListInfo();
    }

    /**
     * Shows the query's condition labels; after layout, the expand arrow appears only when they
     * wrap past one line, and an expanded strip is resized to its new line count.
     */
    private void updateShow() {
        List<String> labels = hallRequestSort.getItems();
        if (labels!=null&&labels.size()>0) {
            mBinding.showLikeContainer.setVisibility(View.VISIBLE);
            mBinding.selectedLike.setLabels(labels);
            mBinding.selectedLike.post(new Runnable() {
                @Override
                public void run() {
                    if (mBinding.selectedLike.getLines()>1) {
                        mBinding.ivExpand.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivExpand.setVisibility(View.GONE);
                    }
                    if (expandSelect) {
                        expandSort();
                    }
                }
            });
        } else {
            mBinding.showLikeContainer.setVisibility(View.GONE);
            mBinding.ivExpand.setVisibility(View.GONE);
        }
    }

    /**
     * Expanded height is 24dp per line plus 6dp between lines plus sort_expand_height; with 3
     * lines that is 72 + 12 = 84dp plus the dimension. A single line keeps the measured height,
     * and collapsed uses sort_normal_height.
     */
    private void expandSort() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)mBinding.showLikeContainer.getLayoutParams();
        mBinding.selectedLike.requestLayout();
        if (expandSelect) {
            int lines = mBinding.selectedLike.getLines();
            int height = mBinding.selectedLike.getHeight();
            if (lines > 1) {
                height = CViewUtil.dp2px(mContext, 24) * lines + CViewUtil.dp2px(mContext, 6) * (lines-1);
            }
            height += getResources().getDimensionPixelOffset(R.dimen.sort_expand_height);
            params.height = height;
        } else {
            params.height = getResources().getDimensionPixelOffset(R.dimen.sort_normal_height);
        }
        mBinding.showLikeContainer.setLayoutParams(params);
    }

    /**
     * With column -1 all four sort fields are cleared; otherwise only the chosen field is set, for
     * example column 2 sets the lakh fee sort to orientation, and the other three keep whatever
     * the panel bean holds.
     */
    private void requestHallListInfo(){
        if (column == -1) {
            hallRequestSort.setAmountSort(null);
            hallRequestSort.setInterestDaysSort(null);
            hallRequestSort.setLakhFeeSort(null);
            hallRequestSort.setAnnualInterestSort(null);
        } else {
            switch (column) {
                case 0:
                    hallRequestSort.setAmountSort(orientation);
                    break;
                case 1:
                    hallRequestSort.setInterestDaysSort(orientation);
                    break;
                case 2:
                    hallRequestSort.setLakhFeeSort(orientation);
                    break;
                case 3:
                    hallRequestSort.setAnnualInterestSort(orientation);
                    break;
            }
        }
        hallRequestSort.setPageNum(page);
        mPresenter.getHall(hallRequestSort);
    }

    /**
     * Returns the live query object that the next request will use.
     */
    public SearchOrderBean getHallRequestSort() {
        return hallRequestSort;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only items with status 3 respond. The user's own order opens the price dialog; any other
        // order must pass the market check, and fast-trade orders also the light-order check,
        // before the detail screen opens.
        if (!CViewUtil.judgeCorp(mContext)) return;
        HallListEntity listModel = mAdapter.getItem(position);
        if (listModel.getOrderStatus() == 3) {
            if (listModel.isMyOrder()) {
                ChangePriceDialog dialog = new ChangePriceDialog(mContext);
                dialog.show();
                dialog.setOrderId(listModel.getOrderNo());
            } else {
                if (commonPresenter.judgeOpenMarket(mContext)) return;
                if (listModel.isFastTrade() && commonPresenter.judgeOpenLightOrder(mContext)) return;
                OrderDetailActivity.goOrderDetail(this, listModel.getOrderNo(), listModel.getLakhFee(), false, false);
            }
        }
    }

    /**
     * The arrow is rotated 180 when the strip is about to expand and 0 when it is about to
     * collapse, then the flag flips and the size is reapplied.
     */
    private void toggleSort() {
        if (expandSelect) {
            mBinding.ivExpand.setRotation(0);
        } else {
            mBinding.ivExpand.setRotation(180);
        }
        expandSelect = !expandSelect;
        expandSort();
    }

    /**
     * Does nothing unless the sort bar is selected; scrolling the panel to the top means it
     * reopens at its first section.
     */
    private void closeSort() {
        if (!mBinding.barSort.isSelected()) return;
        mBinding.viewBg.setVisibility(View.GONE);
        mBinding.likeContainer.setVisibility(View.GONE);
        mBinding.likeView.scrollTo(0, 0);
        mBinding.barSort.setSelected(false);
    }

    private void refreshPreference() {
        mPresenter.getPreference();
    }

    /**
     * pos -1 means a new preference, which is blocked at 30 entries; the priorities and names of
     * all existing entries go along, plus the edited bean when pos is a real index, and the drawer
     * closes.
     */
    private void toEditLike(int pos) {
        if (likeAdapter==null) return;
        if (pos == -1&&likeAdapter.getData().size()>=30) {
            ToastUtil.showToast("偏好数量已达到上限");
            return;
        }
        ArrayList<String> sortList = new ArrayList<>();
        ArrayList<String> likeList = new ArrayList<>();
        for (LikeBean bean : likeAdapter.getData()) {
            sortList.add(String.valueOf(bean.getPriority()));
            likeList.add(bean.getSearchName());
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("sort", sortList);
        bundle.putStringArrayList("likeName", likeList);
        if (pos >= 0) {
            bundle.putSerializable("data", (Serializable) likeAdapter.getData().get(pos));
        }
        Intent intent = new Intent(requireContext(), EditLikeActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE);
        mBinding.drawerLayout.closeDrawers();
    }

    /**
     * 重新排序后,把更新的数据提交到服务器
     */
    private void resortLike(String currentId) {
        // 如果偏好没有数据,就不用跟新了
        if (likeAdapter.getData().size() == 0 ) return;
        // The beans are renumbered in place from 0, skipping the deleted id; for priorities 0, 1,
        // 2 with the middle one deleted, two beans are submitted with priorities 0 and 1.
        int index = 0;
        List<LikeBean> submit = new ArrayList<>();
        for (LikeBean bean : likeAdapter.getData()) {
            if (bean.getId().equals(currentId)) continue;
            bean.setPriority(index);
            submit.add(bean);
            index ++;
        }
        ((HallPresenter) mPresenter).resortLike(submit);
    }

    @Override
    public void onNotice(String type,List<NoticeBean> list) {
        if (list!=null&&list.size()>0) {
            NoticeBean bean = list.get(0);
            mBinding.hallNotice.setText("通知：" + bean.getTitle());
            mBinding.hallNotice.setOnClickListener(v -> {
                UmengUtil.clickEvent(9,"大厅");
                Bundle bundle = new Bundle();
                bundle.putString("title", "公告详情");
                bundle.putString("id", bean.getId());
                bundle.putInt("type", 2);
                goActivity(WebViewActivity.class, bundle);
            });
        }
    }

    @Override
    public void onList(List<HallListEntity> list) {
        // The add-preference listener is set each time a page arrives, so the button works only
        // after a list response.
        mBinding.btnAddLike.setOnClickListener(this);
        //接单款和放款差额
        if (hallRequestSort !=null&&hallRequestSort.getReceiveFeeType()==1 &&(!TextUtils.isEmpty(hallRequestSort.getYearRate())||!TextUtils.isEmpty(hallRequestSort.getPer10Fee()))) {
            for (HallListEntity bean : list) {
                String interest = "0";
                if (!TextUtils.isEmpty(hallRequestSort.getYearRate())) {
                    // Interest comes from the MoneyUtil chain applied to 100000 × interest days /
                    // 360 × year rate, and stays "0" without a year rate.
                    interest = MoneyUtil.divHundred(MoneyUtil.mul(MoneyUtil.div(MoneyUtil.mul("100000", bean.getInterestDays()), "360"),hallRequestSort.getYearRate()));
                }
                // The difference is the lakh fee minus that interest, minus the per-10 fee when
                // one is given, rounded half-up to a whole number.
                String diff = MoneyUtil.sub(bean.getLakhFee(), interest);
                if (!TextUtils.isEmpty(hallRequestSort.getPer10Fee())) {
                    diff = MoneyUtil.sub(diff, hallRequestSort.getPer10Fee());
                }
                bean.setAcceptLakhFeeDiff(Integer.valueOf(MoneyUtil.moneyFormat(new BigDecimal(diff).setScale(0, RoundingMode.HALF_UP))));
            }
        }
        // Rows are appended; this method does not clear old rows for page 1.
        mAdapter.addData(list);
    }

    @Override
    public void onPreference(List<LikeBean> list) {
        if (likeAdapter ==null) {
            likeAdapter = new BaseQuickAdapter<LikeBean, BaseViewHolder>(R.layout.item_hall_like,list) {
                @NonNull
                @Override
                public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    // Registers the edit icon as a child click target so the item child listener
                    // receives its taps.
                    addChildClickViewIds(R.id.iv_popup_hall_like_edit);
                    return super.onCreateViewHolder(parent, viewType);
                }

                @Override
                protected void convert(@NonNull BaseViewHolder holder, LikeBean bean) {
                    TextView number = holder.getView(R.id.tv_popup_like_number);
                    // Priorities are zero-based, so they are shown plus one.
                    number.setText(String.valueOf(bean.getPriority()+1));
                    TextView name = holder.getView(R.id.tv_popup_like_name);
                    name.setText(bean.getSearchName());
                    // The row matching likeId is bold, selected, tinted and marked; every other
                    // row is reset, since holders are reused.
                    if (bean.getId().equals(likeId)) {
                        number.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        name.setSelected(true);
                        holder.getView(R.id.rootView).setBackgroundColor(Color.parseColor("#1ACDCDCD"));
                        holder.setVisible(R.id.view_select, true);
                    } else {
                        number.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        name.setSelected(false);
                        holder.getView(R.id.rootView).setBackgroundColor(Color.parseColor("#00D8D8D8"));
                        holder.setVisible(R.id.view_select, false);
                    }
                }
            };
            likeAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
                if (view1.getId()==R.id.iv_popup_hall_like_edit) {//偏好编辑
                    UmengUtil.clickEvent(23);
                    toEditLike(position);
                }
            });
            likeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    LikeBean bean = likeAdapter.getItem(position);
                    likeId = bean.getId();
                    // The button label is the like string plus the one-based priority, for example
                    // priority 2 gives the string followed by 3.
                    likeName = getString(R.string.like) + (bean.getPriority() + 1);
                    setLikeStatus(likeName);
                    mBinding.likeView.setData(bean);
                    likeAdapter.notifyDataSetChanged();
                    mBinding.drawerLayout.closeDrawers();
                    onRefresh();
                    updateShow();
                }
            });
        }
        mBinding.likeList.setAdapter(likeAdapter);
        if (likeId !=null) {
            LikeBean current = null;
            for (LikeBean bean : list) {
                if (likeId.equals(bean.getId())) {
                    current = bean;
                    break;
                }
            }
            if (current==null) {
                likeId = null;
                likeName = getString(R.string.like);
                setLikeStatus(likeName);
            }
            mBinding.likeView.setData(current);
            onRefresh();
            updateShow();
        }
        likeAdapter.setNewInstance(list);
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id because the same listener serves the title bar, backdrop,
        // buttons and the expand arrow.
        int id = v.getId();
        if (id == R.id.hall_title_bar || id == R.id.view_bg) {
            closeSort();
        } else if (id == R.id.tv_like) {
            UmengUtil.clickEvent(15);
            closeSort();
            mBinding.drawerLayout.openDrawer(Gravity.RIGHT);
        } else if (id == R.id.btn_add_like) {
            UmengUtil.clickEvent(22);
            toEditLike(-1);
        } else if (id == R.id.bar_sort) {
            UmengUtil.clickEvent(16);
            mBinding.etSearch.clearFocus();
            // The sort bar opens the panel and backdrop, or closes them if the panel is already
            // visible.
            if (mBinding.likeContainer.getVisibility() == View.VISIBLE) {
                closeSort();
            } else {
                mBinding.barSort.setSelected(true);
                mBinding.viewBg.setVisibility(View.VISIBLE);
                mBinding.likeContainer.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.btn_reset) {
            mBinding.likeView.reset();
        } else if (id == R.id.btn_sort) {
            UmengUtil.clickEvent(26);
            // Applying the panel drops any chosen preference, since the conditions now come from
            // the panel; a null panel query is ignored.
            if (mBinding.likeView.getSortData()==null) return;
            likeId = null;
            likeName = getString(R.string.like);
            setLikeStatus(likeName);
            closeSort();
            onRefresh();
            updateShow();
        } else if (id == R.id.tv_clear) {
            // Clearing empties the panel, reloads the list and updates the label strip;
            // expandSelect is forced true so toggleSort leaves it collapsed with the arrow at 0.
            likeId = null;
            likeName = getString(R.string.like);
            setLikeStatus(likeName);
            mBinding.likeView.setData(null);
            onRefresh();
            updateShow();
            expandSelect = true;
            toggleSort();
        }  else if (id == R.id.ivExpand) {
            toggleSort();
        }
    }

    @Override
    public void onSubmitSuccess(String url, String data) {
        super.onSubmitSuccess(url, data);
        // A priority update reloads the preferences; the check reply counts as granted only when
        // the body is exactly "1".
        if ("https://api.trade.example/api/platform/demand/search/condition/updatePriority".equals(url)) {
            refreshPreference();
        } else if (url.startsWith("https://api.bill-platform.example/api/platform/operation/commercialBillWhiteList/accessCorpCheck/")) {
            boolean auth = "1".equals(data);
            setBsStatus(auth);
        }
    }

    private void setBsStatus(boolean auth) {
        // Writes the stored flag and refreshes the panel only when the value changes.
        if ( MMKVUtil.getBsAuth()!=auth) {
            MMKVUtil.setBsAuth(auth);
            mBinding.likeView.updateBs();
        }
    }

    /**
     * Gaining focus shows the red outline and the clear icon if there is text. Losing focus hides
     * the icon, goes gray when empty, pushes the keyword into the panel, drops the chosen
     * preference, closes the panel and refreshes, and onRefresh writes the keyword back into the
     * box.
     */
    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                UmengUtil.clickEvent(99);
                mBinding.etSearch.setBackgroundResource(R.drawable.bg_white_stroke_red_180);
                if (mBinding.etSearch.getText().toString().length()>0) {
                    mBinding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivClear.setVisibility(View.GONE);
                }
            } else {
                mBinding.ivClear.setVisibility(View.GONE);

                String keyword = mBinding.etSearch.getText().toString();
                if (keyword.length() == 0) {
                    mBinding.etSearch.setBackgroundResource(R.drawable.bg_gray_f5_180);
                }
                mBinding.likeView.updateKeyword(keyword);
                likeId = null;
                likeName = getString(R.string.like);
                setLikeStatus(likeName);
                closeSort();
                onRefresh();
                updateShow();
            }
        }
    };

    private void setLikeStatus(String title) {
        mBinding.tvLike.setText(title);
        Drawable drawable;
        // The plain label gets the unselected style, and the drawer rows are rebound so no row
        // stays bold.
        if (getString(R.string.like).equals(title)) {
            mBinding.tvLike.setBackgroundResource(R.drawable.bg_like_u);
            mBinding.tvLike.setTextColor(ContextCompat.getColor(mContext, R.color.primary_red));
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_like_u);
            if (likeAdapter!=null) likeAdapter.notifyDataSetChanged();
        } else {
            mBinding.tvLike.setBackgroundResource(R.drawable.bg_like_s);
            mBinding.tvLike.setTextColor(Color.WHITE);
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_like_s);
        }
        if (drawable!=null) {
            // Bounds are set because setCompoundDrawables draws with the drawable's own bounds.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            mBinding.tvLike.setCompoundDrawables(drawable, null,null,null);
        }
    }

    @Override
    public void onList(String url, List<HallListEntity> body) {
        // Only the shared-order list reply is handled. A non-empty result offers to open
        // ShareHallActivity with the stored id, an empty one shows a message that can only be
        // closed, and in both cases the id is then removed so the prompt shows once.
        if ("https://api.trade.example/order/noauth/api/v1/noauthAccess/shareOrderList".equals(url)){
            String shareId = MMKVUtil.getString("TEMP_SHARE_ID");
            if (shareId==null) return;
            DialogUtils dialogUtils = new DialogUtils();
            if (body!=null&&body.size()>0) {
                dialogUtils.confirmDialog(mContext, "提示", "立即查看好友分享的票据", new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", shareId);
                        goActivity(ShareHallActivity.class, bundle);
                        dialogUtils.closeDialog();
                    }
                });
                ((TextView)dialogUtils.getView().findViewById(R.id.btn_confirm)).setText("立即查看");
            } else {
                String message = "好友分享的票都被接单了,\n大厅也有很多优质票源哦!";
                dialogUtils.noCancelDialog(mContext, "提示", message, new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        dialogUtils.closeDialog();
                    }
                });
                ((TextView)dialogUtils.getView().findViewById(R.id.btn_confirm)).setText("立即查看大厅票源");
            }
            MMKVUtil.remove("TEMP_SHARE_ID");
        }
    }

    @Override
    public void onBsCheckError(int errorCode) {
    }

}
