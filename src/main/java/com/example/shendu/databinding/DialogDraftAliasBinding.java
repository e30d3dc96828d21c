/*
 * Exposes the cancel and confirm buttons, the cancel_title text, an emptyView text and a
 * LabelsView from the com.donkingliang.labels library for the dialog_draft_alias layout. The
 * inflate overloads create the tree and defer to bind. bind resolves all five IDs against the root
 * and constructs the holder only if none of them is missing.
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

import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;

public final class DialogDraftAliasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView cancelTitle;

  /**
   * emptyView is a required field like the others, so bind fails if the layout drops this view.
   */
  @NonNull
  public final TextView emptyView;

  /**
   * The field type is the library's LabelsView, so the view under R.id.labelsView must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LabelsView labelsView;

  private DialogDraftAliasBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView cancelTitle, @NonNull TextView emptyView,
      @NonNull LabelsView labelsView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cancelTitle = cancelTitle;
    this.emptyView = emptyView;
    this.labelsView = labelsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDraftAliasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDraftAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root itself when attachToParent is true; that path
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_draft_alias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDraftAliasBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every lookup one shared exit, and id keeps the ID of the lookup
    // that failed.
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

      // The resource ID cancel_title is exposed as the field cancelTitle.
      id = R.id.cancel_title;
      TextView cancelTitle = rootView.findViewById(id);
      if (cancelTitle == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.labelsView;
      LabelsView labelsView = rootView.findViewById(id);
      if (labelsView == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, otherwise ClassCastException.
      return new DialogDraftAliasBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          cancelTitle, emptyView, labelsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
