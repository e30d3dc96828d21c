/*
 * Static helpers for the app's screens: converting between dp, sp and pixels; running fragment
 * transactions with slide transitions; controlling the keyboard and status bar; building preset
 * date and option pickers, popups and dialogs; and composing text for protocol links, defect
 * summaries and countdowns. The class holds no mutable fields. Persisted flags are read and
 * written through MMKVUtil under string keys. Many helpers build on each other: the date picker
 * overloads all end in getTimePickerView and getNormalTimePickerBuilder, and the popups and
 * dialogs size themselves with dp2px. Each fragment helper opens and commits its own transaction,
 * so every call is one independent change.
 */
package com.example.shendu.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.transition.ChangeBounds;
import android.transition.Slide;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.shendu.R;
import com.example.shendu.activity.PdfActivity;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.BreakRuleBean;
import com.example.shendu.bean.FlawBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.databinding.ViewCheckProtocolBinding;
import com.example.shendu.util.glide.GlideEngine;
import com.example.shendu.widget.dialog.ShareDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CViewUtil {
    /**
     * Reads the build flag from UrlConstant, so debug behaviour follows that constant rather than
     * any runtime setting.
     */
    public static boolean isDebug() {
        return UrlConstant.isDebug;
    }

    /**
     * Length in milliseconds of every Slide and ChangeBounds transition created below, since
     * Transition.setDuration takes milliseconds.
     */
    public static final int FRAGMENT_TRANSLATION_DURATION = 300;

    /**
     * Multiplies by the display density and adds 0.5 before the int cast, so the result rounds to
     * the nearest pixel, e.g. 15 dp at density 1.5 gives 22.5 + 0.5 = 23.
     */
    public static int dp2px(Context context, int dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5);
    }

    /**
     * Float overload that keeps the fraction; the 0.5 is still added, but no truncation follows
     * it.
     */
    public static float dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (float) (dpValue * scale + 0.5);
    }

    /**
     * Inverse of dp2px with the same half-up rounding, e.g. 63 px at density 2.625 gives 24.0 +
     * 0.5, which casts to 24 dp.
     */
    public static int px2dp(Context context, int pixelValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pixelValue / scale + 0.5);
    }

    /**
     * Uses scaledDensity, which includes the user's font size setting, so the result differs from
     * px2dp whenever the font scale is not 1.
     */
    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * Multiplies by scaledDensity and rounds half up, so text sizes follow the system font scale.
     */
    public static int sp2px(Context volatileContext, float spValue) {
        float fontScale = volatileContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Adds the fragment without replacing what is in the container and without a back stack entry;
     * on Lollipop and later it first gives the fragment a 300 ms left slide for exit and re-enter.
     */
    public static void setupLayout(AppCompatActivity activity, int id, Fragment mFragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Slide slideTransition = new Slide(Gravity.LEFT);
            slideTransition.setDuration(FRAGMENT_TRANSLATION_DURATION);
            mFragment.setReenterTransition(slideTransition);
            mFragment.setExitTransition(slideTransition);
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.beginTransaction().add(id, mFragment).commit();
    }

    /**
     * Appends a remaining-days suffix to the date and hands SpanUtil the full text, the suffix and
     * a translucent black, e.g. 5 days yields the date followed by "  剩5天".
     */
    public static SpannableStringBuilder expireDate(String date, int remainingDays) {
        String left = "  剩" + remainingDays + "天";
        return SpanUtil.colorSpan(Color.parseColor("#99000000"), date + left, left);
    }

    /**
     * Switches visible fragments inside one container without destroying either: the target is
     * added the first time and only shown afterwards, and the current one is always hidden. No
     * back stack entry is recorded, so Back does not undo the switch.
     */
    public static void changeFragment(AppCompatActivity activity, int id, Fragment present, Fragment mFragment) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();

        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        if (!mFragment.isAdded()) {
            transaction.add(id, mFragment).hide(present);
        } else {
            transaction.show(mFragment).hide(present);
        }

        transaction.commit();
    }

    /**
     * Below API 23 the light-status-bar flag does not exist, so the call does nothing there.
     */
    public static void setDarkStatusIcon(Activity activity, boolean darkStatusIcon) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        if (decorView != null) {
            // Reads the current flags first and sets or clears only
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, leaving the other system UI flags as they were;
            // setting the flag draws dark icons on a light bar.
            int vis = decorView.getSystemUiVisibility();
            if (darkStatusIcon) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }
    }

    /**
     * Keeps the first three characters and everything from index 7 onward, e.g. "13812345678"
     * becomes "138****5678"; strings shorter than 7 come back unchanged.
     */
    public static String phoneMosaic(String phone) {
        return abbreviate(phone, "****", 3, 7);
    }

    /**
     * Replaces the characters between offset and maxWidth with the marker. A null input gives an
     * empty string, and an offset past maxWidth or a maxWidth past the length returns the input as
     * is. A negative offset drops the leading part entirely.
     */
    private static String abbreviate(String str, String abbrevMarker, int offset, int maxWidth) {
        if (str == null) {
            return "";
        }
        final int len = str.length();
        if (offset > maxWidth) {
            return str;
        }
        if (maxWidth > len) {
            return str;
        }
        String min = (offset >= 0 ? str.substring(0, offset) : "");
        return min + abbrevMarker + str.substring(maxWidth);
    }

    /**
     * Like setupLayout, but replace removes any fragment already in the container before the new
     * one is shown.
     */
    public static void setupLayoutWithAnim(AppCompatActivity activity, int id, Fragment mFragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Slide slideTransition = new Slide(Gravity.LEFT);
            slideTransition.setDuration(FRAGMENT_TRANSLATION_DURATION);
            mFragment.setReenterTransition(slideTransition);
            mFragment.setExitTransition(slideTransition);

        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(id, mFragment).show(mFragment).commit();
    }

    /**
     * Replaces the container's content and pushes the transaction on the back stack, so Back pops
     * to the previous fragment. On Lollipop and later the new fragment slides in from the right,
     * and each non-null view passed in becomes a shared element under its transition name.
     */
    public static void changeFragment(AppCompatActivity activity, int id, Fragment fragment, Object... view) {

        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Slide slideTransition = new Slide(Gravity.RIGHT);
            slideTransition.setDuration(FRAGMENT_TRANSLATION_DURATION);
            fragment.setEnterTransition(slideTransition);
            fragment.setAllowEnterTransitionOverlap(true);
            fragment.setAllowReturnTransitionOverlap(true);

            if (view != null) {
                for (Object o : view) {
                    // Every vararg must be a View or null; any other object throws
                    // ClassCastException here.
                    View v = (View) o;
                    if (v != null) {
                        ChangeBounds changeBoundsTransition = new ChangeBounds();
                        changeBoundsTransition.setDuration(FRAGMENT_TRANSLATION_DURATION);
                        // A fresh ChangeBounds is set for each shared view, so the last one set is
                        // the transition the fragment keeps; all of them share the same 300 ms
                        // duration.
                        fragment.setSharedElementEnterTransition(changeBoundsTransition);
                        transaction.addSharedElement(v, v.getTransitionName());
                    }
                }
            }
        }
        transaction.replace(id, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Same replace-and-push flow as changeFragment, with left-sliding exit and re-enter
     * transitions added, so the fragment leaves to the left when covered and comes back from the
     * left when revealed.
     */
    public static void changeLeftFragment(AppCompatActivity activity, int id, Fragment fragment, Object... view) {

        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Slide slideTransition = new Slide(Gravity.RIGHT);
            slideTransition.setDuration(FRAGMENT_TRANSLATION_DURATION);
            Slide slideTransitionx = new Slide(Gravity.LEFT);
            slideTransitionx.setDuration(FRAGMENT_TRANSLATION_DURATION);
            fragment.setReenterTransition(slideTransitionx);
            fragment.setExitTransition(slideTransitionx);
            fragment.setEnterTransition(slideTransition);
            fragment.setAllowEnterTransitionOverlap(true);
            fragment.setAllowReturnTransitionOverlap(true);
            if (view != null) {
                for (Object o : view) {
                    View v = (View) o;
                    if (v != null) {
                        ChangeBounds changeBoundsTransition = new ChangeBounds();
                        changeBoundsTransition.setDuration(FRAGMENT_TRANSLATION_DURATION);
                        fragment.setSharedElementEnterTransition(changeBoundsTransition);
                        transaction.addSharedElement(v, v.getTransitionName());
                    }
                }
            }
        }
        transaction.replace(id, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Hides the soft keyboard attached to the window that holds the given view; any view in that
     * window works, since only its window token and context are used.
     */
    public static void hideKeyboard(View windowToken) {
        InputMethodManager imm = (InputMethodManager) windowToken.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(windowToken.getWindowToken(), 0);
        }
    }

    /**
     * The EditText must be focusable and focused before the window's soft input mode asks for the
     * keyboard to stay visible; otherwise there is no target for input.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    // Hides the keyboard when a touch lands outside the focused EditText
    public static void isShouldHideInput(final View v, MotionEvent event) {
        // Only touch-down events are checked, and only when the view passed in is an EditText.
        if (event.getAction() == MotionEvent.ACTION_DOWN && v instanceof EditText) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on the view's edge counts as outside.
            // The view's window position is compared with the event's raw coordinates.
            if (!(event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom)) {
                hideKeyboard(v);
                v.clearFocus();
            }
        }
    }

    public static void setTextViewFont(Context context, TextView textView, String fontFileName) {
        // Loads the typeface from the app's assets folder on every call; a missing file makes
        // Typeface.createFromAsset throw.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontFileName);
        textView.setTypeface(typeface);
    }

    /**
     * Returns true only after the package lookup succeeds and its launch intent has been started;
     * otherwise it returns false without starting anything.
     */
    public static boolean openOtherApp(Context mContext, String pack) {
        PackageManager pm = mContext.getPackageManager();
        if (checkPackInfo(mContext, pack)) {
            Intent mainIntent = pm.getLaunchIntentForPackage(pack);
            mContext.startActivity(mainIntent);
            return true;
        }
        return false;
    }

    /**
     * A NameNotFoundException leaves packageInfo null, which is what makes the method return false
     * for packages that are not installed.
     */
    private static boolean checkPackInfo(Context mContext, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = mContext.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * Looks up the platform's status_bar_height dimension by name; if it is not found the height
     * stays 0.
     */
    public static int getStatusBarHeight(Context mContext) {
        Resources resources = mContext.getResources();

        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");

        int dp = 0;
        if (resourceId > 0) {
            dp = mContext.getResources().getDimensionPixelSize(resourceId);
        }

        // Converts the pixel size to dp and back using the system density, e.g. 63 px at density
        // 2.625 goes to 24 dp and then 24 × 2.625 = 63 px. Rounding in px2dp and truncation here
        // can shift the result by a pixel.
        dp = px2dp(mContext, dp);

        int height = (int) (dp * Resources.getSystem().getDisplayMetrics().density);
        return height;
    }

    /**
     * Pushes the title's content below the status bar by setting only a top padding; any existing
     * left, right and bottom padding is replaced with 0.
     */
    public static void setTitlePadding(Context mContext, View titleView) {
        titleView.setPadding(0, getStatusBarHeight(mContext), 0, 0);
    }

    /**
     * Reads the default display's metrics, whose width is the usable area reported for that
     * display.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Both the range start and the initially selected day are tomorrow, and the range ends ten
     * years from now, so today and earlier cannot be picked.
     */
    public static TimePickerView getTomorrowDatePicker(Context context, OnTimeSelectListener listener) {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.add(Calendar.DATE, 1);

        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 10);

        return getDatePicker(context, selectedDate, endDate, selectedDate, listener);

    }

    /**
     * Opens on today's date within the wide default range.
     */
    public static TimePickerView getDatePicker(Context context, OnTimeSelectListener listener) {
        return getDatePicker(context, Calendar.getInstance(), listener);
    }

    /**
     * The range is 1900-01-01 to 2100-01-01; the Calendar called minDate is only the initially
     * selected date and does not limit the range.
     */
    public static TimePickerView getDatePicker(Context context, Calendar minDate, OnTimeSelectListener listener) {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 0, 1);

        return getDatePicker(context, startDate, endDate, minDate, listener);
    }

    /**
     * The type array shows year, month and day and hides hour, minute and second.
     */
    public static TimePickerView getDatePicker(Context context, Calendar startDate, Calendar endDate,
                                               Calendar minDate, OnTimeSelectListener listener) {

        return getTimePickerView(context, new boolean[]{true, true, true, false, false, false},
                startDate, endDate, minDate, listener);
    }

    /**
     * Builds on the shared style from getNormalTimePickerBuilder, then applies the column types,
     * the range and the initial date.
     */
    public static TimePickerView getTimePickerView(Context context, boolean[] type, Calendar startDate,
                                                   Calendar endDate, Calendar minDate, OnTimeSelectListener listener) {
        return getNormalTimePickerBuilder(context, listener).setType(type).setRangDate(startDate, endDate)
                .setDate(minDate).build();
    }

    /**
     * Returns the builder unbuilt so callers can add settings; cancel uses the normal text color,
     * and submit, the centre row and the title use the primary red.
     */
    public static TimePickerBuilder getNormalTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        TimePickerBuilder builder = new TimePickerBuilder(context, listener);
        builder.setCancelText("取消")
                .setCancelColor(ContextCompat.getColor(context, R.color.normal_text_color))
                .setSubmitColor(ContextCompat.getColor(context, R.color.primary_red))
                .setTextColorCenter(ContextCompat.getColor(context, R.color.primary_red))
                .setTitleColor(ContextCompat.getColor(context, R.color.primary_red))
                .setTitleSize(16)
                .isAlphaGradient(true);
        return builder;
    }

    /**
     * Builds straight from the preset builder; callers still need to supply the option lists.
     */
    public static <T> OptionsPickerView<T> getNormalPicker(Context context, OnOptionsSelectListener listener) {
        return getNormalPickerBuilder(context, listener)
                .build();
    }

    /**
     * Same styling as the time picker builder, with the first option of each column selected
     * initially.
     */
    public static OptionsPickerBuilder getNormalPickerBuilder(Context context, OnOptionsSelectListener listener) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, listener);
        builder.setCancelColor(ContextCompat.getColor(context, R.color.normal_text_color))
                .setCancelText("取消")
                .setTextColorCenter(ContextCompat.getColor(context, R.color.primary_red))
                .setSubmitColor(ContextCompat.getColor(context, R.color.primary_red))
                .setTitleColor(ContextCompat.getColor(context, R.color.primary_red))
                .setTitleSize(16)
                .isAlphaGradient(true)
                .setSelectOptions(0);

        return builder;
    }

    public static void showOneImage(Object object, Object path) {
        showOneImage(object, path, null);
    }

    /**
     * Wraps one image in a single-item list and opens the library's external preview at index 0. A
     * String becomes a path, an Integer a resource id, and a Bitmap is encoded to PNG bytes (PNG
     * ignores the quality value). Any other type leaves the media item empty.
     */
    public static void showOneImage(Object object, Object path, View.OnLongClickListener imgLongClick) {
        List<LocalMedia> selectList = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        if (path instanceof String) {
            media.setPath((String) path);
        } else if (path instanceof Integer) {
            media.setResId((Integer) path);
        } else if (path instanceof Bitmap) {
            Bitmap bitmap = (Bitmap) path;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, baos);
            media.setBitmap(baos.toByteArray());
        }
        selectList.add(media);

        PictureSelector model;
        // Anything that is not a Fragment is cast to Activity, so passing another type throws
        // ClassCastException.
        if (object instanceof Fragment) {
            model = PictureSelector.create(((Fragment) object));
        } else {
            model = PictureSelector.create(((Activity) object));
        }

        // Download from the preview is enabled, and the optional long-click listener is forwarded
        // to the image view.
        model.themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(false)
                .setImgLongClick(imgLongClick)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(0, selectList);
    }

    public static void copyStr(Context context, String str) {
        copyStr(context, str, "复制成功");
    }

    /**
     * Puts the text on the clipboard as plain text, then shows the given message as a toast.
     */
    public static void copyStr(Context context, String str, String title) {
        ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", str);
        mClipboardManager.setPrimaryClip(mClipData);
        ToastUtil.showToast(title);
    }

    /**
     * Builds a 300 dp tall dialog whose WebView runs JavaScript and loads every clicked link
     * inside itself rather than in another app.
     */
    public static DialogUtils showProtocolDialog(Context context, String url, View.OnClickListener confirmListener) {
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.defaultHeight(context, R.layout.dialog_protocol, CViewUtil.dp2px(context, 300));
        WebView webView = dialogUtils.getView().findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                webView.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        webView.loadUrl(url);
        // Disagreeing stores false under PRIVACY_POLICY, closes the dialog and exits the app.
        dialogUtils.getView().findViewById(R.id.btn_disagree).setOnClickListener(view -> {
            MMKVUtil.putData("PRIVACY_POLICY", false);
            dialogUtils.closeDialog();
            ActivityLifeCallBack.exitApp();
        });
        // The agree button gets only the caller's listener; the dialog is not closed here, so that
        // is left to the listener.
        dialogUtils.getView().findViewById(R.id.btn_agree).setOnClickListener(confirmListener);
        return dialogUtils;
    }

    /**
     * Appends a filter after the EditText's existing filters rather than replacing them.
     */
    public static void noSpecialEt(EditText editText) {
        String regEx = "[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？ ]";

        InputFilter[] filters = editText.getFilters();
        InputFilter[] newFilters = Arrays.copyOf(filters, filters.length + 1);

        // If any inserted text contains one of the listed characters, the whole insertion is
        // rejected by returning ""; returning null keeps the input unchanged. For example, pasting
        // "ab#c" inserts nothing at all.
        newFilters[filters.length] = (source, start, end, dest, dstart, dend) -> {
            Pattern pattern = Pattern.compile(regEx);
            Matcher matcher = pattern.matcher(source.toString());
            if (matcher.find()) {
                return "";
            }
            return null;
        };
        editText.setFilters(newFilters);
    }

    /**
     * Builds a 251 × 158 dp popup from a layout. Being focusable and outside-touchable, it closes
     * on a tap elsewhere.
     */
    public static void showPaperPop(Context context, View view) {
        View contentView = View.inflate(context, R.layout.view_paper_tip, null);
        int heightPixels = CViewUtil.dp2px(context, 158);

        PopupWindow popupWindow = new PopupWindow(contentView,
                CViewUtil.dp2px(context, 251), heightPixels);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // The negative vertical offset of its own height plus 18 dp lifts the popup above the
        // anchor instead of showing it below, and it is moved 35 dp to the left.
        popupWindow.showAsDropDown(view, -CViewUtil.dp2px(context, 35), -heightPixels - CViewUtil.dp2px(context, 18));
    }

    /**
     * Same placement pattern as showPaperPop, using a single stretched image of 236 × 66 dp.
     */
    public static void showIntPop(Context context, View view) {
        ImageView ivQr = new ImageView(context);
        ivQr.setScaleType(ImageView.ScaleType.FIT_XY);
        ivQr.setImageResource(R.mipmap.tip_int);
        int heightPixels = CViewUtil.dp2px(context, 66);

        PopupWindow popupWindow = new PopupWindow(ivQr,
                CViewUtil.dp2px(context, 236), heightPixels);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(view, -CViewUtil.dp2px(context, 30), -heightPixels - CViewUtil.dp2px(context, 18));
    }

    /**
     * Same pattern with a 364 × 89 dp image, shifted 72 dp left and 10 dp higher than its own
     * height.
     */
    public static void showRiskPop(Context context, View view) {
        ImageView ivQr = new ImageView(context);
        ivQr.setScaleType(ImageView.ScaleType.FIT_XY);
        ivQr.setImageResource(R.mipmap.tip_risk);
        int heightPixels = CViewUtil.dp2px(context, 89);

        PopupWindow popupWindow = new PopupWindow(ivQr,
                CViewUtil.dp2px(context, 364), heightPixels);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(view, -CViewUtil.dp2px(context, 72), -heightPixels - CViewUtil.dp2px(context, 10));
    }

    /**
     * Parses the response in two steps, the envelope and then its data as BreakRuleBean; if either
     * step yields null, no dialog is shown.
     */
    public static void handleBreakRule(Context context, String data) {
        BaseBean baseBean = JsonUtil.fromString(data, BaseBean.class);
        if (baseBean != null) {
            BreakRuleBean ruleBean = JsonUtil.fromBaseData(baseBean, BreakRuleBean.class);
            if (ruleBean != null) {
                DialogUtils breakRuleDialog = new DialogUtils();
                breakRuleDialog.wrapHeight(context,R.layout.dialog_break_rule);
                breakRuleDialog.setCancelId(R.id.btnClose);
                TextView tvContent = breakRuleDialog.getView().findViewById(R.id.tvContent);
                tvContent.setText(ruleBean.getDescribe());
                TextView tvTimer = breakRuleDialog.getView().findViewById(R.id.tvTimer);
                // The label is set once before the timer starts so the full wait time shows at
                // once; otherwise it would only appear at the first tick.
                tvTimer.setText("剩余时间：" + CViewUtil.calculateTime(ruleBean.getWaitTime()));
                // Counts down the wait time in one-second ticks and closes the dialog when it
                // reaches zero.
                CountDownTimer countDownTimer = new CountDownTimer(ruleBean.getWaitTime(), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvTimer.setText("剩余时间：" + CViewUtil.calculateTime(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        breakRuleDialog.closeDialog();
                    }
                };
                countDownTimer.start();
                // Cancelling on dismiss stops the timer when the user closes the dialog early, so
                // it no longer updates a dismissed view.
                breakRuleDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        countDownTimer.cancel();
                    }
                });
            }
        }
    }

    /**
     * The value is divided by 1000, so it is taken in milliseconds, as CountDownTimer supplies it.
     * Hours are not capped at 24. For example, 3,725,000 gives 3725 s, which is 1 h 2 min 5 s,
     * formatted as "01时02分05秒".
     */
    public static String calculateTime(long timeInSecond) {
        long totalSeconds = timeInSecond / 1000;
        int hour = (int) (totalSeconds / 3600);
        int minute = (int) (totalSeconds % 3600 / 60);
        int second = (int) (totalSeconds % 60);
        StringBuilder builder = new StringBuilder();
        // Values below 10 get a leading zero; hours of 100 or more print all their digits.
        builder.append(hour < 10 ? "0" + hour : hour).append("时");
        builder.append(minute < 10 ? "0" + minute : minute).append("分");
        builder.append(second < 10 ? "0" + second : second).append("秒");
        return builder.toString();
    }

    /**
     * Delegates to ShareDialog, which receives the prepared message.
     */
    public static void sharePad(Context context, WXMediaMessage message) {
        new ShareDialog(context).show(message);
    }

    // Scales the bitmap down until its JPEG encoding fits in 32 KB
    public static Bitmap compressWxImg(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
        int length = baos.toByteArray().length;
        // Estimates one scale factor from the byte ratio, since JPEG size grows roughly with area.
        // For example, 128 KB gives sqrt(32768 / 131072) = 0.5, halving both sides and so
        // quartering the area.
        float ratio = (float) Math.sqrt((float) 32 * 1024 / length);
        Matrix m = new Matrix();
        m.setScale(ratio, ratio);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        baos.reset();
        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
        // If the first estimate is still too large, the loop shrinks each side to 90% and
        // re-encodes until the JPEG fits.
        while (baos.toByteArray().length > 32 * 1024) {
            System.out.println(baos.toByteArray().length);
            m.setScale(0.9f, 0.9f);
            rotatedBitmap = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), m, true);
            baos.reset();
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
        }
        return rotatedBitmap;
    }

    /**
     * Empty or null text shows as the "- -" placeholder.
     */
    public static String emptyToLine(String str) {
        return TextUtils.isEmpty(str) ? "- -" : str;
    }

    /**
     * Both install checks pass a fixed package name to checkAppInstall.
     */
    public static boolean isWxInstall(Context context) {
        return checkAppInstall(context, "com.tencent.mm");
    }

    public static boolean isAliPayInstall(Context context) {
        return checkAppInstall(context, "com.eg.android.AlipayGphone");
    }

    /**
     * Scans every installed package and compares names ignoring case; it returns on the first
     * match and false if none match.
     */
    public static boolean checkAppInstall(Context context, String pkgName) {
        PackageManager pManager = context.getPackageManager();
        List<PackageInfo> paklist = pManager.getInstalledPackages(0);
        for (int i = 0; i < paklist.size(); i++) {
            PackageInfo pak = paklist.get(i);
            if (pak.packageName.equalsIgnoreCase(pkgName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty or null path also returns true; otherwise only the .jpg, .png and .jpeg endings
     * count, compared case-sensitively.
     */
    public static boolean isImage(String path) {
        if (TextUtils.isEmpty(path)) {
            return true;
        } else return path.endsWith(".jpg") || path.endsWith(".png") || path.endsWith(".jpeg");
    }

    public static int getLevelIc(int level) {
        Integer[] icons = new Integer[]{R.mipmap.level1, R.mipmap.level2, R.mipmap.level3,
                R.mipmap.level4, R.mipmap.level5};
        // Levels 1 and below give -1. Levels 2 to 6 map to indices 0 to 4, and higher levels are
        // clamped to 6, so level 4 gives index 2 and level 9 gives index 4.
        return level > 1 ? icons[(level > 6 ? 6 : level) - 2] : -1;
    }

    /**
     * Builds an agreement line with one tappable title per protocol code. PDF codes open
     * PdfActivity and the rest open WebViewActivity. An empty list hides the TextView.
     */
    public static void showProtocol(BaseView baseView, TextView textView, List<Integer> protocolType) {
        if (protocolType.size() > 0) {
            textView.setVisibility(View.VISIBLE);

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("我已阅读并同意");
            // When a CheckBox is stored as the TextView's tag, tapping the leading phrase toggles
            // it; showRegisterProtocol sets up this pairing.
            if (textView.getTag() instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) textView.getTag();
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        checkBox.setChecked(!checkBox.isChecked());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                };
                builder.setSpan(clickableSpan, 0, "我已阅读并同意".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(baseView.getViewContext(),
                    R.color.primary_text_color)), 0, "我已阅读并同意".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            for (int type : protocolType) {
                String title = null;
                String url = null;
                boolean isWebView = true;
                switch (type) {
                    // Each case gives the title, the document address, and whether the document
                    // opens as a web page or in the PDF viewer.
                    case 102:
                        title = baseView.getViewContext().getString(R.string.bs_risk_paper);
                        url = "https://cdn.billdocs.example/static/webview/risk/riskTest.html?remember=1";
                        break;
                    case 104:
                        title = "《真实性承诺函》";
                        url = "https://cdn.billdocs.example/static/depth/pdf/%E7%9C%9F%E5%AE%9E%E6%80%A7%E6%89%BF%E8%AF%BA%E5%87%BD.pdf";
                        isWebView = false;
                        break;
                    case 111:
                        title = "《示例票据网注册协议》";
                        url = "https://cdn.billdocs.example/static/webview/RegistrationServiceAgreement.html";
                        break;
                    case 112:
                        // The privacy title is preceded by "及", so passing 111 and then 112 reads
                        // as two titles joined by that word.
                        builder.append("及");
                        title = "《隐私协议》";
                        url = "https://cdn.billdocs.example/static/webview/PrivacyPolicy.html?v=3";
                        break;
                    case 101:
                        title = "《光速交易订单规则》";
                        url = "https://cdn.billdocs.example/static/bihu/pdf/%E5%85%89%E9%80%9F%E4%BA%A4%E6%98%93%E8%AE%A2%E5%8D%95%E8%A7%84%E5%88%99-%E6%96%B0.pdf";
                        isWebView = false;
                        break;
                    case 107:
                        title = "《票据收益权转让合同》";
                        url = "https://cdn.billdocs.example/static/bihu/pdf/%E7%A5%A8%E6%8D%AE%E6%94%B6%E7%9B%8A%E6%9D%83%E8%BD%AC%E8%AE%A9%E5%90%88%E5%90%8C-0718.pdf";
                        isWebView = false;
                        break;
                    case 106:
                        title = "《资金承诺函》";
                        url = "https://cdn.billdocs.example/static/depth/pdf/%E8%B5%84%E9%87%91%E6%89%BF%E8%AF%BA%E5%87%BD.pdf";
                        isWebView = false;
                        break;
                    case 105:
                        title = "《银吉交易所入会申请书》";
                        url = "https://cdn.billdocs.example/static/depth/pdf/%E9%93%B6%E5%90%89%E4%BA%A4%E6%98%93%E6%89%80%E5%85%A5%E4%BC%9A%E7%94%B3%E8%AF%B7%E4%B9%A6.pdf";
                        isWebView = false;
                        break;
                    case 108:
                        title = "《资产转让合同》";
                        url = "https://cdn.billdocs.example/static/depth/pdf/yinji/%E8%B5%84%E4%BA%A7%E8%BD%AC%E8%AE%A9%E5%90%88%E5%90%8C.pdf";
                        isWebView = false;
                        break;
                    case 109:
                        title = "《资产受让申请书》";
                        url = "https://cdn.billdocs.example/static/depth/pdf/yinji/%E8%B5%84%E4%BA%A7%E5%8F%97%E8%AE%A9%E7%94%B3%E8%AF%B7%E4%B9%A6.pdf";
                        isWebView = false;
                        break;
                    case 110:
                        title = "《资产转让交易申请书》";
                        url = "https://cdn.billdocs.example/static/depth/pdf/yinji/%E8%B5%84%E4%BA%A7%E4%BA%A4%E6%98%93%E8%BD%AC%E8%AE%A9%E7%94%B3%E8%AF%B7%E4%B9%A6.pdf";
                        isWebView = false;
                        break;
                }
                // An unrecognised code ends the method at once, before any text is set on the
                // TextView.
                if (title == null) {
                    return;
                }
                int start = builder.length();
                builder.append(title);
                // The clickable span's callback captures these values, so copies that the compiler
                // can treat as effectively final are made here.
                boolean finalIsWebView = isWebView;
                String finalTitle = title;
                String finalUrl = url;
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (finalIsWebView) {
                            WebViewActivity.loadUrl(finalUrl, finalTitle, baseView);
                        } else {
                            PdfActivity.newInstance(baseView, finalTitle, finalUrl);
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                };

                // Each title is clickable over exactly its own characters; the click span turns
                // off its underline and a separate UnderlineSpan draws it instead.
                builder.setSpan(clickableSpan, start, start + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new UnderlineSpan(), start, start + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }

            textView.setText(builder);
            // LinkMovementMethod is what lets ClickableSpans receive taps, and the transparent
            // highlight hides the selection color on press.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(ContextCompat.getColor(textView.getContext(), R.color.transparent));
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Joins with commas and then removes the trailing one, e.g. ["a", "b"] gives "a,b"; a null or
     * empty list returns null rather than "".
     */
    public static String listJoinBySeparator(List<String> list) {
        if (list == null || list.size() == 0) {
            return null;
        }

        StringBuilder builder = new StringBuilder();
        for (String s : list) {
            builder.append(s).append(",");
        }
        String result = builder.toString();
        return result.substring(0, result.length() - 1);
    }

    /**
     * Takes the ten defect counts in a fixed order, paired by index with the labels below. Each
     * non-zero count adds its label, comma-separated. A count above 1 is shown in brackets.
     */
    public static String appendFlaw(FlawBean bean, boolean hasOtherDesc) {
        Integer[] flaw = new Integer[10];
        flaw[0] = bean.getDefectsTurnAround();
        flaw[1] = bean.getDefectsAba();
        flaw[2] = bean.getDefectsAbca();
        flaw[3] = bean.getDefectsReturnFront();
        flaw[4] = bean.getDefectsDuplicated();
        flaw[5] = bean.getDefectsAbb();
        flaw[6] = bean.getDefectsPledgeEndorsement();
        flaw[7] = bean.getDefectsPromise();
        flaw[8] = bean.getDefectsInconformity();
        flaw[9] = bean.getDefectsOther();

        String[] strings = new String[]{"背书回头", "回出票人aba", "回出票人abca", "回收款人", "背书重复",
                "abb", "质押", "保证", "不一致", "其他"};

        StringBuilder builder = new StringBuilder();
        boolean hasFlaw = false;

        for (int i = 0; i < flaw.length; i++) {
            Integer num = flaw[i];
            if (num != 0) {
                String str = strings[i];

                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(str);

                if (num > 1) {
                    builder.append("(").append(num).append(")");
                } else if ("其他".equals(str) && hasOtherDesc) {
                    if (!TextUtils.isEmpty(bean.getDefectsOtherDesc())) {
                        builder.append("(").append(bean.getDefectsOtherDesc()).append(")");
                    }
                }
                hasFlaw = true;
            }
        }

        // When every count is zero, the result is the no-defect text instead of an empty string.
        if (!hasFlaw) {
            builder.append("无瑕疵");
        }

        return builder.toString();
    }

    /**
     * Links the CheckBox to the text through its tag, resets it to unchecked, and shows codes 111
     * and 112, which render as the registration title, "及", and the privacy title.
     */
    public static void showRegisterProtocol(ViewCheckProtocolBinding binding, BaseView baseView) {
        binding.tvSecondProtocol.setTag(binding.cbProtocol);
        binding.cbProtocol.setChecked(false);
        List<Integer> types = Arrays.asList(111, 112);
        showProtocol(baseView, binding.tvSecondProtocol, types);
    }

    /**
     * Reads the stored status, defaulting to 0. Status 2 passes. Status 3 shows a dialog that
     * cannot be cancelled and returns false. Every other value shows a toast and returns false.
     */
    public static boolean judgeCorp(Context context) {
        int status = MMKVUtil.getInstance().getInt("CORP_STATUS", 0);
        if (status == 2) {
            return true;
        } else if (status == 3) {
            DialogUtils dialogUtils = new DialogUtils();
            dialogUtils.noCancelDialog(context, "实名失效提醒", "您好，当前账户的实名认证状态已失效，"
                    + "已暂停您的支付业务，请去pc端上传证件更新实名认证信息，如有疑问可联系客服经理！", null);
            ((TextView) dialogUtils.getView().findViewById(R.id.btn_confirm)).setText("我知道了");
            return false;
        } else {
            ToastUtil.showToast("您未进行企业认证，请去电脑端认证再进行操作");
            return false;
        }
    }

    /**
     * Returns fixed values; code that checks these flags always takes the same branch.
     */
    public static boolean isLite() {
        return true;
    }

    /**
     * Both hide checks read stored booleans through MMKVUtil under their own keys.
     */
    public static boolean isDynamicHide() {
        return MMKVUtil.getBool("SHOW_HALL_SORT");
    }

    public static boolean isTargetHide() {
        return MMKVUtil.getBool("SHOW_HALL_TARGET");
    }

    public static boolean isProd() {
        return true;
    }

    public static boolean isHomeLite() {
        return false;
    }

    public static boolean isStaging() {
        return false;
    }

    /**
     * Appends a fixed page path to whichever base link getWebLink picks.
     */
    public static String getZfHtml() {
        return getWebLink() + "/app-to-zf.html";
    }

    /**
     * Picks the base URL from the staging and prod flags in that order; with the fixed values
     * above, the production branch is returned.
     */
    public static String getWebLink() {
        if (CViewUtil.isStaging()) {
            return "https://company-test.billdocs.example";
        } else if (CViewUtil.isProd()) {
            return "https://market.billtrade.example";
        } else {
            return "https://dev3.billdocs.example";
        }
    }

    /**
     * Returns the app's versionName; any failure in the lookup gives a fixed fallback text
     * instead.
     */
    public static String getVersion(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "找不到版本号";
    }

    /**
     * Maps the boolean to the role string "seller" or "buyer".
     */
    public static String getUserType(boolean isSeller) {
        return isSeller ? "seller" : "buyer";
    }

    /**
     * Codes 1 to 9 map to fixed acceptor-type labels; any other code gives an empty string.
     */
    public static String getAcceptorType(int type) {
        switch (type) {
            case 1:
                return "国股";
            case 2:
                return "大商";
            case 3:
                return "城商";
            case 4:
                return "三农";
            case 5:
                return "村镇";
            case 6:
                return "外资";
            case 7:
                return "民营";
            case 8:
                return "财票";
            case 9:
                return "商票";
            default:
                return "";
        }
    }
}
