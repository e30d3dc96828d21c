/*
 * Binds the activity_margin_withdraw layout into nine typed fields under a root LinearLayout. The
 * inflate overloads create the view tree, optionally add it to a parent, then call bind. bind
 * resolves the app bar, coordinator, label view, list, title bar, receive button and the three
 * text views in a fixed order. If any of them is absent, no binding is created.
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

public final class ActivityMarginWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MyLabelsView marginLabel;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvUse;

  /**
   * Private, so each instance comes from bind, which only reaches this call once all nine lookups
   * have returned non-null views.
   */
  private ActivityMarginWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnReceive,
      @NonNull CoordinatorLayout coordinator, @NonNull MyLabelsView marginLabel,
      @NonNull MyRecyclerView recyclerView, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvExchange, @NonNull TextView tvResult, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnReceive = btnReceive;
    this.coordinator = coordinator;
    this.marginLabel = marginLabel;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvExchange = tvExchange;
    this.tvResult = tvResult;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarginWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The caller must place
    // getRoot into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarginWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach option is left off so that the returned view is always the layout
    // root, which bind needs as its search base.
    View root = inflater.inflate(R.layout.activity_margin_withdraw, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here, before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarginWithdrawBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The lookup order sets which missing id is reported when several are absent; here
      // appBarLayout is checked first and tvUse last.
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

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.marginLabel;
      MyLabelsView marginLabel = rootView.findViewById(id);
      if (marginLabel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout and throws
      // ClassCastException otherwise.
      return new ActivityMarginWithdrawBinding((LinearLayout) rootView, appBarLayout, btnReceive,
          coordinator, marginLabel, recyclerView, titleBar, tvExchange, tvResult, tvUse);
    }
    // getResourceName turns the id of the failed lookup into a readable package:id/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
