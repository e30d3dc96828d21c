/*
 * Binds the views of the dialog_calculate_rate layout to typed, final fields, so callers reach
 * each widget without looking it up themselves. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each required child by ID and hands the full set to the private
 * constructor; it can also be called directly on a tree that was inflated elsewhere. The root must
 * be a LinearLayout and every listed ID must be present, or bind throws before any binding object
 * exists. A binding stays tied to the one tree it was built from.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

/**
 * Implementing ViewBinding lets generic code take the root through getRoot without knowing this
 * layout's own fields.
 */
public final class DialogCalculateRateBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose narrowed return type lets callers treat the
   * root as a LinearLayout without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btEnter;

  @NonNull
  public final EditText etRe3Meishiwanfei;

  @NonNull
  public final EditText etRe3Meishiwankoukuan;

  @NonNull
  public final EditText etRe3Nianlilv;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final RadioButton rbFloating;

  @NonNull
  public final RadioButton rbQuota;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RelativeLayout rlBaojiafangshi;

  @NonNull
  public final TextView tvAccountAmount;

  @NonNull
  public final TextView tvKoukuan;

  @NonNull
  public final TextView tvRate;

  /**
   * Private, so bind is the only caller, and it runs only after every argument has passed a null
   * check; that is what backs the NonNull marks on the public fields.
   */
  private DialogCalculateRateBinding(@NonNull LinearLayout rootView, @NonNull Button btEnter,
      @NonNull EditText etRe3Meishiwanfei, @NonNull EditText etRe3Meishiwankoukuan,
      @NonNull EditText etRe3Nianlilv, @NonNull ImageView ivDialogClose,
      @NonNull LinearLayout llRate, @NonNull RadioButton rbFloating, @NonNull RadioButton rbQuota,
      @NonNull RadioGroup rg, @NonNull RelativeLayout rlBaojiafangshi,
      @NonNull TextView tvAccountAmount, @NonNull TextView tvKoukuan, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.btEnter = btEnter;
    this.etRe3Meishiwanfei = etRe3Meishiwanfei;
    this.etRe3Meishiwankoukuan = etRe3Meishiwankoukuan;
    this.etRe3Nianlilv = etRe3Nianlilv;
    this.ivDialogClose = ivDialogClose;
    this.llRate = llRate;
    this.rbFloating = rbFloating;
    this.rbQuota = rbQuota;
    this.rg = rg;
    this.rlBaojiafangshi = rlBaojiafangshi;
    this.tvAccountAmount = tvAccountAmount;
    this.tvKoukuan = tvKoukuan;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalculateRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no parent-derived layout params and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalculateRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which bind needs; a non-null parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.dialog_calculate_rate, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly and
    // a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalculateRateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before every lookup, so at any break it holds the ID that was not found;
      // if et_re3_nianlilv is absent, id keeps that value and the lookups after it never run.
      id = R.id.bt_enter;
      // findViewById returns a generic type that is cast to the declared local type, so a view
      // with this ID but a different class throws ClassCastException here instead of reaching the
      // null check.
      Button btEnter = rootView.findViewById(id);
      if (btEnter == null) {
        break missingId;
      }

      id = R.id.et_re3_meishiwanfei;
      EditText etRe3Meishiwanfei = rootView.findViewById(id);
      if (etRe3Meishiwanfei == null) {
        break missingId;
      }

      id = R.id.et_re3_meishiwankoukuan;
      EditText etRe3Meishiwankoukuan = rootView.findViewById(id);
      if (etRe3Meishiwankoukuan == null) {
        break missingId;
      }

      id = R.id.et_re3_nianlilv;
      EditText etRe3Nianlilv = rootView.findViewById(id);
      if (etRe3Nianlilv == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = rootView.findViewById(id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.rb_floating;
      RadioButton rbFloating = rootView.findViewById(id);
      if (rbFloating == null) {
        break missingId;
      }

      id = R.id.rb_quota;
      RadioButton rbQuota = rootView.findViewById(id);
      if (rbQuota == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rl_baojiafangshi;
      RelativeLayout rlBaojiafangshi = rootView.findViewById(id);
      if (rlBaojiafangshi == null) {
        break missingId;
      }

      id = R.id.tv_account_amount;
      TextView tvAccountAmount = rootView.findViewById(id);
      if (tvAccountAmount == null) {
        break missingId;
      }

      id = R.id.tv_koukuan;
      TextView tvKoukuan = rootView.findViewById(id);
      if (tvKoukuan == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type fails here with
      // ClassCastException after all the child lookups have succeeded.
      return new DialogCalculateRateBinding((LinearLayout) rootView, btEnter, etRe3Meishiwanfei,
          etRe3Meishiwankoukuan, etRe3Nianlilv, ivDialogClose, llRate, rbFloating, rbQuota, rg,
          rlBaojiafangshi, tvAccountAmount, tvKoukuan, tvRate);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view, for example one ending in id/tv_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
