/*
 * Binds the views of the fragment_lite_mine layout to typed fields, built either by inflating the
 * layout through an inflate overload or by passing an existing root to bind. bind checks each
 * required child id in order and then hands the found views to the private constructor, or throws
 * naming the first id it cannot find. The root must be a FrameLayout and is returned by getRoot.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.example.shendu.widget.SettingRow;

/**
 * Constructed only through bind, so each public field refers to a view in the tree rooted at
 * rootView and none is null.
 */
public final class FragmentLiteMineBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView protocol1;

    @NonNull
    public final TextView protocol2;

    @NonNull
    public final SettingRow stAbout;

    @NonNull
    public final SettingRow stChangePhone;

    @NonNull
    public final SettingRow stChangePwd;

    @NonNull
    public final SettingRow stDestroyAccount;

    /**
     * Declared as a TextView, unlike the neighbouring SettingRow fields, because bind looks it up
     * with that type.
     */
    @NonNull
    public final TextView stLogout;

    @NonNull
    public final SettingRow stVersion;

    @NonNull
    public final SwitchCompat switchTotal;

    @NonNull
    public final TextView titleCode;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View viewBottom;

    /**
     * Stores the references as given; validation is done entirely in bind.
     */
    private FragmentLiteMineBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull TextView protocol1, @NonNull TextView protocol2, @NonNull SettingRow stAbout,
            @NonNull SettingRow stChangePhone, @NonNull SettingRow stChangePwd, @NonNull SettingRow stDestroyAccount,
            @NonNull TextView stLogout, @NonNull SettingRow stVersion, @NonNull SwitchCompat switchTotal,
            @NonNull TextView titleCode, @NonNull TextView tvCode, @NonNull TextView tvMobile, @NonNull TextView tvName,
            @NonNull View viewBottom) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.protocol1 = protocol1;
        this.protocol2 = protocol2;
        this.stAbout = stAbout;
        this.stChangePhone = stChangePhone;
        this.stChangePwd = stChangePwd;
        this.stDestroyAccount = stDestroyAccount;
        this.stLogout = stLogout;
        this.stVersion = stVersion;
        this.switchTotal = switchTotal;
        this.titleCode = titleCode;
        this.tvCode = tvCode;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.viewBottom = viewBottom;
    }

    /**
     * Narrows the ViewBinding root type to FrameLayout, the type bind casts the root to.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attaching, so no container supplies LayoutParams for the root.
     */
    @NonNull
    public static FragmentLiteMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the root is added to it
     * directly.
     */
    @NonNull
    public static FragmentLiteMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here so that the inflated root, not the parent, is what bind
        // searches; attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_lite_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires the root of fragment_lite_mine or a view whose tree holds the same ids; the first
     * id found missing ends the search with a NullPointerException.
     */
    @NonNull
    public static FragmentLiteMineBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks out of this block with id still set to the id that failed, for
        // example R.id.st_logout if stLogout is not found.
        missingId: {
            id = R.id.ivAvatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.protocol1;
            TextView protocol1 = rootView.findViewById(id);
            if (protocol1 == null) {
                break missingId;
            }

            id = R.id.protocol2;
            TextView protocol2 = rootView.findViewById(id);
            if (protocol2 == null) {
                break missingId;
            }

            id = R.id.st_about;
            SettingRow stAbout = rootView.findViewById(id);
            if (stAbout == null) {
                break missingId;
            }

            id = R.id.st_change_phone;
            SettingRow stChangePhone = rootView.findViewById(id);
            if (stChangePhone == null) {
                break missingId;
            }

            id = R.id.st_change_pwd;
            SettingRow stChangePwd = rootView.findViewById(id);
            if (stChangePwd == null) {
                break missingId;
            }

            id = R.id.stDestroyAccount;
            SettingRow stDestroyAccount = rootView.findViewById(id);
            if (stDestroyAccount == null) {
                break missingId;
            }

            id = R.id.st_logout;
            TextView stLogout = rootView.findViewById(id);
            if (stLogout == null) {
                break missingId;
            }

            id = R.id.st_version;
            SettingRow stVersion = rootView.findViewById(id);
            if (stVersion == null) {
                break missingId;
            }

            id = R.id.switch_total;
            SwitchCompat switchTotal = rootView.findViewById(id);
            if (switchTotal == null) {
                break missingId;
            }

            id = R.id.titleCode;
            TextView titleCode = rootView.findViewById(id);
            if (titleCode == null) {
                break missingId;
            }

            id = R.id.tvCode;
            TextView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tvMobile;
            TextView tvMobile = rootView.findViewById(id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.viewBottom;
            View viewBottom = rootView.findViewById(id);
            if (viewBottom == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all fifteen lookups succeed, so a wrong
            // root type shows up as ClassCastException, not as a missing id.
            return new FragmentLiteMineBinding((FrameLayout) rootView, ivAvatar, protocol1, protocol2, stAbout,
                    stChangePhone, stChangePwd, stDestroyAccount, stLogout, stVersion, switchTotal, titleCode, tvCode,
                    tvMobile, tvName, viewBottom);
        }
        // Converts the saved id into its resource name for the exception message, so the failure
        // names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
