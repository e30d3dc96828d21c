/*
 * Binds the item_article layout to final fields and adds one more: articleContainer, which is the
 * root ConstraintLayout itself rather than a child found by ID. inflate builds the tree and calls
 * bind. bind casts the root, then looks up each required child in turn and throws a
 * NullPointerException naming the first missing ID.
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

public final class ItemArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot(), so layout changes made through either
   * field affect the whole item.
   */
  @NonNull
  public final ConstraintLayout articleContainer;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDivider;

  private ItemArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout articleContainer, @NonNull ImageView iv, @NonNull TextView time,
      @NonNull TextView title, @NonNull View topDivider) {
    this.rootView = rootView;
    this.articleContainer = articleContainer;
    this.iv = iv;
    this.time = time;
    this.title = title;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item detached, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, never by the inflater.
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any ID is checked, so a root of the wrong type fails with
   * ClassCastException even when every child exists.
   */
  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    // The root view itself is the article container.
    ConstraintLayout articleContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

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

      // topDivider is typed as plain View, so any view class under that ID is accepted.
      id = R.id.topDivider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as articleContainer, which keeps the two fields
      // identical.
      return new ItemArticleBinding((ConstraintLayout) rootView, articleContainer, iv, time, title,
          topDivider);
    }
    // Reached only by a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
