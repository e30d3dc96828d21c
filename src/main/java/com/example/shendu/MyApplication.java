package com.example.shendu;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.example.shendu.util.ActivityLifeCallBack;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class MyApplication extends Application {

    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String CHANNEL = "sd";

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    public Context getContext() {
        return getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set before the SDK setup below, so getInstance() is usable once onCreate
        // has begun; until then it returns null.
        instance = this;
        // MainActivity's tabs add, hide and show a fragment in one transaction and read the
        // onHiddenChanged calls each step gives, which the classic fragment state handling makes.
        FragmentManager.enableNewStateManager(false);
        // MMKV must be initialised before defaultMMKV() on the next lines and before any MMKVUtil
        // read.
        MMKV.initialize(this);
        registerActivityLifecycleCallbacks(new ActivityLifeCallBack());
        // Pre-init only; Umeng collects nothing until the privacy policy is accepted.
        UMConfigure.preInit(this, UMENG_APP_KEY, CHANNEL);
        // Users who accepted the policy earlier get full SDK init on every start; others wait
        // until initApp() is called after consent.
        if (MMKV.defaultMMKV().getBoolean("PRIVACY_POLICY", false)) {
            initApp();
        }
    }

    /**
     * 同意隐私政策后初始化第三方SDK
     */
    public void initApp() {
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).registerApp("YOUR_WECHAT_APP_ID");
        // Consent is reported before init, so Umeng starts with the grant already recorded.
        UMConfigure.submitPolicyGrantResult(this, true);
        UMConfigure.init(this, UMENG_APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, null);
        // Pages are reported by BaseActivity/BaseFragment themselves.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
    }
}
