/*
 * Gives typed access to the views of the activity_publish layout: text views, switches, custom
 * input widgets and two included sub-layouts. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and delegate to bind. bind resolves every required
 * id in a fixed sequence and wraps the protocol and resultView includes in their own bindings. It
 * passes everything positionally to the private constructor. A caller therefore either receives an
 * instance whose fields are all non-null or gets an exception naming the first id that could not
 * be found.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.FlawView;
import com.example.shendu.widget.MyTitleBar;
import com.example.shendu.widget.OrderContactView;
import com.example.shendu.widget.PayTypeView;
import com.example.shendu.widget.QuoteView;
import com.example.shendu.widget.UnitEditText;
import com.example.shendu.widget.VoucherView;

/**
 * The final fields are set once in the constructor, so a new layout means a new instance from
 * bind, not an update to this one.
 */
public final class ActivityPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton bargainingTitle;

  @NonNull
  public final TextView bargainingTv;

  @NonNull
  public final TextView btnPre;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final TextView btnTarget;

  @NonNull
  public final TextView contact1;

  @NonNull
  public final TextView contact2;

  @NonNull
  public final TextView contact3;

  @NonNull
  public final LinearLayout contactContainer;

  @NonNull
  public final OrderContactView contactView;

  @NonNull
  public final UnitEditText etBargaining;

  @NonNull
  public final FlawView flawView;

  @NonNull
  public final SwitchCompat openBargaining;

  @NonNull
  public final SwitchCompat openLight;

  @NonNull
  public final SwitchCompat openMargin;

  @NonNull
  public final PayTypeView payTypeView;

  /**
   * Holds the binding of the sub-layout included under R.id.protocol, not the included view
   * itself.
   */
  @NonNull
  public final ViewCheckProtocolBinding protocol;

  @NonNull
  public final TextView publishFlawTitle;

  @NonNull
  public final TextView publishPayTitle;

  @NonNull
  public final QuoteView quoteView;

  /**
   * Holds the binding of the sub-layout included under R.id.resultView; its own views are reached
   * through this object.
   */
  @NonNull
  public final ViewRateResultBinding resultView;

  @NonNull
  public final FrameLayout riceContainer;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBargaining;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvHand;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvRice;

  @NonNull
  public final FrameLayout viewHand;

  @NonNull
  public final FrameLayout viewLight;

  @NonNull
  public final VoucherView voucherView;

  /**
   * The arguments follow the field declaration order, and bind passes them positionally. Many of
   * them share the type TextView, so swapping two at the call site would still compile but would
   * bind the wrong views.
   */
  private ActivityPublishBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton bargainingTitle, @NonNull TextView bargainingTv,
      @NonNull TextView btnPre, @NonNull TextView btnPublish, @NonNull TextView btnTarget,
      @NonNull TextView contact1, @NonNull TextView contact2, @NonNull TextView contact3,
      @NonNull LinearLayout contactContainer, @NonNull OrderContactView contactView,
      @NonNull UnitEditText etBargaining, @NonNull FlawView flawView,
      @NonNull SwitchCompat openBargaining, @NonNull SwitchCompat openLight,
      @NonNull SwitchCompat openMargin, @NonNull PayTypeView payTypeView,
      @NonNull ViewCheckProtocolBinding protocol, @NonNull TextView publishFlawTitle,
      @NonNull TextView publishPayTitle, @NonNull QuoteView quoteView,
      @NonNull ViewRateResultBinding resultView, @NonNull FrameLayout riceContainer,
      @NonNull TextView textView10, @NonNull TextView textView12, @NonNull TextView textView8,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvAccept, @NonNull TextView tvAmount,
      @NonNull TextView tvBargaining, @NonNull TextView tvEndDate, @NonNull TextView tvHand,
      @NonNull TextView tvMargin, @NonNull TextView tvRice, @NonNull FrameLayout viewHand,
      @NonNull FrameLayout viewLight, @NonNull VoucherView voucherView) {
    this.rootView = rootView;
    this.bargainingTitle = bargainingTitle;
    this.bargainingTv = bargainingTv;
    this.btnPre = btnPre;
    this.btnPublish = btnPublish;
    this.btnTarget = btnTarget;
    this.contact1 = contact1;
    this.contact2 = contact2;
    this.contact3 = contact3;
    this.contactContainer = contactContainer;
    this.contactView = contactView;
    this.etBargaining = etBargaining;
    this.flawView = flawView;
    this.openBargaining = openBargaining;
    this.openLight = openLight;
    this.openMargin = openMargin;
    this.payTypeView = payTypeView;
    this.protocol = protocol;
    this.publishFlawTitle = publishFlawTitle;
    this.publishPayTitle = publishPayTitle;
    this.quoteView = quoteView;
    this.resultView = resultView;
    this.riceContainer = riceContainer;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView8 = textView8;
    this.titleBar = titleBar;
    this.tvAccept = tvAccept;
    this.tvAmount = tvAmount;
    this.tvBargaining = tvBargaining;
    this.tvEndDate = tvEndDate;
    this.tvHand = tvHand;
    this.tvMargin = tvMargin;
    this.tvRice = tvRice;
    this.viewHand = viewHand;
    this.viewLight = viewLight;
    this.voucherView = voucherView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, and attaching is done by the next step. This keeps a
    // non-null parent usable for layout parameters either way.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this addView call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup assigns the found view to a typed local. If the layout puts a view of another
      // class under this id, the assignment throws a ClassCastException rather than breaking out.
      id = R.id.bargainingTitle;
      RadioButton bargainingTitle = rootView.findViewById(id);
      if (bargainingTitle == null) {
        break missingId;
      }

      id = R.id.bargainingTv;
      TextView bargainingTv = rootView.findViewById(id);
      if (bargainingTv == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      TextView btnPre = rootView.findViewById(id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      TextView btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btn_target;
      TextView btnTarget = rootView.findViewById(id);
      if (btnTarget == null) {
        break missingId;
      }

      id = R.id.contact1;
      TextView contact1 = rootView.findViewById(id);
      if (contact1 == null) {
        break missingId;
      }

      id = R.id.contact2;
      TextView contact2 = rootView.findViewById(id);
      if (contact2 == null) {
        break missingId;
      }

      id = R.id.contact3;
      TextView contact3 = rootView.findViewById(id);
      if (contact3 == null) {
        break missingId;
      }

      id = R.id.contactContainer;
      LinearLayout contactContainer = rootView.findViewById(id);
      if (contactContainer == null) {
        break missingId;
      }

      id = R.id.contactView;
      OrderContactView contactView = rootView.findViewById(id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.etBargaining;
      UnitEditText etBargaining = rootView.findViewById(id);
      if (etBargaining == null) {
        break missingId;
      }

      id = R.id.flawView;
      FlawView flawView = rootView.findViewById(id);
      if (flawView == null) {
        break missingId;
      }

      // Id names here mix underscore and camelCase forms, while every field is camelCase. A
      // renamed id in the layout must be changed in its R.id reference, or that reference will no
      // longer compile.
      id = R.id.open_bargaining;
      SwitchCompat openBargaining = rootView.findViewById(id);
      if (openBargaining == null) {
        break missingId;
      }

      id = R.id.openLight;
      SwitchCompat openLight = rootView.findViewById(id);
      if (openLight == null) {
        break missingId;
      }

      id = R.id.open_margin;
      SwitchCompat openMargin = rootView.findViewById(id);
      if (openMargin == null) {
        break missingId;
      }

      id = R.id.payTypeView;
      PayTypeView payTypeView = rootView.findViewById(id);
      if (payTypeView == null) {
        break missingId;
      }

      // The protocol id points at the root of an included layout, so it is found as a plain View
      // before being wrapped.
      id = R.id.protocol;
      View protocol = rootView.findViewById(id);
      if (protocol == null) {
        break missingId;
      }
      // Only this nested binding is kept; the raw protocol view is not stored in any field.
      ViewCheckProtocolBinding binding_protocol = ViewCheckProtocolBinding.bind(protocol);

      id = R.id.publish_flaw_title;
      TextView publishFlawTitle = rootView.findViewById(id);
      if (publishFlawTitle == null) {
        break missingId;
      }

      id = R.id.publish_pay_title;
      TextView publishPayTitle = rootView.findViewById(id);
      if (publishPayTitle == null) {
        break missingId;
      }

      id = R.id.quote_view;
      QuoteView quoteView = rootView.findViewById(id);
      if (quoteView == null) {
        break missingId;
      }

      id = R.id.resultView;
      View resultView = rootView.findViewById(id);
      if (resultView == null) {
        break missingId;
      }
      // The resultView view is wrapped in ViewRateResultBinding just as protocol is, and only the
      // wrapper is passed to the constructor.
      ViewRateResultBinding binding_resultView = ViewRateResultBinding.bind(resultView);

      id = R.id.rice_container;
      FrameLayout riceContainer = rootView.findViewById(id);
      if (riceContainer == null) {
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

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // title_bar is the same id name used for the title bar in the other bindings, but each
      // binding looks it up only under its own root.
      id = R.id.title_bar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = rootView.findViewById(id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBargaining;
      TextView tvBargaining = rootView.findViewById(id);
      if (tvBargaining == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_hand;
      TextView tvHand = rootView.findViewById(id);
      if (tvHand == null) {
        break missingId;
      }

      id = R.id.tv_margin;
      TextView tvMargin = rootView.findViewById(id);
      if (tvMargin == null) {
        break missingId;
      }

      id = R.id.tv_rice;
      TextView tvRice = rootView.findViewById(id);
      if (tvRice == null) {
        break missingId;
      }

      id = R.id.view_hand;
      FrameLayout viewHand = rootView.findViewById(id);
      if (viewHand == null) {
        break missingId;
      }

      id = R.id.viewLight;
      FrameLayout viewLight = rootView.findViewById(id);
      if (viewLight == null) {
        break missingId;
      }

      id = R.id.voucherView;
      VoucherView voucherView = rootView.findViewById(id);
      if (voucherView == null) {
        break missingId;
      }

      // All 36 views and bindings have passed their null checks by this point. The cast still
      // requires the root to be a LinearLayout, or it throws a ClassCastException.
      return new ActivityPublishBinding((LinearLayout) rootView, bargainingTitle, bargainingTv,
          btnPre, btnPublish, btnTarget, contact1, contact2, contact3, contactContainer,
          contactView, etBargaining, flawView, openBargaining, openLight, openMargin, payTypeView,
          binding_protocol, publishFlawTitle, publishPayTitle, quoteView, binding_resultView,
          riceContainer, textView10, textView12, textView8, titleBar, tvAccept, tvAmount,
          tvBargaining, tvEndDate, tvHand, tvMargin, tvRice, viewHand, viewLight, voucherView);
    }
    // Reached only after a break, with id holding the failed lookup. For example, if
    // bargainingTitle and bargainingTv are found but btn_pre is not, the message names btn_pre and
    // no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
