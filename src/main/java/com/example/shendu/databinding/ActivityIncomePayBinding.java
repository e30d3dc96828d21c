/*
 * Binds the activity_income_pay layout, which holds a LabelsView from the com.donkingliang.labels
 * library and an included layout wrapped in its own ViewRefreshRecyclerBinding. inflate passes the
 * root to bind, which checks both IDs, binds the included view, and throws naming any ID it cannot
 * find.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;

public final class ActivityIncomePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included layout's children are reached through this nested binding, not through fields on
   * this class.
   */
  @NonNull
  public final ViewRefreshRecyclerBinding include;

  @NonNull
  public final LabelsView labelsView;

  private ActivityIncomePayBinding(@NonNull LinearLayout rootView,
      @NonNull ViewRefreshRecyclerBinding include, @NonNull LabelsView labelsView) {
    this.rootView = rootView;
    this.include = include;
    this.labelsView = labelsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; a true attachToParent adds the root below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_income_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomePayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the missing ID for the message built after
    // the block.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested bind does its own lookups and can throw for a view missing inside the included
      // layout before labelsView is checked.
      ViewRefreshRecyclerBinding binding_include = ViewRefreshRecyclerBinding.bind(include);

      id = R.id.labelsView;
      LabelsView labelsView = rootView.findViewById(id);
      if (labelsView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityIncomePayBinding((LinearLayout) rootView, binding_include, labelsView);
    }
    // Example: if labelsView is missing, id is R.id.labelsView, and its full resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
