/*
 * Draws a labelled form row on top of an editable text field. Beside its own text it paints a left
 * title column, an optional red required marker, a right arrow and a bottom divider, and it pads
 * the text so it starts after the title. The type, from XML or setType, chooses between text-input
 * modes below 100 and selection modes from 100 up. Input modes limit length, keyboard and allowed
 * characters; selection modes make the field unfocusable and route taps through onClick to a list
 * dialog, a date picker or an outside listener. Each selection keeps the shown text and a separate
 * value, set together by setValues, which dataError checks and putMap writes into a form map keyed
 * by the view's tag.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.shendu.R;
import com.example.shendu.bean.DateStyle;
import com.example.shendu.bean.SysDictBean;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DateUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class InfoView extends AppCompatEditText implements View.OnClickListener {

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_NUMBER = 1;
    public static final int TYPE_DECIMAL = 2;
    public static final int TYPE_MOBILE = 3;//手机号
    public static final int TYPE_TELEPHONE = 4;//座机
    public static final int TYPE_NAME = 5;//姓名
    public static final int TYPE_IDCARD = 6;//身份证
    public static final int TYPE_BANKCARD = 7;//银行卡
    public static final int TYPE_ZIPCODE = 8;//邮政编码
    /**
     * Not handled by initType, so it only gets the 64-character length filter, but being at least
     * 100 it takes the selection-style padding branch in initView.
     */
    public static final int TYPE_ATTACHMENT = 200;

    /**
     * setData and initView split types at 100, so a new input type must stay below 100 and a new
     * selection type must be 100 or more.
     */
    public static final int ALERT_NORMAL = 100;//选择
    public static final int ALERT_DATE = 101;//日期
    public static final int ALERT_PCA = 102;//省市区
    public static final int ALERT_PC = 103;//省市
    public static final int ALERT_CALLBACK = 104;//回调
    public static final int ALERT_P = 106;//省

    public static final String DATE_SPLIT = " ~ ";

    /**
     * Hidden value behind the shown text: the dict paramKey for list selections, or an
     * epoch-millis string for dates; null after clearSelect, and it is what putMap stores for list
     * types.
     */
    private String value;
    private OnAlertClickListener clickListener;
    private OnAlertSelectListener onSelectListener;
    private TextPaint lTextPaint;
    private TextPaint nTextPaint;
    private Paint dividerPaint;
    private Drawable arrowDrawable;
    /**
     * Set by initView from the title paint's font metrics so the title is vertically centred in a
     * row of cl_row_height; for example row 100, top -30, bottom 8 gives baseLine (100-8+30)/2 =
     * 61 and topLine 31, leaving 31 px above and below.
     */
    private float baseLine = -1;
    private float topLine = -1;
    private String title = "";
    private boolean showDivider = true, showArrow = false;
    /**
     * mWidth and mHeight are cached on the first draw by drawArrow and then reused for the arrow
     * bounds.
     */
    private int mWidth, mHeight, mType = 0;
    /**
     * Dialog labels; position i matches dictBeanList entry i whether built from the XML array or
     * by setDict.
     */
    private String[] selections = new String[0];
    private List<SysDictBean> dictBeanList;
    /**
     * Default position from XML; setDict reselects it each time a list is set, and -1 means no
     * default.
     */
    private int index = -1;
    private boolean editable = true;
    private boolean leftWrap = false;
    private Context mContext;
    private String city, province, district;
    private boolean necessary;//是否必填项 显示色 判断
    private boolean gravityRight;
    /**
     * Width of the title column, also used as the StaticLayout wrap width; with leftWrap and no
     * title it is negative, which cancels the gap added in the left padding.
     */
    private int leftWidth;
    private int leftMargin;//左右 margin
    /**
     * Hint from the layout; when present, setEditType keeps it instead of writing its select
     * prompt.
     */
    private String xmlHint;
    private SysDictBean selectBean;
    private static final String NECESSARY_STR = "*";

    private static final float DIVIDER_WIDTH = 1.0f;
    private static final int MAX_TEXT_LENGTH = 64;
    private static final int IDCARD_LENGTH = 18;
    private static final int IDCARD_LENGTH_OLD = 15;
    private static final int MOBILE_LENGTH = 11;
    private static final int TELEPHONE_LENGTH = 13;
    private static final int BANKCARD_LENGTH = 19;
    private TimePickerView timePickerView;

    public interface OnAlertClickListener {
        void onAlertClick(View v);
    }

    public interface OnAlertSelectListener {
        void onSelect(int position, String key, String txt);
    }

    public void setClickListener(OnAlertClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnSelectListener(OnAlertSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public InfoView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Order matters here: init must run first because the color and size defaults read lTextPaint,
     * xmlHint is read before setTitle can replace the hint, and initView runs last because it uses
     * leftMargin, leftWrap, gravityRight, editable, mType and title.
     */
    public InfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        if (getHint() != null) {
            xmlHint = getHint().toString();
        }
        setSingleLine(true);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InfoView);
        // editable
        if (a.hasValue(2)) {
            editable = a.getBoolean(2, true);
        }
        // title
        if (a.hasValue(11)) {
            title = a.getString(11);
            // A title only rewrites the hint when the layout gave none; setTitle writes an input
            // prompt that a selection type may later replace in setEditType.
            if (TextUtils.isEmpty(getHint())) {
                setTitle(title);
            }
        }
        // single line
        if (a.hasValue(10)) {
            setSingleLine(a.getBoolean(10, true));
        }
        // background
        if (a.hasValue(0)) {
            setBackgroundResource(a.getResourceId(0, 0));
        }
        initType(a);
        // setEditType in initType turns the arrow on for selection types, setEditable(false) turns
        // it off, and the show-arrow attribute read next overrides both.
        setEditable(editable);
        // show arrow
        if (a.hasValue(4)) {
            showArrow = a.getBoolean(4, true);
        }
        // left text color
        if (a.hasValue(12)) {
            int leftTextColor = a.getColor(12, lTextPaint.getColor());
            lTextPaint.setColor(leftTextColor);
        }
        // left text size
        if (a.hasValue(13)) {
            int leftTextSize = a.getDimensionPixelSize(13, (int) lTextPaint.getTextSize());
            lTextPaint.setTextSize(leftTextSize);
        }

        // show divider
        if (a.hasValue(9)) {
            showDivider = a.getBoolean(9, true);
        }
        // necessary
        if (a.hasValue(7)) {
            necessary = a.getBoolean(7, false);
        }
        // gravity right
        if (a.hasValue(3)) {
            gravityRight = a.getBoolean(3, false);
        }
        // A zero here is replaced by cl_card_margin in initView.
        leftMargin = a.getDimensionPixelOffset(5, 0);
        leftWrap = a.getBoolean(6, false);
        a.recycle();
        initView();
    }


    /**
     * Reads the type from the attributes when given any, otherwise keeps the current mType.
     * Selection types become tap-only fields whose list comes from a string array, keyed by
     * position. Input types get an input type, a length limit (64 by default) and optionally a
     * fixed set of accepted characters.
     */
    private void initType(TypedArray a) {
        String digits = null;
        int inputType = -1;
        int maxLength = MAX_TEXT_LENGTH;
        if (a != null) {
            mType = a.getInteger(14, -1);
        }
        switch (mType) {
            case ALERT_P:
            case ALERT_DATE:
            case ALERT_PCA:
            case ALERT_NORMAL:
            case ALERT_PC:
            case ALERT_CALLBACK:
                // Without focus or cursor a tap goes to onClick rather than opening the keyboard.
                setEditType(false);
                setOnClickListener(this);
                if (a != null) {
                    if (a.hasValue(1)) {
                        index = a.getInt(1, -1);//设置默认值
                    }
                    if (a.hasValue(8)) {
                        //获取数组
                        int voArrayId = a.getResourceId(8, 0);
                        selections = getResources().getStringArray(voArrayId);
                        if (selections.length > 0) {
                            dictBeanList = new ArrayList<>();
                            for (int i = 0; i < selections.length; i++) {
                                String s = selections[i];
                                SysDictBean dictBean = new SysDictBean();
                                // Keys are position strings, so with an array of three labels
                                // setData("1") shows the second label.
                                dictBean.setParamKey("" + i);
                                dictBean.setParamValue(s);
                                dictBeanList.add(dictBean);
                            }
                        }
                    }
                }
                // Skips the initDict hook while the layout editor renders a preview.
                if (!isInEditMode()) {
                    initDict();
                }
                break;
            case TYPE_DEFAULT:
                break;
            case TYPE_NUMBER:
                inputType = InputType.TYPE_CLASS_NUMBER;
                maxLength = 8;
                break;
            case TYPE_TELEPHONE:
                maxLength = TELEPHONE_LENGTH;
                digits = "1234567890-";
                break;
            case TYPE_NAME:

                break;
            case TYPE_ZIPCODE:
                inputType = InputType.TYPE_CLASS_NUMBER;
                maxLength = 6;
                break;
            case TYPE_MOBILE:
                inputType = InputType.TYPE_CLASS_PHONE;
                maxLength = MOBILE_LENGTH;
                digits = "1234567890";
                break;
            case TYPE_BANKCARD:
                inputType = InputType.TYPE_CLASS_NUMBER;
                maxLength = BANKCARD_LENGTH;
                break;
            case TYPE_IDCARD:
                maxLength = IDCARD_LENGTH;
                digits = "1234567890X";
                break;
            case TYPE_DECIMAL:
                inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                maxLength = 16;
                break;
            default:
                break;
        }


        if (inputType > -1) {
            setInputType(inputType);//限制数字 输入
        }
        // setFilters replaces every existing filter, so a maxLength set in XML does not survive;
        // every type ends up with exactly this one length limit.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        if (!TextUtils.isEmpty(digits)) {
            // Limits typed characters to the listed set, so a mobile field accepts only digits and
            // an ID card field digits plus uppercase X.
            setKeyListener(DigitsKeyListener.getInstance(digits));
        }
    }

    /**
     * Shared by both constructors; creates the title and divider paints before anything reads
     * them.
     */
    private void init(Context context) {
        this.mContext = context;
        int defTextSize = getResources().getDimensionPixelSize(R.dimen.normal_text_size);
        int defTextColor = ContextCompat.getColor(mContext, R.color.primary_text_color);
        setTextColor(ContextCompat.getColorStateList(mContext, R.drawable.cl_selector_info_text_color));
        setBackgroundColor(Color.WHITE);
        lTextPaint = new TextPaint();
        lTextPaint.setTextSize(defTextSize);
        lTextPaint.setColor(defTextColor);
        lTextPaint.setAntiAlias(true);
        dividerPaint = new Paint();
        dividerPaint.setColor(ContextCompat.getColor(mContext, R.color.divider_color));
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStrokeWidth(DIVIDER_WIDTH);
    }

    /**
     * Left padding is leftMargin + leftWidth + cl_edit_min_width_margin, so with 16, 80 and 8 the
     * text starts at 104 px, right after the title. Editable input rows get equal top and bottom
     * padding of (rowHeight - textH) / 2; selection or read-only rows get none.
     */
    private void initView() {
        int topPadding = 0;
        int rightPadding;
        int bottomPadding = 0;
        Resources resources = getResources();
        int rowHeight = mContext.getResources().getDimensionPixelOffset(R.dimen.cl_row_height);
        Paint.FontMetricsInt fontMetricsInt = lTextPaint.getFontMetricsInt();
        int textH = fontMetricsInt.bottom - fontMetricsInt.top;
        baseLine = (rowHeight - fontMetricsInt.bottom - fontMetricsInt.top) / 2f;
        topLine = fontMetricsInt.top + baseLine;
        if (leftMargin == 0) leftMargin = resources.getDimensionPixelOffset(R.dimen.cl_card_margin);
        int defaultLeftWidth = resources.getDimensionPixelOffset(R.dimen.cl_edit_min_width);
        leftWidth = defaultLeftWidth;
        if (leftWrap) {
            if (TextUtils.isEmpty(title)) {
                // Negative so it cancels the same gap added to the left padding, leaving the text
                // at leftMargin when there is no title to reserve room for.
                leftWidth = -resources.getDimensionPixelOffset(R.dimen.cl_edit_min_width_margin);
            } else {
                leftWidth = (int) lTextPaint.measureText(title);
            }
        }
        if (gravityRight) {
            setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
        if (!editable || mType >= 100) {
            // Leaves room for the arrow: with leftMargin 16 the right padding is 40 instead of 16.
            rightPadding = editable && showArrow ? (int) (leftMargin * 2.5f) : leftMargin;
        } else {
            topPadding = (rowHeight - textH) / 2;
            bottomPadding = topPadding;
            rightPadding = leftMargin;
        }

        setPadding(leftMargin + leftWidth + resources.getDimensionPixelOffset(R.dimen.cl_edit_min_width_margin), topPadding, rightPadding, bottomPadding);
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
        // Resets top and bottom padding to 0 on every call, so calling it after initView drops the
        // vertical centring padding.
        setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // drawLeft goes last because it translates the canvas without restoring it, which would
        // shift anything drawn after it.
        super.onDraw(canvas);
        drawArrow(canvas);
        drawNecessary(canvas);
        drawDivider(canvas);
        drawLeft(canvas);
    }

    private void drawArrow(Canvas canvas) {
        if (mWidth == 0) {
            mWidth = getWidth();
            mHeight = getHeight();
        }
        if (showArrow) {
            if (arrowDrawable == null) {
                if (mWidth > 0) {
                    arrowDrawable = getResources().getDrawable(R.mipmap.cl_arrow_right_gray);
                    int arrWidth = arrowDrawable.getMinimumWidth();
                    int arrHeight = arrowDrawable.getMinimumHeight();
                    // The clip-bounds left edge is the current horizontal scroll, so adding it
                    // keeps the arrow fixed at the right edge while long text scrolls; the bounds
                    // are computed once, on the first draw with a known width.
                    arrowDrawable.setBounds(canvas.getClipBounds().left + getWidth() - leftMargin - arrWidth,
                            mHeight / 2 - arrHeight / 2,
                            canvas.getClipBounds().left + getWidth() - leftMargin,
                            mHeight / 2 + arrHeight / 2);
                }
            }
            if (arrowDrawable != null) arrowDrawable.draw(canvas);
        }
    }

    private void drawDivider(Canvas canvas) {
        if (showDivider) {
            // One-pixel line at the bottom edge, inset by leftMargin on both sides and shifted by
            // the scroll offset like the other decorations.
            canvas.drawLine(leftMargin + canvas.getClipBounds().left, getHeight() - DIVIDER_WIDTH, canvas.getClipBounds().left + getWidth() - leftMargin, getHeight() - DIVIDER_WIDTH, dividerPaint);
        }
    }

    private void drawNecessary(Canvas canvas) {
        if (necessary) {
            if (nTextPaint == null) {
                nTextPaint = new TextPaint();
                nTextPaint.setTextSize(lTextPaint.getTextSize());
                nTextPaint.setColor(Color.RED);
                nTextPaint.setAntiAlias(true);
            }
            Rect bounds = new Rect();
            nTextPaint.getTextBounds(NECESSARY_STR, 0, 1, bounds);
            float textWidth = bounds.right - bounds.left;
            float textHeight = bounds.bottom - bounds.top;
            // Centres the asterisk in the left margin: with leftMargin 16 and a glyph 6 px wide, x
            // is 8 - 3 = 5 plus the scroll offset; y sits half a glyph height below the title
            // baseline.
            canvas.drawText(NECESSARY_STR, leftMargin / 2f - textWidth / 2f + canvas.getClipBounds().left, baseLine + textHeight / 2f, nTextPaint);
        }
    }

    private void drawLeft(Canvas canvas) {
        if (!TextUtils.isEmpty(getTitle())) {
            // Empty titles are skipped, so the negative leftWidth from initView never reaches
            // StaticLayout; a title wider than leftWidth wraps onto further lines.
            StaticLayout textLayout = new StaticLayout(getTitle(), lTextPaint, leftWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            canvas.translate(leftMargin + canvas.getClipBounds().left, topLine);
            textLayout.draw(canvas);
        }
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * Decimal fields are normalised, so "12.500" shows as "12.5" and "1E+3" as "1000"; text
     * BigDecimal cannot parse throws NumberFormatException. Only calls whose argument is
     * statically a String reach this overload.
     */
    public void setText(String text) {
        if (mType == TYPE_DECIMAL && !TextUtils.isEmpty(text)) {
            BigDecimal bigDecimal = new BigDecimal(text);
            super.setText(bigDecimal.stripTrailingZeros().toPlainString());
        } else {
            super.setText(text);
        }
    }

    /**
     * Fills the row from stored data; empty input is ignored. Input types show the text as is;
     * dates expect an epoch-millis string, which Long.valueOf parses before DateUtil formats it;
     * list types look the key up in dictBeanList and do nothing when that list is null.
     */
    public void setData(String text) {
        if (TextUtils.isEmpty(text)) return;
        if (mType < ALERT_NORMAL) {
            setText(text);
        } else {
            switch (mType) {
                case ALERT_DATE:
                    setValues(DateUtil.getNormalDate(Long.valueOf(text)), text);
                    break;
                case ALERT_CALLBACK:
                case ALERT_NORMAL:
                    if (dictBeanList != null) {
                        boolean found = false;
                        for (SysDictBean bean : dictBeanList) {
                            if (text.equals(bean.getParamKey())) {
                                setValues(bean.getParamValue(), bean.getParamKey());
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            // An unknown key is shown as its own label and kept as the value.
                            setValues(text, text);
                        }
                    }
                    break;
                case ALERT_PCA:
                case ALERT_PC:
                case ALERT_P:
                default:
                    setText(text);
                    break;
            }
        }
    }

    public void setNecessary(boolean necessary) {
        this.necessary = necessary;
        refreshUI();
    }

    /**
     * Disabling also makes the field multi-line, hides the arrow and clears the hint; enabling
     * again restores none of these.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        setEnabled(editable);
        if (!editable) {
            setSingleLine(false);
            showArrow = false;
            setHint("");
        }
    }

    /**
     * Sets an input prompt hint even on selection types, and with leftWrap it re-measures the
     * title column; padding is not recomputed until initView runs.
     */
    public void setTitle(String title) {
        this.title = title;
        setHint("请输入" + title);
        if (leftWrap) {
            leftWidth = (int) lTextPaint.measureText(title);
        }
    }

    /**
     * Unlike setTitle, this recomputes padding and baselines for the new title but leaves the hint
     * unchanged.
     */
    public void setTitleAndInit(String title) {
        this.title = title;
        initView();
    }

    private void setEditType(boolean editText) {
        setCursorVisible(editText);
        setFocusableInTouchMode(editText);
        setFocusable(editText);
        showArrow = !editText;
        if (!editText && editable && TextUtils.isEmpty(xmlHint)) {
            setHint("请选择" + title);
        }
    }


    private void refreshUI() {
        invalidate();
    }

    /**
     * Region and callback types hand the tap to clickListener and do nothing without one. Dates
     * open a picker created once and reused. List types use clickListener when set, otherwise a
     * dialog of selections whose choice goes to setSelect.
     */
    @Override
    public void onClick(View v) {
        switch (mType) {
            case ALERT_P:
            case ALERT_PC:
            case ALERT_PCA:
            case ALERT_CALLBACK:
                if (clickListener != null) {
                    clickListener.onAlertClick(this);
                }
                break;
            case ALERT_DATE:
                if (timePickerView == null) {
                    timePickerView = CViewUtil.getDatePicker(mContext, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // The shown text is yyyy-MM-dd while the stored value is the millis;
                            // the listener gets position 0, that millis string and the text.
                            String newValue = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
                            setValues(newValue, date.getTime());
                            if (onSelectListener != null) {
                                onSelectListener.onSelect(0, value, newValue);
                            }
                        }
                    });
                }
                if (!TextUtils.isEmpty(getTextStr())) {
                    Calendar calendar = Calendar.getInstance();
                    // Preloads the picker with the current text, which must be in the YYYY_MM_DD
                    // style to parse.
                    calendar.setTime(DateUtil.stringToDate(getTextStr(), DateStyle.YYYY_MM_DD));
                    timePickerView.setDate(calendar);
                }
                if (!timePickerView.isShowing()) {
                    timePickerView.show();
                }
                break;
            case ALERT_NORMAL:
            default:
                if (clickListener != null) {
                    clickListener.onAlertClick(this);
                } else {
                    new AlertDialog.Builder(mContext)
                            .setTitle("请选择" + title)
                            .setItems(selections, new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    setSelect(which);
                                }
                            }).create().show();
                }
                break;

        }
    }

    /**
     * Positions at or past the end of selections are ignored. The key comes from dictBeanList when
     * it has that entry, otherwise it stays "".
     */
    public void setSelect(int which) {
        if (which >= selections.length) return;
        String key = "";
        if (dictBeanList != null && dictBeanList.size() > which) {
            selectBean = dictBeanList.get(which);
            key = selectBean.getParamKey();
        }
        setValues(selections[which], key);
        if (onSelectListener != null) {
            onSelectListener.onSelect(which, key, selectBean.getParamValue());
        }
    }

    /**
     * After emptying the list, setDict with a default index calls setSelect(index), which returns
     * at once because selections is now empty.
     */
    public void clear() {
        clearSelect();
        setDict(new ArrayList<>());
    }

    public void clearSelect() {
        value = null;
        setText("");
        selectBean = null;
    }

    /**
     * A null label becomes "", while a null value stays null.
     */
    public void setValues(Object txt, Object value) {
        setValues(txt == null ? "" : txt.toString(), value == null ? null : value.toString());
    }

    public void setValues(String txt, String value) {
        setText(txt);
        this.value = value;
    }

    /**
     * mType is always stored, but initType runs again only when the hint is empty and a title is
     * set, so otherwise the earlier input limits and click setup remain.
     */
    public void setType(int index) {
        mType = index;
        if (TextUtils.isEmpty(getHint()) && !TextUtils.isEmpty(title)) {
            setHint("请输入" + title);
            initType(null);
        }
    }

    public int getType() {
        return mType;
    }

    public void showAlert() {
        performClick();
    }

    public SysDictBean getSelectBean() {
        return selectBean;
    }


    public List<SysDictBean> getDictBeanList() {
        return dictBeanList;
    }

    /**
     * Rebuilds the dialog labels from each paramValue, replacing the list used by setData and
     * setSelect, then reapplies the XML default index.
     */
    public void setDict(List<SysDictBean> beanList) {
        dictBeanList = beanList;
        selections = new String[beanList.size()];
        for (int i = 0; i < beanList.size(); i++) {
            SysDictBean dictBean = beanList.get(i);
            selections[i] = dictBean.getParamValue();
        }
        if (index > -1) {
            setSelect(index);
        }
    }

    public boolean isNecessary() {
        return necessary;
    }

    public String getTextStr() {
        return getText() == null ? "" : getText().toString();
    }

    /**
     * Hidden or read-only rows never report an error. Filled ID cards must be 18 or 15 characters
     * and mobiles at least 11, so "13812345" (8 digits) fails; otherwise it fails only when
     * required and empty.
     */
    public boolean dataError() {
        String txt = getTextStr();
        if (editable && getVisibility() == VISIBLE && !TextUtils.isEmpty(txt)) {
            switch (mType) {
                case TYPE_IDCARD:
                    if (txt.length() != IDCARD_LENGTH && txt.length() != IDCARD_LENGTH_OLD) {
                        return true;
                    }
                    break;
                case TYPE_MOBILE:
                    if (txt.length() < MOBILE_LENGTH) return true;
                    break;
            }
        }
        return editable && getVisibility() == VISIBLE && isNecessary() && TextUtils.isEmpty(txt);
    }


    /**
     * Empty rows write nothing, and the view's tag is the map key. Region types split the tag on
     * "_", so a tag "p_c_d" writes province, city and district under three keys, and nothing at
     * all when province and city are both empty. List types store the value, dates the millis,
     * others the text.
     */
    public void putMap(Map<String, Object> dataMap) {
        if (!TextUtils.isEmpty(getTextStr())) {
            String tag = getTag().toString();
            switch (mType) {
                case ALERT_PC:
                case ALERT_PCA:
                case ALERT_P:
                    if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city)) break;
                    String[] keys = tag.split("_");
                    dataMap.put(keys[0], province);
                    dataMap.put(keys[1], city);
                    if (keys.length > 2) {
                        dataMap.put(keys[2], district);
                    }
                    break;
                case ALERT_CALLBACK:
                case ALERT_NORMAL:
                    dataMap.put(tag, getValue());
                    break;
                case ALERT_DATE:
                    dataMap.put(tag, getDate());
                    break;
                default:
                    dataMap.put(tag, getTextStr());
                    break;
            }
        }
    }

    /**
     * Returns null for an empty field; otherwise the text is parsed in the YYYY_MM_DD style and
     * turned into epoch millis.
     */
    public Long getDate() {
        if (TextUtils.isEmpty(getText())) return null;
        Date date = DateUtil.stringToDate(getTextStr(), DateStyle.YYYY_MM_DD);
        return date.getTime();
    }

    public String getValue() {
        return value;
    }

    public void initDict() {

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
