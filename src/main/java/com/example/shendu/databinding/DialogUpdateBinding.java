/*
 * Wraps the dialog_update layout in typed, final references to its FrameLayout root and six child
 * views, so callers read fields instead of searching the tree. inflate builds the view tree and
 * passes it to bind. bind looks each child up in a fixed order and either constructs the object or
 * throws, naming the first id it could not find.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class DialogUpdateBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts whatever view it receives to FrameLayout, so a root of
   * another type fails with ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final LinearLayout llUpdateContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayout updateContainer;

  @NonNull
  public final TextView updateTitle;

  private DialogUpdateBinding(@NonNull FrameLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView btnUpdate, @NonNull LinearLayout llUpdateContent,
      @NonNull TextView tvContent, @NonNull LinearLayout updateContainer,
      @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUpdate = btnUpdate;
    this.llUpdateContent = llUpdateContent;
    this.tvContent = tvContent;
    this.updateContainer = updateContainer;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no container to generate layout
   * params from, and the view is returned unattached.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent. The parent still supplies layout params, and attaching is done by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out leaves id holding the first
    // missing view in the listed order. For example, if btn_close exists but btn_update does not,
    // id ends as R.id.btn_update and the message ends in id/btn_update.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ll_update_content;
      LinearLayout llUpdateContent = rootView.findViewById(id);
      if (llUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.update_container;
      LinearLayout updateContainer = rootView.findViewById(id);
      if (updateContainer == null) {
        break missingId;
      }

      id = R.id.update_title;
      TextView updateTitle = rootView.findViewById(id);
      if (updateTitle == null) {
        break missingId;
      }

      return new DialogUpdateBinding((FrameLayout) rootView, btnClose, btnUpdate, llUpdateContent,
          tvContent, updateContainer, updateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
