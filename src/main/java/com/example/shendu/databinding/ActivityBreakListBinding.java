/*
 * Wraps the activity_break_list layout in typed references to its five child views, one of them
 * the included layout bound as ViewRefreshRecyclerBinding. inflate builds the layout and passes
 * the root to bind. bind finds each id in order, nests the included layout's binding, and
 * constructs the instance with the root cast to LinearLayout. A missing view ends bind with a
 * NullPointerException naming the first absent id.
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
import com.example.shendu.widget.MyTabLayout;
import com.example.shendu.widget.MyTitleBar;

public final class ActivityBreakListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * The included layout's own binding; its views are reached through this object rather than
   * looked up again.
   */
  @NonNull
  public final ViewRefreshRecyclerBinding include;

  @NonNull
  public final LabelsView mlablesView;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityBreakListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ViewRefreshRecyclerBinding include,
      @NonNull LabelsView mlablesView, @NonNull MyTabLayout tabLayout,
      @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.container = container;
    this.include = include;
    this.mlablesView = mlablesView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreakListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreakListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root itself; parent, if given, only supplies
    // layout params until the manual addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_break_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreakListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Found as a plain View by the include id, then bound as ViewRefreshRecyclerBinding before
      // mlablesView is looked up.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ViewRefreshRecyclerBinding binding_include = ViewRefreshRecyclerBinding.bind(include);

      id = R.id.mlablesView;
      LabelsView mlablesView = rootView.findViewById(id);
      if (mlablesView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MyTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Searches R.id.title_bar, which differs from the titleBar field name.
      id = R.id.title_bar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, or the cast throws ClassCastException after every
      // lookup has already succeeded.
      return new ActivityBreakListBinding((LinearLayout) rootView, container, binding_include,
          mlablesView, tabLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
