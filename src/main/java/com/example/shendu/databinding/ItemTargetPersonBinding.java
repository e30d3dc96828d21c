/*
 * Binds the item_target_person layout, a LinearLayout root holding a check box and three text
 * views for code, mobile and name. inflate builds the tree and calls bind, which finds the four
 * children in that order and constructs the binding only if all are present. The first missing one
 * produces a NullPointerException naming its id.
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

public final class ItemTargetPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  private ItemTargetPersonBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView tvCode, @NonNull TextView tvMobile, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvCode = tvCode;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the item when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_target_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetPersonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Found and cast to CheckBox; a view of another type with this id makes the cast throw.
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = (TextView) rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemTargetPersonBinding((LinearLayout) rootView, checkBox, tvCode, tvMobile,
          tvName);
    }
    // id holds the failed lookup, for example R.id.tvMobile when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
