/*
 * Binds the item_ask layout, a ConstraintLayout root with a set of TextViews and two ImageViews,
 * to final public fields. inflate creates the tree and passes it to bind. bind searches for each
 * child by ID in a fixed order and builds the instance only when none is null. Field names are the
 * IDs in camel case, so item_ask_amt becomes itemAskAmt while an ID such as ivExpand keeps its
 * form.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ItemAskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAskAmt;

  @NonNull
  public final TextView itemAskCut;

  @NonNull
  public final TextView itemAskInfo;

  @NonNull
  public final TextView itemAskInterest;

  @NonNull
  public final TextView itemAskName;

  @NonNull
  public final TextView itemAskRate;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView titleCut;

  @NonNull
  public final TextView titleRate;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvActivity;

  /**
   * Private, so every instance comes from bind with all arguments already checked against null.
   */
  private ItemAskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemAskAmt,
      @NonNull TextView itemAskCut, @NonNull TextView itemAskInfo, @NonNull TextView itemAskInterest,
      @NonNull TextView itemAskName, @NonNull TextView itemAskRate, @NonNull ImageView ivActivity,
      @NonNull ImageView ivExpand, @NonNull TextView titleCut, @NonNull TextView titleRate,
      @NonNull TextView tv1, @NonNull TextView tv3, @NonNull TextView tvActivity) {
    this.rootView = rootView;
    this.itemAskAmt = itemAskAmt;
    this.itemAskCut = itemAskCut;
    this.itemAskInfo = itemAskInfo;
    this.itemAskInterest = itemAskInterest;
    this.itemAskName = itemAskName;
    this.itemAskRate = itemAskRate;
    this.ivActivity = ivActivity;
    this.ivExpand = ivExpand;
    this.titleCut = titleCut;
    this.titleRate = titleRate;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvActivity = tvActivity;
  }

  /**
   * Returns the ConstraintLayout that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into LayoutParams until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only to build suitable LayoutParams; attaching happens in
    // the next step and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so after a break it names the first absent view. For
    // example, if item_ask_amt through item_ask_rate are found but ivActivity is not, the message
    // names ivActivity and ivExpand onward are skipped.
    missingId: {
      id = R.id.item_ask_amt;
      TextView itemAskAmt = rootView.findViewById(id);
      if (itemAskAmt == null) {
        break missingId;
      }

      id = R.id.item_ask_cut;
      TextView itemAskCut = rootView.findViewById(id);
      if (itemAskCut == null) {
        break missingId;
      }

      id = R.id.item_ask_info;
      TextView itemAskInfo = rootView.findViewById(id);
      if (itemAskInfo == null) {
        break missingId;
      }

      id = R.id.item_ask_interest;
      TextView itemAskInterest = rootView.findViewById(id);
      if (itemAskInterest == null) {
        break missingId;
      }

      id = R.id.item_ask_name;
      TextView itemAskName = rootView.findViewById(id);
      if (itemAskName == null) {
        break missingId;
      }

      id = R.id.item_ask_rate;
      TextView itemAskRate = rootView.findViewById(id);
      if (itemAskRate == null) {
        break missingId;
      }

      id = R.id.ivActivity;
      // Assigning to an ImageView local throws ClassCastException if the view with this ID is of
      // an incompatible class, rather than being reported as missing.
      ImageView ivActivity = rootView.findViewById(id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.titleCut;
      TextView titleCut = rootView.findViewById(id);
      if (titleCut == null) {
        break missingId;
      }

      id = R.id.titleRate;
      TextView titleRate = rootView.findViewById(id);
      if (titleRate == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      TextView tvActivity = rootView.findViewById(id);
      if (tvActivity == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ItemAskBinding((ConstraintLayout) rootView, itemAskAmt, itemAskCut, itemAskInfo,
          itemAskInterest, itemAskName, itemAskRate, ivActivity, ivExpand, titleCut, titleRate, tv1,
          tv3, tvActivity);
    }
    // The message uses the resource's readable name, not the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
