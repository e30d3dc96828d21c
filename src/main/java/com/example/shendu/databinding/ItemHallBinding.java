/*
 * Wraps one inflated item_hall layout so its root ConstraintLayout and eighteen child views can be
 * reached through fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind can also be called directly on a tree that already exists. bind looks
 * up every child once, in a fixed order, and either returns an instance with every field set or
 * throws. An instance only exposes the references it captured when it was built.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ItemHallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hallItemAmount;

  @NonNull
  public final TextView hallItemDate;

  @NonNull
  public final TextView hallItemRate;

  @NonNull
  public final FrameLayout hallType;

  @NonNull
  public final TextView hallWatch;

  @NonNull
  public final TextView ivBs;

  @NonNull
  public final TextView ivHide;

  @NonNull
  public final TextView ivLight;

  @NonNull
  public final TextView ivMt;

  @NonNull
  public final ImageView ivProtect;

  @NonNull
  public final TextView ivRadar;

  @NonNull
  public final TextView ivSeries;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ItemHallBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hallItemAmount,
      @NonNull TextView hallItemDate, @NonNull TextView hallItemRate, @NonNull FrameLayout hallType,
      @NonNull TextView hallWatch, @NonNull TextView ivBs, @NonNull TextView ivHide,
      @NonNull TextView ivLight, @NonNull TextView ivMt, @NonNull ImageView ivProtect,
      @NonNull TextView ivRadar, @NonNull TextView ivSeries, @NonNull LinearLayout llName,
      @NonNull TextView textView11, @NonNull TextView textView13, @NonNull TextView textView15,
      @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.hallItemAmount = hallItemAmount;
    this.hallItemDate = hallItemDate;
    this.hallItemRate = hallItemRate;
    this.hallType = hallType;
    this.hallWatch = hallWatch;
    this.ivBs = ivBs;
    this.ivHide = ivHide;
    this.ivLight = ivLight;
    this.ivMt = ivMt;
    this.ivProtect = ivProtect;
    this.ivRadar = ivRadar;
    this.ivSeries = ivSeries;
    this.llName = llName;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no parent-specific LayoutParams until some
   * container adds it.
   */
  @NonNull
  public static ItemHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but never lets the inflater attach; bind then runs on the result, so a
   * layout lacking any required id fails here rather than at first use.
   */
  @NonNull
  public static ItemHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes resolve into LayoutParams of the parent's
    // type, while false keeps the inflater from attaching it itself.
    View root = inflater.inflate(R.layout.item_hall, parent, false);
    // Attaching is done here with addView; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all eighteen children are found beneath rootView. The cast to
   * ConstraintLayout at the end throws ClassCastException if the root is another view type, and it
   * runs only after every child lookup has succeeded.
   */
  @NonNull
  public static ItemHallBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order only decides which error is reported: if both hall_item_amount and tv_status
      // were absent, the message would name hall_item_amount because it is checked first.
      id = R.id.hall_item_amount;
      TextView hallItemAmount = rootView.findViewById(id);
      if (hallItemAmount == null) {
        break missingId;
      }

      id = R.id.hall_item_date;
      TextView hallItemDate = rootView.findViewById(id);
      if (hallItemDate == null) {
        break missingId;
      }

      id = R.id.hall_item_rate;
      TextView hallItemRate = rootView.findViewById(id);
      if (hallItemRate == null) {
        break missingId;
      }

      id = R.id.hall_type;
      // findViewById's generic result is cast on assignment, so a view of another class under
      // hall_type throws ClassCastException here instead of reaching the null check.
      FrameLayout hallType = rootView.findViewById(id);
      if (hallType == null) {
        break missingId;
      }

      id = R.id.hall_watch;
      TextView hallWatch = rootView.findViewById(id);
      if (hallWatch == null) {
        break missingId;
      }

      id = R.id.iv_bs;
      TextView ivBs = rootView.findViewById(id);
      if (ivBs == null) {
        break missingId;
      }

      id = R.id.ivHide;
      TextView ivHide = rootView.findViewById(id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.iv_light;
      TextView ivLight = rootView.findViewById(id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivMt;
      TextView ivMt = rootView.findViewById(id);
      if (ivMt == null) {
        break missingId;
      }

      id = R.id.iv_protect;
      ImageView ivProtect = rootView.findViewById(id);
      if (ivProtect == null) {
        break missingId;
      }

      id = R.id.iv_radar;
      TextView ivRadar = rootView.findViewById(id);
      if (ivRadar == null) {
        break missingId;
      }

      id = R.id.iv_series;
      TextView ivSeries = rootView.findViewById(id);
      if (ivSeries == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when no lookup returned null, so every @NonNull field of the new instance
      // holds a real view.
      return new ItemHallBinding((ConstraintLayout) rootView, hallItemAmount, hallItemDate,
          hallItemRate, hallType, hallWatch, ivBs, ivHide, ivLight, ivMt, ivProtect, ivRadar,
          ivSeries, llName, textView11, textView13, textView15, tvName, tvStatus);
    }
    // Each step assigns id before its lookup, so id still holds the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tv_status yields "Missing required view with ID:
    // com.example.shendu:id/tv_status".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
