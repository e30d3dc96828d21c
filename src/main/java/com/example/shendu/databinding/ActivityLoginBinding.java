/*
 * Binds the activity_login layout to typed references. inflate inflates the layout unattached and
 * hands the root to bind. bind finds each required child by id and wraps the included protocol
 * view in its own ViewCheckProtocolBinding. It then returns a holder of final references, or
 * throws naming the first id it could not find. The root must be a ConstraintLayout for bind's
 * cast to succeed.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.MyTitleBar;
import com.example.shendu.widget.SlideBar;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. The ConstraintLayout cast in bind runs only after all lookups pass, so a
   * wrong root type surfaces as a ClassCastException only when no id is missing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBindRegister;

  @NonNull
  public final ImageView btnEye;

  @NonNull
  public final TextView btnForget;

  @NonNull
  public final TextView btnMsgLogin;

  @NonNull
  public final TextView btnSubmitBind;

  @NonNull
  public final ImageView btnWxLogin;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView loginLogo;

  /**
   * Holds a binding rather than a view. The view found under the protocol id is wrapped, so its
   * inner children are reached through this object.
   */
  @NonNull
  public final ViewCheckProtocolBinding protocol;

  @NonNull
  public final SlideBar slideBar;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvWxLogin;

  @NonNull
  public final View tvWxLoginLeftDivider;

  @NonNull
  public final View tvWxLoginRightDivider;

  /**
   * Called only from bind, once every lookup, including the nested protocol binding, has produced
   * a non-null value.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBindRegister, @NonNull ImageView btnEye, @NonNull TextView btnForget,
      @NonNull TextView btnMsgLogin, @NonNull TextView btnSubmitBind, @NonNull ImageView btnWxLogin,
      @NonNull CheckBox checkBox, @NonNull EditText etPwd, @NonNull EditText etUsername,
      @NonNull ImageView loginLogo, @NonNull ViewCheckProtocolBinding protocol,
      @NonNull SlideBar slideBar, @NonNull MyTitleBar titleBar, @NonNull TextView tvWxLogin,
      @NonNull View tvWxLoginLeftDivider, @NonNull View tvWxLoginRightDivider) {
    this.rootView = rootView;
    this.btnBindRegister = btnBindRegister;
    this.btnEye = btnEye;
    this.btnForget = btnForget;
    this.btnMsgLogin = btnMsgLogin;
    this.btnSubmitBind = btnSubmitBind;
    this.btnWxLogin = btnWxLogin;
    this.checkBox = checkBox;
    this.etPwd = etPwd;
    this.etUsername = etUsername;
    this.loginLogo = loginLogo;
    this.protocol = protocol;
    this.slideBar = slideBar;
    this.titleBar = titleBar;
    this.tvWxLogin = tvWxLogin;
    this.tvWxLoginLeftDivider = tvWxLoginLeftDivider;
    this.tvWxLoginRightDivider = tvWxLoginRightDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because a true value makes LayoutInflater return the parent instead of
    // the inflated root, which bind requires.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is set before each one. A break therefore carries the
    // first missing id to the message below, and no later view is searched.
    missingId: {
      id = R.id.btnBindRegister;
      TextView btnBindRegister = rootView.findViewById(id);
      if (btnBindRegister == null) {
        break missingId;
      }

      id = R.id.btnEye;
      ImageView btnEye = rootView.findViewById(id);
      if (btnEye == null) {
        break missingId;
      }

      id = R.id.btn_forget;
      TextView btnForget = rootView.findViewById(id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.id.btnMsgLogin;
      TextView btnMsgLogin = rootView.findViewById(id);
      if (btnMsgLogin == null) {
        break missingId;
      }

      id = R.id.btnSubmitBind;
      TextView btnSubmitBind = rootView.findViewById(id);
      if (btnSubmitBind == null) {
        break missingId;
      }

      id = R.id.btnWxLogin;
      ImageView btnWxLogin = rootView.findViewById(id);
      if (btnWxLogin == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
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
      // Found as a plain View, because only its presence is checked here. The next line builds the
      // nested binding from it.
      View protocol = rootView.findViewById(id);
      if (protocol == null) {
        break missingId;
      }
      // Built as soon as the included view is found, before the remaining lookups. The constructor
      // receives this binding, not the raw view.
      ViewCheckProtocolBinding binding_protocol = ViewCheckProtocolBinding.bind(protocol);

      id = R.id.slideBar;
      // The result of findViewById is cast to the declared local type. A view with this id but a
      // different class throws ClassCastException rather than reaching the missing-id message.
      SlideBar slideBar = rootView.findViewById(id);
      if (slideBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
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

      return new ActivityLoginBinding((ConstraintLayout) rootView, btnBindRegister, btnEye,
          btnForget, btnMsgLogin, btnSubmitBind, btnWxLogin, checkBox, etPwd, etUsername,
          loginLogo, binding_protocol, slideBar, titleBar, tvWxLogin, tvWxLoginLeftDivider,
          tvWxLoginRightDivider);
    }
    // Converts the numeric id left by the break into its resource name. For example, a missing
    // et_pwd gives a message ending in ":id/et_pwd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
