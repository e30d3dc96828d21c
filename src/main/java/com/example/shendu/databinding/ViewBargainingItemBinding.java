/*
 * Binds the views of the view_bargaining_item layout after they have been added into a parent
 * supplied by the caller, rather than under a root of their own. inflate requires a non-null
 * parent, inflates the layout straight into it and then runs bind on that parent, so getRoot()
 * returns the parent itself. bind finds ten children by id: two LinearLayouts, three Buttons and
 * five TextViews. It either builds the object or throws, naming the first absent id.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ViewBargainingItemBinding implements ViewBinding {
  /**
   * This is typed as plain View because it holds whatever view was passed to bind; when reached
   * through inflate, that is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final Button btnCenter;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBuyerArea;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final LinearLayout viewBuyerInfo;

  /**
   * Private, so bind is the only caller, and it runs only once all ten lookups have succeeded.
   */
  private ViewBargainingItemBinding(@NonNull View rootView, @NonNull LinearLayout bottomContainer,
      @NonNull Button btnCenter, @NonNull Button btnLeft, @NonNull Button btnRight,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvBuyerArea,
      @NonNull TextView tvPayType, @NonNull TextView tvTimer,
      @NonNull LinearLayout viewBuyerInfo) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnCenter = btnCenter;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBuyerArea = tvBuyerArea;
    this.tvPayType = tvPayType;
    this.tvTimer = tvTimer;
    this.viewBuyerInfo = viewBuyerInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBargainingItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", because both inflating into it
    // and binding it need a real view.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so there is no
    // attachToParent choice. Its return value is not kept because bind searches parent directly.
    inflater.inflate(R.layout.view_bargaining_item, parent);
    // bind searches all of parent, so these ids must not repeat elsewhere in it: findViewById
    // returns the first match in its traversal.
    return bind(parent);
  }

  @NonNull
  public static ViewBargainingItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    // Lookups stop at the first null. If btnLeft and tvTimer are both absent, the message names
    // btnLeft.
    missingId: {
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = (LinearLayout) rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnCenter;
      // Each cast assumes the layout's type: a view with this id that is not a Button throws
      // ClassCastException instead of the missing-view error.
      Button btnCenter = (Button) rootView.findViewById(id);
      if (btnCenter == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      Button btnLeft = (Button) rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = (Button) rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvBuyerArea;
      TextView tvBuyerArea = (TextView) rootView.findViewById(id);
      if (tvBuyerArea == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = (TextView) rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = (TextView) rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.viewBuyerInfo;
      LinearLayout viewBuyerInfo = (LinearLayout) rootView.findViewById(id);
      if (viewBuyerInfo == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type passes here, unlike the sibling bindings that
      // cast their root.
      return new ViewBargainingItemBinding(rootView, bottomContainer, btnCenter, btnLeft, btnRight,
          tv2, tv3, tvBuyerArea, tvPayType, tvTimer, viewBuyerInfo);
    }
    // The id is converted back to its resource name only here, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
