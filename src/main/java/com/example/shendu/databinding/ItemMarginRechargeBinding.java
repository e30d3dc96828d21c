/*
 * Binds an inflated item_margin_recharge layout: its ConstraintLayout root, four TextViews, a
 * divider View and an included sub-layout held as a ViewMarginRechargeBinding. bind looks up each
 * id in order. For the include, it first confirms the view exists and then calls
 * ViewMarginRechargeBinding.bind on that subtree. The result is either an instance with every
 * field set or an exception naming the first missing id.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ItemMarginRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final View divider;

  /**
   * Holds a binding object for the included subtree rather than a view, so that subtree's children
   * are reached through its own fields.
   */
  @NonNull
  public final ViewMarginRechargeBinding include;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvPc;

  @NonNull
  public final TextView tvStatus;

  private ItemMarginRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPay,
      @NonNull View divider, @NonNull ViewMarginRechargeBinding include, @NonNull TextView tvAmt,
      @NonNull TextView tvPc, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.divider = divider;
    this.include = include;
    this.tvAmt = tvAmt;
    this.tvPc = tvPc;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarginRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarginRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_margin_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarginRechargeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnPay;
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View first, so a missing include is reported under this id here
      // rather than inside the nested bind.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before tvAmt, tvPc and tvStatus are checked, so any exception
      // it raises comes ahead of those lookups.
      ViewMarginRechargeBinding binding_include = ViewMarginRechargeBinding.bind(include);

      id = R.id.tvAmt;
      TextView tvAmt = rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tvPc;
      TextView tvPc = rootView.findViewById(id);
      if (tvPc == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup and the nested bind have succeeded.
      return new ItemMarginRechargeBinding((ConstraintLayout) rootView, btnPay, divider,
          binding_include, tvAmt, tvPc, tvStatus);
    }
    // id is the lookup that returned null, because each step assigns it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
