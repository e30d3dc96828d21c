/*
 * Lets the user set, for each weekday, a listing time and a delisting time in ten-minute steps,
 * and save the changed days. The list presenter loads the saved settings, and onList turns them
 * into exactly seven rows. Tapping a row's start or end field opens the matching two-column picker
 * with the row's current time selected and records the row in cursor. onOptionsSelect then writes
 * the chosen time back to that row once the delisting time is later than the listing time. The
 * save button sends only the modified rows through the base presenter.
 */
package com.example.shendu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shendu.R;
import com.example.shendu.adapter.TimingAdapter;
import com.example.shendu.base.BaseNormalActivity;
import com.example.shendu.bean.TimingBean;
import com.example.shendu.bean.TimingPickerBean;
import com.example.shendu.contract.ListContract;
import com.example.shendu.databinding.ActivityTimingBinding;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.presenter.NormalPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.UmengUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TimingActivity extends BaseNormalActivity<ActivityTimingBinding>
        implements ListContract.View<TimingBean>, OnItemChildClickListener, OnOptionsSelectListener {
    private TimingAdapter mAdapter = new TimingAdapter();
    private ListPresenter<TimingBean> listPresenter = new ListPresenter<>();
    private OptionsPickerView<TimingPickerBean> upPicker;
    private OptionsPickerView<TimingPickerBean> offPicker;
    /**
     * Adapter position of the row whose picker is open. onItemChildClick sets it and
     * onOptionsSelect reads it.
     */
    private int cursor;
    // 上架小时
    private List<TimingPickerBean> upHour;
    // 上架分钟
    private List<List<TimingPickerBean>> upMinute = new ArrayList<>();
    // 下架小时
    private List<TimingPickerBean> offHour;
    // 下架分钟
    private List<List<TimingPickerBean>> offMinute = new ArrayList<>();
    /**
     * Fixed-size list of the six minute marks. initData copies it for each hour so that each
     * hour's minutes can be changed on their own.
     */
    private List<TimingPickerBean> minuteList = Arrays.asList(
            getMinuteBean("00"), getMinuteBean("10"), getMinuteBean("20"),
            getMinuteBean("30"), getMinuteBean("40"), getMinuteBean("50")
    );

    {
        // Listing hours 08 to 19, twelve entries. Arrays.asList gives a fixed-size list, so
        // nothing can be added to it.
        upHour = Arrays.asList(
                getHourBean("08"), getHourBean("09"), getHourBean("10"), getHourBean("11"),
                getHourBean("12"), getHourBean("13"), getHourBean("14"), getHourBean("15"),
                getHourBean("16"), getHourBean("17"), getHourBean("18"), getHourBean("19")
        );
        // Copied into an ArrayList so that initData can add hour 20, which only the delisting
        // picker offers.
        offHour = new ArrayList<>(upHour);
    }

    @Override
    protected ActivityTimingBinding getLayoutView() {
        return ActivityTimingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected NormalPresenter createPresenter() {
        // The list presenter is attached here, next to the presenter the base class creates, so
        // that it can call back into onList and onNetError.
        listPresenter.attachView(this);
        return super.createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);

        initData();
        // Asks for the saved weekly settings. The rows are built when the result reaches onList.
        listPresenter.orderTiming();
    }

    private void initData() {
        // The delisting hours become 08 to 20, thirteen entries.
        offHour.add(getHourBean("20"));

        for (int i = 0; i < upHour.size(); i++) {
            List<TimingPickerBean> list = new ArrayList<>(minuteList);
            upMinute.add(list);
        }

        // The first delisting hour (08) drops its :00 and the last (20) keeps only :00. Delisting
        // therefore runs from 08:10 to 20:00, while listing runs from 08:00 to 19:50.
        for (int i = 0; i < offHour.size(); i++) {
            List<TimingPickerBean> list = new ArrayList<>(minuteList);
            if (i == 0) {
                list.remove(0);
            } else if (i == offHour.size() - 1) {
                list.clear();
                list.add(minuteList.get(0));
            }
            offMinute.add(list);
        }

        upPicker = CViewUtil.getNormalPicker(mContext, this);
        upPicker.setTitleText("选择上架时间");
        // Linked columns: the minute column shown depends on the index chosen in the hour column,
        // so each minute list lines up with its hour by index.
        upPicker.setPicker(upHour, upMinute);

        offPicker = CViewUtil.getNormalPicker(mContext, this);
        offPicker.setTitleText("选择下架时间");
        offPicker.setPicker(offHour, offMinute);
    }

    private TimingPickerBean getHourBean(String data) {
        return new TimingPickerBean(data, "时");
    }

    private TimingPickerBean getMinuteBean(String data) {
        return new TimingPickerBean(data, "分");
    }

    public void onClick(View v) {
        if (v.getId() == R.id.btnSave) {
            UmengUtil.clickEvent(50);
            List<TimingBean> list = new ArrayList<>();
            for (TimingBean bean : mAdapter.getData()) {
                // Only rows changed through a picker or by the open flag are sent. If any such row
                // lacks either time, a toast is shown and nothing is saved.
                if (bean.isModified() || bean.isModifiedOpen()) {
                    if (TextUtils.isEmpty(bean.getUpExecutionTime())) {
                        showToast("请选择上架时间");
                        return;
                    }
                    if (TextUtils.isEmpty(bean.getDownExecutionTime())) {
                        showToast("请选择下架时间");
                        return;
                    }
                    list.add(bean);
                }
            }
            // With nothing changed, success is reported without any request. Otherwise the
            // progress indicator stays up until onSubmitSuccess sees the save address.
            if (list.size() == 0) {
                showToast("保存成功");
            } else {
                showProgress();
                ((NormalPresenter) mPresenter).saveOrderTiming(list);
            }
        }
    }

    @Override
    public void onSubmitSuccess(String url, String msg) {
        super.onSubmitSuccess(url, msg);
        if ("https://api.draft-trade.example/api/platform/order/config/saveBillOrderTraderCorpConfig"
                .equals(url)) {
            dismissProgress();
            showToast("保存成功");
        }
    }

    @Override
    public void onList(String url, List<TimingBean> list) {
        List<TimingBean> listNew = new ArrayList<>();
        // Builds one row per week value 1 to 7, in order. The first server entry with a matching
        // week is used, and a day with no entry gets an empty bean. Server entries whose week lies
        // outside 1 to 7 are dropped.
        for (int i = 1; i < 8; i++) {
            boolean isExist = false;
            for (TimingBean bean : list) {
                if (i == bean.getWeek()) {
                    listNew.add(bean);
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                TimingBean bean = new TimingBean();
                bean.setWeek(i);
                listNew.add(bean);
            }
        }
        mAdapter.setNewInstance(listNew);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        TimingBean bean = mAdapter.getItem(position);
        if (view.getId() == R.id.tvStart) {
            String upHour = null, upMinute = null;
            if (bean.getUpExecutionTime() != null) {
                // A stored time such as "09:30:00" splits into "09" and "30". Here that selects
                // hour index 1 and minute index 3. A missing time leaves both null, and
                // getSelection then falls back to index 0.
                String time[] = bean.getUpExecutionTime().split(":");
                upHour = time[0];
                if (time.length > 1) {
                    upMinute = time[1];
                }
            }
            int upHourIndex = getSelection(this.upHour, upHour);
            upPicker.setSelectOptions(upHourIndex, getSelection(this.upMinute.get(upHourIndex), upMinute));
            upPicker.show(view);
        } else if (view.getId() == R.id.tvEnd) {
            String downHour = null, downMinute = null;
            if (bean.getDownExecutionTime() != null) {
                String time[] = bean.getDownExecutionTime().split(":");
                downHour = time[0];
                if (time.length > 1) {
                    downMinute = time[1];
                }
            }
            int downHourIndex = getSelection(offHour, downHour);
            // For delisting, hour 08 has only the minutes 10 to 50. So "08:30:00" selects hour
            // index 0 and minute index 2, not 3.
            offPicker.setSelectOptions(downHourIndex, getSelection(this.offMinute.get(downHourIndex), downMinute));
            offPicker.show(view);
        }
        cursor = position;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        TimingBean bean = mAdapter.getItem(cursor);
        if (v.getId() == R.id.tvStart) {
            String hour = this.upHour.get(options1).getData();
            String minute = this.upMinute.get(options1).get(options2).getData();
            String downHour = null, downMinute = null;
            if (bean.getDownExecutionTime() != null) {
                String time[] = bean.getDownExecutionTime().split(":");
                downHour = time[0];
                if (time.length > 1) {
                    downMinute = time[1];
                }
            }
            // Refused when the new listing time is not before the row's delisting time. The row is
            // then left unchanged. If the other time is not set yet, no check is made.
            if (compareTime(hour, minute, downHour, downMinute)) {
                showToast("下架时间必须大于上架时间");
                return;
            }
            // Stored in the same "HH:mm:00" form that the pickers split when they reopen, for
            // example "10:20:00".
            bean.setUpExecutionTime(hour + ":" + minute + ":00");
        } else if (v.getId() == R.id.tvEnd) {
            String hour = this.offHour.get(options1).getData();
            String minute = this.offMinute.get(options1).get(options2).getData();
            String upHour = null, upMinute = null;
            if (bean.getUpExecutionTime() != null) {
                String time[] = bean.getUpExecutionTime().split(":");
                upHour = time[0];
                if (time.length > 1) {
                    upMinute = time[1];
                }
            }
            if (compareTime(upHour, upMinute, hour, minute)) {
                showToast("下架时间必须大于上架时间");
                return;
            }
            bean.setDownExecutionTime(hour + ":" + minute + ":00");
        }
        // Marks the row so that the save button includes it.
        bean.setModified(true);
        mAdapter.notifyItemChanged(cursor);
    }

    /**
     * Returns true when the listing time is at or after the delisting time. For example, 10:20
     * against 10:20 gives true, and 09:50 against 10:00 gives false. An empty hour on either side
     * gives false, so the check passes. Minutes are parsed only when the hours are equal.
     */
    private boolean compareTime(String upHour, String upMinute, String downHour, String downMinute) {
        if (TextUtils.isEmpty(upHour) || TextUtils.isEmpty(downHour)) {
            return false;
        }
        if (Integer.parseInt(upHour) > Integer.parseInt(downHour)) {
            return true;
        }
        if (Integer.parseInt(upHour) == Integer.parseInt(downHour)) {
            if (Integer.parseInt(upMinute) >= Integer.parseInt(downMinute)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Linear search for the first entry whose data equals the given text. If nothing matches,
     * including null text, it returns 0.
     */
    private int getSelection(List<TimingPickerBean> list, String data) {
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getData().equals(data)) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        super.onNetError(url, code, msg, data);
        // A failed load shows the adapter's error state instead of the seven rows.
        if ("https://api.trade.example/api/platform/order/config/getBillOrderTraderCorpConfig".equals(url)) {
            mAdapter.showError();
        }
    }
}
