/*
 * Binds the activity_margin layout to typed references. inflate inflates it unattached and passes
 * the root to bind. bind finds every required child by id, including the app bar, coordinator,
 * labels view, recycler view and title bar. It returns a holder of final references, or throws
 * naming the first id it could not find. The root must be a LinearLayout, even though a
 * CoordinatorLayout is among the children.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.MyLabelsView;
import com.example.shendu.widget.MyTitleBar;
import com.example.shendu.widget.recycler.MyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMarginBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the outer LinearLayout, not the coordinator field, which is a
   * separate child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed as a plain View, so any view class carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MyLabelsView labelsView;

  /**
   * MyRecyclerView and the other app widget fields are filled from findViewById. A view with the
   * matching id but a different class throws ClassCastException in bind rather than a missing-id
   * error.
   */
  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final TextView t1;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvChargeTitle;

  @NonNull
  public final TextView tvFreeze;

  @NonNull
  public final TextView tvFreezeTitle;

  @NonNull
  public final TextView tvGiven;

  @NonNull
  public final TextView tvGivenTitle;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardTitle;

  /**
   * Private, so the only way to get an instance is bind, after all lookups have returned non-null.
   */
  private ActivityMarginBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView btnReceive, @NonNull TextView btnRecharge,
      @NonNull CoordinatorLayout coordinator, @NonNull View divider,
      @NonNull MyLabelsView labelsView, @NonNull MyRecyclerView recyclerView, @NonNull TextView t1,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvAvailable, @NonNull TextView tvCharge,
      @NonNull TextView tvChargeTitle, @NonNull TextView tvFreeze, @NonNull TextView tvFreezeTitle,
      @NonNull TextView tvGiven, @NonNull TextView tvGivenTitle, @NonNull TextView tvReward,
      @NonNull TextView tvRewardTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnReceive = btnReceive;
    this.btnRecharge = btnRecharge;
    this.coordinator = coordinator;
    this.divider = divider;
    this.labelsView = labelsView;
    this.recyclerView = recyclerView;
    this.t1 = t1;
    this.titleBar = titleBar;
    this.tvAvailable = tvAvailable;
    this.tvCharge = tvCharge;
    this.tvChargeTitle = tvChargeTitle;
    this.tvFreeze = tvFreeze;
    this.tvFreezeTitle = tvFreezeTitle;
    this.tvGiven = tvGiven;
    this.tvGivenTitle = tvGivenTitle;
    this.tvReward = tvReward;
    this.tvRewardTitle = tvRewardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root's layout_ attributes then have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. LayoutInflater would otherwise return the parent,
    // and bind must receive the inflated root.
    View root = inflater.inflate(R.layout.activity_margin, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarginBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it on the first missing view. For
    // example, if recyclerView is absent, t1 through tvRewardTitle are never searched and only
    // recyclerView is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnReceive;
      TextView btnReceive = rootView.findViewById(id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      TextView btnRecharge = rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.labelsView;
      MyLabelsView labelsView = rootView.findViewById(id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      // This layout uses the id titleBar for its title bar, so bind searches for that id.
      id = R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAvailable;
      TextView tvAvailable = rootView.findViewById(id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tvCharge;
      TextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tvChargeTitle;
      TextView tvChargeTitle = rootView.findViewById(id);
      if (tvChargeTitle == null) {
        break missingId;
      }

      id = R.id.tvFreeze;
      TextView tvFreeze = rootView.findViewById(id);
      if (tvFreeze == null) {
        break missingId;
      }

      id = R.id.tvFreezeTitle;
      TextView tvFreezeTitle = rootView.findViewById(id);
      if (tvFreezeTitle == null) {
        break missingId;
      }

      id = R.id.tvGiven;
      TextView tvGiven = rootView.findViewById(id);
      if (tvGiven == null) {
        break missingId;
      }

      id = R.id.tvGivenTitle;
      TextView tvGivenTitle = rootView.findViewById(id);
      if (tvGivenTitle == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvRewardTitle;
      TextView tvRewardTitle = rootView.findViewById(id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all eighteen lookups succeed. Its order of
      // arguments must match the constructor's parameter order, since several share the TextView
      // type.
      return new ActivityMarginBinding((LinearLayout) rootView, appBarLayout, btnReceive,
          btnRecharge, coordinator, divider, labelsView, recyclerView, t1, titleBar, tvAvailable,
          tvCharge, tvChargeTitle, tvFreeze, tvFreezeTitle, tvGiven, tvGivenTitle, tvReward,
          tvRewardTitle);
    }
    // Resolves the numeric id left by the break into its full resource name for the exception
    // message, such as one ending in ":id/tvFreeze".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
