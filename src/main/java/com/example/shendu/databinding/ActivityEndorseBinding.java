/*
 * Holds typed references to the views of the activity_endorse layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through inflate, which passes the
 * root to bind, or hands an already inflated root straight to bind. bind looks up all twenty child
 * views by resource ID. It then either builds the object with every reference non-null or throws,
 * naming the first ID it could not find. getRoot returns the LinearLayout root.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

/**
 * Fixed once built: every field is final and is assigned once in the private constructor, so
 * instances come only from bind or the inflate methods.
 */
public final class ActivityEndorseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout IDs in camel case, as bind shows: R.id.btn_copy becomes btnCopy
   * and R.id.tv_title becomes tvTitle, while an ID already in camel case, such as paperTitle,
   * keeps its spelling.
   */
  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnEndorse;

  /**
   * Held as a plain View, so only View methods are available on it without a cast; topDivider is
   * the same.
   */
  @NonNull
  public final View centerDivider;

  @NonNull
  public final TextView paperTitle;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvAcceptance;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvBackAcceptance;

  @NonNull
  public final TextView tvBackAmt;

  @NonNull
  public final TextView tvBankCode;

  @NonNull
  public final TextView tvDraftNo;

  @NonNull
  public final TextView tvDraftNo2;

  @NonNull
  public final TextView tvOpenBank;

  @NonNull
  public final TextView tvPaperAmt;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSumAmt;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * each argument is non-null.
   */
  private ActivityEndorseBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopy,
      @NonNull Button btnEndorse, @NonNull View centerDivider, @NonNull TextView paperTitle,
      @NonNull View topDivider, @NonNull TextView tvAcceptance, @NonNull TextView tvAccountName,
      @NonNull TextView tvAccountNo, @NonNull TextView tvAmt, @NonNull TextView tvBackAcceptance,
      @NonNull TextView tvBackAmt, @NonNull TextView tvBankCode, @NonNull TextView tvDraftNo,
      @NonNull TextView tvDraftNo2, @NonNull TextView tvOpenBank, @NonNull TextView tvPaperAmt,
      @NonNull TextView tvStatus, @NonNull TextView tvSumAmt, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnEndorse = btnEndorse;
    this.centerDivider = centerDivider;
    this.paperTitle = paperTitle;
    this.topDivider = topDivider;
    this.tvAcceptance = tvAcceptance;
    this.tvAccountName = tvAccountName;
    this.tvAccountNo = tvAccountNo;
    this.tvAmt = tvAmt;
    this.tvBackAcceptance = tvBackAcceptance;
    this.tvBackAmt = tvBackAmt;
    this.tvBankCode = tvBankCode;
    this.tvDraftNo = tvDraftNo;
    this.tvDraftNo2 = tvDraftNo2;
    this.tvOpenBank = tvOpenBank;
    this.tvPaperAmt = tvPaperAmt;
    this.tvStatus = tvStatus;
    this.tvSumAmt = tvSumAmt;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndorseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no parent to build
    // LayoutParams from and are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout root itself rather than the parent; a
    // non-null parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_endorse, parent, false);
    // A true attachToParent needs a non-null parent, because the view is added here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndorseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so after a break id still holds the ID that failed.
    // The lookups run in a fixed order, and only the first absent view is reported.
    missingId: {
      id = R.id.btn_copy;
      // findViewById searches rootView and its descendants; if a view with this ID exists but is
      // not a Button, the assignment throws ClassCastException.
      Button btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_endorse;
      Button btnEndorse = rootView.findViewById(id);
      if (btnEndorse == null) {
        break missingId;
      }

      id = R.id.center_divider;
      View centerDivider = rootView.findViewById(id);
      if (centerDivider == null) {
        break missingId;
      }

      id = R.id.paperTitle;
      TextView paperTitle = rootView.findViewById(id);
      if (paperTitle == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvAcceptance;
      TextView tvAcceptance = rootView.findViewById(id);
      if (tvAcceptance == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvAccountNo;
      TextView tvAccountNo = rootView.findViewById(id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvAmt;
      TextView tvAmt = rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tvBackAcceptance;
      TextView tvBackAcceptance = rootView.findViewById(id);
      if (tvBackAcceptance == null) {
        break missingId;
      }

      id = R.id.tvBackAmt;
      TextView tvBackAmt = rootView.findViewById(id);
      if (tvBackAmt == null) {
        break missingId;
      }

      id = R.id.tvBankCode;
      TextView tvBankCode = rootView.findViewById(id);
      if (tvBankCode == null) {
        break missingId;
      }

      id = R.id.tvDraftNo;
      TextView tvDraftNo = rootView.findViewById(id);
      if (tvDraftNo == null) {
        break missingId;
      }

      id = R.id.tvDraftNo2;
      TextView tvDraftNo2 = rootView.findViewById(id);
      if (tvDraftNo2 == null) {
        break missingId;
      }

      id = R.id.tvOpenBank;
      TextView tvOpenBank = rootView.findViewById(id);
      if (tvOpenBank == null) {
        break missingId;
      }

      id = R.id.tvPaperAmt;
      TextView tvPaperAmt = rootView.findViewById(id);
      if (tvPaperAmt == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSumAmt;
      TextView tvSumAmt = rootView.findViewById(id);
      if (tvSumAmt == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ActivityEndorseBinding((LinearLayout) rootView, btnCopy, btnEndorse,
          centerDivider, paperTitle, topDivider, tvAcceptance, tvAccountName, tvAccountNo, tvAmt,
          tvBackAcceptance, tvBackAmt, tvBankCode, tvDraftNo, tvDraftNo2, tvOpenBank, tvPaperAmt,
          tvStatus, tvSumAmt, tvTip, tvTitle);
    }
    // Example: if btn_copy and btn_endorse are found but center_divider is not, id is
    // R.id.center_divider, and the message ends with its full name in the package:id/entry form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly filled binding; a missing view always ends here with an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
