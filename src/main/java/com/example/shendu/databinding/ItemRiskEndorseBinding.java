/*
 * Binds the item_risk_endorse layout, a FrameLayout root with one text view. inflate creates the
 * tree and calls bind, which finds the text view by id and throws a NullPointerException naming
 * that id if it is absent.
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

public final class ItemRiskEndorseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  private ItemRiskEndorseBinding(@NonNull FrameLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiskEndorseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskEndorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_risk_endorse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskEndorseBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block or id variable; the id constant is used
    // directly in the lookup and in the error.
    TextView textView = (TextView) rootView.findViewById(R.id.textView);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout or this cast throws ClassCastException.
    return new ItemRiskEndorseBinding((FrameLayout) rootView, textView);
  }
}
