/*
 * Binds the dialog_hall_risk layout under a FrameLayout root: a confirm text button, a
 * MaxHeightRecyclerView from the app's widget package, and four text views. Both inflate overloads
 * route the new root into bind. bind resolves each ID in field order and builds the holder only
 * when all six are found; otherwise it raises an exception naming the first missing one.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.recycler.MaxHeightRecyclerView;

public final class DialogHallRiskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * The field is typed as MaxHeightRecyclerView. If the view under R.id.recyclerView is any other
   * class, the assignment in bind throws ClassCastException, and a plain RecyclerView is not
   * enough.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEndorse;

  @NonNull
  public final TextView tvEndorseCount;

  @NonNull
  public final TextView tvFont;

  private DialogHallRiskBinding(@NonNull FrameLayout rootView, @NonNull TextView btnConfirm,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull TextView tvCount,
      @NonNull TextView tvEndorse, @NonNull TextView tvEndorseCount, @NonNull TextView tvFont) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvEndorse = tvEndorse;
    this.tvEndorseCount = tvEndorseCount;
    this.tvFont = tvFont;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHallRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHallRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is this layout's FrameLayout. Attachment happens
    // through addView only when attachToParent is true, and then parent is required.
    View root = inflater.inflate(R.layout.dialog_hall_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHallRiskBinding bind(@NonNull View rootView) {
    int id;
    // One labelled exit serves all six lookups; id holds the ID being checked when the break
    // happens.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEndorse;
      TextView tvEndorse = rootView.findViewById(id);
      if (tvEndorse == null) {
        break missingId;
      }

      id = R.id.tvEndorseCount;
      TextView tvEndorseCount = rootView.findViewById(id);
      if (tvEndorseCount == null) {
        break missingId;
      }

      id = R.id.tvFont;
      TextView tvFont = rootView.findViewById(id);
      if (tvFont == null) {
        break missingId;
      }

      // Requires the root element to be a FrameLayout, or this cast throws ClassCastException.
      return new DialogHallRiskBinding((FrameLayout) rootView, btnConfirm, recyclerView, tvCount,
          tvEndorse, tvEndorseCount, tvFont);
    }
    // Looks up the resource name, for example com.example.shendu:id/tvFont, to make the failure
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
