/*
 * Binds the five child views of view_spotlight to typed fields after inflating the layout straight
 * into a caller-supplied parent. inflate adds the layout's content to parent and then binds
 * against parent itself, so getRoot returns that parent rather than a view created by the layout.
 * bind throws on the first id it cannot find.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ViewSpotlightBinding implements ViewBinding {
  /**
   * The view bind was called on; after inflate this is the parent, not a node created by the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnKnown;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ConstraintLayout talkRect;

  @NonNull
  public final ImageView talkTri;

  @NonNull
  public final TextView tvContent;

  private ViewSpotlightBinding(@NonNull View rootView, @NonNull TextView btnKnown,
      @NonNull TextView btnSkip, @NonNull ConstraintLayout talkRect, @NonNull ImageView talkTri,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnKnown = btnKnown;
    this.btnSkip = btnSkip;
    this.talkRect = talkRect;
    this.talkTri = talkTri;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException named "parent" before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent, so no
    // separate addView is needed.
    inflater.inflate(R.layout.view_spotlight, parent);
    // Binding from parent means the ids are resolved anywhere in parent's subtree.
    return bind(parent);
  }

  @NonNull
  public static ViewSpotlightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnKnown;
      TextView btnKnown = rootView.findViewById(id);
      if (btnKnown == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.talk_rect;
      ConstraintLayout talkRect = rootView.findViewById(id);
      if (talkRect == null) {
        break missingId;
      }

      id = R.id.talk_tri;
      ImageView talkTri = rootView.findViewById(id);
      if (talkTri == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // No cast here, so rootView can be any View type.
      return new ViewSpotlightBinding(rootView, btnKnown, btnSkip, talkRect, talkTri, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
