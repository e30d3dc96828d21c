/*
 * Binds the two text views of view_margin_rule, whose views are added straight into a caller's
 * container. inflate adds them into parent and binds against parent itself, so getRoot returns
 * that container rather than a view created from the layout. bind stops at the first missing id
 * with a NullPointerException naming it.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ViewMarginRuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNo;

  private ViewMarginRuleBinding(@NonNull View rootView, @NonNull TextView tvContent,
      @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarginRuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once, since the views are both attached to it and looked up
    // under it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_margin_rule, parent);
    // Binds against parent, not a new view; the search covers every descendant of parent, so views
    // it already held with the same ids can be matched.
    return bind(parent);
  }

  @NonNull
  public static ViewMarginRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      return new ViewMarginRuleBinding(rootView, tvContent, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
