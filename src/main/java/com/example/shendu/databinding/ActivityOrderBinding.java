/*
 * Gives typed access to the views of the activity_order layout. Both inflate overloads inflate
 * that layout without attaching it, optionally add it to a parent, and end in bind. bind looks up
 * each required id under the root and wraps the included sub-layout in its own binding. It then
 * builds an instance whose final fields never change. The first id not found stops the lookups and
 * throws an exception naming that id.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.widget.MyTabLayout;
import com.example.shendu.widget.MyTitleBar;

/**
 * The constructor is private, so instances exist only through bind, and every field of a returned
 * instance is non-null.
 */
public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnRepublish;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout checkContainer;

  /**
   * Holds the binding of the included layout, built from the view found under R.id.include, not
   * the raw view.
   */
  @NonNull
  public final ViewRefreshRecyclerBinding include;

  @NonNull
  public final LabelsView mlablesView;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvCount;

  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnRepublish, @NonNull CheckBox checkBox,
      @NonNull FrameLayout checkContainer, @NonNull ViewRefreshRecyclerBinding include,
      @NonNull LabelsView mlablesView, @NonNull MyTabLayout tabLayout,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnRepublish = btnRepublish;
    this.checkBox = checkBox;
    this.checkContainer = checkContainer;
    this.include = include;
    this.mlablesView = mlablesView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so that the next step decides whether to attach. The
    // inflater can still use a non-null parent for layout parameters. If attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_republish;
      TextView btnRepublish = rootView.findViewById(id);
      if (btnRepublish == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.check_container;
      FrameLayout checkContainer = rootView.findViewById(id);
      if (checkContainer == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include id resolves to the root of the included layout, and that view is handed to
      // ViewRefreshRecyclerBinding.bind.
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

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // a ClassCastException here.
      return new ActivityOrderBinding((LinearLayout) rootView, btnDelete, btnRepublish, checkBox,
          checkContainer, binding_include, mlablesView, tabLayout, titleBar, tvCount);
    }
    // This code is reached only through a break, so id still holds the lookup that failed. For
    // example, if btn_delete is found but btn_republish is not, the message names btn_republish
    // and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
