/*
 * Binds the dialog_destroy_account layout, whose root is a ConstraintLayout, to typed fields. The
 * fields are an included button layout wrapped as ViewDialogBtnBinding, the image view ivQr, four
 * numbered text views, tvMobile and tvTip. inflate passes the fresh root to bind. bind visits the
 * IDs in field order, wraps the include as soon as it is found, and throws on the first ID it
 * cannot find.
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

public final class DialogDestroyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding, not the raw included view; the views inside the include are reached
   * through this object.
   */
  @NonNull
  public final ViewDialogBtnBinding include;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvTip;

  private DialogDestroyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewDialogBtnBinding include, @NonNull ImageView ivQr, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvMobile, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.include = include;
    this.ivQr = ivQr;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvMobile = tvMobile;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDestroyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDestroyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's ConstraintLayout and not the
    // parent. Manual attachment happens only when attachToParent is true, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_destroy_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDestroyAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id so that a break leaves the failing ID behind for the message after
    // the block.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before ivQr and the text views are looked up, so an exception it
      // raises surfaces ahead of any missing-view error for those.
      ViewDialogBtnBinding binding_include = ViewDialogBtnBinding.bind(include);

      id = R.id.ivQr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogDestroyAccountBinding((ConstraintLayout) rootView, binding_include, ivQr,
          tv1, tv2, tv3, tv4, tvMobile, tvTip);
    }
    // Converts the failed ID to its resource name, for example com.example.shendu:id/tvMobile, and
    // reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
