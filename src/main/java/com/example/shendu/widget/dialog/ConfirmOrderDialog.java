/*
 * Shows a bottom-sheet order confirmation that appears only once a pay rate is known. netAndShow
 * either builds a MyCreditDataBean locally from the order's opposite-party record when the buyer
 * corp id is empty, or shows progress and asks the attached DetailPresenter for credit data, whose
 * result comes back through onDetail or onNetError. onDetail writes the highlighted rate, hides
 * progress and calls show(); onNetError hides progress and shows a toast without displaying the
 * dialog. Confirm notifies the listener and dismisses, the question button pops up an explanatory
 * image, and any other click dismisses.
 */
package com.example.shendu.widget.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.MyCreditDataBean;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.contract.DetailContract;
import com.example.shendu.databinding.DialogConfirmOrderBinding;
import com.example.shendu.presenter.DetailPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.SpanUtil;

public class ConfirmOrderDialog extends TransparentBottomSheetDialog implements View.OnClickListener, DetailContract.View<MyCreditDataBean> {

    private BaseView baseView;
    /**
     * Attached to this dialog in the constructor so its responses are delivered to onDetail and
     * onNetError here.
     */
    private DetailPresenter<MyCreditDataBean> mPresenter;
    private DialogConfirmOrderBinding mBinding;
    private OnSelectLister selectLister;
    private OrderBean orderBean;

    @Override
    public void onNetError(String action, int errType, String message, String code) {
        baseView.dismissProgress();
        baseView.showToast(message);
    }

    @Override
    public void onDetail(String action, MyCreditDataBean bean) {
        String rate = MoneyUtil.formatRateTo2(bean.getPayRate());
        String text = "付款率" + rate;
        // SpanUtil.colorSpan is given the formatted rate as the part to color, so only the number
        // is red, not the preceding label.
        mBinding.tvCredit.setText(SpanUtil.colorSpan(ContextCompat.getColor(baseView.getViewContext(), R.color.primary_red), text, rate));
        baseView.dismissProgress();
        // show() is called here rather than by the caller, so the dialog stays hidden until data
        // has arrived, whether built locally or fetched.
        show();
    }

    public interface OnSelectLister {
        /**
         * 确认事件
         */
        void onConfirm();
    }

    public ConfirmOrderDialog(BaseView baseView, OrderBean orderBean, OnSelectLister selectLister) {
        super(baseView.getViewContext());
        this.baseView = baseView;
        this.orderBean = orderBean;
        this.selectLister = selectLister;
        View view = View.inflate(baseView.getViewContext(), R.layout.dialog_confirm_order, null);
        setContentView(view);
        mBinding = DialogConfirmOrderBinding.bind(view);
        mBinding.btnCancel.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);
        mBinding.btnQuestion.setOnClickListener(this);
        mPresenter = new DetailPresenter<>();
        // The presenter must be attached before netAndShow runs, because it reports back to this
        // view.
        mPresenter.attachView(this);
    }

    public void netAndShow() {
        // No buyer id means no network call; if the opposite-party record is null the bean's pay
        // rate is left unset before being formatted.
        if (TextUtils.isEmpty(orderBean.getBuyerCorpId())) {
            MyCreditDataBean bean = new MyCreditDataBean();
            if (orderBean.getOppositeStatCorpTradeRecordDTO() != null) {
                bean.setPayRate(orderBean.getOppositeStatCorpTradeRecordDTO().getPayRate());
            }
            // The action is null because this result did not come from a request.
            onDetail(null, bean);
        } else {
            baseView.showProgress();
            mPresenter.targetCreditData(orderBean.getBuyerCorpId());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnConfirm) {
            // The listener is optional; the dialog is dismissed whether or not one was set.
            if (selectLister != null) {
                selectLister.onConfirm();
            }
            dismiss();
        } else if (v.getId() == R.id.btnQuestion) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(R.mipmap.rate_question_confirm);
            int height = CViewUtil.dp2px(getContext(), 66);
            PopupWindow popupWindow = new PopupWindow(imageView, CViewUtil.dp2px(getContext(), 321), height);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            // showAsDropDown places the popup below the anchor, so the y offset of -(66 + 12) dp
            // lifts it above the button by its own height plus a 12 dp gap, and x is shifted 94 dp
            // left.
            popupWindow.showAsDropDown(v, -CViewUtil.dp2px(getContext(), 94), -height - CViewUtil.dp2px(getContext(), 12));
        } else {
            dismiss();
        }
    }

}
