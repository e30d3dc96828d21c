/*
 * Binds the views of the calculator screen layout to typed final fields, so callers can reach them
 * without their own lookups. Callers start from one of the two inflate methods, which build
 * R.layout.activity_calculator and hand its root to bind, or they call bind directly on a view
 * tree that already exists. bind resolves all twenty-eight child views by id in a fixed order. It
 * then either passes them all to the private constructor or throws on the first one it cannot
 * find. The resulting object only holds references and does no work after construction.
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

import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.widget.InfoView;
import com.example.shendu.widget.MyTitleBar;
import com.example.shendu.widget.UnitEditText;

/**
 * Instances come only through bind, because the constructor is private, so every field exposed
 * here was found in the same view tree and is non-null.
 */
public final class ActivityCalculatorBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts the view it
   * receives to ConstraintLayout, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCalculate;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as LabelsView rather than a platform view, so the view with id dateLv must be that class
   * or a subclass; otherwise the assignment in bind throws ClassCastException before the null
   * check runs.
   */
  @NonNull
  public final LabelsView dateLv;

  @NonNull
  public final UnitEditText etAmt;

  @NonNull
  public final UnitEditText etCalInterest;

  @NonNull
  public final UnitEditText etChangeDate;

  @NonNull
  public final UnitEditText etCut;

  /**
   * Unlike etAmt and the other et fields, this field and etPamtDate are typed InfoView, so code
   * using them goes through that widget's API rather than UnitEditText's.
   */
  @NonNull
  public final InfoView etExpDate;

  @NonNull
  public final InfoView etPamtDate;

  @NonNull
  public final UnitEditText etRate;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvPasteInterest;

  @NonNull
  public final TextView tvPateAmt;

  /**
   * Only assigns fields and checks nothing, so the non-null values rest on bind having rejected
   * every null lookup first.
   */
  private ActivityCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCalculate, @NonNull TextView btnReset,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout container,
      @NonNull LabelsView dateLv, @NonNull UnitEditText etAmt,
      @NonNull UnitEditText etCalInterest, @NonNull UnitEditText etChangeDate,
      @NonNull UnitEditText etCut, @NonNull InfoView etExpDate, @NonNull InfoView etPamtDate,
      @NonNull UnitEditText etRate, @NonNull TextView textView10, @NonNull TextView textView12,
      @NonNull TextView textView14, @NonNull TextView textView2, @NonNull TextView textView20,
      @NonNull TextView textView23, @NonNull TextView textView25, @NonNull TextView textView3,
      @NonNull TextView textView32, @NonNull TextView textView33, @NonNull TextView textView4,
      @NonNull TextView textView8, @NonNull MyTitleBar titleBar, @NonNull TextView tvInterest,
      @NonNull TextView tvPasteInterest, @NonNull TextView tvPateAmt) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnReset = btnReset;
    this.constraintLayout3 = constraintLayout3;
    this.container = container;
    this.dateLv = dateLv;
    this.etAmt = etAmt;
    this.etCalInterest = etCalInterest;
    this.etChangeDate = etChangeDate;
    this.etCut = etCut;
    this.etExpDate = etExpDate;
    this.etPamtDate = etPamtDate;
    this.etRate = etRate;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.textView3 = textView3;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView4 = textView4;
    this.textView8 = textView8;
    this.titleBar = titleBar;
    this.tvInterest = tvInterest;
    this.tvPasteInterest = tvPasteInterest;
    this.tvPateAmt = tvPateAmt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent to build its layout
   * params against until something adds it to one.
   */
  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build the root's layout params and
    // returns the layout's own root rather than parent; any attachment happens next through
    // addView, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculatorBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below; only a run
    // in which all twenty-eight lookups succeed reaches the return inside it.
    missingId: {
      // findViewById searches rootView and its descendants, so each view can sit at any depth
      // below the root.
      id = R.id.btn_calculate;
      TextView btnCalculate = rootView.findViewById(id);
      if (btnCalculate == null) {
        break missingId;
      }

      // Order decides which view the error names: if btn_calculate and btn_reset are both absent,
      // the exception reports btn_calculate because it is checked first.
      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dateLv;
      LabelsView dateLv = rootView.findViewById(id);
      if (dateLv == null) {
        break missingId;
      }

      id = R.id.et_amt;
      UnitEditText etAmt = rootView.findViewById(id);
      if (etAmt == null) {
        break missingId;
      }

      id = R.id.et_cal_interest;
      UnitEditText etCalInterest = rootView.findViewById(id);
      if (etCalInterest == null) {
        break missingId;
      }

      id = R.id.et_change_date;
      UnitEditText etChangeDate = rootView.findViewById(id);
      if (etChangeDate == null) {
        break missingId;
      }

      id = R.id.et_cut;
      UnitEditText etCut = rootView.findViewById(id);
      if (etCut == null) {
        break missingId;
      }

      id = R.id.et_exp_date;
      InfoView etExpDate = rootView.findViewById(id);
      if (etExpDate == null) {
        break missingId;
      }

      id = R.id.et_pamt_date;
      InfoView etPamtDate = rootView.findViewById(id);
      if (etPamtDate == null) {
        break missingId;
      }

      id = R.id.et_rate;
      UnitEditText etRate = rootView.findViewById(id);
      if (etRate == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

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

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = rootView.findViewById(id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_paste_interest;
      TextView tvPasteInterest = rootView.findViewById(id);
      if (tvPasteInterest == null) {
        break missingId;
      }

      id = R.id.tv_pate_amt;
      TextView tvPateAmt = rootView.findViewById(id);
      if (tvPateAmt == null) {
        break missingId;
      }

      // The cast assumes bind received the layout's ConstraintLayout root; passing a child or a
      // view of another type fails here rather than at a lookup.
      return new ActivityCalculatorBinding((ConstraintLayout) rootView, btnCalculate, btnReset,
          constraintLayout3, container, dateLv, etAmt, etCalInterest, etChangeDate, etCut,
          etExpDate, etPamtDate, etRate, textView10, textView12, textView14, textView2, textView20,
          textView23, textView25, textView3, textView32, textView33, textView4, textView8, titleBar,
          tvInterest, tvPasteInterest, tvPateAmt);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // tv_pate_amt is reported by a name ending in id/tv_pate_amt instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the name appended, so a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
