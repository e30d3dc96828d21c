/*
 * Gives typed access to the image and text views of view_upload_image after inflating it directly
 * into a caller's parent. inflate attaches the content to parent and binds against parent, so the
 * binding's root is that parent; bind throws if either child id is missing.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ViewUploadImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  private ViewUploadImageBinding(@NonNull View rootView, @NonNull ImageView iv, @NonNull TextView tv
      ) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent because a non-null root is passed without an attach flag.
    inflater.inflate(R.layout.view_upload_image, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUploadImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // iv is checked before tv, so when both are missing the exception names iv.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // rootView keeps whatever type it was given, with no cast.
      return new ViewUploadImageBinding(rootView, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
