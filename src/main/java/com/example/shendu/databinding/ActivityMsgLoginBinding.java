/*
 * Binds the activity_msg_login layout into sixteen typed fields under a root LinearLayout. These
 * cover the login and code buttons, three text inputs, the logo, an included protocol layout, the
 * custom info, slide and title views, and a text label with its two dividers. The inflate
 * overloads build the tree and call bind. bind resolves each view once in a fixed order and wraps
 * the include in its own ViewCheckProtocolBinding. The first absent id stops binding with a
 * NullPointerException that names it.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.MyTitleBar;
import com.example.shendu.widget.RealInfoView;
import com.example.shendu.widget.SlideBar;

public final class ActivityMsgLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnToLogin;

  @NonNull
  public final TextView btnVerifyCode;

  @NonNull
  public final ImageView btnWxLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView loginLogo;

  /**
   * Nested binding for the included protocol layout. Its own bind has already checked that
   * layout's views by the time this field is set.
   */
  @NonNull
  public final ViewCheckProtocolBinding protocol;

  @NonNull
  public final RealInfoView realInfoView;

  @NonNull
  public final SlideBar slideBar;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWxLogin;

  /**
   * The two dividers beside tvWxLogin are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View tvWxLoginLeftDivider;

  @NonNull
  public final View tvWxLoginRightDivider;

  /**
   * Private, so bind is the only way to get an instance; since every argument came from a lookup
   * that returned non-null, all fields are set for the object's lifetime.
   */
  private ActivityMsgLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView btnToLogin, @NonNull TextView btnVerifyCode, @NonNull ImageView btnWxLogin,
      @NonNull EditText etCode, @NonNull EditText etPwd2, @NonNull EditText etUsername,
      @NonNull ImageView loginLogo, @NonNull ViewCheckProtocolBinding protocol,
      @NonNull RealInfoView realInfoView, @NonNull SlideBar slideBar, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvTip, @NonNull TextView tvWxLogin, @NonNull View tvWxLoginLeftDivider,
      @NonNull View tvWxLoginRightDivider) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnToLogin = btnToLogin;
    this.btnVerifyCode = btnVerifyCode;
    this.btnWxLogin = btnWxLogin;
    this.etCode = etCode;
    this.etPwd2 = etPwd2;
    this.etUsername = etUsername;
    this.loginLogo = loginLogo;
    this.protocol = protocol;
    this.realInfoView = realInfoView;
    this.slideBar = slideBar;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
    this.tvWxLogin = tvWxLogin;
    this.tvWxLoginLeftDivider = tvWxLoginLeftDivider;
    this.tvWxLoginRightDivider = tvWxLoginRightDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; this keeps the return value the layout root,
    // which bind needs as its search base.
    View root = inflater.inflate(R.layout.activity_msg_login, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnToLogin;
      TextView btnToLogin = rootView.findViewById(id);
      if (btnToLogin == null) {
        break missingId;
      }

      id = R.id.btnVerifyCode;
      TextView btnVerifyCode = rootView.findViewById(id);
      if (btnVerifyCode == null) {
        break missingId;
      }

      id = R.id.btnWxLogin;
      ImageView btnWxLogin = rootView.findViewById(id);
      if (btnWxLogin == null) {
        break missingId;
      }

      // Several XML ids here use underscores (et_code, et_pwd2, et_username, login_logo,
      // title_bar) while the fields are camel case. Renaming one of those ids in the layout means
      // this R.id constant must be changed to match, or the class stops compiling.
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pwd2;
      EditText etPwd2 = rootView.findViewById(id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = rootView.findViewById(id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.protocol;
      // Only the include's root is found by id here. Its inner views are resolved by the nested
      // bind on the next line.
      View protocol = rootView.findViewById(id);
      if (protocol == null) {
        break missingId;
      }
      // The nested bind runs before realInfoView and the later views are looked up. A view missing
      // inside the protocol layout therefore raises that class's error before any later gap in
      // this layout is seen.
      ViewCheckProtocolBinding binding_protocol = ViewCheckProtocolBinding.bind(protocol);

      id = R.id.realInfoView;
      RealInfoView realInfoView = rootView.findViewById(id);
      if (realInfoView == null) {
        break missingId;
      }

      id = R.id.slideBar;
      SlideBar slideBar = rootView.findViewById(id);
      if (slideBar == null) {
        break missingId;
      }

      // The field is titleBar but the id is title_bar, so searches for R.id.titleBar will not find
      // the one bound here.
      id = R.id.title_bar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvWxLogin;
      TextView tvWxLogin = rootView.findViewById(id);
      if (tvWxLogin == null) {
        break missingId;
      }

      id = R.id.tvWxLoginLeftDivider;
      View tvWxLoginLeftDivider = rootView.findViewById(id);
      if (tvWxLoginLeftDivider == null) {
        break missingId;
      }

      id = R.id.tvWxLoginRightDivider;
      View tvWxLoginRightDivider = rootView.findViewById(id);
      if (tvWxLoginRightDivider == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; another root type throws ClassCastException even
      // though every child lookup has passed.
      return new ActivityMsgLoginBinding((LinearLayout) rootView, btnLogin, btnToLogin,
          btnVerifyCode, btnWxLogin, etCode, etPwd2, etUsername, loginLogo, binding_protocol,
          realInfoView, slideBar, titleBar, tvTip, tvWxLogin, tvWxLoginLeftDivider,
          tvWxLoginRightDivider);
    }
    // Converts the id of the failed lookup into its package:id/entry name, for example
    // com.example.shendu:id/et_code, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
