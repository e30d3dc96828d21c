/*
 * Binds the dialog_by_contact layout: a LinearLayout root with TextViews, a CheckBox and a
 * RecyclerView. Either inflate overload inflates the layout and hands its root to bind, which
 * resolves the eight children by ID in a fixed order and constructs the holder from them. A
 * missing child stops bind with a NullPointerException naming it, so bind never returns a holder
 * with a null field.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class DialogByContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView cancelTitle;

  @NonNull
  public final CheckBox checkSms;

  @NonNull
  public final TextView marginBalance;

  @NonNull
  public final TextView marginTitle;

  /**
   * Only the view is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLight;

  private DialogByContactBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView cancelTitle, @NonNull CheckBox checkSms,
      @NonNull TextView marginBalance, @NonNull TextView marginTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvLight) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cancelTitle = cancelTitle;
    this.checkSms = checkSms;
    this.marginBalance = marginBalance;
    this.marginTitle = marginTitle;
    this.recyclerView = recyclerView;
    this.tvLight = tvLight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogByContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment, which leaves the
    // caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogByContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the explicit addView below does it
    // instead. That call throws if attachment is requested with a null parent.
    View root = inflater.inflate(R.layout.dialog_by_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogByContactBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Eight lookups share one id variable, and after a break it still holds the failed ID. So if
    // checkSms is the first absent child, the message names checkSms even when later children are
    // also missing.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cancel_title;
      TextView cancelTitle = rootView.findViewById(id);
      if (cancelTitle == null) {
        break missingId;
      }

      id = R.id.checkSms;
      CheckBox checkSms = rootView.findViewById(id);
      if (checkSms == null) {
        break missingId;
      }

      id = R.id.marginBalance;
      TextView marginBalance = rootView.findViewById(id);
      if (marginBalance == null) {
        break missingId;
      }

      id = R.id.marginTitle;
      TextView marginTitle = rootView.findViewById(id);
      if (marginTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvLight;
      TextView tvLight = rootView.findViewById(id);
      if (tvLight == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new DialogByContactBinding((LinearLayout) rootView, btnCancel, btnConfirm, cancelTitle,
          checkSms, marginBalance, marginTitle, recyclerView, tvLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
