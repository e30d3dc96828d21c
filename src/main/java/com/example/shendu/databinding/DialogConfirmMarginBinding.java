/*
 * Binds the dialog_confirm_margin layout's two text views, tvBalance and tvContent, under a
 * LinearLayout root. Both inflate overloads pass the new tree to bind, which checks each ID in
 * turn; a missing one ends in a NullPointerException that names it.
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

public final class DialogConfirmMarginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvContent;

  private DialogConfirmMarginBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBalance,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmMarginBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned unparented for the caller to use.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_confirm_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmMarginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Checked first, so if both IDs are missing the message names tvBalance.
      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top element is a
      // LinearLayout.
      return new DialogConfirmMarginBinding((LinearLayout) rootView, tvBalance, tvContent);
    }
    // Resolves the failing ID to its package:type/entry name, so the message identifies which of
    // the two views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
