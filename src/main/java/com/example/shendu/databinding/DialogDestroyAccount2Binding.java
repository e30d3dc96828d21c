/*
 * Gives typed access to the confirm button, the cancel_title text and the content text of the
 * dialog_destroy_account2 layout. inflate builds the tree and hands its root to bind. bind checks
 * that all three IDs exist before creating the holder, and if one is missing it throws with that
 * ID's name instead of returning a partly filled object.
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

public final class DialogDestroyAccount2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView cancelTitle;

  @NonNull
  public final TextView tvContent;

  private DialogDestroyAccount2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView cancelTitle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cancelTitle = cancelTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDestroyAccount2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDestroyAccount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached by the inflater itself; it is attached only through addView when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_destroy_account2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDestroyAccount2Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out reports exactly the first absent view
    // among btnConfirm, cancel_title and tvContent.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The snake_case resource ID cancel_title is stored in the camelCase field cancelTitle.
      id = R.id.cancel_title;
      TextView cancelTitle = rootView.findViewById(id);
      if (cancelTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // This succeeds only when the layout's root element is a LinearLayout; otherwise the cast
      // throws ClassCastException.
      return new DialogDestroyAccount2Binding((LinearLayout) rootView, btnConfirm, cancelTitle,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
