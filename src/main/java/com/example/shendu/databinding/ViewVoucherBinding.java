/*
 * Binds the views of view_voucher, a ConstraintLayout-rooted layout holding a SwitchCompat, a
 * radio group with one named button, a divider and several labels. inflate builds the tree
 * detached, using parent only for layout params, adds it to parent when asked, and hands it to
 * bind. bind resolves eight ids in a fixed order and constructs the binding only when all are
 * present, so every public field is non-null once an instance exists.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ViewVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat openPaper;

  @NonNull
  public final TextView paperExp;

  @NonNull
  public final ImageView paperTip;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View radioDivider;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioYj;

  @NonNull
  public final TextView titleVoucher;

  @NonNull
  public final TextView tvPaper;

  private ViewVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat openPaper,
      @NonNull TextView paperExp, @NonNull ImageView paperTip, @NonNull View radioDivider,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioYj, @NonNull TextView titleVoucher,
      @NonNull TextView tvPaper) {
    this.rootView = rootView;
    this.openPaper = openPaper;
    this.paperExp = paperExp;
    this.paperTip = paperTip;
    this.radioDivider = radioDivider;
    this.radioGroup = radioGroup;
    this.radioYj = radioYj;
    this.titleVoucher = titleVoucher;
    this.tvPaper = tvPaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root
    // has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding manually below keeps inflation the same whether or not the
    // view is attached.
    View root = inflater.inflate(R.layout.view_voucher, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoucherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is open_paper, paperExp, paperTip, radioDivider, radioGroup, radioYj,
    // titleVoucher, tv_paper; if only radioYj and tv_paper are absent, the break happens at
    // radioYj and the exception names radioYj.
    missingId: {
      id = R.id.open_paper;
      SwitchCompat openPaper = rootView.findViewById(id);
      if (openPaper == null) {
        break missingId;
      }

      id = R.id.paperExp;
      TextView paperExp = rootView.findViewById(id);
      if (paperExp == null) {
        break missingId;
      }

      id = R.id.paperTip;
      ImageView paperTip = rootView.findViewById(id);
      if (paperTip == null) {
        break missingId;
      }

      id = R.id.radioDivider;
      View radioDivider = rootView.findViewById(id);
      if (radioDivider == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioYj;
      RadioButton radioYj = rootView.findViewById(id);
      if (radioYj == null) {
        break missingId;
      }

      id = R.id.titleVoucher;
      TextView titleVoucher = rootView.findViewById(id);
      if (titleVoucher == null) {
        break missingId;
      }

      id = R.id.tv_paper;
      TextView tvPaper = rootView.findViewById(id);
      if (tvPaper == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewVoucherBinding((ConstraintLayout) rootView, openPaper, paperExp, paperTip,
          radioDivider, radioGroup, radioYj, titleVoucher, tvPaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
