/*
 * Binds the activity_main layout. inflate inflates it unattached and passes the root to bind. bind
 * finds the three bottom-bar items, the mainFrame container and the navigationView bar by id. It
 * returns a holder of those references, or throws naming the first id it could not find. The root
 * must be a LinearLayout.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.example.shendu.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBarItem barItemClass;

  @NonNull
  public final BottomBarItem barItemHall;

  @NonNull
  public final BottomBarItem barItemPublish;

  /**
   * bind only checks that this container exists, not what it holds.
   */
  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final BottomBarLayout navigationView;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull BottomBarItem barItemClass,
      @NonNull BottomBarItem barItemHall, @NonNull BottomBarItem barItemPublish,
      @NonNull FrameLayout mainFrame, @NonNull BottomBarLayout navigationView) {
    this.rootView = rootView;
    this.barItemClass = barItemClass;
    this.barItemHall = barItemHall;
    this.barItemPublish = barItemPublish;
    this.mainFrame = mainFrame;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root for bind rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null and leave id on that view for the message below. For example,
    // if barItemHall is missing, barItemPublish and the later ids are never searched.
    missingId: {
      id = R.id.barItemClass;
      BottomBarItem barItemClass = rootView.findViewById(id);
      if (barItemClass == null) {
        break missingId;
      }

      id = R.id.barItemHall;
      BottomBarItem barItemHall = rootView.findViewById(id);
      if (barItemHall == null) {
        break missingId;
      }

      id = R.id.barItemPublish;
      BottomBarItem barItemPublish = rootView.findViewById(id);
      if (barItemPublish == null) {
        break missingId;
      }

      id = R.id.mainFrame;
      FrameLayout mainFrame = rootView.findViewById(id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.navigationView;
      BottomBarLayout navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so it is reached only when all five views were found.
      return new ActivityMainBinding((LinearLayout) rootView, barItemClass, barItemHall,
          barItemPublish, mainFrame, navigationView);
    }
    // getResourceName turns the failing numeric id into a package:id/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
