/*
 * Wraps the activity_area_setting layout and exposes its title bar, three text views and a nested
 * binding for an included sub-layout. inflate creates the view tree and passes it to bind. bind
 * resolves each required id under the root in turn and throws with the id's name at the first one
 * not found. The included sub-layout is located as a plain View and then handed to
 * ViewRefreshRecyclerBinding.bind, so its children are reached through the include field rather
 * than from here.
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
import com.example.shendu.widget.MyTitleBar;

public final class ActivityAreaSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, matching the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  /**
   * Not a view but a second binding, built in bind over the included sub-layout's root view.
   */
  @NonNull
  public final ViewRefreshRecyclerBinding include;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTip;

  private ActivityAreaSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull ViewRefreshRecyclerBinding include, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvAdd, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.include = include;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if any, only provides layout params. addView runs afterwards
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_area_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View; the nested binding is built only after this null check passes.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // A missing include stops at the check above and reports R.id.include; anything thrown from
      // the nested bind leaves this method directly, bypassing the message below.
      ViewRefreshRecyclerBinding binding_include = ViewRefreshRecyclerBinding.bind(include);

      id = R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the inflated root to be a
      // LinearLayout.
      return new ActivityAreaSettingBinding((LinearLayout) rootView, btnAdd, binding_include,
          titleBar, tvAdd, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
