/*
 * Binds the views of the activity_my_data layout to typed, non-null fields so callers can reach
 * them without doing their own lookups. Either inflate overload builds R.layout.activity_my_data,
 * attaches it to a parent if asked, and passes the root to bind. bind searches below that root for
 * each required id in a fixed order and stops at the first one it cannot find. In that case it
 * throws, naming the id; only when every lookup succeeds does it call the private constructor. The
 * result holds the root, which getRoot returns, plus one final reference per view, so it stays
 * tied to that one inflated hierarchy.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

/**
 * Instances come only from bind, since the constructor is private. A binding never switches to
 * another view tree, so inflating the layout again means making a new binding.
 */
public final class ActivityMyDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object passed to bind, so the
   * layout's root element must be a LinearLayout or bind's cast fails.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the found view to a ConstraintLayout local. A view with this id but of another
   * type therefore throws ClassCastException during the lookup instead of reaching the
   * missing-view path.
   */
  @NonNull
  public final ConstraintLayout behaviorBottomView;

  /**
   * Typed only as View, so a widget of any class with this id satisfies bind; code that needs a
   * subclass must cast it itself.
   */
  @NonNull
  public final View behaviorDivider;

  @NonNull
  public final View creditDivider;

  /**
   * Final and set once in the constructor, like every field here, so it never becomes null after
   * bind succeeds.
   */
  @NonNull
  public final ImageView ivLevel;

  /**
   * Found by R.id.month3 in bind. If the layout lacks that id, bind throws before any binding
   * exists, so callers never see a partly filled set of fields.
   */
  @NonNull
  public final TextView month3;

  @NonNull
  public final TextView monthly;

  /**
   * The title-prefixed and tv-prefixed TextView fields are separate lookups with separate ids;
   * nothing in this class links a title view to a tv view.
   */
  @NonNull
  public final TextView titleBuyAmt;

  @NonNull
  public final TextView titleBuyCount;

  @NonNull
  public final TextView titleCode;

  @NonNull
  public final TextView titleConfirmAvg;

  @NonNull
  public final TextView titleConfirmRate;

  @NonNull
  public final TextView titleMyBehaviorData;

  @NonNull
  public final TextView titleMyCreditData;

  @NonNull
  public final TextView titleMyCreditScore;

  @NonNull
  public final TextView titleMyEfficiency;

  @NonNull
  public final TextView titleMyIntegral;

  @NonNull
  public final TextView titlePhone;

  @NonNull
  public final TextView titleRankingAmt;

  @NonNull
  public final TextView titleSellAmt;

  @NonNull
  public final TextView titleSellCount;

  @NonNull
  public final TextView titleTotalDealAmt;

  @NonNull
  public final TextView titleTotalDealCount;

  @NonNull
  public final TextView titleYesterdayDealCount;

  /**
   * A plain View like behaviorDivider and topDividerH, so bind accepts any View subclass under
   * this id.
   */
  @NonNull
  public final View topBg;

  @NonNull
  public final View topDividerH;

  /**
   * Found by R.id.tvBuyAmt. As with every TextView field, the class only holds the reference, and
   * setting its text is left to the caller.
   */
  @NonNull
  public final TextView tvBuyAmt;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirmAvg;

  @NonNull
  public final TextView tvConfirmRate;

  @NonNull
  public final TextView tvConfirmRateChange;

  @NonNull
  public final TextView tvDataType;

  @NonNull
  public final TextView tvEndorseAvg;

  @NonNull
  public final TextView tvEndorseRate;

  @NonNull
  public final TextView tvEndorseRateChange;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final TextView tvInviteCountChange;

  @NonNull
  public final TextView tvLightCount;

  @NonNull
  public final TextView tvMildBreach;

  @NonNull
  public final TextView tvMildBreachChange;

  @NonNull
  public final TextView tvModerateBreach;

  @NonNull
  public final TextView tvModerateBreachChange;

  @NonNull
  public final TextView tvMyCreditScore;

  @NonNull
  public final TextView tvMyEfficiency;

  @NonNull
  public final TextView tvMyIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayAvg;

  @NonNull
  public final TextView tvPayRate;

  @NonNull
  public final TextView tvPayRateChange;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRadarCount;

  @NonNull
  public final TextView tvSellAmt;

  @NonNull
  public final TextView tvSellCount;

  @NonNull
  public final TextView tvSevereBreach;

  @NonNull
  public final TextView tvSevereBreachChange;

  @NonNull
  public final TextView tvSignAvg;

  @NonNull
  public final TextView tvSignRate;

  @NonNull
  public final TextView tvSignRateChange;

  @NonNull
  public final TextView tvTotalDealAmt;

  @NonNull
  public final TextView tvTotalDealCount;

  @NonNull
  public final TextView tvYesterdayDealAmt;

  /**
   * The last field, matching the last lookup in bind and the last constructor parameter; all three
   * lists share one order.
   */
  @NonNull
  public final TextView tvYesterdayDealCount;

  /**
   * Private, so only bind can build an instance, and only after checking every view. Most
   * parameters share the type TextView, so swapping two arguments in bind's call still compiles
   * but wires a field to the wrong widget. Keep the parameter order in step with the field list.
   */
  private ActivityMyDataBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout behaviorBottomView, @NonNull View behaviorDivider,
      @NonNull View creditDivider, @NonNull ImageView ivLevel, @NonNull TextView month3,
      @NonNull TextView monthly, @NonNull TextView titleBuyAmt, @NonNull TextView titleBuyCount,
      @NonNull TextView titleCode, @NonNull TextView titleConfirmAvg,
      @NonNull TextView titleConfirmRate, @NonNull TextView titleMyBehaviorData,
      @NonNull TextView titleMyCreditData, @NonNull TextView titleMyCreditScore,
      @NonNull TextView titleMyEfficiency, @NonNull TextView titleMyIntegral,
      @NonNull TextView titlePhone, @NonNull TextView titleRankingAmt,
      @NonNull TextView titleSellAmt, @NonNull TextView titleSellCount,
      @NonNull TextView titleTotalDealAmt, @NonNull TextView titleTotalDealCount,
      @NonNull TextView titleYesterdayDealCount, @NonNull View topBg, @NonNull View topDividerH,
      @NonNull TextView tvBuyAmt, @NonNull TextView tvBuyCount, @NonNull TextView tvCode,
      @NonNull TextView tvConfirmAvg, @NonNull TextView tvConfirmRate,
      @NonNull TextView tvConfirmRateChange, @NonNull TextView tvDataType,
      @NonNull TextView tvEndorseAvg, @NonNull TextView tvEndorseRate,
      @NonNull TextView tvEndorseRateChange, @NonNull TextView tvInviteCount,
      @NonNull TextView tvInviteCountChange, @NonNull TextView tvLightCount,
      @NonNull TextView tvMildBreach, @NonNull TextView tvMildBreachChange,
      @NonNull TextView tvModerateBreach, @NonNull TextView tvModerateBreachChange,
      @NonNull TextView tvMyCreditScore, @NonNull TextView tvMyEfficiency,
      @NonNull TextView tvMyIntegral, @NonNull TextView tvName, @NonNull TextView tvPayAvg,
      @NonNull TextView tvPayRate, @NonNull TextView tvPayRateChange, @NonNull TextView tvPhone,
      @NonNull TextView tvRadarCount, @NonNull TextView tvSellAmt, @NonNull TextView tvSellCount,
      @NonNull TextView tvSevereBreach, @NonNull TextView tvSevereBreachChange,
      @NonNull TextView tvSignAvg, @NonNull TextView tvSignRate,
      @NonNull TextView tvSignRateChange, @NonNull TextView tvTotalDealAmt,
      @NonNull TextView tvTotalDealCount, @NonNull TextView tvYesterdayDealAmt,
      @NonNull TextView tvYesterdayDealCount) {
    // Plain stores with no checks. The @NonNull promise on each field rests on bind having
    // rejected every null lookup before calling here.
    this.rootView = rootView;
    this.behaviorBottomView = behaviorBottomView;
    this.behaviorDivider = behaviorDivider;
    this.creditDivider = creditDivider;
    this.ivLevel = ivLevel;
    this.month3 = month3;
    this.monthly = monthly;
    this.titleBuyAmt = titleBuyAmt;
    this.titleBuyCount = titleBuyCount;
    this.titleCode = titleCode;
    this.titleConfirmAvg = titleConfirmAvg;
    this.titleConfirmRate = titleConfirmRate;
    this.titleMyBehaviorData = titleMyBehaviorData;
    this.titleMyCreditData = titleMyCreditData;
    this.titleMyCreditScore = titleMyCreditScore;
    this.titleMyEfficiency = titleMyEfficiency;
    this.titleMyIntegral = titleMyIntegral;
    this.titlePhone = titlePhone;
    this.titleRankingAmt = titleRankingAmt;
    this.titleSellAmt = titleSellAmt;
    this.titleSellCount = titleSellCount;
    this.titleTotalDealAmt = titleTotalDealAmt;
    this.titleTotalDealCount = titleTotalDealCount;
    this.titleYesterdayDealCount = titleYesterdayDealCount;
    this.topBg = topBg;
    this.topDividerH = topDividerH;
    this.tvBuyAmt = tvBuyAmt;
    this.tvBuyCount = tvBuyCount;
    this.tvCode = tvCode;
    this.tvConfirmAvg = tvConfirmAvg;
    this.tvConfirmRate = tvConfirmRate;
    this.tvConfirmRateChange = tvConfirmRateChange;
    this.tvDataType = tvDataType;
    this.tvEndorseAvg = tvEndorseAvg;
    this.tvEndorseRate = tvEndorseRate;
    this.tvEndorseRateChange = tvEndorseRateChange;
    this.tvInviteCount = tvInviteCount;
    this.tvInviteCountChange = tvInviteCountChange;
    this.tvLightCount = tvLightCount;
    this.tvMildBreach = tvMildBreach;
    this.tvMildBreachChange = tvMildBreachChange;
    this.tvModerateBreach = tvModerateBreach;
    this.tvModerateBreachChange = tvModerateBreachChange;
    this.tvMyCreditScore = tvMyCreditScore;
    this.tvMyEfficiency = tvMyEfficiency;
    this.tvMyIntegral = tvMyIntegral;
    this.tvName = tvName;
    this.tvPayAvg = tvPayAvg;
    this.tvPayRate = tvPayRate;
    this.tvPayRateChange = tvPayRateChange;
    this.tvPhone = tvPhone;
    this.tvRadarCount = tvRadarCount;
    this.tvSellAmt = tvSellAmt;
    this.tvSellCount = tvSellCount;
    this.tvSevereBreach = tvSevereBreach;
    this.tvSevereBreachChange = tvSevereBreachChange;
    this.tvSignAvg = tvSignAvg;
    this.tvSignRate = tvSignRate;
    this.tvSignRateChange = tvSignRateChange;
    this.tvTotalDealAmt = tvTotalDealAmt;
    this.tvTotalDealCount = tvTotalDealCount;
    this.tvYesterdayDealAmt = tvYesterdayDealAmt;
    this.tvYesterdayDealCount = tvYesterdayDealCount;
  }

  /**
   * Satisfies ViewBinding, and the narrowed LinearLayout return type lets callers use the root's
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent without attaching, so the inflater has no parent to build LayoutParams
   * for the root from. The caller must place the returned root itself.
   */
  @NonNull
  public static ActivityMyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from the parent while still
    // returning the inflated root. With true it would return the parent instead, and bind would
    // then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_my_data, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because the next line
    // calls parent.addView directly and would throw NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups behave the same whether or not the root was attached, since bind only searches
    // beneath the root it is given.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate, so a caller can bind a
   * hierarchy it obtained elsewhere. That view must be a LinearLayout holding every required id.
   */
  @NonNull
  public static ActivityMyDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A labeled block used as a forward jump. Each failed check breaks to the code after the
    // block, while full success returns from inside it, so the code after the block runs only on
    // failure.
    missingId: {
      // id is overwritten just before each lookup, so at any break it holds the id that was
      // searched for and not found.
      id = R.id.behaviorBottomView;
      // findViewById checks rootView and then its descendants and returns the first match. A
      // repeated id in the layout therefore resolves to whichever view that traversal reaches
      // first.
      ConstraintLayout behaviorBottomView = rootView.findViewById(id);
      if (behaviorBottomView == null) {
        break missingId;
      }

      id = R.id.behaviorDivider;
      View behaviorDivider = rootView.findViewById(id);
      if (behaviorDivider == null) {
        break missingId;
      }

      id = R.id.creditDivider;
      View creditDivider = rootView.findViewById(id);
      if (creditDivider == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.month3;
      TextView month3 = rootView.findViewById(id);
      if (month3 == null) {
        break missingId;
      }

      id = R.id.monthly;
      TextView monthly = rootView.findViewById(id);
      if (monthly == null) {
        break missingId;
      }

      id = R.id.titleBuyAmt;
      TextView titleBuyAmt = rootView.findViewById(id);
      if (titleBuyAmt == null) {
        break missingId;
      }

      id = R.id.titleBuyCount;
      TextView titleBuyCount = rootView.findViewById(id);
      if (titleBuyCount == null) {
        break missingId;
      }

      id = R.id.titleCode;
      TextView titleCode = rootView.findViewById(id);
      if (titleCode == null) {
        break missingId;
      }

      id = R.id.titleConfirmAvg;
      TextView titleConfirmAvg = rootView.findViewById(id);
      if (titleConfirmAvg == null) {
        break missingId;
      }

      id = R.id.titleConfirmRate;
      TextView titleConfirmRate = rootView.findViewById(id);
      if (titleConfirmRate == null) {
        break missingId;
      }

      id = R.id.titleMyBehaviorData;
      TextView titleMyBehaviorData = rootView.findViewById(id);
      if (titleMyBehaviorData == null) {
        break missingId;
      }

      id = R.id.titleMyCreditData;
      TextView titleMyCreditData = rootView.findViewById(id);
      if (titleMyCreditData == null) {
        break missingId;
      }

      id = R.id.titleMyCreditScore;
      TextView titleMyCreditScore = rootView.findViewById(id);
      if (titleMyCreditScore == null) {
        break missingId;
      }

      id = R.id.titleMyEfficiency;
      TextView titleMyEfficiency = rootView.findViewById(id);
      if (titleMyEfficiency == null) {
        break missingId;
      }

      id = R.id.titleMyIntegral;
      TextView titleMyIntegral = rootView.findViewById(id);
      if (titleMyIntegral == null) {
        break missingId;
      }

      id = R.id.titlePhone;
      TextView titlePhone = rootView.findViewById(id);
      if (titlePhone == null) {
        break missingId;
      }

      id = R.id.titleRankingAmt;
      TextView titleRankingAmt = rootView.findViewById(id);
      if (titleRankingAmt == null) {
        break missingId;
      }

      id = R.id.titleSellAmt;
      TextView titleSellAmt = rootView.findViewById(id);
      if (titleSellAmt == null) {
        break missingId;
      }

      id = R.id.titleSellCount;
      TextView titleSellCount = rootView.findViewById(id);
      if (titleSellCount == null) {
        break missingId;
      }

      id = R.id.titleTotalDealAmt;
      TextView titleTotalDealAmt = rootView.findViewById(id);
      if (titleTotalDealAmt == null) {
        break missingId;
      }

      id = R.id.titleTotalDealCount;
      TextView titleTotalDealCount = rootView.findViewById(id);
      if (titleTotalDealCount == null) {
        break missingId;
      }

      id = R.id.titleYesterdayDealCount;
      TextView titleYesterdayDealCount = rootView.findViewById(id);
      if (titleYesterdayDealCount == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.topDividerH;
      View topDividerH = rootView.findViewById(id);
      if (topDividerH == null) {
        break missingId;
      }

      // Each lookup repeats the same three steps. Adding a required view means a new step here,
      // plus a constructor parameter and a field, all in the same position.
      id = R.id.tvBuyAmt;
      TextView tvBuyAmt = rootView.findViewById(id);
      if (tvBuyAmt == null) {
        break missingId;
      }

      id = R.id.tvBuyCount;
      TextView tvBuyCount = rootView.findViewById(id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvConfirmAvg;
      TextView tvConfirmAvg = rootView.findViewById(id);
      if (tvConfirmAvg == null) {
        break missingId;
      }

      id = R.id.tvConfirmRate;
      TextView tvConfirmRate = rootView.findViewById(id);
      if (tvConfirmRate == null) {
        break missingId;
      }

      id = R.id.tvConfirmRateChange;
      TextView tvConfirmRateChange = rootView.findViewById(id);
      if (tvConfirmRateChange == null) {
        break missingId;
      }

      id = R.id.tvDataType;
      TextView tvDataType = rootView.findViewById(id);
      if (tvDataType == null) {
        break missingId;
      }

      id = R.id.tvEndorseAvg;
      TextView tvEndorseAvg = rootView.findViewById(id);
      if (tvEndorseAvg == null) {
        break missingId;
      }

      id = R.id.tvEndorseRate;
      TextView tvEndorseRate = rootView.findViewById(id);
      if (tvEndorseRate == null) {
        break missingId;
      }

      id = R.id.tvEndorseRateChange;
      TextView tvEndorseRateChange = rootView.findViewById(id);
      if (tvEndorseRateChange == null) {
        break missingId;
      }

      id = R.id.tvInviteCount;
      TextView tvInviteCount = rootView.findViewById(id);
      if (tvInviteCount == null) {
        break missingId;
      }

      id = R.id.tvInviteCountChange;
      TextView tvInviteCountChange = rootView.findViewById(id);
      if (tvInviteCountChange == null) {
        break missingId;
      }

      id = R.id.tvLightCount;
      TextView tvLightCount = rootView.findViewById(id);
      if (tvLightCount == null) {
        break missingId;
      }

      id = R.id.tvMildBreach;
      TextView tvMildBreach = rootView.findViewById(id);
      if (tvMildBreach == null) {
        break missingId;
      }

      id = R.id.tvMildBreachChange;
      TextView tvMildBreachChange = rootView.findViewById(id);
      if (tvMildBreachChange == null) {
        break missingId;
      }

      id = R.id.tvModerateBreach;
      TextView tvModerateBreach = rootView.findViewById(id);
      if (tvModerateBreach == null) {
        break missingId;
      }

      id = R.id.tvModerateBreachChange;
      TextView tvModerateBreachChange = rootView.findViewById(id);
      if (tvModerateBreachChange == null) {
        break missingId;
      }

      id = R.id.tvMyCreditScore;
      TextView tvMyCreditScore = rootView.findViewById(id);
      if (tvMyCreditScore == null) {
        break missingId;
      }

      id = R.id.tvMyEfficiency;
      TextView tvMyEfficiency = rootView.findViewById(id);
      if (tvMyEfficiency == null) {
        break missingId;
      }

      id = R.id.tvMyIntegral;
      TextView tvMyIntegral = rootView.findViewById(id);
      if (tvMyIntegral == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayAvg;
      TextView tvPayAvg = rootView.findViewById(id);
      if (tvPayAvg == null) {
        break missingId;
      }

      id = R.id.tvPayRate;
      TextView tvPayRate = rootView.findViewById(id);
      if (tvPayRate == null) {
        break missingId;
      }

      id = R.id.tvPayRateChange;
      TextView tvPayRateChange = rootView.findViewById(id);
      if (tvPayRateChange == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRadarCount;
      TextView tvRadarCount = rootView.findViewById(id);
      if (tvRadarCount == null) {
        break missingId;
      }

      id = R.id.tvSellAmt;
      TextView tvSellAmt = rootView.findViewById(id);
      if (tvSellAmt == null) {
        break missingId;
      }

      id = R.id.tvSellCount;
      TextView tvSellCount = rootView.findViewById(id);
      if (tvSellCount == null) {
        break missingId;
      }

      id = R.id.tvSevereBreach;
      TextView tvSevereBreach = rootView.findViewById(id);
      if (tvSevereBreach == null) {
        break missingId;
      }

      id = R.id.tvSevereBreachChange;
      TextView tvSevereBreachChange = rootView.findViewById(id);
      if (tvSevereBreachChange == null) {
        break missingId;
      }

      id = R.id.tvSignAvg;
      TextView tvSignAvg = rootView.findViewById(id);
      if (tvSignAvg == null) {
        break missingId;
      }

      id = R.id.tvSignRate;
      TextView tvSignRate = rootView.findViewById(id);
      if (tvSignRate == null) {
        break missingId;
      }

      id = R.id.tvSignRateChange;
      TextView tvSignRateChange = rootView.findViewById(id);
      if (tvSignRateChange == null) {
        break missingId;
      }

      id = R.id.tvTotalDealAmt;
      TextView tvTotalDealAmt = rootView.findViewById(id);
      if (tvTotalDealAmt == null) {
        break missingId;
      }

      id = R.id.tvTotalDealCount;
      TextView tvTotalDealCount = rootView.findViewById(id);
      if (tvTotalDealCount == null) {
        break missingId;
      }

      id = R.id.tvYesterdayDealAmt;
      TextView tvYesterdayDealAmt = rootView.findViewById(id);
      if (tvYesterdayDealAmt == null) {
        break missingId;
      }

      // The final check; passing it means every lookup succeeded.
      id = R.id.tvYesterdayDealCount;
      TextView tvYesterdayDealCount = rootView.findViewById(id);
      if (tvYesterdayDealCount == null) {
        break missingId;
      }

      // This cast succeeds only if the root is a LinearLayout. Otherwise ClassCastException is
      // thrown here, after all lookups have passed, rather than the missing-view exception.
      return new ActivityMyDataBinding((LinearLayout) rootView, behaviorBottomView, behaviorDivider,
          creditDivider, ivLevel, month3, monthly, titleBuyAmt, titleBuyCount, titleCode,
          titleConfirmAvg, titleConfirmRate, titleMyBehaviorData, titleMyCreditData, titleMyCreditScore,
          titleMyEfficiency, titleMyIntegral, titlePhone, titleRankingAmt, titleSellAmt, titleSellCount,
          titleTotalDealAmt, titleTotalDealCount, titleYesterdayDealCount, topBg, topDividerH, tvBuyAmt,
          tvBuyCount, tvCode, tvConfirmAvg, tvConfirmRate, tvConfirmRateChange, tvDataType, tvEndorseAvg,
          tvEndorseRate, tvEndorseRateChange, tvInviteCount, tvInviteCountChange, tvLightCount,
          tvMildBreach, tvMildBreachChange, tvModerateBreach, tvModerateBreachChange, tvMyCreditScore,
          tvMyEfficiency, tvMyIntegral, tvName, tvPayAvg, tvPayRate, tvPayRateChange, tvPhone,
          tvRadarCount, tvSellAmt, tvSellCount, tvSevereBreach, tvSevereBreachChange, tvSignAvg,
          tvSignRate, tvSignRateChange, tvTotalDealAmt, tvTotalDealCount, tvYesterdayDealAmt,
          tvYesterdayDealCount);
    }
    // Reached only through a break, with id holding the absent view's id. getResourceName returns
    // the package:type/entry form, so for a layout without tvCode the name ends in :id/tvCode,
    // preceded by the package.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception that names the id rather than as a null field, which
    // keeps every field's non-null contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
