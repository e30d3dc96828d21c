/*
 * Wraps the title bar layout in an object whose final fields hold its views, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree from the layout and hands
 * its root to bind, which finds each child by ID and then calls the private constructor. bind can
 * also be called directly on a tree inflated elsewhere. The root must be a FrameLayout, and every
 * looked-up child must be present, or bind throws.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class CommonlibraryViewMytitlebarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView ivMytitleBack;

  /**
   * Not found by ID: bind casts the root itself into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout mytitleBg;

  @NonNull
  public final TextView mytitleTv;

  @NonNull
  public final ImageView titleBarMenu;

  @NonNull
  public final TextView titleBarRightTv;

  private CommonlibraryViewMytitlebarBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull TextView ivMytitleBack, @NonNull FrameLayout mytitleBg,
      @NonNull TextView mytitleTv, @NonNull ImageView titleBarMenu,
      @NonNull TextView titleBarRightTv) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivMytitleBack = ivMytitleBack;
    this.mytitleBg = mytitleBg;
    this.mytitleTv = mytitleTv;
    this.titleBarMenu = titleBarMenu;
    this.titleBarRightTv = titleBarRightTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonlibraryViewMytitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonlibraryViewMytitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are read against it, and attaching
    // is done by hand below. If attachToParent is true with a null parent, the addView call
    // throws.
    View root = inflater.inflate(R.layout.commonlibrary_view_mytitlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonlibraryViewMytitlebarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A labeled block: any failed lookup breaks out with id still set to that view's ID. For
    // example, a missing title_bar_menu leaves id at R.id.title_bar_menu, and the message after
    // the block names that entry.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_mytitle_back;
      TextView ivMytitleBack = rootView.findViewById(id);
      if (ivMytitleBack == null) {
        break missingId;
      }

      FrameLayout mytitleBg = (FrameLayout) rootView;

      id = R.id.mytitle_tv;
      TextView mytitleTv = rootView.findViewById(id);
      if (mytitleTv == null) {
        break missingId;
      }

      id = R.id.title_bar_menu;
      ImageView titleBarMenu = rootView.findViewById(id);
      if (titleBarMenu == null) {
        break missingId;
      }

      id = R.id.title_bar_right_tv;
      TextView titleBarRightTv = rootView.findViewById(id);
      if (titleBarRightTv == null) {
        break missingId;
      }

      return new CommonlibraryViewMytitlebarBinding((FrameLayout) rootView, divider,
          ivMytitleBack, mytitleBg, mytitleTv, titleBarMenu, titleBarRightTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
