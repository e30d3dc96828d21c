/*
 * Binds the five views of the market item layout to typed fields so callers can reach them without
 * repeated lookups. inflate attaches the layout to a given parent and then binds from that parent,
 * while bind can be used on any already-inflated view tree. Binding either succeeds with every
 * view present or throws, naming the first ID that was not found.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ViewHomeMarketItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  /**
   * Bound as a plain View, with no cast, unlike the four TextView fields.
   */
  @NonNull
  public final View vhmiLine;

  private ViewHomeMarketItemBinding(@NonNull View rootView, @NonNull TextView textView39,
      @NonNull TextView textView40, @NonNull TextView textView41, @NonNull TextView textView42,
      @NonNull View vhmiLine) {
    this.rootView = rootView;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.vhmiLine = vhmiLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For a binding made by inflate, this is the parent that was passed in, not a separately
    // inflated view.
    return rootView;
  }

  @NonNull
  public static ViewHomeMarketItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here
    // explicitly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.view_home_market_item, parent);
    // The layout's views now sit inside parent, so parent itself becomes the root that is
    // searched.
    return bind(parent);
  }

  @NonNull
  public static ViewHomeMarketItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id holding the
    // first view that is absent.
    missingId: {
      id = R.id.textView39;
      TextView textView39 = (TextView) rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = (TextView) rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = (TextView) rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = (TextView) rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.vhmi_line;
      View vhmiLine = rootView.findViewById(id);
      if (vhmiLine == null) {
        break missingId;
      }

      // Only reached when all five lookups found a view.
      return new ViewHomeMarketItemBinding(rootView, textView39, textView40, textView41, textView42,
          vhmiLine);
    }
    // Converts the numeric ID into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
