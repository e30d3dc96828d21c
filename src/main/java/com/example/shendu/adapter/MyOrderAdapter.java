/*
 * Binds order records to list rows and picks each row's status label and action buttons from the
 * draft status, the buyer or seller role and the history flag, which it reads from the owning
 * activity. A one-second timer posts MyTask to the main thread. MyTask sends one UPDATE_ITEM
 * message for each row whose status is outside a skip list, and the handler turns that message
 * into a partial rebind with TIME_PAYLOADS, so only the countdown and the cancel button are
 * redrawn. Checkbox selection is stored on each OrderBean and summed into the views given to
 * setTvCount. finishTimer stops the ticking.
 */
package com.example.shendu.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.bean.DraftStatusEnum;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.bean.OpenMarketBean;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.MoneyUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MyOrderAdapter extends BaseQcAdapter<OrderBean> {

    /**
     * Message code read by mHandler; arg1 carries the adapter position of the row to refresh.
     */
    public static final int UPDATE_ITEM = 1;

    /**
     * Payload tokens for partial rebinds: TIME_PAYLOADS redraws the countdown, CHECK_PAYLOADS only
     * copies the bean's checked state onto the checkbox.
     */
    public static final String TIME_PAYLOADS = "update-time";
    public static final String CHECK_PAYLOADS = "update-check";

    /**
     * Bound to the main looper, so notifyItemChanged always runs on the UI thread no matter who
     * sends the message.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == UPDATE_ITEM) {
                notifyItemChanged(msg.arg1, TIME_PAYLOADS);
            }
        }
    };
    private Timer mTimer;
    /**
     * Source of isHistory, isSeller and showCheckBox(), read on every bind, so a change there
     * shows after the next rebind.
     */
    private MyOrderActivity myOrderActivity;
    /**
     * Optional; when set and not open, the "定向推送" button is drawn gray; null leaves it in the
     * primary style.
     */
    private OpenMarketBean openMarketBean;

    public void setOpenMarketBean(OpenMarketBean openMarketBean) {
        this.openMarketBean = openMarketBean;
    }

    public MyOrderAdapter(MyOrderActivity myOrderActivity) {
        super(R.layout.item_order);
        this.myOrderActivity = myOrderActivity;
        // MyTask is used here only as a Runnable for mHandler.post, so its run method executes on
        // the main thread.
        MyTask myTask = new MyTask();
        mTimer = new Timer();
        // Starts at once and fires every 1000 ms for as long as the adapter lives, until
        // finishTimer cancels it. A Timer that is cancelled cannot be rescheduled. Each tick runs
        // on the main thread, where the list is replaced.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.post(myTask);
            }
        }, 0, 1000);
        // Registers the four action buttons for child-click callbacks, so taps reach the listener
        // set on the adapter rather than the row.
        addChildClickViewIds(R.id.btn_gray, R.id.btn_red_center, R.id.btn_red_right,
                R.id.btn_red_right_share);
    }

    @Override
    protected void convert(@NonNull MyViewHolder helper, OrderBean item) {
        super.convert(helper, item);
        // Lakh fee formatted by MoneyUtil, a slash, then the annual interest as given.
        String rate = MoneyUtil.moneyFormat(item.getLakhFee()) + "/" + item.getAnnualInterest();
        String value = DraftStatusEnum.getValue(item.getDraftStatus());
        // In history mode, any status other than completed is shown with the DDSB label.
        if (myOrderActivity.isHistory && !DraftStatusEnum.DDWC.value.equals(value)) {
            value = DraftStatusEnum.DDSB.value;
        }

        // Keeps only the last six characters of the draft number, so a 20-character number shows
        // its final 6; a null or empty number gives an empty prefix, and the name then starts with
        // a space.
        String prefix = item.getDraftNo();
        if (TextUtils.isEmpty(prefix)) {
            prefix = "";
        } else {
            if (prefix.length() > 6) {
                prefix = prefix.substring(prefix.length() - 6);
            }
        }
        helper
                .setText(R.id.tv_name, prefix + " " + item.getAcceptorName())
                .setText(R.id.textView11, MoneyUtil.divWan(item.getDraftAmount()))
                .setText(R.id.textView13, item.getMaturityDate())
                .setText(R.id.hall_item_date, "到期日  (剩" + item.getInterestDays() + "天)")
                .setText(R.id.textView15, rate)
                .setGone(R.id.iv_bs, !item.isBs())
                .setGone(R.id.iv_series, !item.isSerialDraft());
        HallAdapter.handleLight(helper, item);
        FrameLayout frameLayout = helper.getView(R.id.hall_type);
        // Recycled holders keep the previous item's tag and child views, so both are cleared
        // before the pay and flaw views are added.
        frameLayout.setTag(null);
        frameLayout.removeAllViews();
        HallAdapter.addPayView(frameLayout, item.getPaymentChannel());
        HallAdapter.addFlawView(frameLayout, item.getFlaw());

        boolean showCheckBox = myOrderActivity.showCheckBox();
        showCheckBox(showCheckBox, helper, item);

        // Resets the row to a default state (timer hidden, every action button gone) because
        // holders are reused; the status branches below re-show only what applies. The divider is
        // hidden on the last row.
        helper.setVisible(R.id.bottom_container, true)
                .setVisible(R.id.tvTimer, false)
                .setGone(R.id.btn_gray, true)
                .setGone(R.id.btn_red_center, true)
                .setGone(R.id.btn_red_right, true)
                .setGone(R.id.btn_red_right_share, true)
                .setGone(R.id.divider, helper.getLayoutPosition() == getData().size() - 1);
        // The center button's style is reset because the DJD branch below may have grayed it for
        // an earlier item.
        TextView centerBtn = helper.getView(R.id.btn_red_center);
        centerBtn.setBackgroundResource(R.drawable.selector_primary_button);
        centerBtn.setTextColor(Color.WHITE);
        // An empty status or history mode shows no buttons; only completed orders get the finish
        // time.
        if (TextUtils.isEmpty(value) || myOrderActivity.isHistory) {
            if (DraftStatusEnum.DDWC.value.equals(value)) {
                setDoneDate(helper, item);
            }
        } else if (DraftStatusEnum.DSH.value.equals(value)) {
            showGray(helper, "下架");
            showRedRight(helper, "改价");
        } else if (DraftStatusEnum.DSJ.value.equals(value)) {
            showGray(helper, "下架");
            showCenter(helper, "立即上架");
            showRedRight(helper, "改价");
            // In lite mode the price-change button is restyled as an outlined secondary button.
            if (CViewUtil.isLite()) {
                changeToSecondaryBtn(helper, R.id.btn_red_right);
            }
        } else if (DraftStatusEnum.DJD.value.equals(value)) {
            showGray(helper, "下架");
            if (!CViewUtil.isTargetHide()) {
                showCenter(helper, "定向推送");
                if (openMarketBean != null && !openMarketBean.isOpen()) {
                    centerBtn.setBackgroundResource(R.drawable.selector_gray_button);
                    centerBtn.setTextColor(ContextCompat.getColor(getContext(),
                            R.color.primary_text_color));
                }
            }
            showRedRight(helper, "改价");
            // Lite mode also shows the share button next to the outlined price-change button.
            if (CViewUtil.isLite()) {
                changeToSecondaryBtn(helper, R.id.btn_red_right);
                helper.setVisible(R.id.btn_red_right_share, true);
            }
        } else if (DraftStatusEnum.DDWC.value.equals(value)) {
            showGray(helper, "删除");
            setDoneDate(helper, item);
        } else if (DraftStatusEnum.DDSB.value.equals(value)) {
            showGray(helper, "删除");
            if (isSeller()) {
                showRedRight(helper, "重新发布");
            }
        }else if(DraftStatusEnum.DDXJ.value.equals(value)) {
            showGray(helper, "删除");
            if (isSeller()) {
                showRedRight(helper, "重新发布");
            }
        } else if (DraftStatusEnum.JYZ.value.equals(value)) {
            // 无操作
        } else {
            // The remaining statuses have a deadline, so the timer is shown. For DQR the right
            // button depends on role and agent flag: seller non-agent gets 确认订单, seller agent 改价,
            // buyer agent 确认订单, buyer non-agent 催单.
            helper.setVisible(R.id.tvTimer, true);
            if (DraftStatusEnum.DQR.value.equals(value)) {
                if (isSeller()) {
                    if (item.isAgentOrder()) {
                        showRedRight(helper, "改价");
                    } else{
                        showRedRight(helper, "确认订单");
                    }
                } else {
                    if (item.isAgentOrder()) {
                        showRedRight(helper, "确认订单");
                    } else {
                        showRedRight(helper, "催单");
                    }
                }
            } else if (DraftStatusEnum.DZF.value.equals(value)) {
                if (isSeller()) {
                    if (!item.isFastTrade()) {
                        showGray(helper, "取消订单");
                    }
                    showRedRight(helper, "催单");
                } else {
                    showRedRight(helper, "付款");
                }
            } else if (DraftStatusEnum.DBS.value.equals(value)) {
                if (isSeller()) {
                    showRedRight(helper, "完成背书");
                } else {
                    showRedRight(helper, "催单");
                }
            } else if (DraftStatusEnum.DQS.value.equals(value)) {
                if (isSeller()) {
                    showRedRight(helper, "催单");
                } else {
                    showGray(helper, "取消订单");
                    showRedRight(helper, "签收解付");
                }
            } else if (DraftStatusEnum.QXZ.value.equals(value)) {
                if(item.showAgreeCancel(isSeller())) {
                    showRedRight(helper, "同意取消");
                }
            }
            // Draws the countdown at once instead of waiting up to a second for the next tick;
            // this call may also add the gray cancel button.
            convert(helper, item, Collections.singletonList(TIME_PAYLOADS));
        }
        // Hides the whole bottom bar when the timer, the gray button and the center button are all
        // not visible.
        if(helper.getView(R.id.tvTimer).getVisibility() != View.VISIBLE
                && helper.getView(R.id.btn_gray).getVisibility() != View.VISIBLE
                && helper.getView(R.id.btn_red_center).getVisibility() != View.VISIBLE
                && helper.getView(R.id.btn_red_center).getVisibility() != View.VISIBLE) {
            helper.setGone(R.id.bottom_container, true);
        }
        // Disputed orders get a suffix on the label, and their center and right buttons are
        // restyled gray but stay visible.
        if (item.isInArgue()) {
            value += "(争议中)";
            changeToGray(helper);
        }
        helper.setText(R.id.tv_status, value);

    }

    /**
     * Shows the finish time in red in the timer slot; used for completed orders in both live and
     * history lists.
     */
    private void setDoneDate(@NonNull MyViewHolder helper, OrderBean bean) {
        helper.setText(R.id.tvTimer, "完成时间：" + DateUtil.getNormalDateTime(bean.getFinishTime()))
                .setVisible(R.id.tvTimer, true)
                .setTextColor(R.id.tvTimer, ContextCompat.getColor(getContext(), R.color.primary_red));
    }

    @Override
    protected void convert(@NonNull MyViewHolder helper, OrderBean item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        if (payloads.contains(TIME_PAYLOADS)) {
            String value = DraftStatusEnum.getValue(item.getDraftStatus());
            if (TextUtils.isEmpty(value)) {
                return;
            }
            Long endTime = 0L;
            // when true, the cancel button is only shown once the countdown has run out
            boolean seller;
            String centerBtnText = null;
            if (DraftStatusEnum.DQR.value.equals(value)) {
                // DQR: the buyer on a non-agent order waits for expiry before cancel appears; the
                // seller and agent orders get it from the start.
                seller = !isSeller() && !item.isAgentOrder();
                endTime = item.getVerifyEndTime();
                centerBtnText = "取消订单";

            } else if (DraftStatusEnum.DZF.value.equals(value)) {
                // DZF: cancel is offered at once by default; for fast-trade or radar orders the
                // seller must wait for expiry, while the buyer still gets it at once.
                seller = false;
                endTime = item.getPayEndTime();
                if (item.isFastTrade()) {
                    seller = isSeller();
                } else if (item.isRadarType()) {
                    seller = isSeller();
                }
                centerBtnText = "取消订单";
            } else if (DraftStatusEnum.DBS.value.equals(value)) {
                seller = !isSeller();
                endTime = item.getEndorseEndTime();
                centerBtnText = "取消订单";

            } else if (DraftStatusEnum.DQS.value.equals(value)) {
                seller = isSeller();
                endTime = item.getSubmissionEndTime();
                centerBtnText = "取消订单";
            } else if(DraftStatusEnum.QXZ.value.equals(value)) {
                // QXZ sets no button text, so only the countdown changes; no cancel button is
                // added in either case.
                seller = true;
                endTime = item.getCancelEndTime();
            } else {
                seller = true;
            }
            // A missing deadline falls back to the current time, giving a difference of 0, which
            // shows 00:00:00 in red and the cancel button.
            if (endTime == null) {
                endTime = item.getNowTime();
            }
            // Example: a deadline 3,725,000 ms ahead gives 01:02:05 in green; one 5,000 ms past
            // gives 00:00:05 in red, since calculateTime drops the sign.
            long subtract = endTime - item.getNowTime();
            String content;
            int color;
            if (subtract > 0) {
                content = calculateTime(subtract);
                color = R.color.primary_green;
                if (!seller) {
                    if (!TextUtils.isEmpty(centerBtnText)) {
                        showGray(helper, centerBtnText);
                    }
                }
            } else {
                content = calculateTime(subtract);
                color = R.color.primary_red;
                if (!TextUtils.isEmpty(centerBtnText)) {
                    showGray(helper, centerBtnText);
                }

            }
            helper.setText(R.id.tvTimer, content)
                    .setTextColorRes(R.id.tvTimer, color);
        } else if(payloads.contains(CHECK_PAYLOADS)) {
            // Only the checked state is synced; the listener attached in showCheckBox is left as
            // it is.
            CheckBox checkBox = helper.getView(R.id.checkBox);
            checkBox.setChecked(item.isChecked());
        }
    }


    private void showGray(@NonNull MyViewHolder helper, String text) {
        showButton(helper, R.id.btn_gray, text);
    }

    /**
     * Resets the style before showing, because changeToGray or the DJD branch may have changed it
     * on a recycled holder.
     */
    private void showCenter(@NonNull MyViewHolder helper, String text) {
        TextView centerBtn = helper.getView(R.id.btn_red_center);
        centerBtn.setBackgroundResource(R.drawable.selector_primary_button);
        centerBtn.setTextColor(ContextCompat.getColorStateList(getContext(), R.drawable.selector_primary_button_text_color));
        showButton(helper, R.id.btn_red_center, text);
    }


    private void showRedRight(@NonNull MyViewHolder helper, String text) {
        TextView rightBtn = helper.getView(R.id.btn_red_right);
        rightBtn.setBackgroundResource(R.drawable.selector_primary_button);
        rightBtn.setTextColor(ContextCompat.getColorStateList(getContext(), R.drawable.selector_primary_button_text_color));
        showButton(helper, R.id.btn_red_right, text);
    }

    /**
     * Both helpers funnel here; visibility is switched on and the text replaced in one chain.
     */
    private void showButton(@NonNull MyViewHolder helper, int resId, String text) {
        helper.setVisible(resId, true)
                .setText(resId, text);
    }

    /**
     * Only the center and right buttons are grayed; the gray button already uses that style.
     */
    private void changeToGray(@NonNull MyViewHolder helper) {
        changeToGrayBtn(helper, R.id.btn_red_center);
        changeToGrayBtn(helper, R.id.btn_red_right);
    }

    private void changeToGrayBtn(@NonNull MyViewHolder helper, int id) {
        TextView rightBtn = helper.getView(id);
        rightBtn.setBackgroundResource(R.drawable.selector_gray_button);
        rightBtn.setTextColor(ContextCompat.getColorStateList(getContext(), R.drawable.selector_gray_button_text_color));
    }

    /**
     * Outlined red background with secondary text colors, used for the price-change button in lite
     * mode.
     */
    private void changeToSecondaryBtn(@NonNull MyViewHolder helper, int id) {
        TextView rightBtn = helper.getView(id);
        rightBtn.setBackgroundResource(R.drawable.bg_stroke_red_4);
        rightBtn.setTextColor(ContextCompat.getColorStateList(getContext(), R.drawable.selector_secondary_button_text_color));
    }

    class MyTask extends TimerTask {

        @Override
        public void run() {
            // Runs on the main thread, posted by the timer, and only posts row indexes; the handler
            // does the view work.
            if (getData().isEmpty()) {
                return;
            }
            // Rows whose raw status is one of the listed codes get no tick; every other row gets
            // one UPDATE_ITEM message per second, keyed by its index.
            for (int i = 0; i < getData().size(); i++) {
                int draftStatus = getItem(i).getDraftStatus();
                if (draftStatus == 0 || draftStatus == 33 || draftStatus == 40 || draftStatus == 50
                        || draftStatus == 51 || draftStatus == 52
                        || draftStatus == 8 || draftStatus == 9 || draftStatus == 10) {
                    continue;
                }
                Message message = mHandler.obtainMessage(UPDATE_ITEM);
                message.arg1 = i;
                mHandler.sendMessage(message);
            }
        }
    }

    /**
     * Formats the absolute difference as HH:MM:SS; sub-second parts are dropped and hours are not
     * wrapped at 24, so 90,061,000 ms gives 25:01:01.
     */
    public static String calculateTime(long timeMillis) {
        long timeMillisAbs = Math.abs(timeMillis);
        long totalseconds = timeMillisAbs / (1000);
        int hours = (int) (totalseconds / 3600);
        int minutes = (int) (totalseconds % 3600 / 60);
        int seconds = (int) (totalseconds % 60);
        return (hours < 10 ? "0" + hours : hours) + ":" + (minutes < 10 ? "0" + minutes : minutes) + ":" + (seconds < 10 ? "0" + seconds : seconds);

    }

    private boolean isSeller() {
        return myOrderActivity.isSeller;
    }


    /**
     * Shows or hides the selection checkbox and shifts the row content to fit: 9 dp card margin
     * and 25 dp timer margin when shown, 0 and 16 dp when hidden.
     */
    private void showCheckBox(boolean isShow, @NonNull MyViewHolder helper, OrderBean bean) {
        helper.setGone(R.id.checkBox, !isShow);
        View itemHall = helper.getView(R.id.item_hall);
        LinearLayout.LayoutParams paramsHall = (LinearLayout.LayoutParams) itemHall.getLayoutParams();
        View timer = helper.getView(R.id.tvTimer);
        LinearLayout.LayoutParams paramsTimer = (LinearLayout.LayoutParams) timer.getLayoutParams();
        if(isShow) {
            paramsHall.leftMargin = CViewUtil.dp2px(getContext(), 9);
            paramsTimer.leftMargin = CViewUtil.dp2px(getContext(), 25);
        } else {
            paramsHall.leftMargin = 0;
            paramsTimer.leftMargin = CViewUtil.dp2px(getContext(), 16);
        }
        itemHall.setLayoutParams(paramsHall);
        timer.setLayoutParams(paramsTimer);
        if (isShow) {
            CheckBox checkBox = helper.getView(R.id.checkBox);
            checkBox.setChecked(bean.isChecked());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Writes to the bean at the holder's position at tap time, then recounts the
                    // whole list.
                    getData().get(helper.getLayoutPosition()).setChecked(isChecked);
                    updateCheckCount();
                }
            });
        }
    }

    /**
     * Recounts after each appended page so the select-all box reflects the new total.
     */
    @Override
    public void addData(@NonNull Collection<? extends OrderBean> newData) {
        super.addData(newData);
        updateCheckCount();
    }

    private TextView tvCount;
    private CheckBox checkAllBox;
    /**
     * Both views should be set together; updateCheckCount checks only tvCount for null before
     * using checkAllBox.
     */
    public void setTvCount(TextView tvCount, CheckBox checkAllBox) {
        this.tvCount = tvCount;
        this.checkAllBox = checkAllBox;
    }

    private void updateCheckCount() {
        if(tvCount == null) return;
        int selectedCount = 0;
        for(OrderBean bean : getData()) {
            if(bean.isChecked()) {
                selectedCount++;
            }
        }
        tvCount.setText("已选" + selectedCount + "张");
        // Select-all is checked only when every item is selected; an empty list gives 0 == 0, so
        // it shows as checked.
        checkAllBox.setChecked(selectedCount == getData().size());
    }

    /**
     * Stops future ticks; UPDATE_ITEM messages already queued on mHandler are still delivered.
     */
    public void finishTimer() {
        if(mTimer != null) {
            mTimer.cancel();
        }
    }

}
