/*
 * Holds typed references to the views of the view_like layout, whose root is a NestedScrollView,
 * so callers reach each child through a final field instead of repeated lookups. Both inflate
 * overloads build the layout from R.layout.view_like and hand its root to bind. bind finds every
 * required child by id, wraps the child with id view_rate in its own ViewRateBinding, and passes
 * everything to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that id, so a binding is created only after every lookup has passed.
 * The references never change after construction, and nothing here reads the tree again.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.widget.MyLabelsView;
import com.example.shendu.widget.UnitEditText;

/**
 * Instances come only from bind, because the constructor is private. The ViewBinding contract is
 * met by getRoot returning the NestedScrollView passed at construction.
 */
public final class ViewLikeBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same object bind received, cast to
     * NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Each public field below is assigned once in the constructor from a lookup in bind. None can
     * be null once the binding exists, because bind throws before construction if any lookup comes
     * back empty.
     */
    @NonNull
    public final TextView btnClearRisk;

    @NonNull
    public final TextView btnInt;

    @NonNull
    public final ImageView btnIntQuestion;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Typed as MyLabelsView rather than the library LabelsView. The view under R.id.dayLabel must
     * be of this class, or the cast in bind's lookup throws ClassCastException.
     */
    @NonNull
    public final MyLabelsView dayLabel;

    /**
     * Looked up under R.id.draft_amount. The field name drops the underscore, so search the layout
     * for draft_amount, not draftAmount, when changing it.
     */
    @NonNull
    public final LabelsView draftAmount;

    @NonNull
    public final LabelsView draftNameLv;

    /**
     * Looked up under R.id.draft_type, the underscore form of this name.
     */
    @NonNull
    public final MyLabelsView draftType;

    @NonNull
    public final EditText editText;

    /**
     * Looked up under R.id.et_hand and must be a UnitEditText for bind's cast to pass.
     */
    @NonNull
    public final UnitEditText etHand;

    @NonNull
    public final LabelsView handLabel;

    /**
     * Looked up under R.id.image_min.
     */
    @NonNull
    public final ImageView imageMin;

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ImageView imageView9;

    @NonNull
    public final LabelsView lightLabel;

    /**
     * The max and min fields are separate UnitEditText views. Nothing in this class links a pair
     * or compares their values; any such check belongs to the code that reads them.
     */
    @NonNull
    public final UnitEditText maxAmount;

    /**
     * Looked up under R.id.max_date, unlike maxDay, whose id matches its field name.
     */
    @NonNull
    public final UnitEditText maxDate;

    @NonNull
    public final UnitEditText maxDay;

    @NonNull
    public final UnitEditText maxFee;

    @NonNull
    public final UnitEditText minAmount;

    /**
     * Looked up under R.id.min_date.
     */
    @NonNull
    public final UnitEditText minDate;

    @NonNull
    public final UnitEditText minDay;

    @NonNull
    public final UnitEditText minFee;

    @NonNull
    public final LabelsView mtLabel;

    @NonNull
    public final MyLabelsView myLabelsView;

    @NonNull
    public final LabelsView payLabel;

    @NonNull
    public final LabelsView protectLabel;

    @NonNull
    public final TextView riskDraftKey;

    /**
     * Each risk input is found from the root on its own, not from inside riskView. bind therefore
     * does not depend on which container these views sit in.
     */
    @NonNull
    public final UnitEditText riskEachEndorse;

    @NonNull
    public final TextView riskEndorseKey;

    @NonNull
    public final ImageView riskQuestion;

    @NonNull
    public final UnitEditText riskRecentDay;

    @NonNull
    public final UnitEditText riskRecentEndorse;

    @NonNull
    public final UnitEditText riskTodayEndorse;

    @NonNull
    public final UnitEditText riskTotalEndorse;

    /**
     * Held as its own ConstraintLayout reference. It can be used to act on the whole group while
     * the risk fields above stay reachable one by one.
     */
    @NonNull
    public final ConstraintLayout riskView;

    @NonNull
    public final LabelsView signerLabel;

    @NonNull
    public final LabelsView statusLabel;

    /**
     * Looked up under R.id.t_date.
     */
    @NonNull
    public final TextView tDate;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView17;

    /**
     * Declared as plain View, not TextView, so only View methods are available. Setting text on it
     * would need a cast.
     */
    @NonNull
    public final View textView18;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView24;

    @NonNull
    public final TextView textView26;

    @NonNull
    public final TextView textView27;

    @NonNull
    public final TextView textView28;

    @NonNull
    public final TextView textView29;

    @NonNull
    public final TextView textView30;

    @NonNull
    public final TextView textView31;

    /**
     * The title TextViews are found like every other child and only held here. This class sets no
     * text and adds no listeners on them.
     */
    @NonNull
    public final TextView titleLight;

    @NonNull
    public final TextView titleMt;

    @NonNull
    public final TextView titleRisk;

    @NonNull
    public final TextView titleRiskDraftKey;

    @NonNull
    public final TextView titleRiskEachEndorse;

    @NonNull
    public final TextView titleRiskEndorse;

    @NonNull
    public final TextView titleRiskEndorseKey;

    @NonNull
    public final TextView titleRiskKey;

    @NonNull
    public final TextView titleRiskRecentDay;

    @NonNull
    public final TextView titleRiskRecentEndorse;

    @NonNull
    public final TextView titleRiskTodayEndorse;

    @NonNull
    public final TextView titleRiskTotalEndorse;

    @NonNull
    public final TextView titleSigner;

    @NonNull
    public final TextView tvOrderDate;

    /**
     * Also typed as plain View, so bind checks only that something exists under R.id.view4,
     * whatever its class.
     */
    @NonNull
    public final View view4;

    /**
     * Looked up under R.id.view_date.
     */
    @NonNull
    public final ConstraintLayout viewDate;

    /**
     * Looked up under R.id.view_day.
     */
    @NonNull
    public final ConstraintLayout viewDay;

    /**
     * Holds a nested binding object rather than a view. bind finds R.id.view_rate as a plain View
     * and passes it to ViewRateBinding.bind, so the children of that subtree are reached through
     * this object's own fields.
     */
    @NonNull
    public final ViewRateBinding viewRate;

    /**
     * Private so that only bind creates instances. bind must pass arguments in exactly this
     * parameter order. Many neighbouring parameters share a type, such as the UnitEditText runs,
     * so swapping two would still compile and silently mix up fields.
     */
    private ViewLikeBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnClearRisk,
            @NonNull TextView btnInt, @NonNull ImageView btnIntQuestion,
            @NonNull ConstraintLayout constraintLayout, @NonNull MyLabelsView dayLabel,
            @NonNull LabelsView draftAmount, @NonNull LabelsView draftNameLv,
            @NonNull MyLabelsView draftType, @NonNull EditText editText,
            @NonNull UnitEditText etHand, @NonNull LabelsView handLabel, @NonNull ImageView imageMin,
            @NonNull ImageView imageView11, @NonNull ImageView imageView12,
            @NonNull ImageView imageView6, @NonNull ImageView imageView7,
            @NonNull ImageView imageView8, @NonNull ImageView imageView9,
            @NonNull LabelsView lightLabel, @NonNull UnitEditText maxAmount,
            @NonNull UnitEditText maxDate, @NonNull UnitEditText maxDay,
            @NonNull UnitEditText maxFee, @NonNull UnitEditText minAmount,
            @NonNull UnitEditText minDate, @NonNull UnitEditText minDay,
            @NonNull UnitEditText minFee, @NonNull LabelsView mtLabel,
            @NonNull MyLabelsView myLabelsView, @NonNull LabelsView payLabel,
            @NonNull LabelsView protectLabel, @NonNull TextView riskDraftKey,
            @NonNull UnitEditText riskEachEndorse, @NonNull TextView riskEndorseKey,
            @NonNull ImageView riskQuestion, @NonNull UnitEditText riskRecentDay,
            @NonNull UnitEditText riskRecentEndorse, @NonNull UnitEditText riskTodayEndorse,
            @NonNull UnitEditText riskTotalEndorse, @NonNull ConstraintLayout riskView,
            @NonNull LabelsView signerLabel, @NonNull LabelsView statusLabel, @NonNull TextView tDate,
            @NonNull TextView textView16, @NonNull TextView textView17, @NonNull View textView18,
            @NonNull TextView textView19, @NonNull TextView textView22, @NonNull TextView textView24,
            @NonNull TextView textView26, @NonNull TextView textView27, @NonNull TextView textView28,
            @NonNull TextView textView29, @NonNull TextView textView30, @NonNull TextView textView31,
            @NonNull TextView titleLight, @NonNull TextView titleMt, @NonNull TextView titleRisk,
            @NonNull TextView titleRiskDraftKey, @NonNull TextView titleRiskEachEndorse,
            @NonNull TextView titleRiskEndorse, @NonNull TextView titleRiskEndorseKey,
            @NonNull TextView titleRiskKey, @NonNull TextView titleRiskRecentDay,
            @NonNull TextView titleRiskRecentEndorse, @NonNull TextView titleRiskTodayEndorse,
            @NonNull TextView titleRiskTotalEndorse, @NonNull TextView titleSigner,
            @NonNull TextView tvOrderDate, @NonNull View view4, @NonNull ConstraintLayout viewDate,
            @NonNull ConstraintLayout viewDay, @NonNull ViewRateBinding viewRate) {
        // These are plain assignments with no checks. The non-null promise of every field rests on
        // bind having tested each value first.
        this.rootView = rootView;
        this.btnClearRisk = btnClearRisk;
        this.btnInt = btnInt;
        this.btnIntQuestion = btnIntQuestion;
        this.constraintLayout = constraintLayout;
        this.dayLabel = dayLabel;
        this.draftAmount = draftAmount;
        this.draftNameLv = draftNameLv;
        this.draftType = draftType;
        this.editText = editText;
        this.etHand = etHand;
        this.handLabel = handLabel;
        this.imageMin = imageMin;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.lightLabel = lightLabel;
        this.maxAmount = maxAmount;
        this.maxDate = maxDate;
        this.maxDay = maxDay;
        this.maxFee = maxFee;
        this.minAmount = minAmount;
        this.minDate = minDate;
        this.minDay = minDay;
        this.minFee = minFee;
        this.mtLabel = mtLabel;
        this.myLabelsView = myLabelsView;
        this.payLabel = payLabel;
        this.protectLabel = protectLabel;
        this.riskDraftKey = riskDraftKey;
        this.riskEachEndorse = riskEachEndorse;
        this.riskEndorseKey = riskEndorseKey;
        this.riskQuestion = riskQuestion;
        this.riskRecentDay = riskRecentDay;
        this.riskRecentEndorse = riskRecentEndorse;
        this.riskTodayEndorse = riskTodayEndorse;
        this.riskTotalEndorse = riskTotalEndorse;
        this.riskView = riskView;
        this.signerLabel = signerLabel;
        this.statusLabel = statusLabel;
        this.tDate = tDate;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView22 = textView22;
        this.textView24 = textView24;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.titleLight = titleLight;
        this.titleMt = titleMt;
        this.titleRisk = titleRisk;
        this.titleRiskDraftKey = titleRiskDraftKey;
        this.titleRiskEachEndorse = titleRiskEachEndorse;
        this.titleRiskEndorse = titleRiskEndorse;
        this.titleRiskEndorseKey = titleRiskEndorseKey;
        this.titleRiskKey = titleRiskKey;
        this.titleRiskRecentDay = titleRiskRecentDay;
        this.titleRiskRecentEndorse = titleRiskRecentEndorse;
        this.titleRiskTodayEndorse = titleRiskTodayEndorse;
        this.titleRiskTotalEndorse = titleRiskTotalEndorse;
        this.titleSigner = titleSigner;
        this.tvOrderDate = tvOrderDate;
        this.view4 = view4;
        this.viewDate = viewDate;
        this.viewDay = viewDay;
        // Receives the ViewRateBinding built in bind, not the raw view found under R.id.view_rate.
        this.viewRate = viewRate;
    }

    /**
     * Returns the top view of the layout, the one to pass to setContentView or add to a container.
     * The return type narrows View to NestedScrollView, so callers can use scroll methods without
     * a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not turned into LayoutParams
     * and nothing is attached. The caller must place binding.getRoot() somewhere itself.
     */
    @NonNull
    public static ViewLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because a true flag leads to a call on
     * parent.addView.
     */
    @NonNull
    public static ViewLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when a parent is given. The parent is passed
        // only so the root's layout attributes become LayoutParams suited to that parent.
        View root = inflater.inflate(R.layout.view_like, parent, false);
        // Attachment happens here by hand, after inflation and before bind. With attachToParent
        // true, the view is already inside parent when the binding is returned.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind reads only the inflated tree, not the parent, so the same lookups run whether or
        // not the view was attached.
        return bind(root);
    }

    /**
     * Also accepts a view inflated elsewhere, for example in a fragment or a list item. That view
     * must be a NestedScrollView holding every required id, or this method throws.
     */
    @NonNull
    public static ViewLikeBinding bind(@NonNull View rootView) {
        // Every required view is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // The labeled block lets each check jump to the error path with one break. id is written
        // before every lookup, so Java's definite-assignment rule holds for id at the block's end,
        // and id names the view that failed.
        missingId: {
            // Lookups run in the order of the fields. That order fixes which id is reported when
            // several are missing: if both btnInt and view4 are absent, only btnInt is named.
            id = R.id.btnClearRisk;
            // findViewById is generic, so assigning its result casts to TextView here. A view of
            // another class under this id throws ClassCastException instead of reaching the break.
            TextView btnClearRisk = rootView.findViewById(id);
            if (btnClearRisk == null) {
                break missingId;
            }

            id = R.id.btnInt;
            TextView btnInt = rootView.findViewById(id);
            if (btnInt == null) {
                break missingId;
            }

            id = R.id.btnIntQuestion;
            ImageView btnIntQuestion = rootView.findViewById(id);
            if (btnIntQuestion == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.dayLabel;
            // The same implicit cast applies with MyLabelsView. A view of any other class under
            // R.id.dayLabel fails here rather than at the null check.
            MyLabelsView dayLabel = rootView.findViewById(id);
            if (dayLabel == null) {
                break missingId;
            }

            // The resource id uses underscores while the local and field use camel case. The error
            // message on failure shows the underscore form.
            id = R.id.draft_amount;
            LabelsView draftAmount = rootView.findViewById(id);
            if (draftAmount == null) {
                break missingId;
            }

            id = R.id.draftNameLv;
            LabelsView draftNameLv = rootView.findViewById(id);
            if (draftNameLv == null) {
                break missingId;
            }

            id = R.id.draft_type;
            MyLabelsView draftType = rootView.findViewById(id);
            if (draftType == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.et_hand;
            // The cast here requires the view under R.id.et_hand to be a UnitEditText. The same
            // rule holds for every UnitEditText lookup below.
            UnitEditText etHand = rootView.findViewById(id);
            if (etHand == null) {
                break missingId;
            }

            id = R.id.handLabel;
            LabelsView handLabel = rootView.findViewById(id);
            if (handLabel == null) {
                break missingId;
            }

            id = R.id.image_min;
            ImageView imageMin = rootView.findViewById(id);
            if (imageMin == null) {
                break missingId;
            }

            id = R.id.imageView11;
            ImageView imageView11 = rootView.findViewById(id);
            if (imageView11 == null) {
                break missingId;
            }

            id = R.id.imageView12;
            ImageView imageView12 = rootView.findViewById(id);
            if (imageView12 == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = rootView.findViewById(id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView imageView7 = rootView.findViewById(id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView imageView8 = rootView.findViewById(id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.imageView9;
            ImageView imageView9 = rootView.findViewById(id);
            if (imageView9 == null) {
                break missingId;
            }

            id = R.id.lightLabel;
            LabelsView lightLabel = rootView.findViewById(id);
            if (lightLabel == null) {
                break missingId;
            }

            id = R.id.maxAmount;
            UnitEditText maxAmount = rootView.findViewById(id);
            if (maxAmount == null) {
                break missingId;
            }

            id = R.id.max_date;
            UnitEditText maxDate = rootView.findViewById(id);
            if (maxDate == null) {
                break missingId;
            }

            id = R.id.maxDay;
            UnitEditText maxDay = rootView.findViewById(id);
            if (maxDay == null) {
                break missingId;
            }

            id = R.id.maxFee;
            UnitEditText maxFee = rootView.findViewById(id);
            if (maxFee == null) {
                break missingId;
            }

            id = R.id.minAmount;
            UnitEditText minAmount = rootView.findViewById(id);
            if (minAmount == null) {
                break missingId;
            }

            id = R.id.min_date;
            UnitEditText minDate = rootView.findViewById(id);
            if (minDate == null) {
                break missingId;
            }

            id = R.id.minDay;
            UnitEditText minDay = rootView.findViewById(id);
            if (minDay == null) {
                break missingId;
            }

            id = R.id.minFee;
            UnitEditText minFee = rootView.findViewById(id);
            if (minFee == null) {
                break missingId;
            }

            id = R.id.mtLabel;
            LabelsView mtLabel = rootView.findViewById(id);
            if (mtLabel == null) {
                break missingId;
            }

            id = R.id.myLabelsView;
            MyLabelsView myLabelsView = rootView.findViewById(id);
            if (myLabelsView == null) {
                break missingId;
            }

            id = R.id.payLabel;
            LabelsView payLabel = rootView.findViewById(id);
            if (payLabel == null) {
                break missingId;
            }

            id = R.id.protectLabel;
            LabelsView protectLabel = rootView.findViewById(id);
            if (protectLabel == null) {
                break missingId;
            }

            id = R.id.riskDraftKey;
            TextView riskDraftKey = rootView.findViewById(id);
            if (riskDraftKey == null) {
                break missingId;
            }

            id = R.id.riskEachEndorse;
            UnitEditText riskEachEndorse = rootView.findViewById(id);
            if (riskEachEndorse == null) {
                break missingId;
            }

            id = R.id.riskEndorseKey;
            TextView riskEndorseKey = rootView.findViewById(id);
            if (riskEndorseKey == null) {
                break missingId;
            }

            id = R.id.riskQuestion;
            ImageView riskQuestion = rootView.findViewById(id);
            if (riskQuestion == null) {
                break missingId;
            }

            id = R.id.riskRecentDay;
            UnitEditText riskRecentDay = rootView.findViewById(id);
            if (riskRecentDay == null) {
                break missingId;
            }

            id = R.id.riskRecentEndorse;
            UnitEditText riskRecentEndorse = rootView.findViewById(id);
            if (riskRecentEndorse == null) {
                break missingId;
            }

            id = R.id.riskTodayEndorse;
            UnitEditText riskTodayEndorse = rootView.findViewById(id);
            if (riskTodayEndorse == null) {
                break missingId;
            }

            id = R.id.riskTotalEndorse;
            UnitEditText riskTotalEndorse = rootView.findViewById(id);
            if (riskTotalEndorse == null) {
                break missingId;
            }

            id = R.id.riskView;
            ConstraintLayout riskView = rootView.findViewById(id);
            if (riskView == null) {
                break missingId;
            }

            id = R.id.signerLabel;
            LabelsView signerLabel = rootView.findViewById(id);
            if (signerLabel == null) {
                break missingId;
            }

            id = R.id.statusLabel;
            LabelsView statusLabel = rootView.findViewById(id);
            if (statusLabel == null) {
                break missingId;
            }

            id = R.id.t_date;
            TextView tDate = rootView.findViewById(id);
            if (tDate == null) {
                break missingId;
            }

            id = R.id.textView16;
            TextView textView16 = rootView.findViewById(id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.textView17;
            TextView textView17 = rootView.findViewById(id);
            if (textView17 == null) {
                break missingId;
            }

            id = R.id.textView18;
            // Declared as View, so any view class passes this lookup. Only a null result stops the
            // bind.
            View textView18 = rootView.findViewById(id);
            if (textView18 == null) {
                break missingId;
            }

            id = R.id.textView19;
            TextView textView19 = rootView.findViewById(id);
            if (textView19 == null) {
                break missingId;
            }

            id = R.id.textView22;
            TextView textView22 = rootView.findViewById(id);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.textView24;
            TextView textView24 = rootView.findViewById(id);
            if (textView24 == null) {
                break missingId;
            }

            id = R.id.textView26;
            TextView textView26 = rootView.findViewById(id);
            if (textView26 == null) {
                break missingId;
            }

            id = R.id.textView27;
            TextView textView27 = rootView.findViewById(id);
            if (textView27 == null) {
                break missingId;
            }

            id = R.id.textView28;
            TextView textView28 = rootView.findViewById(id);
            if (textView28 == null) {
                break missingId;
            }

            id = R.id.textView29;
            TextView textView29 = rootView.findViewById(id);
            if (textView29 == null) {
                break missingId;
            }

            id = R.id.textView30;
            TextView textView30 = rootView.findViewById(id);
            if (textView30 == null) {
                break missingId;
            }

            id = R.id.textView31;
            TextView textView31 = rootView.findViewById(id);
            if (textView31 == null) {
                break missingId;
            }

            id = R.id.titleLight;
            TextView titleLight = rootView.findViewById(id);
            if (titleLight == null) {
                break missingId;
            }

            id = R.id.titleMt;
            TextView titleMt = rootView.findViewById(id);
            if (titleMt == null) {
                break missingId;
            }

            id = R.id.titleRisk;
            TextView titleRisk = rootView.findViewById(id);
            if (titleRisk == null) {
                break missingId;
            }

            id = R.id.titleRiskDraftKey;
            TextView titleRiskDraftKey = rootView.findViewById(id);
            if (titleRiskDraftKey == null) {
                break missingId;
            }

            id = R.id.titleRiskEachEndorse;
            TextView titleRiskEachEndorse = rootView.findViewById(id);
            if (titleRiskEachEndorse == null) {
                break missingId;
            }

            id = R.id.titleRiskEndorse;
            TextView titleRiskEndorse = rootView.findViewById(id);
            if (titleRiskEndorse == null) {
                break missingId;
            }

            id = R.id.titleRiskEndorseKey;
            TextView titleRiskEndorseKey = rootView.findViewById(id);
            if (titleRiskEndorseKey == null) {
                break missingId;
            }

            id = R.id.titleRiskKey;
            TextView titleRiskKey = rootView.findViewById(id);
            if (titleRiskKey == null) {
                break missingId;
            }

            id = R.id.titleRiskRecentDay;
            TextView titleRiskRecentDay = rootView.findViewById(id);
            if (titleRiskRecentDay == null) {
                break missingId;
            }

            id = R.id.titleRiskRecentEndorse;
            TextView titleRiskRecentEndorse = rootView.findViewById(id);
            if (titleRiskRecentEndorse == null) {
                break missingId;
            }

            id = R.id.titleRiskTodayEndorse;
            TextView titleRiskTodayEndorse = rootView.findViewById(id);
            if (titleRiskTodayEndorse == null) {
                break missingId;
            }

            id = R.id.titleRiskTotalEndorse;
            TextView titleRiskTotalEndorse = rootView.findViewById(id);
            if (titleRiskTotalEndorse == null) {
                break missingId;
            }

            id = R.id.titleSigner;
            TextView titleSigner = rootView.findViewById(id);
            if (titleSigner == null) {
                break missingId;
            }

            id = R.id.tvOrderDate;
            TextView tvOrderDate = rootView.findViewById(id);
            if (tvOrderDate == null) {
                break missingId;
            }

            id = R.id.view4;
            // Same as textView18: typed View, so only its presence is checked.
            View view4 = rootView.findViewById(id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view_date;
            ConstraintLayout viewDate = rootView.findViewById(id);
            if (viewDate == null) {
                break missingId;
            }

            id = R.id.view_day;
            ConstraintLayout viewDay = rootView.findViewById(id);
            if (viewDay == null) {
                break missingId;
            }

            id = R.id.view_rate;
            // Only its presence is checked here. Lookups inside this subtree are left to
            // ViewRateBinding.bind.
            View viewRate = rootView.findViewById(id);
            if (viewRate == null) {
                break missingId;
            }
            // Called only after every lookup in this method has passed. Anything it reports about
            // the view_rate subtree comes from that method, not from the missingId path below.
            ViewRateBinding binding_viewRate = ViewRateBinding.bind(viewRate);

            // This is the only normal exit. The cast of rootView to NestedScrollView happens here,
            // last, so a root of the wrong type is reported only after every id was found.
            // binding_viewRate, not the raw view, fills viewRate.
            return new ViewLikeBinding((NestedScrollView) rootView, btnClearRisk, btnInt, btnIntQuestion, constraintLayout, dayLabel, draftAmount, draftNameLv, draftType, editText, etHand, handLabel, imageMin, imageView11, imageView12, imageView6, imageView7, imageView8, imageView9, lightLabel, maxAmount, maxDate, maxDay, maxFee, minAmount, minDate, minDay, minFee, mtLabel, myLabelsView, payLabel, protectLabel, riskDraftKey, riskEachEndorse, riskEndorseKey, riskQuestion, riskRecentDay, riskRecentEndorse, riskTodayEndorse, riskTotalEndorse, riskView, signerLabel, statusLabel, tDate, textView16, textView17, textView18, textView19, textView22, textView24, textView26, textView27, textView28, textView29, textView30, textView31, titleLight, titleMt, titleRisk, titleRiskDraftKey, titleRiskEachEndorse, titleRiskEndorse, titleRiskEndorseKey, titleRiskKey, titleRiskRecentDay, titleRiskRecentEndorse, titleRiskTodayEndorse, titleRiskTotalEndorse, titleSigner, tvOrderDate, view4, viewDate, viewDay, binding_viewRate);
        }
        // Reached only through a break, with id holding the lookup that failed. getResourceName
        // turns it into the full name, for example com.example.shendu:id/draft_amount when
        // draft_amount was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, which keeps the @NonNull return honest. A layout
        // lacking one of these ids fails here at bind time, not later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
