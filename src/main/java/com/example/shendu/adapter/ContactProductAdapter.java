/*
 * Binds one purchasable product card. The checked flag is mirrored into the pressed state of the
 * card and four of its views, so any pressed-state styling on them marks the selection. The check
 * icon is visible only for the checked item.
 */
package com.example.shendu.adapter;

import android.annotation.SuppressLint;

import com.example.shendu.R;
import com.example.shendu.bean.ContactProductBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.SpanUtil;

public class ContactProductAdapter extends BaseQcAdapter<ContactProductBean> {
    public ContactProductAdapter() {
        super(R.layout.item_contact_product);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(MyViewHolder holder, ContactProductBean item) {
        super.convert(holder, item);
        holder.itemView.setPressed(item.isChecked());
        holder.getView(R.id.tvType).setPressed(item.isChecked());
        holder.getView(R.id.tvPrice).setPressed(item.isChecked());
        holder.getView(R.id.tvPriceUnit).setPressed(item.isChecked());
        holder.getView(R.id.tvOriginPrice).setPressed(item.isChecked());

        String productName = item.getProductName();

        // Any type other than 1 appends the count, e.g. name "套餐" with count 10 becomes "套餐/10次".
        // It also shows the original price struck through with the 米 suffix, e.g. 100 as "100米".
        if (item.getProductType() != 1) {
            productName += "/" + item.getProductCount() + "次";
            holder.setText(R.id.tvOriginPrice, SpanUtil.deleteLineSpan(item.getProductOriginalAmt() + "米", item.getProductOriginalAmt() + "米"));
        }

        holder.setText(R.id.tvType, productName)
                .setText(R.id.tvPrice, item.getProductAmt())
                .setVisible(R.id.ivChecked, item.isChecked());
    }
}
