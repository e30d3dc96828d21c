/*
 * Binds the activity_newspaper layout's container, text view and AgentWebView to typed fields,
 * using the same inflate, bind and getRoot path as the other binding. bind checks the three ids in
 * order and throws, naming the first one that is missing.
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
import com.just.agentweb.AgentWebView;

public final class ActivityNewspaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvPaper;

  @NonNull
  public final AgentWebView webView;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private ActivityNewspaperBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView tvPaper, @NonNull AgentWebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.tvPaper = tvPaper;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewspaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The attach step below requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_newspaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewspaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_paper;
      TextView tvPaper = rootView.findViewById(id);
      if (tvPaper == null) {
        break missingId;
      }

      id = R.id.webView;
      // Assigned to an AgentWebView local, so a view with this id of another class throws
      // ClassCastException here, not the missing-view exception.
      AgentWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityNewspaperBinding((LinearLayout) rootView, container, tvPaper, webView);
    }
    // Reached only after a break. id names the failed lookup, for example tv_paper when no view
    // carries R.id.tv_paper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
