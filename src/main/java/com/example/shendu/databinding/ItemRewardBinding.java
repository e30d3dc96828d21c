/*
 * Binds the item_reward layout, a FrameLayout root with a divider and five text views for amount,
 * balance, date, rate and status. The inflate overloads create the tree and pass its root to bind.
 * bind looks up the six children in order, casting each text view, and constructs the binding only
 * when none is missing. A missing child yields a NullPointerException whose message carries that
 * child's resource name.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;

public final class ItemRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView rewardAmt;

  @NonNull
  public final TextView rewardBalance;

  @NonNull
  public final TextView rewardDate;

  @NonNull
  public final TextView rewardRate;

  @NonNull
  public final TextView rewardStatus;

  private ItemRewardBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull TextView rewardAmt, @NonNull TextView rewardBalance, @NonNull TextView rewardDate,
      @NonNull TextView rewardRate, @NonNull TextView rewardStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.rewardAmt = rewardAmt;
    this.rewardBalance = rewardBalance;
    this.rewardDate = rewardDate;
    this.rewardRate = rewardRate;
    this.rewardStatus = rewardStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params but still
    // returns the item view itself; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets one error path serve all six lookups: any null breaks out with id
    // still set to the failing lookup.
    missingId: {
      id = R.id.divider;
      // divider is not cast, so it may be any View type.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.reward_amt;
      TextView rewardAmt = (TextView) rootView.findViewById(id);
      if (rewardAmt == null) {
        break missingId;
      }

      id = R.id.reward_balance;
      TextView rewardBalance = (TextView) rootView.findViewById(id);
      if (rewardBalance == null) {
        break missingId;
      }

      id = R.id.reward_date;
      TextView rewardDate = (TextView) rootView.findViewById(id);
      if (rewardDate == null) {
        break missingId;
      }

      id = R.id.reward_rate;
      TextView rewardRate = (TextView) rootView.findViewById(id);
      if (rewardRate == null) {
        break missingId;
      }

      id = R.id.reward_status;
      TextView rewardStatus = (TextView) rootView.findViewById(id);
      if (rewardStatus == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new ItemRewardBinding((FrameLayout) rootView, divider, rewardAmt, rewardBalance,
          rewardDate, rewardRate, rewardStatus);
    }
    // For example, with reward_rate absent the first four lookups succeed, the fifth breaks out,
    // and the message names reward_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
