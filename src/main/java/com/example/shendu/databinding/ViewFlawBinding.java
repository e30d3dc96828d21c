/*
 * View binding for view_flaw, holding an edit field and a MyLabelsView. inflate adds the layout's
 * views directly into the required parent and binds that parent as the root. bind throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.MyLabelsView;

public final class ViewFlawBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etFlaw;

  @NonNull
  public final MyLabelsView flawLabels;

  private ViewFlawBinding(@NonNull View rootView, @NonNull EditText etFlaw, @NonNull MyLabelsView flawLabels) {
    this.rootView = rootView;
    this.etFlaw = etFlaw;
    this.flawLabels = flawLabels;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlawBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly because the views are added straight into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_flaw, parent);
    // The parent, not a new child, is what getRoot returns.
    return bind(parent);
  }

  @NonNull
  public static ViewFlawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etFlaw;
      EditText etFlaw = rootView.findViewById(id);
      if (etFlaw == null) {
        break missingId;
      }

      id = R.id.flawLabels;
      // The lookup is cast to MyLabelsView, so the view with this ID must be of that type.
      MyLabelsView flawLabels = rootView.findViewById(id);
      if (flawLabels == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new ViewFlawBinding(rootView, etFlaw, flawLabels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
