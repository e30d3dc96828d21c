/*
 * Binds the real-name information layout, whose views are inflated directly into a caller-supplied
 * parent that then serves as the root. It exposes a check box, a divider view, two text inputs, a
 * radio group, two radio buttons, the titleSex text view and start and end date text views. bind
 * finds all ten by id in a fixed order and throws on the first one absent, so every field of a
 * returned binding is non-null.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ViewRealInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox cbLong;

  /**
   * Typed as a plain View, so only View methods, such as visibility changes, are available for it.
   */
  @NonNull
  public final View dateDivider;

  @NonNull
  public final EditText etCertNo;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView titleSex;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  private ViewRealInfoBinding(@NonNull View rootView, @NonNull CheckBox cbLong,
      @NonNull View dateDivider, @NonNull EditText etCertNo, @NonNull EditText etRealName,
      @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale, @NonNull RadioGroup rgSex,
      @NonNull TextView titleSex, @NonNull TextView tvEndDate, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.cbLong = cbLong;
    this.dateDivider = dateDivider;
    this.etCertNo = etCertNo;
    this.etRealName = etRealName;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgSex = rgSex;
    this.titleSex = titleSex;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory, because the layout's views are added into it and bind then searches it.
   */
  @NonNull
  public static ViewRealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because bind receives parent after this attaching inflate, getRoot later returns that
    // parent, not a view from the layout.
    inflater.inflate(R.layout.view_real_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRealInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbLong;
      CheckBox cbLong = rootView.findViewById(id);
      if (cbLong == null) {
        break missingId;
      }

      id = R.id.dateDivider;
      // Looked up as a plain View, so any view type under this id satisfies the check.
      View dateDivider = rootView.findViewById(id);
      if (dateDivider == null) {
        break missingId;
      }

      id = R.id.etCertNo;
      EditText etCertNo = rootView.findViewById(id);
      if (etCertNo == null) {
        break missingId;
      }

      id = R.id.etRealName;
      EditText etRealName = rootView.findViewById(id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = rootView.findViewById(id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = rootView.findViewById(id);
      if (rbMale == null) {
        break missingId;
      }

      // The group is found by its own id, independently of the two buttons; bind does not check
      // that the buttons sit inside it.
      id = R.id.rgSex;
      RadioGroup rgSex = rootView.findViewById(id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.titleSex;
      TextView titleSex = rootView.findViewById(id);
      if (titleSex == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Parameter positions matter: tvEndDate, tvStartDate and titleSex are all TextViews and
      // would silently swap if reordered.
      return new ViewRealInfoBinding(rootView, cbLong, dateDivider, etCertNo, etRealName, rbFemale,
          rbMale, rgSex, titleSex, tvEndDate, tvStartDate);
    }
    // id still holds the id whose lookup failed, for example R.id.rgSex if the group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
