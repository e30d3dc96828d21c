/*
 * Binds the item_batch_sign layout, a FrameLayout root with a divider View and a subtree under the
 * item_hall ID. Rather than a view, that subtree is exposed as an ItemHallBinding made by passing
 * it to ItemHallBinding.bind. inflate builds the tree and calls bind, which throws a
 * NullPointerException naming the first ID it cannot find at this level.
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

public final class ItemBatchSignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  /**
   * A nested binding rather than a View; it is built from the item_hall subtree during bind.
   */
  @NonNull
  public final ItemHallBinding itemHall;

  private ItemBatchSignBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull ItemHallBinding itemHall) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemHall = itemHall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item detached, with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by hand, and then only if parent is non-null.
    View root = inflater.inflate(R.layout.item_batch_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_hall;
      // Kept as a plain View because it is only handed on to ItemHallBinding.bind.
      View itemHall = rootView.findViewById(id);
      if (itemHall == null) {
        break missingId;
      }
      // Runs only after both lookups succeed, so the missing-ID checks at this level come first;
      // anything ItemHallBinding.bind throws propagates out of this method.
      ItemHallBinding binding_itemHall = ItemHallBinding.bind(itemHall);

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new ItemBatchSignBinding((FrameLayout) rootView, divider, binding_itemHall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
