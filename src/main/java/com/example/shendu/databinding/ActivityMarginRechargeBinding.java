/*
 * Gives typed access to the views of the activity_margin_recharge layout, so callers don't have to
 * look each one up. Both inflate overloads build the view tree and hand it to bind; bind can also
 * be called directly on a tree that already exists. bind looks up all fourteen child views once,
 * in a fixed order. It builds the binding only if every lookup succeeds, and otherwise throws
 * naming the first id it could not find. getRoot returns the root LinearLayout, which the activity
 * then shows or a parent holds.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.MyTitleBar;
import com.example.shendu.widget.UnitEditText;
import com.example.shendu.widget.recycler.MyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMarginRechargeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Like every field, it is set once in the constructor and never
   * reassigned.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed as a plain View, so only View methods are available on this divider without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final UnitEditText etActual;

  @NonNull
  public final UnitEditText etAmt;

  @NonNull
  public final UnitEditText etFee;

  @NonNull
  public final RadioButton payAli;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final RadioButton payWx;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final TextView titleActual;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * Private, so bind is the only way to get an instance. bind passes only lookups that returned
   * non-null, so every public field is non-null for the whole life of the object.
   */
  private ActivityMarginRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnRecharge,
      @NonNull CoordinatorLayout coordinator, @NonNull View divider1, @NonNull UnitEditText etActual,
      @NonNull UnitEditText etAmt, @NonNull UnitEditText etFee, @NonNull RadioButton payAli,
      @NonNull TextView payTitle, @NonNull RadioButton payWx, @NonNull RadioGroup radioGroup,
      @NonNull MyRecyclerView recyclerView, @NonNull TextView titleActual,
      @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnRecharge = btnRecharge;
    this.coordinator = coordinator;
    this.divider1 = divider1;
    this.etActual = etActual;
    this.etAmt = etAmt;
    this.etFee = etFee;
    this.payAli = payAli;
    this.payTitle = payTitle;
    this.payWx = payWx;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.titleActual = titleActual;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarginRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against. Use
    // the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarginRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent. Passing parent still lets it build layout params that match that container.
    View root = inflater.inflate(R.layout.activity_margin_recharge, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. attachToParent set to true with a null parent
      // throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarginRechargeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // findViewById searches rootView and every descendant, so a match may sit at any depth. When
      // several ids are absent, this lookup order decides which one the exception names.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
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

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.etActual;
      UnitEditText etActual = rootView.findViewById(id);
      if (etActual == null) {
        break missingId;
      }

      id = R.id.etAmt;
      UnitEditText etAmt = rootView.findViewById(id);
      if (etAmt == null) {
        break missingId;
      }

      id = R.id.etFee;
      UnitEditText etFee = rootView.findViewById(id);
      if (etFee == null) {
        break missingId;
      }

      id = R.id.payAli;
      RadioButton payAli = rootView.findViewById(id);
      if (payAli == null) {
        break missingId;
      }

      id = R.id.payTitle;
      TextView payTitle = rootView.findViewById(id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.payWx;
      RadioButton payWx = rootView.findViewById(id);
      if (payWx == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleActual;
      TextView titleActual = rootView.findViewById(id);
      if (titleActual == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Binding any other view type throws
      // ClassCastException here, and only after all fourteen lookups have succeeded.
      return new ActivityMarginRechargeBinding((LinearLayout) rootView, appBarLayout, btnRecharge,
          coordinator, divider1, etActual, etAmt, etFee, payAli, payTitle, payWx, radioGroup,
          recyclerView, titleActual, titleBar);
    }
    // Turns the numeric id of the failed lookup into its full resource name, for example
    // com.example.shendu:id/etFee, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
