/*
 * Wraps the activity_batch_sign layout in typed, final view references. Each inflate overload
 * builds the layout and hands its root to bind. bind looks up thirteen child views by id and
 * passes them, with the root cast to ConstraintLayout, into the private constructor. References
 * are fixed once construction succeeds, and getRoot returns the same view that bind received. When
 * a required view is absent, bind stops at the first gap in its lookup order and throws
 * NullPointerException naming that id's resource.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.CodeEditText;
import com.example.shendu.widget.MyTitleBar;
import com.example.shendu.widget.recycler.MyRecyclerView;

/**
 * Every field is required, so a layout edit that drops one of these views makes bind throw rather
 * than leave a null field.
 */
public final class ActivityBatchSignBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnVoiceCode;

  @NonNull
  public final View divider;

  @NonNull
  public final CodeEditText etCode;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final TextView titleAmt;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvt1;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityBatchSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView btnVoiceCode, @NonNull View divider,
      @NonNull CodeEditText etCode, @NonNull MyRecyclerView recyclerView,
      @NonNull TextView titleAmt, @NonNull MyTitleBar titleBar, @NonNull TextView tvAmt,
      @NonNull TextView tvCount, @NonNull TextView tvPhone, @NonNull TextView tvt1) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnVoiceCode = btnVoiceCode;
    this.divider = divider;
    this.etCode = etCode;
    this.recyclerView = recyclerView;
    this.titleAmt = titleAmt;
    this.titleBar = titleBar;
    this.tvAmt = tvAmt;
    this.tvCount = tvCount;
    this.tvPhone = tvPhone;
    this.tvt1 = tvt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout params are not resolved against any container,
   * and the caller is left to place the returned root.
   */
  @NonNull
  public static ActivityBatchSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand when asked, so bind receives
   * the layout's own root rather than the parent; parent still supplies layout params. Passing
   * attachToParent true with a null parent throws NullPointerException at parent.addView.
   */
  @NonNull
  public static ActivityBatchSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_batch_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants for each id in a fixed order. rootView
   * itself must be a ConstraintLayout, or the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityBatchSignBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottomView;
      ConstraintLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnVoiceCode;
      TextView btnVoiceCode = rootView.findViewById(id);
      if (btnVoiceCode == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etCode;
      CodeEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleAmt;
      TextView titleAmt = rootView.findViewById(id);
      if (titleAmt == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAmt;
      TextView tvAmt = rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvt1;
      TextView tvt1 = rootView.findViewById(id);
      if (tvt1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ActivityBatchSignBinding((ConstraintLayout) rootView, bottomView, btnCancel,
          btnConfirm, btnVoiceCode, divider, etCode, recyclerView, titleAmt, titleBar, tvAmt,
          tvCount, tvPhone, tvt1);
    }
    // id still holds the lookup that failed. For example, if btnCancel exists but btnConfirm does
    // not, id is R.id.btnConfirm and getResourceName gives a "package:id/btnConfirm" string, so
    // the message ends with that name even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
