/*
 * Base for lazily loaded MVP fragments, following the same pattern as the activity base. initViews
 * builds the binding, passes arguments to getBundle, takes the host activity as context, creates
 * the progress dialog, registers with EventBus when asked, attaches the presenter and finally
 * calls onViewCreate. It implements the same BaseView callbacks and navigation helpers and
 * finishes the host activity where needed. Analytics are off by default; when a subclass enables
 * them, page time is counted through resume, pause, hide and show, but only while the fragment is
 * visible.
 */
package com.example.shendu.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.bean.EventCenter;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.widget.progress.MyProgressDialog;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * fragment基类
 */
public abstract class BaseFragment<V extends BaseView,T extends BasePresenter<V>,VB extends ViewBinding>
        extends LazyFragment implements BaseView{

    /**
     * Rebuilt each time initViews runs.
     */
    protected VB mBinding;
    protected Context mContext;
    protected T mPresenter;

    public T getPresenter(){
        return mPresenter;
    }

    protected MyProgressDialog mpd;

    /**
     * 初始化控件
     */
    @CallSuper
    @Override
    protected View initViews(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters here. getBundle runs before mContext and mpd are set, so an override must
        // not use them. The presenter is attached before onViewCreate, so that hook can use it.
        mBinding=getLayoutView();
        Bundle bundle;
        if((bundle=getArguments())!=null){
            getBundle(bundle);
        }
        // The host activity. The finish helpers below cast it to Activity.
        mContext = getActivity();
        mpd=new MyProgressDialog(mContext);
        if(bindEventBus()){
            EventBusUtil.registerEventBus(BaseFragment.this);
        }
        mPresenter=createPresenter();
        if(mPresenter!=null){
            mPresenter.attachView((V)BaseFragment.this);
        }
        onViewCreate();
        return mBinding.getRoot();
    }

    protected boolean iWantImmers(){
        return false;
    }

    /**
     * 绑定布局文件
     */
    protected abstract VB getLayoutView();

    /**
     * 在布局文件加载完成后的处理
     */
    protected abstract void onViewCreate();

    /**
     * 绑定presenter
     */
    protected abstract T createPresenter();
    /**
     * 绑定eventbus
     */
    protected boolean bindEventBus(){
        return false;
    }


    /**
     * 获取arguments参数
     * @param bundle
     */
    protected  void getBundle(Bundle bundle){}

    @Override
    protected void initData() {

    }

    /**
     * 接收EventBus消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventCenter eventCenter){
        onEventComing(eventCenter);
    }

    protected void onEventComing(EventCenter eventCenter){}


    @Override
    public void onResume() {
        super.onResume();
        // Hidden fragments, as with hide/show transactions, are skipped so only the visible one is
        // counted. onHiddenChanged covers switches that happen while the fragment is resumed.
        if(collectPage() && !isHidden()){
            MobclickAgent.onPageStart(getClass().getName());
        }
    }

    protected boolean collectPage(){
        return false;
    }

    @CallSuper
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding ends the page and showing starts it again, so a tab switch keeps start and end
        // calls paired.
        if(collectPage()){
            if(hidden){
                MobclickAgent.onPageEnd(getClass().getName());
            }else{
                MobclickAgent.onPageStart(getClass().getName());
            }
        }
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        if (collectPage() && !isHidden()){
            MobclickAgent.onPageEnd(getClass().getName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters through EventBus directly, while registration goes through EventBusUtil.
        // Both depend on bindEventBus returning the same value.
        if(bindEventBus()){
            //注销EventBus
            EventBus.getDefault().unregister(BaseFragment.this);
        }
    }

    protected void goActivity(Class clazz){
        goActivity(clazz,null);
    }
    @Override
    public void goActivity(Class clazz, Bundle bundle) {
        Intent intent=new Intent(mContext,clazz);
        if(bundle!=null){
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void goActivityFinish(Class clazz){
        // Starts the next activity, then finishes the host. This relies on mContext being the
        // Activity taken in initViews.
        goActivity(clazz);
        ((Activity)mContext).finish();
    }

    protected void goActivityFinish(Class clazz, Bundle bundle){
        goActivity(clazz,bundle);
        ((Activity)mContext).finish();
    }

    @Override
    public void goActivityForResult(Intent intent, int request_code) {
        startActivityForResult(intent,request_code);
    }

    @Override
    public void showEmpty() {

    }
    @Override
    public void onNetFinish(String url) {

    }
    @Override
    public void onNetError(String url, int statusCode, String msg, String url1) {
        dismissProgress();
        showToast(msg);
    }
    @Override
    public void onSubmitSuccess(String url, String msg) {

    }
    @Override
    public void onRefreshData(boolean isRefresh) {

    }
    @Override
    public void onPageInfo(int total) {

    }
    @Override
    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }
    @Override
    public void showProgress(String msg) {
        mpd.showProgress(msg);
    }
    @Override
    public void showProgress() {
        mpd.showProgress();
    }
    @Override
    public void dismissProgress() {
        // mpd is null until initViews runs.
        if(mpd!=null&&mpd.isShowing()){
            mpd.dismiss();
        }
    }
    @Override
    public Context getViewContext() {
        return mContext;
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgress();
    }
    @Override
    public void finishView() {
        ((Activity)mContext).finish();
    }

    @Override
    public boolean isLogin() {
        // Uses the same token rule as the activity base: any non-empty stored token means logged
        // in.
        return !TextUtils.isEmpty(MMKVUtil.getToken());
    }

    /**
     * 当前是否有公司信息
     */
    protected boolean isCorp(){
        return MMKVUtil.isCorp();
    }

}
