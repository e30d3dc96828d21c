/*
 * Binds the item_contact_view layout, a LinearLayout root with two TextViews and an ImageView, to
 * typed final fields. inflate creates the tree and passes its root to bind. bind looks up each
 * child by id and either returns the holder or throws a NullPointerException naming the first
 * missing view.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ItemContactViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactCall;

  @NonNull
  public final TextView contactMobile;

  /**
   * An ImageView, unlike the other two children. The element with id contactQr must be that type
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView contactQr;

  private ItemContactViewBinding(@NonNull LinearLayout rootView, @NonNull TextView contactCall,
      @NonNull TextView contactMobile, @NonNull ImageView contactQr) {
    this.rootView = rootView;
    this.contactCall = contactCall;
    this.contactMobile = contactMobile;
    this.contactQr = contactQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here. The view joins the parent only through
    // the explicit addView below.
    View root = inflater.inflate(R.layout.item_contact_view, parent, false);
    if (attachToParent) {
      // Runs before bind, so a view added here stays in the parent even if bind throws. A null
      // parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is contactCall, contactMobile, contactQr. id always holds the current one, so a
    // break carries the missing id out of the block.
    missingId: {
      id = R.id.contactCall;
      TextView contactCall = rootView.findViewById(id);
      if (contactCall == null) {
        break missingId;
      }

      id = R.id.contactMobile;
      TextView contactMobile = rootView.findViewById(id);
      if (contactMobile == null) {
        break missingId;
      }

      id = R.id.contactQr;
      ImageView contactQr = rootView.findViewById(id);
      if (contactQr == null) {
        break missingId;
      }

      // The root must be a LinearLayout, as this cast is unchecked.
      return new ItemContactViewBinding((LinearLayout) rootView, contactCall, contactMobile,
          contactQr);
    }
    // For example, a layout lacking only contactQr yields a message ending in
    // com.example.shendu:id/contactQr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
