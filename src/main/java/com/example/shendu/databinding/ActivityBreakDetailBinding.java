/*
 * Wraps the activity_break_detail layout in eighteen typed references. One of them, orderInfo, is
 * a nested ViewOrderInfoBinding rather than a plain view. inflate builds the layout and hands the
 * root to bind, which checks each id in declaration order and converts the included layout into
 * its own binding along the way. It then passes everything, with the root cast to LinearLayout, to
 * the private constructor. The first absent view ends the search and is reported by resource name
 * in a NullPointerException; getRoot returns the root bind was given.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.MyTitleBar;

public final class ActivityBreakDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final View centerDivider;

  /**
   * Holds the included layout's binding, so its inner views are reached as orderInfo's fields, not
   * through findViewById on this screen.
   */
  @NonNull
  public final ViewOrderInfoBinding orderInfo;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView titleMax;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvExecute;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private; bind is the only caller and supplies non-null views in this exact parameter order,
   * which differs from nothing but must match the field list if a view is added.
   */
  private ActivityBreakDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnDetail, @NonNull View centerDivider, @NonNull ViewOrderInfoBinding orderInfo,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull MyTitleBar titleBar,
      @NonNull TextView titleMax, @NonNull View topDivider, @NonNull TextView tvExecute,
      @NonNull TextView tvLevel, @NonNull TextView tvMargin, @NonNull TextView tvPerson,
      @NonNull TextView tvPoint, @NonNull TextView tvReason, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnDetail = btnDetail;
    this.centerDivider = centerDivider;
    this.orderInfo = orderInfo;
    this.title1 = title1;
    this.title2 = title2;
    this.titleBar = titleBar;
    this.titleMax = titleMax;
    this.topDivider = topDivider;
    this.tvExecute = tvExecute;
    this.tvLevel = tvLevel;
    this.tvMargin = tvMargin;
    this.tvPerson = tvPerson;
    this.tvPoint = tvPoint;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreakDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreakDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout root; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_break_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id under rootView with findViewById; rootView must be a LinearLayout for the
   * final cast to succeed.
   */
  @NonNull
  public static ActivityBreakDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnApply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnDetail;
      Button btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.centerDivider;
      View centerDivider = rootView.findViewById(id);
      if (centerDivider == null) {
        break missingId;
      }

      // The included layout is located by its include id like any other view, then handed to
      // ViewOrderInfoBinding.bind. That call runs before title1 is looked up, so anything it
      // throws surfaces ahead of the remaining checks here.
      id = R.id.orderInfo;
      View orderInfo = rootView.findViewById(id);
      if (orderInfo == null) {
        break missingId;
      }
      ViewOrderInfoBinding binding_orderInfo = ViewOrderInfoBinding.bind(orderInfo);

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      // The resource id here is title_bar while the field is titleBar, so renaming the field does
      // not change which view is searched for.
      id = R.id.title_bar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleMax;
      TextView titleMax = rootView.findViewById(id);
      if (titleMax == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvExecute;
      TextView tvExecute = rootView.findViewById(id);
      if (tvExecute == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvMargin;
      TextView tvMargin = rootView.findViewById(id);
      if (tvMargin == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed, including the nested bind for orderInfo.
      return new ActivityBreakDetailBinding((LinearLayout) rootView, btnApply, btnDetail,
          centerDivider, binding_orderInfo, title1, title2, titleBar, titleMax, topDivider,
          tvExecute, tvLevel, tvMargin, tvPerson, tvPoint, tvReason, tvStatus, tvTime, tvTimer);
    }
    // id holds the first failed lookup. For example, if topDivider is absent, the message ends
    // with the "package:id/topDivider" resource name even when later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
