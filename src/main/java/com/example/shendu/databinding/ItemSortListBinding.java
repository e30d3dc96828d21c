/*
 * Binds the item_sort_list layout, whose root is itself a TextView with no children to look up.
 * bind casts the given root once and stores it in both rootView and tvPopupSortContent, so the two
 * fields refer to the same view.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ItemSortListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPopupSortContent;

  private ItemSortListBinding(@NonNull TextView rootView, @NonNull TextView tvPopupSortContent) {
    this.rootView = rootView;
    this.tvPopupSortContent = tvPopupSortContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sort_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortListBinding bind(@NonNull View rootView) {
    // The only check bind makes; no findViewById is needed because the layout's single view is the
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView textView = (TextView) rootView;

    // The same object is passed twice, so text set through tvPopupSortContent shows on getRoot().
    return new ItemSortListBinding((TextView) rootView, textView);
  }
}
