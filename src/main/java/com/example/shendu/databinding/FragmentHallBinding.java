/*
 * Binds the fragment_hall layout, whose root is a DrawerLayout, to typed references for its
 * children: five FilterView widgets, TextView, ImageView and EditText views, container layouts,
 * custom LikeView, MyLabelsView and MyRecyclerView widgets, and an included sub-layout. inflate
 * builds the tree and passes it to bind. bind looks each child up in a fixed order, wraps the
 * include in its own ViewRefreshRecyclerBinding, and returns a fully populated object or throws,
 * naming the first id it could not find. Every field is final and non-null once construction
 * succeeds, and the instance holds no other state.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.FilterView;
import com.example.shendu.widget.LikeView;
import com.example.shendu.widget.MyLabelsView;
import com.example.shendu.widget.recycler.MyRecyclerView;

public final class FragmentHallBinding implements ViewBinding {
  /**
   * Same object as drawerLayout: both are the view passed to bind, cast to DrawerLayout, so
   * getRoot() and the drawerLayout field are interchangeable.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FilterView barAmount;

  @NonNull
  public final FilterView barCut;

  @NonNull
  public final FilterView barDay;

  @NonNull
  public final FilterView barDefault;

  @NonNull
  public final FilterView barInterest;

  @NonNull
  public final TextView barSort;

  @NonNull
  public final TextView btnAddLike;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnSort;

  /**
   * Not found by id; it is the root itself, so it is reachable by name without a separate lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView hallNotice;

  @NonNull
  public final ImageView hallNoticeClose;

  @NonNull
  public final ConstraintLayout hallTitleBar;

  /**
   * A nested binding over the view found under R.id.include, not that view itself. Reach the
   * included views through its fields.
   */
  @NonNull
  public final ViewRefreshRecyclerBinding include;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout likeContainer;

  @NonNull
  public final MyRecyclerView likeList;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final FrameLayout noticeContainer;

  @NonNull
  public final MyLabelsView selectedLike;

  @NonNull
  public final ConstraintLayout showLikeContainer;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final FrameLayout viewBg;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found. Arguments are stored as given, with no further checks.
   */
  private FragmentHallBinding(@NonNull DrawerLayout rootView, @NonNull FilterView barAmount,
      @NonNull FilterView barCut, @NonNull FilterView barDay, @NonNull FilterView barDefault,
      @NonNull FilterView barInterest, @NonNull TextView barSort, @NonNull TextView btnAddLike,
      @NonNull TextView btnReset, @NonNull TextView btnSort, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText etSearch, @NonNull TextView hallNotice, @NonNull ImageView hallNoticeClose,
      @NonNull ConstraintLayout hallTitleBar, @NonNull ViewRefreshRecyclerBinding include,
      @NonNull ImageView ivClear, @NonNull ImageView ivExpand, @NonNull LinearLayout likeContainer,
      @NonNull MyRecyclerView likeList, @NonNull LikeView likeView,
      @NonNull FrameLayout noticeContainer, @NonNull MyLabelsView selectedLike,
      @NonNull ConstraintLayout showLikeContainer, @NonNull TextView textView21,
      @NonNull TextView tvClear, @NonNull TextView tvLike, @NonNull FrameLayout viewBg) {
    this.rootView = rootView;
    this.barAmount = barAmount;
    this.barCut = barCut;
    this.barDay = barDay;
    this.barDefault = barDefault;
    this.barInterest = barInterest;
    this.barSort = barSort;
    this.btnAddLike = btnAddLike;
    this.btnReset = btnReset;
    this.btnSort = btnSort;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.hallNotice = hallNotice;
    this.hallNoticeClose = hallNoticeClose;
    this.hallTitleBar = hallTitleBar;
    this.include = include;
    this.ivClear = ivClear;
    this.ivExpand = ivExpand;
    this.likeContainer = likeContainer;
    this.likeList = likeList;
    this.likeView = likeView;
    this.noticeContainer = noticeContainer;
    this.selectedLike = selectedLike;
    this.showLikeContainer = showLikeContainer;
    this.textView21 = textView21;
    this.tvClear = tvClear;
    this.tvLike = tvLike;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so this returns the DrawerLayout root itself. The parent only
    // supplies layout params, and attaching happens below, where attachToParent true with a null
    // parent would throw from addView.
    View root = inflater.inflate(R.layout.fragment_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom, and each overwrites id before searching, so on a break id names
      // the first absent view. For example, if bar_amount through btn_reset are present but
      // btn_sort is missing, id is R.id.btn_sort, the text ends in id/btn_sort, and later ids are
      // never checked.
      id = R.id.bar_amount;
      FilterView barAmount = rootView.findViewById(id);
      if (barAmount == null) {
        break missingId;
      }

      id = R.id.bar_cut;
      FilterView barCut = rootView.findViewById(id);
      if (barCut == null) {
        break missingId;
      }

      id = R.id.bar_day;
      FilterView barDay = rootView.findViewById(id);
      if (barDay == null) {
        break missingId;
      }

      id = R.id.bar_default;
      FilterView barDefault = rootView.findViewById(id);
      if (barDefault == null) {
        break missingId;
      }

      id = R.id.bar_interest;
      FilterView barInterest = rootView.findViewById(id);
      if (barInterest == null) {
        break missingId;
      }

      id = R.id.bar_sort;
      TextView barSort = rootView.findViewById(id);
      if (barSort == null) {
        break missingId;
      }

      id = R.id.btn_add_like;
      TextView btnAddLike = rootView.findViewById(id);
      if (btnAddLike == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      TextView btnSort = rootView.findViewById(id);
      if (btnSort == null) {
        break missingId;
      }

      // Taken from rootView by cast instead of a lookup. Because it sits mid-sequence, a root that
      // is not a DrawerLayout throws ClassCastException only after the nine lookups above succeed,
      // and before etSearch is searched.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.hall_notice;
      TextView hallNotice = rootView.findViewById(id);
      if (hallNotice == null) {
        break missingId;
      }

      id = R.id.hall_notice_close;
      ImageView hallNoticeClose = rootView.findViewById(id);
      if (hallNoticeClose == null) {
        break missingId;
      }

      id = R.id.hall_title_bar;
      ConstraintLayout hallTitleBar = rootView.findViewById(id);
      if (hallTitleBar == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View and handed to ViewRefreshRecyclerBinding.bind. An exception from
      // that call propagates straight out of this method, bypassing the missing-id message below
      // and skipping the remaining lookups.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ViewRefreshRecyclerBinding binding_include = ViewRefreshRecyclerBinding.bind(include);

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.like_container;
      LinearLayout likeContainer = rootView.findViewById(id);
      if (likeContainer == null) {
        break missingId;
      }

      id = R.id.like_list;
      // findViewById's generic result is cast to the declared type on assignment. A view with this
      // id but of another class would therefore throw ClassCastException here rather than break
      // out.
      MyRecyclerView likeList = rootView.findViewById(id);
      if (likeList == null) {
        break missingId;
      }

      id = R.id.like_view;
      LikeView likeView = rootView.findViewById(id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.noticeContainer;
      FrameLayout noticeContainer = rootView.findViewById(id);
      if (noticeContainer == null) {
        break missingId;
      }

      id = R.id.selected_like;
      MyLabelsView selectedLike = rootView.findViewById(id);
      if (selectedLike == null) {
        break missingId;
      }

      id = R.id.show_like_container;
      ConstraintLayout showLikeContainer = rootView.findViewById(id);
      if (showLikeContainer == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.view_bg;
      FrameLayout viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what lets every field be
      // declared @NonNull.
      return new FragmentHallBinding((DrawerLayout) rootView, barAmount, barCut, barDay,
          barDefault, barInterest, barSort, btnAddLike, btnReset, btnSort, drawerLayout, etSearch,
          hallNotice, hallNoticeClose, hallTitleBar, binding_include, ivClear, ivExpand,
          likeContainer, likeList, likeView, noticeContainer, selectedLike, showLikeContainer,
          textView21, tvClear, tvLike, viewBg);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is unknown to these resources, though every
    // id here comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
