/*
 * Binds an inflated item_hall_like layout to fields: its FrameLayout root plus an ImageView, two
 * TextViews and a plain View found by id. The inflate overloads build the tree and pass it to
 * bind. bind either returns a complete instance or throws, naming the first missing id.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ItemHallLikeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView ivPopupHallLikeEdit;

  /**
   * Refers to the same FrameLayout as the private root, because bind passes that object for both.
   * Changes made through either one affect the same view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvPopupLikeName;

  @NonNull
  public final TextView tvPopupLikeNumber;

  /**
   * Typed as plain View, so a view of any class under view_select is accepted.
   */
  @NonNull
  public final View viewSelect;

  private ItemHallLikeBinding(@NonNull FrameLayout root, @NonNull ImageView ivPopupHallLikeEdit,
      @NonNull FrameLayout rootView, @NonNull TextView tvPopupLikeName,
      @NonNull TextView tvPopupLikeNumber, @NonNull View viewSelect) {
    this.root = root;
    this.ivPopupHallLikeEdit = ivPopupHallLikeEdit;
    this.rootView = rootView;
    this.tvPopupLikeName = tvPopupLikeName;
    this.tvPopupLikeNumber = tvPopupLikeNumber;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHallLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Attaching happens below, and attachToParent true
    // with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_hall_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallLikeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_popup_hall_like_edit;
      ImageView ivPopupHallLikeEdit = rootView.findViewById(id);
      if (ivPopupHallLikeEdit == null) {
        break missingId;
      }

      // This cast runs after the first lookup succeeds. A root of another class therefore throws
      // ClassCastException here, before the remaining ids are checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_popup_like_name;
      TextView tvPopupLikeName = rootView.findViewById(id);
      if (tvPopupLikeName == null) {
        break missingId;
      }

      id = R.id.tv_popup_like_number;
      TextView tvPopupLikeNumber = rootView.findViewById(id);
      if (tvPopupLikeNumber == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = rootView.findViewById(id);
      if (viewSelect == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; both casts yield the same object.
      return new ItemHallLikeBinding((FrameLayout) rootView, ivPopupHallLikeEdit, root,
          tvPopupLikeName, tvPopupLikeNumber, viewSelect);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
