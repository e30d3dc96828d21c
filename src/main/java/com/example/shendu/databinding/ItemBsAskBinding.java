/*
 * Binds the item_bs_ask layout to typed fields: an inner ConstraintLayout, a LabelsView from the
 * com.donkingliang.labels library, and two TextViews. inflate builds the view tree and hands its
 * root to bind. bind resolves the four children by id in a fixed order and wraps them, with the
 * root, in a final holder. bind can also run alone on an already inflated view. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;

public final class ItemBsAskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Typed as the library's LabelsView, so the element with id lbAct must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LabelsView lbAct;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  private ItemBsAskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull LabelsView lbAct,
      @NonNull TextView tvHint, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.lbAct = lbAct;
    this.tvHint = tvHint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBsAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBsAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets fitting layout params. Adding to it is done below,
    // and only when requested.
    View root = inflater.inflate(R.layout.item_bs_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBsAskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order contentContainer, lbAct, tvHint, tvName. id tracks the current one,
    // so the error after the block names exactly the first missing view.
    missingId: {
      id = R.id.contentContainer;
      ConstraintLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.lbAct;
      LabelsView lbAct = rootView.findViewById(id);
      if (lbAct == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The unchecked root cast requires the layout's top element to be a ConstraintLayout.
      return new ItemBsAskBinding((ConstraintLayout) rootView, contentContainer, lbAct, tvHint,
          tvName);
    }
    // Reached only through a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
