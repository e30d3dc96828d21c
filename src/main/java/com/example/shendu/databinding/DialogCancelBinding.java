/*
 * Binds the dialog_cancel layout to typed fields: text views, two edit fields, a FlowRadioGroup
 * and four ConstraintLayout sections, all under a LinearLayout root. The inflate overloads create
 * the tree and delegate to bind. bind looks up all twenty-six children by ID in a fixed order and
 * builds the object only when every one is found. The first absent ID ends the lookups and becomes
 * a NullPointerException naming that ID, so the tree must match the layout exactly. Each field is
 * final and assigned once in the private constructor, so the binding cannot be pointed at another
 * tree later.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.FlowRadioGroup;

/**
 * As a ViewBinding, an instance can be passed to code that only needs getRoot, such as a dialog's
 * setContentView.
 */
public final class DialogCancelBinding implements ViewBinding {
  /**
   * Private, with access only through getRoot, so callers cannot swap the root that the child
   * fields were found under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView btnVoiceCode;

  @NonNull
  public final TextView cancelTitle;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etSeller;

  @NonNull
  public final ImageView iv1;

  /**
   * Typed as the project's FlowRadioGroup rather than the platform RadioGroup, so the view at
   * rg_seller must be that class or a subclass of it.
   */
  @NonNull
  public final FlowRadioGroup rgSeller;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t1Seller;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView titleAmt;

  @NonNull
  public final TextView titlePhone;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvt1;

  /**
   * The four ConstraintLayout fields refer to container sections, so callers can show or hide a
   * whole block through one reference.
   */
  @NonNull
  public final ConstraintLayout viewAlert;

  @NonNull
  public final ConstraintLayout viewCode;

  @NonNull
  public final ConstraintLayout viewInfo;

  @NonNull
  public final ConstraintLayout viewSeller;

  /**
   * Only bind calls this, after every argument has been null-checked; the constructor itself does
   * no checks and just copies references.
   */
  private DialogCancelBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCode,
      @NonNull Button btnConfirm, @NonNull TextView btnVoiceCode, @NonNull TextView cancelTitle,
      @NonNull EditText etCode, @NonNull EditText etSeller, @NonNull ImageView iv1,
      @NonNull FlowRadioGroup rgSeller, @NonNull TextView t1, @NonNull TextView t1Seller,
      @NonNull TextView t2, @NonNull TextView titleAmt, @NonNull TextView titlePhone,
      @NonNull TextView tvAlert, @NonNull TextView tvAmt, @NonNull TextView tvLight,
      @NonNull TextView tvName, @NonNull TextView tvNo, @NonNull TextView tvPhone,
      @NonNull TextView tvReason, @NonNull TextView tvStatus, @NonNull TextView tvt1,
      @NonNull ConstraintLayout viewAlert, @NonNull ConstraintLayout viewCode,
      @NonNull ConstraintLayout viewInfo, @NonNull ConstraintLayout viewSeller) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnConfirm = btnConfirm;
    this.btnVoiceCode = btnVoiceCode;
    this.cancelTitle = cancelTitle;
    this.etCode = etCode;
    this.etSeller = etSeller;
    this.iv1 = iv1;
    this.rgSeller = rgSeller;
    this.t1 = t1;
    this.t1Seller = t1Seller;
    this.t2 = t2;
    this.titleAmt = titleAmt;
    this.titlePhone = titlePhone;
    this.tvAlert = tvAlert;
    this.tvAmt = tvAmt;
    this.tvLight = tvLight;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPhone = tvPhone;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvt1 = tvt1;
    this.viewAlert = viewAlert;
    this.viewCode = viewCode;
    this.viewInfo = viewInfo;
    this.viewSeller = viewSeller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false; the
    // root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the layout root itself; attaching,
    // when requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.dialog_cancel, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers that
    // attach must pass a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block lets each failed check jump straight to the error code with id still set,
    // without a flag variable or nested ifs.
    missingId: {
      // Lookups run in the order written, so when several IDs are absent only the first is
      // reported; for example, if both et_code and tv_name are missing, the message names et_code.
      id = R.id.btn_code;
      // findViewById searches the whole subtree below rootView, so these views may be nested at
      // any depth inside the four sections.
      TextView btnCode = rootView.findViewById(id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // btnVoiceCode, tvLight and tvt1 are camelCase IDs among snake_case ones; each lookup uses
      // the exact resource name, so renaming one in the layout must be matched here.
      id = R.id.btnVoiceCode;
      TextView btnVoiceCode = rootView.findViewById(id);
      if (btnVoiceCode == null) {
        break missingId;
      }

      id = R.id.cancel_title;
      TextView cancelTitle = rootView.findViewById(id);
      if (cancelTitle == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_seller;
      EditText etSeller = rootView.findViewById(id);
      if (etSeller == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.rg_seller;
      // The result of findViewById is cast to FlowRadioGroup at this assignment, so a plain
      // RadioGroup with this ID throws ClassCastException instead of reaching the null check.
      FlowRadioGroup rgSeller = rootView.findViewById(id);
      if (rgSeller == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t1_seller;
      TextView t1Seller = rootView.findViewById(id);
      if (t1Seller == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.title_amt;
      TextView titleAmt = rootView.findViewById(id);
      if (titleAmt == null) {
        break missingId;
      }

      id = R.id.title_phone;
      TextView titlePhone = rootView.findViewById(id);
      if (titlePhone == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = rootView.findViewById(id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_amt;
      TextView tvAmt = rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tvLight;
      TextView tvLight = rootView.findViewById(id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvt1;
      TextView tvt1 = rootView.findViewById(id);
      if (tvt1 == null) {
        break missingId;
      }

      id = R.id.view_alert;
      ConstraintLayout viewAlert = rootView.findViewById(id);
      if (viewAlert == null) {
        break missingId;
      }

      id = R.id.view_code;
      ConstraintLayout viewCode = rootView.findViewById(id);
      if (viewCode == null) {
        break missingId;
      }

      id = R.id.view_info;
      ConstraintLayout viewInfo = rootView.findViewById(id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.view_seller;
      ConstraintLayout viewSeller = rootView.findViewById(id);
      if (viewSeller == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogCancelBinding((LinearLayout) rootView, btnCode, btnConfirm, btnVoiceCode,
          cancelTitle, etCode, etSeller, iv1, rgSeller, t1, t1Seller, t2, titleAmt, titlePhone,
          tvAlert, tvAmt, tvLight, tvName, tvNo, tvPhone, tvReason, tvStatus, tvt1, viewAlert,
          viewCode, viewInfo, viewSeller);
    }
    // Runs only after a break, when id holds the missing view's ID; getResourceName turns it into
    // a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
