/*
 * Binds the dialog_flaw layout under a FrameLayout root: an EditText, two plain line views hLine
 * and vLine, two image views and four text views. inflate produces the tree and calls bind. bind
 * checks the nine IDs in field order and constructs the holder only after all of them resolve; the
 * first ID that is missing ends in an exception carrying its name.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class DialogFlawBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as EditText, so the view under R.id.editTextNumber must be an EditText or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText editTextNumber;

  /**
   * hLine and vLine are typed as plain View, so any view class under those IDs is accepted; only
   * absence makes bind fail.
   */
  @NonNull
  public final View hLine;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  /**
   * The numbered text views get no extra checks. Each is only required to exist and to be a
   * TextView or subclass.
   */
  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final View vLine;

  private DialogFlawBinding(@NonNull FrameLayout rootView, @NonNull EditText editTextNumber,
      @NonNull View hLine, @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull TextView textView33, @NonNull TextView textView34, @NonNull TextView textView35,
      @NonNull TextView textView36, @NonNull View vLine) {
    this.rootView = rootView;
    this.editTextNumber = editTextNumber;
    this.hLine = hLine;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches manually if asked; attachToParent set to true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_flaw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlawBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so the break path can name the exact view that is
    // absent.
    missingId: {
      id = R.id.editTextNumber;
      EditText editTextNumber = rootView.findViewById(id);
      if (editTextNumber == null) {
        break missingId;
      }

      id = R.id.hLine;
      View hLine = rootView.findViewById(id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.vLine;
      // vLine is checked last, so if several views are missing, the message names the earliest one
      // in this order and not vLine.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // rootView must be the FrameLayout root of the layout; any other type throws
      // ClassCastException here.
      return new DialogFlawBinding((FrameLayout) rootView, editTextNumber, hLine, imageView13,
          imageView14, textView33, textView34, textView35, textView36, vLine);
    }
    // The name comes from the resources of rootView, for example com.example.shendu:id/vLine, and
    // is reported through a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
