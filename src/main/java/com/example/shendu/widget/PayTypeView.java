/*
 * Label row of payment channels, built either from a stored type string as a read-only row or from
 * the enum list plus the seller's open channels fetched through ElcPresenter. Each label's
 * PayChannelBean sits at the same index as its child view. The children's enabled state is what
 * selection, getEnableTypes and typeEnable read, so disabled labels are skipped everywhere.
 * getData joins the selected types into one string, and judgePayGroup maps a single type to the
 * online or cheque group. Two XML attributes set whether newly enabled labels are selected
 * automatically and whether the user is the buyer.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.bean.PayBankBean;
import com.example.shendu.bean.PayChannelBean;
import com.example.shendu.bean.PayTypeBean;
import com.example.shendu.bean.PayTypeEnum;
import com.example.shendu.contract.ElcContract;
import com.example.shendu.presenter.ElcPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 支付方式标签
 */
public class PayTypeView extends LabelsView implements ElcContract.PayTypeView  {
    private Context mContext;
    /**
     * Data behind the labels, index-aligned with the child views; getEnableTypes looks it up by
     * child position.
     */
    private List<PayChannelBean> typeList;
    private ElcPresenter<ElcContract.PayTypeView> presenter;
    private PayTypeEvent payTypeEvent;
    /**
     * Seller channel list from the last onPayType, sorted by paymentChannelSort; null until a
     * response arrives.
     */
    private List<PayTypeBean> payTypeList;
    public List<PayTypeBean> getPayTypeList() {
        return payTypeList;
    }
    /**
     * 不显示
     */
    public static final int TYPE_NONE = 0;
    /**
     * 在线支付
     */
    public static final int TYPE_ZF = 1;
    /**
     * 支票会融宝
     */
    public static final int TYPE_ZP = 2;

    /**
     * 是否自动选中可用的标签
     */
    private boolean autoCheck;
    /**
     * 是否是买方
     */
    private boolean isBuyer;

    public void setPayTypeEvent(PayTypeEvent payTypeEvent) {
        this.payTypeEvent = payTypeEvent;
    }

    public PayTypeView(Context context) {
        super(context);
        init(context);
        typeList = new ArrayList<>();
    }
    public PayTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        typeList = new ArrayList<>();
        init(context);
        // Attribute index 0 is autoCheck and 1 is isBuyer; both are false when absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PayTypeView);
        autoCheck = a.getBoolean(0, false);
        isBuyer = a.getBoolean(1, false);
        a.recycle();
    }


    private void init(Context context) {
        mContext = context;
    }

    /**
     * 直接使用支付方式字符串初始化数据
     * @param payTypeString pay type string
     */
    public void initWithData(String payTypeString) {
        // Labels can't be selected here; a type is shown when payTypeString contains its code, so
        // a string joined by getData can be read back.
        setSelectType(SelectType.NONE);
        setLabelTextColor(ContextCompat.getColor(mContext,R.color.primary_red));
        setLabelBackgroundResource(R.drawable.label_bg_accent);
        typeList.clear();
        for (PayTypeEnum m : PayTypeEnum.values()) {
            if (payTypeString.contains(m.type)) {
                typeList.add(new PayChannelBean(m.type, m.value));
            }
        }
        initLabels();
    }
    /**
     * 使用卖家通道接口初始化数据
     */
    public void initNetData() {
        // Adds every enum type except zphlb and sqf, then asks the server which channels are open;
        // until onPayType arrives those labels stay enabled.
        typeList.clear();
        for (PayTypeEnum m : PayTypeEnum.values()) {
            if (m.type.equals(PayTypeEnum.zphlb.type) || m.type.equals(PayTypeEnum.sqf.type)) {
                continue;
            }
            typeList.add(new PayChannelBean(m.type, m.value));
        }
        initLabels();
        getPayType();
    }

    /**
     * 选中包含在参数中且可用的支付方式
     *
     * @param checkData check data
     */
    public void setCheckData(String checkData) {
        // Null or empty input returns at once; otherwise every enabled label whose type occurs in
        // checkData is passed to setSelects.
        if(TextUtils.isEmpty(checkData)){
            return;
        }
        List<PayChannelBean> labelList = getLabels();
        List<Integer> selectLabels = new ArrayList<>();
        for (int i = 0; i < labelList.size(); i++) {
            if (checkData.contains(labelList.get(i).getType()) && getChildAt(i).isEnabled()) {
                selectLabels.add(i);
            }
        }
        setSelects(selectLabels);
    }

    /**
     * 设置买家支付方式，并设置可用
     *
     * @param buyerTypes 买家支付方式
     */
    public void setBuyerEnable(String buyerTypes) {
        // Null counts as empty; labels whose type is missing get disabled, but already disabled
        // labels stay disabled because setLabelEnable skips them.
        if (buyerTypes == null) {
            buyerTypes = "";
        }
        List<PayChannelBean> labelList = getLabels();
        List<Integer> selectLabels = new ArrayList<>();
        for (int i = 0; i < labelList.size(); i++) {
            setLabelEnable(i,buyerTypes.contains(labelList.get(i).getType()));
        }
        setSelects(selectLabels);
    }

    private void initLabels() {
        // zphlb labels are always drawn disabled, and since setLabelEnable ignores disabled
        // labels, nothing later turns them on.
        setLabels(typeList, (label, position, data) -> {
            if (data.getType().equals(PayTypeEnum.zphlb.type)) {
                label.setEnabled(false);
            }
            return data.getName();
        });
    }



    /**
     * 获取卖家支付通道
     */
    private void getPayType() {
        // The presenter is created and attached on first use; the result comes back through
        // onPayType.
        if (presenter == null) {
            presenter = new ElcPresenter<>();
            presenter.attachView(this);
        }
        presenter.getSellerPayType();
    }

    @Override
    public void onNetError(String url, int errorCode, String msg, String data) {

    }

    @Override
    public void onPayType(List<PayTypeBean> dataList, PayBankBean bean) {
        // The server list is stored and then sorted in place by paymentChannelSort ascending, so
        // getPayTypeList returns the sorted list.
        payTypeList =dataList;
        Collections.sort(dataList, new Comparator<PayTypeBean>() {
            @Override
            public int compare(PayTypeBean o1, PayTypeBean o2) {
                return o1.getPaymentChannelSort()-o2.getPaymentChannelSort();
            }
        });
        // Open flags are applied to fixed child indexes 0 to 4, so they only reach the right
        // channels while initNetData's label order matches this sequence.
        setLabelEnable(0,bean.zfylOpen());
        setLabelEnable(1,bean.zfhlbOpen());
        setLabelEnable(2,bean.zfllOpen());
        setLabelEnable(3,bean.zfbxOpen());
        setLabelEnable(4,bean.zfzbOpen());

        if(payTypeEvent!=null){
            payTypeEvent.onPayTypeData(bean);
        }
    }

    /**
     * Only a label that is still enabled is changed; when autoCheck is on and it stays enabled,
     * its index is added to the current selection.
     */
    private void setLabelEnable(int i, boolean enable) {
        View labelView = getChildAt(i);
        if (labelView.isEnabled()) {
            labelView.setEnabled(enable);
            if (autoCheck && labelView.isEnabled()) {
                List<Integer> selectLabels = getSelectLabels();
                selectLabels.add(i);
                setSelects(selectLabels);
            }
        }
    }

    /**
     * 获取选取的支付方式
     */
    public String getData() {
        // Joins the selected labels' type codes with no separator, in the order
        // getSelectLabelDatas returns them.
        List<PayChannelBean> selectLabelDatas = getSelectLabelDatas();
        StringBuilder sb = new StringBuilder();
        for (PayChannelBean s : selectLabelDatas) {
            sb.append(s.getType());
        }
        return sb.toString();
    }


    /**
     * 判断c产品是否有可用支付方式
     *
     * @return 当前产品是否有可用支付方式
     */
    public boolean hasPayType() {
        return getEnableTypes().length() > 0;
    }

    /**
     * 获取支持的支付方式组
     */
    public String getEnableTypes() {
        StringBuilder payType = new StringBuilder();
        // Appends the type of each enabled child; an empty result makes hasPayType false.
        for (int i = 0; i < getChildCount(); i++) {
            if (((TextView) getChildAt(i)).isEnabled()) {
                payType.append(typeList.get(i).getType());
            }
        }

        return payType.toString();
    }


    /**
     * 获取支付方式组
     *
     * @return 返回当前支付方式组
     */
    public int getPayGroup() {
        return judgePayGroup(getData());

    }

    /**
     * Matching is exact on one type: the five online types give TYPE_ZF, zphlb gives TYPE_ZP, and
     * anything else, including an empty string or two joined types, gives TYPE_NONE.
     */
    public int judgePayGroup(String payType) {
        if (payType.equals(PayTypeEnum.zfyl.type) || payType.equals(PayTypeEnum.zfhlb.type)|| payType.equals(PayTypeEnum.zfbx.type)
                || payType.equals(PayTypeEnum.zfll.type) || payType.equals(PayTypeEnum.zfzb.type)) {
            return TYPE_ZF;
        } else if (payType.equals(PayTypeEnum.zphlb.type)) {
            return TYPE_ZP;
        } else {
            return TYPE_NONE;
        }
    }

    /**
     * 判断当前支付方式是否可用
     *
     * @param type 支付方式
     * @return 是否可用
     */
    public boolean typeEnable(String type) {
        // When the first label of that type is enabled, it becomes the only selection and true is
        // returned; a disabled or missing type returns false and leaves the selection alone.
        List<PayChannelBean> labels = getLabels();
        for (int i = 0; i < labels.size(); i++) {
            if (labels.get(i).getType().equals(type)) {
                if (getChildAt(i).isEnabled()) {
                    setSelects(new int[]{i});
                    return true;
                }else{
                    return false;
                }
            }
        }
        return false;
    }

    public interface PayTypeEvent{
        void onPayTypeData(PayBankBean bean);
    }

}
