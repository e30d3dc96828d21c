/*
 * Binds the item_message layout: a ConstraintLayout root holding a divider and three text views
 * for a message's title, date and content. inflate builds the tree and hands the root to bind,
 * which looks up the four children in order and stops at the first missing one with a
 * NullPointerException naming its id.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final TextView msgDate;

  @NonNull
  public final TextView msgTitle;

  private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView msgContent, @NonNull TextView msgDate, @NonNull TextView msgTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.msgContent = msgContent;
    this.msgDate = msgDate;
    this.msgTitle = msgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; it is attached separately below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The layout ids use underscores (msg_content) while the fields are camelCase, so renaming
      // an id in the layout means changing the R.id reference here.
      id = R.id.msg_content;
      TextView msgContent = (TextView) rootView.findViewById(id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.msg_date;
      TextView msgDate = (TextView) rootView.findViewById(id);
      if (msgDate == null) {
        break missingId;
      }

      id = R.id.msg_title;
      TextView msgTitle = (TextView) rootView.findViewById(id);
      if (msgTitle == null) {
        break missingId;
      }

      // Casting the root means bind throws ClassCastException for a root that is not a
      // ConstraintLayout.
      return new ItemMessageBinding((ConstraintLayout) rootView, divider, msgContent, msgDate,
          msgTitle);
    }
    // id still names the view whose lookup failed, for example R.id.msg_date if the date view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
