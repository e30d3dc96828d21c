/*
 * Binds the views of the activity_msg_setting layout to typed final fields so callers can reach
 * them without doing their own lookups. Callers either use inflate, which inflates the layout and
 * then hands off to bind, or call bind directly on a view they have already inflated. bind looks
 * up each of the seventeen required views by id in a fixed order and stops at the first one it
 * cannot find, throwing an exception that names it. Only when every lookup succeeds does it build
 * the binding, so the layout's root must be a ConstraintLayout.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.MyTitleBar;

public final class ActivityMsgSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is what ViewBinding callers use to reach
   * the top of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView msgSwitch;

  @NonNull
  public final TextView msgSwitchNotice;

  @NonNull
  public final SwitchCompat swDbs;

  @NonNull
  public final SwitchCompat swDdk;

  @NonNull
  public final SwitchCompat swDqr;

  @NonNull
  public final SwitchCompat swDqs;

  @NonNull
  public final SwitchCompat switchNotice;

  @NonNull
  public final SwitchCompat switchTotal;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView titleDbs;

  @NonNull
  public final TextView titleDdk;

  @NonNull
  public final TextView titleDqr;

  @NonNull
  public final TextView titleDqs;

  @NonNull
  public final TextView tvFollow;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a non-null view.
   */
  private ActivityMsgSettingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFollow,
      @NonNull View divider, @NonNull TextView msgSwitch, @NonNull TextView msgSwitchNotice,
      @NonNull SwitchCompat swDbs, @NonNull SwitchCompat swDdk, @NonNull SwitchCompat swDqr,
      @NonNull SwitchCompat swDqs, @NonNull SwitchCompat switchNotice,
      @NonNull SwitchCompat switchTotal, @NonNull TextView tipTv, @NonNull MyTitleBar titleBar,
      @NonNull TextView titleDbs, @NonNull TextView titleDdk, @NonNull TextView titleDqr,
      @NonNull TextView titleDqs, @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.divider = divider;
    this.msgSwitch = msgSwitch;
    this.msgSwitchNotice = msgSwitchNotice;
    this.swDbs = swDbs;
    this.swDdk = swDdk;
    this.swDqr = swDqr;
    this.swDqs = swDqs;
    this.switchNotice = switchNotice;
    this.switchTotal = switchTotal;
    this.tipTv = tipTv;
    this.titleBar = titleBar;
    this.titleDbs = titleDbs;
    this.titleDdk = titleDdk;
    this.titleDqr = titleDqr;
    this.titleDqs = titleDqs;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached to anything, so the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that inflate returns the layout's own root rather than
    // the parent, which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_msg_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and lands on the exception code, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.btnFollow;
      // findViewById searches rootView and all of its descendants, so a view nested at any depth
      // in the layout is found.
      Button btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.msg_switch;
      TextView msgSwitch = rootView.findViewById(id);
      if (msgSwitch == null) {
        break missingId;
      }

      id = R.id.msg_switch_notice;
      TextView msgSwitchNotice = rootView.findViewById(id);
      if (msgSwitchNotice == null) {
        break missingId;
      }

      id = R.id.swDbs;
      SwitchCompat swDbs = rootView.findViewById(id);
      if (swDbs == null) {
        break missingId;
      }

      id = R.id.swDdk;
      SwitchCompat swDdk = rootView.findViewById(id);
      if (swDdk == null) {
        break missingId;
      }

      id = R.id.swDqr;
      SwitchCompat swDqr = rootView.findViewById(id);
      if (swDqr == null) {
        break missingId;
      }

      id = R.id.swDqs;
      SwitchCompat swDqs = rootView.findViewById(id);
      if (swDqs == null) {
        break missingId;
      }

      id = R.id.switch_notice;
      SwitchCompat switchNotice = rootView.findViewById(id);
      if (switchNotice == null) {
        break missingId;
      }

      id = R.id.switch_total;
      SwitchCompat switchTotal = rootView.findViewById(id);
      if (switchTotal == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleDbs;
      TextView titleDbs = rootView.findViewById(id);
      if (titleDbs == null) {
        break missingId;
      }

      id = R.id.titleDdk;
      TextView titleDdk = rootView.findViewById(id);
      if (titleDdk == null) {
        break missingId;
      }

      id = R.id.titleDqr;
      TextView titleDqr = rootView.findViewById(id);
      if (titleDqr == null) {
        break missingId;
      }

      id = R.id.titleDqs;
      TextView titleDqs = rootView.findViewById(id);
      if (titleDqs == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, even if every child was found.
      return new ActivityMsgSettingBinding((ConstraintLayout) rootView, btnFollow, divider,
          msgSwitch, msgSwitchNotice, swDbs, swDdk, swDqr, swDqs, switchNotice, switchTotal,
          tipTv, titleBar, titleDbs, titleDdk, titleDqr, titleDqs, tvFollow);
    }
    // getResourceName gives the full package:type/entry form, so a missing tipTv would be reported
    // as com.example.shendu:id/tipTv rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with only some of
    // its fields filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
