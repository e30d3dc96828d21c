/*
 * Holds typed references to the views of the home_bottom_fragment3 layout, whose root is a
 * NestedScrollView. An instance comes either from inflate, which builds the layout and hands the
 * new tree to bind, or from bind called directly on a tree that already exists. bind looks up each
 * required child by ID in a fixed order and builds the object only once all of them are found, so
 * every public field is non-null for the life of the instance. A missing ID ends in a
 * NullPointerException that names it.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.HomeMarketItemView;
import com.lihang.ShadowLayout;

/**
 * Instances never change: each field is final and set once in the private constructor, which only
 * bind calls.
 */
public final class HomeBottomFragment3Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View bgLine;

  @NonNull
  public final HomeMarketItemView hmiv1;

  @NonNull
  public final HomeMarketItemView hmiv2;

  @NonNull
  public final HomeMarketItemView hmiv3;

  @NonNull
  public final HomeMarketItemView hmiv4;

  @NonNull
  public final HomeMarketItemView hmiv5;

  @NonNull
  public final HomeMarketItemView hmiv6;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvEcds;

  @NonNull
  public final TextView tvMember;

  private HomeBottomFragment3Binding(@NonNull NestedScrollView rootView, @NonNull View bgLine,
      @NonNull HomeMarketItemView hmiv1, @NonNull HomeMarketItemView hmiv2,
      @NonNull HomeMarketItemView hmiv3, @NonNull HomeMarketItemView hmiv4,
      @NonNull HomeMarketItemView hmiv5, @NonNull HomeMarketItemView hmiv6,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView textView37,
      @NonNull TextView textView38, @NonNull TextView textView43, @NonNull TextView tv1,
      @NonNull TextView tvEcds, @NonNull TextView tvMember) {
    this.rootView = rootView;
    this.bgLine = bgLine;
    this.hmiv1 = hmiv1;
    this.hmiv2 = hmiv2;
    this.hmiv3 = hmiv3;
    this.hmiv4 = hmiv4;
    this.hmiv5 = hmiv5;
    this.hmiv6 = hmiv6;
    this.shadowLayout = shadowLayout;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView43 = textView43;
    this.tv1 = tv1;
    this.tvEcds = tvEcds;
    this.tvMember = tvMember;
  }

  /**
   * Returns the same scroll view that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBottomFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is created detached, and with no parent its
    // root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here; the parent is still passed so the root's layout
    // attributes become LayoutParams suited to that parent, and any attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.home_bottom_fragment3, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomFragment3Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource ID in id before searching, so a break out of this labelled
    // block leaves id holding the first ID not found. For example, if bg_line exists but hmiv1
    // does not, the exception names hmiv1 and hmiv2 onward are never searched.
    missingId: {
      id = R.id.bg_line;
      // findViewById can also match rootView itself, and assigning its result to a typed local
      // throws ClassCastException if the view under that ID has an incompatible class.
      View bgLine = rootView.findViewById(id);
      if (bgLine == null) {
        break missingId;
      }

      id = R.id.hmiv1;
      HomeMarketItemView hmiv1 = rootView.findViewById(id);
      if (hmiv1 == null) {
        break missingId;
      }

      id = R.id.hmiv2;
      HomeMarketItemView hmiv2 = rootView.findViewById(id);
      if (hmiv2 == null) {
        break missingId;
      }

      id = R.id.hmiv3;
      HomeMarketItemView hmiv3 = rootView.findViewById(id);
      if (hmiv3 == null) {
        break missingId;
      }

      id = R.id.hmiv4;
      HomeMarketItemView hmiv4 = rootView.findViewById(id);
      if (hmiv4 == null) {
        break missingId;
      }

      id = R.id.hmiv5;
      HomeMarketItemView hmiv5 = rootView.findViewById(id);
      if (hmiv5 == null) {
        break missingId;
      }

      id = R.id.hmiv6;
      HomeMarketItemView hmiv6 = rootView.findViewById(id);
      if (hmiv6 == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_ecds;
      TextView tvEcds = rootView.findViewById(id);
      if (tvEcds == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not a NestedScrollView.
      return new HomeBottomFragment3Binding((NestedScrollView) rootView, bgLine, hmiv1, hmiv2,
          hmiv3, hmiv4, hmiv5, hmiv6, shadowLayout, textView37, textView38, textView43, tv1, tvEcds,
          tvMember);
    }
    // Only reached through a break; getResourceName turns the numeric ID back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
