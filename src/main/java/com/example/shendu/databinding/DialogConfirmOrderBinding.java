/*
 * Binds the dialog_confirm_order layout: TextView-typed controls, a MyLabelsView and two text
 * fields, all under a LinearLayout root. The inflate overloads create the tree and hand it to
 * bind, which resolves all seven children in a fixed order. bind constructs the binding only if
 * every one exists; otherwise it throws a NullPointerException naming the first ID it could not
 * find.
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
import com.example.shendu.widget.MyLabelsView;

public final class DialogConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three btn fields are typed as TextView, so the views at those IDs only need to be TextView
   * or a subclass; click handling is up to the caller.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnQuestion;

  @NonNull
  public final TextView cancelTitle;

  /**
   * Typed as the project's MyLabelsView, so the view at ratingLabelsView must be that class, or
   * the cast at lookup throws ClassCastException.
   */
  @NonNull
  public final MyLabelsView ratingLabelsView;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvRateScore;

  private DialogConfirmOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView btnQuestion, @NonNull TextView cancelTitle,
      @NonNull MyLabelsView ratingLabelsView, @NonNull TextView tvCredit,
      @NonNull TextView tvRateScore) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnQuestion = btnQuestion;
    this.cancelTitle = cancelTitle;
    this.ratingLabelsView = ratingLabelsView;
    this.tvCredit = tvCredit;
    this.tvRateScore = tvRateScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which yields a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; the manual addView below then attaches it
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups go in the order written, so if btnCancel and tvCredit are both absent, only
      // btnCancel is reported.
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

      id = R.id.btnQuestion;
      TextView btnQuestion = rootView.findViewById(id);
      if (btnQuestion == null) {
        break missingId;
      }

      id = R.id.cancel_title;
      TextView cancelTitle = rootView.findViewById(id);
      if (cancelTitle == null) {
        break missingId;
      }

      id = R.id.ratingLabelsView;
      // The call's result is cast to MyLabelsView here, so a view of another class with this ID
      // fails before the null check.
      MyLabelsView ratingLabelsView = rootView.findViewById(id);
      if (ratingLabelsView == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      TextView tvCredit = rootView.findViewById(id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvRateScore;
      TextView tvRateScore = rootView.findViewById(id);
      if (tvRateScore == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed; the root cast requires a LinearLayout at the
      // top of the layout.
      return new DialogConfirmOrderBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          btnQuestion, cancelTitle, ratingLabelsView, tvCredit, tvRateScore);
    }
    // id holds the ID of the lookup that broke out; getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
