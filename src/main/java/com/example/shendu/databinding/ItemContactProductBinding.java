/*
 * Binds the item_contact_product layout to typed fields: a ConstraintLayout root, one ImageView
 * and four TextViews. Both inflate overloads end in bind, and bind can also be called on a view
 * that already exists. It resolves the five children by id in declaration order and builds the
 * immutable holder only when all are present. Otherwise it throws a NullPointerException naming
 * the first missing id.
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

public final class ItemContactProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only image among the children. The element with id ivChecked must be an ImageView or
   * subclass, or bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvType;

  private ItemContactProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChecked, @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-typed layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that adding the view is decided by attachToParent alone. A true
    // value then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks is ivChecked, tvOriginPrice, tvPrice, tvPriceUnit, tvType. If, say, tvPrice
    // and tvType are both absent, the loop of breaks stops at tvPrice and only that id is
    // reported.
    missingId: {
      id = R.id.ivChecked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Requires the layout's top element to be a ConstraintLayout, since the root is cast without
      // a check.
      return new ItemContactProductBinding((ConstraintLayout) rootView, ivChecked, tvOriginPrice,
          tvPrice, tvPriceUnit, tvType);
    }
    // Converts the last tried id to package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
