/*
 * Binds an inflated item_home_article_vertical layout, with a FrameLayout root, to fields for an
 * ImageView and two TextViews found by id. inflate builds the tree, and bind returns an instance
 * only when every id is present. Otherwise it throws, naming the first id that is missing.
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

public final class ItemHomeArticleVerticalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView iv;

  /**
   * Public alias of root; bind passes the same FrameLayout for both fields.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemHomeArticleVerticalBinding(@NonNull FrameLayout root, @NonNull ImageView iv,
      @NonNull FrameLayout rootView, @NonNull TextView time, @NonNull TextView title) {
    this.root = root;
    this.iv = iv;
    this.rootView = rootView;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeArticleVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeArticleVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the explicit attach below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_article_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeArticleVerticalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // Cast after the R.id.iv lookup succeeds, so a non-FrameLayout root throws
      // ClassCastException before time and title are checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The first argument is a second cast of rootView, so root and rootView refer to one object.
      return new ItemHomeArticleVerticalBinding((FrameLayout) rootView, iv, root, time, title);
    }
    // id is whatever lookup returned null, because each step sets it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
