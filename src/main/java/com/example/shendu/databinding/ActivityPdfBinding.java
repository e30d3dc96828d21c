/*
 * Binds the activity_pdf layout, whose root is a LinearLayout, into one object holding its
 * VerticalPdfViewPager and MyTitleBar as final typed fields. Both inflate overloads inflate the
 * layout unattached, optionally add it to the parent, and pass it to bind. bind checks pdfView
 * first and title_bar second.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.MyTitleBar;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

public final class ActivityPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalPdfViewPager pdfView;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityPdfBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalPdfViewPager pdfView, @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given. With attachToParent true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pdfView;
      VerticalPdfViewPager pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, or it throws a
      // ClassCastException.
      return new ActivityPdfBinding((LinearLayout) rootView, pdfView, titleBar);
    }
    // If both views are missing, the message names pdfView, because that lookup breaks first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
