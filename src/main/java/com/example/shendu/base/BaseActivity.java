/*
 * Base for portrait MVP activities. onCreate builds the subclass's view binding, optionally styles
 * the status bar, creates the progress dialog, attaches the presenter, passes intent extras to
 * getBundle and registers with EventBus when asked. The class implements the BaseView callbacks
 * the presenter drives: a toast on network error, showing and dismissing progress, navigation
 * helpers, and a login check based on the stored token. Page analytics start in onResume and end
 * in onPause, and a press that follows the last accepted press within 200 ms is swallowed.
 */
package com.example.shendu.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.widget.progress.MyProgressDialog;
import com.umeng.analytics.MobclickAgent;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * activity基类
 */
public abstract class BaseActivity<V extends BaseNetView, T extends BasePresenter<V>,VB extends ViewBinding> extends AppCompatActivity implements BaseView {

    /**
     * Set from getLayoutView in onCreate; it is null before that.
     */
    protected VB mBinding;

    public Context mContext = this;
    protected T mPresenter;


    public T getPresenter() {
        return mPresenter;
    }

    /**
     * Created in onCreate before the presenter is attached, so the presenter can show progress
     * right away.
     */
    protected MyProgressDialog mpd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);//固定竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The subclass builds its binding here. It must return a non-null binding, because its
        // root becomes the content view.
        mBinding=getLayoutView();
        setContentView(mBinding.getRoot());
        //通知栏
        if (isImmers()) {
            UltimateBarX.Companion.with(this)
                    .fitWindow(true)
                    .colorRes(R.color.cl_title_bg_color)
                    .light(true)
                    .lvLightColorRes(R.color.cl_title_bg_color)
                    .applyStatusBar();
        }
        mpd = new MyProgressDialog(mContext);
        mpd.setCancelable(true);
        // The presenter is attached before getBundle runs, so an override of getBundle can already
        // use mPresenter. The cast to V is unchecked, so the subclass must itself implement V.
        mPresenter=createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) BaseActivity.this);
        }
        // getBundle is only called when extras exist, so it never receives null.
        if(getIntent().getExtras()!=null){
            getBundle(getIntent().getExtras());
        }
        // onDestroy checks bindEventBus again to decide whether to unregister. A subclass must
        // therefore return the same value both times.
        if(bindEventBus()){
            EventBusUtil.registerEventBus(BaseActivity.this);
        }

    }

    protected abstract T createPresenter();

    protected boolean bindEventBus(){
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the runtime class name as the page name, so each subclass is tracked as its own
        // page. Override collectPage to turn tracking off.
        if(collectPage()){
            MobclickAgent.onPageStart(getClass().getName());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(collectPage()){
            MobclickAgent.onPageEnd(getClass().getName());
        }
    }

    protected boolean collectPage(){
        return true;
    }

    /**
     * 获取intent
     */
    protected  void getBundle(Bundle bundle){}

    /**
     * 是否沉浸式
     */
    protected boolean isImmers() {
        return true;
    }


    /**
     * 接收EventBus消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventCenter eventCenter){
        // Delivered on the main thread. This only arrives if the activity registered, that is, if
        // bindEventBus returned true.
        onEventComing(eventCenter);
    }

    protected void onEventComing(EventCenter eventCenter){}


    protected abstract VB getLayoutView();

    /**
     * Static, so one timestamp is shared by every activity, and the debounce also spans a switch
     * between activities.
     */
    private static long clickTime;

    /**
     * activity触摸监听方法
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        long currentTime=System.currentTimeMillis();
        // A press within 200 ms of the last accepted press is consumed. For example, with the last
        // press at 1000, a press at 1150 gives 950 < 1000 and is dropped, while one at 1200 passes
        // and becomes the new clickTime. Moves and releases are never dropped.
        if(ev.getAction()==MotionEvent.ACTION_DOWN){//防重复点击
            if(currentTime-200<clickTime){
                return true;
            }
            clickTime=currentTime;
        }
        //隐藏键盘
        CViewUtil.isShouldHideInput(getCurrentFocus(),ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 改变状态栏样式
     */
    protected void setDarkStatusBar(){
        CViewUtil.setDarkStatusIcon(this,true);
    }

    /**
     * 跳转无参
     */
    protected void goActivity(Class<?> clazz){
        goActivity(clazz,null);
    }

    @Override
    public void goActivity(Class<?> clazz,Bundle bundle){
        Intent intent=new Intent(mContext,clazz);
        if(bundle!=null){
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 跳转到一个无参的activity并结束当前activity
     */
    protected void goActivityFinish(Class<?> clazz){
        goActivityFinish(clazz,null);
    }

    /**
     * Starts the next activity first and then finishes this one.
     */
    protected void goActivityFinish(Class<?> clazz,Bundle bundle){
        goActivity(clazz,bundle);
        finish();
    }

    @Override
    public void goActivityForResult(Intent intent, int request_code){
        startActivityForResult(intent,request_code);
    }

    protected void goActivityForResult(Class<?> clazz,int request_code){
        goActivityForResult(clazz,request_code,null);
    }

    /**
     * Builds the same intent as goActivity but starts it with a request code, so the result
     * returns to onActivityResult.
     */
    protected void goActivityForResult(Class<?> clazz, int request_code, Bundle bundle){
        Intent intent=new Intent(mContext,clazz);
        if(bundle!=null){
            intent.putExtras(bundle);
        }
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
        // Default error handling closes any progress dialog and shows the message as a toast.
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
        // The null check covers calls made before onCreate has created the dialog.
        if (mpd != null && mpd.isShowing()) {
            mpd.dismiss();
        }
    }
    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog before the activity is torn down.
        dismissProgress();
        super.onDestroy();
        if(bindEventBus()){
            //注销EventBus
            EventBusUtil.unRegisterEventBus(BaseActivity.this);
        }
    }
    @Override
    public void finishView() {
        finish();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 判断是否登录
     */
    @Override
    public boolean isLogin() {
        // A stored token that is non-empty counts as logged in. A null or empty token counts as
        // logged out.
        return !TextUtils.isEmpty(MMKVUtil.getToken());
    }


    /**
     * 当前是否有公司信息
     */
    protected boolean isCorp(){
        return MMKVUtil.isCorp();
    }

}
