/*
 * Wraps the activity_follow_wx layout: inflate or bind finds seven child views by ID and stores
 * them in final fields on the returned object. Two of them are WxStepView widgets and one is a
 * FrameLayout container, all looked up the same way as the plain TextViews. If any ID is absent,
 * bind throws instead of returning a partial binding.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.WxStepView;

public final class ActivityFollowWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnContainer;

  /**
   * Typed as TextView, so the layout's view with this ID must be a TextView or a subclass of it,
   * or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnEvent;

  @NonNull
  public final WxStepView stepLeft;

  @NonNull
  public final WxStepView stepRight;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  private ActivityFollowWxBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnContainer, @NonNull TextView btnEvent,
      @NonNull WxStepView stepLeft, @NonNull WxStepView stepRight, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.btnEvent = btnEvent;
    this.stepLeft = stepLeft;
    this.stepRight = stepRight;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. The view is added below when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_follow_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowWxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress so the failure path below can name it. The seven lookups
    // run in field order and stop at the first absent view.
    missingId: {
      id = R.id.btnContainer;
      FrameLayout btnContainer = rootView.findViewById(id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnEvent;
      TextView btnEvent = rootView.findViewById(id);
      if (btnEvent == null) {
        break missingId;
      }

      id = R.id.stepLeft;
      // Looked up with the custom class as the target type, so the view with this ID must be a
      // WxStepView.
      WxStepView stepLeft = rootView.findViewById(id);
      if (stepLeft == null) {
        break missingId;
      }

      id = R.id.stepRight;
      WxStepView stepRight = rootView.findViewById(id);
      if (stepRight == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityFollowWxBinding((LinearLayout) rootView, btnContainer, btnEvent, stepLeft,
          stepRight, tvStep1, tvStep2, tvStep3);
    }
    // Example: if only tvStep3 is missing, the first six lookups pass, id ends as R.id.tvStep3,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
