/*
 * Bottom sheet for making a counter-offer on an existing bargaining record. setData shows the
 * other party's bid and the user's current price, and builds a minimal OrderBean so the quote view
 * can calculate. Confirm reads the quote attached to the user's price line, posts it against the
 * record id, and on success broadcasts a refresh and closes.
 */
package com.example.shendu.widget.dialog;

import android.content.Context;
import android.view.View;

import com.example.shendu.R;
import com.example.shendu.bean.BargainingBean;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.bean.RateInfoBean;
import com.example.shendu.contract.BargainingContract;
import com.example.shendu.databinding.DialogBargainingRepriceBinding;
import com.example.shendu.presenter.BargainingPresenter;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.widget.progress.MyProgressDialog;

public class BargainingRepriceDialog extends TransparentBottomSheetDialog implements View.OnClickListener, BargainingContract.View {

    private DialogBargainingRepriceBinding mBinding;
    private BargainingBean recordBean;
    private MyProgressDialog mpb;
    private BargainingPresenter<BargainingContract.View> presenter;

    /**
     * Only the confirm button is wired to onClick, so every click handled there is a submit.
     */
    public BargainingRepriceDialog(Context context) {
        super(context);
        View root = View.inflate(context, R.layout.dialog_bargaining_reprice, null);
        setContentView(root);
        mBinding = DialogBargainingRepriceBinding.bind(root);
        mBinding.quoteView.getBinding().unitEditText.setHint("请填写您的加价");
        mBinding.quoteView.getBinding().include.rateYear.setHint("请填写您的报价");
        mBinding.btnConfirm.setOnClickListener(this);
        mpb = new MyProgressDialog(context);
    }

    public void setData(BargainingBean bargainingBean) {
        this.recordBean = bargainingBean;
        // The quote view writes into tvMyPrice, and onClick reads that view's tag as the new
        // price.
        mBinding.quoteView.setTvBuyerPrice(mBinding.tvMyPrice);

        // The bid fields fill the buyer line and the record's own fields fill the user's line,
        // both through the shared formatter.
        mBinding.tvBuyerPrice.setText(BargainingDialog.perAndRate(bargainingBean.getBidLakhFee(), bargainingBean.getBidAnnualInterest()));
        mBinding.tvMyPrice.setText(BargainingDialog.perAndRate(bargainingBean.getLakhFee(), bargainingBean.getAnnualInterest()));
        // Copies only the price, amount, maturity and interest-day fields the quote view needs
        // from the record; other OrderBean fields stay at their defaults.
        OrderBean orderBean = new OrderBean();
        orderBean.setLakhFee(String.valueOf(bargainingBean.getLakhFee()));
        orderBean.setAnnualInterest(String.valueOf(bargainingBean.getAnnualInterest()));
        orderBean.setDraftAmount(bargainingBean.getDraftAmount());
        orderBean.setMaturityDate(bargainingBean.getMaturityDate());
        orderBean.setInterestDays(bargainingBean.getInterestDays());
        mBinding.quoteView.setData(orderBean);
    }

    @Override
    public void onClick(View v) {
        // The tag, not the displayed text, decides whether a quote exists. Without one, the user
        // is asked to enter a price.
        if (mBinding.tvMyPrice.getTag() == null) {
            ToastUtil.showToast("请输入您的还价");
            return;
        }
        RateInfoBean rateInfoBean = (RateInfoBean) mBinding.tvMyPrice.getTag();
        // Created on the first submit and reused afterwards.
        if (presenter == null) {
            presenter = new BargainingPresenter<>();
            presenter.attachView(this);
        }
        mpb.showProgress();
        // Sends the record id with the quoted lakh fee and yearly rate.
        presenter.rePrice(recordBean.getId(), rateInfoBean.getLakhFee(), rateInfoBean.getYearRate());
    }

    /**
     * No URL filtering: any success closes the progress, toasts the response body, posts
     * BARGAINING_REFRESH and dismisses the sheet.
     */
    @Override
    public void onSubmitSuccess(String url, String response) {
        mpb.dismiss();
        ToastUtil.showToast(response);
        EventBusUtil.postString("BARGAINING_REFRESH");
        dismiss();
    }

    @Override
    public void onNetError(String url, int id, String error, String response) {
        // Failures leave the sheet open so the user can retry.
        mpb.dismiss();
        ToastUtil.showToast(error);
    }
}
