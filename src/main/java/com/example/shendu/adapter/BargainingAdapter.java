/*
 * Lists bargaining entries and refreshes their time displays once a second. Each row is built from
 * a fresh BargainingItemView plus header fields. A Timer started in the constructor posts one
 * message per row to a main-thread Handler, which calls notifyItemChanged with the "update-time"
 * payload. The payload form of convert then calls updateTime on the existing child views instead
 * of rebuilding the row. Ticks are skipped while the list is empty or mType is non-zero, and the
 * timer runs until finishTimer cancels it.
 */
package com.example.shendu.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.shendu.R;
import com.example.shendu.bean.BargainingBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.glide.ImageLoaderUtil;
import com.example.shendu.widget.BargainingItemView;
import com.example.shendu.widget.dialog.BargainingDialog;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BargainingAdapter extends BaseQcAdapter<BargainingBean> {
    private boolean isSeller = true;

    /**
     * Bound to the main looper because MyTask runs on the Timer's background thread, while adapter
     * notifications must happen on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (what == 1) {
                notifyItemChanged(msg.arg1, "update-time");
            }
        }
    };
    private Timer mTimer;
    private int mType;

    public BargainingAdapter() {
        super(R.layout.item_bargaining);

        addChildClickViewIds(R.id.ivDraft);

        // The first run happens immediately, then one every 1000 ms.
        MyTask task = new MyTask();
        mTimer = new Timer();
        mTimer.schedule(task, 0, 1000);
    }

    public void setSeller(boolean seller) {
        isSeller = seller;
    }

    public void setType(int type) {
        mType = type;
    }

    /**
     * Posts one message per row on each tick, so 20 rows cause 20 payload rebinds per second. Any
     * mType other than 0 stops the ticks without cancelling the timer.
     */
    class MyTask extends TimerTask {
        @Override
        public void run() {
            if (getData().isEmpty() || mType != 0) return;

            for (int i = 0; i < getData().size(); i++) {
                Message message = mHandler.obtainMessage(1);
                message.arg1 = i;
                mHandler.sendMessage(message);
            }
        }
    }

    @Override
    protected void convert(MyViewHolder holder, BargainingBean item) {
        super.convert(holder, item);

        // Clearing the container first keeps a recycled holder at exactly one BargainingItemView.
        // The params -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        LinearLayout layout = (LinearLayout) holder.getView(R.id.childContainer);
        layout.removeAllViews();

        BargainingItemView view = new BargainingItemView(getContext());
        layout.addView(view, new LinearLayout.LayoutParams(-1, -2));
        view.setData(item, isSeller);

        String draftNo = item.getDraftNo();
        if (TextUtils.isEmpty(draftNo)) {
            draftNo = "";
        } else {
            // Only the last six characters of a long draft number are kept. For example,
            // "1234567890" becomes "567890". A null or empty number becomes "".
            if (draftNo.length() > 6) {
                draftNo = draftNo.substring(draftNo.length() - 6);
            }
        }

        holder
                .setText(R.id.tvStatus, item.getStatusStr(isSeller))
                .setText(R.id.tvAcceptance, draftNo + " " + item.getAcceptorName())
                .setText(R.id.tvAmt, item.getDraftAmount()) // 票面金额
                .setText(R.id.tvExpireDate, item.getMaturityDate()) // 到期日
                .setText(R.id.tvSellerPrice, BargainingDialog.perAndRate(item.getLakhFee(), item.getAnnualInterest())) // 卖方报价
                .setText(R.id.titleSellerPrice, isSeller ? "我的报价：" : "卖方报价：");

        // In bargaining state 6, the price line and its title are replaced with the counter-offer
        // values.
        if (item.getBargainingState() == 6) {
            holder
                    .setText(R.id.tvSellerPrice, BargainingDialog.perAndRate(item.getDickerLakhFee(), item.getDickerAnnualInterest())) // 持票方还价
                    .setText(R.id.titleSellerPrice, "持票方还价：");
        }

        ImageView ivDraft = (ImageView) holder.getView(R.id.ivDraft);
        if (!TextUtils.isEmpty(item.getFrontImageUrl())) {
            // frontImageUrl can hold several comma-separated URLs, and only the first is shown,
            // with corner radius 5.
            ImageLoaderUtil.loadRoundResource(getContext(), item.getFrontImageUrl().split(",")[0], ivDraft, 5);
        } else {
            ivDraft.setImageResource(R.mipmap.draft_default);
        }
    }

    @Override
    protected void convert(MyViewHolder holder, BargainingBean item, List<?> payloads) {
        super.convert(holder, item, payloads);

        // The payload path only refreshes times and leaves the rest of the row as bound by the
        // full convert.
        if (payloads.contains("update-time")) {

            LinearLayout layout = (LinearLayout) holder.getView(R.id.childContainer);

            for (int i = 0; i < layout.getChildCount(); i++) {
                BargainingItemView view = (BargainingItemView) layout.getChildAt(i);
                view.updateTime();
            }

        }
    }

    public void finishTimer() {
        // Cancelling stops future runs. Messages already posted to the Handler may still be
        // delivered afterwards.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
