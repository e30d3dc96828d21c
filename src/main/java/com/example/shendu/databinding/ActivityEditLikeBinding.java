/*
 * Binds the views of the activity_edit_like layout (two buttons, a name field, a FrameLayout, a
 * LikeView and a title bar) to final fields. inflate builds the layout and passes its root to
 * bind. bind looks up all six ids and either constructs the binding or throws for the first one
 * missing.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.LikeView;
import com.example.shendu.widget.MyTitleBar;

public final class ActivityEditLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LikeView likeView;

  /**
   * Bound as a plain FrameLayout; bind only checks that a view with this id exists somewhere in
   * the tree, not what it contains.
   */
  @NonNull
  public final FrameLayout nameContainer;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityEditLikeBinding(@NonNull LinearLayout rootView, @NonNull Button btnReset,
      @NonNull Button btnSave, @NonNull EditText etName, @NonNull LikeView likeView,
      @NonNull FrameLayout nameContainer, @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.etName = etName;
    this.likeView = likeView;
    this.nameContainer = nameContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root; when attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_edit_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_reset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // The view with id like_view must be a LikeView or subclass; a view of a different type
      // fails with ClassCastException at this assignment rather than at the null check.
      id = R.id.like_view;
      LikeView likeView = rootView.findViewById(id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.name_container;
      FrameLayout nameContainer = rootView.findViewById(id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; the cast requires the root passed to
      // bind to be a LinearLayout.
      return new ActivityEditLikeBinding((LinearLayout) rootView, btnReset, btnSave, etName,
          likeView, nameContainer, titleBar);
    }
    // id still holds the failing lookup's id, for example R.id.title_bar when only the title bar
    // is absent, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
