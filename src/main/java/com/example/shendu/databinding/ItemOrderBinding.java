/*
 * Binds the item_order layout: a FrameLayout root with a bottom LinearLayout, four text buttons, a
 * check box, a divider, a timer text and a nested section with id item_hall. bind finds each child
 * by id in field order and wraps the nested section in its own ItemHallBinding. The object is
 * built only after all nine lookups succeed; otherwise bind throws a NullPointerException naming
 * the first missing id. Both inflate overloads end in bind.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView btnGray;

  @NonNull
  public final TextView btnRedCenter;

  @NonNull
  public final TextView btnRedRight;

  @NonNull
  public final TextView btnRedRightShare;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View divider;

  /**
   * A nested binding rather than a raw view, so callers reach the section's children through
   * itemHall's own fields.
   */
  @NonNull
  public final ItemHallBinding itemHall;

  @NonNull
  public final TextView tvTimer;

  private ItemOrderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull TextView btnGray,
      @NonNull TextView btnRedCenter, @NonNull TextView btnRedRight,
      @NonNull TextView btnRedRightShare, @NonNull CheckBox checkBox, @NonNull View divider,
      @NonNull ItemHallBinding itemHall, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnGray = btnGray;
    this.btnRedCenter = btnRedCenter;
    this.btnRedRight = btnRedRight;
    this.btnRedRightShare = btnRedRightShare;
    this.checkBox = checkBox;
    this.divider = divider;
    this.itemHall = itemHall;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the item is attached below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = (LinearLayout) rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_gray;
      TextView btnGray = (TextView) rootView.findViewById(id);
      if (btnGray == null) {
        break missingId;
      }

      id = R.id.btn_red_center;
      TextView btnRedCenter = (TextView) rootView.findViewById(id);
      if (btnRedCenter == null) {
        break missingId;
      }

      id = R.id.btn_red_right;
      TextView btnRedRight = (TextView) rootView.findViewById(id);
      if (btnRedRight == null) {
        break missingId;
      }

      id = R.id.btn_red_right_share;
      TextView btnRedRightShare = (TextView) rootView.findViewById(id);
      if (btnRedRightShare == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The nested section is found by its id in this layout and then bound as a whole below.
      id = R.id.item_hall;
      View itemHall = rootView.findViewById(id);
      if (itemHall == null) {
        break missingId;
      }
      // ItemHallBinding.bind receives the found view as its root, and whatever it does with that
      // section runs before tvTimer is looked up.
      ItemHallBinding binditemHall = ItemHallBinding.bind(itemHall);

      id = R.id.tvTimer;
      TextView tvTimer = (TextView) rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root must be a FrameLayout; binditemHall, not the raw view, goes into the itemHall
      // field.
      return new ItemOrderBinding((FrameLayout) rootView, bottomContainer, btnGray, btnRedCenter,
          btnRedRight, btnRedRightShare, checkBox, divider, binditemHall, tvTimer);
    }
    // id names the failed lookup; for instance, if btn_red_right is missing, the later lookups
    // never run and the message names btn_red_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
