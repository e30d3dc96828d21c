/*
 * Binds the footer_batch_sign layout, a FrameLayout root holding one TextView exposed as
 * tvSignTip. inflate builds the tree and hands it to bind, which finds that single child and
 * throws if it is absent.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class FooterBatchSignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSignTip;

  private FooterBatchSignBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSignTip) {
    this.rootView = rootView;
    this.tvSignTip = tvSignTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBatchSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBatchSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.footer_batch_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBatchSignBinding bind(@NonNull View rootView) {
    int id;

    // id is assigned only in the failure branch. With a single lookup, that is enough: any path
    // reaching the throw below has set it.
    missingId: {
      TextView tvSignTip = rootView.findViewById(R.id.tvSignTip);
      if (tvSignTip == null) {
        id = R.id.tvSignTip;
        break missingId;
      }

      return new FooterBatchSignBinding((FrameLayout) rootView, tvSignTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
