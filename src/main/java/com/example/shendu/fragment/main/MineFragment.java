/*
 * Runs the user's "mine" tab: two horizontal order-status strips (seller and buyer), a grid of
 * navigation buttons, a banner ad, an unread-message badge, a bargaining counter and two
 * payment-channel balances. createPresenter attaches three presenters to this fragment, and their
 * results return through the view callbacks onBadge, onBanner, onBalance, onUnread,
 * onBargainingCount and onLevel. refreshData fires the requests. It is called from onResume,
 * onHiddenChanged and pull-to-refresh, and push events trigger narrower requests; all of these are
 * gated on isLogin. The item order that onViewCreate gives each strip is relied on by position in
 * onBadge, so the two must change together.
 */
package com.example.shendu.fragment.main;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.shendu.R;
import com.example.shendu.activity.BankListActivity;
import com.example.shendu.activity.ElcActivity;
import com.example.shendu.activity.IncomePayActivity;
import com.example.shendu.activity.MessageActivity;
import com.example.shendu.activity.MyDataActivity;
import com.example.shendu.activity.TimingActivity;
import com.example.shendu.activity.margin.MarginActivity;
import com.example.shendu.activity.order.BargainingActivity;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.activity.setting.FollowWxActivity;
import com.example.shendu.activity.setting.ScanActivity;
import com.example.shendu.activity.setting.SettingActivity;
import com.example.shendu.activity.user.BreakListActivity;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.adapter.MineOrderAdapter;
import com.example.shendu.base.BaseFragment;
import com.example.shendu.bean.BargainingCountBean;
import com.example.shendu.bean.ElcBankBean;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.HomeBannerBean;
import com.example.shendu.bean.LevelBean;
import com.example.shendu.bean.MineOrderBean;
import com.example.shendu.bean.OrderBadgeBean;
import com.example.shendu.bean.PayTypeEnum;
import com.example.shendu.contract.BannerContract;
import com.example.shendu.contract.ElcContract;
import com.example.shendu.contract.MineContract;
import com.example.shendu.databinding.FragmentMineBinding;
import com.example.shendu.presenter.BannerPresenter;
import com.example.shendu.presenter.ElcPresenter;
import com.example.shendu.presenter.LoginPresenter;
import com.example.shendu.presenter.MinePresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.util.glide.ImageLoaderUtil;
import com.example.shendu.widget.recycler.HorizontalDecoration;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;

import java.util.List;

public class MineFragment extends BaseFragment<MineContract.View, MinePresenter<MineContract.View>, FragmentMineBinding>
        implements MineContract.View, BannerContract.View, View.OnClickListener, OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, ElcContract.BalanceView {

    /**
     * Seller strip; its ten items are added in onViewCreate, and onBadge writes counts into
     * positions 0 to 6 by index.
     */
    private final MineOrderAdapter sellerAdapter = new MineOrderAdapter();
    /**
     * Buyer strip; seven items, of which onBadge updates positions 0 to 4.
     */
    private final MineOrderAdapter buyerAdapter = new MineOrderAdapter();
    private final BannerPresenter bannerPresenter = new BannerPresenter();
    /**
     * Created in createPresenter rather than at declaration, so it is null until the base class
     * has asked for the main presenter.
     */
    private ElcPresenter<ElcContract.BalanceView> elcPresenter;
    /**
     * Last result of onBargainingCount; null until the first response, and read on the bargaining
     * button click to pick the starting side.
     */
    private BargainingCountBean bargainingCountBean;

    @Override
    protected FragmentMineBinding getLayoutView() {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MinePresenter<MineContract.View> createPresenter() {
        // Attaches the secondary presenters to this fragment before the main presenter is
        // returned, so their callbacks land here alongside the main one.
        bannerPresenter.attachView(this);
        elcPresenter = new ElcPresenter<>();
        elcPresenter.attachView(this);
        return new MinePresenter<>();
    }

    @Override
    protected void onViewCreate() {
        mBinding.refreshLayout.setOnRefreshListener(this);
        // Each RecyclerView gets its own LinearLayoutManager because a layout manager can be
        // attached to only one list.
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvSeller.setLayoutManager(llm);
        mBinding.rvSeller.addItemDecoration(new HorizontalDecoration(4, true));
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvBuyer.setLayoutManager(manager1);
        mBinding.rvBuyer.addItemDecoration(new HorizontalDecoration(4, true));
        mBinding.rvSeller.setAdapter(sellerAdapter);
        mBinding.rvBuyer.setAdapter(buyerAdapter);
        mBinding.btnMsg.setOnClickListener(this);
        mBinding.btnSetting.setOnClickListener(this);
        mBinding.mineAd.setOnClickListener(this);
        mBinding.mineMobile.setOnClickListener(this);
        mBinding.btnMyData.setOnClickListener(this);
        mBinding.btnBreak.setOnClickListener(this);
        mBinding.btnBargaining.setOnClickListener(this);
        mBinding.btnElc.setOnClickListener(this);
        mBinding.btnBank.setOnClickListener(this);
        mBinding.btnMargin.setOnClickListener(this);
        mBinding.btnSeller.setOnClickListener(this);
        mBinding.btnTiming.setOnClickListener(this);
        mBinding.btnBuyer.setOnClickListener(this);
        mBinding.btnIncomePay.setOnClickListener(this);
        mBinding.mineWx.setOnClickListener(this);
        mBinding.btnScan.setOnClickListener(this);
        mBinding.btnBuyerSetting.setOnClickListener(this);
        sellerAdapter.setOnItemClickListener(this);
        buyerAdapter.setOnItemClickListener(this);
        // Both strips start scrolled to their start, so the left page dot begins selected.
        mBinding.dotSellerLeft.setSelected(true);
        mBinding.dotBuyerLeft.setSelected(true);
        mBinding.rvSeller.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Seller dots switch when the last fully visible position passes half the item
                // count: with 10 items, 10 / 2 = 5, so the right dot lights once position 6 or
                // later is fully shown.
                boolean isRightDisplay = llm.findLastCompletelyVisibleItemPosition() > sellerAdapter.getItemCount() / 2;
                mBinding.dotSellerLeft.setSelected(!isRightDisplay);
                mBinding.dotSellerRight.setSelected(isRightDisplay);
            }
        });
        mBinding.rvBuyer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Buyer dots use the scroll offset instead, so any scroll away from the start
                // lights the right dot.
                boolean isRightDisplay = recyclerView.computeHorizontalScrollOffset() > 0;
                mBinding.dotBuyerLeft.setSelected(!isRightDisplay);
                mBinding.dotBuyerRight.setSelected(isRightDisplay);
            }
        });
        // The third argument is the order type that onItemClick passes to MyOrderActivity as the
        // tab position; note the seller list puts type 8 after 10 and has no 7.
        sellerAdapter.addData(new MineOrderBean("待审核", R.mipmap.ic_mine_wait_check, 0));
        sellerAdapter.addData(new MineOrderBean("待接单", R.mipmap.ic_mine_wait_pick, 1));
        sellerAdapter.addData(new MineOrderBean("待确认", R.mipmap.ic_mine_wait_confirm, 2));
        sellerAdapter.addData(new MineOrderBean("待支付", R.mipmap.ic_mine_wait_pay, 3));
        sellerAdapter.addData(new MineOrderBean("待背书", R.mipmap.ic_mine_wait_back, 4));
        sellerAdapter.addData(new MineOrderBean("待签收", R.mipmap.ic_mine_wait_sign, 5));
        sellerAdapter.addData(new MineOrderBean("校验中", R.mipmap.ic_mine_seller_checking, 6));
        sellerAdapter.addData(new MineOrderBean("订单完成", R.mipmap.ic_mine_seller_done, 9));
        sellerAdapter.addData(new MineOrderBean("订单失败", R.mipmap.ic_mine_seller_fail, 10));
        sellerAdapter.addData(new MineOrderBean("订单下架", R.mipmap.ic_mine_seller_down, 8));
        // The buyer strip starts at the confirm stage, so its indices are shifted relative to the
        // seller strip and onBadge maps them separately.
        buyerAdapter.addData(new MineOrderBean("待确认", R.mipmap.ic_mine_buyer_confirm, 2));
        buyerAdapter.addData(new MineOrderBean("待支付", R.mipmap.ic_mine_buyer_pay, 3));
        buyerAdapter.addData(new MineOrderBean("待背书", R.mipmap.ic_mine_buyer_back, 4));
        buyerAdapter.addData(new MineOrderBean("待签收", R.mipmap.ic_mine_buyer_check, 5));
        buyerAdapter.addData(new MineOrderBean("校验中", R.mipmap.ic_mine_buyer_checking, 6));
        buyerAdapter.addData(new MineOrderBean("订单完成", R.mipmap.ic_mine_buyer_done, 9));
        buyerAdapter.addData(new MineOrderBean("订单失败", R.mipmap.ic_mine_buyer_fail, 10));
        // The bargaining entry is removed entirely when CViewUtil.isDynamicHide() reports true.
        if (CViewUtil.isDynamicHide()) {
            mBinding.viewBargaining.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Push events are ignored while logged out or while the tab is hidden; onHiddenChanged
        // runs a full refresh when the tab is shown again.
        if (isLogin() && !isHidden()) {
            if ("RECEIVE_MOB_PUSH".equals(eventCenter.getEventMsg())) {
                mPresenter.getUnread();
                mPresenter.getOrderCount();
            } else if ("RECEIVE_MOB_PUSH_BARGAINING".equals(eventCenter.getEventMsg())) {
                mPresenter.bargainingCount();
            }
        }
    }

    @Override
    public void onRefresh() {
        if (isLogin()) {
            LoginPresenter.updateCorpInfo();
            refreshData();
            initData();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // initData, after the base class's work, only requests the banner ad, so the banner is
        // loaded on first setup and on pull-to-refresh but not on resume.
        bannerPresenter.getMineAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLogin() && !isHidden()) {
            refreshData();
        }
    }

    private void refreshData() {
        mPresenter.getOrderCount();
        // The two channels are queried separately; each reply comes back through onBalance, which
        // routes it by its payment channel. The enum type strings are parsed to int because
        // queryBalance takes an int.
        elcPresenter.queryBalance(Integer.parseInt(PayTypeEnum.zfyl.type));
        elcPresenter.queryBalance(Integer.parseInt(PayTypeEnum.zfzb.type));
        mPresenter.getUnread();
        mPresenter.bargainingCount();
    }

    @Override
    public void onUnread(int unread) {
        // The badge shows only the presence of unread messages, never the count; zero or a
        // negative value hides it.
        if (unread>0) {
            mBinding.msgBadge.setVisibility(View.VISIBLE);
        } else {
            mBinding.msgBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Mobile and company name are re-read from MMKV on every hide/show change, with "未认证用户"
        // shown when no CORP_NAME is stored.
        mBinding.mineMobile.setText(MMKVUtil.getUserMobile());
        mBinding.mineName.setText(MMKVUtil.getString("CORP_NAME", "未认证用户"));
        if (!hidden) {
            if (isLogin()) {
                refreshData();
                // Company info is reloaded here only for users who are not yet a company, whereas
                // onRefresh always reloads it.
                if (!isCorp()) {
                    LoginPresenter.updateCorpInfo();
                }
            }
            // Status bar styling is reapplied each time this tab becomes visible.
            UltimateBarX.with(this).fitWindow(true).colorRes(R.color.normal_background).light(true).applyStatusBar();
        }
    }

    @Override
    public void onBadge(OrderBadgeBean bean, String orderType) {
        mBinding.refreshLayout.setRefreshing(false);
        if ("seller".equals(orderType)) {
            List<MineOrderBean> data = sellerAdapter.getData();
            data.get(0).setNum(bean.getPend());
            data.get(1).setNum(bean.getSell());
            data.get(2).setNum(bean.getConfirm());
            data.get(3).setNum(bean.getPayment());
            data.get(4).setNum(bean.getEndorse());
            data.get(5).setNum(bean.getSign());
            data.get(6).setNum(bean.getCheck());
            sellerAdapter.notifyDataSetChanged();
        } else if ("buyer".equals(orderType)) {
            List<MineOrderBean> data = buyerAdapter.getData();
            data.get(0).setNum(bean.getConfirm());
            data.get(1).setNum(bean.getPayment());
            data.get(2).setNum(bean.getEndorse());
            data.get(3).setNum(bean.getSign());
            data.get(4).setNum(bean.getCheck());
            buyerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBanner(String position, List<HomeBannerBean> banners, String orderType) {
        // Only the first banner is used; its link is stored in the view's tag for onClick to read.
        if (banners.size()>0) {
            mBinding.mineAd.setVisibility(View.VISIBLE);
            HomeBannerBean bean = banners.get(0);
            mBinding.mineAd.setTag(bean.getHref());
            ImageLoaderUtil.loadUrl(mContext, bean.getImageUrl(), mBinding.mineAd);
        }else {
            mBinding.mineAd.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Message, settings, ad, mobile, WeChat and scan clicks are handled without the company
        // check; every other button goes through CViewUtil.judgeCorp first.
        if (id == R.id.btn_msg) {
            UmengUtil.clickEvent(30);
            goActivity(MessageActivity.class);
        } else if (id == R.id.btn_setting) {
            UmengUtil.clickEvent(98, "我的");
            goActivity(SettingActivity.class);
        } else if (id == R.id.btnBuyerSetting) {
            UmengUtil.clickEvent(98, "接单设置");
            goActivity(SettingActivity.class);
        } else if (id == R.id.mine_ad) {
            UmengUtil.clickEvent(32);
            // Without a stored link nothing opens, and a link that CViewUtil.isImage accepts is
            // also not opened in the web view.
            if (mBinding.mineAd.getTag() != null) {
                String url = mBinding.mineAd.getTag().toString();
                if (CViewUtil.isImage(url)) {
                    return;
                }
                WebViewActivity.loadUrl(url, "", this);
            }
        } else if (id == R.id.mine_mobile) {
            UmengUtil.clickEvent(64);
        } else if (id == R.id.mineWx) {
            UmengUtil.clickEvent(91, "我的页面-微信消息提醒");
            //企业认证后
            if (CViewUtil.judgeCorp(mContext)) {
                goActivity(FollowWxActivity.class);
            }
        } else if (id == R.id.btnScan) {
            goActivity(ScanActivity.class);
        } else if (CViewUtil.judgeCorp(mContext)) {
            //企业认证后
            if (id == R.id.btnBreak) {
                UmengUtil.clickEvent(76);
                goActivity(BreakListActivity.class);
            } else if (id == R.id.btnBargaining) {
                UmengUtil.clickEvent(77);
                Bundle bundle = new Bundle();
                // "from" is false only when the seller count is 0 and the buyer count is positive:
                // seller 0, buyer 3 gives false; seller 0, buyer 0 gives true; seller 2 gives
                // true; no count yet gives true.
                bundle.putBoolean("from", bargainingCountBean != null ?
                        (bargainingCountBean.getSeller() != 0 || bargainingCountBean.getBuyer() <= 0) :
                        true);
                goActivity(BargainingActivity.class,bundle);
            } else if (id == R.id.btn_elc) {
                goActivity(ElcActivity.class);
            } else if (id == R.id.btn_bank) {
                goActivity(BankListActivity.class);
            } else if (id == R.id.btn_margin) {
                UmengUtil.clickEvent(69);
                goActivity(MarginActivity.class);
            } else if (id == R.id.btn_seller) {
                UmengUtil.clickEvent(33);
                // Tab position -1 is passed when the whole order list is opened from the header
                // buttons rather than from a status item.
                goOrder(-1, true);
            } else if (id == R.id.btn_buyer) {
                UmengUtil.clickEvent(34);
                goOrder(-1, false);
            } else if (id == R.id.btnTiming) {
                UmengUtil.clickEvent(49, "我的");
                goActivity(TimingActivity.class);
            } else if (id == R.id.btnIncomePay) {
                goActivity(IncomePayActivity.class);
            } else if (id == R.id.btnMyData) {
                UmengUtil.clickEvent(104);
                goActivity(MyDataActivity.class);
            }
        }
    }

    private void goOrder(int tabPosition, boolean isSell) {
        MyOrderActivity.goOrder(this, tabPosition, isSell);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        //企业认证后
        if (!CViewUtil.judgeCorp(mContext)) {
            return;
        }
        // The item's order type becomes the tab position, and comparing the adapter instance
        // against sellerAdapter chooses between the seller and buyer order lists.
        MineOrderBean item = (MineOrderBean) adapter.getItem(position);
        goOrder(item.getType(), adapter == sellerAdapter);
    }

    @Override
    public void onLevel(LevelBean levelBean) {
        // A return of -1 from getLevelIc means there is no icon for the level, so any drawable
        // beside the mobile number is cleared.
        int levelIcon = CViewUtil.getLevelIc(levelBean.getLevel());
        if (levelIcon == -1) {
            mBinding.mineMobile.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable levelDrawable = ContextCompat.getDrawable(mContext, levelIcon);
            if (levelDrawable != null) {
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set to its minimum size first.
                levelDrawable.setBounds(0, 0, levelDrawable.getMinimumWidth(), levelDrawable.getMinimumHeight());
                mBinding.mineMobile.setCompoundDrawables(null, null, levelDrawable, null);
            }
        }
    }

    @Override
    public void onNetError(String tag, int code, String message, String orderType) {
        // Any failed request ends the pull-to-refresh spinner, so one failing call out of several
        // still stops it.
        super.onNetError(tag, code, message, orderType);
        mBinding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onBargainingCount(BargainingCountBean bean) {
        bargainingCountBean=bean;
        // The total count is capped for display: 42 shows as "42", 120 as "99+", and 0 hides the
        // counter.
        int size = bean.getAll();
        if (size == 0) {
            mBinding.tvBargainingCount.setVisibility(View.GONE);
        } else {
            mBinding.tvBargainingCount.setVisibility(View.VISIBLE);
            String text = size > 99 ? "99+" : String.valueOf(size);
            mBinding.tvBargainingCount.setText(text);
        }
    }

    @Override
    public void onBalance(String type, ElcBankBean bean) {
        // The spinner is stopped before the null check, so even an empty balance result ends the
        // refresh.
        mBinding.refreshLayout.setRefreshing(false);
        if (bean == null) {
            return;
        }
        // The zfzb channel fills incomeZfbx and every other channel fills incomeZfyl; the bean is
        // also kept in the view's tag.
        if (PayTypeEnum.zfzb.type.equals(bean.getPaymentChannel())) {
            mBinding.incomeZfbx.setAmt(bean);
            mBinding.incomeZfbx.setTag(bean);
        } else {
            mBinding.incomeZfyl.setAmt(bean);
            mBinding.incomeZfyl.setTag(bean);
        }
    }

    @Override
    protected boolean collectPage() {
        return true;
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }
}
