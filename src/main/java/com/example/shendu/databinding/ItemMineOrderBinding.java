/*
 * Binds the item_mine_order layout, whose FrameLayout root holds two text views, moBadge and
 * moType. inflate creates the tree and passes it to bind, which finds both children by id and
 * throws a NullPointerException naming the first one missing.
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

public final class ItemMineOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView moBadge;

  @NonNull
  public final TextView moType;

  private ItemMineOrderBinding(@NonNull FrameLayout rootView, @NonNull TextView moBadge,
      @NonNull TextView moType) {
    this.rootView = rootView;
    this.moBadge = moBadge;
    this.moType = moType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root; attachment, when requested,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if both views are absent the error names mo_badge.
      id = R.id.mo_badge;
      TextView moBadge = (TextView) rootView.findViewById(id);
      if (moBadge == null) {
        break missingId;
      }

      id = R.id.mo_type;
      TextView moType = (TextView) rootView.findViewById(id);
      if (moType == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ItemMineOrderBinding((FrameLayout) rootView, moBadge, moType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
