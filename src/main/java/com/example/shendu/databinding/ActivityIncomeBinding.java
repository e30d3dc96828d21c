/*
 * Finds the nine child views of the activity_income layout and keeps them in final fields on one
 * object. They include a CoordinatorLayout with an AppBarLayout, a MyTabLayout, a ViewPager2 and a
 * ShadowLayout from the com.lihang library. inflate inflates the layout and passes the root to
 * bind, which checks each ID in turn and builds the object only when all are present. A missing ID
 * stops bind with a NullPointerException naming it, so a caller never sees a null field.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.shendu.R;
import com.example.shendu.widget.MineIncomeView;
import com.example.shendu.widget.MyTabLayout;
import com.example.shendu.widget.MyTitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;

public final class ActivityIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Found by ID anywhere under the root, so it can sit at any depth below the LinearLayout; the
   * same holds for appBarLayout and viewPager.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MineIncomeView incomeView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTip;

  /**
   * Stored as the ViewPager2 itself; no adapter or pages are set here.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores references only; no listeners, adapters or text are set, so a new binding shows the
   * layout in its XML state.
   */
  private ActivityIncomeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull MineIncomeView incomeView,
      @NonNull ShadowLayout shadowLayout, @NonNull MyTabLayout tabLayout,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvReward, @NonNull TextView tvTip,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    this.incomeView = incomeView;
    this.shadowLayout = shadowLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvReward = tvReward;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_width and layout_height are not turned into
    // LayoutParams until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself, never the parent.
    View root = inflater.inflate(R.layout.activity_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id first; after a break, the failure path reads it to build the message.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.incomeView;
      MineIncomeView incomeView = rootView.findViewById(id);
      if (incomeView == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MyTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires a LinearLayout root; every argument here has passed its null check.
      return new ActivityIncomeBinding((LinearLayout) rootView, appBarLayout, coordinator,
          incomeView, shadowLayout, tabLayout, titleBar, tvReward, tvTip, viewPager);
    }
    // Example: with tabLayout absent, the four earlier lookups pass, id equals R.id.tabLayout, and
    // the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
