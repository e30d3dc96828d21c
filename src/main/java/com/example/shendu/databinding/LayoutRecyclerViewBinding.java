/*
 * Wraps a layout whose root is itself a MyRecyclerView, so bind does no child lookup. It rejects a
 * null view, casts it and stores the same object as both rootView and recyclerView. Both inflate
 * overloads funnel into bind.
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

public final class LayoutRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final MyRecyclerView rootView;

  @NonNull
  public final MyRecyclerView recyclerView;

  private LayoutRecyclerViewBinding(@NonNull MyRecyclerView rootView,
      @NonNull MyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public MyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent can supply layout params, then attaches by hand if asked.
    // Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById step: the recycler is the root, so a root of another type fails
    // this cast with ClassCastException.
    MyRecyclerView recyclerView = (MyRecyclerView) rootView;

    return new LayoutRecyclerViewBinding((MyRecyclerView) rootView, recyclerView);
  }
}
