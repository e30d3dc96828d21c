/*
 * Runs the page where a user issues a bill from photos of its front and back. A picked image
 * returns through onActivityResult and is uploaded by the main presenter. onUpload then requests
 * OCR, and onDraftUpload applies the result to whichever side `type` last recorded. A front result
 * fills the form, asks DraftAliasPresenter for labels, and, for isBs drafts, asks BsCheckPresenter
 * for a whitelist check. Labels live in defaultAlias and selectedAlias and are drawn into three
 * chips. The next button validates the form and passes a PublishBean to PublishNextActivity.
 */
package com.example.shendu.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.view.TimePickerView;
import com.example.shendu.R;
import com.example.shendu.activity.PublishNextActivity;
import com.example.shendu.base.BaseFragment;
import com.example.shendu.bean.DateStyle;
import com.example.shendu.bean.DraftAliasBean;
import com.example.shendu.bean.DraftMemoBean;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.PublishBean;
import com.example.shendu.bean.UploadDraftBean;
import com.example.shendu.bean.UploadImageBean;
import com.example.shendu.contract.BsCheckContract;
import com.example.shendu.contract.DraftAliasContract;
import com.example.shendu.contract.UploadContract;
import com.example.shendu.databinding.FragmentPublishBinding;
import com.example.shendu.presenter.BsCheckPresenter;
import com.example.shendu.presenter.DraftAliasPresenter;
import com.example.shendu.presenter.UploadPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.UnitEditText;
import com.example.shendu.widget.UploadImageView;
import com.example.shendu.widget.dialog.DraftAliasDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 签发页
 */
public class PublishFragment extends BaseFragment<UploadContract.View, UploadPresenter<UploadContract.View>, FragmentPublishBinding> implements
        UploadContract.UploadView, View.OnClickListener, DraftAliasContract.View, BsCheckContract.View {

    public static final int TYPE_FRONT = 1;
    private static final int TYPE_BACK = 2;
    /**
     * Set by the image click listener and read by onDraftUpload. Only TYPE_FRONT takes the front
     * branch, so any other value, including the initial 0, is treated as the back image.
     */
    private int type = 0;
    private TimePickerView timePickerView;
    /**
     * OCR result of the front image. While it is null, next-step validation refuses to proceed,
     * clearData skips its reset, and the label helpers treat no label as locked.
     */
    private UploadDraftBean draftBean;
    private List<DraftAliasBean> aliasList;
    /**
     * Labels shown in the chips, in order, with the defaults first. onSelectAlias reassigns this
     * field, but every caller passes this same list.
     */
    private List<String> selectedAlias = new ArrayList<>();//已选的标记
    /**
     * Default labels, filled in onAlias from the commercial ticket's labels or the draft's
     * acceptor notes.
     */
    private List<String> defaultAlias = new ArrayList<>(); //默认标记
    /**
     * Labels of this ticket are locked: their chips get no delete icon and taps on them are
     * ignored.
     */
    private DraftAliasBean bsTicket;

    private DraftAliasDialog draftAliasDialog;
    private DraftAliasPresenter listPresenter;

    private BsCheckPresenter bsCheckPresenter;
    private boolean checkingNext;

    @Override
    protected FragmentPublishBinding getLayoutView() {
        return FragmentPublishBinding.inflate(getLayoutInflater());
    }

    @Override
    protected UploadPresenter<UploadContract.View> createPresenter() {
        // The label presenter is created and attached here, beside the main presenter, so its
        // results reach onAlias on this fragment.
        listPresenter = new DraftAliasPresenter();
        listPresenter.attachView(this);
        return new UploadPresenter<>();
    }

    @Override
    protected void onViewCreate() {
        mBinding.uivFront.setFragment(this);
        mBinding.uivBack.setFragment(this);
        // Both image views share this listener, which only records the tapped side; the upload and
        // OCR result arriving later is applied to that side.
        UploadImageView.ClickListener clickListener = imageView -> {
            if (imageView == mBinding.uivBack) {
                type = TYPE_BACK;
            } else {
                type = TYPE_FRONT;
            }
        };
        mBinding.uivFront.setClickListener(clickListener);
        mBinding.uivBack.setClickListener(clickListener);
        mBinding.tvFront.setOnClickListener(this);
        mBinding.tvBack.setOnClickListener(this);
        mBinding.delFront.setOnClickListener(this);
        mBinding.delBack.setOnClickListener(this);
        mBinding.btnNext.setOnClickListener(this);
        mBinding.publishInfo.etDate.setOnClickListener(this);
        mBinding.etAlias.setOnClickListener(this);
        mBinding.alias1.setSelected(true);
        mBinding.alias1.setOnClickListener(this);
        mBinding.alias2.setOnClickListener(this);
        mBinding.alias3.setOnClickListener(this);
        // The amount field is in units of 万, which is why the whitelist check converts it with
        // MoneyUtil.mulWan.
        UnitEditText.setUnitFilter(mBinding.publishInfo.etAmt, "万");
    }

    /**
     * Limits the status bar styling to the first time the fragment is shown.
     */
    boolean isFirst = true;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (isFirst) {
                isFirst = false;
                UltimateBarX.with(this)
                        .fitWindow(true)
                        .colorRes(R.color.cl_title_bg_color)
                        .light(true)
                        .applyStatusBar();
            }
            // Every time the fragment becomes visible the form is reset, so it starts empty.
            clearData();
        }
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // A "publish_success" event from the event bus also resets the form once issuing has
        // completed.
        if ("publish_success".equals(eventCenter.getEventMsg())) {
            clearData();
        }
    }

    private void clearData() {
        // Images and fields are reset only when a front draft exists; a back image uploaded
        // without a front image stays in place.
        if (draftBean != null) {
            clearFront();
            mBinding.delBack.setVisibility(View.GONE);
            mBinding.uivBack.clearData();
        }
        checkingNext = false;
    }

    private void clearFront() {
        // aliasList is kept, so general labels from the last response are still offered after a
        // reset.
        draftBean = null;
        bsTicket = null;
        mBinding.delFront.setVisibility(View.GONE);
        mBinding.uivFront.clearData();
        mBinding.publishInfo.etName.setText("");
        mBinding.publishInfo.etAmt.setText("");
        mBinding.publishInfo.etDate.setText("");
        selectedAlias.clear();
        defaultAlias.clear();
        mBinding.aliasContainer.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_front) {
            //正面例图
            CViewUtil.showOneImage(this, R.mipmap.exp_front);
        } else if (v.getId() == R.id.tv_back) {
            //背面例图
            CViewUtil.showOneImage(this, R.mipmap.exp_back);
        } else if (v.getId() == R.id.del_front) {
            //删除正面
            clearFront();
        } else if (v.getId() == R.id.del_back) {
            //删除背面
            mBinding.uivBack.clearData();
            mBinding.delBack.setVisibility(View.GONE);
        } else if (v.getId() == R.id.etDate) {
            //日期选择
            if (timePickerView == null) {
                // The picker is built lazily once and reused. It writes yyyy-MM-dd, the same
                // pattern that the next-step check parses with DateStyle.YYYY_MM_DD.
                timePickerView = CViewUtil.getTomorrowDatePicker(mContext, (date, v1) -> {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    String dateStr = sdf.format(date);
                    mBinding.publishInfo.etDate.setText(dateStr);
                });
            }
            timePickerView.show();
        } else if (v.getId() == R.id.etAlias) {
            //票面标记
            showAlias();
        } else if (v.getId() == R.id.alias1) {
            // Taps on a locked label are ignored; any other label chip is removed by its position.
            if (isBsAlias(mBinding.alias1)) return;
            removeBsAlias(0);
        } else if (v.getId() == R.id.alias2) {
            // With one label selected, alias2 shows the add placeholder, so a tap opens the dialog
            // instead of deleting. alias3 behaves the same way with two labels.
            if (selectedAlias.size() == 1) {
                showAlias();
            } else {
                if (isBsAlias(mBinding.alias2)) return;
                removeBsAlias(1);
            }
        } else if (v.getId() == R.id.alias3) {
            if (selectedAlias.size() == 2) {
                showAlias();
            } else {
                if (isBsAlias(mBinding.alias3)) return;
                removeBsAlias(2);
            }
        } else if (v.getId() == R.id.btn_next) {
            //下一步
            UmengUtil.clickEvent(11);
            // Checks run in order and stop at the first failure: front image, amount present,
            // amount positive, acceptor, date present, date not past.
            if (draftBean == null) {
                showToast("请上传正面图片");
                return;
            }
            String textStr = mBinding.publishInfo.etAmt.getTextStr();
            if (TextUtils.isEmpty(textStr)) {
                ToastUtil.showToast("请输入金额");
                return;
            }
            // The amount must parse as a number above zero; for example, "0" is rejected here.
            if (Double.parseDouble(textStr) <= 0) {
                ToastUtil.showToast("请输入正确的票面金额");
                return;
            }
            if (TextUtils.isEmpty(mBinding.publishInfo.etName.getText().toString())) {
                ToastUtil.showToast("请输入承兑人");
                return;
            }
            if (TextUtils.isEmpty(mBinding.publishInfo.etDate.getText().toString())) {
                ToastUtil.showToast("请选择到期时间");
                return;
            }
            // A result of zero or less from DateUtil.compare rejects the date. The typed date can
            // come from OCR, not only from the picker.
            if (DateUtil.compare(DateUtil.stringToDate(mBinding.publishInfo.etDate.getText().toString(), DateStyle.YYYY_MM_DD), new Date()) <= 0) {
                ToastUtil.showToast("到期日期不能小于当前日期");
                return;
            }
            goNext();
        }
    }

    private void goNext() {
        // Typed fields, which may be edited OCR values, are combined with OCR-only details from
        // draftBean. The labels are copied so later edits on this page don't change the bean.
        PublishBean bean = new PublishBean();
        bean.setAmt(mBinding.publishInfo.etAmt.getTextStr());
        bean.setDate(mBinding.publishInfo.etDate.getText().toString());
        bean.setName(mBinding.publishInfo.etName.getText().toString());
        bean.setDraftNo(draftBean.getDraftNo());
        bean.setImgUrl(draftBean.getImgUrl());
        bean.setBackGroundImgUrl(mBinding.uivBack.getUrl());
        bean.setDraftType(draftBean.getAccepterType());
        bean.setIssueDate(draftBean.getIssueDate());
        bean.setAccepterBankName(draftBean.getAccepterBankName());
        bean.setAcceptorAccount(draftBean.getAccepterBank());
        bean.setDrawerName(draftBean.getDrawerName());
        bean.setTakerName(draftBean.getPayeeName());
        if (selectedAlias != null) {
            bean.setAcceptanceRemark(new ArrayList<>(selectedAlias));
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        goActivity(PublishNextActivity.class, bundle);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: image picker request
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first picked item is used, and its compressed path is uploaded under
            // "DRAFT". The progress shown here is dismissed in onDraftUpload or, for isBs drafts,
            // in onSubmitSuccess.
            LocalMedia localMedia = selectList.get(0);
            showProgress();
            mPresenter.uploadOss(mContext, localMedia.getCompressPath(), "DRAFT");
        }
    }

    @Override
    public void onDraftUpload(UploadDraftBean bean) {
        checkingNext = false;
        if (type == TYPE_FRONT) {
            // A front result must carry a draft number of exactly 30 characters. Otherwise the
            // error message is reported through onNetError and nothing is stored.
            if (bean == null || TextUtils.isEmpty(bean.getDraftNo()) || bean.getDraftNo().length() != 30) {
                onNetError("https://api.billplatform.example/api/platform/draft/order/ocrDraft", 0, "未识别到票号,请上传完整票号的票面", null);
                return;
            }
            draftBean = bean;
            mBinding.delFront.setVisibility(View.VISIBLE);
            mBinding.uivFront.setUrl(bean.getImgUrl());
            mBinding.publishInfo.etName.setText(bean.getAccepterName());
            mBinding.publishInfo.etAmt.setText(bean.getDraftAmount());
            mBinding.publishInfo.etDate.setText(bean.getMaturityDate());

            //赋值标签
            if (!TextUtils.isEmpty(bean.getAccepterName())) {
                // Labels are requested only when the acceptor name is present; they come back
                // through onAlias.
                listPresenter.getCommonAlias(bean.getAccepterType(), bean.getAccepterName());
            }
            // For isBs drafts the progress stays up until the whitelist check answers. Success
            // dismisses it in onSubmitSuccess, and error code 0 clears the form in onBsCheckError.
            if (bean.isBs()) {
                if (bsCheckPresenter == null) {
                    bsCheckPresenter = new BsCheckPresenter();
                    bsCheckPresenter.attachView(this);
                }
                bsCheckPresenter.checkBsWhite(bean.getAccepterName(), MoneyUtil.mulWan(bean.getDraftAmount()));
            } else {
                dismissProgress();
            }
        } else {
            // The back result is not validated; only its image URL is shown.
            mBinding.delBack.setVisibility(View.VISIBLE);
            mBinding.uivBack.setUrl(bean.getImgUrl());
            dismissProgress();
        }
    }

    private void showAlias() {
        // A new dialog is built on each open. On its result, selectedAlias is rebuilt as the
        // defaults followed by the chosen labels, so the defaults stay first.
        draftAliasDialog = new DraftAliasDialog();
        draftAliasDialog.setSelectLister(new DraftAliasDialog.OnSelectLister() {
            @Override
            public void onResult(List<String> alias) {
                selectedAlias.clear();
                if (defaultAlias != null) {
                    selectedAlias.addAll(defaultAlias);
                }
                selectedAlias.addAll(alias);
                onSelectAlias(selectedAlias);
                draftAliasDialog = null;
            }
        });
        // General labels are offered only once a front draft exists; otherwise the dialog receives
        // an empty list.
        List<DraftAliasBean> list = new ArrayList<>();
        if (aliasList != null && draftBean != null) {
            list.addAll(aliasList);
        }
        draftAliasDialog.setList(list, selectedAlias, defaultAlias);
        draftAliasDialog.show(getChildFragmentManager(), "tag");
    }

    //显示标签
    private void onSelectAlias(List<String> selectedAlias) {
        // Chip layout: alias1 shows the first label, and alias2 shows the second or the add
        // placeholder. alias3 is visible only with two or more labels and shows the third or the
        // placeholder. For example, [A,B] gives A, B and then 新增标签.
        this.selectedAlias = selectedAlias;
        mBinding.alias3.setVisibility(View.GONE);
        if (selectedAlias.size() == 0) {
            mBinding.aliasContainer.setVisibility(View.GONE);
        } else {
            mBinding.aliasContainer.setVisibility(View.VISIBLE);
            setAlias(mBinding.alias1, selectedAlias.get(0));
            if (selectedAlias.size() > 1) {
                setAlias(mBinding.alias2, selectedAlias.get(1));
                mBinding.alias3.setVisibility(View.VISIBLE);
                if (selectedAlias.size() > 2) {
                    setAlias(mBinding.alias3, selectedAlias.get(2));
                } else {
                    setAlias(mBinding.alias3, null);
                }
            } else {
                setAlias(mBinding.alias2, null);
            }
        }
    }

    /**
     * An empty tag makes an unselected add chip with the icon on the left. A real tag is selected
     * and gets a delete icon on the right, except locked labels, which get no icon.
     */
    private void setAlias(TextView alias, String tag) {
        if (TextUtils.isEmpty(tag)) {
            alias.setText("新增标签");
            alias.setSelected(false);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_alias_add);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                alias.setCompoundDrawables(drawable, null, null, null);
            }
        } else {
            alias.setText(tag);
            alias.setSelected(true);
            if (draftBean != null && draftBean.isBs() && bsTicket != null
                    && (tag.equals(bsTicket.getFirstLabel()) || tag.equals(bsTicket.getSecondLabel()))) {
                alias.setCompoundDrawables(null, null, null, null);
            } else {
                Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_alias_delete);
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    alias.setCompoundDrawables(null, null, drawable, null);
                }
            }
        }
    }

    //删除标签
    private void removeBsAlias(int position) {
        // Positions with no label, such as a placeholder chip, are ignored.
        if (selectedAlias.size() <= position) {
            return;
        }
        // Defaults sit at the front of selectedAlias, so the search runs only when position is
        // within the defaults count. For example, with defaults [A] and selected [A,B], tapping
        // position 1 skips the search. A removed default is also dropped from defaultAlias so the
        // dialog won't add it back.
        if (defaultAlias != null) {
            List<String> tempAlias = new ArrayList<>(defaultAlias);
            if (position < tempAlias.size()) {
                for (int i = 0; i < tempAlias.size(); i++) {
                    String tag = tempAlias.get(i);
                    if (selectedAlias.get(position).equals(tag)) {
                        defaultAlias.remove(i);
                        break;
                    }
                }
            }
        }
        selectedAlias.remove(position);
        onSelectAlias(selectedAlias);
    }

    @Override
    public void onUpload(UploadImageBean bean) {
        // The uploaded image URL is sent to OCR, whose reply arrives in onDraftUpload.
        mPresenter.ocrDraft(bean.getImgUrl());
    }

    @Override
    public void onAlias(DraftMemoBean bean) {
        // General labels are replaced only when the response carries them.
        if (bean.getGeneralLabelList() != null) {
            aliasList = bean.getGeneralLabelList();
        }
        // Defaults are appended: the ticket's non-empty first and second labels for isBs drafts,
        // otherwise the OCR acceptor notes. All of defaultAlias is then appended to selectedAlias.
        if (draftBean != null) {
            if (draftBean.isBs()) {
                bsTicket = bean.getCommercialTicket();
                if (bsTicket != null) {
                    if (!TextUtils.isEmpty(bsTicket.getFirstLabel())) {
                        defaultAlias.add(bsTicket.getFirstLabel());
                    }
                    if (!TextUtils.isEmpty(bsTicket.getSecondLabel())) {
                        defaultAlias.add(bsTicket.getSecondLabel());
                    }
                }
            } else if (draftBean.getAcceptorNotes() != null && draftBean.getAcceptorNotes().size() > 0) {
                defaultAlias.addAll(draftBean.getAcceptorNotes());
            }
        }
        selectedAlias.addAll(defaultAlias);
        onSelectAlias(selectedAlias);
    }

    private boolean isBsAlias(TextView alias) {
        // Whether a chip is locked is judged from its current text against the ticket's two
        // labels.
        return draftBean != null && draftBean.isBs() && bsTicket != null
                && (alias.getText().toString().equals(bsTicket.getFirstLabel())
                || alias.getText().toString().equals(bsTicket.getSecondLabel()));
    }

    @Override
    public void onBsCheckError(int code) {
        // Only error code 0 resets the whole form; other codes keep the entered data.
        if (code == 0) {
            clearData();
        }
    }

    @Override
    public void onSubmitSuccess(String url, String body) {
        super.onSubmitSuccess(url, body);
        // Only the whitelist check response is handled here. It ends the progress started at
        // upload and, if a next step is pending, runs it.
        if ("https://api.bill-platform.example/api/platform/operation/commercialBillWhiteList/whiteListCheck".equals(url)) {
            dismissProgress();
            if (checkingNext) {
                checkingNext = false;
                goNext();
            }
        }
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected boolean collectPage() {
        return true;
    }
}
