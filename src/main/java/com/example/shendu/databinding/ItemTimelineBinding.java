/*
 * Binds the item_timeline layout, a ConstraintLayout root with a dot image, a ProgressBar held in
 * timeLineView and two text views for time and type. Both inflate overloads end in bind, which
 * looks up the four children in that order. bind throws a NullPointerException naming the first
 * missing id, so a returned binding has every field set.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ItemTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDot;

  /**
   * Typed as ProgressBar, so the view with id time_line_view must be a ProgressBar or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar timeLineView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemTimelineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDot,
      @NonNull ProgressBar timeLineView, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.timeLineView = timeLineView;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when a parent is given, so the item view itself is returned;
    // attachment follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this block to the single error path below.
    missingId: {
      id = R.id.iv_dot;
      ImageView ivDot = (ImageView) rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.time_line_view;
      ProgressBar timeLineView = (ProgressBar) rootView.findViewById(id);
      if (timeLineView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind expects a root of that type.
      return new ItemTimelineBinding((ConstraintLayout) rootView, ivDot, timeLineView, tvTime,
          tvType);
    }
    // For example, a layout lacking tv_type passes three lookups and fails on the fourth, and the
    // message names tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
