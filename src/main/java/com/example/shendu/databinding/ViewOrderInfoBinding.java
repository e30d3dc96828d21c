/*
 * Holds references to the seventeen child views of view_order_info, a layout rooted in a
 * ConstraintLayout: two images, a frame container and fourteen text views. The one-argument
 * inflate delegates to the three-argument one. That method inflates detached, optionally adds the
 * root to parent, and then calls bind; bind can also be used on a root that is already inflated.
 * Lookups run in declaration order, and the first missing id ends binding with a
 * NullPointerException. A root that is not a ConstraintLayout ends it with ClassCastException.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ViewOrderInfoBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout so getRoot can return that type without a cast at call sites.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView draftDownload;

  /**
   * A FrameLayout under ivContainer, separate from ivDraft; bind checks both ids on their own, so
   * either one missing aborts binding.
   */
  @NonNull
  public final FrameLayout ivContainer;

  /**
   * Looked up under the underscored id iv_draft, unlike the other ids here, which match their
   * field names.
   */
  @NonNull
  public final ImageView ivDraft;

  @NonNull
  public final TextView titleBlackArea;

  @NonNull
  public final TextView titleOrderNo;

  @NonNull
  public final TextView tvAcceptance;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvBlackArea;

  @NonNull
  public final TextView tvDealAmt;

  @NonNull
  public final TextView tvDraftNo;

  @NonNull
  public final TextView tvEndorse;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvFlaw;

  @NonNull
  public final TextView tvOrderNo;

  private ViewOrderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView draftDownload, @NonNull FrameLayout ivContainer,
      @NonNull ImageView ivDraft, @NonNull TextView titleBlackArea, @NonNull TextView titleOrderNo,
      @NonNull TextView tvAcceptance, @NonNull TextView tvAmt, @NonNull TextView tvArea,
      @NonNull TextView tvAreaTitle, @NonNull TextView tvBlackArea, @NonNull TextView tvDealAmt,
      @NonNull TextView tvDraftNo, @NonNull TextView tvEndorse, @NonNull TextView tvExpand,
      @NonNull TextView tvExpireDate, @NonNull TextView tvFlaw, @NonNull TextView tvOrderNo) {
    this.rootView = rootView;
    this.draftDownload = draftDownload;
    this.ivContainer = ivContainer;
    this.ivDraft = ivDraft;
    this.titleBlackArea = titleBlackArea;
    this.titleOrderNo = titleOrderNo;
    this.tvAcceptance = tvAcceptance;
    this.tvAmt = tvAmt;
    this.tvArea = tvArea;
    this.tvAreaTitle = tvAreaTitle;
    this.tvBlackArea = tvBlackArea;
    this.tvDealAmt = tvDealAmt;
    this.tvDraftNo = tvDraftNo;
    this.tvEndorse = tvEndorse;
    this.tvExpand = tvExpand;
    this.tvExpireDate = tvExpireDate;
    this.tvFlaw = tvFlaw;
    this.tvOrderNo = tvOrderNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so the returned root has no parent and no container layout
    // params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless; attaching, if asked, is done by the addView below,
    // and a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.view_order_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.draftDownload;
      // Lookups follow field order; if both tvAmt and tvFlaw were absent, tvAmt is reached first
      // and names the error, and tvFlaw is never checked.
      ImageView draftDownload = rootView.findViewById(id);
      if (draftDownload == null) {
        break missingId;
      }

      id = R.id.ivContainer;
      FrameLayout ivContainer = rootView.findViewById(id);
      if (ivContainer == null) {
        break missingId;
      }

      id = R.id.iv_draft;
      ImageView ivDraft = rootView.findViewById(id);
      if (ivDraft == null) {
        break missingId;
      }

      id = R.id.titleBlackArea;
      TextView titleBlackArea = rootView.findViewById(id);
      if (titleBlackArea == null) {
        break missingId;
      }

      id = R.id.titleOrderNo;
      TextView titleOrderNo = rootView.findViewById(id);
      if (titleOrderNo == null) {
        break missingId;
      }

      id = R.id.tvAcceptance;
      TextView tvAcceptance = rootView.findViewById(id);
      if (tvAcceptance == null) {
        break missingId;
      }

      id = R.id.tvAmt;
      TextView tvAmt = rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvAreaTitle;
      TextView tvAreaTitle = rootView.findViewById(id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tvBlackArea;
      TextView tvBlackArea = rootView.findViewById(id);
      if (tvBlackArea == null) {
        break missingId;
      }

      id = R.id.tvDealAmt;
      TextView tvDealAmt = rootView.findViewById(id);
      if (tvDealAmt == null) {
        break missingId;
      }

      id = R.id.tvDraftNo;
      TextView tvDraftNo = rootView.findViewById(id);
      if (tvDraftNo == null) {
        break missingId;
      }

      id = R.id.tvEndorse;
      TextView tvEndorse = rootView.findViewById(id);
      if (tvEndorse == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      TextView tvExpireDate = rootView.findViewById(id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tvFlaw;
      TextView tvFlaw = rootView.findViewById(id);
      if (tvFlaw == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups return views; the cast then checks the root type.
      return new ViewOrderInfoBinding((ConstraintLayout) rootView, draftDownload, ivContainer,
          ivDraft, titleBlackArea, titleOrderNo, tvAcceptance, tvAmt, tvArea, tvAreaTitle,
          tvBlackArea, tvDealAmt, tvDraftNo, tvEndorse, tvExpand, tvExpireDate, tvFlaw, tvOrderNo);
    }
    // id keeps the value of the failing step: with only tvExpand absent, thirteen lookups pass, id
    // holds R.id.tvExpand, and the message ends in id/tvExpand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
