/*
 * Binds a layout whose root is a MyRefreshLayout containing a MyRecyclerView with id recyclerView.
 * inflate builds it, optionally attaches it, and passes the root to bind. bind finds the recycler
 * view and uses the root itself as the refresh layout.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.recycler.MyRecyclerView;
import com.example.shendu.widget.recycler.MyRefreshLayout;

public final class ViewRefreshRecyclerBinding implements ViewBinding {
  @NonNull
  private final MyRefreshLayout rootView;

  @NonNull
  public final MyRecyclerView recyclerView;

  /**
   * Same object as rootView, exposed under a descriptive field name.
   */
  @NonNull
  public final MyRefreshLayout refreshLayout;

  private ViewRefreshRecyclerBinding(@NonNull MyRefreshLayout rootView,
      @NonNull MyRecyclerView recyclerView, @NonNull MyRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public MyRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_refresh_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      MyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast twice, once for this field and once for the constructor's root argument,
      // and both casts fail if the root is not a MyRefreshLayout.
      MyRefreshLayout refreshLayout = (MyRefreshLayout) rootView;

      return new ViewRefreshRecyclerBinding((MyRefreshLayout) rootView, recyclerView, refreshLayout);
    }
    // Only recyclerView can be missing here, so id always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
