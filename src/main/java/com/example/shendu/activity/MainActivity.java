/*
 * Hosts the app's bottom-navigation shell, swapping five tab fragments inside mainFrame with
 * hide/show transactions and gating the hall, publish and mine tabs behind login. Tab choice flows
 * from bar selections, EventBus messages and the public toXxx methods through switchFragment,
 * which tracks the visible fragment in mContent. After a login it may run a three-step spotlight
 * guide once, jump to the hall, or open a pending order saved in MMKV. It also drives the
 * app-update check: a presenter call posted from onCreate, and a network callback that retries
 * once connectivity returns after that request fails.
 */
package com.example.shendu.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.example.shendu.R;
import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.base.BaseFragment;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.contract.MainContract;
import com.example.shendu.databinding.ActivityMainBinding;
import com.example.shendu.fragment.main.ClassroomFragment;
import com.example.shendu.fragment.main.HallFragment;
import com.example.shendu.fragment.main.HomeFragment;
import com.example.shendu.fragment.main.MineFragment;
import com.example.shendu.fragment.main.PublishFragment;
import com.example.shendu.presenter.LoginPresenter;
import com.example.shendu.presenter.MainPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.MySpotlightView;
import com.example.shendu.widget.dialog.UpdateDialog;
import com.heytap.msp.push.HeytapPushManager;
import com.takusemba.spotlight.OnSpotlightListener;
import com.takusemba.spotlight.Spotlight;
import com.takusemba.spotlight.Target;
import com.takusemba.spotlight.shape.RoundedRectangle;

public class MainActivity extends BaseActivity<MainContract.View, MainPresenter, ActivityMainBinding> implements MainContract.View {

    /**
     * Fragment currently shown in mainFrame; switchFragment compares against it to pick add, show
     * or no-op.
     */
    private Fragment mContent;
    private ClassroomFragment classroomFragment;
    private HallFragment hallFragment;
    private HomeFragment homeFragment;
    private PublishFragment publishFragment;
    private BaseFragment mineFragment;
    /**
     * Timestamp in milliseconds of the last back press that showed the exit toast; 0 until the
     * first press.
     */
    private long backTime;

    @Override
    protected ActivityMainBinding getLayoutView() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initNavBottom();
        // Posting defers the update check until the main thread runs the queued message, after
        // onCreate has returned.
        mBinding.mainFrame.post(() -> mPresenter.checkUpdate());
    }

    @Override
    protected boolean collectPage() {
        return false;
    }

    /**
     * Returning true makes the base class deliver EventCenter messages to onEventComing.
     */
    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (updateDialog != null) {
            // Re-checks the pending update when the user comes back to this activity, for example
            // after leaving for an installer.
            updateDialog.checkInstall();
        }
    }

    /**
     * Shared by every guide overlay: Next advances the running spotlight, Skip ends the whole
     * sequence.
     */
    private MySpotlightView.ClickListener spotClick = new MySpotlightView.ClickListener() {
        @Override
        public void onNext() {
            if (spotlight != null)
                spotlight.next();
        }

        @Override
        public void onSkip() {
            if (spotlight != null)
                spotlight.finish();
        }
    };

    /**
     * Builds one spotlight step anchored on a bottom-bar item. Text longer than 22 characters has
     * its width capped at 267dp, so the 26-character classroom text wraps. A contentHeight of 195
     * gives a 48dp-tall highlight, and any other value gives 40dp. The skip button is hidden on
     * the classroom item because it is the last step.
     */
    private Target getTarget(View target, int contentHeight, String content) {
        MySpotlightView customView = new MySpotlightView(target, 0, contentHeight);
        customView.setClickListener(spotClick);
        customView.getBinding().tvContent.setText(content);
        if (content.length() > 22) {
            customView.getBinding().tvContent.setMaxWidth(CViewUtil.dp2px(mContext, 267));
        }
        if (target == mBinding.barItemClass) {
            customView.getBinding().btnSkip.setVisibility(View.GONE);
        }
        return new Target.Builder().setAnchor(target)
                .setShape(new RoundedRectangle(CViewUtil.dp2px(mContext, 48),
                        CViewUtil.dp2px(mContext, contentHeight == 195 ? 48 : 40), CViewUtil.dp2px(mContext, 4)))
                .setOverlay(customView).build();
    }

    /**
     * Active guide sequence, created only by the login_success branch; the null checks in
     * spotClick cover clicks before that.
     */
    private Spotlight spotlight;

    // Always stays in portrait
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a logged-in account that is not yet corp keeps refreshing its
        // corp info until the status changes.
        if (isLogin() && !isCorp()) {
            LoginPresenter.updateCorpInfo();
        }
        // Push permission failures are only printed, so resume always completes.
        try {
            if (HeytapPushManager.isSupportPush()) {
                HeytapPushManager.requestNotificationPermission();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        String msg = eventCenter.getEventMsg();
        switch (msg) {
            case "login_success":
                // Dropping these references makes the next getter build fresh instances for the
                // newly logged-in account.
                hallFragment = null;
                mineFragment = null;
                judgeCorpShow();
                boolean isNew = MMKVUtil.getBool("IS_NEW");
                boolean corp = MMKVUtil.isCorpOrInvalid();
                boolean lite = CViewUtil.isLite();
                // The guide runs only for a new, corp-or-invalid, non-lite account; 500ms gives
                // the bar items time to lay out before the spotlight measures them.
                if (isNew && corp && !lite) {
                    mBinding.barItemHall.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Target hallGuide = getTarget(mBinding.barItemHall, 48,
                                    "海量票据，尽在票据大厅!");
                            Target pushGuide = getTarget(mBinding.barItemPublish, 41,
                                    "发布票据，立即交易！");
                            Target classGuide = getTarget(mBinding.barItemClass, 195,
                                    "深度益课堂、深度早报、平台资讯、平台公告尽在资讯中心");
                            spotlight = new Spotlight.Builder(MainActivity.this)
                                    .setTargets(hallGuide, pushGuide, classGuide)
                                    .setBackgroundColorRes(R.color.spotlight_bg)
                                    .setOnSpotlightListener(new OnSpotlightListener() {
                                        @Override
                                        public void onStarted() {
                                        }

                                        @Override
                                        public void onEnded() {
                                        }
                                    })
                                    .build();
                            spotlight.start();

                            // Clearing IS_NEW right after starting keeps the guide from showing on
                            // later logins.
                            MMKVUtil.putData("IS_NEW", false);
                        }
                    }, 500);
                } else {
                    // Per-mobile flag: the first login of an account only records it, and later
                    // logins of a corp account go straight to the hall.
                    String accountIsNew = "LOGIN_RECORD" + MMKVUtil.getUserMobile();
                    if (MMKVUtil.getBool(accountIsNew) && corp) {
                        toHall();
                    } else {
                        MMKVUtil.putData(accountIsNew, true);
                    }
                }
                // An order saved before login is opened now, and both keys are removed so it opens
                // only once.
                String orderId = MMKVUtil.getString("TEMP_ORDER_ID");
                if (!TextUtils.isEmpty(orderId)) {
                    OrderDetailActivity.goOrderDetail(this, orderId,
                            Double.parseDouble(MMKVUtil.getString("TEMP_ORDER_LAKHFEE")), false, false);
                    MMKVUtil.remove("TEMP_ORDER_ID");
                    MMKVUtil.remove("TEMP_ORDER_LAKHFEE");
                }
                break;
            case "register_success":
                // Index 4 is the mine tab.
                mBinding.navigationView.setCurrentItem(4);
                break;
            case "to_login":
                toHome();
                judgeCorpShow();
                break;
            case "NEED_REPUBLISH":
                toPublish();
                break;
            case "TO_HALL":
                toHall();
                break;
        }
    }

    /**
     * Home is always attached first, so mContent is set before any other switch. A logged-in corp
     * account then moves on to the hall.
     */
    private void initNavBottom() {
        switchFragment(getHomeFragment());
        judgeCorpShow();
        if (isLogin() && MMKVUtil.isCorpOrInvalid()) {
            toHall();
        }
        mBinding.navigationView.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem selectedItem, int previousPosition, int currentPosition) {
                switch (currentPosition) {
                    case 0:
                        switchFragment(getHomeFragment());
                        if (selectedItem.isPressed())
                            UmengUtil.clickEvent(65);
                        break;
                    case 1:
                        if (selectedItem.isPressed())
                            UmengUtil.clickEvent(14, "大厅");
                        if (!isLogin()) {
                            toLogin();
                            return;
                        }
                        switchFragment(getHallFragment());
                        break;
                    case 2:
                        if (selectedItem.isPressed())
                            UmengUtil.clickEvent(10, "发布");
                        if (!isLogin()) {
                            toLogin();
                            return;
                        }
                        // CViewUtil.judgeCorp returning false leaves the current fragment in
                        // place.
                        if (!CViewUtil.judgeCorp(mContext))
                            return;
                        switchFragment(getPublishFragment());
                        break;
                    case 3:
                        if (selectedItem.isPressed())
                            UmengUtil.clickEvent(86);
                        switchFragment(getClassroomFragment());
                        break;
                    case 4:
                        if (selectedItem.isPressed())
                            UmengUtil.clickEvent(35);
                        if (!isLogin()) {
                            toLogin();
                            return;
                        }
                        switchFragment(getMineFragment());
                        break;
                }
            }
        });
    }

    /**
     * Lazily created and cached; login_success nulls the field so a new MineFragment follows.
     */
    public BaseFragment getMineFragment() {
        if (mineFragment == null)
            mineFragment = new MineFragment();
        return mineFragment;
    }

    /**
     * Hall and publish items are visible only when MMKVUtil.isCorpOrInvalid is true, and
     * judgeCorpShow runs again after login and on to_login.
     */
    private void judgeCorpShow() {
        if (MMKVUtil.isCorpOrInvalid()) {
            mBinding.barItemHall.setVisibility(View.VISIBLE);
            mBinding.barItemPublish.setVisibility(View.VISIBLE);
        } else {
            mBinding.barItemHall.setVisibility(View.GONE);
            mBinding.barItemPublish.setVisibility(View.GONE);
        }
    }

    /**
     * Opening login also sends the bar back to home, so a gated tab is never left selected.
     */
    private void toLogin() {
        goActivity(LoginActivity.class);
        toHome();
    }

    /**
     * Re-selecting the shown fragment does nothing. The very first fragment is simply added.
     * Otherwise the current one is hidden, and the target is added if needed, then shown.
     * commitAllowingStateLoss lets the commit go through even after the activity's state was
     * saved.
     */
    private void switchFragment(Fragment to) {
        if (mContent != null && to == mContent) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mContent == null) {
            transaction.add(R.id.mainFrame, to).commitAllowingStateLoss();
        } else if (mContent != to) {
            if (!to.isAdded()) {
                // The fragment is added and immediately hidden then shown in the same transaction,
                // ending visible alongside the hidden previous one.
                transaction.hide(mContent).add(R.id.mainFrame, to).hide(to).show(to).commitAllowingStateLoss();
            } else {
                transaction.hide(mContent).show(to).commitAllowingStateLoss();
            }
        }
        mContent = to;
    }

    /**
     * Switches the fragment first, then moves the bar selection to match.
     */
    public void toHome() {
        switchFragment(getHomeFragment());
        mBinding.navigationView.setCurrentItem(0);
    }

    public void toHall() {
        if (!isLogin()) {
            toLogin();
            return;
        }
        switchFragment(getHallFragment());
        mBinding.navigationView.setCurrentItem(1);
    }

    public void toPublish() {
        if (!isLogin()) {
            toLogin();
            return;
        }
        if (!CViewUtil.judgeCorp(mContext))
            return;
        switchFragment(getPublishFragment());
        mBinding.navigationView.setCurrentItem(2);
    }

    /**
     * Selecting index 3 goes through the bar listener, which switches to the classroom fragment
     * before the tab change is requested.
     */
    public void toNoticeList() {
        mBinding.navigationView.setCurrentItem(3);
        classroomFragment.switchToTab(1);
    }

    public void toArticleList() {
        mBinding.navigationView.setCurrentItem(3);
        classroomFragment.switchToTab(2);
    }

    private HomeFragment getHomeFragment() {
        if (homeFragment == null)
            homeFragment = new HomeFragment();
        return homeFragment;
    }

    private HallFragment getHallFragment() {
        if (hallFragment == null)
            hallFragment = new HallFragment();
        return hallFragment;
    }

    private PublishFragment getPublishFragment() {
        if (publishFragment == null)
            publishFragment = new PublishFragment();
        return publishFragment;
    }

    private ClassroomFragment getClassroomFragment() {
        if (classroomFragment == null)
            classroomFragment = new ClassroomFragment();
        return classroomFragment;
    }

    /**
     * Any touch-down anywhere in the window closes the home fragment's popup before normal
     * dispatch continues.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (homeFragment != null) {
                homeFragment.closePop();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {

        // Exit needs two presses within one second: pressing at t=5000 then t=5800 (800ms) exits,
        // while t=6200 (1200ms) just shows the toast again and restarts the window.
        if (backTime == 0 || System.currentTimeMillis() - backTime > 1000) {
            backTime = System.currentTimeMillis();
            ToastUtil.showToast("再按一次退出");
        } else {
            super.onBackPressed();
        }
    }

    private UpdateDialog updateDialog;

    /**
     * Any earlier dialog is dismissed first so only one update dialog exists; force() is applied
     * after show().
     */
    @Override
    public void onUpdate(String versionCode, String downUrl, boolean forceUpdate) {
        if (updateDialog != null)
            updateDialog.dismiss();
        updateDialog = new UpdateDialog(mContext, versionCode, downUrl);
        updateDialog.show();
        if (forceUpdate)
            updateDialog.force();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with data for these two request codes are forwarded to the hall
        // fragment, and only if it has been created.
        if ((requestCode == 8801 || requestCode == 8802)
                && resultCode == RESULT_OK && data != null && hallFragment != null) {
            hallFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onNetError(String url, int code, String err, String responseBody) {
        super.onNetError(url, code, err, responseBody);
        // Only a failed version-info request arms the network callback, once; it is unregistered
        // when the activity is destroyed.
        if ("https://api.trade-platform.example/api/app/noauth/appversion/getVersionInfo".equals(url)) {
            registerNetChange();
        }
    }

    /**
     * Non-null while a callback is registered; it guards against registering twice and tells
     * onDestroy to unregister.
     */
    private ConnectivityManager.NetworkCallback netCallback;

    // Retries the version check once a network becomes available
    private void registerNetChange() {
        if (netCallback != null) return;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkRequest networkRequest = new NetworkRequest.Builder().build();
            // The field is assigned inside the call so the guard holds as soon as registration
            // starts; it is reset to null if registration throws.
            connectivityManager.requestNetwork(networkRequest, netCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    super.onAvailable(network);
                    // onAvailable arrives off the main thread, so the check is posted to the
                    // view's thread.
                    mBinding.mainFrame.post(() -> mPresenter.checkUpdate());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            netCallback = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (netCallback != null) {
            ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(netCallback);
        }
    }
}
