/*
 * Binds one pending-signature draft order row. The header joins the last six characters of the
 * draft number with the acceptor, and amounts and dates come straight from the item. The pay and
 * flaw area is rebuilt with HallAdapter helpers on every bind.
 */
package com.example.shendu.adapter;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.example.shendu.R;
import com.example.shendu.bean.BatchOrderBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.MoneyUtil;

public class BatchSignAdapter extends BaseQcAdapter<BatchOrderBean> {
    public BatchSignAdapter() {
        super(R.layout.item_batch_sign);
    }

    @Override
    protected void convert(MyViewHolder helper, BatchOrderBean item) {
        super.convert(helper, item);
        // The fee cell shows both rates joined by a slash, e.g. lakh fee 12 and annual interest
        // 2.5 give "12/2.5".
        String fee = item.getLakhFee() + "/" + item.getAnnualInterest();
        String draftNo = item.getDraftNo();
        // A null or empty number becomes "", so the header starts with the space. Longer numbers
        // keep only the tail, e.g. "12345678" becomes "345678".
        if (TextUtils.isEmpty(draftNo)) {
            draftNo = "";
        } else {
            if (draftNo.length() > 6) {
                draftNo = draftNo.substring(draftNo.length() - 6);
            }
        }
        helper.setText(R.id.tv_name, draftNo + " " + item.getAcceptance())
                .setText(R.id.tv_status, "待签收")
                .setText(R.id.textView11, MoneyUtil.divWan(item.getDraftAmt()))
                .setText(R.id.textView13, item.getExpiryDate())
                .setText(R.id.hall_item_date, "到期日  (剩" + item.getDiscountDays() + "天)")
                .setText(R.id.textView15, fee)
                .setGone(R.id.iv_bs, item.getDraftType() != 2)
                .setGone(R.id.iv_series, !item.isSerialDraft());

        HallAdapter.handleLight(helper, item);

        FrameLayout layoutFlaw = helper.getView(R.id.hall_type);
        // Holders are recycled, so the container's tag and child views are cleared before the pay
        // and flaw views are added again; otherwise views from an earlier row would pile up.
        layoutFlaw.setTag(null);
        layoutFlaw.removeAllViews();
        HallAdapter.addPayView(layoutFlaw, item.getPaymentChannel());
        HallAdapter.addFlawView(layoutFlaw, item.getFlaw());

        helper.setGone(R.id.divider, helper.getLayoutPosition() == 0);
    }
}
