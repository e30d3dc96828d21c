/*
 * Binds the item_bank layout, a ConstraintLayout root with a divider View, an ImageView and a
 * group of TextViews, to final public fields. inflate builds the tree and passes it to bind. bind
 * looks up each child by ID in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. IDs mix snake and camel case, and each maps to a camel-case field; for
 * example, title_name becomes titleName and titleAccount stays as is.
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

public final class ItemBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView titleAccount;

  @NonNull
  public final TextView titleBank;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ItemBankBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivStatus, @NonNull TextView titleAccount, @NonNull TextView titleBank,
      @NonNull TextView titleName, @NonNull TextView tvAccount, @NonNull TextView tvBank,
      @NonNull TextView tvCode, @NonNull TextView tvCopy, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivStatus = ivStatus;
    this.titleAccount = titleAccount;
    this.titleBank = titleBank;
    this.titleName = titleName;
    this.tvAccount = tvAccount;
    this.tvBank = tvBank;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the root ConstraintLayout that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and its root carries no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so on a break the error path knows which view was
    // absent; lookups after that one never run.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_status;
      // A view under this ID that is not an ImageView throws ClassCastException here, not the
      // missing-view error.
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.titleAccount;
      TextView titleAccount = rootView.findViewById(id);
      if (titleAccount == null) {
        break missingId;
      }

      id = R.id.titleBank;
      TextView titleBank = rootView.findViewById(id);
      if (titleBank == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ItemBankBinding((ConstraintLayout) rootView, divider, ivStatus, titleAccount,
          titleBank, titleName, tvAccount, tvBank, tvCode, tvCopy, tvName, tvStatus);
    }
    // getResourceName turns the ID left in id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
