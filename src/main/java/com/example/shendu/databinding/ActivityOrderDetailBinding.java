/*
 * Binds the views of the activity_order_detail layout to typed, final fields, so that screen code
 * reads them without looking up ids itself. Data flows one way: inflate turns the layout into a
 * view tree, bind looks up every required id under its root and then hands the results to the
 * private constructor, which only stores them. Lookup stops at the first absent id and throws a
 * NullPointerException naming that id, so a finished instance never holds a null reference. Two of
 * the references are nested bindings for included sub-layouts rather than plain views.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.MyLabelsView;
import com.example.shendu.widget.MyTitleBar;
import com.example.shendu.widget.OrderContactView;
import com.example.shendu.widget.PayTypeView;
import com.example.shendu.widget.VoucherView;

/**
 * Instances can only come from bind or the two inflate overloads, because the constructor is
 * private; each instance wraps exactly one view tree and keeps no other state.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract; its
   * type is LinearLayout because bind casts the passed root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBtnView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnChangeEndorse;

  @NonNull
  public final TextView btnGray;

  @NonNull
  public final ImageView btnPaperTip;

  @NonNull
  public final TextView btnRedCenter;

  @NonNull
  public final TextView btnRedRight;

  @NonNull
  public final TextView btnSelectAccount;

  @NonNull
  public final LinearLayout btnView;

  /**
   * Typed as the AppCompat SwitchCompat, so the matching tag in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat buyerMargin;

  @NonNull
  public final TextView buyerMarginTip;

  @NonNull
  public final ConstraintLayout endorseConfirmView;

  @NonNull
  public final TextView flagLight;

  @NonNull
  public final TextView flagRadar;

  @NonNull
  public final LinearLayout marginContainer;

  /**
   * Not a view but a nested binding, built in bind from the view found under R.id.orderInfo; its
   * own fields give access to the views inside that included block.
   */
  @NonNull
  public final ViewOrderInfoBinding orderInfo;

  @NonNull
  public final PayTypeView payTypeView;

  /**
   * Also a nested binding, built in bind from the view found under R.id.protocol.
   */
  @NonNull
  public final ViewCheckProtocolBinding protocol;

  @NonNull
  public final TextView protocolLight;

  @NonNull
  public final TextView protocolRadar;

  @NonNull
  public final MyLabelsView rateLabelView;

  @NonNull
  public final TextView rateQuestion;

  /**
   * A platform RatingBar; the layout element under R.id.ratingBar must be a RatingBar or subclass.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingView;

  /**
   * Only the reference is stored; no adapter or layout manager is set here, so screen code must
   * attach them before items can appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The NestedScrollView under R.id.scrollView; bind casts it from the lookup result, so a plain
   * ScrollView in the layout would fail with ClassCastException.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MyLabelsView takeRateLabelsView;

  @NonNull
  public final LinearLayout takeRateView;

  @NonNull
  public final TextView title1;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView titleBottomMargin;

  @NonNull
  public final TextView titleMarginBalance;

  @NonNull
  public final TextView titlePaper;

  @NonNull
  public final TextView titlePayAmt;

  @NonNull
  public final TextView titleTopMarginBalance;

  @NonNull
  public final TextView titleVoucher1;

  /**
   * Held as the base View type, so the layout may use any view class for this id without breaking
   * the lookup.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View topDividerLine;

  @NonNull
  public final TextView tvBackAcceptance;

  @NonNull
  public final TextView tvBackAccount;

  @NonNull
  public final TextView tvBackAmt;

  @NonNull
  public final TextView tvBackBank;

  @NonNull
  public final TextView tvBackCap;

  @NonNull
  public final TextView tvBackName;

  @NonNull
  public final TextView tvBackNo;

  @NonNull
  public final TextView tvBottomFee;

  @NonNull
  public final TextView tvBottomMargin;

  @NonNull
  public final TextView tvBottomPay;

  @NonNull
  public final TextView tvCancelInitial;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvEndorseConfirmAccount;

  @NonNull
  public final TextView tvEndorseConfirmTitle;

  @NonNull
  public final TextView tvEndorseTip;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMarginBalance;

  @NonNull
  public final TextView tvNoVoucherTip;

  @NonNull
  public final TextView tvPaperFee;

  @NonNull
  public final TextView tvPayAmt;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRateContent;

  @NonNull
  public final TextView tvRateInfo;

  @NonNull
  public final TextView tvRateTime;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSellerCredit;

  @NonNull
  public final TextView tvSignBank;

  @NonNull
  public final TextView tvTakeRate;

  @NonNull
  public final TextView tvTopMargin;

  @NonNull
  public final TextView tvTopMarginBalance;

  @NonNull
  public final TextView tvVoucherFee;

  @NonNull
  public final TextView tvVoucherTip;

  @NonNull
  public final LinearLayout viewAccept;

  @NonNull
  public final FrameLayout viewAccount;

  @NonNull
  public final LinearLayout viewBack;

  @NonNull
  public final FrameLayout viewBottomFee;

  @NonNull
  public final ConstraintLayout viewBottomMargin;

  @NonNull
  public final FrameLayout viewBottomMarginBalance;

  @NonNull
  public final FrameLayout viewCancelInitial;

  @NonNull
  public final FrameLayout viewCancelReason;

  @NonNull
  public final FrameLayout viewFee;

  @NonNull
  public final OrderContactView viewOrderContact;

  @NonNull
  public final FrameLayout viewOrderInfo;

  @NonNull
  public final FrameLayout viewPayType;

  @NonNull
  public final FrameLayout viewRealAmount;

  @NonNull
  public final FrameLayout viewSignBank;

  @NonNull
  public final FrameLayout viewTimeLine;

  @NonNull
  public final LinearLayout viewTopInfo;

  @NonNull
  public final ConstraintLayout viewTopMargin;

  @NonNull
  public final ConstraintLayout viewVoucher;

  @NonNull
  public final VoucherView voucherView;

  /**
   * Reached only from the return in bind. Many parameters share the type TextView, so the argument
   * order here and in that call must line up exactly; swapping two TextView arguments still
   * compiles but wires each field to the wrong view. The parameters arrive in the same order as
   * the fields are declared.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBtnView, @NonNull TextView btnBack,
      @NonNull TextView btnChangeEndorse, @NonNull TextView btnGray,
      @NonNull ImageView btnPaperTip, @NonNull TextView btnRedCenter,
      @NonNull TextView btnRedRight, @NonNull TextView btnSelectAccount,
      @NonNull LinearLayout btnView, @NonNull SwitchCompat buyerMargin,
      @NonNull TextView buyerMarginTip, @NonNull ConstraintLayout endorseConfirmView,
      @NonNull TextView flagLight, @NonNull TextView flagRadar,
      @NonNull LinearLayout marginContainer, @NonNull ViewOrderInfoBinding orderInfo,
      @NonNull PayTypeView payTypeView, @NonNull ViewCheckProtocolBinding protocol,
      @NonNull TextView protocolLight, @NonNull TextView protocolRadar,
      @NonNull MyLabelsView rateLabelView, @NonNull TextView rateQuestion,
      @NonNull RatingBar ratingBar, @NonNull LinearLayout ratingView,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull MyLabelsView takeRateLabelsView, @NonNull LinearLayout takeRateView,
      @NonNull TextView title1, @NonNull MyTitleBar titleBar,
      @NonNull TextView titleBottomMargin, @NonNull TextView titleMarginBalance,
      @NonNull TextView titlePaper, @NonNull TextView titlePayAmt,
      @NonNull TextView titleTopMarginBalance, @NonNull TextView titleVoucher1,
      @NonNull View topDivider, @NonNull View topDividerLine,
      @NonNull TextView tvBackAcceptance, @NonNull TextView tvBackAccount,
      @NonNull TextView tvBackAmt, @NonNull TextView tvBackBank, @NonNull TextView tvBackCap,
      @NonNull TextView tvBackName, @NonNull TextView tvBackNo, @NonNull TextView tvBottomFee,
      @NonNull TextView tvBottomMargin, @NonNull TextView tvBottomPay,
      @NonNull TextView tvCancelInitial, @NonNull TextView tvCancelReason,
      @NonNull TextView tvEndorseConfirmAccount, @NonNull TextView tvEndorseConfirmTitle,
      @NonNull TextView tvEndorseTip, @NonNull TextView tvFee,
      @NonNull TextView tvMarginBalance, @NonNull TextView tvNoVoucherTip,
      @NonNull TextView tvPaperFee, @NonNull TextView tvPayAmt, @NonNull TextView tvProgress,
      @NonNull TextView tvRateContent, @NonNull TextView tvRateInfo, @NonNull TextView tvRateTime,
      @NonNull TextView tvRating, @NonNull TextView tvSellerCredit, @NonNull TextView tvSignBank,
      @NonNull TextView tvTakeRate, @NonNull TextView tvTopMargin,
      @NonNull TextView tvTopMarginBalance, @NonNull TextView tvVoucherFee,
      @NonNull TextView tvVoucherTip, @NonNull LinearLayout viewAccept,
      @NonNull FrameLayout viewAccount, @NonNull LinearLayout viewBack,
      @NonNull FrameLayout viewBottomFee, @NonNull ConstraintLayout viewBottomMargin,
      @NonNull FrameLayout viewBottomMarginBalance, @NonNull FrameLayout viewCancelInitial,
      @NonNull FrameLayout viewCancelReason, @NonNull FrameLayout viewFee,
      @NonNull OrderContactView viewOrderContact, @NonNull FrameLayout viewOrderInfo,
      @NonNull FrameLayout viewPayType, @NonNull FrameLayout viewRealAmount,
      @NonNull FrameLayout viewSignBank, @NonNull FrameLayout viewTimeLine,
      @NonNull LinearLayout viewTopInfo, @NonNull ConstraintLayout viewTopMargin,
      @NonNull ConstraintLayout viewVoucher, @NonNull VoucherView voucherView) {
    // Plain reference copies with no checks; bind has already rejected null for every argument,
    // and the constructor does no further work.
    this.rootView = rootView;
    this.bottomBtnView = bottomBtnView;
    this.btnBack = btnBack;
    this.btnChangeEndorse = btnChangeEndorse;
    this.btnGray = btnGray;
    this.btnPaperTip = btnPaperTip;
    this.btnRedCenter = btnRedCenter;
    this.btnRedRight = btnRedRight;
    this.btnSelectAccount = btnSelectAccount;
    this.btnView = btnView;
    this.buyerMargin = buyerMargin;
    this.buyerMarginTip = buyerMarginTip;
    this.endorseConfirmView = endorseConfirmView;
    this.flagLight = flagLight;
    this.flagRadar = flagRadar;
    this.marginContainer = marginContainer;
    this.orderInfo = orderInfo;
    this.payTypeView = payTypeView;
    this.protocol = protocol;
    this.protocolLight = protocolLight;
    this.protocolRadar = protocolRadar;
    this.rateLabelView = rateLabelView;
    this.rateQuestion = rateQuestion;
    this.ratingBar = ratingBar;
    this.ratingView = ratingView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.takeRateLabelsView = takeRateLabelsView;
    this.takeRateView = takeRateView;
    this.title1 = title1;
    this.titleBar = titleBar;
    this.titleBottomMargin = titleBottomMargin;
    this.titleMarginBalance = titleMarginBalance;
    this.titlePaper = titlePaper;
    this.titlePayAmt = titlePayAmt;
    this.titleTopMarginBalance = titleTopMarginBalance;
    this.titleVoucher1 = titleVoucher1;
    this.topDivider = topDivider;
    this.topDividerLine = topDividerLine;
    this.tvBackAcceptance = tvBackAcceptance;
    this.tvBackAccount = tvBackAccount;
    this.tvBackAmt = tvBackAmt;
    this.tvBackBank = tvBackBank;
    this.tvBackCap = tvBackCap;
    this.tvBackName = tvBackName;
    this.tvBackNo = tvBackNo;
    this.tvBottomFee = tvBottomFee;
    this.tvBottomMargin = tvBottomMargin;
    this.tvBottomPay = tvBottomPay;
    this.tvCancelInitial = tvCancelInitial;
    this.tvCancelReason = tvCancelReason;
    this.tvEndorseConfirmAccount = tvEndorseConfirmAccount;
    this.tvEndorseConfirmTitle = tvEndorseConfirmTitle;
    this.tvEndorseTip = tvEndorseTip;
    this.tvFee = tvFee;
    this.tvMarginBalance = tvMarginBalance;
    this.tvNoVoucherTip = tvNoVoucherTip;
    this.tvPaperFee = tvPaperFee;
    this.tvPayAmt = tvPayAmt;
    this.tvProgress = tvProgress;
    this.tvRateContent = tvRateContent;
    this.tvRateInfo = tvRateInfo;
    this.tvRateTime = tvRateTime;
    this.tvRating = tvRating;
    this.tvSellerCredit = tvSellerCredit;
    this.tvSignBank = tvSignBank;
    this.tvTakeRate = tvTakeRate;
    this.tvTopMargin = tvTopMargin;
    this.tvTopMarginBalance = tvTopMarginBalance;
    this.tvVoucherFee = tvVoucherFee;
    this.tvVoucherTip = tvVoucherTip;
    this.viewAccept = viewAccept;
    this.viewAccount = viewAccount;
    this.viewBack = viewBack;
    this.viewBottomFee = viewBottomFee;
    this.viewBottomMargin = viewBottomMargin;
    this.viewBottomMarginBalance = viewBottomMarginBalance;
    this.viewCancelInitial = viewCancelInitial;
    this.viewCancelReason = viewCancelReason;
    this.viewFee = viewFee;
    this.viewOrderContact = viewOrderContact;
    this.viewOrderInfo = viewOrderInfo;
    this.viewPayType = viewPayType;
    this.viewRealAmount = viewRealAmount;
    this.viewSignBank = viewSignBank;
    this.viewTimeLine = viewTimeLine;
    this.viewTopInfo = viewTopInfo;
    this.viewTopMargin = viewTopMargin;
    this.viewVoucher = viewVoucher;
    // Last assignment; after this the instance is complete, and since every field is final it
    // never changes.
    this.voucherView = voucherView;
  }

  /**
   * Returns the same LinearLayout that bind received; screen code passes it to setContentView or
   * to a parent so the bound views become visible.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the common activity case: inflates with no parent and nothing attached, so the
   * caller is expected to hand getRoot to setContentView.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container; the setContentView
    // or addView that later places it supplies them.
    return inflate(inflater, null, false);
  }

  /**
   * Lets callers inflate against a container. The parent, when given, is used for the root's
   * layout parameters even when not attached. When attachToParent is true, parent must be
   * non-null, since it is dereferenced for addView.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when the caller asked to attach, so that the return
    // value is the layout's own root and not the parent; LayoutInflater returns the parent when
    // attaching, which bind could not cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // Attaching is done by hand instead, after inflation, which gives the same tree as inflating
    // with attach true while keeping root pointing at the layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws only once the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id, not only one produced by inflate here.
   * findViewById also checks rootView itself and, for a repeated id, returns the first match it
   * finds. The root must be a LinearLayout, or the cast at the return throws ClassCastException,
   * though only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the id that failed,
    // which is what the error message reports.
    int id;
    // Labelled block: any failed lookup breaks out of it and skips the return, so control falls
    // through to the exception below. Only a run in which all lookups succeed reaches the
    // constructor.
    missingId: {
      id = R.id.bottomBtnView;
      // The generic findViewById casts its result to the declared local type, so a view of the
      // wrong class under this id throws ClassCastException here, not the NullPointerException
      // used for missing ids.
      LinearLayout bottomBtnView = rootView.findViewById(id);
      // Stops at the first absent id. Example: if the layout lacks R.id.btn_gray, the three
      // earlier lookups succeed, this pattern breaks at btn_gray, id keeps R.id.btn_gray, and no
      // later id is checked, so several missing views are reported one run at a time.
      if (bottomBtnView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChangeEndorse;
      TextView btnChangeEndorse = rootView.findViewById(id);
      if (btnChangeEndorse == null) {
        break missingId;
      }

      id = R.id.btn_gray;
      TextView btnGray = rootView.findViewById(id);
      if (btnGray == null) {
        break missingId;
      }

      id = R.id.btnPaperTip;
      ImageView btnPaperTip = rootView.findViewById(id);
      if (btnPaperTip == null) {
        break missingId;
      }

      id = R.id.btn_red_center;
      TextView btnRedCenter = rootView.findViewById(id);
      if (btnRedCenter == null) {
        break missingId;
      }

      id = R.id.btn_red_right;
      TextView btnRedRight = rootView.findViewById(id);
      if (btnRedRight == null) {
        break missingId;
      }

      id = R.id.btn_select_account;
      TextView btnSelectAccount = rootView.findViewById(id);
      if (btnSelectAccount == null) {
        break missingId;
      }

      id = R.id.btn_view;
      LinearLayout btnView = rootView.findViewById(id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.buyerMargin;
      SwitchCompat buyerMargin = rootView.findViewById(id);
      if (buyerMargin == null) {
        break missingId;
      }

      id = R.id.buyerMarginTip;
      TextView buyerMarginTip = rootView.findViewById(id);
      if (buyerMarginTip == null) {
        break missingId;
      }

      id = R.id.endorseConfirmView;
      ConstraintLayout endorseConfirmView = rootView.findViewById(id);
      if (endorseConfirmView == null) {
        break missingId;
      }

      id = R.id.flagLight;
      TextView flagLight = rootView.findViewById(id);
      if (flagLight == null) {
        break missingId;
      }

      id = R.id.flagRadar;
      TextView flagRadar = rootView.findViewById(id);
      if (flagRadar == null) {
        break missingId;
      }

      id = R.id.marginContainer;
      LinearLayout marginContainer = rootView.findViewById(id);
      if (marginContainer == null) {
        break missingId;
      }

      // Fetched as a plain View because the element is an included sub-layout whose views are
      // reached through its own binding class.
      id = R.id.orderInfo;
      View orderInfo = rootView.findViewById(id);
      if (orderInfo == null) {
        break missingId;
      }
      // The nested binding is built straight away from the found view, before the remaining
      // lookups; the resulting object, not the raw view, is what is passed on to the constructor.
      ViewOrderInfoBinding binding_orderInfo = ViewOrderInfoBinding.bind(orderInfo);

      id = R.id.payTypeView;
      PayTypeView payTypeView = rootView.findViewById(id);
      if (payTypeView == null) {
        break missingId;
      }

      // Same handling as orderInfo: the raw view is first checked for null, then wrapped in its
      // nested binding.
      id = R.id.protocol;
      View protocol = rootView.findViewById(id);
      if (protocol == null) {
        break missingId;
      }
      // This binding, not the raw protocol view, is stored in the protocol field.
      ViewCheckProtocolBinding binding_protocol = ViewCheckProtocolBinding.bind(protocol);

      id = R.id.protocolLight;
      TextView protocolLight = rootView.findViewById(id);
      if (protocolLight == null) {
        break missingId;
      }

      id = R.id.protocolRadar;
      TextView protocolRadar = rootView.findViewById(id);
      if (protocolRadar == null) {
        break missingId;
      }

      id = R.id.rateLabelView;
      MyLabelsView rateLabelView = rootView.findViewById(id);
      if (rateLabelView == null) {
        break missingId;
      }

      id = R.id.rateQuestion;
      TextView rateQuestion = rootView.findViewById(id);
      if (rateQuestion == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingView;
      LinearLayout ratingView = rootView.findViewById(id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Lookup order here follows the field list and has no effect on the result; it only decides
      // which absent id gets reported when more than one is missing.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.takeRateLabelsView;
      MyLabelsView takeRateLabelsView = rootView.findViewById(id);
      if (takeRateLabelsView == null) {
        break missingId;
      }

      id = R.id.takeRateView;
      LinearLayout takeRateView = rootView.findViewById(id);
      if (takeRateView == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bottom_margin;
      TextView titleBottomMargin = rootView.findViewById(id);
      if (titleBottomMargin == null) {
        break missingId;
      }

      id = R.id.title_margin_balance;
      TextView titleMarginBalance = rootView.findViewById(id);
      if (titleMarginBalance == null) {
        break missingId;
      }

      id = R.id.title_paper;
      TextView titlePaper = rootView.findViewById(id);
      if (titlePaper == null) {
        break missingId;
      }

      id = R.id.title_pay_amt;
      TextView titlePayAmt = rootView.findViewById(id);
      if (titlePayAmt == null) {
        break missingId;
      }

      id = R.id.titleTopMarginBalance;
      TextView titleTopMarginBalance = rootView.findViewById(id);
      if (titleTopMarginBalance == null) {
        break missingId;
      }

      id = R.id.titleVoucher1;
      TextView titleVoucher1 = rootView.findViewById(id);
      if (titleVoucher1 == null) {
        break missingId;
      }

      // Declared as plain View, matching the field, so any view class under this id passes the
      // lookup.
      id = R.id.top_divider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.topDividerLine;
      View topDividerLine = rootView.findViewById(id);
      if (topDividerLine == null) {
        break missingId;
      }

      id = R.id.tv_back_acceptance;
      TextView tvBackAcceptance = rootView.findViewById(id);
      if (tvBackAcceptance == null) {
        break missingId;
      }

      id = R.id.tv_back_account;
      TextView tvBackAccount = rootView.findViewById(id);
      if (tvBackAccount == null) {
        break missingId;
      }

      id = R.id.tv_back_amt;
      TextView tvBackAmt = rootView.findViewById(id);
      if (tvBackAmt == null) {
        break missingId;
      }

      id = R.id.tv_back_bank;
      TextView tvBackBank = rootView.findViewById(id);
      if (tvBackBank == null) {
        break missingId;
      }

      id = R.id.tv_back_cap;
      TextView tvBackCap = rootView.findViewById(id);
      if (tvBackCap == null) {
        break missingId;
      }

      id = R.id.tv_back_name;
      TextView tvBackName = rootView.findViewById(id);
      if (tvBackName == null) {
        break missingId;
      }

      id = R.id.tv_back_no;
      TextView tvBackNo = rootView.findViewById(id);
      if (tvBackNo == null) {
        break missingId;
      }

      id = R.id.tv_bottom_fee;
      TextView tvBottomFee = rootView.findViewById(id);
      if (tvBottomFee == null) {
        break missingId;
      }

      id = R.id.tv_bottom_margin;
      TextView tvBottomMargin = rootView.findViewById(id);
      if (tvBottomMargin == null) {
        break missingId;
      }

      id = R.id.tv_bottom_pay;
      TextView tvBottomPay = rootView.findViewById(id);
      if (tvBottomPay == null) {
        break missingId;
      }

      id = R.id.tv_cancel_initial;
      TextView tvCancelInitial = rootView.findViewById(id);
      if (tvCancelInitial == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reason;
      TextView tvCancelReason = rootView.findViewById(id);
      if (tvCancelReason == null) {
        break missingId;
      }

      id = R.id.tvEndorseConfirmAccount;
      TextView tvEndorseConfirmAccount = rootView.findViewById(id);
      if (tvEndorseConfirmAccount == null) {
        break missingId;
      }

      id = R.id.tvEndorseConfirmTitle;
      TextView tvEndorseConfirmTitle = rootView.findViewById(id);
      if (tvEndorseConfirmTitle == null) {
        break missingId;
      }

      id = R.id.tvEndorseTip;
      TextView tvEndorseTip = rootView.findViewById(id);
      if (tvEndorseTip == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_margin_balance;
      TextView tvMarginBalance = rootView.findViewById(id);
      if (tvMarginBalance == null) {
        break missingId;
      }

      id = R.id.tvNoVoucherTip;
      TextView tvNoVoucherTip = rootView.findViewById(id);
      if (tvNoVoucherTip == null) {
        break missingId;
      }

      id = R.id.tv_paper_fee;
      TextView tvPaperFee = rootView.findViewById(id);
      if (tvPaperFee == null) {
        break missingId;
      }

      id = R.id.tv_pay_amt;
      TextView tvPayAmt = rootView.findViewById(id);
      if (tvPayAmt == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvRateContent;
      TextView tvRateContent = rootView.findViewById(id);
      if (tvRateContent == null) {
        break missingId;
      }

      id = R.id.tvRateInfo;
      TextView tvRateInfo = rootView.findViewById(id);
      if (tvRateInfo == null) {
        break missingId;
      }

      id = R.id.tvRateTime;
      TextView tvRateTime = rootView.findViewById(id);
      if (tvRateTime == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvSellerCredit;
      TextView tvSellerCredit = rootView.findViewById(id);
      if (tvSellerCredit == null) {
        break missingId;
      }

      id = R.id.tv_sign_bank;
      TextView tvSignBank = rootView.findViewById(id);
      if (tvSignBank == null) {
        break missingId;
      }

      id = R.id.tvTakeRate;
      TextView tvTakeRate = rootView.findViewById(id);
      if (tvTakeRate == null) {
        break missingId;
      }

      id = R.id.tv_top_margin;
      TextView tvTopMargin = rootView.findViewById(id);
      if (tvTopMargin == null) {
        break missingId;
      }

      id = R.id.tvTopMarginBalance;
      TextView tvTopMarginBalance = rootView.findViewById(id);
      if (tvTopMarginBalance == null) {
        break missingId;
      }

      id = R.id.tvVoucherFee;
      TextView tvVoucherFee = rootView.findViewById(id);
      if (tvVoucherFee == null) {
        break missingId;
      }

      id = R.id.tvVoucherTip;
      TextView tvVoucherTip = rootView.findViewById(id);
      if (tvVoucherTip == null) {
        break missingId;
      }

      id = R.id.view_accept;
      LinearLayout viewAccept = rootView.findViewById(id);
      if (viewAccept == null) {
        break missingId;
      }

      id = R.id.viewAccount;
      FrameLayout viewAccount = rootView.findViewById(id);
      if (viewAccount == null) {
        break missingId;
      }

      id = R.id.view_back;
      LinearLayout viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.viewBottomFee;
      FrameLayout viewBottomFee = rootView.findViewById(id);
      if (viewBottomFee == null) {
        break missingId;
      }

      id = R.id.viewBottomMargin;
      ConstraintLayout viewBottomMargin = rootView.findViewById(id);
      if (viewBottomMargin == null) {
        break missingId;
      }

      id = R.id.viewBottomMarginBalance;
      FrameLayout viewBottomMarginBalance = rootView.findViewById(id);
      if (viewBottomMarginBalance == null) {
        break missingId;
      }

      id = R.id.view_cancel_initial;
      FrameLayout viewCancelInitial = rootView.findViewById(id);
      if (viewCancelInitial == null) {
        break missingId;
      }

      id = R.id.view_cancel_reason;
      FrameLayout viewCancelReason = rootView.findViewById(id);
      if (viewCancelReason == null) {
        break missingId;
      }

      id = R.id.view_fee;
      FrameLayout viewFee = rootView.findViewById(id);
      if (viewFee == null) {
        break missingId;
      }

      id = R.id.viewOrderContact;
      OrderContactView viewOrderContact = rootView.findViewById(id);
      if (viewOrderContact == null) {
        break missingId;
      }

      id = R.id.viewOrderInfo;
      FrameLayout viewOrderInfo = rootView.findViewById(id);
      if (viewOrderInfo == null) {
        break missingId;
      }

      id = R.id.viewPayType;
      FrameLayout viewPayType = rootView.findViewById(id);
      if (viewPayType == null) {
        break missingId;
      }

      id = R.id.viewRealAmount;
      FrameLayout viewRealAmount = rootView.findViewById(id);
      if (viewRealAmount == null) {
        break missingId;
      }

      id = R.id.view_sign_bank;
      FrameLayout viewSignBank = rootView.findViewById(id);
      if (viewSignBank == null) {
        break missingId;
      }

      id = R.id.viewTimeLine;
      FrameLayout viewTimeLine = rootView.findViewById(id);
      if (viewTimeLine == null) {
        break missingId;
      }

      id = R.id.view_top_info;
      LinearLayout viewTopInfo = rootView.findViewById(id);
      if (viewTopInfo == null) {
        break missingId;
      }

      id = R.id.view_top_margin;
      ConstraintLayout viewTopMargin = rootView.findViewById(id);
      if (viewTopMargin == null) {
        break missingId;
      }

      id = R.id.view_voucher;
      ConstraintLayout viewVoucher = rootView.findViewById(id);
      if (viewVoucher == null) {
        break missingId;
      }

      // Last required lookup; once this passes, every local is non-null and the block goes on to
      // build the instance.
      id = R.id.voucherView;
      VoucherView voucherView = rootView.findViewById(id);
      if (voucherView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout and passes the locals in declaration order; the nested
      // bindings go in the positions of orderInfo and protocol rather than their raw views.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, bottomBtnView, btnBack,
          btnChangeEndorse, btnGray, btnPaperTip, btnRedCenter, btnRedRight, btnSelectAccount,
          btnView, buyerMargin, buyerMarginTip, endorseConfirmView, flagLight, flagRadar,
          marginContainer, binding_orderInfo, payTypeView, binding_protocol, protocolLight,
          protocolRadar, rateLabelView, rateQuestion, ratingBar, ratingView, recyclerView,
          scrollView, takeRateLabelsView, takeRateView, title1, titleBar, titleBottomMargin,
          titleMarginBalance, titlePaper, titlePayAmt, titleTopMarginBalance, titleVoucher1,
          topDivider, topDividerLine, tvBackAcceptance, tvBackAccount, tvBackAmt, tvBackBank,
          tvBackCap, tvBackName, tvBackNo, tvBottomFee, tvBottomMargin, tvBottomPay,
          tvCancelInitial, tvCancelReason, tvEndorseConfirmAccount, tvEndorseConfirmTitle,
          tvEndorseTip, tvFee, tvMarginBalance, tvNoVoucherTip, tvPaperFee, tvPayAmt, tvProgress,
          tvRateContent, tvRateInfo, tvRateTime, tvRating, tvSellerCredit, tvSignBank, tvTakeRate,
          tvTopMargin, tvTopMarginBalance, tvVoucherFee, tvVoucherTip, viewAccept, viewAccount,
          viewBack, viewBottomFee, viewBottomMargin, viewBottomMarginBalance, viewCancelInitial,
          viewCancelReason, viewFee, viewOrderContact, viewOrderInfo, viewPayType, viewRealAmount,
          viewSignBank, viewTimeLine, viewTopInfo, viewTopMargin, viewVoucher, voucherView);
    }
    // Reached only through a break. getResourceName turns the stored int id into its full name in
    // package:type/entry form, so a missing btn_gray yields a name ending in id/btn_gray rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so the error matches the @NonNull promise on the fields; the
    // message is the fixed prefix joined with the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
