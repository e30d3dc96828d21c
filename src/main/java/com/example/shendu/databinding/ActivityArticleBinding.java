/*
 * Gives typed access to the activity_article layout: a title bar, two text views and an
 * AgentWebView. Callers get an instance from either inflate overload, or by passing an existing
 * root to bind. Every path ends in bind's single pass over the four ids, which returns only when
 * all are found. The root view is kept and returned unchanged by getRoot.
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
import com.just.agentweb.AgentWebView;

public final class ActivityArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * findViewById's result is assigned to this type in bind, so a view with this id of another
   * class fails there with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AgentWebView webView;

  private ActivityArticleBinding(@NonNull LinearLayout rootView, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull AgentWebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, which therefore gives no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is title_bar while the field is titleBar: lookups match the resource id, and field
      // names are its camel-case form.
      id = R.id.title_bar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      AgentWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // All four views were found; the root is cast to LinearLayout, the root type this layout
      // must have.
      return new ActivityArticleBinding((LinearLayout) rootView, titleBar, tvTime, tvTitle,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException; concat prefixes the resolved name,
    // giving a message such as "Missing required view with ID: <package>:id/tvTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
