/*
 * Wraps one inflated item_withdraw_record layout, holding its ConstraintLayout root and ten child
 * views in final fields so callers can read them without their own lookups. Callers either inflate
 * the layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated view straight to bind. bind finds every child by id and either builds the object or
 * throws, naming the first id it could not find.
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

public final class ItemWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleAccount;

  @NonNull
  public final TextView titleReason;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvHandleDate;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWay;

  /**
   * Private, so bind is the only way an instance is created, and bind only reaches this call after
   * every lookup has succeeded.
   */
  private ItemWithdrawRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView titleAccount, @NonNull TextView titleReason, @NonNull TextView tvAccount,
      @NonNull TextView tvAmt, @NonNull TextView tvApplyDate, @NonNull TextView tvHandleDate,
      @NonNull TextView tvReason, @NonNull TextView tvStatus, @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.divider = divider;
    this.titleAccount = titleAccount;
    this.titleReason = titleReason;
    this.tvAccount = tvAccount;
    this.tvAmt = tvAmt;
    this.tvApplyDate = tvApplyDate;
    this.tvHandleDate = tvHandleDate;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached, and the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while the view stays
    // detached. Attaching is then done by hand, so that root, not parent, is what bind receives.
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    // The labeled block stands in for nested ifs: each break leaves the failing id in id, and only
    // a full pass reaches the return inside. Lookups run in a fixed order, so if both tv_amt and
    // tv_way are absent, the message names tv_amt.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleAccount;
      // The cast assumes the layout's view type: a view with this id but of another type throws
      // ClassCastException instead of the missing-view error.
      TextView titleAccount = (TextView) rootView.findViewById(id);
      if (titleAccount == null) {
        break missingId;
      }

      id = R.id.title_reason;
      TextView titleReason = (TextView) rootView.findViewById(id);
      if (titleReason == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = (TextView) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_amt;
      TextView tvAmt = (TextView) rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = (TextView) rootView.findViewById(id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_handle_date;
      TextView tvHandleDate = (TextView) rootView.findViewById(id);
      if (tvHandleDate == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = (TextView) rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = (TextView) rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a root of any other type fails here even
      // after all children were found.
      return new ItemWithdrawRecordBinding((ConstraintLayout) rootView, divider, titleAccount,
          titleReason, tvAccount, tvAmt, tvApplyDate, tvHandleDate, tvReason, tvStatus, tvWay);
    }
    // getResourceName turns the numeric id back into its readable resource name for the message.
    // It only runs after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
