/*
 * Holds typed references to the views of the dialog_confirm_radar layout, so callers reach them
 * without their own lookups. Both inflate overloads end in bind, which finds each required ID
 * under the root and wraps the nested bottomView with ViewDialogBtnBinding. The holder is built
 * only when every lookup succeeds. Every field is final and set once in the private constructor,
 * so a holder always points at the tree it was bound against.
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

/**
 * Only the static factories can create instances, because the constructor is private; each
 * instance is tied to one inflated or existing view tree.
 */
public final class DialogConfirmRadarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewDialogBtnBinding bottomView;

  @NonNull
  public final TextView tvDraftNo;

  @NonNull
  public final TextView tvDraftWord;

  @NonNull
  public final TextView tvEndorse;

  @NonNull
  public final TextView tvEndorseWord;

  @NonNull
  public final TextView tvFlaw;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  private DialogConfirmRadarBinding(@NonNull LinearLayout rootView,
      @NonNull ViewDialogBtnBinding bottomView, @NonNull TextView tvDraftNo,
      @NonNull TextView tvDraftWord, @NonNull TextView tvEndorse, @NonNull TextView tvEndorseWord,
      @NonNull TextView tvFlaw, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.tvDraftNo = tvDraftNo;
    this.tvDraftWord = tvDraftWord;
    this.tvEndorse = tvEndorse;
    this.tvEndorseWord = tvEndorseWord;
    this.tvFlaw = tvFlaw;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  /**
   * Returns the exact view that was passed to bind, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmRadarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the tree is inflated detached, so layout_ parameters on the root element
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below, so the call returns
    // the layout's own root and not the parent. If attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.dialog_confirm_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmRadarBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block straight to the error path. Because id
    // is reassigned before every lookup, it holds the ID that just failed, so the message names
    // the first missing view in this order.
    missingId: {
      id = R.id.bottomView;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }
      // Only the wrapped binding is kept, not the raw included View. Any exception from the nested
      // bind propagates before any of the text views below are checked.
      ViewDialogBtnBinding binding_bottomView = ViewDialogBtnBinding.bind(bottomView);

      id = R.id.tvDraftNo;
      TextView tvDraftNo = rootView.findViewById(id);
      if (tvDraftNo == null) {
        break missingId;
      }

      id = R.id.tvDraftWord;
      TextView tvDraftWord = rootView.findViewById(id);
      if (tvDraftWord == null) {
        break missingId;
      }

      id = R.id.tvEndorse;
      TextView tvEndorse = rootView.findViewById(id);
      if (tvEndorse == null) {
        break missingId;
      }

      id = R.id.tvEndorseWord;
      TextView tvEndorseWord = rootView.findViewById(id);
      if (tvEndorseWord == null) {
        break missingId;
      }

      id = R.id.tvFlaw;
      TextView tvFlaw = rootView.findViewById(id);
      if (tvFlaw == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvTitle1 reads R.id.tv_title, an ID separate from R.id.tvTitle above. The layout therefore
      // needs both views, and renaming either ID changes which field receives it.
      id = R.id.tv_title;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogConfirmRadarBinding((LinearLayout) rootView, binding_bottomView, tvDraftNo,
          tvDraftWord, tvEndorse, tvEndorseWord, tvFlaw, tvTip, tvTitle, tvTitle1);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form, for example
    // com.example.shendu:id/tvFlaw if that view were absent. The failure is then reported as a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
