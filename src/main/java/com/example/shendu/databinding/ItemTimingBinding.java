/*
 * Binds the item_timing layout, a LinearLayout root with a SwitchCompat and three text views for
 * end, start and week. inflate creates the tree and hands it to bind, which finds the four
 * children by id in field order. bind throws a NullPointerException with the first missing id's
 * name, so every field of a returned binding is set.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ItemTimingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the AndroidX SwitchCompat type; the view with id switchBtn must be that type or a
   * subclass, or the cast in bind throws.
   */
  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvWeek;

  private ItemTimingBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat switchBtn,
      @NonNull TextView tvEnd, @NonNull TextView tvStart, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.switchBtn = switchBtn;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item view; a given parent is used for layout params, and the
    // item is attached to it below only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switchBtn;
      // Looked up first, so a layout missing both this and a text view reports switchBtn.
      SwitchCompat switchBtn = (SwitchCompat) rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = (TextView) rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = (TextView) rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemTimingBinding((LinearLayout) rootView, switchBtn, tvEnd, tvStart, tvWeek);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
