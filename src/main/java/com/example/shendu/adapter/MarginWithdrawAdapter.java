/*
 * Drives a live countdown on withdrawal-record rows whose order status is 2. The constructor
 * starts a Timer that posts MyTask to a main-thread Handler once a second. MyTask sends one
 * UPDATE_ITEM message per status-2 row, and the handler answers each with a payload-only
 * notifyItemChanged. The payload convert then recomputes the remaining time from the record's
 * creation time. The owner must call finishTimer to stop the ticking.
 */
package com.example.shendu.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.example.shendu.R;
import com.example.shendu.bean.MarginWithdrawRecordBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.MoneyUtil;

import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MarginWithdrawAdapter extends BaseQcAdapter<MarginWithdrawRecordBean> {

  /**
   * Five minutes in milliseconds (300000), counted from the record's createTime, until the
   * countdown reaches zero.
   */
  public static final long WAIT_TIME = 5 * 60 * 1000;
  /**
   * Marks a partial rebind that touches only the countdown views. The full bind passes it as well,
   * so both paths share one countdown routine.
   */
  private static final String TIME_PAYLOADS = "update-time";
  private static final int UPDATE_ITEM = 1;
  private Timer mTimer;

  public MarginWithdrawAdapter() {
    super(R.layout.item_margin_withdraw_record);
    addChildClickViewIds(R.id.btnReceive, R.id.btnCancel);
    // The timer runs from construction until finishTimer cancels it. Each tick runs the task on
    // the main thread, where the list is replaced.
    MyTask task = new MyTask();
    //每秒启动定时器
    mTimer = new Timer();
    mTimer.schedule(new TimerTask() {
      @Override
      public void run() {
        mHandler.post(task);
      }
    }, 0, 1000);
  }

  /**
   * Never scheduled on the Timer itself: the timer thread posts it to mHandler, so run executes on
   * the main thread, where reading the adapter's data is allowed.
   */
  class MyTask extends TimerTask {

    @Override
    public void run() {
      if (getData().isEmpty()) {
        return;
      }
      for (int i = 0; i < getData().size(); i++) {
        // Only status-2 rows count down, so each second yields one message per such row and none
        // for the rest.
        if (getItem(i).getOrderStatus() == 2) {
          Message message = mHandler.obtainMessage(UPDATE_ITEM);
          message.arg1 = i;
          mHandler.sendMessage(message);
        }
      }
    }
  }

  Handler mHandler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(@NonNull Message msg) {
      if (msg.what == UPDATE_ITEM) {
        // The partial payload rebinds only the countdown, not the whole row. The position was
        // captured by the tick before, so it can be stale if the list changed in between.
        notifyItemChanged(msg.arg1, TIME_PAYLOADS);
      }
    }
  };

  @Override
  protected void convert(@NonNull MyViewHolder holder, MarginWithdrawRecordBean item) {
    super.convert(holder, item);
    holder.setText(R.id.tvAmt, MoneyUtil.moneyFormatZero(item.getOriginalAmt()))
          .setText(R.id.tvStatus, item.getOrderStatusDes())
          .setText(R.id.tvContentAmt, MoneyUtil.moneyFormatZero(item.getOriginalAmt()) + "米")
          .setText(R.id.tvNo, item.getExchangeNo()).setText(R.id.tvTime, DateUtil.getNormalDateTime(
        item.getCreateTime()));
    // Runs the countdown path straight after the full bind, so a newly bound row shows its
    // remaining time without waiting for the next tick.
    convert(holder, item, Collections.singletonList(TIME_PAYLOADS));

  }

  @Override
  protected void convert(@NonNull MyViewHolder holder, MarginWithdrawRecordBean item,
      @NonNull List<?> payloads) {
    super.convert(holder, item, payloads);
    if (payloads.contains(TIME_PAYLOADS)) {
      if (item.getOrderStatus() == 2) {
        // Example: created at T, now T+60000 gives T+300000−(T+60000)=240000 ms, shown as 04分00秒.
        // Past the deadline the value goes negative and calculateTime clamps it to 00分00秒.
        long receiveTime = item.getCreateTime() + WAIT_TIME - System.currentTimeMillis();
        String time = calculateTime(receiveTime);
        holder.setVisible(R.id.container, true)
              .setText(R.id.tvTimer, "领取倒计时：" + time);
      } else {
        // Other statuses hide the countdown explicitly, because a recycled view may still show it
        // from an earlier status-2 row.
        holder.setGone(R.id.container, true);
      }
    }
  }

  /**
   * Without this call the timer thread keeps posting to the main handler after the list is gone.
   * Cancelling more than once does nothing extra.
   */
  public void finishTimer() {
    if (mTimer != null) {
      mTimer.cancel();
    }
  }

  public static String calculateTime(long t) {
    // Negative input clamps to 0. Hours are dropped by the modulo: 185000 ms gives 185 s, so
    // "03分05秒", and 3700 s gives "01分40秒".
    long shengyu = t <= 0 ? 0 : t;
    long zong = shengyu / 1000;
    int fStr = (int) (zong % 3600 / 60);
    int mStr = (int) (zong % 60);
    String str = (fStr < 10 ? "0" + fStr : fStr) + "分" + (mStr < 10 ? "0" + mStr : mStr) + "秒";
    return str;
  }
}
