/*
 * Binds the dialog_change_price layout, including an included sub-layout that gets its own
 * ViewRateResultBinding. The inflate overloads create the tree and pass it to bind. bind resolves
 * each required child in turn, and for resultView it delegates to ViewRateResultBinding.bind, so
 * this binding exposes that one as a nested binding rather than a bare View. Any missing ID,
 * whether here or inside the include, stops construction with an exception.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.QuoteView;
import com.example.shendu.widget.UnitEditText;

public final class DialogChangePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bargainView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView cancelTitle;

  @NonNull
  public final UnitEditText etBargaining;

  @NonNull
  public final SwitchCompat openBargaining;

  @NonNull
  public final QuoteView quoteView;

  /**
   * A nested binding rather than a view, so callers reach the included layout's children as
   * resultView's fields.
   */
  @NonNull
  public final ViewRateResultBinding resultView;

  @NonNull
  public final TextView tvBargaining;

  private DialogChangePriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bargainView, @NonNull Button btnSubmit, @NonNull TextView cancelTitle,
      @NonNull UnitEditText etBargaining, @NonNull SwitchCompat openBargaining,
      @NonNull QuoteView quoteView, @NonNull ViewRateResultBinding resultView,
      @NonNull TextView tvBargaining) {
    this.rootView = rootView;
    this.bargainView = bargainView;
    this.btnSubmit = btnSubmit;
    this.cancelTitle = cancelTitle;
    this.etBargaining = etBargaining;
    this.openBargaining = openBargaining;
    this.quoteView = quoteView;
    this.resultView = resultView;
    this.tvBargaining = tvBargaining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, which returns an unparented root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root, which bind needs; attaching
    // happens next only when requested.
    View root = inflater.inflate(R.layout.dialog_change_price, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePriceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break leaves id naming the view that
      // was missing.
      id = R.id.bargainView;
      LinearLayout bargainView = rootView.findViewById(id);
      if (bargainView == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cancel_title;
      TextView cancelTitle = rootView.findViewById(id);
      if (cancelTitle == null) {
        break missingId;
      }

      id = R.id.etBargaining;
      UnitEditText etBargaining = rootView.findViewById(id);
      if (etBargaining == null) {
        break missingId;
      }

      id = R.id.open_bargaining;
      SwitchCompat openBargaining = rootView.findViewById(id);
      if (openBargaining == null) {
        break missingId;
      }

      id = R.id.quoteView;
      QuoteView quoteView = rootView.findViewById(id);
      if (quoteView == null) {
        break missingId;
      }

      id = R.id.resultView;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested bind below.
      View resultView = rootView.findViewById(id);
      if (resultView == null) {
        break missingId;
      }
      // The nested bind runs its own checks and throws its own exception naming a missing child of
      // the include; because this comes before the tvBargaining lookup, such a fault is reported
      // even when tvBargaining is also missing.
      ViewRateResultBinding binding_resultView = ViewRateResultBinding.bind(resultView);

      id = R.id.tvBargaining;
      TextView tvBargaining = rootView.findViewById(id);
      if (tvBargaining == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout, or it throws
      // ClassCastException.
      return new DialogChangePriceBinding((LinearLayout) rootView, bargainView, btnSubmit,
          cancelTitle, etBargaining, openBargaining, quoteView, binding_resultView, tvBargaining);
    }
    // id still holds the failing lookup's ID here; getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
