/*
 * Shows broken-contract records and counts down the appeal window of each available record. A
 * Timer thread wakes each second and posts MyTask to the main looper. MyTask takes a second off
 * each available item and sends one message per item, which mHandler turns into an "update-time"
 * payload rebind, so only the timer text and apply button are refreshed rather than the whole row.
 * The timer keeps posting until finishTimer cancels it.
 */
package com.example.shendu.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.example.shendu.R;
import com.example.shendu.bean.BreakBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.DateUtil;

import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BreakAdapter extends BaseQcAdapter<BreakBean> {
    /**
     * When true, the apply button stays hidden even for available items.
     */
    private boolean isOther;
    private Timer mTimer;

    public BreakAdapter() {
        super(R.layout.item_break);
        MyTask myTask = new MyTask();
        mTimer = new Timer();
        // Ticks every 1000 ms starting immediately. The 1000 subtracted per tick must match this
        // period. Each tick runs on the main thread, where the list is replaced.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // mHandler is a field initializer, so it is already set here even though it is
                // declared below the constructor.
                mHandler.post(myTask);
            }
        }, 0, 1000);
        addChildClickViewIds(R.id.tvNo, R.id.btnDetail, R.id.btnApply);
    }

    public void setOther(boolean other) {
        isOther = other;
    }

    @Override
    protected void convert(MyViewHolder helper, BreakBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tvAmt, item.getDraftAmount())
                .setText(R.id.tvStatus, item.getStatusStr())
                .setText(R.id.tvAcceptance, item.getLastSixDraftNo() + " " + item.getAcceptance())
                .setText(R.id.tvLevel, item.getLevel())
                .setText(R.id.tvReason, item.getReason())
                .setText(R.id.tvTime, DateUtil.getNormalDateTime(Long.valueOf(item.getBrokeTime())))
                .setText(R.id.tvNo, item.getOrderNo())
        ;
        helper.setVisible(R.id.tvTimer, item.isAvailable());
        helper.setGone(R.id.btnApply, !item.isAvailable() || isOther);

        if (item.isAvailable()) {
            // A full bind fills the countdown text at once through the payload path rather than
            // waiting for the next tick.
            convert(helper, item, Collections.singletonList("update-time"));
        }
    }

    @Override
    protected void convert(MyViewHolder helper, BreakBean item, List<?> payloads) {
        super.convert(helper, item, payloads);
        if (payloads.contains("update-time")) {
            // Once the remaining time reaches zero or below, the timer text is hidden and the
            // apply button removed, overriding what the full bind set. E.g. 1500 ms left shows 500
            // after one tick and is hidden after the next tick at -500.
            if (item.getAppealExpireTime() > 0) {
                helper.setText(R.id.tvTimer, "申诉倒计时：" + MyOrderAdapter.calculateTime(item.getAppealExpireTime())).setVisible(R.id.tvTimer, true);
            } else {
                helper.setVisible(R.id.tvTimer, false).setGone(R.id.btnApply, true);
            }
        }
    }

    // Counts down the appeal time of available items once per second
    class MyTask extends TimerTask {

        @Override
        public void run() {
            if (getData().isEmpty()) {
                return;
            }

            // Runs on the main thread, posted by the timer. Item times are changed here, and the
            // UI is refreshed through mHandler.
            for (int i = 0; i < getData().size(); i++) {
                BreakBean item = getItem(i);
                if (item.isAvailable()) {
                    item.setAppealExpireTime(item.getAppealExpireTime() - 1000);
                    Message message = mHandler.obtainMessage(1);
                    // arg1 carries the adapter position so handleMessage refreshes just that row.
                    message.arg1 = i;
                    mHandler.sendMessage(message);
                }
            }
        }
    }

    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                notifyItemChanged(msg.arg1, "update-time");
            }
        }
    };

    public void finishTimer() {
        if (mTimer != null) {
            // A cancelled Timer cannot be scheduled again, so this adapter stops counting for
            // good.
            mTimer.cancel();
        }
    }
}
