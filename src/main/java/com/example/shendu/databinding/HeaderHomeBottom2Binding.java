/*
 * Wraps the header_home_bottom2 layout, whose FrameLayout root has no child views with IDs, so the
 * binding only holds and returns that root.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class HeaderHomeBottom2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private HeaderHomeBottom2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_home_bottom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeBottom2Binding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only point where a null
    // argument becomes a NullPointerException with the message rootView, instead of a binding
    // built around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a FrameLayout.
    return new HeaderHomeBottom2Binding((FrameLayout) rootView);
  }
}
