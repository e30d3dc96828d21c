/*
 * Acts as the launch screen: it shows the privacy dialog until the user accepts it, then waits two
 * seconds and routes the user. goMainFinish first tries a push payload from the launch intent,
 * then the query parameters of the intent's data URI, and otherwise opens MainActivity. Order
 * routes start MainActivity first so that it stays underneath the target screen. Temporary order
 * keys are cleared on every launch.
 */
package com.example.shendu.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.shendu.MyApplication;
import com.example.shendu.R;
import com.example.shendu.activity.order.BargainingActivity;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.base.BaseNoPresenterActivity;
import com.example.shendu.bean.DraftStatusEnum;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.bean.PushData;
import com.example.shendu.databinding.ActivitySplashBinding;
import com.example.shendu.presenter.CommonPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushUtils;

import me.jessyan.autosize.internal.CancelAdapt;

import org.json.JSONArray;
import org.json.JSONException;

public class SplashActivity extends BaseNoPresenterActivity<ActivitySplashBinding> implements CancelAdapt {

    private DialogUtils dialogUtils;
    /**
     * Kept so that the skip click can cancel the pending two-second route.
     */
    private CountDownTimer timer;


    @Override
    protected ActivitySplashBinding getLayoutView() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean collectPage() {
        return false;
    }

    @Override
    protected boolean isImmers() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean showPrivacy = MMKVUtil.getBool("PRIVACY_POLICY");

        // Order data left by an earlier deep link is dropped before this launch can store new
        // values.
        MMKVUtil.remove("TEMP_ORDER_ID");
        MMKVUtil.remove("TEMP_ORDER_LAKHFEE");

        // Written only when absent: both flags are true when the privacy policy has not yet been
        // accepted, and false otherwise.
        if (!MMKVUtil.containsKey("IS_NEW")) {
            MMKVUtil.putData("IS_NEW", !showPrivacy);
            MMKVUtil.putData("IS_NEW_HALL", !showPrivacy);
        }

        // Posting to the root view runs the routing or the dialog on the main thread after
        // onCreate returns.
        mBinding.getRoot().post(() -> {
            if (showPrivacy) {
                MobPush.setBadgeCounts(0);
                goMain();
                if (isLogin()) {
                    // Records that this mobile number has logged in, under LOGIN_RECORD plus the
                    // number.
                    MMKVUtil.putData("LOGIN_RECORD" + MMKVUtil.getUserMobile(), true);
                }
            } else {
                showPrivacy();
            }
        });
    }

    //跳转主页
    private void goMain() {
        CommonPresenter commonPresenter = new CommonPresenter();
        commonPresenter.attachView(this);
        commonPresenter.hallSwitch();
        // Runs 2000 ms with 1000 ms ticks; only onFinish does anything, so the screen shows for
        // two seconds before routing.
        timer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                goMainFinish();
            }
        };
        timer.start();
    }

    private void goMainFinish() {
        JSONArray arr = MobPushUtils.parseMainPluginPushIntent(getIntent());
        System.out.println("MobPushLogger: offline  " + arr);
        // The push payload is used only when the array has at least 3 entries and the user is
        // logged in; its last entry is parsed as PushData. A JSONException falls through to the
        // URI handling below.
        if (null != arr && arr.length() >= 3 && isLogin()) {
            try {
                String str = arr.getString(arr.length() - 1);
                PushData data = JsonUtil.fromString(str, PushData.class);
                //数据为空或来自于通知直接打开主页面
                if (data != null) {
                    // A null payload, message type 1, or any type other than 2 or 3 opens
                    // MainActivity; in lite mode types 2 and 3 do so as well.
                    if (data.getMsgType() != 1) {
                        if (CViewUtil.isLite()) {
                            // Lite mode skips the pushed page and opens main instead.
                            goActivityFinish(MainActivity.class);
                            return;
                        }
                        if (data.getMsgType() == 3) {//议价推送去议价页面
                            goBargaining(mContext, data, false);
                            finishView();
                            return;
                        }
                        if (data.getMsgType() == 2) {
                            Bundle bundle = new Bundle();
                            // getOrderType turns the pushed status into the order tab value, and
                            // isSeller goes under "from".
                            bundle.putInt("type", getOrderType(data));
                            bundle.putBoolean("from", data.isSeller());
                            //先保存主页打开栈
                            goActivity(MainActivity.class);
                            goActivityFinish(MyOrderActivity.class, bundle);
                        } else {
                            goActivityFinish(MainActivity.class);
                        }
                    } else {
                        goActivityFinish(MainActivity.class);
                    }
                } else {
                    goActivityFinish(MainActivity.class);
                }
                // Every push path returns here, so the URI is never read once a payload has been
                // handled.
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Uri uri = getIntent().getData();
        if (uri != null) {//跳转至字符串类型链接页面
            String page = uri.getQueryParameter("page");
            String orderId = uri.getQueryParameter("orderId");
            String lakhFee = uri.getQueryParameter("lakhFee");
            // With page=1 and no token, the app opens MainActivity then LoginActivity and stops.
            // With a token it posts TO_HALL, plus ON_OPEN_HALL after saving a non-empty shareId,
            // and still checks the order parameters below.
            if ("1".equals(page)) {//跳转大厅
                if (TextUtils.isEmpty(MMKVUtil.getToken())) {
                    //先保存主页打开栈
                    goActivity(MainActivity.class);
                    goActivityFinish(LoginActivity.class);
                    return;
                } else {
                    String shareId = uri.getQueryParameter("shareId");
                    if (!TextUtils.isEmpty(shareId)) {
                        MMKVUtil.putData("TEMP_SHARE_ID", shareId);
                        EventBusUtil.postString("ON_OPEN_HALL");
                    }
                    EventBusUtil.postString("TO_HALL");
                }
            }
            // Both values must be non-empty. Example: orderId=A1 and lakhFee=12.5, with a token
            // and a corp id, open the detail of A1 with fee 12.5 above MainActivity. Without a
            // token they stay in the TEMP_ORDER keys and LoginActivity opens after one second.
            if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(lakhFee)) {
                //先保存主页打开栈
                goActivity(MainActivity.class);
                MMKVUtil.putData("TEMP_ORDER_ID", orderId);
                MMKVUtil.putData("TEMP_ORDER_LAKHFEE", lakhFee);
                if (TextUtils.isEmpty(MMKVUtil.getToken())) {
                    new CountDownTimer(1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            goActivityFinish(LoginActivity.class);
                        }
                    }.start();
                } else {
                    // Without a corp id the detail is skipped and only MainActivity remains.
                    if (!TextUtils.isEmpty(MMKVUtil.getCorpId())) {
                        OrderDetailActivity.goOrderDetail(this, orderId, Double.parseDouble(lakhFee), false, false);
                    }
                    finishView();
                }
                return;
            }
        }
        //没有message数据，直接跳转主页
        goActivityFinish(MainActivity.class);
    }

    //显示隐私协议
    private void showPrivacy() {
        // Closes any dialog already shown, so only one is on screen.
        if (dialogUtils != null) {
            dialogUtils.closeDialog();
        }
        dialogUtils = CViewUtil.showProtocolDialog(mContext, "https://cdn.notesite.example/static/webview/PrivacyPolicy.html?v=3", v -> {
            // Agreeing stores the flag so later launches skip this dialog, then runs app
            // initialization before routing.
            MMKVUtil.putData("PRIVACY_POLICY", true);
            dialogUtils.closeDialog();
            MyApplication.getInstance().initApp();
            goMain();
        });
        // Not cancelable, so neither back nor an outside tap can dismiss it without a choice.
        dialogUtils.getDialog().setCancelable(false);
        View view = dialogUtils.getDialog().findViewById(android.R.id.content);
        if (view != null) {
            TextView tv = view.findViewById(R.id.tv_title);
            if (tv != null) tv.setText("示例应用隐私政策");
            // Makes the content view and its parent transparent so only the dialog layout's own
            // background shows.
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            if (view.getParent() instanceof View) {
                ((View) view.getParent()).setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            }
        }
    }

    public static void goBargaining(Context context, PushData data, boolean isNotification) {
        Bundle params = new Bundle();
        params.putBoolean("from", data.isSeller());
        params.putInt("type", data.getBargainStatus());
        Intent intent = new Intent(context, BargainingActivity.class);
        intent.putExtras(params);
        // A launch from a notification may come from a non-Activity context, which needs
        // FLAG_ACTIVITY_NEW_TASK; setFlags replaces any other flags on the intent.
        if (isNotification) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void onClick(View view) {
        // The skip click routes at once and cancels the timer so that onFinish does not route a
        // second time.
        goMainFinish();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Maps the pushed order and transaction status, through OrderBean's draft status, to the
     * "type" value given to MyOrderActivity; statuses outside the seven listed return -1.
     */
    public static int getOrderType(PushData data) {
        OrderBean bean = new OrderBean();
        bean.setOrderStatus(data.getOrderStatus());
        bean.setTransactionStatus(data.getTransactionStatus());
        int status = bean.getDraftStatus();
        if (status == DraftStatusEnum.DQR.status) {
            return 2;
        } else if (status == DraftStatusEnum.DZF.status) {
            return 3;
        } else if (status == DraftStatusEnum.DBS.status) {
            return 4;
        } else if (status == DraftStatusEnum.DQS.status) {
            return 5;
        } else if (status == DraftStatusEnum.QXZ.status) {
            return 7;
        } else if (status == DraftStatusEnum.DDWC.status) {
            return 9;
        } else if (status == DraftStatusEnum.DDSB.status) {
            return 10;
        }
        return -1;
    }
}
