/*
 * Gathers the views of view_order_contact: a button text, a Banner from the youth banner library,
 * two side images, a SlideBar widget, two tip texts and an inner ConstraintLayout. inflate puts
 * the layout's views straight into the required parent and binds against it, so the parent is also
 * the root. bind resolves the eight ids in a fixed order and fails with a NullPointerException on
 * the first absent one. Callers therefore get either a fully populated holder or an exception.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.SlideBar;
import com.youth.banner.Banner;

public final class ViewOrderContactBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btn;

  /**
   * Held as a Banner; the view under contactBanner must be of that class, or the typed assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final Banner contactBanner;

  @NonNull
  public final ImageView contactLeft;

  @NonNull
  public final ImageView contactRight;

  @NonNull
  public final SlideBar slideBar;

  @NonNull
  public final TextView tvSellerTip;

  @NonNull
  public final TextView tvTip;

  /**
   * A nested ConstraintLayout, distinct from the root, which here is the parent given to inflate.
   */
  @NonNull
  public final ConstraintLayout viewInfo;

  private ViewOrderContactBinding(@NonNull View rootView, @NonNull TextView btn,
      @NonNull Banner contactBanner, @NonNull ImageView contactLeft,
      @NonNull ImageView contactRight, @NonNull SlideBar slideBar, @NonNull TextView tvSellerTip,
      @NonNull TextView tvTip, @NonNull ConstraintLayout viewInfo) {
    this.rootView = rootView;
    this.btn = btn;
    this.contactBanner = contactBanner;
    this.contactLeft = contactLeft;
    this.contactRight = contactRight;
    this.slideBar = slideBar;
    this.tvSellerTip = tvSellerTip;
    this.tvTip = tvTip;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderContactBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflation attaches to parent, so parent, not a new view, is what getRoot will return.
    inflater.inflate(R.layout.view_order_contact, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOrderContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.contactBanner;
      Banner contactBanner = rootView.findViewById(id);
      if (contactBanner == null) {
        break missingId;
      }

      id = R.id.contactLeft;
      ImageView contactLeft = rootView.findViewById(id);
      if (contactLeft == null) {
        break missingId;
      }

      id = R.id.contactRight;
      ImageView contactRight = rootView.findViewById(id);
      if (contactRight == null) {
        break missingId;
      }

      id = R.id.slideBar;
      SlideBar slideBar = rootView.findViewById(id);
      if (slideBar == null) {
        break missingId;
      }

      id = R.id.tvSellerTip;
      TextView tvSellerTip = rootView.findViewById(id);
      if (tvSellerTip == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewInfo;
      ConstraintLayout viewInfo = rootView.findViewById(id);
      if (viewInfo == null) {
        break missingId;
      }

      // All eight lookups succeeded; rootView is passed uncast, since this binding accepts any
      // View as its root.
      return new ViewOrderContactBinding(rootView, btn, contactBanner, contactLeft, contactRight,
          slideBar, tvSellerTip, tvTip, viewInfo);
    }
    // If slideBar is the first null lookup, id is R.id.slideBar and the exception text ends in
    // id/slideBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
