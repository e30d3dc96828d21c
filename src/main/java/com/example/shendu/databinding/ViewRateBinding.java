/*
 * Binds the rate layout: a LinearLayout root holding two UnitEditText inputs with ids rate_fee and
 * rate_year. It can be inflated on its own, or bound onto an existing view, as the quote binding
 * does with its included view.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.UnitEditText;

public final class ViewRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnitEditText rateFee;

  @NonNull
  public final UnitEditText rateYear;

  /**
   * Same object as rootView; it is exposed under its own name so callers can reach the root as a
   * public field.
   */
  @NonNull
  public final LinearLayout viewRate;

  private ViewRateBinding(@NonNull LinearLayout rootView, @NonNull UnitEditText rateFee,
      @NonNull UnitEditText rateYear, @NonNull LinearLayout viewRate) {
    this.rootView = rootView;
    this.rateFee = rateFee;
    this.rateYear = rateYear;
    this.viewRate = viewRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; if attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.view_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rate_fee;
      UnitEditText rateFee = rootView.findViewById(id);
      if (rateFee == null) {
        break missingId;
      }

      id = R.id.rate_year;
      UnitEditText rateYear = rootView.findViewById(id);
      if (rateYear == null) {
        break missingId;
      }

      // viewRate needs no lookup because it is the root itself; the cast fails if the root is not
      // a LinearLayout.
      LinearLayout viewRate = (LinearLayout) rootView;

      return new ViewRateBinding((LinearLayout) rootView, rateFee, rateYear, viewRate);
    }
    // Reached only when rate_fee or rate_year is missing, and id tells which one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
