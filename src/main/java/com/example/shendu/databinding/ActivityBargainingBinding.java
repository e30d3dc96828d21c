/*
 * Binds the activity_bargaining layout: a LinearLayout root holding a container, a LabelsView, a
 * MyTabLayout, a MyTitleBar and an included sub-layout wrapped in its own
 * ViewRefreshRecyclerBinding. Every construction path passes through bind, which looks up five ids
 * in order and throws with the name of the first one missing. The include is checked as a plain
 * View and bound before the tab layout and title bar are looked up.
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

public final class ActivityBargainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * A second binding over the included layout, built inside bind from the include's root view.
   */
  @NonNull
  public final ViewRefreshRecyclerBinding include;

  @NonNull
  public final LabelsView mlablesView;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityBargainingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ViewRefreshRecyclerBinding include, @NonNull LabelsView mlablesView,
      @NonNull MyTabLayout tabLayout, @NonNull MyTitleBar titleBar) {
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
  public static ActivityBargainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBargainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only lends layout params; addView below attaches the root
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bargaining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBargainingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If container and title_bar are both absent, the message names container, the first lookup.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before mlablesView, tabLayout and title_bar are resolved, so anything
      // it throws stops the sequence there.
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

      id = R.id.title_bar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityBargainingBinding((LinearLayout) rootView, container, binding_include,
          mlablesView, tabLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the resolved resource name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
