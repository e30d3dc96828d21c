/*
 * Binds the activity_setting layout under a LinearLayout root. The layout holds thirteen
 * SettingRow entries, a TextView under st_logout and a plain View under viewPoint. inflate creates
 * the tree and passes its root to bind, and bind also accepts any tree holding the same IDs. bind
 * fetches the fifteen views in a fixed order and builds an instance only when all are found.
 * Otherwise it throws a NullPointerException whose message names the first missing ID.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.SettingRow;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingRow stAbout;

  @NonNull
  public final SettingRow stBindWx;

  @NonNull
  public final SettingRow stBuyerArea;

  @NonNull
  public final SettingRow stBuyerBlackPerson;

  @NonNull
  public final SettingRow stChangePhone;

  @NonNull
  public final SettingRow stChangePwd;

  @NonNull
  public final SettingRow stDestroyAccount;

  @NonNull
  public final SettingRow stInvite;

  /**
   * Unlike the other st fields, this one is a TextView and not a SettingRow, so code that treats
   * all st fields alike must handle it on its own.
   */
  @NonNull
  public final TextView stLogout;

  @NonNull
  public final SettingRow stSellerBlackPerson;

  @NonNull
  public final SettingRow stSwitch;

  @NonNull
  public final SettingRow stUpDown;

  @NonNull
  public final SettingRow stVersion;

  @NonNull
  public final SettingRow stWxNotice;

  @NonNull
  public final View viewPoint;

  /**
   * Only stores what bind found; the private constructor keeps bind the sole way to get an
   * instance.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull SettingRow stAbout,
      @NonNull SettingRow stBindWx, @NonNull SettingRow stBuyerArea,
      @NonNull SettingRow stBuyerBlackPerson, @NonNull SettingRow stChangePhone,
      @NonNull SettingRow stChangePwd, @NonNull SettingRow stDestroyAccount,
      @NonNull SettingRow stInvite, @NonNull TextView stLogout,
      @NonNull SettingRow stSellerBlackPerson, @NonNull SettingRow stSwitch,
      @NonNull SettingRow stUpDown, @NonNull SettingRow stVersion, @NonNull SettingRow stWxNotice,
      @NonNull View viewPoint) {
    this.rootView = rootView;
    this.stAbout = stAbout;
    this.stBindWx = stBindWx;
    this.stBuyerArea = stBuyerArea;
    this.stBuyerBlackPerson = stBuyerBlackPerson;
    this.stChangePhone = stChangePhone;
    this.stChangePwd = stChangePwd;
    this.stDestroyAccount = stDestroyAccount;
    this.stInvite = stInvite;
    this.stLogout = stLogout;
    this.stSellerBlackPerson = stSellerBlackPerson;
    this.stSwitch = stSwitch;
    this.stUpDown = stUpDown;
    this.stVersion = stVersion;
    this.stWxNotice = stWxNotice;
    this.viewPoint = viewPoint;
  }

  /**
   * Returns the LinearLayout the layout was inflated into, the view to display or attach.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root rather than the parent.
    // attachToParent then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // The IDs mix forms such as st_about and stBindWx, while every field is camelCase. A field
      // name is therefore not always its ID, so check the ID here before renaming either.
      id = R.id.st_about;
      SettingRow stAbout = rootView.findViewById(id);
      if (stAbout == null) {
        break missingId;
      }

      id = R.id.stBindWx;
      SettingRow stBindWx = rootView.findViewById(id);
      if (stBindWx == null) {
        break missingId;
      }

      id = R.id.stBuyerArea;
      SettingRow stBuyerArea = rootView.findViewById(id);
      if (stBuyerArea == null) {
        break missingId;
      }

      id = R.id.stBuyerBlackPerson;
      SettingRow stBuyerBlackPerson = rootView.findViewById(id);
      if (stBuyerBlackPerson == null) {
        break missingId;
      }

      id = R.id.st_change_phone;
      SettingRow stChangePhone = rootView.findViewById(id);
      if (stChangePhone == null) {
        break missingId;
      }

      id = R.id.st_change_pwd;
      SettingRow stChangePwd = rootView.findViewById(id);
      if (stChangePwd == null) {
        break missingId;
      }

      id = R.id.stDestroyAccount;
      SettingRow stDestroyAccount = rootView.findViewById(id);
      if (stDestroyAccount == null) {
        break missingId;
      }

      id = R.id.st_invite;
      SettingRow stInvite = rootView.findViewById(id);
      if (stInvite == null) {
        break missingId;
      }

      // The view under st_logout must be a TextView or a subclass, or the typed assignment throws
      // a ClassCastException.
      id = R.id.st_logout;
      TextView stLogout = rootView.findViewById(id);
      if (stLogout == null) {
        break missingId;
      }

      id = R.id.stSellerBlackPerson;
      SettingRow stSellerBlackPerson = rootView.findViewById(id);
      if (stSellerBlackPerson == null) {
        break missingId;
      }

      id = R.id.st_switch;
      SettingRow stSwitch = rootView.findViewById(id);
      if (stSwitch == null) {
        break missingId;
      }

      id = R.id.stUpDown;
      SettingRow stUpDown = rootView.findViewById(id);
      if (stUpDown == null) {
        break missingId;
      }

      id = R.id.st_version;
      SettingRow stVersion = rootView.findViewById(id);
      if (stVersion == null) {
        break missingId;
      }

      id = R.id.stWxNotice;
      SettingRow stWxNotice = rootView.findViewById(id);
      if (stWxNotice == null) {
        break missingId;
      }

      id = R.id.viewPoint;
      View viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. Most arguments share the SettingRow
      // type, so a swapped pair would compile and bind the wrong rows.
      return new ActivitySettingBinding((LinearLayout) rootView, stAbout, stBindWx, stBuyerArea,
          stBuyerBlackPerson, stChangePhone, stChangePwd, stDestroyAccount, stInvite, stLogout,
          stSellerBlackPerson, stSwitch, stUpDown, stVersion, stWxNotice, viewPoint);
    }
    // For example, when stBindWx is absent, id still holds R.id.stBindWx and the message gives
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
