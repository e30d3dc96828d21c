/*
 * View binding for view_code_edittext, holding a text button and an edit field. inflate adds the
 * layout's views directly into the required parent and binds that parent as the root. bind throws
 * a NullPointerException naming the first ID it cannot find.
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

public final class ViewCodeEdittextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final EditText editText;

  private ViewCodeEdittextBinding(@NonNull View rootView, @NonNull TextView btnCode, @NonNull EditText editText) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.editText = editText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCodeEdittextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The views are added straight into the parent, so a null parent gets an explicit exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_code_edittext, parent);
    // Binding the parent makes it the root that getRoot returns.
    return bind(parent);
  }

  @NonNull
  public static ViewCodeEdittextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is recorded before each lookup so a failed lookup reports the right name below.
      id = R.id.btnCode;
      TextView btnCode = rootView.findViewById(id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      return new ViewCodeEdittextBinding(rootView, btnCode, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
