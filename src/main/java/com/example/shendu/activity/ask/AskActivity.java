/*
 * Collects a draft's details for a price inquiry and then opens AskResultActivity with them in a
 * DraftBean: acceptor name, amount, maturity date and number, plus acceptor account and drawer
 * bank in the commercial mode. mType, read from the launch bundle, chooses between the bank mode
 * (0) and the commercial mode (1). It changes the layout, the upload and recognition calls, and
 * whether an acceptor search runs. An image picked in onActivityResult is uploaded; onUpload
 * starts recognition, and onDraftUpload fills the fields and the acceptor code. In bank mode
 * without a code, the next button first searches the acceptor by name, and onDetail carries the
 * resulting code on to goResult.
 */
package com.example.shendu.activity.ask;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bigkoo.pickerview.view.TimePickerView;
import com.example.shendu.R;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.bean.DraftBean;
import com.example.shendu.bean.UploadDraftBean;
import com.example.shendu.bean.UploadImageBean;
import com.example.shendu.contract.DetailContract;
import com.example.shendu.contract.UploadContract;
import com.example.shendu.databinding.ActivityAskBinding;
import com.example.shendu.presenter.DetailPresenter;
import com.example.shendu.presenter.UploadPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.CheckUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.MyTextWatcher;
import com.example.shendu.widget.UnitEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class AskActivity extends BaseActivity<UploadContract.UploadView, UploadPresenter<UploadContract.UploadView>, ActivityAskBinding>
        implements UploadContract.UploadView, View.OnClickListener, DetailContract.View<String> {
    public final static int TYPE_BANK = 0; // 承兑汇票
    public final static int TYPE_BS = 1; // 商业汇票
    /**
     * Created and attached on the first acceptor search, then reused.
     */
    private DetailPresenter<String> acceptorPresenter;
    /**
     * Built on the first tap of the date field and reused afterwards.
     */
    private TimePickerView timePickerView;
    /**
     * Compressed local path of the image picked in commercial mode. It is shown as the preview
     * once recognition returns.
     */
    private String localPath;
    private String spbUrl; // 上传后的票面图片地址
    /**
     * Acceptor code from recognition or from the acceptor search. Any edit to the name clears it,
     * so a code is never sent with a name it was not found for.
     */
    private String code;
    private int mType; // 1: 商票询价

    @Override
    protected ActivityAskBinding getLayoutView() {
        return ActivityAskBinding.inflate(getLayoutInflater());
    }

    @Override
    protected UploadPresenter<UploadContract.UploadView> createPresenter() {
        return new UploadPresenter<>();
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        // Bundle.getInt returns 0 when the key is absent, so the bank mode is the default.
        mType = bundle.getInt("type");
        if (mType == 1) {
            // 商票询价
            mBinding.publishInfo.tvAlert2.setVisibility(View.GONE);
            ((LinearLayout.LayoutParams) mBinding.publishInfo.getRoot().getLayoutParams())
                    .topMargin = CViewUtil.dp2px(mContext, 8);
            ((LinearLayout.LayoutParams) mBinding.etNo.getLayoutParams()).width =
                    getResources().getDimensionPixelOffset(R.dimen.et_bs_ask_width);
            ((ConstraintLayout.LayoutParams) mBinding.publishInfo.etName.getLayoutParams()).width
                    = getResources().getDimensionPixelOffset(R.dimen.et_bs_ask_width);

            // The acceptor account and seller bank fields are shown only for commercial drafts. In
            // bank mode they stay as the layout defines them.
            mBinding.containerAcceptanceAccount.setVisibility(View.VISIBLE);
            mBinding.containerSellerBank.setVisibility(View.VISIBLE);

            mBinding.tvTip.setText("温馨提示：支持上传商票正面截图或上传票面信息询价，图片上传后自动识别票面，如有错误可手动修改。");

            mBinding.titleBar.setTitle("商票秒贴");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.uivDraft.setActivity(this);
        mBinding.publishInfo.etDate.setOnClickListener(this);

        UnitEditText.setUnitFilter(mBinding.publishInfo.etAmt, "万");
        mBinding.publishInfo.etName.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                code = null;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.etDate) {
            if (timePickerView == null) {
                // The chosen date is written as yyyy-MM-dd, the same form goResult passes on.
                timePickerView = CViewUtil.getTomorrowDatePicker(mContext, (date, v1) -> {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    String str = simpleDateFormat.format(date);
                    mBinding.publishInfo.etDate.setText(str);
                });
            }
            timePickerView.show();
        } else if (v.getId() == R.id.btn_next) {
            if (CheckUtil.checkNotNull(mBinding.publishInfo.etName, mBinding.publishInfo.etAmt,
                    mBinding.publishInfo.etDate)) {
                return;
            }
            // The amount text must parse as a number; checkNotNull has only ensured it is filled
            // in. Text that does not parse, zero or a negative amount is refused.
            double amt;
            try {
                amt = Double.parseDouble(mBinding.publishInfo.etAmt.getTextStr());
            } catch (NumberFormatException e) {
                amt = 0;
            }
            if (amt <= 0) {
                showToast("请输入正确的票面金额");
                return;
            }

            // Only the bank mode without a known code waits for a search. The commercial mode goes
            // straight on, with whatever code it has, which may be null.
            if (mType == TYPE_BANK && TextUtils.isEmpty(code)) {
                showProgress();
                if (acceptorPresenter == null) {
                    acceptorPresenter = new DetailPresenter<>();
                    acceptorPresenter.attachView(this);
                }
                // The progress indicator stays up until onDetail receives the search result.
                acceptorPresenter.searchAcceptor(mBinding.publishInfo.etName.getText().toString());
            } else {
                goResult(code);
            }
        } else if (v.getId() == R.id.ivDelete) {
            clearData();
        }
    }

    /**
     * Every text field is trimmed before packing. spbUrl is null when no image was uploaded. The
     * title travels too, so the result screen keeps this screen's title.
     */
    private void goResult(String code) {
        DraftBean bean = new DraftBean();
        bean.setName(mBinding.publishInfo.etName.getText().toString().trim());
        bean.setAmt(mBinding.publishInfo.etAmt.getTextStr().trim());
        bean.setDate(mBinding.publishInfo.etDate.getText().toString().trim());
        bean.setDraftNo(mBinding.etNo.getText().toString().trim());
        bean.setCode(code);
        bean.setAccepterAccount(mBinding.etAcceptanceAccount.getText().toString().trim());
        bean.setDrawerBankName(mBinding.etSellerBank.getText().toString().trim());
        bean.setUrl(spbUrl);

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        bundle.putString("title", mBinding.titleBar.getTitle());
        bundle.putInt("type", mType);
        goActivity(AskResultActivity.class, bundle);
    }

    private void clearData() {
        mBinding.ivDelete.setVisibility(View.GONE);
        mBinding.uivDraft.clearData();
        // Clearing the name also fires its text watcher, which resets code.
        mBinding.publishInfo.etName.setText("");
        mBinding.publishInfo.etAmt.setText("");
        mBinding.publishInfo.etDate.setText("");
        mBinding.etNo.setText("");
        mBinding.etAcceptanceAccount.setText("");
        mBinding.etSellerBank.setText("");
        localPath = null;
        spbUrl = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for this request code is handled, and only the first selected
        // file is used, in its compressed form.
        if (resultCode == RESULT_OK && requestCode == 188) {
            LocalMedia mediaFile = PictureSelector.obtainMultipleResult(data).get(0);
            showProgress();
            // The commercial mode keeps the local path for the preview and uses its own upload.
            // The bank mode uploads to OSS under the "DRAFT" category.
            if (mType == 1) {
                localPath = mediaFile.getCompressPath();
                mPresenter.uploadSpb(mContext, localPath);
            } else {
                mPresenter.uploadOss(mContext, mediaFile.getCompressPath(), "DRAFT");
            }
        }
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        super.onNetError(url, code, msg, data);
    }

    @Override
    public void onUpload(UploadImageBean key) {
        // Each mode keeps the uploaded image's address in spbUrl for goResult and starts its own
        // recognition call. The commercial mode uses the upload key, and the bank mode uses the
        // image URL.
        if (mType == 1) {
            spbUrl = key.getKey();
            mPresenter.spbOcr(key.getKey());
        } else {
            mPresenter.ocrAskDraft(key.getImgUrl());
            spbUrl = key.getImgUrl();
        }
    }

    @Override
    public void onDraftUpload(UploadDraftBean draftBean) {
        if (mType == 0) {
            // The bank mode refuses a recognised commercial draft. Only the progress indicator is
            // cleared, and the fields keep their earlier values.
            if (draftBean.isBs()) {
                showToast("商票不支持贴现");
                dismissProgress();
                return;
            }
            mBinding.uivDraft.setUrl(draftBean.getImgUrl());
            // The bank result's amount passes through MoneyUtil.divWan before display, while the
            // commercial result's amount is shown as returned.
            mBinding.publishInfo.etAmt.setText(MoneyUtil.divWan(draftBean.getDraftAmount()));
        } else {
            mBinding.etAcceptanceAccount.setText(draftBean.getAccepterAccount());
            mBinding.etSellerBank.setText(draftBean.getDrawerBankName());
            mBinding.uivDraft.setUrl(localPath);
            mBinding.publishInfo.etAmt.setText(draftBean.getDraftAmount());
        }
        dismissProgress();

        // The name is set before code on purpose: setting the name fires the watcher that nulls
        // code, so assigning code afterwards keeps the recognised value.
        mBinding.publishInfo.etName.setText(draftBean.getAccepterName());
        mBinding.publishInfo.etDate.setText(draftBean.getMaturityDate());
        mBinding.etNo.setText(draftBean.getDraftNo());
        code = draftBean.getAccepterBank();
        mBinding.ivDelete.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDetail(String url, String msg) {
        // For the acceptor search, msg carries the code that goResult attaches to the draft.
        if ("https://api.platform.example/api/app/discount/discountAcceptorList".equals(url)) {
            dismissProgress();
            goResult(msg);
        }
    }
}
