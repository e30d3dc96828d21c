/*
 * Binds the activity_publish_next layout into final typed fields for two buttons, a UnitEditText,
 * a FlawView and a PayTypeView under a LinearLayout root. Both inflate overloads inflate the
 * layout unattached, optionally add it to the parent, and pass it to bind. bind looks up the five
 * ids in order and throws on the first one missing.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.FlawView;
import com.example.shendu.widget.PayTypeView;
import com.example.shendu.widget.UnitEditText;

public final class ActivityPublishNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final UnitEditText etCount;

  @NonNull
  public final FlawView flawView;

  @NonNull
  public final PayTypeView payTypeView;

  private ActivityPublishNextBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPre, @NonNull UnitEditText etCount, @NonNull FlawView flawView,
      @NonNull PayTypeView payTypeView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.etCount = etCount;
    this.flawView = flawView;
    this.payTypeView = payTypeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given. With attachToParent true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_publish_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishNextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      // Here btn_pre is typed Button, while ActivityPublishBinding binds the same id name as a
      // TextView. Each binding types its fields from its own layout, so one id name can map to
      // different view classes.
      Button btnPre = rootView.findViewById(id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.et_count;
      UnitEditText etCount = rootView.findViewById(id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.flawView;
      FlawView flawView = rootView.findViewById(id);
      if (flawView == null) {
        break missingId;
      }

      id = R.id.payTypeView;
      PayTypeView payTypeView = rootView.findViewById(id);
      if (payTypeView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws a
      // ClassCastException.
      return new ActivityPublishNextBinding((LinearLayout) rootView, btnNext, btnPre, etCount,
          flawView, payTypeView);
    }
    // Reached only through a break. For example, if btn_next and btn_pre resolve but et_count does
    // not, the message names et_count and the last two ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
