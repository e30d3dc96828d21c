/*
 * Binds the views of the fragment_home layout to typed fields so callers can reach them without
 * their own lookups. A caller either inflates the layout through an inflate overload, which hands
 * the new root to bind, or passes an already inflated root straight to bind. bind looks up each
 * child id in a fixed order and then either builds the binding through the private constructor or
 * throws, naming the first id it could not find. The root must be a MyRefreshLayout and is exposed
 * both by getRoot and by the refreshLayout field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.shendu.R;
import com.example.shendu.widget.banner.MyBanner;
import com.example.shendu.widget.recycler.MyRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances exist only through bind, so every public field is non-null after construction and
 * points into the one view tree held by rootView.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot; it is the same object as refreshLayout.
     */
    @NonNull
    private final MyRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MyBanner banner;

    @NonNull
    public final TextView btnNewsPaper;

    @NonNull
    public final ImageView btnYearReport;

    @NonNull
    public final View divider4;

    @NonNull
    public final ImageView ivAd;

    @NonNull
    public final LinearLayout navContainer;

    /**
     * Not looked up by id: bind fills it with the root itself cast to MyRefreshLayout, so it
     * equals getRoot().
     */
    @NonNull
    public final MyRefreshLayout refreshLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tvAsk;

    @NonNull
    public final TextView tvBsAsk;

    @NonNull
    public final TextView tvCalculator;

    @NonNull
    public final TextView tvHall;

    @NonNull
    public final TextView tvIngAmt;

    @NonNull
    public final TextView tvIngAmtUnit;

    @NonNull
    public final TextView tvIngCount;

    @NonNull
    public final TextView tvIngCountUnit;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvNoticeMore;

    @NonNull
    public final TextView tvPublish;

    @NonNull
    public final TextView tvWaitAmt;

    @NonNull
    public final TextView tvWaitAmtUnit;

    @NonNull
    public final TextView tvWaitCount;

    @NonNull
    public final TextView tvWaitCountUnit;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only stores the references it is given; all null checks and casts happen in bind before this
     * is called.
     */
    private FragmentHomeBinding(@NonNull MyRefreshLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull MyBanner banner, @NonNull TextView btnNewsPaper, @NonNull ImageView btnYearReport,
            @NonNull View divider4, @NonNull ImageView ivAd, @NonNull LinearLayout navContainer,
            @NonNull MyRefreshLayout refreshLayout, @NonNull TabLayout tabLayout, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvAsk, @NonNull TextView tvBsAsk,
            @NonNull TextView tvCalculator, @NonNull TextView tvHall, @NonNull TextView tvIngAmt,
            @NonNull TextView tvIngAmtUnit, @NonNull TextView tvIngCount, @NonNull TextView tvIngCountUnit,
            @NonNull TextView tvNotice, @NonNull TextView tvNoticeMore, @NonNull TextView tvPublish,
            @NonNull TextView tvWaitAmt, @NonNull TextView tvWaitAmtUnit, @NonNull TextView tvWaitCount,
            @NonNull TextView tvWaitCountUnit, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.btnNewsPaper = btnNewsPaper;
        this.btnYearReport = btnYearReport;
        this.divider4 = divider4;
        this.ivAd = ivAd;
        this.navContainer = navContainer;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvAsk = tvAsk;
        this.tvBsAsk = tvBsAsk;
        this.tvCalculator = tvCalculator;
        this.tvHall = tvHall;
        this.tvIngAmt = tvIngAmt;
        this.tvIngAmtUnit = tvIngAmtUnit;
        this.tvIngCount = tvIngCount;
        this.tvIngCountUnit = tvIngCountUnit;
        this.tvNotice = tvNotice;
        this.tvNoticeMore = tvNoticeMore;
        this.tvPublish = tvPublish;
        this.tvWaitAmt = tvWaitAmt;
        this.tvWaitAmtUnit = tvWaitAmtUnit;
        this.tvWaitCount = tvWaitCount;
        this.tvWaitCountUnit = tvWaitCountUnit;
        this.viewPager = viewPager;
    }

    /**
     * Returns the root as a MyRefreshLayout rather than a plain View, narrowing the return type of
     * the ViewBinding interface.
     */
    @Override
    @NonNull
    public MyRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the layout is inflated with no parent and the root's
     * layout_ attributes get no LayoutParams from a container.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Callers that pass true for attachToParent must also pass a non-null parent, because the
     * method adds the root to it directly.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent is used only to
        // build LayoutParams and the returned view is the layout root itself, which bind needs to
        // search.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // Attaching happens here, after inflation, so bind always receives the layout root rather
        // than the parent that LayoutInflater would return on an attaching inflate.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the given root for each required child id and throws NullPointerException on the
     * first one that is absent; the caller must pass the root of fragment_home or a view whose
     * tree holds the same ids.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path below; the
        // only way out without breaking is the return at its end.
        missingId: {
            // id is set before each lookup so that, when a lookup fails, id still holds the id
            // that failed. For example, if the btnNewsPaper lookup returns null, id is
            // R.id.btnNewsPaper when the block exits.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.banner;
            MyBanner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.btnNewsPaper;
            TextView btnNewsPaper = rootView.findViewById(id);
            if (btnNewsPaper == null) {
                break missingId;
            }

            id = R.id.btnYearReport;
            ImageView btnYearReport = rootView.findViewById(id);
            if (btnYearReport == null) {
                break missingId;
            }

            id = R.id.divider4;
            View divider4 = rootView.findViewById(id);
            if (divider4 == null) {
                break missingId;
            }

            id = R.id.iv_ad;
            ImageView ivAd = rootView.findViewById(id);
            if (ivAd == null) {
                break missingId;
            }

            id = R.id.navContainer;
            LinearLayout navContainer = rootView.findViewById(id);
            if (navContainer == null) {
                break missingId;
            }

            // The root is cast here, partway through the lookups, so a root that is not a
            // MyRefreshLayout throws ClassCastException before the ids from tabLayout onward are
            // checked.
            MyRefreshLayout refreshLayout = (MyRefreshLayout) rootView;

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_ask;
            TextView tvAsk = rootView.findViewById(id);
            if (tvAsk == null) {
                break missingId;
            }

            id = R.id.tvBsAsk;
            TextView tvBsAsk = rootView.findViewById(id);
            if (tvBsAsk == null) {
                break missingId;
            }

            id = R.id.tv_calculator;
            TextView tvCalculator = rootView.findViewById(id);
            if (tvCalculator == null) {
                break missingId;
            }

            id = R.id.tvHall;
            TextView tvHall = rootView.findViewById(id);
            if (tvHall == null) {
                break missingId;
            }

            id = R.id.tv_ing_amt;
            TextView tvIngAmt = rootView.findViewById(id);
            if (tvIngAmt == null) {
                break missingId;
            }

            id = R.id.tv_ing_amt_unit;
            TextView tvIngAmtUnit = rootView.findViewById(id);
            if (tvIngAmtUnit == null) {
                break missingId;
            }

            id = R.id.tv_ing_count;
            TextView tvIngCount = rootView.findViewById(id);
            if (tvIngCount == null) {
                break missingId;
            }

            id = R.id.tv_ing_count_unit;
            TextView tvIngCountUnit = rootView.findViewById(id);
            if (tvIngCountUnit == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            TextView tvNotice = rootView.findViewById(id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tv_notice_more;
            TextView tvNoticeMore = rootView.findViewById(id);
            if (tvNoticeMore == null) {
                break missingId;
            }

            id = R.id.tv_publish;
            TextView tvPublish = rootView.findViewById(id);
            if (tvPublish == null) {
                break missingId;
            }

            id = R.id.tv_wait_amt;
            TextView tvWaitAmt = rootView.findViewById(id);
            if (tvWaitAmt == null) {
                break missingId;
            }

            id = R.id.tv_wait_amt_unit;
            TextView tvWaitAmtUnit = rootView.findViewById(id);
            if (tvWaitAmtUnit == null) {
                break missingId;
            }

            id = R.id.tv_wait_count;
            TextView tvWaitCount = rootView.findViewById(id);
            if (tvWaitCount == null) {
                break missingId;
            }

            id = R.id.tv_wait_count_unit;
            TextView tvWaitCountUnit = rootView.findViewById(id);
            if (tvWaitCountUnit == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all the lookups above returned views, which upholds the non-null
            // annotations on the fields.
            return new FragmentHomeBinding((MyRefreshLayout) rootView, appBarLayout, banner, btnNewsPaper,
                    btnYearReport, divider4, ivAd, navContainer, refreshLayout, tabLayout, tv1, tv2, tv3, tvAsk,
                    tvBsAsk, tvCalculator, tvHall, tvIngAmt, tvIngAmtUnit, tvIngCount, tvIngCountUnit, tvNotice,
                    tvNoticeMore, tvPublish, tvWaitAmt, tvWaitAmtUnit, tvWaitCount, tvWaitCountUnit, viewPager);
        }
        // Turns the saved numeric id into its resource name so the exception message shows which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown instead of returning null, so callers never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
