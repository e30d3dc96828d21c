/*
 * A bottom sheet that lets the user pick one contact product from a three-column grid and shows
 * the margin balance. The constructor builds the grid and buttons, then fires a margin request and
 * a product request through two presenters while a progress dialog shows. When the product list
 * arrives, its first item is preselected. Grid taps move the single check mark, and confirm passes
 * the checked product, tagged with the SMS checkbox state, to the caller's listener.
 */
package com.example.shendu.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.shendu.R;
import com.example.shendu.adapter.ContactProductAdapter;
import com.example.shendu.bean.ContactProductBean;
import com.example.shendu.bean.MarginBean;
import com.example.shendu.contract.ContactContract;
import com.example.shendu.contract.MarginContract;
import com.example.shendu.databinding.DialogByContactBinding;
import com.example.shendu.presenter.ContactProductPresenter;
import com.example.shendu.presenter.MarginPresenter;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.widget.progress.MyProgressDialog;
import com.example.shendu.widget.recycler.GridDecoration;

import java.util.List;

public class BuyContactDialog extends TransparentBottomSheetDialog
        implements MarginContract.View, ContactContract.ProductView, OnItemClickListener, View.OnClickListener {

    private DialogByContactBinding mBinding;
    /**
     * Receives the chosen product on confirm; if it is null, confirm does nothing and the sheet
     * stays open.
     */
    private OnSelectProductListener onSelectProductListener;

    private ContactProductAdapter mAdapter;
    private MyProgressDialog mpd;

    public BuyContactDialog(Context context, OnSelectProductListener onSelectProductListener) {
        super(context);
        this.onSelectProductListener = onSelectProductListener;
        View view = View.inflate(context, R.layout.dialog_by_contact, null);
        mBinding = DialogByContactBinding.bind(view);
        setContentView(view);


        GridLayoutManager manager = new GridLayoutManager(context, 3);
        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.addItemDecoration(new GridDecoration(8));

        mAdapter = new ContactProductAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        mBinding.btnCancel.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);

        mpd = new MyProgressDialog(context);

        // Each presenter is attached to this dialog before its request, so its response arrives in
        // onMargin or onContactProduct; the presenters are kept only as locals.
        MarginPresenter marginPresenter = new MarginPresenter<>();
        marginPresenter.attachView(this);
        marginPresenter.getMargin();

        ContactProductPresenter productPresenter = new ContactProductPresenter();
        productPresenter.attachView(this);
        productPresenter.contactProduct();

        // Only onMargin and network errors dismiss the progress dialog; the product response
        // leaves it showing.
        mpd.showProgress();
    }


    @Override
    public void onMargin(MarginBean bean) {
        mBinding.marginBalance.setText(bean.getBalanceAmt());
        mpd.dismiss();
    }

    @Override
    public void onNetError(String msg, int code, String error, String requestUrl) {
        mpd.dismiss();
        ToastUtil.showToast(error);
    }

    @Override
    public void onContactProduct(List<ContactProductBean> list) {
        // Preselecting the first item lets confirm work without any tap; a null or empty list
        // leaves nothing checked, so confirm has no effect.
        if (list != null && list.size() > 0) {
            list.get(0).setChecked(true);
        }
        mAdapter.setNewInstance(list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // Items are compared by identity to the tapped one, so only that bean stays checked; for
        // example, tapping position 2 of three clears positions 0 and 1.
        for (Object item : baseQuickAdapter.getData()) {
            ContactProductBean bean = (ContactProductBean) item;
            bean.setChecked(bean == baseQuickAdapter.getItem(position));
        }
        baseQuickAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCancel) {
            dismiss();

        } else if (v.getId() == R.id.btnConfirm) {
            // Only the first checked bean is delivered. The SMS checkbox state is copied onto it
            // before the callback, and the return ends the loop once the sheet is dismissed.
            for (ContactProductBean bean : mAdapter.getData()) {
                if (bean.isChecked()) {
                    if (onSelectProductListener != null) {
                        bean.setNeedVerify(mBinding.checkSms.isChecked());
                        onSelectProductListener.onSelect(bean);
                        dismiss();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Implemented by the caller to receive the product chosen on confirm.
     */
    public interface OnSelectProductListener {
        void onSelect(ContactProductBean bean);
    }
}
