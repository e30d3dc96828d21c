/*
 * Binds the activity_splash layout, a FrameLayout root holding a single skip TextView. inflate
 * builds the tree and hands its root to bind. bind throws a NullPointerException naming the ID if
 * that view is absent.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSkip;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSkip) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so bind gets this layout's root; it is added to the parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.btnSkip;
      TextView btnSkip = rootView.findViewById(id);
      // With a single lookup, this is the only way to reach the exception below, so its message
      // always names btnSkip.
      if (btnSkip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, btnSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
