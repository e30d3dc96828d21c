/*
 * Binds the views of the activity_receive layout to typed, final fields so callers reach them
 * without their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new root to bind, or passes an existing tree straight to bind. bind
 * fetches all eighteen child views by ID in a fixed order and builds an instance only when every
 * one is found. The first missing view ends the search with a NullPointerException that names its
 * ID.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once an instance is returned.
 */
public final class ActivityReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView btnVoiceCode;

  @NonNull
  public final View centerDivider;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvAcceptance;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDraftNo;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvt1;

  /**
   * Only stores views that bind has already found and does no checks of its own, so the non-null
   * guarantee rests on bind.
   */
  private ActivityReceiveBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCode,
      @NonNull TextView btnCopy, @NonNull Button btnSubmit, @NonNull TextView btnVoiceCode,
      @NonNull View centerDivider, @NonNull EditText etCode, @NonNull EditText etCompany,
      @NonNull TextView tipTitle, @NonNull View topDivider, @NonNull TextView tvAcceptance,
      @NonNull TextView tvAmt, @NonNull TextView tvCompany, @NonNull TextView tvDraftNo,
      @NonNull TextView tvExpireDate, @NonNull TextView tvPhone, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvt1) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnCopy = btnCopy;
    this.btnSubmit = btnSubmit;
    this.btnVoiceCode = btnVoiceCode;
    this.centerDivider = centerDivider;
    this.etCode = etCode;
    this.etCompany = etCompany;
    this.tipTitle = tipTitle;
    this.topDivider = topDivider;
    this.tvAcceptance = tvAcceptance;
    this.tvAmt = tvAmt;
    this.tvCompany = tvCompany;
    this.tvDraftNo = tvDraftNo;
    this.tvExpireDate = tvExpireDate;
    this.tvPhone = tvPhone;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvt1 = tvt1;
  }

  /**
   * Returns the LinearLayout the layout was inflated into; every child field was found by
   * searching within it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always passed as false here, so the parent only supplies layout
    // parameters and this call returns the layout's own root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_receive, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // Each lookup sets id before calling findViewById, so at a break id still holds the ID that
      // was not found. For example, if btn_code is present but btn_copy is absent, id is left as
      // R.id.btn_copy and the later lookups never run.
      id = R.id.btn_code;
      TextView btnCode = rootView.findViewById(id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      TextView btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      // The lookup is typed by the assignment, so a view under this ID that is not a Button fails
      // with a ClassCastException rather than with the missing-view error.
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnVoiceCode;
      TextView btnVoiceCode = rootView.findViewById(id);
      if (btnVoiceCode == null) {
        break missingId;
      }

      id = R.id.center_divider;
      View centerDivider = rootView.findViewById(id);
      if (centerDivider == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etCompany;
      EditText etCompany = rootView.findViewById(id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.tipTitle;
      TextView tipTitle = rootView.findViewById(id);
      if (tipTitle == null) {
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

      id = R.id.tvAmt;
      TextView tvAmt = rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvDraftNo;
      TextView tvDraftNo = rootView.findViewById(id);
      if (tvDraftNo == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      TextView tvExpireDate = rootView.findViewById(id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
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

      id = R.id.tvt1;
      TextView tvt1 = rootView.findViewById(id);
      if (tvt1 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The argument order must match the
      // constructor, because most parameters share the TextView type and a swap would still
      // compile.
      return new ActivityReceiveBinding((LinearLayout) rootView, btnCode, btnCopy, btnSubmit,
          btnVoiceCode, centerDivider, etCode, etCompany, tipTitle, topDivider, tvAcceptance,
          tvAmt, tvCompany, tvDraftNo, tvExpireDate, tvPhone, tvTip, tvTitle, tvt1);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
