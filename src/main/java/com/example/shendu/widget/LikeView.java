/*
 * A filter form in a scrolling view that turns a set of label groups and text fields into a bill
 * search request, and back again. The constructor builds every group through initType, then wires
 * clicks and watchers. getSortData reads the visible controls into three things: a SearchOrderBean
 * for the query, a LikeDataBean snapshot for saving, and a list of summary strings. setData first
 * calls reset, then parses a saved LikeBean's JSON into a LikeDataBean and selects labels by
 * matching stored keys or strings back to label positions. The two modes (useDay, useRate), the
 * two keyword strings and selectOrderDate are shared between these paths, so a label's position
 * and the key or string saved for it must stay in step across both directions.
 */
package com.example.shendu.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.activity.HallRiskKeyActivity;
import com.example.shendu.bean.DateStyle;
import com.example.shendu.bean.LabelPair;
import com.example.shendu.bean.LikeBean;
import com.example.shendu.bean.LikeDataBean;
import com.example.shendu.bean.LikeRiskBean;
import com.example.shendu.bean.PayTypeEnum;
import com.example.shendu.bean.SearchOrderBean;
import com.example.shendu.databinding.ViewLikeBinding;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.MyTextWatcher;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.UmengUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Every clickable control in the layout is routed to the single onClick below, which dispatches on
 * the view id.
 */
public class LikeView extends NestedScrollView implements View.OnClickListener {

    /**
     * Created once in the constructor from view_like, which is inflated into this view, and used
     * by every method afterwards.
     */
    private ViewLikeBinding mBinding;
    /**
     * Draft-type labels, rebuilt by updateBs. Positions in this list shift with the auth flag, so
     * setData looks each stored key up by value and never by a fixed index. For example, 江浙沪 is at
     * index 9 without auth and at index 10 with it.
     */
    private ArrayList<LabelPair<Integer, String>> labelType = new ArrayList<>();
    /**
     * Text of the first tab of draftNameLv (the list to include). It is kept apart from unKeywords
     * because both tabs share one EditText, and switching tabs swaps which string is shown.
     */
    private String keywords;
    /**
     * Text of the second tab of draftNameLv (the list to exclude). The shared EditText's watcher
     * writes it only while that tab is selected.
     */
    private String unKeywords;
    /**
     * Flaw labels. Keys do not follow positions; for example, 背书回头 has key 5 at position 2.
     * getSortData switches on the key, and setData searches this list to turn a key back into a
     * position.
     */
    private List<LabelPair<Integer, String>> flawList = new ArrayList<>();
    /**
     * True selects day-range presets plus min/max day fields. False selects month presets plus a
     * min/max date range. textView19 flips it, and setData sets it from whichever kind of data was
     * saved.
     */
    private boolean useDay = true;
    /**
     * Month presets, cleared and refilled on each month-mode run of initExpireDay, so repeated
     * toggling never duplicates entries.
     */
    private List<LabelPair<Integer, String>> montyList = new ArrayList<>();
    /**
     * True shows the annual rate plus fee panel (viewRate); false shows the min/max fee panel.
     * getSortData reads only the fields of the active panel.
     */
    private boolean useRate = true;
    private Context mContext;
    /**
     * Key of the 江浙沪 draft-type label. getSortData sends it as areaTag = 1 rather than putting it
     * into the acceptor type list.
     */
    private static final int LIKE_AREA_TAG = 10;
    /**
     * Status key of 订单完成. In statusList it sits at position 4, so the status listener compares the
     * position with ORDER_DONE - 1, while getSortData compares the key 5 directly.
     */
    private static final int ORDER_DONE = 5;

    /**
     * Choices for the order-completion window. The first entry has a null key, so choosing it
     * sends no successTime. reset and setData index positions 0 and 1 directly, so the order of
     * entries matters.
     */
    private List<LabelPair<Integer, String>> orderDateList = new ArrayList<>();
    /**
     * Constructor: inflates and binds the layout, builds all label groups, attaches listeners,
     * fills orderDateList, and finally hides optional sections when CViewUtil.isDynamicHide() is
     * true.
     */
    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // Inflating with this as the root attaches view_like directly inside the scroll view; bind
        // then wraps the returned root.
        mBinding = ViewLikeBinding.bind(inflate(context, R.layout.view_like, this));
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LikeView);

        // No attribute is read from the styled attributes; recycle hands the TypedArray back as
        // the platform requires.
        typedArray.recycle();

        // Must run after mBinding is assigned, because every group it builds is reached through
        // the binding.
        initType();

        mBinding.textView19.setOnClickListener(this);
        mBinding.textView24.setOnClickListener(this);
        mBinding.minDate.setOnClickListener(this);
        mBinding.maxDate.setOnClickListener(this);

        mBinding.btnInt.setOnClickListener(this);
        mBinding.btnIntQuestion.setOnClickListener(this);
        mBinding.tvOrderDate.setOnClickListener(this);
        mBinding.riskQuestion.setOnClickListener(this);
        mBinding.riskDraftKey.setOnClickListener(this);
        mBinding.riskEndorseKey.setOnClickListener(this);
        mBinding.btnClearRisk.setOnClickListener(this);
        // One watcher is shared by both risk keyword fields. The clear button is shown while
        // either field has text and hidden once both are empty.
        MyTextWatcher myTextWatcher=new MyTextWatcher(){

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Reads both fields instead of s, because the same watcher fires for whichever
                // field changed and must judge the pair.
                if(mBinding.riskDraftKey.getText().toString().length()==0&&mBinding.riskEndorseKey.getText().toString().length()==0){
                    mBinding.btnClearRisk.setVisibility(GONE);
                }else {
                    mBinding.btnClearRisk.setVisibility(VISIBLE);
                }

            }
        };
        mBinding.riskDraftKey.addTextChangedListener(myTextWatcher);
        mBinding.riskEndorseKey.addTextChangedListener(myTextWatcher);
        // Filled after initType, which does not read this list. reset and setData, which do, are
        // only callable after construction.
        orderDateList.add(new LabelPair<>(null, "当天数据"));
        orderDateList.add(new LabelPair<>(1, "2天内数据"));

        // A lone "0" in the recent-day field is replaced with "1". That setText fires this watcher
        // again with "1", which leaves it unchanged, so there is no loop.
        mBinding.riskRecentDay.addTextChangedListener(new MyTextWatcher(){

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if(s.toString().equals("0")){
                    mBinding.riskRecentDay.setText("1");
                }
            }
        });

        // When isDynamicHide is true, the rate toggle, both fee panels, and the status and payment
        // groups with their titles are hidden. setData also skips restoring the rate, status and
        // payment sections in that case.
        if(CViewUtil.isDynamicHide()){
            mBinding.textView24.setVisibility(GONE);
            mBinding.constraintLayout.setVisibility(GONE);
            mBinding.viewRate.viewRate.setVisibility(GONE);
            mBinding.textView29.setVisibility(GONE);
            mBinding.statusLabel.setVisibility(GONE);
            mBinding.textView30.setVisibility(GONE);
            mBinding.payLabel.setVisibility(GONE);
        }
    }

    /**
     * Rebuilds the draft-type labels. The 商票 entry (key 9) is added only when MMKVUtil.getBsAuth()
     * is true. Calling it again drops any earlier selection, because it ends by selecting 不限.
     */
    public void updateBs() {
        boolean bsAuth = MMKVUtil.getBsAuth();

        labelType.clear();
        labelType.add(new LabelPair<>(null, "不限"));
        labelType.add(new LabelPair<>(1, "国股"));
        labelType.add(new LabelPair<>(2, "大商"));
        labelType.add(new LabelPair<>(3, "城商"));
        labelType.add(new LabelPair<>(4, "三农"));
        labelType.add(new LabelPair<>(5, "村镇"));
        labelType.add(new LabelPair<>(6, "外资"));
        labelType.add(new LabelPair<>(7, "民营"));
        labelType.add(new LabelPair<>(8, "财票"));
        if (bsAuth) {
            labelType.add(new LabelPair<>(9, "商票"));
        }
        labelType.add(new LabelPair<>(LIKE_AREA_TAG, "江浙沪"));
        // The label provider shows each LabelPair's value text, while getSelectLabelDatas later
        // returns the pairs themselves, so keys stay available.
        mBinding.draftType.setLabels(labelType, (label, index, data) -> data.getValue());
        // SelectListener with no EditTexts: 不限 excludes every other label, any number of other
        // labels may be selected together, and removing the last one falls back to 不限.
        mBinding.draftType.setOnLabelSelectChangeListener(new SelectListener(mBinding.draftType));
        mBinding.draftType.setSelects(0);
    }

    /**
     * Builds every label group with its listeners and initial selection. It is called once, from
     * the constructor.
     */
    private void initType() {
        updateBs();
        // Plain string labels, so getSelectLabels yields positions: 0 for the first tab, 1 for the
        // second.
        mBinding.draftNameLv.setLabels(Arrays.asList("授信名单", "限制名单"));
        // Stores the typed text into keywords when tab 0 is selected and into unKeywords
        // otherwise. With no tab selected the text is not stored anywhere.
        mBinding.editText.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                List<Integer> labelSelects = mBinding.draftNameLv.getSelectLabels();
                if (labelSelects.size() == 0) {
                    return;
                }
                if (labelSelects.get(0) == 0) {
                    keywords = s.toString();
                } else {
                    unKeywords = s.toString();
                }
            }
        });
        // On a tab change, shows the shared EditText with that tab's stored text, or hides it when
        // no tab is selected. The setText here fires the watcher above, which writes the same text
        // back into the same variable.
        mBinding.draftNameLv.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                List<Integer> selects = mBinding.draftNameLv.getSelectLabels();
                if (selects.size() == 0) {
                    mBinding.editText.setVisibility(GONE);
                } else {
                    if (position == 0) {
                        if (label.isPressed()) {//手动点击
                            UmengUtil.clickEvent(94);
                        }
                        // The hint states the accepted separators, which getSortData later
                        // normalises to commas.
                        mBinding.editText.setHint("请输入承兑人名称，以逗号、顿号或空格隔开");
                        mBinding.editText.setText(keywords);
                    } else {
                        mBinding.editText.setHint("请输入排除承兑人名称，以逗号、顿号或空格隔开");
                        mBinding.editText.setText(unKeywords);
                    }
                    mBinding.editText.setVisibility(VISIBLE);
                }
            }
        });

        // Index 0 is 不限 and indexes 1 to 4 map to fixed ranges in getSortData. SingleMultiSelector
        // keeps one preset at most and empties the min/max fields when a preset is picked.
        // EtWatcher clears the preset once either field gets text.
        mBinding.draftAmount.setLabels(Arrays.asList("不限", "10万以下", "10万~50万", "50万~100万", "100万以上"));
        mBinding.draftAmount.setOnLabelSelectChangeListener(new SingleMultiSelector(mBinding.draftAmount, mBinding.minAmount, mBinding.maxAmount));
        mBinding.draftAmount.setSelects(0);
        mBinding.minAmount.addTextChangedListener(new EtWatcher(mBinding.draftAmount));
        mBinding.maxAmount.addTextChangedListener(new EtWatcher(mBinding.draftAmount));

        // Runs in day mode here, because useDay starts as true.
        initExpireDay();

        initRate();

        // Key 0 means no flaws and the other keys are flaw kinds, each of which getSortData maps
        // to its own SearchOrderBean flag.
        flawList.add(new LabelPair<>(null, "不限"));
        flawList.add(new LabelPair<>(0, "无瑕疵"));
        flawList.add(new LabelPair<>(5, "背书回头"));
        flawList.add(new LabelPair<>(1, "回出票人aba"));
        flawList.add(new LabelPair<>(2, "回出票人abca"));
        flawList.add(new LabelPair<>(4, "回收款人"));
        flawList.add(new LabelPair<>(6, "背书重复"));
        flawList.add(new LabelPair<>(3, "abb"));
        flawList.add(new LabelPair<>(7, "质押"));
        flawList.add(new LabelPair<>(8, "保证"));
        flawList.add(new LabelPair<>(9, "不一致"));
        flawList.add(new LabelPair<>(10, "其他"));

        mBinding.myLabelsView.setLabels(flawList, (label, index, data) -> data.getValue());
        // Keeps 不限 (position 0) exclusive: picking it alone clears the rest, and picking another
        // label re-applies the selection without it. Deselecting the last label selects 不限 again,
        // so the group is never left empty.
        mBinding.myLabelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                if (isSelect) {
                    if (position == 0) {
                        mBinding.myLabelsView.setSelects(position);
                    } else {
                        List<Integer> selects = mBinding.myLabelsView.getSelectLabels();
                        if (selects.contains(0)) {
                            // On a List<Integer>, remove(0) resolves to remove(int index), so it
                            // drops the first element of the list rather than searching for the
                            // value 0.
                            selects.remove(0);
                        }
                        mBinding.myLabelsView.setSelects(selects);
                    }
                } else {
                    if (mBinding.myLabelsView.getSelectLabels().size() == 0) {
                        mBinding.myLabelsView.setSelects(0);
                    }
                }
            }
        });
        mBinding.myLabelsView.setSelects(0);

        // A selected position p above 0 means an endorsement count of p - 1. For example, 2手内 at
        // position 3 gives endorseCount 2. etHand is the manual alternative, cleared when a preset
        // is chosen.
        mBinding.handLabel.setLabels(Arrays.asList("不限", "0手", "1手", "2手内", "3手内", "4手内"));
        mBinding.handLabel.setOnLabelSelectChangeListener(new SingleMultiSelector(mBinding.handLabel, mBinding.etHand, null));
        mBinding.handLabel.setSelects(0);
        mBinding.etHand.addTextChangedListener(new EtWatcher(mBinding.handLabel));

        // Status keys (3, 2, 4, 5) are not in position order. getSortData sends the key, and
        // setData finds the position again through fetchInteger.
        List<LabelPair<Integer, String>> statusList = new ArrayList<>();
        statusList.add(new LabelPair<>(null, "不限"));
        statusList.add(new LabelPair<>(3, "待接单"));
        statusList.add(new LabelPair<>(2, "待上架"));
        statusList.add(new LabelPair<>(4, "接单中"));
        statusList.add(new LabelPair<>(5, "订单完成"));
        mBinding.statusLabel.setLabels(statusList, (label1, index, data) -> data.getValue());
        // Only the 订单完成 label (position 4) shows or hides the order-date picker field and flips
        // selectOrderDate. Changes at other positions leave both untouched.
        mBinding.statusLabel.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                if (position == ORDER_DONE - 1) {
                    if (isSelect) {
                        mBinding.tvOrderDate.setVisibility(VISIBLE);
                        selectOrderDate = true;
                    } else {
                        selectOrderDate = false;
                        mBinding.tvOrderDate.setVisibility(GONE);
                    }
                }
            }
        });
        // Keys come from parsing each PayTypeEnum type string as an Integer. getSortData compares
        // against the same parsed values, so these keys and those checks must use the same enum
        // entries.
        List<LabelPair<Integer, String>> payList = new ArrayList<>();
        payList.add(new LabelPair<>(null, "不限"));
        payList.add(new LabelPair<>(Integer.valueOf(PayTypeEnum.zfyl.type), PayTypeEnum.zfyl.value));
        payList.add(new LabelPair<>(Integer.valueOf(PayTypeEnum.zfhlb.type), PayTypeEnum.zfhlb.value));
        payList.add(new LabelPair<>(Integer.valueOf(PayTypeEnum.zfll.type), PayTypeEnum.zfll.value));
        payList.add(new LabelPair<>(Integer.valueOf(PayTypeEnum.zfbx.type), PayTypeEnum.zfbx.value));
        payList.add(new LabelPair<>(Integer.valueOf(PayTypeEnum.zfzb.type), PayTypeEnum.zfzb.value));
        mBinding.payLabel.setLabels(payList, (label4, index, data) -> data.getValue());
        mBinding.payLabel.setOnLabelSelectChangeListener(new SelectListener(mBinding.payLabel));
        mBinding.payLabel.setSelects(0);

        // 已交 has key 1 and 未交 has key 0. getSortData sends this key as margin. The click listener
        // here only reports analytics events and sets no selection rules.
        List<LabelPair<Integer, String>> protectList = new ArrayList<>();
        protectList.add(new LabelPair<>(null, "不限"));
        protectList.add(new LabelPair<>(1, "已交"));
        protectList.add(new LabelPair<>(0, "未交"));
        mBinding.protectLabel.setLabels(protectList, (label3, index, data) -> data.getValue());
        mBinding.protectLabel.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                if (position == 1) {
                    UmengUtil.clickEvent(62);
                } else if (position == 2) {
                    UmengUtil.clickEvent(63);
                }
            }
        });

        // Only 是 (key 1) sends fastTrade in getSortData; 不限 leaves it unset.
        List<LabelPair<Integer, String>> lightList = new ArrayList<>();
        lightList.add(new LabelPair<>(null, "不限"));
        lightList.add(new LabelPair<>(1, "是"));
        mBinding.lightLabel.setLabels(lightList, (labelView, index, data) -> data.getValue());
        mBinding.lightLabel.setOnLabelClickListener((labelView, data, position) -> {
            if (position == 1){
                UmengUtil.clickEvent(56);
            }
        });

        // Same layout as the group above: 是 (key 1) sends discernTag, and 不限 sends nothing.
        List<LabelPair<Integer, String>> signerList = new ArrayList<>();
        signerList.add(new LabelPair<>(null, "不限"));
        signerList.add(new LabelPair<>(1, "是"));
        mBinding.signerLabel.setLabels(signerList, (labelView, index, data) -> data.getValue());
        mBinding.signerLabel.setOnLabelClickListener((labelView, data, position) -> {
            if (position == 1){
                UmengUtil.clickEvent(61);
            }
        });

        List<LabelPair<Integer, String>> mtList = new ArrayList<>();
        mtList.add(new LabelPair<>(null, "不限"));
        mtList.add(new LabelPair<>(1, "是"));
        mBinding.mtLabel.setLabels(mtList, (labelView, index, data) -> data.getValue());
    }

    /**
     * True only after 订单完成 is selected or the order-date picker is opened. getSortData sends
     * successTime only while it is true, and reset and setData both end with it set to false.
     */
    private boolean selectOrderDate;

    /**
     * 获取半年期，最小为187天
     * @return 半年期
     */
    private int getHalfYearDay() {
        // Reads the stored BILL_TERM_6 value (default 187) and raises anything lower to 187. For
        // example, a stored 182 gives 187 and a stored 190 gives 190.
        int half = MMKVUtil.getInt("BILL_TERM_6", 180 + 7);
        if (half < 187) {
            half = 187;
        }
        return half;
    }

    /**
     * Rebuilds dayLabel for the current mode, shows that mode's input panel, empties the other
     * mode's inputs, attaches the matching selection and text listeners, and selects 不限.
     */
    private void initExpireDay() {
        if (useDay) {
            List<String> list = new ArrayList<>();
            list.add("不限");
            list.add("90天以内");
            list.add("91～129天");
            // With a half-year value of 187 these labels read 130～187天 and 188～330天. getSortData
            // computes its ranges and saved strings from the same getHalfYearDay call, so the
            // labels and the sent values agree.
            list.add("130～" + getHalfYearDay() + "天");
            list.add((getHalfYearDay() + 1) + "～330天");
            list.add("330天以上");
            mBinding.dayLabel.setLabels(list);
            mBinding.viewDay.setVisibility(VISIBLE);
            mBinding.viewDate.setVisibility(GONE);
            mBinding.minDate.setText("");
            mBinding.maxDate.setText("");
            // Day mode allows one preset at most. Choosing one empties minDay and maxDay, and
            // typing into either field clears the preset.
            mBinding.dayLabel.setOnLabelSelectChangeListener(new SingleMultiSelector(mBinding.dayLabel, mBinding.minDay, mBinding.maxDay));
            mBinding.minDay.addTextChangedListener(new EtWatcher(mBinding.dayLabel));
            mBinding.maxDay.addTextChangedListener(new EtWatcher(mBinding.dayLabel));
        } else {
            montyList.clear();
            montyList.add(new LabelPair<>(null, "不限"));
            montyList.add(new LabelPair<>(0, "0～3个月"));
            montyList.add(new LabelPair<>(1, "3～6个月"));
            montyList.add(new LabelPair<>(2, "6～9个月"));
            montyList.add(new LabelPair<>(3, "9～12个月"));

            // 不限 has a null key and the months have keys 0 to 3 at positions 1 to 4. setData
            // relies on this to turn saved month strings into positions.
            mBinding.dayLabel.setLabels(montyList, (label1, index, data) -> data.getValue());
            mBinding.viewDay.setVisibility(GONE);
            mBinding.viewDate.setVisibility(VISIBLE);
            mBinding.minDay.setText("");
            mBinding.maxDay.setText("");
            // Month mode allows several months together, with 不限 exclusive. Picking a month
            // empties both date fields, and a date typed or picked clears the month selection
            // through EtWatcher.
            mBinding.dayLabel.setOnLabelSelectChangeListener(new SelectListener(mBinding.dayLabel, mBinding.minDate, mBinding.maxDate));
            mBinding.minDate.addTextChangedListener(new EtWatcher(mBinding.dayLabel));
            mBinding.maxDate.addTextChangedListener(new EtWatcher(mBinding.dayLabel));
        }
        // Every rebuild ends on 不限, so callers such as setData must apply their own selection
        // after this call.
        mBinding.dayLabel.setSelects(0);
    }

    /**
     * Only one fee panel is visible at a time. getSortData chooses which fields to read from
     * useRate, not from visibility.
     */
    private void initRate() {
        if (useRate) {
            mBinding.viewRate.viewRate.setVisibility(VISIBLE);
            mBinding.constraintLayout.setVisibility(GONE);
        } else {
            mBinding.viewRate.viewRate.setVisibility(GONE);
            mBinding.constraintLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Request codes passed to startActivityForResult. setRiskData uses them to route returned text
     * into the matching risk field.
     */
    public static final int HALL_RISK_REQUEST_CODE = 8801;
    public static final int HALL_RISK_ENDORSE_REQUEST_CODE = 8802;

    /**
     * Replaced on every getSortData call, so getLikeDataBean returns the snapshot from the last
     * call, or null before the first. When getSortData returns null after a validation toast, this
     * holds a partly filled snapshot.
     */
    private LikeDataBean likeDataBean;

    public LikeDataBean getLikeDataBean() {
        return likeDataBean;
    }

    /**
     * Walks the groups in form order. Each one writes query fields into orderBean, savable fields
     * into likeDataBean in the shape setData reads, and display text into likes. It returns null,
     * after a toast, when a manual minimum exceeds its maximum for amount, days or fee.
     */
    public SearchOrderBean getSortData() {
        SearchOrderBean orderBean = new SearchOrderBean();
        likeDataBean = new LikeDataBean();
        List<String> likes = new ArrayList<>();

        List<LabelPair<Integer, String>> selectLabelDatas = mBinding.draftType.getSelectLabelDatas();
        List<Integer> acceptorTypeList = new ArrayList<>();
        List<Integer> draftTypes = new ArrayList<>();
        // 不限 is skipped. The area label sets areaTag 1 in both beans, and every other key goes to
        // both type lists. draftTypes is always stored, even when empty, while acceptorType is set
        // only when non-empty.
        for (LabelPair<Integer, String> selectLabelData : selectLabelDatas) {
            if (!selectLabelData.getValue().equals("不限")) {
                if (selectLabelData.getKey().equals(LIKE_AREA_TAG)) {//江浙沪
                    orderBean.setAreaTag(1);
                    likeDataBean.getTableFilterData().setAreaTag(1);
                } else {
                    acceptorTypeList.add(selectLabelData.getKey());
                    draftTypes.add(selectLabelData.getKey());
                }
                likes.add(selectLabelData.getValue());
            }
        }
        likeDataBean.getCheckboxForm().setDraftType(draftTypes);
        if (acceptorTypeList.size() > 0) {
            orderBean.setAcceptorType(acceptorTypeList);
        }
        // Full-width commas, spaces and enumeration commas all become ASCII commas; for example "A
        // B、C" becomes "A,B,C". The normalised text is written back into keywords, so it is what
        // later calls see.
        if (!TextUtils.isEmpty(keywords)) {
            keywords = keywords.replaceAll("，", ",");
            keywords = keywords.replaceAll(" ", ",");
            keywords = keywords.replaceAll("、", ",");
            orderBean.setAccepterKeyword(keywords);
            likeDataBean.getAcceptInput().setAccepterKeyword(keywords);
            likes.add(keywords);
        }
        // Same normalisation for the exclusion list, which appears in likes with the 排除: prefix.
        if (!TextUtils.isEmpty(unKeywords)) {
            unKeywords = unKeywords.replaceAll("，", ",");
            unKeywords = unKeywords.replaceAll(" ", ",");
            unKeywords = unKeywords.replaceAll("、", ",");
            orderBean.setExclusionAccepterKeyword(unKeywords);
            likeDataBean.getAcceptInput().setExclusionAccepterKeyword(unKeywords);
            likes.add("排除:" + unKeywords);
        }
        // Preset index 0 (不限) matches no case, so neither bound is set. The upper bounds end in
        // .999, so an amount of exactly 100000 falls into the 10万~50万 bucket, not 10万以下.
        List<Integer> amountList = mBinding.draftAmount.getSelectLabels();
        if (amountList.size() > 0) {
            List<String> labels = mBinding.draftAmount.getLabels();
            switch (amountList.get(0)) {
                case 1:
                    orderBean.setDraftAmountMin(null);
                    orderBean.setDraftAmountMax("99999.999");
                    likes.add(labels.get(amountList.get(0)));
                    likeDataBean.getForm().setDraftAmountRadio("-10");
                    break;
                case 2:
                    orderBean.setDraftAmountMin("100000");
                    orderBean.setDraftAmountMax("499999.999");
                    likes.add(labels.get(amountList.get(0)));
                    likeDataBean.getForm().setDraftAmountRadio("10-50");
                    break;
                case 3:
                    orderBean.setDraftAmountMin("500000");
                    orderBean.setDraftAmountMax("999999.999");
                    likes.add(labels.get(amountList.get(0)));
                    likeDataBean.getForm().setDraftAmountRadio("50-100");
                    break;
                case 4:
                    orderBean.setDraftAmountMin("1000000");
                    orderBean.setDraftAmountMax(null);
                    likes.add(labels.get(amountList.get(0)));
                    likeDataBean.getForm().setDraftAmountRadio("100-");
                    break;
            }
        } else {
            // With no preset selected, the manual fields are entered in 万. They go through
            // MoneyUtil.mulWan before being sent, while likes shows the raw input. The raw strings
            // are also saved so setData can refill the fields as typed.
            String minAmount = mBinding.minAmount.getTextStr();
            String maxAmount = mBinding.maxAmount.getTextStr();
            if (!TextUtils.isEmpty(minAmount) && !TextUtils.isEmpty(maxAmount)) {
                // Only compared when both bounds are present; a single bound is accepted as is.
                if (MoneyUtil.isBigger(minAmount, maxAmount)) {
                    ToastUtil.showToast("最小金额不能大于最大金额");
                    return null;
                }
                orderBean.setDraftAmountMin(MoneyUtil.mulWan(minAmount));
                orderBean.setDraftAmountMax(MoneyUtil.mulWan(maxAmount));
                likes.add(minAmount + "~" + maxAmount + "万");
            } else {
                if (!TextUtils.isEmpty(minAmount)) {
                    orderBean.setDraftAmountMin(MoneyUtil.mulWan(minAmount));
                    likes.add(minAmount + "万以上");
                }
                if (!TextUtils.isEmpty(maxAmount)) {
                    orderBean.setDraftAmountMax(MoneyUtil.mulWan(maxAmount));
                    likes.add(maxAmount + "万以下");
                }
            }
            likeDataBean.getInputForm().setDraftAmountMin(minAmount);
            likeDataBean.getInputForm().setDraftAmountMax(maxAmount);

        }
        // The selected state of btnInt is the toggle flipped in onClick.
        if (mBinding.btnInt.isSelected()) {
            orderBean.setAmountMultiplier(1);
            likeDataBean.getTableFilterData().setAmountMultiplier(1);
            likes.add("整数");
        }

        // periodType starts at 0 and becomes 1 only in month mode when no month label at all is
        // selected, which means the date range is in use.
        orderBean.setPeriodType(0);
        if (useDay) {
            List<Integer> selectLabels = mBinding.dayLabel.getSelectLabels();
            List<String> labels = mBinding.dayLabel.getLabels();

            // Both "nothing selected" and 不限 (index 0) fall to the default branch, which reads the
            // manual day fields. Choosing 不限 has already emptied those fields through
            // SingleMultiSelector, so in that case nothing is added.
            int select = 0;
            if (selectLabels.size() == 0) {
                select = 0;
            } else {
                select = selectLabels.get(0);
            }
            SearchOrderBean.InterestDaysDTO interestDaysDTO = new SearchOrderBean.InterestDaysDTO();
            switch (select) {
                case 1:
                    interestDaysDTO.setInterestDaysMax(90);
                    likes.add(labels.get(select));
                    likeDataBean.getForm().setDraftDeadline4Day("-90");
                    break;
                case 2:
                    interestDaysDTO.setInterestDaysMin(91);
                    interestDaysDTO.setInterestDaysMax(129);
                    likes.add(labels.get(select));
                    likeDataBean.getForm().setDraftDeadline4Day("91-129");
                    break;
                case 3:
                    interestDaysDTO.setInterestDaysMin(130);
                    // With a half-year value of 187, case 3 sends 130..187 and saves "130-187",
                    // and case 4 sends 188..330 and saves "188-330". These are the same strings
                    // setData rebuilds to find the position.
                    interestDaysDTO.setInterestDaysMax(getHalfYearDay());
                    likes.add(labels.get(select));
                    likeDataBean.getForm().setDraftDeadline4Day("130-" + getHalfYearDay());
                    break;
                case 4:
                    interestDaysDTO.setInterestDaysMin(getHalfYearDay() + 1);
                    interestDaysDTO.setInterestDaysMax(330);
                    likes.add(labels.get(select));
                    likeDataBean.getForm().setDraftDeadline4Day((getHalfYearDay() + 1) + "-" + 330);
                    break;
                // The 330天以上 label is sent as a minimum of 331 with no maximum.
                case 5:
                    interestDaysDTO.setInterestDaysMin(331);
                    likes.add(labels.get(select));
                    likeDataBean.getForm().setDraftDeadline4Day("331-");
                    break;
                default:
                    String minDay = mBinding.minDay.getTextStr();
                    String maxDay = mBinding.maxDay.getTextStr();
                    likeDataBean.getInputForm().setDraftDeadline4MinDay(minDay);
                    likeDataBean.getInputForm().setDraftDeadline4MaxDay(maxDay);
                    if (!TextUtils.isEmpty(minDay) && !TextUtils.isEmpty(maxDay)) {
                        if (MoneyUtil.isBigger(minDay, maxDay)) {
                            ToastUtil.showToast("最小天数不能大于最大天数");
                            return null;
                        }
                        // The day fields are parsed with Integer.parseInt, while
                        // MoneyUtil.isBigger does the ordering check just above.
                        interestDaysDTO.setInterestDaysMin(Integer.parseInt(minDay));
                        interestDaysDTO.setInterestDaysMax(Integer.parseInt(maxDay));
                        likes.add(minDay + "~" + maxDay + "天");
                    } else {
                        if (!TextUtils.isEmpty(minDay)) {
                            interestDaysDTO.setInterestDaysMin(Integer.parseInt(minDay));
                            likes.add(minDay + "天以上");
                        }
                        if (!TextUtils.isEmpty(maxDay)) {
                            interestDaysDTO.setInterestDaysMax(Integer.parseInt(maxDay));
                            likes.add(maxDay + "天以下");
                        }
                    }


                    break;
            }
            // interestDays is set only when at least one bound was filled, so 不限 or empty fields
            // send no day filter.
            if (interestDaysDTO.getInterestDaysMax() != null || interestDaysDTO.getInterestDaysMin() != null) {
                orderBean.setInterestDays(Collections.singletonList(interestDaysDTO));
            }
        } else {
            // Each selected month with a non-null key becomes one day range built from the stored
            // BILL_TERM values, with defaults of 90, 180, 270 and 360. For example, keys 0 and 2
            // with the defaults give 1..90 and 181..270. monthRanges holds fixed strings that
            // setData matches against its monthKeys list.
            List<LabelPair<Integer, String>> montylist = mBinding.dayLabel.getSelectLabelDatas();
            if (montylist.size() > 0) {
                List<SearchOrderBean.InterestDaysDTO> days = new ArrayList<>();
                List<String> monthRanges = new ArrayList<>();
                for (LabelPair<Integer, String> itemMonth : montylist) {
                    if (itemMonth.getKey() != null) {
                        SearchOrderBean.InterestDaysDTO item = new SearchOrderBean.InterestDaysDTO();
                        switch (itemMonth.getKey()) {
                            case 0:
                                item.setInterestDaysMin(1);
                                item.setInterestDaysMax(MMKVUtil.getInt("BILL_TERM_3", 90));
                                monthRanges.add("1-90");
                                days.add(item);
                                break;
                            case 1:
                                item.setInterestDaysMin(MMKVUtil.getInt("BILL_TERM_3", 90) + 1);
                                item.setInterestDaysMax(MMKVUtil.getInt("BILL_TERM_6", 180));
                                monthRanges.add("91-180");
                                days.add(item);
                                break;
                            case 2:
                                item.setInterestDaysMin(MMKVUtil.getInt("BILL_TERM_6", 180) + 1);
                                item.setInterestDaysMax(MMKVUtil.getInt("BILL_TERM_9", 270));
                                monthRanges.add("181-270");
                                days.add(item);
                                break;
                            case 3:
                                item.setInterestDaysMin(MMKVUtil.getInt("BILL_TERM_9", 270) + 1);
                                item.setInterestDaysMax(MMKVUtil.getInt("BILL_TERM_12", 360));
                                monthRanges.add("271-360");
                                days.add(item);
                                break;
                        }
                        likes.add(itemMonth.getValue());
                    }
                }
                if (days.size() > 0) {
                    orderBean.setInterestDays(days);
                    likeDataBean.getForm().setDraftDeadline4Month(monthRanges);
                }
            } else {
                // Reached only when no month label is selected, which happens after a date was
                // entered, because EtWatcher clears the group. 不限 leaves the list non-empty with a
                // null key, so it sends neither days nor dates and periodType stays 0.
                orderBean.setPeriodType(1);
                String minDate = mBinding.minDate.getTextStr();
                String maxDate = mBinding.maxDate.getTextStr();
                likeDataBean.getForm().setDraftDeadline4StartDate(minDate);
                likeDataBean.getForm().setDraftDeadline4EndDate(maxDate);

                if (!TextUtils.isEmpty(minDate) && !TextUtils.isEmpty(maxDate)) {
                    orderBean.setBeginMaturityDate(minDate);
                    orderBean.setEndMaturityDate(maxDate);
                    likes.add(minDate + "~" + maxDate);
                } else {
                    if (!TextUtils.isEmpty(minDate)) {
                        orderBean.setBeginMaturityDate(minDate);
                        likes.add(minDate + "之后");
                    }
                    if (!TextUtils.isEmpty(maxDate)) {
                        orderBean.setEndMaturityDate(maxDate);
                        likes.add(maxDate + "以前");
                    }
                }

            }
        }

        // receiveFeeType tells the two pricing modes apart: 1 for rate plus fee, 2 for a fee
        // range. In rate mode the two values are independent, so there is no ordering check.
        if (useRate) {
            orderBean.setReceiveFeeType(1);
            String year = mBinding.viewRate.rateYear.getTextStr();
            String fee = mBinding.viewRate.rateFee.getTextStr();
            likeDataBean.getInputForm().setTradePrice4InterestRate(year);
            likeDataBean.getInputForm().setTradePrice4Charges(fee);
            if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(fee)) {
                orderBean.setYearRate(year);
                orderBean.setPer10Fee(fee);
                likes.add(year + "%+" + fee + "元");
            } else {
                if (!TextUtils.isEmpty(year)) {
                    orderBean.setYearRate(year);
                    likes.add("年化" + year + "%");
                }
                if (!TextUtils.isEmpty(fee)) {
                    orderBean.setPer10Fee(fee);
                    likes.add("每十万手续费" + fee + "元");
                }
            }
        } else {
            // The fee range is compared with MoneyUtil.isBigger and returns null when min exceeds
            // max, like the amount range.
            orderBean.setReceiveFeeType(2);
            String minFee = mBinding.minFee.getTextStr();
            String maxFee = mBinding.maxFee.getTextStr();
            likeDataBean.getInputForm().setTradePrice4MinAmount(minFee);
            likeDataBean.getInputForm().setTradePrice4MaxAmount(maxFee);
            if (!TextUtils.isEmpty(minFee) && !TextUtils.isEmpty(maxFee)) {
                if (MoneyUtil.isBigger(minFee, maxFee)) {
                    ToastUtil.showToast("最小金额不能大于最大金额");
                    return null;
                }
                orderBean.setPer10DeductionMin(minFee);
                orderBean.setPer10DeductionMax(maxFee);
                likes.add("每十万手续费" + minFee + "~" + maxFee + "元");
            } else {
                if (!TextUtils.isEmpty(minFee)) {
                    orderBean.setPer10DeductionMin(minFee);
                    likes.add("每十万手续费" + minFee + "元以上");
                }
                if (!TextUtils.isEmpty(maxFee)) {
                    orderBean.setPer10DeductionMax(maxFee);
                    likes.add("每十万手续费" + maxFee + "元以下");
                }
            }

        }

        // This local list of selected pairs hides the flawList field inside this method. Only the
        // first selected pair is tested for 不限, which the flaw listener keeps exclusive.
        List<LabelPair<Integer, String>> flawList = mBinding.myLabelsView.getSelectLabelDatas();
        if (flawList.size() > 0) {
            if (flawList.get(0).getValue().equals("不限")) {
                orderBean.setAllDefects(1);
            } else {
                // Every defect flag is first set to 0 and the selected ones are then raised, so
                // flags for unselected kinds are sent as 0 instead of being left unset.
                List<Integer> defectTypes = new ArrayList<>();
                orderBean.setAllDefects(null);
                orderBean.setAcceptDefectsWithout(0);
                orderBean.setDefectsAba(0);
                orderBean.setDefectsAbca(0);
                orderBean.setDefectsAbb(0);
                orderBean.setDefectsReturnFront(0);
                orderBean.setDefectsTurnAround(0);
                orderBean.setDefectsDuplicated(0);
                orderBean.setDefectsPledgeEndorsement(0);
                orderBean.setDefectsPromise(0);
                orderBean.setDefectsInconformity(0);
                orderBean.setDefectsOther(0);
                for (LabelPair<Integer, String> item : flawList) {
                    defectTypes.add(item.getKey());
                    switch (item.getKey()) {
                        // Key 0 (无瑕疵) sets acceptDefectsWithout to 1, while every flaw key sets
                        // its own flag to 99.
                        case 0:
                            orderBean.setAcceptDefectsWithout(1);
                            break;
                        case 1:
                            orderBean.setDefectsAba(99);
                            break;
                        case 2:
                            orderBean.setDefectsAbca(99);
                            break;
                        case 3:
                            orderBean.setDefectsAbb(99);
                            break;
                        case 4:
                            orderBean.setDefectsReturnFront(99);
                            break;
                        case 5:
                            orderBean.setDefectsTurnAround(99);
                            break;
                        case 6:
                            orderBean.setDefectsDuplicated(99);
                            break;
                        case 7:
                            orderBean.setDefectsPledgeEndorsement(99);
                            break;
                        case 8:
                            orderBean.setDefectsPromise(99);
                            break;
                        case 9:
                            orderBean.setDefectsInconformity(99);
                            break;
                        case 10:
                            orderBean.setDefectsOther(99);
                            break;
                    }
                    likes.add(item.getValue());
                }
                if (defectTypes.size() > 0) {
                    likeDataBean.getCheckboxForm().setDefectType(defectTypes);
                }
            }
        }


        // With no preset selected, the manual hand count is parsed with Integer.valueOf and saved
        // as raw input. With a preset at position p other than 0, the count is p - 1 and is saved
        // as the number.
        List<Integer> labels = mBinding.handLabel.getSelectLabels();
        if (labels.size() == 0) {
            String hand = mBinding.etHand.getTextStr();
            if (!TextUtils.isEmpty(hand)) {
                orderBean.setEndorseCount(Integer.valueOf(hand));
                likes.add(orderBean.getEndorseCount() + "手内");
                likeDataBean.getInputForm().setEndorseNumberInput(hand);
            }
        } else {
            if (labels.get(0) != 0) {
                orderBean.setEndorseCount(labels.get(0) - 1);
                // The hand labels are plain strings, so the selected label data casts directly to
                // String for the summary.
                likes.add((String) mBinding.handLabel.getSelectLabelDatas().get(0));
                likeDataBean.getForm().setEndorseNumber(orderBean.getEndorseCount());
            }
        }

        // Requires at least one selected status label, which initType and reset ensure by
        // selecting 不限; an empty selection would make get(0) throw.
        List<LabelPair<Integer, String>> status = mBinding.statusLabel.getSelectLabelDatas();
        if (!"不限".equals(status.get(0).getValue())) {
            orderBean.setOrderStatus(status.get(0).getKey());
            likes.add(status.get(0).getValue());
            likeDataBean.getForm().setOrderStatus(orderBean.getOrderStatus());
            // successTime is sent only for status 5 while selectOrderDate is true. The current
            // text of tvOrderDate is matched against orderDateList, and 当天数据 has a null key, so it
            // adds nothing to the request or the summary.
            if(orderBean.getOrderStatus()==5&&selectOrderDate){
                for (LabelPair<Integer, String> item : orderDateList) {
                    if(item.getValue().equals(mBinding.tvOrderDate.getText().toString())){
                        if(item.getKey()!=null){
                            orderBean.setSuccessTime(item.getKey());
                            likes.add(item.getValue());
                            likeDataBean.getForm().setSuccessTime(orderBean.getSuccessTime());
                        }
                        break;
                    }
                }
            }
        }

        // The loop stops at 不限. Each other selected channel sets its own accept flag to 1, found
        // by comparing the unboxed key with the parsed PayTypeEnum type.
        List<LabelPair<Integer, String>> payTypes = mBinding.payLabel.getSelectLabelDatas();
        List<Integer> payList = new ArrayList<>();
        for (LabelPair<Integer, String> pt : payTypes) {
            if ("不限".equals(pt.getValue())) {
                break;
            }
            if (pt.getKey() == Integer.parseInt(PayTypeEnum.zfyl.type)) {
                orderBean.setAcceptYillionpay(1);
            } else if (pt.getKey() == Integer.parseInt(PayTypeEnum.zfhlb.type)) {
                orderBean.setAcceptHelipay(1);
            } else if (pt.getKey() == Integer.parseInt(PayTypeEnum.zfll.type)) {
                orderBean.setAcceptLianlianpay(1);
            } else if (pt.getKey() == Integer.parseInt(PayTypeEnum.zfbx.type)) {
                orderBean.setAcceptAipay(1);
            } else if (pt.getKey() == Integer.parseInt(PayTypeEnum.zfzb.type)) {
                orderBean.setAcceptZbankpay(1);
            }
            likes.add(pt.getValue());
            payList.add(pt.getKey());
        }
        if (payList.size() > 0) {
            likeDataBean.getCheckboxForm().setPayChannel(payList);
        }

        // Like status, this reads get(0) and relies on the group always holding a selection. Only
        // the first selected entry is used.
        List<LabelPair<Integer, String>> protects = mBinding.protectLabel.getSelectLabelDatas();
        if (!"不限".equals(protects.get(0).getValue())) {
            orderBean.setMargin(protects.get(0).getKey());
            likes.add(protects.get(0).getValue());
            likeDataBean.getForm().setDepositSelect(orderBean.getMargin());
        }
        // A risk config object is always attached to both beans, even with every field empty. Only
        // non-empty field text is copied, and it stays as a string.
        LikeRiskBean likeRiskBean = new LikeRiskBean();
        if(!TextUtils.isEmpty(mBinding.riskTotalEndorse.getTextStr())){
            likeRiskBean.setEndorseCountMax(mBinding.riskTotalEndorse.getTextStr());
        }
        if(!TextUtils.isEmpty(mBinding.riskTodayEndorse.getTextStr())){
            likeRiskBean.setTodayEndorseCountMax(mBinding.riskTodayEndorse.getTextStr());
        }
        if(!TextUtils.isEmpty(mBinding.riskEachEndorse.getTextStr())){
            likeRiskBean.setEveryDayEndorseCount(mBinding.riskEachEndorse.getTextStr());
        }
        if(!TextUtils.isEmpty(mBinding.riskRecentDay.getTextStr())){
            likeRiskBean.setNumberOfDays(mBinding.riskRecentDay.getTextStr());
        }
        if(!TextUtils.isEmpty(mBinding.riskRecentEndorse.getTextStr())){
            likeRiskBean.setNumberOfDaysCountMax(mBinding.riskRecentEndorse.getTextStr());
        }
        if(!TextUtils.isEmpty(mBinding.riskDraftKey.getText().toString())){
            likeRiskBean.setFontKeyWord(mBinding.riskDraftKey.getText().toString());
        }
        if(!TextUtils.isEmpty(mBinding.riskEndorseKey.getText().toString())){
            likeRiskBean.setEndorseKeyWord(mBinding.riskEndorseKey.getText().toString());
        }
        orderBean.setCorpOrderRisksConfig(likeRiskBean);
        likeDataBean.setCorpOrderRisksConfig(likeRiskBean);

        // Both this group and the signer group require a selection, which reset and initType give
        // them, and each adds a fixed summary phrase instead of its label text.
        List<LabelPair<Integer, String>> light = mBinding.lightLabel.getSelectLabelDatas();
        if (!"不限".equals(light.get(0).getValue())) {
            orderBean.setFastTrade(light.get(0).getKey());
            likes.add("光速交易");
            likeDataBean.getTableFilterData().setFastTrade(orderBean.getFastTrade());
        }
        List<LabelPair<Integer, String>> signer = mBinding.signerLabel.getSelectLabelDatas();
        if (!"不限".equals(signer.get(0).getValue())) {
            orderBean.setDiscernTag(signer.get(0).getKey());
            likes.add("签手发布");
            likeDataBean.getTableFilterData().setDiscernTag(orderBean.getDiscernTag());
        }
        // likes holds one entry per applied filter, in form order, for use as a readable summary
        // of the request.
        orderBean.setItems(likes);
        return orderBean;
    }

    /**
     * Multi-select rule for a LabelsView: 不限 at position 0 excludes the others, and removing the
     * last label restores it. The optional min/max EditTexts are emptied whenever a non-zero label
     * is selected.
     */
    public static class SelectListener implements LabelsView.OnLabelSelectChangeListener {

        private LabelsView labelsView;
        private EditText minEt;
        private EditText maxEt;

        public SelectListener(LabelsView labelsView) {
            this.labelsView = labelsView;
        }

        public SelectListener(LabelsView labelsView, EditText minEt, EditText maxEt) {
            this.labelsView = labelsView;
            this.minEt = minEt;
            this.maxEt = maxEt;
        }

        @Override
        public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
            if (isSelect) {
                if (position == 0) {
                    labelsView.setSelects(0);
                } else {
                    List<Integer> select = labelsView.getSelectLabels();
                    if (select.contains(0)) {
                        // remove(0) on this List<Integer> removes by index, taking the first entry
                        // out of the returned selection before it is re-applied.
                        select.remove(0);
                    }
                    labelsView.setSelects(select);
                }

                // Selecting 不限 leaves the manual fields untouched; only a specific label empties
                // them.
                if (position != 0) {
                    if (minEt != null) {
                        minEt.setText("");
                    }
                    if (maxEt != null) {
                        maxEt.setText("");
                    }
                }
            } else {
                if (labelsView.getSelectLabels().size() == 0) {
                    labelsView.setSelects(0);
                }
            }
        }
    }

    /**
     * Single-select rule: a newly selected label replaces the rest and empties the optional
     * fields. A deselection that would leave nothing selected is undone, unless a field holds
     * text, so the group empties only when manual input replaces the preset.
     */
    public static class SingleMultiSelector implements LabelsView.OnLabelSelectChangeListener {

        private LabelsView labelsView;
        private EditText minEt;
        private EditText maxEt;

        public SingleMultiSelector(LabelsView labelsView) {
            this.labelsView = labelsView;
        }

        public SingleMultiSelector(LabelsView labelsView, EditText minEt, EditText maxEt) {
            this.labelsView = labelsView;
            this.minEt = minEt;
            this.maxEt = maxEt;
        }

        @Override
        public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
            if (isSelect) {
                labelsView.setSelects(position);
                if (minEt != null) {
                    minEt.setText("");
                }
                if (maxEt != null) {
                    maxEt.setText("");
                }
            } else {
                if (labelsView.getSelectLabels().size() == 0) {
                    // EtWatcher clears the labels after text is already in the field, so this
                    // check sees the text and lets the group stay empty.
                    if (minEt != null && minEt.getText().toString().length() > 0) {
                        return;
                    }
                    if (maxEt != null && maxEt.getText().toString().length() > 0) {
                        return;
                    }
                    // Re-selects the label just deselected, so tapping the current preset does not
                    // leave the group without a choice.
                    labelsView.setSelects(position);
                }
            }
        }
    }

    /**
     * Clears every label of its group once its field holds text. Emptying the field does not
     * restore a selection, so a group can stay empty until a label is tapped.
     */
    private static class EtWatcher extends MyTextWatcher {

        private LabelsView labelsView;

        public EtWatcher(LabelsView labelsView) {
            this.labelsView = labelsView;
        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            if (s.length() > 0) {
                labelsView.clearAllSelect();
            }
        }
    }

    /**
     * Mode toggles rebuild their panels, date fields open a picker, and the risk keyword fields
     * open HallRiskKeyActivity instead of taking typed input.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.textView19) {
            // Switching modes clears the inputs of the mode being left, so a saved search holds
            // data for one expiry mode only.
            useDay = !useDay;
            initExpireDay();
        } else if (id == R.id.min_date) {
            showDatePicker(mBinding.minDate);
        } else if (id == R.id.max_date) {
            showDatePicker(mBinding.maxDate);
        } else if (id == R.id.textView24) {
            useRate = !useRate;
            initRate();
        } else if (id == R.id.btnInt) {
            UmengUtil.clickEvent(47);
            mBinding.btnInt.setSelected(!mBinding.btnInt.isSelected());
        } else if (id == R.id.btnIntQuestion) {
            CViewUtil.showIntPop(mContext, mBinding.btnIntQuestion);
        } else if (id == R.id.riskQuestion) {
            CViewUtil.showRiskPop(mContext, mBinding.riskQuestion);
        } else if (id == R.id.tvOrderDate) {
            // Opening the picker counts as choosing an order date. The picker is built once,
            // lazily, and then reused; its callback writes the chosen value text into tvOrderDate.
            selectOrderDate=true;
            if(pickerView==null){
                pickerView = CViewUtil.getNormalPicker(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        mBinding.tvOrderDate.setText(orderDateList.get(options1).getValue());
                    }
                });
                pickerView.setPicker(orderDateList);
            }
            // Preselects the entry whose value matches the current text, or index 0 when none
            // does.
            int select=0;
            for (int i = 0; i < orderDateList.size() ; i++) {
                LabelPair<Integer, String> item = orderDateList.get(i);
                if(mBinding.tvOrderDate.getText().toString().equals(item.getValue())){
                    select=i;
                    break;
                }
            }
            pickerView.setSelectOptions(select);
            pickerView.show();
        } else if (id == R.id.riskDraftKey) {
            // The current text is sent as the "data" extra. The result must come back through the
            // host activity calling setRiskData with the same request code.
            goHallRiskKey(v.getContext(),mBinding.riskDraftKey.getText().toString(),HALL_RISK_REQUEST_CODE);
        } else if (id == R.id.riskEndorseKey) {
            goHallRiskKey(v.getContext(),mBinding.riskEndorseKey.getText().toString(),HALL_RISK_ENDORSE_REQUEST_CODE);
        } else if (id == R.id.btnClearRisk) {
            mBinding.riskDraftKey.setText("");
            mBinding.riskEndorseKey.setText("");
        }
    }

    /**
     * Casts the context to Activity, so it only works when the view sits in an Activity context;
     * any other context throws ClassCastException.
     */
    private void goHallRiskKey(Context context,String data,int code){
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        Intent intent = new Intent(context, HallRiskKeyActivity.class);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, code);
    }

    /**
     * Built on the first tap of tvOrderDate and kept for later taps.
     */
    private OptionsPickerView<LabelPair<Integer, String>> pickerView;
    /**
     * Code 8801 fills the draft keyword field; any other code fills the endorse keyword field. The
     * shared watcher then updates the clear button.
     */
    public void setRiskData(int code, String data) {
        if(code==HALL_RISK_REQUEST_CODE){
            mBinding.riskDraftKey.setText(data);
        }else {
            mBinding.riskEndorseKey.setText(data);
        }
    }

    /**
     * keywords is set before selecting tab 0, because the tab listener fills the EditText from
     * keywords.
     */
    public void updateKeyword(String keyword) {
        keywords = keyword;
        mBinding.draftNameLv.setSelects(0);
        mBinding.editText.setText(keyword);
    }

    /**
     * Both date pickers allow dates from today up to ten years ahead, except that the max-date
     * picker starts at the chosen minimum when one exists. The field's current date, if any, is
     * preselected, and dates use the YYYY_MM_DD format.
     */
    private void showDatePicker(EditText editText) {
        String minT = mBinding.minDate.getText().toString();
        Calendar startDate = Calendar.getInstance();
        if (!TextUtils.isEmpty(minT) && editText == mBinding.maxDate) {
            startDate.setTime(DateUtil.stringToDate(minT, DateStyle.YYYY_MM_DD));
        }
        String date = editText.getText().toString();
        Calendar select = null;
        if (!TextUtils.isEmpty(date)) {
            select = Calendar.getInstance();
            select.setTime(DateUtil.stringToDate(date, DateStyle.YYYY_MM_DD));
        }
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 10);
        CViewUtil.getDatePicker(mContext, startDate, endDate, select, (date1, v) -> {
            // Picking a minimum later than the current maximum empties the maximum, so the range
            // never ends before it starts.
            if (editText == mBinding.minDate) {
                if (mBinding.maxDate.getText().toString().length() > 0) {
                    if (DateUtil.compare(date1, DateUtil.stringToDate(mBinding.maxDate.getText().toString(), DateStyle.YYYY_MM_DD)) > 0) {
                        mBinding.maxDate.setText("");
                    }
                }
            }
            editText.setText(DateUtil.getDateStr(date1, DateStyle.YYYY_MM_DD));
        }).show();
    }

    /**
     * Resets first, so missing or unparseable data leaves a default form. Each section then
     * restores from the keys or strings getSortData saved, looking positions up rather than
     * trusting stored indexes.
     */
    public void setData(LikeBean likeBean) {
        reset();
        if (likeBean == null || TextUtils.isEmpty(likeBean.getSearchConditionValue())) {
            return;
        }
        LikeDataBean data = JsonUtil.fromString(likeBean.getSearchConditionValue(), LikeDataBean.class);
        if (data == null) {
            return;
        }

        //票据类型
        List<Integer> draftTypeList = new ArrayList<>();
        // Each saved type key is mapped to the position holding that key in labelType. A key
        // absent from the current list, such as 9 without auth, is skipped.
        if (data.getCheckboxForm().getDraftType() != null) {
            for (Integer integer : data.getCheckboxForm().getDraftType()) {
                for (int i = 0; i < labelType.size(); i++) {
                    LabelPair<Integer, String> item = labelType.get(i);
                    if (item.getKey() != null && item.getKey().equals(integer)) {
                        draftTypeList.add(i);
                        break;
                    }
                }
            }
        }
        // The area flag is saved apart from the type list, so its label position is found
        // separately and appended.
        if (data.getTableFilterData().getAreaTag() != null && data.getTableFilterData().getAreaTag().equals(1)) {//江浙沪
            for (int i = 0; i < labelType.size(); i++) {
                LabelPair<Integer, String> item = labelType.get(i);
                if(item.getKey()!=null&&item.getKey().equals(LIKE_AREA_TAG)){
                    draftTypeList.add(i);
                    break;
                }
            }
        }
        if (draftTypeList.size() > 0) {
            mBinding.draftType.setSelects(draftTypeList);
        }

        //授信名单/限制名单
        if (data.getAcceptInput().getAccepterKeyword() != null) {
            keywords = data.getAcceptInput().getAccepterKeyword();
            mBinding.editText.setText(keywords);
            mBinding.draftNameLv.setSelects(0);
        }
        // The exclusion text is always restored into unKeywords, but it is only shown, on tab 1,
        // when tab 0 was not selected above.
        if (data.getAcceptInput().getExclusionAccepterKeyword() != null) {
            unKeywords = data.getAcceptInput().getExclusionAccepterKeyword();
            //如果没有设置授信名单，则使用限制名单
            if (mBinding.draftNameLv.getSelectLabelDatas().size() == 0) {
                mBinding.editText.setText(unKeywords);
                mBinding.draftNameLv.setSelects(1);
            }
        }

        //单张票据金额
        if (!TextUtils.isEmpty(data.getForm().getDraftAmountRadio())) {
            // These strings match exactly what getSortData saves for presets 1 to 4.
            if ("-10".equals(data.getForm().getDraftAmountRadio())) {
                mBinding.draftAmount.setSelects(1);
            } else if ("10-50".equals(data.getForm().getDraftAmountRadio())) {
                mBinding.draftAmount.setSelects(2);
            } else if ("50-100".equals(data.getForm().getDraftAmountRadio())) {
                mBinding.draftAmount.setSelects(3);
            } else if ("100-".equals(data.getForm().getDraftAmountRadio())) {
                mBinding.draftAmount.setSelects(4);
            }
        } else {
            String min = data.getInputForm().getDraftAmountMin();
            String max = data.getInputForm().getDraftAmountMax();
            // Setting either field already clears the preset through EtWatcher; clearAllSelect
            // leaves the group empty either way.
            if (!TextUtils.isEmpty(min) || !TextUtils.isEmpty(max)) {
                if (!TextUtils.isEmpty(min)) {
                    mBinding.minAmount.setText(min);
                }
                if (!TextUtils.isEmpty(max)) {
                    mBinding.maxAmount.setText(max);
                }
                mBinding.draftAmount.clearAllSelect();
            }
        }
        //只显示整数
        if (data.getTableFilterData().getAmountMultiplier() != null) {
            mBinding.btnInt.setSelected(data.getTableFilterData().getAmountMultiplier().equals(1));
        }
        //票据到期
        if (!TextUtils.isEmpty(data.getForm().getDraftDeadline4Day())) {
            // Mirrors the strings getSortData saves for day presets, so the index of the saved
            // string equals its label position. For example, "91-129" gives position 2.
            List<String> list = new ArrayList<>();
            list.add("不限");
            list.add("-90");
            list.add("91-129");
            list.add("130-" + getHalfYearDay());
            list.add((getHalfYearDay() + 1) + "-330");
            list.add("331-");
            useDay = true;
            // initExpireDay rebuilds the labels and selects 不限, so it must run before the saved
            // selection is applied.
            initExpireDay();
            mBinding.dayLabel.setSelects(list.indexOf(data.getForm().getDraftDeadline4Day()));
        } else if (data.getForm().getDraftDeadline4Month() != null && data.getForm().getDraftDeadline4Month().size() > 0 && data.getForm().getDraftDeadline4Month().get(0) != null) {
            List<Integer> select = new ArrayList<>();
            // monthKeys positions match montyList positions, so each saved range string maps
            // straight to its label. For example, "181-270" gives position 3.
            List<String> monthKeys = Arrays.asList("不限", "1-90", "91-180", "181-270", "271-360");
            for (String s : data.getForm().getDraftDeadline4Month()) {
                select.add(monthKeys.indexOf(s));
            }
            useDay = false;
            initExpireDay();
            mBinding.dayLabel.setSelects(select);
        } else if (!TextUtils.isEmpty(data.getInputForm().getDraftDeadline4MinDay()) || !TextUtils.isEmpty(data.getInputForm().getDraftDeadline4MaxDay())) {
            useDay = true;
            initExpireDay();
            // Day mode is restored with manual values; filling the fields clears the 不限 preset
            // through EtWatcher.
            mBinding.minDay.setText(data.getInputForm().getDraftDeadline4MinDay());
            mBinding.maxDay.setText(data.getInputForm().getDraftDeadline4MaxDay());
        } else if (!TextUtils.isEmpty(data.getForm().getDraftDeadline4StartDate()) || !TextUtils.isEmpty(data.getForm().getDraftDeadline4EndDate())) {
            useDay = false;
            initExpireDay();
            mBinding.minDate.setText(data.getForm().getDraftDeadline4StartDate());
            mBinding.maxDate.setText(data.getForm().getDraftDeadline4EndDate());
        }

        //扩展脱敏
        if (!CViewUtil.isDynamicHide()) {
            // Rate-mode values take precedence. The fee range is restored only when no rate value
            // was saved.
            if (!TextUtils.isEmpty(data.getInputForm().getTradePrice4InterestRate()) || !TextUtils.isEmpty(data.getInputForm().getTradePrice4Charges())) {
                useRate = true;
                initRate();
                mBinding.viewRate.rateYear.setText(data.getInputForm().getTradePrice4InterestRate());
                mBinding.viewRate.rateFee.setText(data.getInputForm().getTradePrice4Charges());
            } else if (!TextUtils.isEmpty(data.getInputForm().getTradePrice4MinAmount()) || !TextUtils.isEmpty(data.getInputForm().getTradePrice4MaxAmount())) {
                useRate = false;
                initRate();
                mBinding.minFee.setText(data.getInputForm().getTradePrice4MinAmount());
                mBinding.maxFee.setText(data.getInputForm().getTradePrice4MaxAmount());
            }
        }


        //票据瑕疵
        List<Integer> result = new ArrayList<>();
        // Saved defect keys are mapped to flawList positions. With no saved list, 不限 is selected.
        if (data.getCheckboxForm().getDefectType() != null) {
            for (Integer i : data.getCheckboxForm().getDefectType()) {
                for (int a = 0; a < flawList.size(); a++) {
                    LabelPair<Integer, String> item = flawList.get(a);
                    if (item.getKey() != null && item.getKey().equals(i)) {
                        result.add(a);
                        break;
                    }
                }
            }
        } else {
            result.add(0);
        }
        mBinding.myLabelsView.setSelects(result);
        //背书手数
        if (data.getForm().getEndorseNumber() != null) {
            int endorse = data.getForm().getEndorseNumber();
            // Counts 0 to 4 map to preset positions 1 to 5; for example, 4 gives 4手内. Larger
            // counts go into the manual field.
            if (endorse < 5) {
                mBinding.handLabel.setSelects(endorse + 1);
            } else {
                mBinding.etHand.setText(String.valueOf(data.getForm().getEndorseNumber()));
            }
        } else if (!TextUtils.isEmpty(data.getInputForm().getEndorseNumberInput())) {
            mBinding.etHand.setText(data.getInputForm().getEndorseNumberInput());
        }

        //扩展脱敏
        if (!CViewUtil.isDynamicHide()) {
            //票据状态
            if (data.getForm().getOrderStatus() != null) {
                fetchInteger(mBinding.statusLabel, data.getForm().getOrderStatus());
                // A saved successTime of 1 shows the second entry; any other non-null value shows
                // the first.
                if (data.getForm().getOrderStatus() == 5 && data.getForm().getSuccessTime() != null) {
                    mBinding.tvOrderDate.setVisibility(VISIBLE);
                    if (data.getForm().getSuccessTime() != null && data.getForm().getSuccessTime() == 1) {
                        mBinding.tvOrderDate.setText(orderDateList.get(1).getValue());
                    } else {
                        mBinding.tvOrderDate.setText(orderDateList.get(0).getValue());
                    }
                }
            }
            //支付渠道，同时读取checkboxForm和form
            List<Integer> pays = new ArrayList<>();
            // Payment channels are read from both the checkbox list and a single form value, and
            // the form value is added only when its position is not already present.
            if (data.getCheckboxForm().getPayChannel() != null) {
                for (Integer pay : data.getCheckboxForm().getPayChannel()) {
                    if (pay == null) {
                        continue;
                    }
                    for (int i = 0; i < mBinding.payLabel.getLabels().size(); i++) {
                        LabelPair<Integer, String> item = (LabelPair<Integer, String>) mBinding.payLabel.getLabels().get(i);
                        if (item.getKey() != null && item.getKey().equals(pay)) {
                            pays.add(i);
                        }
                    }
                }
            }
            if (data.getForm().getPayChannel() != null) {
                // The form's payChannel is used only when it holds an Integer; values of any other
                // type are ignored.
                if (data.getForm().getPayChannel() instanceof Integer) {
                    for (int i = 0; i < mBinding.payLabel.getLabels().size(); i++) {
                        LabelPair<Integer, String> item = (LabelPair<Integer, String>) mBinding.payLabel.getLabels().get(i);
                        if (item.getKey() != null && item.getKey().equals(data.getForm().getPayChannel()) && !pays.contains(i)) {
                            pays.add(i);
                        }
                    }
                }
            }


            if (pays.size() > 0) {
                mBinding.payLabel.setSelects(pays);
            }
        }
        //违约金缴纳
        if (data.getForm().getDepositSelect() != null) {
            // Selects the first margin label whose key equals the saved value.
            List<LabelPair<Integer, String>> list = mBinding.protectLabel.getLabels();
            for (int i = 0; i < list.size(); i++) {
                LabelPair<Integer, String> item = list.get(i);
                if (data.getForm().getDepositSelect().equals(item.getKey())) {
                    mBinding.protectLabel.setSelects(i);
                    break;
                }
            }
        }
        //风险设置
        mBinding.riskTotalEndorse.setText(data.getCorpOrderRisksConfig().getEndorseCountMax());
        // Risk fields are filled straight from the saved strings, including the recent-day field,
        // whose watcher turns a lone "0" into "1".
        mBinding.riskTodayEndorse.setText(data.getCorpOrderRisksConfig().getTodayEndorseCountMax());
        mBinding.riskEachEndorse.setText(data.getCorpOrderRisksConfig().getEveryDayEndorseCount());
        mBinding.riskRecentDay.setText(data.getCorpOrderRisksConfig().getNumberOfDays());
        mBinding.riskRecentEndorse.setText(data.getCorpOrderRisksConfig().getNumberOfDaysCountMax());
        mBinding.riskDraftKey.setText(data.getCorpOrderRisksConfig().getFontKeyWord());
        mBinding.riskEndorseKey.setText(data.getCorpOrderRisksConfig().getEndorseKeyWord());
        // fetchInteger leaves the default 不限 selection when the saved value is null or matches no
        // key.
        fetchInteger(mBinding.lightLabel, data.getTableFilterData().getFastTrade());
        fetchInteger(mBinding.signerLabel, data.getTableFilterData().getDiscernTag());

        // Restoring labels and text above can fire listeners that set this flag, so it is set back
        // to false after everything is restored.
        selectOrderDate=false;
    }

    /**
     * Selects the first label whose key equals value, and changes nothing when value is null or no
     * key matches.
     */
    private void fetchInteger(LabelsView labelsView, Integer value) {
        if (value == null) {
            return;
        }
        List<LabelPair<Integer, String>> list = labelsView.getLabels();
        for (int i = 0; i < list.size(); i++) {
            LabelPair<Integer, String> item = list.get(i);
            if (value.equals(item.getKey())) {
                labelsView.setSelects(i);
                break;
            }
        }
    }

    /**
     * Returns every group to 不限 or empty and clears both keyword strings. It keeps the current
     * useDay and useRate modes, so dayLabel is reset within whichever mode is active.
     */
    public void reset() {
        selectOrderDate=false;
        mBinding.draftType.setSelects(0);
        // Tabs are cleared before the EditText is emptied, so the shared watcher has no tab to
        // write into. The keyword strings are then blanked explicitly.
        mBinding.draftNameLv.clearAllSelect();
        mBinding.editText.setVisibility(GONE);
        mBinding.editText.setText("");
        keywords = "";
        unKeywords = "";
        // Emptying the amount fields after selecting 不限 keeps that preset, because EtWatcher
        // clears labels only for non-empty text.
        mBinding.draftAmount.setSelects(0);
        mBinding.minAmount.setText("");
        mBinding.maxAmount.setText("");
        mBinding.btnInt.setSelected(false);
        mBinding.dayLabel.setSelects(0);
        mBinding.minDay.setText("");
        mBinding.maxDay.setText("");
        mBinding.minDate.setText("");
        mBinding.maxDate.setText("");
        mBinding.viewRate.rateYear.setText("");
        mBinding.viewRate.rateFee.setText("");
        mBinding.minFee.setText("");
        mBinding.maxFee.setText("");
        mBinding.myLabelsView.setSelects(0);
        mBinding.handLabel.setSelects(0);
        mBinding.etHand.setText("");
        mBinding.statusLabel.setSelects(0);
        // tvOrderDate goes back to the first order-date entry, whose null key sends no
        // successTime.
        mBinding.tvOrderDate.setText(orderDateList.get(0).getValue());
        mBinding.payLabel.setSelects(0);
        mBinding.riskTotalEndorse.setText("");
        mBinding.riskTodayEndorse.setText("");
        mBinding.riskEachEndorse.setText("");
        mBinding.riskRecentDay.setText("");
        mBinding.riskRecentEndorse.setText("");
        mBinding.riskDraftKey.setText("");
        mBinding.riskEndorseKey.setText("");
        mBinding.protectLabel.setSelects(0);
        mBinding.lightLabel.setSelects(0);
        mBinding.signerLabel.setSelects(0);
        mBinding.mtLabel.setSelects(0);

    }
}
