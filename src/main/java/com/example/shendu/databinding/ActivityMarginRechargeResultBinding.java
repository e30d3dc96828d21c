/*
 * Binds the activity_margin_recharge_result layout: a root LinearLayout holding a confirm button,
 * a status image, status text and an included sub-layout. Both inflate overloads build the tree
 * and pass it to bind. bind looks up each child by id and wraps the included view in its own
 * ViewMarginRechargeBinding. It throws NullPointerException naming the first id it cannot find.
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

public final class ActivityMarginRechargeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Nested binding for the included layout; its views are reached as fields of this object rather
   * than directly on this class.
   */
  @NonNull
  public final ViewMarginRechargeBinding include;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatus;

  private ActivityMarginRechargeResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ViewMarginRechargeBinding include,
      @NonNull ImageView ivStatus, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.include = include;
    this.ivStatus = ivStatus;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarginRechargeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarginRechargeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the branch below adds the root to parent only
    // when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_margin_recharge_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarginRechargeResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.include;
      // Only the include's root is found here by its own id. The views inside it are resolved by
      // the nested bind call.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own views and throws its own error for any
      // that are absent. Because this runs before ivStatus and tvStatus are looked up, a gap
      // inside the include is reported first.
      ViewMarginRechargeBinding binding_include = ViewMarginRechargeBinding.bind(include);

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityMarginRechargeResultBinding((LinearLayout) rootView, btnConfirm,
          binding_include, ivStatus, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
