/*
 * Binds the activity_invite layout to typed view references. Either inflate overload inflates the
 * layout without attaching it and passes the root to bind. bind looks up every required child by
 * id and returns a holder of final references, or throws a NullPointerException naming the first
 * id it could not find. The root must be a LinearLayout, because bind casts it to that type.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ActivityInviteBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout only after every lookup
   * succeeds, so a missing id is reported before a wrong root type would cause a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyCode;

  @NonNull
  public final TextView copyLink;

  @NonNull
  public final ImageView ivQr;

  /**
   * Typed as a plain View, so a view of any class with the link_container id satisfies bind.
   */
  @NonNull
  public final View linkContainer;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvQr;

  /**
   * Private, so instances come only from bind, after each reference has been checked non-null.
   */
  private ActivityInviteBinding(@NonNull LinearLayout rootView, @NonNull TextView copyCode,
      @NonNull TextView copyLink, @NonNull ImageView ivQr, @NonNull View linkContainer,
      @NonNull TextView tv1, @NonNull TextView tv11, @NonNull TextView tv2, @NonNull TextView tv22,
      @NonNull TextView tv3, @NonNull TextView tv31, @NonNull TextView tvCode,
      @NonNull TextView tvLink, @NonNull TextView tvQr) {
    this.rootView = rootView;
    this.copyCode = copyCode;
    this.copyLink = copyLink;
    this.ivQr = ivQr;
    this.linkContainer = linkContainer;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv3 = tv3;
    this.tv31 = tv31;
    this.tvCode = tvCode;
    this.tvLink = tvLink;
    this.tvQr = tvQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return the parent
    // rather than the inflated root, and bind needs the root itself. A non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id on the first missing view. All
    // later lookups are skipped, so only one id is reported even when several are absent.
    missingId: {
      id = R.id.copy_code;
      TextView copyCode = rootView.findViewById(id);
      if (copyCode == null) {
        break missingId;
      }

      id = R.id.copy_link;
      TextView copyLink = rootView.findViewById(id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.link_container;
      View linkContainer = rootView.findViewById(id);
      if (linkContainer == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = rootView.findViewById(id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv31;
      TextView tv31 = rootView.findViewById(id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_qr;
      TextView tvQr = rootView.findViewById(id);
      if (tvQr == null) {
        break missingId;
      }

      return new ActivityInviteBinding((LinearLayout) rootView, copyCode, copyLink, ivQr,
          linkContainer, tv1, tv11, tv2, tv22, tv3, tv31, tvCode, tvLink, tvQr);
    }
    // getResourceName returns the full package:type/entry name. For example, if copy_link is
    // missing, the message ends in the app package followed by ":id/copy_link".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
