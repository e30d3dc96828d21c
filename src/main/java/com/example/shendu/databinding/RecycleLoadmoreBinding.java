/*
 * Wraps the recycle_loadmore layout: a FrameLayout root holding three LinearLayout containers,
 * whose names mark loading, failed and finished states, plus a ProgressBar and two TextViews. Both
 * inflate overloads funnel into bind, which finds all six children by id in a fixed order and
 * either builds the object or throws naming the first absent id. The fields are final and set
 * once, so the object only holds the views; it does not track which container is shown.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class RecycleLoadmoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout clLoadMoreLoadEndView;

  @NonNull
  public final LinearLayout clLoadMoreLoadFailView;

  @NonNull
  public final LinearLayout clLoadMoreLoadingView;

  @NonNull
  public final ProgressBar clLoadingProgress;

  @NonNull
  public final TextView clLoadingText;

  @NonNull
  public final TextView clTvPrompt;

  /**
   * Private, so bind is the only caller, and every argument is non-null by the time it runs.
   */
  private RecycleLoadmoreBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout clLoadMoreLoadEndView, @NonNull LinearLayout clLoadMoreLoadFailView,
      @NonNull LinearLayout clLoadMoreLoadingView, @NonNull ProgressBar clLoadingProgress,
      @NonNull TextView clLoadingText, @NonNull TextView clTvPrompt) {
    this.rootView = rootView;
    this.clLoadMoreLoadEndView = clLoadMoreLoadEndView;
    this.clLoadMoreLoadFailView = clLoadMoreLoadFailView;
    this.clLoadMoreLoadingView = clLoadMoreLoadingView;
    this.clLoadingProgress = clLoadingProgress;
    this.clLoadingText = clLoadingText;
    this.clTvPrompt = clTvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent supplies layout params; the manual addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleLoadmoreBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    // Lookups stop at the first gap: if both cl_loading_text and cl_tv_prompt are absent, the
    // exception names cl_loading_text and the prompt is never searched.
    missingId: {
      id = R.id.cl_load_more_load_end_view;
      LinearLayout clLoadMoreLoadEndView = (LinearLayout) rootView.findViewById(id);
      if (clLoadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.cl_load_more_load_fail_view;
      LinearLayout clLoadMoreLoadFailView = (LinearLayout) rootView.findViewById(id);
      if (clLoadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.cl_load_more_loading_view;
      LinearLayout clLoadMoreLoadingView = (LinearLayout) rootView.findViewById(id);
      if (clLoadMoreLoadingView == null) {
        break missingId;
      }

      id = R.id.cl_loading_progress;
      // Each cast assumes the layout's view type, so a view with the right id but another type
      // throws ClassCastException, not the missing-view error.
      ProgressBar clLoadingProgress = (ProgressBar) rootView.findViewById(id);
      if (clLoadingProgress == null) {
        break missingId;
      }

      id = R.id.cl_loading_text;
      TextView clLoadingText = (TextView) rootView.findViewById(id);
      if (clLoadingText == null) {
        break missingId;
      }

      id = R.id.cl_tv_prompt;
      TextView clTvPrompt = (TextView) rootView.findViewById(id);
      if (clTvPrompt == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast after all six lookups
      // have passed.
      return new RecycleLoadmoreBinding((FrameLayout) rootView, clLoadMoreLoadEndView,
          clLoadMoreLoadFailView, clLoadMoreLoadingView, clLoadingProgress, clLoadingText,
          clTvPrompt);
    }
    // The numeric id is converted back to its resource name only for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
