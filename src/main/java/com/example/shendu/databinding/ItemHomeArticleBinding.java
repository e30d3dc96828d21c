/*
 * Binds an inflated item_home_article layout, a ConstraintLayout root with an ImageView and two
 * TextViews, to typed fields. inflate builds the tree, and bind checks each id in turn. bind
 * either returns a full instance or throws with the missing id's resource name.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ItemHomeArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView iv;

  /**
   * Public alias of root; bind passes the same ConstraintLayout for both fields.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemHomeArticleBinding(@NonNull ConstraintLayout root, @NonNull ImageView iv,
      @NonNull ConstraintLayout rootView, @NonNull TextView time, @NonNull TextView title) {
    this.root = root;
    this.iv = iv;
    this.rootView = rootView;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params and not attached. The attach step below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeArticleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // Cast after the R.id.iv lookup succeeds, so a root of another class throws
      // ClassCastException before time and title are looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      // rootView is cast a second time for the first argument, so root and rootView end up as one
      // object.
      return new ItemHomeArticleBinding((ConstraintLayout) rootView, iv, root, time, title);
    }
    // id still holds the lookup that returned null, since each step sets id just before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
