/*
 * Wraps the pop_home layout, whose root is a MyRecyclerView. bind rejects a null view, casts it
 * and keeps that one object as both getRoot() and recyclerView. Both inflate overloads end in
 * bind.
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

public final class PopHomeBinding implements ViewBinding {
  @NonNull
  private final MyRecyclerView rootView;

  @NonNull
  public final MyRecyclerView recyclerView;

  private PopHomeBinding(@NonNull MyRecyclerView rootView, @NonNull MyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public MyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after a detached inflate, so a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.pop_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The recycler is the root, not a looked-up child, so this cast is the only check on the
    // view's type.
    MyRecyclerView recyclerView = (MyRecyclerView) rootView;

    return new PopHomeBinding((MyRecyclerView) rootView, recyclerView);
  }
}
