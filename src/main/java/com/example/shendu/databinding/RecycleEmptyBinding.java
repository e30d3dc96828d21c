/*
 * Wraps the recycle_empty layout: a LinearLayout root that doubles as emptyView, plus one TextView
 * found by id. Either inflate overload leads to bind, which returns the object or throws
 * NullPointerException naming cl_empty_tv when that text view is absent.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class RecycleEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clEmptyTv;

  @NonNull
  public final LinearLayout emptyView;

  private RecycleEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView clEmptyTv,
      @NonNull LinearLayout emptyView) {
    this.rootView = rootView;
    this.clEmptyTv = clEmptyTv;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent only supplies layout params; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_empty_tv;
      TextView clEmptyTv = (TextView) rootView.findViewById(id);
      if (clEmptyTv == null) {
        break missingId;
      }

      // emptyView is the root itself rather than a child lookup, so getRoot() and emptyView return
      // the same object, and this step cannot take the missing-id path.
      LinearLayout emptyView = (LinearLayout) rootView;

      return new RecycleEmptyBinding((LinearLayout) rootView, clEmptyTv, emptyView);
    }
    // This is reached only by the single break above, so id here is always cl_empty_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
