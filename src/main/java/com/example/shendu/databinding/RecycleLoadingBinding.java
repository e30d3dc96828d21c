/*
 * Wraps the recycle_loading layout: its LinearLayout root, also exposed as clLoadingLl, and a
 * CircularProgressBar found by id. Both inflate overloads end in bind, which either builds the
 * object or throws NullPointerException naming cl_recycle_progressBar.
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
import com.example.shendu.widget.progress.CircularProgressBar;

public final class RecycleLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clLoadingLl;

  @NonNull
  public final CircularProgressBar clRecycleProgressBar;

  private RecycleLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clLoadingLl,
      @NonNull CircularProgressBar clRecycleProgressBar) {
    this.rootView = rootView;
    this.clLoadingLl = clLoadingLl;
    this.clRecycleProgressBar = clRecycleProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent supplies only layout params; attaching by hand
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.recycle_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    missingId: {
      // This runs before id is assigned: the root is the loading container itself, so a wrong root
      // type fails here with ClassCastException. id is only read after the progress bar lookup has
      // set it.
      LinearLayout clLoadingLl = (LinearLayout) rootView;

      id = R.id.cl_recycle_progressBar;
      // The cast expects the custom CircularProgressBar: a plain view with this id throws
      // ClassCastException.
      CircularProgressBar clRecycleProgressBar = (CircularProgressBar) rootView.findViewById(id);
      if (clRecycleProgressBar == null) {
        break missingId;
      }

      return new RecycleLoadingBinding((LinearLayout) rootView, clLoadingLl, clRecycleProgressBar);
    }
    // The progress bar check is the only break, so the name looked up here is always that of
    // cl_recycle_progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
