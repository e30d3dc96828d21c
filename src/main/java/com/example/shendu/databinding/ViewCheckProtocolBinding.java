/*
 * View binding for view_check_protocol, whose root is a LinearLayout holding a checkbox and a text
 * view. Both inflate variants inflate without attaching, add the root to the parent afterwards if
 * asked, and then bind it. bind throws a NullPointerException naming the first view it cannot
 * find.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ViewCheckProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final TextView tvSecondProtocol;

  private ViewCheckProtocolBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbProtocol, @NonNull TextView tvSecondProtocol) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.tvSecondProtocol = tvSecondProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false means the parent only supplies layout params here; adding the view is done
    // explicitly below. The one-argument overload passes a null parent.
    View root = inflater.inflate(R.layout.view_check_protocol, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckProtocolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so a break leaves the missing view's ID for the
      // message.
      id = R.id.cbProtocol;
      CheckBox cbProtocol = rootView.findViewById(id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.tvSecondProtocol;
      TextView tvSecondProtocol = rootView.findViewById(id);
      if (tvSecondProtocol == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ViewCheckProtocolBinding((LinearLayout) rootView, cbProtocol, tvSecondProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
