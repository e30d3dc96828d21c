/*
 * Binds the bargaining reprice dialog, whose root is a LinearLayout holding a Button, a QuoteView
 * and several TextViews. The inflate overloads build the tree from the layout and pass its root to
 * bind. bind finds each child by ID in the order listed, and any missing one stops it with an
 * exception naming the absent ID.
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
import com.example.shendu.widget.QuoteView;

public final class DialogBargainingRepriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView cancelTitle;

  @NonNull
  public final QuoteView quoteView;

  @NonNull
  public final TextView tvBuyerPrice;

  @NonNull
  public final TextView tvMyPrice;

  private DialogBargainingRepriceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView cancelTitle, @NonNull QuoteView quoteView,
      @NonNull TextView tvBuyerPrice, @NonNull TextView tvMyPrice) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cancelTitle = cancelTitle;
    this.quoteView = quoteView;
    this.tvBuyerPrice = tvBuyerPrice;
    this.tvMyPrice = tvMyPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBargainingRepriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBargainingRepriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the same path serves both detached and attached
    // use. Requesting attachment without a parent throws there.
    View root = inflater.inflate(R.layout.dialog_bargaining_reprice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBargainingRepriceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The checks run from btnConfirm to tvMyPrice. If both tvBuyerPrice and tvMyPrice are absent,
    // only tvBuyerPrice is reported, because the first break ends the search.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cancel_title;
      TextView cancelTitle = rootView.findViewById(id);
      if (cancelTitle == null) {
        break missingId;
      }

      id = R.id.quoteView;
      QuoteView quoteView = rootView.findViewById(id);
      if (quoteView == null) {
        break missingId;
      }

      id = R.id.tvBuyerPrice;
      TextView tvBuyerPrice = rootView.findViewById(id);
      if (tvBuyerPrice == null) {
        break missingId;
      }

      id = R.id.tvMyPrice;
      TextView tvMyPrice = rootView.findViewById(id);
      if (tvMyPrice == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a LinearLayout fails with ClassCastException
      // here, after all five lookups have succeeded.
      return new DialogBargainingRepriceBinding((LinearLayout) rootView, btnConfirm, cancelTitle,
          quoteView, tvBuyerPrice, tvMyPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
