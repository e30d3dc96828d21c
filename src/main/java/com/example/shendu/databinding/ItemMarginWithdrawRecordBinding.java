/*
 * Holds typed references to the thirteen child views of the item_margin_withdraw_record layout and
 * its ConstraintLayout root, so callers can fill a row without repeated lookups. Both inflate
 * overloads build the view tree from the layout and pass its root to bind. bind finds each child
 * by id and hands them to the private constructor. If an id cannot be found, bind throws a
 * NullPointerException naming it, so a returned object always has every field set, and the final
 * fields never change afterwards.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ItemMarginWithdrawRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same ConstraintLayout that
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvContentAmt;

  @NonNull
  public final TextView tvContentAmtTitle;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNoTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemMarginWithdrawRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnReceive, @NonNull LinearLayout container,
      @NonNull View divider, @NonNull TextView tvAmt, @NonNull TextView tvContentAmt,
      @NonNull TextView tvContentAmtTitle, @NonNull TextView tvNo, @NonNull TextView tvNoTitle,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReceive = btnReceive;
    this.container = container;
    this.divider = divider;
    this.tvAmt = tvAmt;
    this.tvContentAmt = tvContentAmt;
    this.tvContentAmtTitle = tvContentAmtTitle;
    this.tvNo = tvNo;
    this.tvNoTitle = tvNoTitle;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarginWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached; the
    // caller adds it wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarginWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than the parent; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_margin_withdraw_record, parent, false);
    // Attachment is done by hand so that root stays the item view; a true flag with a null parent
    // fails here with a NullPointerException, so a parent is required whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarginWithdrawRecordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup comes back null the code after the
    // block can name exactly that view.
    int id;
    // Each missing view breaks out of this labelled block and skips the return; the binding is
    // built only when all thirteen lookups succeed.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnReceive;
      TextView btnReceive = (TextView) rootView.findViewById(id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up as a plain View with no cast, so any view type with this id is accepted; the
      // other lookups throw ClassCastException if the view found is not of the declared type.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvAmt;
      TextView tvAmt = (TextView) rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tvContentAmt;
      TextView tvContentAmt = (TextView) rootView.findViewById(id);
      if (tvContentAmt == null) {
        break missingId;
      }

      id = R.id.tvContentAmtTitle;
      TextView tvContentAmtTitle = (TextView) rootView.findViewById(id);
      if (tvContentAmtTitle == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = (TextView) rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvNoTitle;
      TextView tvNoTitle = (TextView) rootView.findViewById(id);
      if (tvNoTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = (TextView) rootView.findViewById(id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = (TextView) rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so bind must be given a view of that type,
      // such as the root of item_margin_withdraw_record.
      return new ItemMarginWithdrawRecordBinding((ConstraintLayout) rootView, btnCancel, btnReceive,
          container, divider, tvAmt, tvContentAmt, tvContentAmtTitle, tvNo, tvNoTitle,
          tvStatus, tvTime, tvTimeTitle, tvTimer);
    }
    // Reached only through a break; for example, if tvNo is absent, id still holds R.id.tvNo and
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
