/*
 * Binds six plain views, point1 through point6, from view_wx_step after inflating that layout
 * directly into a caller's parent. Because inflate binds against parent, getRoot returns the
 * parent and all ids are resolved within its subtree. bind checks the ids from point1 upward and
 * throws on the first one it cannot find, so an instance always holds all six views.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ViewWxStepBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The point fields are typed as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View point1;

  @NonNull
  public final View point2;

  @NonNull
  public final View point3;

  @NonNull
  public final View point4;

  @NonNull
  public final View point5;

  @NonNull
  public final View point6;

  private ViewWxStepBinding(@NonNull View rootView, @NonNull View point1, @NonNull View point2,
      @NonNull View point3, @NonNull View point4, @NonNull View point5, @NonNull View point6) {
    this.rootView = rootView;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.point5 = point5;
    this.point6 = point6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWxStepBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException named "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the content to parent.
    inflater.inflate(R.layout.view_wx_step, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewWxStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If point4 is missing, point1 to point3 were found and id holds R.id.point4 when the block is
    // left, so the message names point4.
    missingId: {
      id = R.id.point1;
      View point1 = rootView.findViewById(id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      View point2 = rootView.findViewById(id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      View point3 = rootView.findViewById(id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point4;
      View point4 = rootView.findViewById(id);
      if (point4 == null) {
        break missingId;
      }

      id = R.id.point5;
      View point5 = rootView.findViewById(id);
      if (point5 == null) {
        break missingId;
      }

      id = R.id.point6;
      View point6 = rootView.findViewById(id);
      if (point6 == null) {
        break missingId;
      }

      return new ViewWxStepBinding(rootView, point1, point2, point3, point4, point5, point6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
