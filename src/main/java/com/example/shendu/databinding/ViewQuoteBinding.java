/*
 * Binds the quote layout, whose views are inflated straight into a caller's parent that then acts
 * as the root. Besides a radio group, two radio buttons and a UnitEditText, it embeds a nested
 * ViewRateBinding built from the view with id include. The rate inputs are therefore reached as
 * include.rateFee and include.rateYear.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.UnitEditText;

public final class ViewQuoteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewRateBinding include;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbFloating;

  @NonNull
  public final RadioButton rbQuota;

  @NonNull
  public final UnitEditText unitEditText;

  private ViewQuoteBinding(@NonNull View rootView, @NonNull ViewRateBinding include,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbFloating,
      @NonNull RadioButton rbQuota, @NonNull UnitEditText unitEditText) {
    this.rootView = rootView;
    this.include = include;
    this.radioGroup = radioGroup;
    this.rbFloating = rbFloating;
    this.rbQuota = rbQuota;
    this.unitEditText = unitEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the optional-parent variants, this layout can only be inflated into an existing
   * non-null parent.
   */
  @NonNull
  public static ViewQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent; bind then searches parent, so the binding's root is parent
    // itself.
    inflater.inflate(R.layout.view_quote, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewQuoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so if it throws for one of its
      // own ids, the radio group and buttons are never checked. It also requires the included view
      // to be a LinearLayout.
      ViewRateBinding binding_include = ViewRateBinding.bind(include);

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_floating;
      RadioButton rbFloating = rootView.findViewById(id);
      if (rbFloating == null) {
        break missingId;
      }

      id = R.id.rb_quota;
      RadioButton rbQuota = rootView.findViewById(id);
      if (rbQuota == null) {
        break missingId;
      }

      id = R.id.unitEditText;
      UnitEditText unitEditText = rootView.findViewById(id);
      if (unitEditText == null) {
        break missingId;
      }

      // The nested binding is stored, not the raw include view.
      return new ViewQuoteBinding(rootView, binding_include, radioGroup, rbFloating, rbQuota,
          unitEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
