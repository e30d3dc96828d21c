/*
 * Holds typed references to the seven text views of the view_margin_recharge layout, whose root is
 * a ConstraintLayout. Callers either inflate the layout through one of the inflate methods or hand
 * an existing root to bind. Both paths end in bind, which looks up each child by id and builds the
 * holder. Lookups run in a fixed order and stop at the first absent id, which becomes a
 * NullPointerException naming that resource.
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

public final class ViewMarginRechargeBinding implements ViewBinding {
  /**
   * The root that bind was given, cast to ConstraintLayout; getRoot returns it so callers can
   * place it in a hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleAmt;

  @NonNull
  public final TextView tvActual;

  @NonNull
  public final TextView tvAmtContent;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTime;

  private ViewMarginRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleAmt,
      @NonNull TextView tvActual, @NonNull TextView tvAmtContent, @NonNull TextView tvFee,
      @NonNull TextView tvNo, @NonNull TextView tvPayType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.titleAmt = titleAmt;
    this.tvActual = tvActual;
    this.tvAmtContent = tvAmtContent;
    this.tvFee = tvFee;
    this.tvNo = tvNo;
    this.tvPayType = tvPayType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarginRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarginRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done by the addView below; a non-null
    // parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.view_margin_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarginRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.titleAmt;
      TextView titleAmt = rootView.findViewById(id);
      if (titleAmt == null) {
        break missingId;
      }

      id = R.id.tvActual;
      TextView tvActual = rootView.findViewById(id);
      if (tvActual == null) {
        break missingId;
      }

      id = R.id.tvAmtContent;
      TextView tvAmtContent = rootView.findViewById(id);
      if (tvAmtContent == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ViewMarginRechargeBinding((ConstraintLayout) rootView, titleAmt, tvActual,
          tvAmtContent, tvFee, tvNo, tvPayType, tvTime);
    }
    // id still holds the id tried last, so if tvFee is absent the message ends with that
    // resource's name, in package:type/entry form ending id/tvFee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
