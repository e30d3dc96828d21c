/*
 * Fetches the market open/close schedule and the hall display switches from the server, and uses
 * them to gate user actions. The openMarket reply is stored in openMarketBean, and both judge
 * methods read it. Until that reply arrives, judgeOpenMarket only starts the request and reports
 * blocked. Both judge methods return true when the action must be blocked. judgeOpenLightOrder
 * always shows a non-cancellable dialog when it blocks. hallSwitch writes any changed flags to
 * MMKV and posts an EventBus string so other screens can refresh.
 */
package com.example.shendu.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.DateStyle;
import com.example.shendu.bean.HallSwitchBean;
import com.example.shendu.bean.OpenMarketBean;
import com.example.shendu.contract.CommonContract;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.Calendar;
import java.util.Date;

public class CommonPresenter extends BasePresenter<BaseNetView> implements CommonContract.Presenter {
    /**
     * Last parsed schedule reply. It stays null until the getCloseMarket request succeeds and is
     * replaced on each later success.
     */
    private OpenMarketBean openMarketBean;

    @Override
    public void openMarket() {
        HttpUtil.getRequest("https://api.platform.example/api/app/common/getCloseMarket", null, this);
    }

    @Override
    public void hallSwitch() {
        HttpUtil.getRequest("https://api.platform.example/api/platform/operation/controlSwitch/getSwitch", null, this);
    }

    @Override
    public boolean judgeOpenMarket(Context context) {
        boolean result;
        // With no schedule yet, the request is started and the action is blocked without a dialog.
        // A later call, made after the reply has arrived, decides from the real schedule.
        if (openMarketBean == null) {
            openMarket();
            result = true;
        } else {
            if (openMarketBean.isOpen()) {
                result = false;
            } else {
                result = true;
                DialogUtils dialogUtils = new DialogUtils();
                String startTime = "";
                String endTime = "";
                // Only closeMarket == 1 fills in the start and end times. Any other value leaves
                // both empty, so the dialog shows the closed-market text followed by " - ".
                int closeMarket = openMarketBean.getCloseMarket();
                if (closeMarket == 1) {
                    startTime = DateUtil.dateToString(new Date(openMarketBean.getStartTime()), DateStyle.YYYY_MM_DD_HH_MM);
                    endTime = DateUtil.dateToString(new Date(openMarketBean.getEndTime()), DateStyle.YYYY_MM_DD_HH_MM);
                }
                dialogUtils.noCancelDialog(context, "闭市中，闭市时间\n" + startTime + " - " + endTime, null);
            }
        }
        return result;
    }

    @Override
    public boolean judgeOpenLightOrder(Context context) {
        /*
         * 00:00->08:00:true
         * 19:40->23:59:true
         */
        boolean result;
        // The window bounds use the device's current date: today at 08:00:00.000 and today at
        // 19:40:00.000.
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 8);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = Calendar.getInstance();
        end.set(Calendar.HOUR_OF_DAY, 19);
        end.set(Calendar.MINUTE, 40);
        end.set(Calendar.SECOND, 0);
        end.set(Calendar.MILLISECOND, 0);
        // Without a schedule or its server time, the server check is skipped and result starts as
        // allowed. Otherwise the server time must fall strictly between the bounds; for example, a
        // server time of 20:15 makes notLightTime true and result false.
        if (openMarketBean == null || TextUtils.isEmpty(openMarketBean.getNow())) {
            result = true;
        } else {
            Date localTime = DateUtil.stringToDate(openMarketBean.getNow(), DateStyle.YYYY_MM_DD_HH_MM_SS.value);
            result = !notLightTime(localTime, start, end);
        }
        // The device clock is also checked unless CViewUtil.isLite() is true. A local time of
        // 07:30 with no server time gives result false, while in lite mode result stays true.
        if (result) {
            if (notLightTime(new Date(), start, end) && !CViewUtil.isLite()) {
                result = false;
            }
        }
        if (!result) {
            DialogUtils dialogUtils = new DialogUtils();
            dialogUtils.noCancelDialog(context, "19:40-8:00不可接单", null);
        }
        // result means allowed, so negating it returns true when order taking is blocked.
        return !result;
    }

    /**
     * Returns true when time is at or before start, or at or after end. So exactly 08:00 and
     * exactly 19:40 both count as outside the allowed window.
     */
    private boolean notLightTime(Date time, Calendar start, Calendar end) {
        if (DateUtil.compare(time, start.getTime()) <= 0) {
            return true;
        }
        return DateUtil.compare(time, end.getTime()) >= 0;
    }

    @Override
    public void onSuccess(String id, String fromObj, BaseBean baseBean, String apiTag) {
        super.onSuccess(id, fromObj, baseBean, apiTag);
        // id is the request URL given to HttpUtil, so each case matches one of the request methods
        // above.
        switch (id) {
            case "https://api.platform.example/api/app/common/getCloseMarket":
                openMarketBean = JsonUtil.fromBaseData(baseBean, OpenMarketBean.class);
                // The reply is stored even when the view does not implement MarketView; only the
                // callback is skipped.
                if (getView() instanceof CommonContract.MarketView) {
                    ((CommonContract.MarketView) getView()).openResult(openMarketBean);
                }
                break;
            case "https://api.platform.example/api/platform/operation/controlSwitch/getSwitch":
                HallSwitchBean bean = JsonUtil.fromBaseData(baseBean, HallSwitchBean.class);
                if (bean != null) {
                    // Each flag is written, and its event posted, only when the server value
                    // differs from the stored one. Repeated calls with unchanged switches
                    // therefore post nothing.
                    boolean hideSort = MMKVUtil.getBool("SHOW_HALL_SORT");
                    if (hideSort != bean.isHideSort()) {
                        MMKVUtil.putData("SHOW_HALL_SORT", bean.isHideSort());
                        EventBusUtil.postString("UPDATE_HIDE_SORT");
                    }
                    boolean hideTarget = MMKVUtil.getBool("SHOW_HALL_TARGET");
                    if (hideTarget != bean.isHideTarget()) {
                        MMKVUtil.putData("SHOW_HALL_TARGET", bean.isHideTarget());
                        EventBusUtil.postString("UPDATE_HIDE_TARGET");
                    }
                }
                break;
        }
    }

}
