/*
 * Holds typed references to the views of the view_share layout, whose root must be a
 * ConstraintLayout. Callers either use one of the inflate overloads, which both end in bind, or
 * pass an already inflated tree straight to bind. bind looks up eight child views by id in a fixed
 * order and builds the object only when all are found, so a constructed binding never holds a null
 * view.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ViewShareBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; it is the view to add to a hierarchy when
   * attachToParent was false.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCircle;

  @NonNull
  public final TextView btnKnown;

  @NonNull
  public final TextView btnLink;

  @NonNull
  public final TextView btnWx;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayout viewSuccess;

  private ViewShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnCircle, @NonNull TextView btnKnown, @NonNull TextView btnLink,
      @NonNull TextView btnWx, @NonNull LinearLayout topView, @NonNull TextView tvContent,
      @NonNull LinearLayout viewSuccess) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCircle = btnCircle;
    this.btnKnown = btnKnown;
    this.btnLink = btnLink;
    this.btnWx = btnWx;
    this.topView = topView;
    this.tvContent = tvContent;
    this.viewSuccess = viewSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent's type without
    // adding the view; attaching happens separately below.
    View root = inflater.inflate(R.layout.view_share, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup searches the whole subtree of rootView; if btnLink is absent, id still holds
    // R.id.btnLink when the block is left, and the message names it in package:type/entry form.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCircle;
      TextView btnCircle = rootView.findViewById(id);
      if (btnCircle == null) {
        break missingId;
      }

      id = R.id.btnKnown;
      TextView btnKnown = rootView.findViewById(id);
      if (btnKnown == null) {
        break missingId;
      }

      id = R.id.btnLink;
      TextView btnLink = rootView.findViewById(id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.btnWx;
      TextView btnWx = rootView.findViewById(id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewSuccess;
      LinearLayout viewSuccess = rootView.findViewById(id);
      if (viewSuccess == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewShareBinding((ConstraintLayout) rootView, btnCancel, btnCircle, btnKnown,
          btnLink, btnWx, topView, tvContent, viewSuccess);
    }
    // Reached only through a break, so id is the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
