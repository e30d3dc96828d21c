/*
 * Binds the item_bs_ticket layout, a FrameLayout root with an inner FrameLayout and two TextViews,
 * to typed final fields. inflate creates the tree and passes its root to bind. bind resolves the
 * three children by id in field order and throws a NullPointerException naming the first one it
 * cannot find.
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

public final class ItemBsTicketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bgView;

  @NonNull
  public final TextView bsTvName;

  @NonNull
  public final TextView bsTvRate;

  private ItemBsTicketBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bgView,
      @NonNull TextView bsTvName, @NonNull TextView bsTvRate) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.bsTvName = bsTvName;
    this.bsTvRate = bsTvRate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBsTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBsTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params of the
    // parent's type. attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bs_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBsTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bgView;
      FrameLayout bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      // The fields use camelCase, but the ids are bs_tv_name and bs_tv_rate, so search the layout
      // file by the underscored names.
      id = R.id.bs_tv_name;
      TextView bsTvName = rootView.findViewById(id);
      if (bsTvName == null) {
        break missingId;
      }

      id = R.id.bs_tv_rate;
      TextView bsTvRate = rootView.findViewById(id);
      if (bsTvRate == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all children
      // were found.
      return new ItemBsTicketBinding((FrameLayout) rootView, bgView, bsTvName, bsTvRate);
    }
    // The message uses the full resource name, for example com.example.shendu:id/bs_tv_rate when
    // only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
