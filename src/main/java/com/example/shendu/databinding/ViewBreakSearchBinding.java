/*
 * View binding for view_break_search that holds two text buttons and five edit fields found by ID.
 * inflate adds the layout's views directly into the given parent and then binds that parent, so
 * getRoot returns the parent itself. bind looks up each ID in turn and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ViewBreakSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etAcceptance;

  @NonNull
  public final EditText etAmtEnd;

  @NonNull
  public final EditText etAmtStart;

  @NonNull
  public final EditText etDraftNo;

  @NonNull
  public final EditText etOrderNo;

  private ViewBreakSearchBinding(@NonNull View rootView, @NonNull TextView btnCancel, @NonNull TextView btnSearch, @NonNull EditText etAcceptance, @NonNull EditText etAmtEnd, @NonNull EditText etAmtStart, @NonNull EditText etDraftNo, @NonNull EditText etOrderNo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSearch = btnSearch;
    this.etAcceptance = etAcceptance;
    this.etAmtEnd = etAmtEnd;
    this.etAmtStart = etAmtStart;
    this.etDraftNo = etDraftNo;
    this.etOrderNo = etOrderNo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBreakSearchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout's views go straight into the parent, so a null parent is rejected here with an
    // explicit exception, even though the parameter is annotated @NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_break_search, parent);
    // The parent serves as the root, so the fields are found among the parent's descendants.
    return bind(parent);
  }

  @NonNull
  public static ViewBreakSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of the labeled block
    // leaves id pointing at the missing view for the error message.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etAcceptance;
      EditText etAcceptance = rootView.findViewById(id);
      if (etAcceptance == null) {
        break missingId;
      }

      id = R.id.etAmtEnd;
      EditText etAmtEnd = rootView.findViewById(id);
      if (etAmtEnd == null) {
        break missingId;
      }

      id = R.id.etAmtStart;
      EditText etAmtStart = rootView.findViewById(id);
      if (etAmtStart == null) {
        break missingId;
      }

      id = R.id.etDraftNo;
      EditText etDraftNo = rootView.findViewById(id);
      if (etDraftNo == null) {
        break missingId;
      }

      id = R.id.etOrderNo;
      EditText etOrderNo = rootView.findViewById(id);
      if (etOrderNo == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new ViewBreakSearchBinding(rootView, btnCancel, btnSearch, etAcceptance, etAmtEnd, etAmtStart, etDraftNo, etOrderNo);
    }
    // getResourceName turns the int ID into its package:type/name form, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
