/*
 * Binds the fragment_classroom layout: a LinearLayout root, a MyTabLayout, and an included
 * sub-layout wrapped in its own ViewRefreshRecyclerBinding. bind finds the include's view by id,
 * delegates to that binding's bind, and then finds the tab layout. A missing id at either step is
 * reported by resource name in a NullPointerException.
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
import com.example.shendu.widget.MyTabLayout;

public final class FragmentClassroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a raw view, built from the view found under R.id.include; the
   * included layout's children are reached through its fields.
   */
  @NonNull
  public final ViewRefreshRecyclerBinding include;

  @NonNull
  public final MyTabLayout tabLayout;

  private FragmentClassroomBinding(@NonNull LinearLayout rootView,
      @NonNull ViewRefreshRecyclerBinding include, @NonNull MyTabLayout tabLayout) {
    this.rootView = rootView;
    this.include = include;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_classroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassroomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before tabLayout is looked up, so an exception it throws surfaces
      // first even when tabLayout is also absent.
      ViewRefreshRecyclerBinding binding_include = ViewRefreshRecyclerBinding.bind(include);

      id = R.id.tabLayout;
      MyTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentClassroomBinding((LinearLayout) rootView, binding_include, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
