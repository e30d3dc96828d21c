/*
 * Binds the footer_break_apply layout, which exposes no child views; the object only carries its
 * FrameLayout root. bind checks the view for null itself and casts it, so no id lookup can fail.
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

public final class FooterBreakApplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FooterBreakApplyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBreakApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBreakApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_break_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBreakApplyBinding bind(@NonNull View rootView) {
    // With nothing to look up, this explicit check is what rejects a null view. The message is
    // only the parameter name, not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterBreakApplyBinding((FrameLayout) rootView);
  }
}
