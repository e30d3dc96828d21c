/*
 * Builds and submits a bill listing, either as a new listing or as a re-publish of an existing
 * order, and collects the quote, margin, fast-trade, bargaining, flaw, payment-channel and contact
 * settings for it. When the bundle carries an order id, the screen loads the order detail and
 * fills every control from it; otherwise it fills them from the PublishBean passed in and from a
 * server days value. Network results come back through the implemented view callbacks and fill
 * shared fields such as dataBean, areaList and yjStatusBean, which the publish and re-publish
 * builders later read. Agreement codes are kept in an ordered list that is re-rendered into the
 * protocol text each time it changes.
 */
package com.example.shendu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.base.BaseNormalActivity;
import com.example.shendu.bean.AreaBlackBean;
import com.example.shendu.bean.MarginBean;
import com.example.shendu.bean.OpenMarketBean;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.bean.OrderContactBean;
import com.example.shendu.bean.PayTypeEnum;
import com.example.shendu.bean.PublishBean;
import com.example.shendu.bean.SellerSetBean;
import com.example.shendu.bean.YjStatusBean;
import com.example.shendu.contract.BsCheckContract;
import com.example.shendu.contract.CommonContract;
import com.example.shendu.contract.ContactContract;
import com.example.shendu.contract.DetailContract;
import com.example.shendu.contract.ListContract;
import com.example.shendu.contract.MarginContract;
import com.example.shendu.contract.OrderContract;
import com.example.shendu.databinding.ActivityPublishBinding;
import com.example.shendu.presenter.BsCheckPresenter;
import com.example.shendu.presenter.CommonPresenter;
import com.example.shendu.presenter.ContactPresenter;
import com.example.shendu.presenter.DetailPresenter;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.presenter.MarginPresenter;
import com.example.shendu.presenter.NormalPresenter;
import com.example.shendu.presenter.NormalSuccessPresenter;
import com.example.shendu.presenter.OrderPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.CheckUtil;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.ChangePriceDialog;
import com.example.shendu.widget.VoucherView;
import com.example.shendu.widget.dialog.TargetView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for several presenters at once, so each network result lands in its own
 * callback here. Some callbacks, such as onSubmitSuccess, onDetail and onNetError, tell requests
 * apart by the request URL they receive.
 */
public class PublishActivity extends BaseNormalActivity<ActivityPublishBinding>
    implements OrderContract.DetailView, MarginContract.View, OrderContract.DisDayView,
    OrderContract.SettingView, CommonContract.MarketView, DetailContract.View<Object>,
    ListContract.View<AreaBlackBean>, BsCheckContract.View, ContactContract.View,
    View.OnClickListener {
    private MarginPresenter<MarginContract.View> marginPresenter;
    private OrderPresenter<OrderContract.DetailView> orderPresenter;
    /**
     * A non-null value puts the screen in re-publish mode; see isRepublish.
     */
    private String orderId;
    /**
     * Set either from the fetched order (re-publish) or built locally in onDisDay (new publish);
     * the quote view and the margin switch read it.
     */
    private OrderBean dataBean;
    private PublishBean publishBean;
    /**
     * Invite code chosen in TargetView; a non-null value turns the next publish into an agent
     * order.
     */
    private String target;
    private YjStatusBean yjStatusBean;
    /**
     * Region blacklist sent with a new publish, capped at five entries in onList.
     */
    private List<AreaBlackBean> areaList;
    private CommonPresenter commonPresenter;
    /**
     * Ordered agreement codes shown in the protocol text; showProtocol keeps them unique and
     * decides where each goes.
     */
    private ArrayList<Integer> protocolList = new ArrayList<>();
    /**
     * Created lazily, and only for orders that need the whitelist check.
     */
    private BsCheckPresenter bsCheckPresenter;

    @Override
    protected ActivityPublishBinding getLayoutView() {
        return ActivityPublishBinding.inflate(getLayoutInflater());
    }

    /**
     * Attaches the margin, order and common presenters before onCreate uses them, and starts the
     * open-market query at once; its answer arrives in openResult.
     */
    @Override
    protected NormalPresenter createPresenter() {
        marginPresenter = new MarginPresenter<>();
        marginPresenter.attachView(this);
        orderPresenter = new OrderPresenter<>();
        orderPresenter.attachView(this);
        commonPresenter = new CommonPresenter();
        commonPresenter.attachView(this);
        commonPresenter.openMarket();
        return super.createPresenter();
    }

    /**
     * The "id" key is present only for re-publish, and "data" only for a new publish. The code
     * that follows assumes exactly one of them is set.
     */
    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        orderId = bundle.getString("id");
        publishBean = (PublishBean) bundle.getSerializable("data");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores the agreement checkbox as the tag of the protocol text view, linking the two
        // views.
        mBinding.protocol.tvSecondProtocol.setTag(mBinding.protocol.cbProtocol);
        // Agreement 107 is the default; the voucher-type listener swaps it with 108 when type 1 is
        // picked.
        showProtocol(107);
        // The progress dialog can't be dismissed by the user, so the screen stays blocked until a
        // callback calls dismissProgress or finishes the activity.
        mpd.setCancelable(false);
        DetailPresenter<Object> detailPresenter = new DetailPresenter<>();
        detailPresenter.attachView(this);
        ListPresenter<AreaBlackBean> listPresenter = new ListPresenter<>();
        listPresenter.attachView(this);
        // The result arrives in onList and fills areaList for the new-publish payload.
        listPresenter.areaBlackList();
        // Contact numbers exist only in lite mode; putContact and onContactList check the same
        // flag.
        if (CViewUtil.isLite()) {
            ContactPresenter contactPresenter = new ContactPresenter();
            contactPresenter.attachView(this);
            contactPresenter.getContactList();
        }
        // The frozen margin is worked out from the new-publish amount, converted from units of ten
        // thousand, or from the fetched order's draft amount. Turning the switch off clears the
        // text, and handleSwitch then syncs the points row and the fast-trade switch.
        mBinding.openMargin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    String amt = publishBean != null ? MoneyUtil.mulWan(publishBean.getAmt()) : dataBean.getDraftAmount();
                    mBinding.tvMargin.setText(getString(R.string.freeze_margin, MoneyUtil.calculateMargin(amt)));
                } else {
                    mBinding.tvMargin.setText("");
                }
                handleSwitch();
            }
        });
        // Fast trade depends on margin, so checking it forces margin on and puts agreement 101 at
        // the front of the list. Unchecking it only removes that agreement.
        mBinding.openLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.openMargin.setChecked(true);
                    showProtocol(101);
                } else {
                    removeProtocol(101);
                }
            }
        });
        marginPresenter.getMargin();
        mBinding.quoteView.setTextViews(
                mBinding.resultView.tvRateYearValue,
                mBinding.resultView.tvIncomeAmountValue,
                mBinding.resultView.tvKoukuanValue,
                mBinding.resultView.tvPaperAmt,
                mBinding.resultView.tvPaperUnit);
        mBinding.voucherView.setQuoteView(mBinding.quoteView);
        mBinding.voucherView.setRelationView(mBinding.resultView.tvNeedPaper, mBinding.resultView.tvPaperAmt, mBinding.resultView.tvPaperUnit);
        // Type 1 swaps agreement 107 for 108 and adds 110 and 104. It adds 105 only once the
        // registration status is known and is not 1. Any other type restores 107 and removes the
        // type-1 extras.
        mBinding.voucherView.setOnTypeChangeListener(new VoucherView.OnTypeChangeListener() {
            @Override
            public void onChange(int type) {
                if (type == 1) {
                    showProtocol(108);
                    showProtocol(110);
                    showProtocol(104);
                    if (yjStatusBean != null && yjStatusBean.getOpenStatus() != 1) {
                        showProtocol(105);
                    }
                } else {
                    showProtocol(107);
                    removeProtocol(110);
                    removeProtocol(104);
                    removeProtocol(105);
                }
            }
        });
        mBinding.openBargaining.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.bargainingTitle.setVisibility(View.VISIBLE);
                    mBinding.etBargaining.setVisibility(View.VISIBLE);
                } else {
                    mBinding.bargainingTitle.setVisibility(View.GONE);
                    mBinding.etBargaining.setVisibility(View.GONE);
                }
                if (isChecked) {
                    mBinding.tvBargaining.setText("接受议价");
                } else {
                    mBinding.tvBargaining.setText("不接受议价");
                }
            }
        });
        // With the target button hidden, the back button uses weight 1 and width 0 so that it
        // shares the row with the publish button instead of keeping a fixed width.
        if (isRepublish() || CViewUtil.isTargetHide()) {
            findViewById(R.id.btn_target).setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.btnPre.getLayoutParams();
            params.width = 0;
            params.weight = 1;
        }
        // Re-publish keeps the progress dialog up until the order arrives. The detail request is
        // issued from the pay-type view's event callback, so it runs only after that view fires,
        // not straight away.
        if (isRepublish()) {
            showProgress();
            mBinding.titleBar.setTitle("重新发布");
            mBinding.payTypeView.initNetData();
            mBinding.payTypeView.setPayTypeEvent(bean -> orderPresenter.myOrderDetail(orderId));
            FrameLayout.LayoutParams textParams = (FrameLayout.LayoutParams) mBinding.payTypeView.getLayoutParams();
            // The negative right margin shifts the pay-type view 4dp outward in re-publish mode.
            textParams.rightMargin = -CViewUtil.dp2px(mContext, 4);
        } else {
            // New-publish mode fills the read-only fields straight from the PublishBean, so that
            // bean must be non-null here.
            mBinding.titleBar.setTitle("发布票据");
            mBinding.tvAccept.setText(publishBean.getName());
            mBinding.tvEndDate.setText(publishBean.getDate());
            mBinding.tvAmount.setText(publishBean.getAmt() + "万");
            mBinding.payTypeView.initWithData(publishBean.getPayType());
            ((FrameLayout.LayoutParams) mBinding.publishPayTitle.getLayoutParams()).topMargin = CViewUtil.dp2px(mContext, 13);
            ((FrameLayout.LayoutParams) mBinding.publishFlawTitle.getLayoutParams()).topMargin = CViewUtil.dp2px(mContext, 13);
            FrameLayout.LayoutParams flawViewParams = (FrameLayout.LayoutParams) mBinding.flawView.getLayoutParams();
            flawViewParams.gravity = Gravity.RIGHT;
            flawViewParams.topMargin = CViewUtil.dp2px(mContext, 10);
            if (!CViewUtil.isTargetHide()) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.btnPre.getLayoutParams();
                params.weight = 0;
                params.width = CViewUtil.dp2px(mContext, 95);
            }
            // Sizes the flaw view to the number of comma-separated flaws, up to three labels. For
            // example, "a" gives one label width, "a,b" gives two widths plus one margin, and
            // "a,b,c,d" gives three widths plus two margins.
            String flaw = publishBean.getFlaw();
            String[] flaws = flaw.split(",");
            int normalLabelWidth = getResources().getDimensionPixelOffset(R.dimen.normal_label_width);
            int margin = getResources().getDimensionPixelOffset(R.dimen.label_margin);
            if (flaws.length > 2) {
                flawViewParams.width = normalLabelWidth * 3 + margin * 2;
            } else if (flaws.length == 2) {
                flawViewParams.width = normalLabelWidth * 2 + margin;
            } else {
                flawViewParams.width = normalLabelWidth;
            }
            mBinding.flawView.setDisableData(publishBean.getFlaw());
            mBinding.viewHand.setVisibility(View.VISIBLE);
            // An empty endorsement count is shown as "--手" rather than a number.
            mBinding.tvHand.setText(TextUtils.isEmpty(publishBean.getEndorseCount()) ? "--手" : publishBean.getEndorseCount() + "手");
            // The server adds a day count to the local date interval; onDisDay uses it to build
            // the quote data.
            OrderPresenter<OrderContract.DisDayView> disDayPresenter = new OrderPresenter<>();
            disDayPresenter.attachView(this);
            disDayPresenter.getDisDay(publishBean.getDate());
            mBinding.viewLight.setVisibility(View.GONE);
        }
        // Default seller settings are requested in lite mode or for a new publish, but
        // onDefaultSet applies them only when not re-publishing.
        if (CViewUtil.isLite() || !isRepublish()) {
            OrderPresenter<OrderContract.SettingView> settingPresenter = new OrderPresenter<>();
            settingPresenter.attachView(this);
            settingPresenter.getDefaultSetting();
        }
        // The publish button reuses the title, so it reads either as publish or as re-publish.
        mBinding.btnPublish.setText(mBinding.titleBar.getTitle());
    }

    private boolean isRepublish() {
        return orderId != null;
    }

    /**
     * Turning margin off also unchecks fast trade, which fires its listener and removes agreement
     * 101, keeping fast trade from being on without margin.
     */
    private void handleSwitch() {
        if (mBinding.openMargin.isChecked()) {
            mBinding.riceContainer.setVisibility(View.VISIBLE);
        } else {
            mBinding.riceContainer.setVisibility(View.GONE);
            mBinding.openLight.setChecked(false);
        }
    }

    /**
     * Duplicates are ignored, and nothing is re-rendered for them. Codes 107 and 108 replace each
     * other at the front, 101 also goes to the front, and any other code is appended. For example,
     * with [107] and voucher type 1, the list becomes [108], then [108,110], then [108,110,104].
     */
    private void showProtocol(int protocol) {
        if (!protocolList.contains(protocol)) {
            if (protocol == 107) {
                removeProtocol(108);
                protocolList.add(0, protocol);
            } else if (protocol == 108) {
                removeProtocol(107);
                protocolList.add(0, protocol);
            } else if (protocol == 101) {
                protocolList.add(0, protocol);
            } else {
                protocolList.add(protocol);
            }
            CViewUtil.showProtocol(this, mBinding.protocol.tvSecondProtocol, protocolList);
        }
    }

    /**
     * The parameter is an Integer so that List.remove(Object) removes the code itself; an int
     * would pick remove(int) and treat the code as an index. The text is re-rendered only when
     * something was actually removed.
     */
    private void removeProtocol(Integer protocol) {
        if (protocolList.remove(protocol)) {
            CViewUtil.showProtocol(this, mBinding.protocol.tvSecondProtocol, protocolList);
        }
    }

    /**
     * For orders that need it, the whitelist check runs and the progress dialog stays up. That
     * dialog is closed in onSubmitSuccess on success, and the screen closes on failure. Other
     * orders dismiss the dialog here.
     */
    @Override
    public void onOrderDetail(OrderBean data) {
        if (data.isBs()) {
            if (bsCheckPresenter == null) {
                bsCheckPresenter = new BsCheckPresenter();
                bsCheckPresenter.attachView(this);
            }
            bsCheckPresenter.checkBsWhite(data.getAcceptorName(), data.getDraftAmount());
        } else {
            dismissProgress();
        }
        this.dataBean = data;
        mBinding.tvAccept.setText(dataBean.getAcceptorName());
        mBinding.tvEndDate.setText(CViewUtil.expireDate(dataBean.getMaturityDate(), dataBean.getInterestDays()));
        mBinding.tvAmount.setText(MoneyUtil.divWanUnit(dataBean.getDraftAmount()));
        mBinding.payTypeView.setCheckData(dataBean.getPayType());
        mBinding.quoteView.setData(dataBean);
        if (dataBean.isMargin()) {
            mBinding.tvMargin.setText(getString(R.string.freeze_margin, MoneyUtil.calculateMargin(dataBean.getDraftAmount())));
        }
        if (!dataBean.isFastTrade()) mBinding.viewLight.setVisibility(View.GONE);
        // Checking fast trade first may force margin on through its listener, so margin is set
        // afterwards to the order's real value. handleSwitch is then called explicitly, because
        // setChecked does not fire the listener when the state stays the same.
        mBinding.openLight.setChecked(dataBean.isFastTrade());
        mBinding.openMargin.setChecked(dataBean.isMargin());
        if (dataBean.isMargin()) {
            mBinding.openMargin.setChecked(true);
        } else {
            mBinding.openMargin.setChecked(false);
        }
        handleSwitch();
        mBinding.flawView.setData(CViewUtil.appendFlaw(dataBean.getDefects(), true), !dataBean.isDiscernTag());
        mBinding.openBargaining.setChecked(data.isBargaining());
        // The stored limit is restored only when bargaining is on and the order has a non-empty
        // limit.
        if (mBinding.openBargaining.isChecked() && !TextUtils.isEmpty(data.getBargainingLimit())) {
            mBinding.etBargaining.setText(data.getBargainingLimit());
        }
    }

    /**
     * In re-publish mode the dialog is left up, because onOrderDetail decides when it closes. The
     * balance is shown with the 米 suffix.
     */
    @Override
    public void onMargin(MarginBean data) {
        if (!isRepublish()) {
            dismissProgress();
        }
        mBinding.tvRice.setText(data.getBalanceAmt() + "米");
    }

    /**
     * The interest days are DateUtil's interval between the maturity date and today plus the
     * server's extra days. For example, an interval of 30 and a server value of 3 give 33. A fresh
     * OrderBean is then built so that the quote view can price the new listing.
     */
    @Override
    public void onDisDay(Integer data) {
        int disDay = DateUtil.getIntervalDays(publishBean.getDate(), DateUtil.getToday());
        disDay = disDay + data;
        dataBean = new OrderBean();
        dataBean.setDraftAmount(MoneyUtil.mulWan(publishBean.getAmt()));
        dataBean.setMaturityDate(publishBean.getDate());
        dataBean.setInterestDays(disDay);
        mBinding.quoteView.setData(dataBean);
    }

    /**
     * Re-publish keeps the order's own settings, so the defaults apply only to a new listing.
     * Draft type 8 reads the financial limit, type 9 the commercial limit and any other type the
     * bank limit. A limit is filled in only when it is non-empty and parses above zero.
     */
    @Override
    public void onDefaultSet(SellerSetBean data) {
        if (!isRepublish()) {
            mBinding.openMargin.setChecked(data.isReleaseMargin());
            handleSwitch();
            mBinding.openBargaining.setChecked(data.isBargain());
            if (publishBean.getDraftType() == 8) {
                if (!TextUtils.isEmpty(data.getFinancialDraftBargainLimit()) && Double.parseDouble(data.getFinancialDraftBargainLimit()) > 0) {
                    mBinding.etBargaining.setText(data.getFinancialDraftBargainLimit());
                }
            } else if (publishBean.getDraftType() == 9) {
                if (!TextUtils.isEmpty(data.getCommercialDraftBargainLimit()) && Double.parseDouble(data.getCommercialDraftBargainLimit()) > 0) {
                    mBinding.etBargaining.setText(data.getCommercialDraftBargainLimit());
                }
            } else {
                if (!TextUtils.isEmpty(data.getBankDraftBargainLimit()) && Double.parseDouble(data.getBankDraftBargainLimit()) > 0) {
                    mBinding.etBargaining.setText(data.getBankDraftBargainLimit());
                }
            }
        }
    }

    /**
     * The back button just closes the screen. The publish button re-publishes or publishes, and
     * the target button opens TargetView. Tapping a contact removes it as long as another contact
     * remains.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_pre) {
            finishView();
        } else if (v.getId() == R.id.btn_publish) {
            if (isRepublish()) {
                rePublish();
            } else {
                UmengUtil.clickEvent(13);
                // Clears any invite code from an earlier target pick, so a plain publish is never
                // sent as an agent order.
                target = null;
                publish();
            }
        } else if (v.getId() == R.id.btn_target) {
            // When judgeOpenMarket returns true, the target flow stops before the dialog opens.
            if (commonPresenter.judgeOpenMarket(mContext)) {
                return;
            }
            UmengUtil.clickEvent(29, "发布票据");
            TargetView targetView = new TargetView(this, new TargetView.OnTargetClick() {
                @Override
                public void onClick(String target) {
                    PublishActivity.this.target = target;
                    // A null pick only clears the target and publishes nothing.
                    if (target != null) {
                        publish();
                    }
                }
            });
            targetView.show();
        } else if (v.getId() == R.id.contact1 || v.getId() == R.id.contact2 || v.getId() == R.id.contact3) {
            int count = 0;
            if (mBinding.contact1.getVisibility() == View.VISIBLE) {
                count++;
            }
            if (mBinding.contact2.getVisibility() == View.VISIBLE) {
                count++;
            }
            if (mBinding.contact3.getVisibility() == View.VISIBLE) {
                count++;
            }
            // At least one contact must stay visible; with one left, the tap is refused with a
            // toast.
            if (count <= 1) {
                showToast("至少保留一个联系方式");
                return;
            }
            v.setVisibility(View.GONE);
            judgeDelete();
        }
    }

    /**
     * Once a single contact remains, its compound drawables are removed and its text is centred,
     * which shows that it can no longer be removed.
     */
    private void judgeDelete() {
        TextView[] textArray = new TextView[]{mBinding.contact1, mBinding.contact2, mBinding.contact3};
        int count = 0;
        TextView last = null;
        for (TextView s : textArray) {
            if (s.getVisibility() == View.VISIBLE) {
                count++;
                last = s;
            }
        }
        if (count == 1) {
            last.setCompoundDrawables(null, null, null, null);
            last.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Stops if putFeeAndMargin fails its checks or putContact finds no number. Otherwise it fills
     * the map from the PublishBean, the flaw and pay-type helpers, the target, the bargaining
     * input and the region blacklist, then submits it. The result comes back in onSubmitSuccess or
     * onNetError.
     */
    private void publish() {
        Map<String, Object> map = new HashMap<>();
        if (putFeeAndMargin(map)) {
            dismissProgress();
            return;
        }
        if (putContact(map)) {
            return;
        }
        map.put("frontImageUrl", publishBean.getImgUrl());
        if (!TextUtils.isEmpty(publishBean.getBackGroundImgUrl())) {
            map.put("backImageUrlList", new String[]{publishBean.getBackGroundImgUrl()});
        }
        map.put("draftNo", publishBean.getDraftNo());
        map.put("draftAmount", MoneyUtil.mulWan(publishBean.getAmt()));
        map.put("maturityDate", publishBean.getDate());
        map.put("issueDate", publishBean.getIssueDate());
        map.put("acceptorName", publishBean.getName());//承兑人名称
        map.put("endorseCount", publishBean.getEndorseCount());//背书次数
        map.put("acceptorBank", publishBean.getAcceptorAccount());//承兑人账号
        map.put("accepterBankName", publishBean.getAccepterBankName());//银行名称
        map.put("drawerName", publishBean.getDrawerName());
        map.put("takerName", publishBean.getTakerName());
        putFlaws(publishBean.getFlaw(), map);
        putPayType(publishBean.getPayType(), map);
        if (target != null) {
            map.put("agentOrder", "1");
            map.put("inviteCode", target);
        } else {
            map.put("agentOrder", "0");
        }
        map.put("acceptorNotes", publishBean.getAcceptanceRemark());
        ChangePriceDialog.putBargaining(map, mBinding.openBargaining, mBinding.etBargaining);
        // When the blacklist has not arrived, an empty array is sent in its place.
        if (areaList != null) {
            map.put("blackRegionList", areaList);
        } else {
            map.put("blackRegionList", new String[0]);
        }
        showProgress();
        mPresenter.publish(map);
    }

    /**
     * Checks run in order: fee and margin, then pay channel, then flaws, then contacts. The first
     * check that fails stops the request. Unlike publish, flaws and pay type are read from the
     * editable views, and the order's own region blacklist is reused.
     */
    private void rePublish() {
        Map<String, Object> map = new HashMap<>();
        if (putFeeAndMargin(map)) {
            dismissProgress();
            return;
        }
        if (TextUtils.isEmpty(mBinding.payTypeView.getData())) {
            showToast("请选择支付渠道");
            return;
        }
        String flaw = mBinding.flawView.getData();
        if (TextUtils.isEmpty(flaw)) {
            ToastUtil.showToast("请选择瑕疵情况");
            return;
        }
        if (putContact(map)) {
            return;
        }
        putFlaws(flaw, map);
        putPayType(mBinding.payTypeView.getData(), map);
        map.put("agentOrder", "0");
        if (dataBean.getBuyerRegionBlacklist() != null) {
            map.put("blackRegionList", dataBean.getBuyerRegionBlacklist());
        } else {
            map.put("blackRegionList", new String[0]);
        }
        ChangePriceDialog.putBargaining(map, mBinding.openBargaining, mBinding.etBargaining);
        showProgress();
        // The settings are wrapped in an outer request that names the order. Step code "30" is
        // used when the order status is 6, and "2" for any other status.
        Map<String, Object> map2 = new HashMap<>();
        map2.put("orderNoList", new String[]{dataBean.getOrderNo()});
        if (dataBean.getOrderStatus() == 6) {
            map2.put("orderStepsEnumCode", "30");
        } else {
            map2.put("orderStepsEnumCode", "2");
        }
        map2.put("republishOrderRequest", map);
        mPresenter.rePublish(map2);
    }

    /**
     * Returns true when the caller must stop. Outside lite mode it always returns false and adds
     * no mobile key. Visible contacts are joined with commas, so contacts one and three give
     * "first,third".
     */
    private boolean putContact(Map<String, Object> map) {
        if (!CViewUtil.isLite()) {
            return false;
        }
        StringBuilder phones = new StringBuilder();
        if (mBinding.contact1.getVisibility() == View.VISIBLE) {
            phones.append(mBinding.contact1.getText().toString());
        }
        if (mBinding.contact2.getVisibility() == View.VISIBLE) {
            if (phones.length() > 0) {
                phones.append(",");
            }
            phones.append(mBinding.contact2.getText().toString());
        }
        if (mBinding.contact3.getVisibility() == View.VISIBLE) {
            if (phones.length() > 0) {
                phones.append(",");
            }
            phones.append(mBinding.contact3.getText().toString());
        }
        if (phones.length() == 0) {
            showToast("请先设置联系方式");
            return true;
        } else {
            map.put("mobile", phones.toString());
        }
        return false;
    }

    /**
     * Each comma-separated item maps to a server key. For example, "质押(2)" gives
     * defectsPledgeEndorsement = "2", and a plain "abb" gives defectsAbb = "1". Labels not in the
     * table are skipped. Text in brackets is read up to the item's last character.
     */
    private void putFlaws(String flaw, Map<String, Object> map) {
        String[] flawArray = flaw.split(",");
        Map<String, String> flawMap = new HashMap<>();
        flawMap.put("背书回头", "defectsTurnAround");
        flawMap.put("回出票人aba", "defectsAba");
        flawMap.put("回出票人abca", "defectsAbca");
        flawMap.put("回收款人", "defectsReturnFront");
        flawMap.put("背书重复", "defectsDuplicated");
        flawMap.put("abb", "defectsAbb");
        flawMap.put("质押", "defectsPledgeEndorsement");
        flawMap.put("保证", "defectsPromise");
        flawMap.put("不一致", "defectsInconformity");
        flawMap.put("其他", "defectsOther");
        for (String item : flawArray) {
            String flawVal;
            String defects;
            if (item.contains("(")) {
                int pos = item.indexOf("(");
                defects = item.substring(0, pos);
                flawVal = item.substring(pos + 1, item.length() - 1);
            } else {
                defects = item;
                flawVal = "1";
            }
            if (!flawMap.containsKey(defects)) continue;
            //其他：括号内的内容作为描述
            if ("其他".equals(defects)) {
                map.put("defectsOther", "1");
                if (item.contains("(")) {
                    map.put("defectsOtherDesc", flawVal);
                }
                continue;
            }
            map.put(flawMap.get(defects), flawVal);
        }
    }

    /**
     * Each channel flag is 1 when the pay-type string contains that channel's type value, and 0
     * otherwise. A null string adds no flags at all.
     */
    private void putPayType(String payType, Map<String, Object> map) {
        if (payType == null) {
            return;
        }
        map.put("acceptYillionpay", payType.contains(PayTypeEnum.zfyl.type) ? 1 : 0);
        map.put("acceptHelipay", payType.contains(PayTypeEnum.zfhlb.type) ? 1 : 0);
        map.put("acceptLianlianpay", payType.contains(PayTypeEnum.zfll.type) ? 1 : 0);
        map.put("acceptAipay", payType.contains(PayTypeEnum.zfbx.type) ? 1 : 0);
        map.put("acceptZbankpay", payType.contains(PayTypeEnum.zfzb.type) ? 1 : 0);
    }

    /**
     * Returns true when the caller must stop. That happens when CheckUtil.checkNotNull on the
     * agreement checkbox returns true, or when the quote view has no lakh fee or annual rate yet.
     * Otherwise it writes the quote fields plus margin and fast-trade flags as 1 or 0.
     */
    private boolean putFeeAndMargin(Map<String, Object> map) {
        if (CheckUtil.checkNotNull(mBinding.protocol.cbProtocol)) {
            return true;
        }
        if (mBinding.quoteView.getLakhFee() == null) {
            return true;
        }
        if (mBinding.quoteView.getAnnual() == null) {
            return true;
        }
        map.put("billingMethod", mBinding.quoteView.getType());
        map.put("lakhDeduction", mBinding.quoteView.getLakhFee());
        map.put("annualInterest", mBinding.quoteView.getAnnual());
        map.put("serviceCharge", mBinding.quoteView.getServiceCharge());
        if (mBinding.openMargin.isChecked()) {
            map.put("margin", 1);
        } else {
            map.put("margin", 0);
        }
        if (mBinding.openLight.isChecked()) {
            map.put("fastTrade", 1);
        } else {
            map.put("fastTrade", 0);
        }
        return false;
    }

    /**
     * A new publish posts "publish_success" and opens the order list at tab 0 before closing; a
     * re-publish posts "republish_success" and closes. A successful whitelist check only closes
     * the progress dialog that onOrderDetail left open.
     */
    @Override
    public void onSubmitSuccess(String url, String msg) {
        super.onSubmitSuccess(url, msg);
        if ("https://api.draft-trade.example/api/app/draft/postOrder".equals(url)
                || "https://api.draft-trade.example/api/platform/draft/order/singleExecuteOrderTradeStep".equals(url)) {
            dismissProgress();
            showToast("发布成功");
            if ("https://api.draft-trade.example/api/app/draft/postOrder".equals(url)) {
                EventBusUtil.postString("publish_success");
                MyOrderActivity.goOrder(this, 0, true);
            } else {
                EventBusUtil.postString("republish_success");
            }
            finishView();
        } else if ("https://api.bill-platform.example/api/platform/operation/commercialBillWhiteList/whiteListCheck".equals(url)) {
            dismissProgress();
        }
    }

    /**
     * A closed market only greys out the target button. Taps still reach onClick, where
     * judgeOpenMarket decides whether to stop.
     */
    @Override
    public void openResult(OpenMarketBean event) {
        if (!event.isOpen()) {
            mBinding.btnTarget.setBackgroundResource(R.drawable.selector_gray_button);
            mBinding.btnTarget.setTextColor(ContextCompat.getColor(mContext, R.color.primary_text_color));
        }
    }

    /**
     * Keeps the registration status, which the voucher-type listener checks for agreement 105, and
     * starts registration when the status is not 1.
     */
    @Override
    public void onDetail(String url, Object data) {
        if ("https://api.platform.example/user/api/v1/check/register".equals(url)) {
            yjStatusBean = (YjStatusBean) data;
            if (yjStatusBean.getOpenStatus() != 1) {
                yjRegister();
            }
        }
    }

    /**
     * A failed status check is treated as status 0 and still triggers registration. A failed
     * registration is ignored silently. A failed whitelist check shows the error and closes the
     * screen.
     */
    @Override
    public void onNetError(String url, int code, String msg, String realMsg) {
        if ("https://api.platform.example/user/api/v1/check/register".equals(url)) {
            yjStatusBean = new YjStatusBean();
            yjStatusBean.setOpenStatus(0);
            yjRegister();
            return;
        } else if ("https://api.orderhub.example/user/api/v1/register/membership".equals(url)) {
            return;
        } else if ("https://api.bill-platform.example/api/platform/operation/commercialBillWhiteList/whiteListCheck".equals(url)) {
            super.onNetError(url, code, msg, realMsg);
            finishView();
            return;
        }
        // Codes 1018 and 1016 wrap the server message into account and pay-channel notices. Code
        // 3026 replaces it with the credit-level notice and also closes the progress dialog.
        if (code == 1018) {
            msg = "当前【" + msg + "】账户异常，请去pc端处理";
        } else if (code == 1016) {
            msg = "交易对手仅支持【" + msg + "】支付渠道";
        } else if (code == 3026) {
            dismissProgress();
            msg = "您当前的信用等级为【一般】,仅可发布带保证金订单";
        }
        super.onNetError(url, code, msg, realMsg);
    }

    /**
     * The outcome is handled in onNetError for failures; nothing in this screen reacts to a
     * successful registration.
     */
    private void yjRegister() {
        NormalSuccessPresenter presenter = new NormalSuccessPresenter(this);
        presenter.attachView(this);
        presenter.yjRegister();
    }

    /**
     * At most five regions are kept; for example, eight entries become the first five. subList
     * returns a view backed by the received list, not a copy.
     */
    @Override
    public void onList(String url, List<AreaBlackBean> data) {
        if ("https://api.trade.example/api/platform/corp/areaBlackConfig/list".equals(url)) {
            if (data != null && data.size() > 5) {
                areaList = data.subList(0, 5);
            } else {
                areaList = data;
            }
        }
    }

    /**
     * A failed whitelist check closes the screen, so that order can't be re-published from here.
     */
    @Override
    public void onBsCheckError(int code) {
        finishView();
    }

    /**
     * Up to three contacts fill the three slots, and each gets this activity as its click
     * listener; five contacts, for example, show only the first three. An empty or null list hides
     * the contact slots and shows the no-contact state, which makes putContact stop with a toast.
     */
    @Override
    public void onContactList(List<OrderContactBean> data) {
        if (CViewUtil.isLite()) {
            mBinding.contactView.setVisibility(View.VISIBLE);
            if (data != null && data.size() > 0) {
                mBinding.contactView.mBinding.tvSellerTip.setVisibility(View.VISIBLE);
                mBinding.contactView.setPadding(mBinding.contactView.getPaddingLeft(),
                        mBinding.contactView.getPaddingTop(), mBinding.contactView.getPaddingRight(),
                        CViewUtil.dp2px(mContext, 10));
                TextView[] textArray = new TextView[]{mBinding.contact1, mBinding.contact2, mBinding.contact3};
                for (int i = 0; i < Math.min(data.size(), 3); i++) {
                    OrderContactBean contactBean = data.get(i);
                    TextView textView = textArray[i];
                    textView.setOnClickListener(this);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(contactBean.getMobile());
                }
                judgeDelete();
            } else {
                mBinding.contactContainer.setVisibility(View.GONE);
                mBinding.contactView.showSellerNoContact();
            }
        }
    }
}
