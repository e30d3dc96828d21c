/*
 * Binds an inflated item_home_bottom1 layout: a FrameLayout root, a ConstraintLayout bgView, a
 * divider View and ten TextViews. The TextViews are base, Bp and Rate views for avg, max and min,
 * plus tvType. Every instance comes from bind, reached directly or through either inflate
 * overload. bind checks the twelve ids in a fixed order and throws on the first one that is
 * absent, so a returned instance has no empty field.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ItemHomeBottom1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout found by id beneath the root; it is a separate view from the FrameLayout
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bgView;

  /**
   * Typed as plain View, so its lookup accepts any view class under the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvAvgBp;

  @NonNull
  public final TextView tvAvgRate;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMaxBp;

  @NonNull
  public final TextView tvMaxRate;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinBp;

  @NonNull
  public final TextView tvMinRate;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances only come from bind after all twelve lookups have succeeded.
   */
  private ItemHomeBottom1Binding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout bgView,
      @NonNull View divider, @NonNull TextView tvAvg, @NonNull TextView tvAvgBp,
      @NonNull TextView tvAvgRate, @NonNull TextView tvMax, @NonNull TextView tvMaxBp,
      @NonNull TextView tvMaxRate, @NonNull TextView tvMin, @NonNull TextView tvMinBp,
      @NonNull TextView tvMinRate, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.divider = divider;
    this.tvAvg = tvAvg;
    this.tvAvgBp = tvAvgBp;
    this.tvAvgRate = tvAvgRate;
    this.tvMax = tvMax;
    this.tvMaxBp = tvMaxBp;
    this.tvMaxRate = tvMaxRate;
    this.tvMin = tvMin;
    this.tvMinBp = tvMinBp;
    this.tvMinRate = tvMinRate;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBottom1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent-specific LayoutParams until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBottom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; the attach below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_bottom1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBottom1Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bgView;
      // bgView is checked first, so it is the one reported when it and other ids are missing
      // together.
      ConstraintLayout bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The nine stat views are checked as avg, max, then min, each followed by its Bp and Rate
      // view; this order only changes which id an error names.
      id = R.id.tv_avg;
      TextView tvAvg = rootView.findViewById(id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_avg_bp;
      TextView tvAvgBp = rootView.findViewById(id);
      if (tvAvgBp == null) {
        break missingId;
      }

      id = R.id.tv_avg_rate;
      TextView tvAvgRate = rootView.findViewById(id);
      if (tvAvgRate == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_max_bp;
      TextView tvMaxBp = rootView.findViewById(id);
      if (tvMaxBp == null) {
        break missingId;
      }

      id = R.id.tv_max_rate;
      TextView tvMaxRate = rootView.findViewById(id);
      if (tvMaxRate == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_min_bp;
      TextView tvMinBp = rootView.findViewById(id);
      if (tvMinBp == null) {
        break missingId;
      }

      id = R.id.tv_min_rate;
      TextView tvMinRate = rootView.findViewById(id);
      if (tvMinRate == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all twelve lookups, so a root of another
      // class throws ClassCastException rather than the missing-view error.
      return new ItemHomeBottom1Binding((FrameLayout) rootView, bgView, divider, tvAvg, tvAvgBp,
          tvAvgRate, tvMax, tvMaxBp, tvMaxRate, tvMin, tvMinBp, tvMinRate, tvType);
    }
    // id holds the lookup that returned null, since each step sets it before looking up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
