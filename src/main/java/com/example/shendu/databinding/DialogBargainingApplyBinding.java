/*
 * Binds the bargaining apply dialog, whose views are inflated straight into a caller-supplied
 * parent rather than returned as a separate root. The two-argument inflate attaches the layout's
 * content to the parent and then binds against that parent, so getRoot returns the container that
 * was passed in. bind looks up each required child in order and wraps the acceptView child in its
 * own nested binding. It builds the holder only when every lookup succeeds.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.QuoteView;

public final class DialogBargainingApplyBinding implements ViewBinding {
  /**
   * Held as a plain View because bind never casts it, so any view that contains the required
   * children can serve as root.
   */
  @NonNull
  private final View rootView;

  /**
   * A nested binding, not a view: bind wraps the view found under R.id.acceptView with
   * ViewAcceptBinding.bind before storing it.
   */
  @NonNull
  public final ViewAcceptBinding acceptView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView buyerPrice;

  @NonNull
  public final TextView cancelTitle;

  @NonNull
  public final View divider1;

  @NonNull
  public final QuoteView quoteView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb10;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final TextView sellerPrice;

  @NonNull
  public final TextView titleSellerPrice;

  private DialogBargainingApplyBinding(@NonNull View rootView,
      @NonNull ViewAcceptBinding acceptView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView buyerPrice, @NonNull TextView cancelTitle,
      @NonNull View divider1, @NonNull QuoteView quoteView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rb10, @NonNull RadioButton rb5, @NonNull TextView sellerPrice,
      @NonNull TextView titleSellerPrice) {
    this.rootView = rootView;
    this.acceptView = acceptView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.buyerPrice = buyerPrice;
    this.cancelTitle = cancelTitle;
    this.divider1 = divider1;
    this.quoteView = quoteView;
    this.radioGroup = radioGroup;
    this.rb10 = rb10;
    this.rb5 = rb5;
    this.sellerPrice = sellerPrice;
    this.titleSellerPrice = titleSellerPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBargainingApplyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the content is inflated into it and bound through it. A null
    // parent fails here with the message "parent" rather than later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload of inflate attaches the inflated content to the parent, which is why bind is
    // then given the parent rather than a returned child.
    inflater.inflate(R.layout.dialog_bargaining_apply, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogBargainingApplyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id left at the missing view. For
    // example, id stays at R.id.rb5 if only that button is absent, and the code after the block
    // reports that name.
    missingId: {
      id = R.id.acceptView;
      View acceptView = rootView.findViewById(id);
      if (acceptView == null) {
        break missingId;
      }
      // The nested binding is made as soon as its view is found, before the lookups below, so its
      // own checks run ahead of theirs.
      ViewAcceptBinding binding_acceptView = ViewAcceptBinding.bind(acceptView);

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

      id = R.id.buyerPrice;
      TextView buyerPrice = rootView.findViewById(id);
      if (buyerPrice == null) {
        break missingId;
      }

      id = R.id.cancel_title;
      TextView cancelTitle = rootView.findViewById(id);
      if (cancelTitle == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.quoteView;
      QuoteView quoteView = rootView.findViewById(id);
      if (quoteView == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb10;
      RadioButton rb10 = rootView.findViewById(id);
      if (rb10 == null) {
        break missingId;
      }

      id = R.id.rb5;
      RadioButton rb5 = rootView.findViewById(id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.sellerPrice;
      TextView sellerPrice = rootView.findViewById(id);
      if (sellerPrice == null) {
        break missingId;
      }

      id = R.id.titleSellerPrice;
      TextView titleSellerPrice = rootView.findViewById(id);
      if (titleSellerPrice == null) {
        break missingId;
      }

      // Passes rootView unchanged as the root; after the two-argument inflate, that is the parent
      // the caller supplied.
      return new DialogBargainingApplyBinding(rootView, binding_acceptView, btnCancel, btnConfirm,
          buyerPrice, cancelTitle, divider1, quoteView, radioGroup, rb10, rb5, sellerPrice,
          titleSellerPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
