/*
 * Binds the publish information layout, whose root is a ConstraintLayout holding an amount input,
 * a date text view, a name input, three NecessaryTextView titles and an alert text. inflate builds
 * the layout, optionally attaches it, and passes the new root to bind. bind looks up each of the
 * seven child views by id and throws on the first one absent, so a successful binding always
 * carries non-null fields.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.NecessaryTextView;
import com.example.shendu.widget.UnitEditText;

public final class ViewPublishInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnitEditText etAmt;

  /**
   * Declared as a TextView, not an EditText, despite its et prefix, so only TextView methods are
   * available through this field.
   */
  @NonNull
  public final TextView etDate;

  @NonNull
  public final EditText etName;

  @NonNull
  public final NecessaryTextView titleAmt;

  @NonNull
  public final NecessaryTextView titleDate;

  @NonNull
  public final NecessaryTextView titleName;

  @NonNull
  public final TextView tvAlert2;

  private ViewPublishInfoBinding(@NonNull ConstraintLayout rootView, @NonNull UnitEditText etAmt,
      @NonNull TextView etDate, @NonNull EditText etName, @NonNull NecessaryTextView titleAmt,
      @NonNull NecessaryTextView titleDate, @NonNull NecessaryTextView titleName,
      @NonNull TextView tvAlert2) {
    this.rootView = rootView;
    this.etAmt = etAmt;
    this.etDate = etDate;
    this.etName = etName;
    this.titleAmt = titleAmt;
    this.titleDate = titleDate;
    this.titleName = titleName;
    this.tvAlert2 = tvAlert2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPublishInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static ViewPublishInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to create the root's layout parameters;
    // bind always receives the new root, never the parent.
    View root = inflater.inflate(R.layout.view_publish_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order; id keeps the last attempted id, which is the missing one when the
   * block is left by a break.
   */
  @NonNull
  public static ViewPublishInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etAmt;
      UnitEditText etAmt = rootView.findViewById(id);
      if (etAmt == null) {
        break missingId;
      }

      id = R.id.etDate;
      TextView etDate = rootView.findViewById(id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.titleAmt;
      NecessaryTextView titleAmt = rootView.findViewById(id);
      if (titleAmt == null) {
        break missingId;
      }

      id = R.id.titleDate;
      NecessaryTextView titleDate = rootView.findViewById(id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.titleName;
      NecessaryTextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_alert2;
      TextView tvAlert2 = rootView.findViewById(id);
      if (tvAlert2 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ViewPublishInfoBinding((ConstraintLayout) rootView, etAmt, etDate, etName,
          titleAmt, titleDate, titleName, tvAlert2);
    }
    // For example, a layout lacking tv_alert2 passes the first six checks and ends here with id
    // equal to R.id.tv_alert2, giving a message ending in id/tv_alert2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
