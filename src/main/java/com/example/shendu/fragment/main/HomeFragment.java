/*
 * Home screen fragment that builds the banner carousel, a single ad image, the latest
 * announcement, platform trading figures and a two-page price section, and routes taps to other
 * screens. HomePresenter is the base presenter. Three more presenters are attached in
 * createPresenter and send their requests from initData, and their results come back through
 * onNotice, onBanner and onDetail, which fill the bound views. The app bar offset stored in offSet
 * and the banner's scroll state together decide whether pull-to-refresh is enabled.
 * Pull-to-refresh calls initData again, and the notice callback, the banner callback and network
 * errors stop the refresh indicator.
 */
package com.example.shendu.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.example.shendu.R;
import com.example.shendu.activity.CalculatorActivity;
import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.activity.NewsPaperActivity;
import com.example.shendu.activity.ask.AskActivity;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.activity.webview.YearReportActivity;
import com.example.shendu.adapter.TabAdapter;
import com.example.shendu.base.BaseFragment;
import com.example.shendu.bean.DateStyle;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.HomeBannerBean;
import com.example.shendu.bean.NoticeBean;
import com.example.shendu.bean.RealTimeBean;
import com.example.shendu.bean.YearReportPeriodBean;
import com.example.shendu.contract.BannerContract;
import com.example.shendu.contract.DetailContract;
import com.example.shendu.contract.HomeContract;
import com.example.shendu.contract.NoticeContract;
import com.example.shendu.databinding.FragmentHomeBinding;
import com.example.shendu.presenter.BannerPresenter;
import com.example.shendu.presenter.DetailPresenter;
import com.example.shendu.presenter.HomePresenter;
import com.example.shendu.presenter.NoticePresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.util.glide.ImageLoaderUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.indicator.DrawableIndicator;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 *
 */
public class HomeFragment extends BaseFragment<HomeContract.View, HomePresenter, FragmentHomeBinding>
        implements HomeContract.View, NoticeContract.View, BannerContract.View, View.OnClickListener
        , DetailContract.View<Object>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Host activity, cast in onViewCreate; onClick uses it to switch to the notice list, hall and
     * publish screens.
     */
    private MainActivity activity;
    /**
     * Page fragment taken from the pager adapter; onNotice forwards articles to it and closePop
     * closes its popup, and both skip the call while it is null.
     */
    private HomeBottomFragment1 bottomFragment1;
    /**
     * Last vertical offset of the app bar: 0 when fully expanded and negative as it collapses; the
     * banner page callback reads it so that it does not re-enable refresh while the bar is
     * collapsed.
     */
    private int offSet;

    /**
     * Extra presenters created with the fragment; createPresenter attaches them to this view so
     * their results reach onNotice, onBanner and onDetail.
     */
    private NoticePresenter noticePresenter = new NoticePresenter();
    private BannerPresenter bannerPresenter = new BannerPresenter();
    private DetailPresenter<Object> detailPresenter = new DetailPresenter<>();

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected boolean collectPage() {
        return true;
    }

    @Override
    protected FragmentHomeBinding getLayoutView() {
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected HomePresenter createPresenter() {
        // All three extra presenters are attached to this fragment before the main presenter is
        // handed back, so all four report to the same view.
        noticePresenter.attachView(this);
        bannerPresenter.attachView(this);
        detailPresenter.attachView(this);
        return new HomePresenter();
    }

    @Override
    protected void onViewCreate() {
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
        activity = (MainActivity) getActivity();

        // Sets the nav container from the stored corporate state; onEventComing runs it again on
        // login events.
        judgeCorpShow();

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mBinding.tvNoticeMore.setOnClickListener(this);
        mBinding.tvHall.setOnClickListener(this);
        mBinding.tvPublish.setOnClickListener(this);
        mBinding.tvAsk.setOnClickListener(this);
        mBinding.tvCalculator.setOnClickListener(this);
        mBinding.tvBsAsk.setOnClickListener(this);

        //设置生命周期监听
        mBinding.banner.addBannerLifecycleObserver(this);
        //添加广告监听
        mBinding.ivAd.setOnClickListener(this);
        mBinding.btnNewsPaper.setOnClickListener(this);

        // The indicator draws each dot with one of two mipmap drawables, normal or selected.
        DrawableIndicator indicator = new DrawableIndicator(mContext, R.mipmap.banner_indicator_normal
                , R.mipmap.banner_indicator_selected);
        mBinding.banner.setIndicator(indicator);
        mBinding.refreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh is allowed only while the app bar is fully expanded: an offset of 0
        // enables it, and any collapse, say -120, disables it.
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                offSet = verticalOffset;
                if (verticalOffset >= 0) {
                    mBinding.refreshLayout.setEnabled(true);
                } else {
                    mBinding.refreshLayout.setEnabled(false);
                }
            }
        });

        initBottomTab();

        initData();
        // Lite home mode hides the tab strip, the divider and the publish entry, and sets the
        // pager's top margin to 0.
        if(CViewUtil.isHomeLite()){
            mBinding.tabLayout.setVisibility(View.GONE);
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mBinding.viewPager.getLayoutParams();
            layoutParams.topMargin = 0;
            mBinding.divider4.setVisibility(View.GONE);
            mBinding.tvPublish.setVisibility(View.GONE);
        }
        // Requested only here. onDetail shows the report button when the current time lies inside
        // the returned period.
        detailPresenter.yearReportPeriod();
    }

    @Override
    protected void onEventComing(EventCenter center) {
        super.onEventComing(center);
        // Both login events re-check the corporate state, so the nav container follows login
        // changes without rebuilding the view.
        switch (center.getEventMsg()){
            case "login_success":
            case "to_login":
                judgeCorpShow();
                break;
        }
    }

    private void judgeCorpShow() {
        // The nav container is visible when MMKVUtil reports a corporate or invalid state, and
        // hidden otherwise.
        if(MMKVUtil.isCorpOrInvalid()){
            mBinding.navContainer.setVisibility(View.VISIBLE);
        }else{
            mBinding.navContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The status bar is set to transparent with light mode off when the view is created;
        // onHiddenChanged applies it again each time the fragment is shown.
        initStatusBar();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Banner autoplay stops while the fragment is hidden; when the fragment is shown again,
        // autoplay restarts and the status bar style is applied again.
        if (hidden) {
            mBinding.banner.stop();
        } else {
            initStatusBar();
            mBinding.banner.start();
        }
    }

    private void initStatusBar() {
        UltimateBarX.with(this)
                .transparent()
                .light(false)
                .applyStatusBar();
    }

    @Override
    protected void initData() {
        super.initData();
        // Sends five separate requests: banner and home ad through bannerPresenter, notice and
        // articles through noticePresenter, and platform figures through detailPresenter. It runs
        // on view creation and on every refresh.
        bannerPresenter.getBanner();
        bannerPresenter.getHomeAd();
        noticePresenter.getNotice();
        noticePresenter.getHomeArticle();
        detailPresenter.getRealTimeData();
    }

    public void closePop() {
        // Lets the host close the popup in the first bottom page; it does nothing until
        // initBottomTab has set bottomFragment1.
        if (bottomFragment1 != null) {
            bottomFragment1.closePopup();
        }
    }

    private void initBottomTab() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new HomeBottomFragment1());
        fragmentList.add(new HomeBottomFragment2());
        TabAdapter adapter = new TabAdapter(this, fragmentList);
        mBinding.viewPager.setAdapter(adapter);
        // The reference comes from the adapter, not from the instance added to the list above.
        bottomFragment1 = adapter.getBottom1();

        // Swiping between pages is turned off, so the page changes only through tab selection
        // below.
        mBinding.viewPager.setUserInputEnabled(false);
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("银票实时价格"));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("商票近期价格"));

        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position picks the analytics event number (position 1 logs 5, position 2
                // logs 6, any other logs 4) and then selects the pager page with the same index.
                switch (tab.getPosition()){
                    case 1:
                        UmengUtil.clickEvent(5);
                        break;
                    case 2:
                        UmengUtil.clickEvent(6);
                        break;
                    default:
                        UmengUtil.clickEvent(4);
                        break;
                }

                mBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onNotice(String noticeType, List<NoticeBean> list) {
        // The indicator stops for either notice type, even when the list is empty.
        mBinding.refreshLayout.setRefreshing(false);
        // Type "1" is the announcement. Only the first entry is shown, and a null or empty list
        // leaves the previous text and click handler in place.
        if (String.valueOf(1).equals(noticeType)) {// 公告
            if(list == null || list.size() == 0){
                return;
            }
            NoticeBean noticeBean = list.get(0);
            mBinding.tvNotice.setText(noticeBean.getTitle());
            // The listener captures this entry; a later announcement response replaces it with a
            // new listener.
            mBinding.tvNotice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //"点击[公告]"
                    UmengUtil.clickEvent(9,"首页");
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "公告详情");
                    bundle.putString("id", noticeBean.getId());
                    bundle.putInt("type", 2);
                    goActivity(WebViewActivity.class, bundle);
                }
            });

        } else if (String.valueOf(2).equals(noticeType)) {// 文章
            // Type "2" carries articles, which are passed as they are to the first bottom page.
            if(bottomFragment1 != null){
                bottomFragment1.onArticle(list);
            }
        }
    }

    @Override
    public void onBanner(String url, List<HomeBannerBean> bannerBeanList, String adType) {
        // adType tells the carousel ("banner") apart from the single image ad ("homeAd").
        if ("banner".equals(adType)) {
            mBinding.banner.setData(bannerBeanList);
            // 注册一个监听回调
            mBinding.banner.getViewPager2().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    if (offSet < 0) {
                        return;
                    }
                    mBinding.refreshLayout.setEnabled(state == 0);
                }
            });
            mBinding.refreshLayout.setRefreshing(false);
        } else if ("homeAd".equals(adType)) {
            // A list whose first entry has an image URL shows the ad and stores its link in the
            // view tag for onClick. A first entry without an image leaves the visibility as it
            // was, and an empty list hides the ad.
            if (bannerBeanList.size() > 0) {
                HomeBannerBean bannerBean = bannerBeanList.get(0);
                if (!TextUtils.isEmpty(bannerBean.getImageUrl())) {
                    mBinding.ivAd.setVisibility(View.VISIBLE);
                    mBinding.ivAd.setTag(bannerBean.getHref());
                    ImageLoaderUtil.loadUrl(mContext, bannerBean.getImageUrl(), mBinding.ivAd);
                }
            } else {
                mBinding.ivAd.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id; most branches log an analytics event before
        // navigating.
        if (v.getId() == R.id.tv_notice_more) {
            activity.toNoticeList();
        } else if (v.getId() == R.id.tvHall) {
            // 服务大厅
            if (activity != null) {
                //"点击[服务大厅]"
                UmengUtil.clickEvent(14,"首页-服务大厅");
                activity.toHall();
            }
        }else if (v.getId() == R.id.tv_publish) {
            //"点击[发布票据]"
            UmengUtil.clickEvent(10,"首页-发布票据");
            // 发布
            if (activity != null) {
                activity.toPublish();
            }
        } else if (v.getId() == R.id.tv_ask) {
            //"点击[我要问]"
            UmengUtil.clickEvent(7);
            // A user who is not logged in goes to login. A logged-in user who fails the corporate
            // check gets no navigation from here. Only a user who passes both reaches the ask
            // screen.
            if(!isLogin()){
                goActivity(LoginActivity.class);
            }else if(!CViewUtil.judgeCorp(mContext)){
            }else{
                goActivity(AskActivity.class);
            }

        } else if (v.getId() == R.id.tvBsAsk) {
            // This entry opens the ask screen with type 1 and no login check.
            UmengUtil.clickEvent(107);
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            goActivity(AskActivity.class, bundle);
        } else if (v.getId() == R.id.tv_calculator) {
            //"点击[计算器]"
            UmengUtil.clickEvent(8);
            goActivity(CalculatorActivity.class);
        } else if (v.getId() == R.id.iv_ad) {
            // The tag set in onBanner holds the ad link. An empty link, or one that CViewUtil
            // treats as an image, opens nothing; any other link opens in the web view. Without a
            // tag, the event is logged with no URL.
            if(mBinding.ivAd.getTag() != null){
                String adUrl = mBinding.ivAd.getTag().toString();
                UmengUtil.clickEvent(3,adUrl);
                // 图片地址不跳转，其余按链接打开
                if (TextUtils.isEmpty(adUrl)) {
                } else if (CViewUtil.isImage(adUrl)) {
                } else {
                    WebViewActivity.loadUrl(adUrl, "", this);
                }
            }else{
                UmengUtil.clickEvent(3);
            }
        } else if (v.getId() == R.id.btnNewsPaper){
            UmengUtil.clickEvent(2,"首页");
            goActivity(NewsPaperActivity.class);
        }
    }

    @Override
    public void onDetail(String tag, Object object) {
        // tag is the request endpoint, so each branch matches one response; the platform-data
        // branch also needs a non-null result before it casts.
        if ("https://api.platform.example/data/noauth/api/v1/home-data/platform/data".equals(tag) && object != null) {
            RealTimeBean data = (RealTimeBean) object;
            mBinding.tvIngAmt.setText(data.getTradingOrder().getTradingAmt());
            mBinding.tvIngCount.setText(data.getTradingOrder().getTradingCount());
            mBinding.tvWaitAmt.setText(data.getWaitTakeOrder().getWaitOrderAmt());
            mBinding.tvWaitCount.setText(data.getWaitTakeOrder().getWaitOrderCount());
        }
        // The period branch shows the report button only when both dates are present and now lies
        // strictly between them. For a period from 10:00:00 to 18:00:00, it shows at 12:00 but not
        // at exactly 18:00:00. This method never hides the button.
        if("https://api.platform.example/api/platform/common/annual/period".equals(tag)){
            YearReportPeriodBean bean = (YearReportPeriodBean) object;
            if(!TextUtils.isEmpty(bean.getStartDate())&&!TextUtils.isEmpty(bean.getEndDate())){
                long start = DateUtil.stringToDate(bean.getStartDate(), DateStyle.YYYY_MM_DD_HH_MM_SS).getTime();
                long end = DateUtil.stringToDate(bean.getEndDate(),DateStyle.YYYY_MM_DD_HH_MM_SS).getTime();
                long now = System.currentTimeMillis();
                if(now>start&&now<end){
                    mBinding.btnYearReport.setVisibility(View.VISIBLE);
                    mBinding.btnYearReport.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Login is checked at click time, so a user who logs in later can
                            // reach the report without reloading.
                            if(!isLogin()){
                                goActivity(LoginActivity.class);
                                return;
                            }
                            goActivity(YearReportActivity.class);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Refresh reloads banner, ad, notice, articles and platform figures. The annual period is not requested
        // again.
        initData();
    }

    @Override
    public void onNetError(String type, int code, String msg, String responseBean) {
        super.onNetError(type, code, msg, responseBean);
        // Any failed request stops the refresh indicator, because the success callbacks that would
        // stop it are not called.
        mBinding.refreshLayout.setRefreshing(false);
    }
}
