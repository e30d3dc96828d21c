/*
 * Binds the activity_ask layout: edit texts, containers, an image upload view, a title bar, a
 * bottom area and a nested binding for an included sub-layout. Both inflate overloads create the
 * tree and call bind. bind walks thirteen ids in a fixed order and throws at the first one absent,
 * naming it. The included sub-layout is bound into its own ViewPublishInfoBinding partway through
 * the sequence, so anything that nested bind throws comes before later ids such as title_bar are
 * checked. Every field is final and assigned once in the private constructor.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.MyTitleBar;
import com.example.shendu.widget.UploadImageView;

public final class ActivityAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout containerAcceptanceAccount;

  @NonNull
  public final LinearLayout containerSellerBank;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etAcceptanceAccount;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final EditText etSellerBank;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Holds the nested binding for the included publish_info layout, not a View.
   */
  @NonNull
  public final ViewPublishInfoBinding publishInfo;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final UploadImageView uivDraft;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check.
   */
  private ActivityAskBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bottomView,
      @NonNull Button btnNext, @NonNull LinearLayout containerAcceptanceAccount,
      @NonNull LinearLayout containerSellerBank, @NonNull View divider,
      @NonNull EditText etAcceptanceAccount, @NonNull EditText etNo, @NonNull EditText etSellerBank,
      @NonNull ImageView ivDelete, @NonNull ViewPublishInfoBinding publishInfo,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvTip, @NonNull UploadImageView uivDraft) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnNext = btnNext;
    this.containerAcceptanceAccount = containerAcceptanceAccount;
    this.containerSellerBank = containerSellerBank;
    this.divider = divider;
    this.etAcceptanceAccount = etAcceptanceAccount;
    this.etNo = etNo;
    this.etSellerBank = etSellerBank;
    this.ivDelete = ivDelete;
    this.publishInfo = publishInfo;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
    this.uivDraft = uivDraft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout params, and addView below adds
    // the root when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomView;
      FrameLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      // Id btn_next maps to field btnNext. The id variable is reassigned before each lookup, so a
      // break always carries the id that just failed.
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.containerAcceptanceAccount;
      LinearLayout containerAcceptanceAccount = rootView.findViewById(id);
      if (containerAcceptanceAccount == null) {
        break missingId;
      }

      id = R.id.containerSellerBank;
      LinearLayout containerSellerBank = rootView.findViewById(id);
      if (containerSellerBank == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etAcceptanceAccount;
      EditText etAcceptanceAccount = rootView.findViewById(id);
      if (etAcceptanceAccount == null) {
        break missingId;
      }

      id = R.id.etNo;
      EditText etNo = rootView.findViewById(id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.etSellerBank;
      EditText etSellerBank = rootView.findViewById(id);
      if (etSellerBank == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // publish_info is the root of an included layout and is checked for null here before it is
      // bound, so a missing include is reported under this id.
      id = R.id.publish_info;
      View publishInfo = rootView.findViewById(id);
      if (publishInfo == null) {
        break missingId;
      }
      // Binding happens in the middle of the sequence, so if the nested bind throws, title_bar,
      // tvTip and uivDraft are never looked up.
      ViewPublishInfoBinding binding_publishInfo = ViewPublishInfoBinding.bind(publishInfo);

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

      // Last lookup; uivDraft is reported missing only when all twelve earlier views exist.
      id = R.id.uivDraft;
      UploadImageView uivDraft = rootView.findViewById(id);
      if (uivDraft == null) {
        break missingId;
      }

      // The cast requires the activity_ask root to be a LinearLayout; the nested binding, not the
      // raw include view, is what gets stored.
      return new ActivityAskBinding((LinearLayout) rootView, bottomView, btnNext,
          containerAcceptanceAccount, containerSellerBank, divider, etAcceptanceAccount, etNo,
          etSellerBank, ivDelete, binding_publishInfo, titleBar, tvTip, uivDraft);
    }
    // Resolves the failing id to its name. If several views are missing, for example etNo and
    // uivDraft, only etNo appears because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
