/*
 * Wraps the fragment_publish layout, a ConstraintLayout holding a MyTitleBar, two UploadImageView
 * views, several TextView and ImageView children, a Button and an included section. inflate
 * produces the tree and passes it to bind, which resolves each child by ID in order and throws an
 * exception naming the first missing ID. The included section is bound separately by
 * ViewPublishInfoBinding, so publishInfo is a nested binding rather than a raw view.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.MyTitleBar;
import com.example.shendu.widget.UploadImageView;

public final class FragmentPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alias1;

  @NonNull
  public final TextView alias2;

  @NonNull
  public final TextView alias3;

  @NonNull
  public final LinearLayout aliasContainer;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView delBack;

  @NonNull
  public final ImageView delFront;

  @NonNull
  public final TextView etAlias;

  /**
   * A nested binding for the included layout with ID publish_info; its inner views are reached
   * through this object. bind builds it before it looks up the remaining IDs.
   */
  @NonNull
  public final ViewPublishInfoBinding publishInfo;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAlert1;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final UploadImageView uivBack;

  @NonNull
  public final UploadImageView uivFront;

  @NonNull
  public final View viewDivider;

  private FragmentPublishBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alias1,
      @NonNull TextView alias2, @NonNull TextView alias3, @NonNull LinearLayout aliasContainer,
      @NonNull FrameLayout bottomView, @NonNull Button btnNext, @NonNull ImageView delBack,
      @NonNull ImageView delFront, @NonNull TextView etAlias,
      @NonNull ViewPublishInfoBinding publishInfo, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvAlert1, @NonNull TextView tvBack, @NonNull TextView tvFront,
      @NonNull UploadImageView uivBack, @NonNull UploadImageView uivFront,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.alias1 = alias1;
    this.alias2 = alias2;
    this.alias3 = alias3;
    this.aliasContainer = aliasContainer;
    this.bottomView = bottomView;
    this.btnNext = btnNext;
    this.delBack = delBack;
    this.delFront = delFront;
    this.etAlias = etAlias;
    this.publishInfo = publishInfo;
    this.titleBar = titleBar;
    this.tvAlert1 = tvAlert1;
    this.tvBack = tvBack;
    this.tvFront = tvFront;
    this.uivBack = uivBack;
    this.uivFront = uivFront;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout root rather than
    // parent, and the root is added to parent afterwards only on request; in that case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the same labeled-block pattern: id holds the ID of the lookup in progress, and the first
   * null result breaks out so the code after the block can report that ID. Later IDs are never
   * checked.
   */
  @NonNull
  public static FragmentPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.alias1;
      TextView alias1 = rootView.findViewById(id);
      if (alias1 == null) {
        break missingId;
      }

      id = R.id.alias2;
      TextView alias2 = rootView.findViewById(id);
      if (alias2 == null) {
        break missingId;
      }

      id = R.id.alias3;
      TextView alias3 = rootView.findViewById(id);
      if (alias3 == null) {
        break missingId;
      }

      id = R.id.aliasContainer;
      LinearLayout aliasContainer = rootView.findViewById(id);
      if (aliasContainer == null) {
        break missingId;
      }

      id = R.id.bottomView;
      FrameLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.del_back;
      ImageView delBack = rootView.findViewById(id);
      if (delBack == null) {
        break missingId;
      }

      id = R.id.del_front;
      ImageView delFront = rootView.findViewById(id);
      if (delFront == null) {
        break missingId;
      }

      id = R.id.etAlias;
      TextView etAlias = rootView.findViewById(id);
      if (etAlias == null) {
        break missingId;
      }

      id = R.id.publish_info;
      // Looked up as a plain View because typing the included layout's contents is left to
      // ViewPublishInfoBinding.bind.
      View publishInfo = rootView.findViewById(id);
      if (publishInfo == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and throws its own exception for a missing inner
      // view. Such a failure therefore surfaces here, before title_bar and the later IDs are
      // checked, and it does not go through this method's missingId message.
      ViewPublishInfoBinding binding_publishInfo = ViewPublishInfoBinding.bind(publishInfo);

      id = R.id.title_bar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_alert1;
      TextView tvAlert1 = rootView.findViewById(id);
      if (tvAlert1 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_front;
      TextView tvFront = rootView.findViewById(id);
      if (tvFront == null) {
        break missingId;
      }

      id = R.id.uivBack;
      UploadImageView uivBack = rootView.findViewById(id);
      if (uivBack == null) {
        break missingId;
      }

      id = R.id.uivFront;
      UploadImageView uivFront = rootView.findViewById(id);
      if (uivFront == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after every lookup, including the nested bind, has succeeded.
      return new FragmentPublishBinding((ConstraintLayout) rootView, alias1, alias2, alias3,
          aliasContainer, bottomView, btnNext, delBack, delFront, etAlias, binding_publishInfo,
          titleBar, tvAlert1, tvBack, tvFront, uivBack, uivFront, viewDivider);
    }
    // Builds the message from the full resource name of the ID that failed; for example, it names
    // btn_next if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
