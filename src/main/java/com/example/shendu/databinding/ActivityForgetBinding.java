/*
 * Gives typed access to the activity_forget layout, including a nested binding for the layout
 * included under the protocol ID. inflate inflates the layout and hands the root to bind. bind
 * finds each child by ID, wraps the protocol child with ViewCheckProtocolBinding.bind, and builds
 * the object only after every lookup succeeds. The RealInfoView, SlideBar and MyTitleBar widgets
 * are found the same way as the stock EditText and Button views, and a missing ID ends in a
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

public final class ActivityForgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBindLogin;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView loginLogo;

  /**
   * Holds a binding object, not a View: the included layout's own children are reached through
   * protocol rather than through fields on this class.
   */
  @NonNull
  public final ViewCheckProtocolBinding protocol;

  @NonNull
  public final RealInfoView realInfoView;

  @NonNull
  public final SlideBar slideBar;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * Takes the nested binding that bind has already built, so this class never inflates or binds
   * the included layout itself.
   */
  private ActivityForgetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBindLogin,
      @NonNull TextView btnCode, @NonNull Button btnSubmit, @NonNull EditText etCode,
      @NonNull EditText etPwd, @NonNull EditText etPwd2, @NonNull EditText etUsername,
      @NonNull ImageView loginLogo, @NonNull ViewCheckProtocolBinding protocol,
      @NonNull RealInfoView realInfoView, @NonNull SlideBar slideBar,
      @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.btnBindLogin = btnBindLogin;
    this.btnCode = btnCode;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.etUsername = etUsername;
    this.loginLogo = loginLogo;
    this.protocol = protocol;
    this.realInfoView = realInfoView;
    this.slideBar = slideBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Attaching happens just below, so the returned view is
    // always the layout root, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the current lookup, so breaking out leaves the failing one for the
    // error message.
    missingId: {
      id = R.id.btnBindLogin;
      TextView btnBindLogin = rootView.findViewById(id);
      if (btnBindLogin == null) {
        break missingId;
      }

      id = R.id.btn_code;
      TextView btnCode = rootView.findViewById(id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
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
      // Found as a plain View because this ID marks an included layout, whose children are
      // resolved inside ViewCheckProtocolBinding.bind.
      View protocol = rootView.findViewById(id);
      if (protocol == null) {
        break missingId;
      }
      // This nested bind runs its own checks and can throw for a view missing inside the included
      // layout, before realInfoView and the later lookups run.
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

      id = R.id.title_bar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the top element of activity_forget to be a LinearLayout.
      return new ActivityForgetBinding((LinearLayout) rootView, btnBindLogin, btnCode, btnSubmit,
          etCode, etPwd, etPwd2, etUsername, loginLogo, binding_protocol, realInfoView, slideBar,
          titleBar);
    }
    // Example: if et_pwd2 is absent, et_pwd has already passed, id is R.id.et_pwd2, the exception
    // names it, and the remaining lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
