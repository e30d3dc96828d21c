/*
 * Wraps the views of the order search layout so callers reach two EditText fields and fourteen
 * TextView fields through typed members instead of repeated lookups. inflate adds the layout's
 * views directly into a caller-supplied parent and then hands that parent to bind, so the parent
 * itself becomes the binding's root. bind resolves every required view by id in a fixed order. It
 * either builds the binding or throws naming the first id it could not find. Fields are assigned
 * once in the private constructor and never change afterwards.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ViewOrderSearchBinding implements ViewBinding {
  /**
   * Root is the parent passed to inflate, or whatever view was passed to bind; it is typed as a
   * plain View because that parent can be any ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etAcceptance;

  @NonNull
  public final EditText etDraftNo;

  @NonNull
  public final TextView tvEndCompleteDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvStartCompleteDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvZhi;

  @NonNull
  public final TextView tvZhi2;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found and is
   * non-null.
   */
  private ViewOrderSearchBinding(@NonNull View rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSearch, @NonNull EditText etAcceptance, @NonNull EditText etDraftNo,
      @NonNull TextView tvEndCompleteDate, @NonNull TextView tvEndDate,
      @NonNull TextView tvPayType, @NonNull TextView tvStartCompleteDate,
      @NonNull TextView tvStartDate, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvTitle5,
      @NonNull TextView tvZhi, @NonNull TextView tvZhi2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSearch = btnSearch;
    this.etAcceptance = etAcceptance;
    this.etDraftNo = etDraftNo;
    this.tvEndCompleteDate = tvEndCompleteDate;
    this.tvEndDate = tvEndDate;
    this.tvPayType = tvPayType;
    this.tvStartCompleteDate = tvStartCompleteDate;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvZhi = tvZhi;
    this.tvZhi2 = tvZhi2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent: the layout's views are attached straight into it, and there is no
   * other view to serve as root.
   */
  @NonNull
  public static ViewOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into an immediate NullPointerException naming
    // "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent as a side effect; its return
    // value is not needed because the lookups run against parent.
    inflater.inflate(R.layout.view_order_search, parent);
    // Ids are searched across all of parent, so if parent already held another view with one of
    // these ids, that earlier view could be found instead of the new one.
    return bind(parent);
  }

  @NonNull
  public static ViewOrderSearchBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Each lookup in this labeled block breaks out on the first null; only when all sixteen
    // succeed does the return below run.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etAcceptance;
      EditText etAcceptance = rootView.findViewById(id);
      if (etAcceptance == null) {
        break missingId;
      }

      id = R.id.etDraftNo;
      EditText etDraftNo = rootView.findViewById(id);
      if (etDraftNo == null) {
        break missingId;
      }

      id = R.id.tvEndCompleteDate;
      TextView tvEndCompleteDate = rootView.findViewById(id);
      if (tvEndCompleteDate == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvStartCompleteDate;
      TextView tvStartCompleteDate = rootView.findViewById(id);
      if (tvStartCompleteDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView tvTitle5 = rootView.findViewById(id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_zhi;
      TextView tvZhi = rootView.findViewById(id);
      if (tvZhi == null) {
        break missingId;
      }

      id = R.id.tv_zhi2;
      TextView tvZhi2 = rootView.findViewById(id);
      if (tvZhi2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, since many
      // neighbouring parameters share the TextView type and a swap would compile without error.
      return new ViewOrderSearchBinding(rootView, btnCancel, btnSearch, etAcceptance, etDraftNo,
          tvEndCompleteDate, tvEndDate, tvPayType, tvStartCompleteDate, tvStartDate, tvTitle,
          tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvZhi, tvZhi2);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, a
    // missing tvPayType yields a message ending in id/tvPayType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
