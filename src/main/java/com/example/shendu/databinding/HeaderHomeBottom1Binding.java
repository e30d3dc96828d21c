/*
 * Wraps the header_home_bottom1 layout, a FrameLayout root holding two TextViews with IDs sort_amt
 * and sort_day, exposed as sortAmt and sortDay. Callers use inflate to create the tree or bind to
 * wrap a tree that is already inflated. Either way, the binding exists only when both views are
 * found.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class HeaderHomeBottom1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView sortAmt;

  @NonNull
  public final TextView sortDay;

  private HeaderHomeBottom1Binding(@NonNull FrameLayout rootView, @NonNull TextView sortAmt,
      @NonNull TextView sortDay) {
    this.rootView = rootView;
    this.sortAmt = sortAmt;
    this.sortDay = sortDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeBottom1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeBottom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back rather than parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.header_home_bottom1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeBottom1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // sort_amt is checked first, so if both views are missing the exception names sort_amt. id
    // keeps the failed ID for the message below.
    missingId: {
      id = R.id.sort_amt;
      TextView sortAmt = rootView.findViewById(id);
      if (sortAmt == null) {
        break missingId;
      }

      id = R.id.sort_day;
      TextView sortDay = rootView.findViewById(id);
      if (sortDay == null) {
        break missingId;
      }

      return new HeaderHomeBottom1Binding((FrameLayout) rootView, sortAmt, sortDay);
    }
    // Converts the failed ID into its full resource name so the exception text says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
