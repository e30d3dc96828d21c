/*
 * Binds the activity_ask_result layout, whose root is a ConstraintLayout. It exposes fourteen
 * child views: eleven TextViews, a FrameLayout, a MyRecyclerView and a MyTitleBar. bind looks up
 * each id once under the root in a fixed order; on the first null it breaks out with that id and
 * throws a NullPointerException naming it, otherwise it passes all fourteen to the private
 * constructor. The inflate overloads only create the tree and delegate to bind, so bind alone
 * decides whether an instance exists.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.MyTitleBar;
import com.example.shendu.widget.recycler.MyRecyclerView;

public final class ActivityAskResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView askAmt;

  @NonNull
  public final TextView askDate;

  @NonNull
  public final TextView askName;

  @NonNull
  public final TextView askNo;

  @NonNull
  public final FrameLayout bottomView;

  /**
   * Declared as TextView, not Button, so the view with id btn_retry only needs to be a TextView or
   * a subclass of it.
   */
  @NonNull
  public final TextView btnRetry;

  /**
   * The MyRecyclerView type is enforced at assignment in bind; a view of another class under this
   * id throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final TextView titleAcceptanceAccount;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView titleDrawerBank;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAcceptanceAccount;

  @NonNull
  public final TextView tvDrawerBank;

  @NonNull
  public final TextView tvTip;

  /**
   * Private and called only by bind once all fourteen lookups returned non-null, which is what
   * makes the NonNull annotations hold.
   */
  private ActivityAskResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView askAmt,
      @NonNull TextView askDate, @NonNull TextView askName, @NonNull TextView askNo,
      @NonNull FrameLayout bottomView, @NonNull TextView btnRetry,
      @NonNull MyRecyclerView recyclerView, @NonNull TextView titleAcceptanceAccount,
      @NonNull MyTitleBar titleBar, @NonNull TextView titleDrawerBank, @NonNull TextView tv1,
      @NonNull TextView tvAcceptanceAccount, @NonNull TextView tvDrawerBank,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.askAmt = askAmt;
    this.askDate = askDate;
    this.askName = askName;
    this.askNo = askNo;
    this.bottomView = bottomView;
    this.btnRetry = btnRetry;
    this.recyclerView = recyclerView;
    this.titleAcceptanceAccount = titleAcceptanceAccount;
    this.titleBar = titleBar;
    this.titleDrawerBank = titleDrawerBank;
    this.tv1 = tv1;
    this.tvAcceptanceAccount = tvAcceptanceAccount;
    this.tvDrawerBank = tvDrawerBank;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant return: callers get the ConstraintLayout without casting.
    return rootView;
  }

  @NonNull
  public static ActivityAskResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here regardless of the flag; the parent just supplies layout params, and
    // addView below joins the root to it when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ask_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in field order. With ask_no and tvTip both missing, the block breaks at
    // ask_no, the fourth lookup, and tvTip is never tried.
    missingId: {
      id = R.id.ask_amt;
      TextView askAmt = rootView.findViewById(id);
      if (askAmt == null) {
        break missingId;
      }

      id = R.id.ask_date;
      TextView askDate = rootView.findViewById(id);
      if (askDate == null) {
        break missingId;
      }

      id = R.id.ask_name;
      TextView askName = rootView.findViewById(id);
      if (askName == null) {
        break missingId;
      }

      id = R.id.ask_no;
      TextView askNo = rootView.findViewById(id);
      if (askNo == null) {
        break missingId;
      }

      id = R.id.bottomView;
      FrameLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      TextView btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleAcceptanceAccount;
      TextView titleAcceptanceAccount = rootView.findViewById(id);
      if (titleAcceptanceAccount == null) {
        break missingId;
      }

      // title_bar maps to titleBar; snake_case ids become camel-case fields, while ids already in
      // camel case, such as tvTip, keep their name.
      id = R.id.title_bar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleDrawerBank;
      TextView titleDrawerBank = rootView.findViewById(id);
      if (titleDrawerBank == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAcceptanceAccount;
      TextView tvAcceptanceAccount = rootView.findViewById(id);
      if (tvAcceptanceAccount == null) {
        break missingId;
      }

      id = R.id.tvDrawerBank;
      TextView tvDrawerBank = rootView.findViewById(id);
      if (tvDrawerBank == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after every lookup succeeded.
      return new ActivityAskResultBinding((ConstraintLayout) rootView, askAmt, askDate, askName,
          askNo, bottomView, btnRetry, recyclerView, titleAcceptanceAccount, titleBar,
          titleDrawerBank, tv1, tvAcceptanceAccount, tvDrawerBank, tvTip);
    }
    // id still holds the value set just before the failed lookup, because each step assigns it
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
