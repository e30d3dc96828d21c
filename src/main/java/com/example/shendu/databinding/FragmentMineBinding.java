/*
 * Wraps the fragment_mine layout in one object that holds a typed reference to each identified
 * child view, so callers use fields instead of repeated lookups. Either inflate overload builds
 * the view tree and passes it to bind, or a caller passes an existing tree straight to bind. bind
 * resolves every view by ID in a fixed order and calls the private constructor only after all
 * lookups succeed, so a binding never exists with a missing field. The root must be a
 * MyRefreshLayout, and that one object is exposed twice: through getRoot and through
 * refreshLayout.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.MineIncomeView;
import com.example.shendu.widget.recycler.MyRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final MyRefreshLayout rootView_;

  @NonNull
  public final TextView btnBank;

  @NonNull
  public final TextView btnBargaining;

  @NonNull
  public final TextView btnBreak;

  @NonNull
  public final TextView btnBuyer;

  @NonNull
  public final TextView btnBuyerSetting;

  @NonNull
  public final TextView btnElc;

  @NonNull
  public final TextView btnIncomePay;

  @NonNull
  public final TextView btnMargin;

  @NonNull
  public final ImageView btnMsg;

  @NonNull
  public final TextView btnMyData;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final TextView btnSeller;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final TextView btnTiming;

  @NonNull
  public final View dotBuyerLeft;

  @NonNull
  public final View dotBuyerRight;

  @NonNull
  public final View dotSellerLeft;

  @NonNull
  public final View dotSellerRight;

  @NonNull
  public final MineIncomeView incomeZfbx;

  @NonNull
  public final MineIncomeView incomeZfyl;

  @NonNull
  public final ImageView mineAd;

  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final LinearLayout mineCardContainer;

  @NonNull
  public final TextView mineMobile;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final ImageView mineWx;

  @NonNull
  public final View msgBadge;

  /**
   * Same object as the root held in rootView_, because bind casts the root itself here rather than
   * searching for a child.
   */
  @NonNull
  public final MyRefreshLayout refreshLayout;

  /**
   * This is the child FrameLayout found by the ID rootView, not the layout root; use getRoot to
   * get the root.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvBuyer;

  @NonNull
  public final RecyclerView rvSeller;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleAccTv;

  @NonNull
  public final TextView tvBargainingCount;

  @NonNull
  public final TextView tvBuyer;

  @NonNull
  public final TextView tvSeller;

  @NonNull
  public final FrameLayout viewBargaining;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * first parameter is the root, while the parameter named rootView receives the inner
   * FrameLayout.
   */
  private FragmentMineBinding(@NonNull MyRefreshLayout rootView_, @NonNull TextView btnBank,
      @NonNull TextView btnBargaining, @NonNull TextView btnBreak, @NonNull TextView btnBuyer,
      @NonNull TextView btnBuyerSetting, @NonNull TextView btnElc, @NonNull TextView btnIncomePay,
      @NonNull TextView btnMargin, @NonNull ImageView btnMsg, @NonNull TextView btnMyData,
      @NonNull ImageView btnScan, @NonNull TextView btnSeller, @NonNull ImageView btnSetting,
      @NonNull TextView btnTiming, @NonNull View dotBuyerLeft, @NonNull View dotBuyerRight,
      @NonNull View dotSellerLeft, @NonNull View dotSellerRight, @NonNull MineIncomeView incomeZfbx,
      @NonNull MineIncomeView incomeZfyl, @NonNull ImageView mineAd, @NonNull ImageView mineAvatar,
      @NonNull LinearLayout mineCardContainer, @NonNull TextView mineMobile,
      @NonNull TextView mineName, @NonNull ImageView mineWx, @NonNull View msgBadge,
      @NonNull MyRefreshLayout refreshLayout, @NonNull FrameLayout rootView,
      @NonNull RecyclerView rvBuyer, @NonNull RecyclerView rvSeller,
      @NonNull NestedScrollView scrollView, @NonNull TextView titleAccTv,
      @NonNull TextView tvBargainingCount, @NonNull TextView tvBuyer, @NonNull TextView tvSeller,
      @NonNull FrameLayout viewBargaining) {
    this.rootView_ = rootView_;
    this.btnBank = btnBank;
    this.btnBargaining = btnBargaining;
    this.btnBreak = btnBreak;
    this.btnBuyer = btnBuyer;
    this.btnBuyerSetting = btnBuyerSetting;
    this.btnElc = btnElc;
    this.btnIncomePay = btnIncomePay;
    this.btnMargin = btnMargin;
    this.btnMsg = btnMsg;
    this.btnMyData = btnMyData;
    this.btnScan = btnScan;
    this.btnSeller = btnSeller;
    this.btnSetting = btnSetting;
    this.btnTiming = btnTiming;
    this.dotBuyerLeft = dotBuyerLeft;
    this.dotBuyerRight = dotBuyerRight;
    this.dotSellerLeft = dotSellerLeft;
    this.dotSellerRight = dotSellerRight;
    this.incomeZfbx = incomeZfbx;
    this.incomeZfyl = incomeZfyl;
    this.mineAd = mineAd;
    this.mineAvatar = mineAvatar;
    this.mineCardContainer = mineCardContainer;
    this.mineMobile = mineMobile;
    this.mineName = mineName;
    this.mineWx = mineWx;
    this.msgBadge = msgBadge;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.rvBuyer = rvBuyer;
    this.rvSeller = rvSeller;
    this.scrollView = scrollView;
    this.titleAccTv = titleAccTv;
    this.tvBargainingCount = tvBargainingCount;
    this.tvBuyer = tvBuyer;
    this.tvSeller = tvSeller;
    this.viewBargaining = viewBargaining;
  }

  /**
   * Returns the same MyRefreshLayout instance that bind received, typed as its real class so
   * callers need no cast.
   */
  @Override
  @NonNull
  public MyRefreshLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the layout root's layout params come from no container and the
   * view is not attached anywhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root, which
    // is the view bind needs; passing true would return parent instead. The parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the ID of the lookup in progress. When a lookup returns null, the break leaves
   * the labeled block with id naming the missing view, and the code after the block turns it into
   * an exception. Lookups run in the order shown, so only the first missing view is reported; for
   * example, if both btn_msg and mine_ad were absent, the message would name btn_msg.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_bank;
      // findViewById searches rootView and all of its descendants, so views nested at any depth
      // are found.
      TextView btnBank = rootView.findViewById(id);
      if (btnBank == null) {
        break missingId;
      }

      id = R.id.btnBargaining;
      TextView btnBargaining = rootView.findViewById(id);
      if (btnBargaining == null) {
        break missingId;
      }

      id = R.id.btnBreak;
      TextView btnBreak = rootView.findViewById(id);
      if (btnBreak == null) {
        break missingId;
      }

      id = R.id.btn_buyer;
      TextView btnBuyer = rootView.findViewById(id);
      if (btnBuyer == null) {
        break missingId;
      }

      id = R.id.btnBuyerSetting;
      TextView btnBuyerSetting = rootView.findViewById(id);
      if (btnBuyerSetting == null) {
        break missingId;
      }

      id = R.id.btn_elc;
      TextView btnElc = rootView.findViewById(id);
      if (btnElc == null) {
        break missingId;
      }

      id = R.id.btnIncomePay;
      TextView btnIncomePay = rootView.findViewById(id);
      if (btnIncomePay == null) {
        break missingId;
      }

      id = R.id.btn_margin;
      TextView btnMargin = rootView.findViewById(id);
      if (btnMargin == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      ImageView btnMsg = rootView.findViewById(id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btnMyData;
      TextView btnMyData = rootView.findViewById(id);
      if (btnMyData == null) {
        break missingId;
      }

      id = R.id.btnScan;
      ImageView btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_seller;
      TextView btnSeller = rootView.findViewById(id);
      if (btnSeller == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnTiming;
      TextView btnTiming = rootView.findViewById(id);
      if (btnTiming == null) {
        break missingId;
      }

      id = R.id.dot_buyer_left;
      View dotBuyerLeft = rootView.findViewById(id);
      if (dotBuyerLeft == null) {
        break missingId;
      }

      id = R.id.dot_buyer_right;
      View dotBuyerRight = rootView.findViewById(id);
      if (dotBuyerRight == null) {
        break missingId;
      }

      id = R.id.dot_seller_left;
      View dotSellerLeft = rootView.findViewById(id);
      if (dotSellerLeft == null) {
        break missingId;
      }

      id = R.id.dot_seller_right;
      View dotSellerRight = rootView.findViewById(id);
      if (dotSellerRight == null) {
        break missingId;
      }

      id = R.id.incomeZfbx;
      MineIncomeView incomeZfbx = rootView.findViewById(id);
      if (incomeZfbx == null) {
        break missingId;
      }

      id = R.id.incomeZfyl;
      MineIncomeView incomeZfyl = rootView.findViewById(id);
      if (incomeZfyl == null) {
        break missingId;
      }

      id = R.id.mine_ad;
      ImageView mineAd = rootView.findViewById(id);
      if (mineAd == null) {
        break missingId;
      }

      id = R.id.mine_avatar;
      ImageView mineAvatar = rootView.findViewById(id);
      if (mineAvatar == null) {
        break missingId;
      }

      id = R.id.mine_card_container;
      LinearLayout mineCardContainer = rootView.findViewById(id);
      if (mineCardContainer == null) {
        break missingId;
      }

      id = R.id.mine_mobile;
      TextView mineMobile = rootView.findViewById(id);
      if (mineMobile == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = rootView.findViewById(id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mineWx;
      ImageView mineWx = rootView.findViewById(id);
      if (mineWx == null) {
        break missingId;
      }

      id = R.id.msgBadge;
      View msgBadge = rootView.findViewById(id);
      if (msgBadge == null) {
        break missingId;
      }

      // No lookup is done here: the root is cast directly, which throws ClassCastException before
      // the later lookups run if bind gets a view that is not a MyRefreshLayout.
      MyRefreshLayout refreshLayout = (MyRefreshLayout) rootView;

      id = R.id.rootView;
      // The local named rootView_ holds the inner FrameLayout. In the constructor call it goes in
      // the rootView position, while the cast root goes to the first parameter, so the two names
      // swap roles between this method and the fields.
      FrameLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rv_buyer;
      RecyclerView rvBuyer = rootView.findViewById(id);
      if (rvBuyer == null) {
        break missingId;
      }

      id = R.id.rv_seller;
      RecyclerView rvSeller = rootView.findViewById(id);
      if (rvSeller == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleAccTv;
      TextView titleAccTv = rootView.findViewById(id);
      if (titleAccTv == null) {
        break missingId;
      }

      id = R.id.tvBargainingCount;
      TextView tvBargainingCount = rootView.findViewById(id);
      if (tvBargainingCount == null) {
        break missingId;
      }

      id = R.id.tvBuyer;
      TextView tvBuyer = rootView.findViewById(id);
      if (tvBuyer == null) {
        break missingId;
      }

      id = R.id.tvSeller;
      TextView tvSeller = rootView.findViewById(id);
      if (tvSeller == null) {
        break missingId;
      }

      id = R.id.viewBargaining;
      FrameLayout viewBargaining = rootView.findViewById(id);
      if (viewBargaining == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view; this cast matches the one done for
      // refreshLayout.
      return new FragmentMineBinding((MyRefreshLayout) rootView, btnBank, btnBargaining, btnBreak,
          btnBuyer, btnBuyerSetting, btnElc, btnIncomePay, btnMargin, btnMsg, btnMyData, btnScan,
          btnSeller, btnSetting, btnTiming, dotBuyerLeft, dotBuyerRight, dotSellerLeft,
          dotSellerRight, incomeZfbx, incomeZfyl, mineAd, mineAvatar, mineCardContainer, mineMobile,
          mineName, mineWx, msgBadge, refreshLayout, rootView_, rvBuyer, rvSeller, scrollView,
          titleAccTv, tvBargainingCount, tvBuyer, tvSeller, viewBargaining);
    }
    // getResourceName returns the full package:type/entry name for id, so the message identifies
    // the missing view, for example ending in id/btn_msg. Throwing instead of returning null keeps
    // the NonNull return contract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
