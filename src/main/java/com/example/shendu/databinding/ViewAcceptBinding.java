/*
 * Wraps the view_accept layout: a ConstraintLayout root and eleven children, among them a
 * PayTypeView, a VoucherView, a nested ConstraintLayout and eight TextViews. Either inflate
 * overload inflates the layout and hands the root to bind, and bind can also be called on a view
 * inflated elsewhere. bind looks up each child by id in a fixed order and either returns a fully
 * populated object or throws NullPointerException naming the first id not found, so no field of a
 * returned instance is null.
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
import com.example.shendu.widget.PayTypeView;
import com.example.shendu.widget.VoucherView;

public final class ViewAcceptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PayTypeView payTypeView;

  @NonNull
  public final TextView titlePayType;

  @NonNull
  public final TextView titleVoucherFee;

  @NonNull
  public final TextView tvActualPay;

  @NonNull
  public final TextView tvEndorseAccount;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvMarginBalance;

  @NonNull
  public final TextView tvPlatformFee;

  @NonNull
  public final TextView tvVoucherFee;

  /**
   * This is a ConstraintLayout child separate from rootView. Both fields share a type, so only the
   * id tells them apart.
   */
  @NonNull
  public final ConstraintLayout viewMargin;

  @NonNull
  public final VoucherView voucherView;

  /**
   * Private, so instances exist only through bind, after every lookup has succeeded.
   */
  private ViewAcceptBinding(@NonNull ConstraintLayout rootView, @NonNull PayTypeView payTypeView,
      @NonNull TextView titlePayType, @NonNull TextView titleVoucherFee,
      @NonNull TextView tvActualPay, @NonNull TextView tvEndorseAccount,
      @NonNull TextView tvMargin, @NonNull TextView tvMarginBalance,
      @NonNull TextView tvPlatformFee, @NonNull TextView tvVoucherFee,
      @NonNull ConstraintLayout viewMargin, @NonNull VoucherView voucherView) {
    this.rootView = rootView;
    this.payTypeView = payTypeView;
    this.titlePayType = titlePayType;
    this.titleVoucherFee = titleVoucherFee;
    this.tvActualPay = tvActualPay;
    this.tvEndorseAccount = tvEndorseAccount;
    this.tvMargin = tvMargin;
    this.tvMarginBalance = tvMarginBalance;
    this.tvPlatformFee = tvPlatformFee;
    this.tvVoucherFee = tvVoucherFee;
    this.viewMargin = viewMargin;
    this.voucherView = voucherView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached, and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent only supplies layout params, then attached by hand.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAcceptBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    // Each break leaves the failing id in id, and later lookups never run. If tvMargin were
    // absent, the message would name tvMargin even if voucherView were also missing.
    missingId: {
      id = R.id.payTypeView;
      // The cast expects the custom PayTypeView: a different view type under this id throws
      // ClassCastException instead of the missing-view error.
      PayTypeView payTypeView = (PayTypeView) rootView.findViewById(id);
      if (payTypeView == null) {
        break missingId;
      }

      id = R.id.titlePayType;
      TextView titlePayType = (TextView) rootView.findViewById(id);
      if (titlePayType == null) {
        break missingId;
      }

      id = R.id.titleVoucherFee;
      TextView titleVoucherFee = (TextView) rootView.findViewById(id);
      if (titleVoucherFee == null) {
        break missingId;
      }

      id = R.id.tvActualPay;
      TextView tvActualPay = (TextView) rootView.findViewById(id);
      if (tvActualPay == null) {
        break missingId;
      }

      id = R.id.tvEndorseAccount;
      TextView tvEndorseAccount = (TextView) rootView.findViewById(id);
      if (tvEndorseAccount == null) {
        break missingId;
      }

      id = R.id.tvMargin;
      TextView tvMargin = (TextView) rootView.findViewById(id);
      if (tvMargin == null) {
        break missingId;
      }

      id = R.id.tvMarginBalance;
      TextView tvMarginBalance = (TextView) rootView.findViewById(id);
      if (tvMarginBalance == null) {
        break missingId;
      }

      id = R.id.tvPlatformFee;
      TextView tvPlatformFee = (TextView) rootView.findViewById(id);
      if (tvPlatformFee == null) {
        break missingId;
      }

      id = R.id.tvVoucherFee;
      TextView tvVoucherFee = (TextView) rootView.findViewById(id);
      if (tvVoucherFee == null) {
        break missingId;
      }

      id = R.id.viewMargin;
      // findViewById searches the whole tree under rootView and returns the first match in its
      // traversal, so this id needs to be unique there.
      ConstraintLayout viewMargin = (ConstraintLayout) rootView.findViewById(id);
      if (viewMargin == null) {
        break missingId;
      }

      id = R.id.voucherView;
      VoucherView voucherView = (VoucherView) rootView.findViewById(id);
      if (voucherView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type fails this cast after every child
      // lookup has passed.
      return new ViewAcceptBinding((ConstraintLayout) rootView, payTypeView, titlePayType,
          titleVoucherFee, tvActualPay, tvEndorseAccount, tvMargin, tvMarginBalance, tvPlatformFee,
          tvVoucherFee, viewMargin, voucherView);
    }
    // The id is turned back into its resource name only here, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
