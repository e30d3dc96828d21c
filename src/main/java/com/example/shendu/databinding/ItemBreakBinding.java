/*
 * Turns the item_break layout into a holder of typed references. The short inflate overload
 * delegates to the long one, which inflates the layout and hands its root to bind. bind finds
 * twelve child views by id and then calls the private constructor. Callers may also call bind
 * directly on a view inflated elsewhere. Every field is final and set once, so a binding always
 * points at one fixed view tree. If any child is missing, bind throws a NullPointerException
 * naming the first absent id, and no binding is built.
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

public final class ItemBreakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleReason;

  @NonNull
  public final TextView tvAcceptance;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private, so every instance comes out of bind with all twelve children already found.
   */
  private ItemBreakBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnApply,
      @NonNull TextView btnDetail, @NonNull View divider, @NonNull TextView titleReason,
      @NonNull TextView tvAcceptance, @NonNull TextView tvAmt, @NonNull TextView tvLevel,
      @NonNull TextView tvNo, @NonNull TextView tvReason, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnDetail = btnDetail;
    this.divider = divider;
    this.titleReason = titleReason;
    this.tvAcceptance = tvAcceptance;
    this.tvAmt = tvAmt;
    this.tvLevel = tvLevel;
    this.tvNo = tvNo;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreakBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater give the root layout
    // params of the parent's type without adding it yet.
    View root = inflater.inflate(R.layout.item_break, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The view is added before bind runs, so it
      // stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreakBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being tried, so a break leaves it naming the missing view. Checks run
    // in field order, and the first absence ends the search.
    missingId: {
      id = R.id.btnApply;
      TextView btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnDetail;
      TextView btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleReason;
      TextView titleReason = rootView.findViewById(id);
      if (titleReason == null) {
        break missingId;
      }

      id = R.id.tvAcceptance;
      TextView tvAcceptance = rootView.findViewById(id);
      if (tvAcceptance == null) {
        break missingId;
      }

      id = R.id.tvAmt;
      TextView tvAmt = rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // The unchecked cast needs the layout's top element to be a ConstraintLayout. Any other root
      // type raises ClassCastException here, after every child was found.
      return new ItemBreakBinding((ConstraintLayout) rootView, btnApply, btnDetail, divider,
          titleReason, tvAcceptance, tvAmt, tvLevel, tvNo, tvReason, tvStatus, tvTime, tvTimer);
    }
    // getResourceName yields package:type/entry, so if only the timer view is missing the message
    // ends with com.example.shendu:id/tvTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
