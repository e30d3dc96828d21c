/*
 * Binds a menu tile in the "my orders" grid. The item's name becomes the label, its drawable
 * resource is drawn above the label, and its count drives a badge that is hidden at zero and
 * capped at "99+".
 */
package com.example.shendu.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.bean.MineOrderBean;
import com.example.shendu.bean.MyViewHolder;

public class MineOrderAdapter extends BaseQcAdapter<MineOrderBean> {

  public MineOrderAdapter() {
    super(R.layout.item_mine_order);
  }

  @Override
  protected void convert(@NonNull MyViewHolder holder, MineOrderBean item) {
    holder.setText(R.id.mo_type, item.getName());
    TextView btn = holder.getView(R.id.mo_type);
    Drawable drawable =
        ContextCompat.getDrawable(getContext(), item.getImg());
    if (drawable != null) {
      // setCompoundDrawables draws with the bounds it is given, so they are set from the intrinsic
      // minimum size first; a drawable without bounds would not appear.
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      btn.setCompoundDrawables(null, drawable, null, null);
    }
    // Example: 0 hides the badge, 42 shows "42" and 150 shows "99+". A nonzero count re-shows a
    // badge a recycled view may have hidden.
    if (item.getNum() == 0) {
      holder.setGone(R.id.mo_badge, true);
    } else {
      holder.setVisible(R.id.mo_badge, true);
      if (item.getNum() > 99) {
        holder.setText(R.id.mo_badge, "99+");
      } else {
        holder.setText(R.id.mo_badge, String.valueOf(item.getNum()));
      }
    }
  }
}
