/*
 * Binds the item_bargaining layout, a LinearLayout root with a LinearLayout named childContainer,
 * an ImageView and a set of TextViews, to final public fields. inflate creates the tree and passes
 * it to bind. bind searches for each child by ID in order and builds the instance only if none is
 * missing. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ItemBargainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID under the root, unlike the root itself, and typed as LinearLayout so callers can
   * add views to it without a cast.
   */
  @NonNull
  public final LinearLayout childContainer;

  @NonNull
  public final ImageView ivDraft;

  @NonNull
  public final TextView titleSellerPrice;

  @NonNull
  public final TextView tvAcceptance;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvSellerPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; bind is the only caller, after every lookup has succeeded.
   */
  private ItemBargainingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout childContainer, @NonNull ImageView ivDraft,
      @NonNull TextView titleSellerPrice, @NonNull TextView tvAcceptance, @NonNull TextView tvAmt,
      @NonNull TextView tvExpireDate, @NonNull TextView tvPayType, @NonNull TextView tvSellerPrice,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.childContainer = childContainer;
    this.ivDraft = ivDraft;
    this.titleSellerPrice = titleSellerPrice;
    this.tvAcceptance = tvAcceptance;
    this.tvAmt = tvAmt;
    this.tvExpireDate = tvExpireDate;
    this.tvPayType = tvPayType;
    this.tvSellerPrice = tvSellerPrice;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the LinearLayout root that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBargainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBargainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the LayoutParams; attaching is done manually and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_bargaining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBargainingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the failed one. For example,
    // if childContainer and ivDraft are found but titleSellerPrice is not, the message names
    // titleSellerPrice.
    missingId: {
      id = R.id.childContainer;
      // Assigning to a LinearLayout local throws ClassCastException if this ID belongs to a view
      // of an incompatible class.
      LinearLayout childContainer = rootView.findViewById(id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.ivDraft;
      ImageView ivDraft = rootView.findViewById(id);
      if (ivDraft == null) {
        break missingId;
      }

      id = R.id.titleSellerPrice;
      TextView titleSellerPrice = rootView.findViewById(id);
      if (titleSellerPrice == null) {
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

      id = R.id.tvExpireDate;
      TextView tvExpireDate = rootView.findViewById(id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvSellerPrice;
      TextView tvSellerPrice = rootView.findViewById(id);
      if (tvSellerPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemBargainingBinding((LinearLayout) rootView, childContainer, ivDraft,
          titleSellerPrice, tvAcceptance, tvAmt, tvExpireDate, tvPayType, tvSellerPrice, tvStatus);
    }
    // Only reached by a break; the message gives the ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
