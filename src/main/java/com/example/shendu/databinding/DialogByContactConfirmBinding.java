/*
 * Binds the dialog_by_contact_confirm layout, a LinearLayout root holding a CodeEditText and three
 * TextViews. inflate turns the layout into a view tree and passes its root to bind. bind finds
 * etCode, tvAmt, tvAmtNoVerify and tvPhone in that order and builds the holder, or throws naming
 * the first one it cannot find.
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
import com.example.shendu.widget.CodeEditText;

public final class DialogByContactConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CodeEditText etCode;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvAmtNoVerify;

  @NonNull
  public final TextView tvPhone;

  private DialogByContactConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull CodeEditText etCode, @NonNull TextView tvAmt, @NonNull TextView tvAmtNoVerify,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.tvAmt = tvAmt;
    this.tvAmtNoVerify = tvAmtNoVerify;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogByContactConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogByContactConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, then added to the parent only when attachToParent is true. A
    // null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.dialog_by_contact_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogByContactConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // If a layout lacks both tvAmtNoVerify and tvPhone, the break at tvAmtNoVerify leaves id at
    // R.id.tvAmtNoVerify, so only that ID is reported.
    missingId: {
      id = R.id.etCode;
      CodeEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tvAmt;
      TextView tvAmt = rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tvAmtNoVerify;
      TextView tvAmtNoVerify = rootView.findViewById(id);
      if (tvAmtNoVerify == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new DialogByContactConfirmBinding((LinearLayout) rootView, etCode, tvAmt, tvAmtNoVerify,
          tvPhone);
    }
    // Reached only after a lookup returned null; getResourceName gives the full resource name of
    // that ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
