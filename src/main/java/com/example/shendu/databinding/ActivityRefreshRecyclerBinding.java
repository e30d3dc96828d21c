/*
 * Binds the activity_refresh_recycler layout, a LinearLayout holding a MyTitleBar and an included
 * section that is wrapped in its own ViewRefreshRecyclerBinding. inflate builds the tree and
 * passes its root to bind. bind looks up both views and throws a NullPointerException that names
 * the first ID it cannot find.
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
import com.example.shendu.widget.MyTitleBar;

public final class ActivityRefreshRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included section is held as its binding rather than as a bare view, so its children are
   * reached through the fields of include.
   */
  @NonNull
  public final ViewRefreshRecyclerBinding include;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityRefreshRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewRefreshRecyclerBinding include, @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.include = include;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so that bind receives the layout's root. Attaching happens
    // below, and only when asked for.
    View root = inflater.inflate(R.layout.activity_refresh_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefreshRecyclerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The included view is handed to ViewRefreshRecyclerBinding.bind before title_bar is looked
      // up, so anything that call throws comes ahead of a missing title_bar.
      ViewRefreshRecyclerBinding binding_include = ViewRefreshRecyclerBinding.bind(include);

      id = R.id.title_bar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root itself to be a LinearLayout.
      return new ActivityRefreshRecyclerBinding((LinearLayout) rootView, binding_include, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
