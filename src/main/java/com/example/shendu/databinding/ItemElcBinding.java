/*
 * Binds the item_elc layout to typed fields: two plain Views, fourteen TextViews, and the root
 * ConstraintLayout, which is exposed both as getRoot and as elcContainer. inflate builds the tree
 * and passes it to bind. bind resolves every child by id in a fixed order, takes elcContainer from
 * the root itself rather than a lookup, and calls the private constructor only when all children
 * exist. A missing child makes bind throw a NullPointerException naming its id. A root that is not
 * a ConstraintLayout makes it throw ClassCastException.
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

public final class ItemElcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Same object as rootView. bind fills it with the cast root instead of a lookup, so getRoot()
   * and elcContainer always refer to one view.
   */
  @NonNull
  public final ConstraintLayout elcContainer;

  /**
   * ivReward and ivStatus are TextViews, not images, so the elements with ids iv_reward and
   * iv_status must be TextView or a subclass.
   */
  @NonNull
  public final TextView ivReward;

  @NonNull
  public final TextView ivStatus;

  @NonNull
  public final TextView titleActual;

  @NonNull
  public final TextView titleAvailable;

  @NonNull
  public final TextView titleFreeze;

  @NonNull
  public final TextView titleGain;

  @NonNull
  public final TextView titleWaitIncome;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvActual;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvFreeze;

  @NonNull
  public final TextView tvGain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWaitIncome;

  /**
   * Takes all eighteen views in declaration order. Being private, it is reached only from bind,
   * after every lookup succeeded.
   */
  private ItemElcBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull ConstraintLayout elcContainer, @NonNull TextView ivReward,
      @NonNull TextView ivStatus, @NonNull TextView titleActual, @NonNull TextView titleAvailable,
      @NonNull TextView titleFreeze, @NonNull TextView titleGain, @NonNull TextView titleWaitIncome,
      @NonNull TextView tvAccount, @NonNull TextView tvActual, @NonNull TextView tvAvailable,
      @NonNull TextView tvFreeze, @NonNull TextView tvGain, @NonNull TextView tvName,
      @NonNull TextView tvWaitIncome) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.elcContainer = elcContainer;
    this.ivReward = ivReward;
    this.ivStatus = ivStatus;
    this.titleActual = titleActual;
    this.titleAvailable = titleAvailable;
    this.titleFreeze = titleFreeze;
    this.titleGain = titleGain;
    this.titleWaitIncome = titleWaitIncome;
    this.tvAccount = tvAccount;
    this.tvActual = tvActual;
    this.tvAvailable = tvAvailable;
    this.tvFreeze = tvFreeze;
    this.tvGain = tvGain;
    this.tvName = tvName;
    this.tvWaitIncome = tvWaitIncome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-typed layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to shape the root's layout params. Attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_elc, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The view is added before bind, so it
      // stays attached even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both dividers are checked before the root cast. So a layout lacking divider1 reports a
    // NullPointerException for divider1 even if its root is the wrong type.
    missingId: {
      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException at once for a root that is not a ConstraintLayout. The
      // remaining fourteen lookups then never run.
      ConstraintLayout elcContainer = (ConstraintLayout) rootView;

      // From here on, ids use underscores while fields use camelCase, for example iv_reward for
      // ivReward. Search the layout by the underscored form.
      id = R.id.iv_reward;
      TextView ivReward = rootView.findViewById(id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.iv_status;
      TextView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.title_actual;
      TextView titleActual = rootView.findViewById(id);
      if (titleActual == null) {
        break missingId;
      }

      id = R.id.title_available;
      TextView titleAvailable = rootView.findViewById(id);
      if (titleAvailable == null) {
        break missingId;
      }

      id = R.id.title_freeze;
      TextView titleFreeze = rootView.findViewById(id);
      if (titleFreeze == null) {
        break missingId;
      }

      id = R.id.title_gain;
      TextView titleGain = rootView.findViewById(id);
      if (titleGain == null) {
        break missingId;
      }

      id = R.id.title_wait_income;
      TextView titleWaitIncome = rootView.findViewById(id);
      if (titleWaitIncome == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_actual;
      TextView tvActual = rootView.findViewById(id);
      if (tvActual == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = rootView.findViewById(id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_freeze;
      TextView tvFreeze = rootView.findViewById(id);
      if (tvFreeze == null) {
        break missingId;
      }

      id = R.id.tv_gain;
      TextView tvGain = rootView.findViewById(id);
      if (tvGain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The last of sixteen id checks. Reaching the return below means every lookup returned a
      // view.
      id = R.id.tv_wait_income;
      TextView tvWaitIncome = rootView.findViewById(id);
      if (tvWaitIncome == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as elcContainer. The second cast here
      // cannot fail because the same cast already succeeded above.
      return new ItemElcBinding((ConstraintLayout) rootView, divider1, divider2, elcContainer,
          ivReward, ivStatus, titleActual, titleAvailable, titleFreeze, titleGain, titleWaitIncome,
          tvAccount, tvActual, tvAvailable, tvFreeze, tvGain, tvName, tvWaitIncome);
    }
    // id still holds the failed lookup. For instance, if only tv_gain is missing, the message ends
    // in com.example.shendu:id/tv_gain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
