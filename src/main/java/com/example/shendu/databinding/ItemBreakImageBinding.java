/*
 * Binds the item_break_image layout, a FrameLayout root with two ImageViews, to typed final
 * fields. inflate builds the tree and passes its root to bind. bind either returns the holder or
 * throws a NullPointerException naming the first missing id.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ItemBreakImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView uploadIv;

  private ItemBreakImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView uploadIv) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.uploadIv = uploadIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreakImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreakImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. Attaching happens on the next
    // line, and only if asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_break_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreakImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btnDelete is checked before uploadIv, so if both are absent the message names btnDelete.
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.uploadIv;
      ImageView uploadIv = rootView.findViewById(id);
      if (uploadIv == null) {
        break missingId;
      }

      // Casts the root to FrameLayout. A layout with a different root type fails here with
      // ClassCastException, not with the NullPointerException below.
      return new ItemBreakImageBinding((FrameLayout) rootView, btnDelete, uploadIv);
    }
    // Turns the numeric id back into its resource name, so the error shows a readable name instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
