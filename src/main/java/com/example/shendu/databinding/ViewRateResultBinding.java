/*
 * Binds the rate result layout: a ConstraintLayout root with twelve TextView children. They
 * include paired names such as tvIncomeAmount and tvIncomeAmountValue, tvKoukuan and
 * tvKoukuanValue, and tvRateYear and tvRateYearValue, plus tvNeedPaper, tvPaperAmt, tvPaperUnit
 * and three numbered text views. inflate creates the layout, optionally attaches it, and passes
 * the new root to bind. bind resolves all twelve ids in order and either returns a fully populated
 * binding or throws naming the first missing id.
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

public final class ViewRateResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The numbered text views are required like the others; removing one from the layout makes bind
   * throw even if no code reads the field.
   */
  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView tvIncomeAmount;

  @NonNull
  public final TextView tvIncomeAmountValue;

  @NonNull
  public final TextView tvKoukuan;

  @NonNull
  public final TextView tvKoukuanValue;

  @NonNull
  public final TextView tvNeedPaper;

  @NonNull
  public final TextView tvPaperAmt;

  @NonNull
  public final TextView tvPaperUnit;

  @NonNull
  public final TextView tvRateYear;

  @NonNull
  public final TextView tvRateYearValue;

  /**
   * All twelve views share the TextView type, so the compiler cannot catch arguments passed in the
   * wrong position; the call in bind must list them in this order.
   */
  private ViewRateResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView23,
      @NonNull TextView textView25, @NonNull TextView textView32,
      @NonNull TextView tvIncomeAmount, @NonNull TextView tvIncomeAmountValue,
      @NonNull TextView tvKoukuan, @NonNull TextView tvKoukuanValue,
      @NonNull TextView tvNeedPaper, @NonNull TextView tvPaperAmt,
      @NonNull TextView tvPaperUnit, @NonNull TextView tvRateYear,
      @NonNull TextView tvRateYearValue) {
    this.rootView = rootView;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.textView32 = textView32;
    this.tvIncomeAmount = tvIncomeAmount;
    this.tvIncomeAmountValue = tvIncomeAmountValue;
    this.tvKoukuan = tvKoukuan;
    this.tvKoukuanValue = tvKoukuanValue;
    this.tvNeedPaper = tvNeedPaper;
    this.tvPaperAmt = tvPaperAmt;
    this.tvPaperUnit = tvPaperUnit;
    this.tvRateYear = tvRateYear;
    this.tvRateYearValue = tvRateYearValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent, which may then be null, is used only for layout
   * parameters; with true it must be non-null for addView.
   */
  @NonNull
  public static ViewRateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_rate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use the exact resource ids, which mix camel case such as tvNeedPaper with underscores
   * such as tv_koukuan, while the fields use camel case throughout.
   */
  @NonNull
  public static ViewRateResultBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if only tv_koukuan is absent, the first five lookups succeed and the sixth
    // returns null. The break then leaves id at R.id.tv_koukuan, and the code after the block
    // reports it.
    missingId: {
      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.tv_income_amount;
      TextView tvIncomeAmount = rootView.findViewById(id);
      if (tvIncomeAmount == null) {
        break missingId;
      }

      id = R.id.tv_income_amount_value;
      TextView tvIncomeAmountValue = rootView.findViewById(id);
      if (tvIncomeAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_koukuan;
      TextView tvKoukuan = rootView.findViewById(id);
      if (tvKoukuan == null) {
        break missingId;
      }

      id = R.id.tv_koukuan_value;
      TextView tvKoukuanValue = rootView.findViewById(id);
      if (tvKoukuanValue == null) {
        break missingId;
      }

      id = R.id.tvNeedPaper;
      TextView tvNeedPaper = rootView.findViewById(id);
      if (tvNeedPaper == null) {
        break missingId;
      }

      id = R.id.tvPaperAmt;
      TextView tvPaperAmt = rootView.findViewById(id);
      if (tvPaperAmt == null) {
        break missingId;
      }

      id = R.id.tvPaperUnit;
      TextView tvPaperUnit = rootView.findViewById(id);
      if (tvPaperUnit == null) {
        break missingId;
      }

      id = R.id.tv_rate_year;
      TextView tvRateYear = rootView.findViewById(id);
      if (tvRateYear == null) {
        break missingId;
      }

      id = R.id.tv_rate_year_value;
      TextView tvRateYearValue = rootView.findViewById(id);
      if (tvRateYearValue == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ViewRateResultBinding((ConstraintLayout) rootView, textView23, textView25,
          textView32, tvIncomeAmount, tvIncomeAmountValue, tvKoukuan, tvKoukuanValue, tvNeedPaper,
          tvPaperAmt, tvPaperUnit, tvRateYear, tvRateYearValue);
    }
    // A missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
