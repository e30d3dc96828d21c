/*
 * Binds an inflated item_margin_record layout to fields: a FrameLayout root, a divider View and
 * the TextViews tvAmt, tvBalance, tvDate and tvType. Either inflate overload builds the tree and
 * passes it to bind. bind checks the five ids in order and returns an instance only when all are
 * present. Otherwise it throws, naming the first id that is missing.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ItemMarginRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class under the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvType;

  private ItemMarginRecordBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull TextView tvAmt, @NonNull TextView tvBalance, @NonNull TextView tvDate,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvAmt = tvAmt;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarginRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarginRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The explicit attach below throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_margin_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarginRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in order: divider, tvAmt, tvBalance, tvDate, tvType. If several are
      // missing, only the first in this order is reported.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvAmt;
      TextView tvAmt = rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all five lookups succeed. A root of another
      // class therefore throws ClassCastException instead of the missing-view error.
      return new ItemMarginRecordBinding((FrameLayout) rootView, divider, tvAmt, tvBalance, tvDate,
          tvType);
    }
    // id holds the lookup that returned null. For example, a missing tvDate produces a message
    // ending in com.example.shendu:id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
