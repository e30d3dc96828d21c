/*
 * Holds references to the nine views of view_mine_income: a divider, an eye image and seven text
 * views. inflate adds the layout's views directly into a required parent and then binds against
 * that parent, which becomes the root. bind can also be given any view that already contains the
 * ids. Each id is looked up in turn, and the first absent one aborts binding with a
 * NullPointerException naming the resource.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ViewMineIncomeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed only as View, so bind accepts any view type under that id.
   */
  @NonNull
  public final View incomeDivider;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final TextView totalIncome;

  @NonNull
  public final TextView tvIncomeAmount;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView withdrawAvailable;

  private ViewMineIncomeBinding(@NonNull View rootView, @NonNull View incomeDivider,
      @NonNull ImageView ivEye, @NonNull TextView totalIncome, @NonNull TextView tvIncomeAmount,
      @NonNull TextView tvRate, @NonNull TextView tvRateTip, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalIncome, @NonNull TextView withdrawAvailable) {
    this.rootView = rootView;
    this.incomeDivider = incomeDivider;
    this.ivEye = ivEye;
    this.totalIncome = totalIncome;
    this.tvIncomeAmount = tvIncomeAmount;
    this.tvRate = tvRate;
    this.tvRateTip = tvRateTip;
    this.tvTitle = tvTitle;
    this.tvTotalIncome = tvTotalIncome;
    this.withdrawAvailable = withdrawAvailable;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMineIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null: the layout's views are added into it and it serves as the binding
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent, so no separate addView step follows, unlike
    // the three-argument inflate of ViewMarginRechargeBinding.
    inflater.inflate(R.layout.view_mine_income, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMineIncomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.incomeDivider;
      View incomeDivider = rootView.findViewById(id);
      if (incomeDivider == null) {
        break missingId;
      }

      id = R.id.ivEye;
      // The result is assigned to ImageView, so a view of another type under ivEye fails with
      // ClassCastException instead of reaching the null check.
      ImageView ivEye = rootView.findViewById(id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.totalIncome;
      TextView totalIncome = rootView.findViewById(id);
      if (totalIncome == null) {
        break missingId;
      }

      id = R.id.tvIncomeAmount;
      TextView tvIncomeAmount = rootView.findViewById(id);
      if (tvIncomeAmount == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvRateTip;
      TextView tvRateTip = rootView.findViewById(id);
      if (tvRateTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalIncome;
      TextView tvTotalIncome = rootView.findViewById(id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.withdrawAvailable;
      TextView withdrawAvailable = rootView.findViewById(id);
      if (withdrawAvailable == null) {
        break missingId;
      }

      return new ViewMineIncomeBinding(rootView, incomeDivider, ivEye, totalIncome, tvIncomeAmount,
          tvRate, tvRateTip, tvTitle, tvTotalIncome, withdrawAvailable);
    }
    // Reached only via break; for example, with every view present except tvRate, id equals
    // R.id.tvRate here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
