/*
 * Binds the commonlibrary_alert_progress layout, a LinearLayout holding one loading-message
 * TextView. inflate builds the tree and passes its root to bind. bind throws a
 * NullPointerException naming tv_loadingmsg if that view is absent.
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

public final class CommonlibraryAlertProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoadingmsg;

  /**
   * Private, so instances come only from bind with a found message view.
   */
  private CommonlibraryAlertProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLoadingmsg) {
    this.rootView = rootView;
    this.tvLoadingmsg = tvLoadingmsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonlibraryAlertProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonlibraryAlertProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so bind gets this layout's root. It is added to the parent by
    // hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.commonlibrary_alert_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonlibraryAlertProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // This is the only lookup, so any failure here is the sole way to reach the exception below.
      id = R.id.tv_loadingmsg;
      TextView tvLoadingmsg = rootView.findViewById(id);
      if (tvLoadingmsg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new CommonlibraryAlertProgressBinding((LinearLayout) rootView, tvLoadingmsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
