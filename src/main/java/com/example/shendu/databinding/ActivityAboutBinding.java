/*
 * Inflates or wraps the activity_about layout and keeps direct references to its six required
 * child views, so callers use fields instead of repeated id lookups. Both inflate overloads end in
 * bind. bind looks up every view once under the given root and fails at once if any is absent. The
 * root must be a LinearLayout, because bind casts it. All fields are final and are set only by the
 * private constructor, which only bind calls.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.SettingRow;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingRow contact;

  @NonNull
  public final SettingRow introduce;

  @NonNull
  public final SettingRow join;

  @NonNull
  public final TextView protocol1;

  @NonNull
  public final TextView protocol2;

  @NonNull
  public final SettingRow rule;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull SettingRow contact,
      @NonNull SettingRow introduce, @NonNull SettingRow join, @NonNull TextView protocol1,
      @NonNull TextView protocol2, @NonNull SettingRow rule) {
    this.rootView = rootView;
    this.contact = contact;
    this.introduce = introduce;
    this.join = join;
    this.protocol1 = protocol1;
    this.protocol2 = protocol2;
    this.rule = rule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is left
    // detached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so the parent
    // only supplies layout params. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in a fixed order, so when several views are missing only the first is
    // reported: with join and rule both absent, the break happens at join and the message names
    // join.
    missingId: {
      id = R.id.contact;
      SettingRow contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.introduce;
      SettingRow introduce = rootView.findViewById(id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.join;
      SettingRow join = rootView.findViewById(id);
      if (join == null) {
        break missingId;
      }

      id = R.id.protocol1;
      TextView protocol1 = rootView.findViewById(id);
      if (protocol1 == null) {
        break missingId;
      }

      id = R.id.protocol2;
      TextView protocol2 = rootView.findViewById(id);
      if (protocol2 == null) {
        break missingId;
      }

      id = R.id.rule;
      SettingRow rule = rootView.findViewById(id);
      if (rule == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityAboutBinding((LinearLayout) rootView, contact, introduce, join, protocol1,
          protocol2, rule);
    }
    // getResourceName turns the numeric value held in id into its full resource name, so the
    // message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
