/*
 * Base presenter that receives HTTP results as a RequestListener and routes them to its attached
 * view. onResponse parses the JSON into a BaseBean. A parse that yields null or throws becomes
 * onNetError with local code -233 or 1991. Server failure codes lead to a forced logout (expired
 * token or 1002), a blocking dialog (5036, 3038 to 3040) or a plain onNetError. On success the
 * view gets onRefreshData and then onSuccess runs, which subclasses override. attachView must be
 * called before responses arrive, and onDestroy clears the reference so later view callbacks are
 * skipped.
 */
package com.example.shendu.base;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.BasePageBean;
import com.example.shendu.presenter.LoginPresenter;
import com.example.shendu.util.ActivityLifeCallBack;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.http.RequestListener;

import java.io.IOException;
import java.util.List;

/**
 * 基类，具体业务由子类实现
 */
public class BasePresenter<T extends BaseNetView> implements IPresenter, RequestListener {

    /**
     * Set by attachView and nulled in onDestroy; each callback checks it through getView before
     * use.
     */
    protected T mViewRef;

    public void attachView(T mViewRef) {
        this.mViewRef = mViewRef;
    }

    public T getView() {
        return mViewRef;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        //断开viewRef的连接
        mViewRef = null;
    }

    @Override
    public void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event) {

    }

    @Override
    public void onProgress(int progress) {
    }

    /**
     * Also runs when no view is attached, so overrides must check getView for null.
     */
    @Override
    public void onSuccess(String tag,String json, BaseBean bean, String extra) {

    }

    @Override
    public void onResponse(String url, String json,String extra, boolean isShowProgress) {
        try {
            BaseBean bean = JsonUtil.fromString(json);
            // A null parse result is reported as code -233 with the raw json as data.
            if (bean == null) {
                if (getView() != null) {
                    getView().onNetError(url, -233, "网络连接错误",json);
                }
                return;
            }
            if (getView() != null) {
                if(getView() instanceof BaseView){
                    BaseView baseView = (BaseView) getView();
                    // Responses arriving while the activity is finishing are dropped, and
                    // onSuccess is not called.
                    if((baseView.getViewContext() instanceof Activity
                            && ((Activity)baseView.getViewContext()).isFinishing())) {
                        return;
                    }
                    if(!bean.isSuccess()){
                        int code = bean.getCode();
                        if (bean.isOutToken()) {//TOKEN过期
                            baseView.dismissProgress();
                            // With no stored token the response returns silently, so the logout
                            // flow runs only while a token is still stored.
                            if (TextUtils.isEmpty(MMKVUtil.getToken())) {
                                return;
                            }
                            LoginPresenter.clearUser();
                            baseView.showToast("登录超时,请重新登录");
                            baseView.goActivity(LoginActivity.class, null);
                            //移除除了登陆和首页的所有Activity
                            ActivityLifeCallBack.removeAllExcept(LoginActivity.class, MainActivity.class);
                            return;
                        }else if(5036 == code){
                            baseView.dismissProgress();
                            DialogUtils dialogUtils = new DialogUtils();
                            dialogUtils.noCancelDialog(baseView.getViewContext(), "提示", bean.getMsg(), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //跳入登陆界面,移除除了登陆和首页的所有Activity
                                    dialogUtils.closeDialog();
                                    LoginPresenter.clearUser();
                                    baseView.goActivity(LoginActivity.class, null);
                                    ActivityLifeCallBack.removeAllExcept(LoginActivity.class, MainActivity.class);
                                }
                            });
                            // Not cancelable, so the back key cannot dismiss it without going
                            // through the button.
                            dialogUtils.getDialog().setCancelable(false);
                            return;
                        }else if(3040 == code || 3038 == code || 3039 == code){
                            baseView.dismissProgress();
                            DialogUtils dialogUtils = new DialogUtils();
                            dialogUtils.noCancelDialog(baseView.getViewContext(), "提示", bean.getMsg(), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialogUtils.closeDialog();
                                }
                            });
                            dialogUtils.getDialog().setCancelable(false);
                            dialogUtils.setConfirmText("知道了");
                            return;
                        }else if(1002 == code) {//退出登录
                            logout();
                            return;
                        }else {
                            getView().onNetError(url, bean.getCode(), bean.getMsg(),json);
                            return;
                        }
                    }else{
                        // Runs before onSuccess below, letting list views clear old rows before
                        // new ones arrive.
                        baseView.onRefreshData(isShowProgress);
                    }
                }else if(!bean.isSuccess()){
                    getView().onNetError(url, bean.getCode(), bean.getMsg(),json);
                    return;
                }
            }
            onSuccess(url,json, bean,extra);
        } catch (Exception e) {
            // This also catches exceptions thrown by onSuccess overrides, reporting them as code
            // 1991.
            e.printStackTrace();
            if (getView() != null) {
                getView().onNetError(url, 1991, "网络请求错误",json);
            }
        }
    }

    /**
     * Presenter中获取列表数据
     * @param data BaseData
     * @return BasePageBean
     */
    protected <B> BasePageBean handleListData(BaseBean data,Class<B> sClass){
        // Re-parses rowList into a list of sClass; if the page bean is null an empty BasePageBean
        // is returned, so callers never get null.
        BasePageBean mData = JsonUtil.fromBaseData(data, BasePageBean.class);
        if(mData != null){
            List<B> result = JsonUtil.fromJsonList(mData.getRowList(), sClass);
            mData.setRowList(result);
        }else{
            mData = new BasePageBean();
        }
        return mData;
    }

    @Override
    public void onFailed(String url, int state, IOException e) {
        // Transport state 421 runs the restricted-login logout; any other failure becomes code
        // 1991 with empty data.
        if (state == 421) {
            logout();
        } else if (getView() != null) {
            getView().onNetError(url, 1991, "网络请求超时", "");
        }

    }

    /**
     * 退出登录操作
     */
    private void logout(){
        // Only a BaseView can navigate, so a null or other view type makes this a no-op.
        if (getView() instanceof BaseView) {
            if (TextUtils.isEmpty(MMKVUtil.getToken())) {
                return;
            }
            BaseView view = (BaseView) getView();
            view.dismissProgress();
            LoginPresenter.clearUser();
            view.showToast("您因触发平台机制，被限制登录，请联系您的客户经理");
            view.goActivity(LoginActivity.class, null);
            //移除除了登陆和首页的所有Activity
            ActivityLifeCallBack.removeAllExcept(LoginActivity.class, MainActivity.class);
        }
    }
}
