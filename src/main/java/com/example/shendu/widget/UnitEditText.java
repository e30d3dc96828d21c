/*
 * A single-line text field that draws a unit label, and optionally a vertical divider, inside its
 * right edge, and limits input by unit. The attribute constructor reads the padding, unit and
 * integer-digit settings, then init fills in defaults and appends a UnitFilter. onMeasure reserves
 * right padding once, on the first measurement, so typed text stops before the unit. onDraw then
 * places the unit from the current width and horizontal scroll. The static setUnitFilter methods
 * let any EditText reuse the same digit limits.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.util.CViewUtil;

import java.util.Arrays;

/**
 * 单位绘制
 */
public class UnitEditText extends AppCompatEditText {

    public static final String UNIT_WAN = "万";
    public static final String UNIT_YUAN = "元";
    public static final String UNIT_SHOU = "手";
    public static final String UNIT_BAI = "%";
    /**
     * This is the default integer-digit limit for the 元 and % units; 万 always uses 6.
     */
    private static final int DEFAULT_MAX_INT_COUNT = 5;
    private int textRightPadding;
    private int textLeftPadding;
    private String unit;
    private int rightPadding;
    private int linePadding;
    private int lineTopPadding;
    /**
     * These hold the cached measured size. mWidth stays 0 until the first onMeasure, and that 0 is
     * what triggers the one-time padding setup.
     */
    private int mWidth, mHeight;
    private Paint unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maxIntCount = DEFAULT_MAX_INT_COUNT;
    private boolean showLine = true;

    public UnitEditText(Context context) {
        super(context);
    }

    public UnitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UnitEditText);
        // Attributes are read by styleable index. A missing unit leaves unit null, which turns off
        // unit drawing and makes the filter pass all input through unchanged.
        unit = typedArray.getString(7);
        showLine = typedArray.getBoolean(5, true);
        rightPadding = typedArray.getDimensionPixelOffset(4, 0);
        // Line padding falls back to the right padding just read; init halves it only if it is
        // still 0.
        linePadding = typedArray.getDimensionPixelOffset(1, rightPadding);
        lineTopPadding = typedArray.getDimensionPixelOffset(2, 0);
        textRightPadding = typedArray.getDimensionPixelOffset(6, CViewUtil.dp2px(context, 8));
        maxIntCount = typedArray.getInteger(3, DEFAULT_MAX_INT_COUNT);

        // When the boolean at index 0 is set, the text is right-aligned.
        if (typedArray.getBoolean(0, false)) {
            setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        } else {
            setGravity(Gravity.CENTER_VERTICAL);
        }

        typedArray.recycle();
        init(context);
    }

    private void init(Context context) {
        setSingleLine();
        setBackgroundResource(R.drawable.et_stroke_style);
        unitPaint.setColor(ContextCompat.getColor(context, R.color.unit_color));
        unitPaint.setTextSize(getTextSize());

        // Zero counts as unset here, so an explicit 0 from the attributes is also replaced with
        // the default.
        if (rightPadding == 0) {
            rightPadding = CViewUtil.dp2px(context, 8);
        }
        if (linePadding == 0) {
            linePadding = rightPadding / 2;
        }
        if (lineTopPadding == 0) {
            lineTopPadding = CViewUtil.dp2px(context, 6);
        }
        // When the layout gives no left padding, the left inset mirrors textRightPadding, which is
        // 8dp by default.
        if (getPaddingLeft() == 0) {
            textLeftPadding = textRightPadding;
        } else {
            textLeftPadding = getPaddingLeft();
        }


        linePaint.setColor(Color.parseColor("#FFD8D8D8"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(CViewUtil.dp2px(context, 1));

        // The filter is appended rather than replacing the existing ones, so filters already on
        // the view still run.
        setUnitFilter(this, unit, maxIntCount);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (unit != null) {
            float textWidth = unitPaint.measureText(unit);
            // Adding getScrollX keeps the unit fixed on screen while long text scrolls the canvas.
            // Example: a width of 300, a unit width of 20, rightPadding 16 and scroll 0 give
            // unitLeft = 264.
            float unitLeft = mWidth + getScrollX() - textWidth - rightPadding;
            //绘制单位文字
            canvas.drawText(unit, unitLeft, getBaseline(), unitPaint);
            if (showLine) {
                //绘制单位文字左侧竖线
                float x = unitLeft - linePadding;
                // The divider is inset by lineTopPadding from both the top and the bottom.
                canvas.drawLine(x, lineTopPadding, x, mHeight - lineTopPadding, linePaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This block runs only once; later measurements update the size but do not recompute the
        // padding.
        if (mWidth == 0) {
            mWidth = getMeasuredWidth();
            if (unit != null) {
                float textWidth = unitPaint.measureText(unit);
                float unitLeft = mWidth + getScrollX() - textWidth - rightPadding;
                if (showLine) {
                    // When the divider is shown, one more rightPadding is reserved for it.
                    unitLeft = unitLeft - rightPadding;
                }
                // Right padding is the distance from unitLeft to the right edge plus
                // textRightPadding, and getScrollX cancels out of it. Example: width 300, unit
                // width 20, rightPadding 16 with the divider on gives unitLeft = 248, so the
                // padding is 52 + 8 = 60.
                setPadding(textLeftPadding, 0, (int) (mWidth + getScrollX() - unitLeft + textRightPadding), 0);
            } else {
                setPadding(textLeftPadding, 0, 0, 0);
            }
        }

        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    public String getTextStr() {
        return getText().toString();
    }


    /**
     * 设置单位输入过滤：1.万（整数6位，小数6位） 2.元（整数5位，小数2位） 3.百分比（整数5位，小数4位）
     */
    public static void setUnitFilter(EditText editText, String unit) {
        // The limit is the default of 5 integer digits.
        setUnitFilter(editText, unit, DEFAULT_MAX_INT_COUNT);
    }

    /**
     * 设置单位输入过滤：1.万（整数6位，小数6位） 2.元（整数maxIntCount位，小数2位） 3.百分比（整数maxIntCount位，小数4位）
     */
    public static void setUnitFilter(EditText editText, String unit, int maxIntCount) {
        InputFilter[] oldFilters = editText.getFilters();
        InputFilter[] newFilters;
        // The copy is one slot longer, and the UnitFilter goes in the last slot.
        newFilters = Arrays.copyOf(oldFilters, oldFilters.length + 1);
        newFilters[oldFilters.length] = new UnitFilter(unit, maxIntCount);
        editText.setFilters(newFilters);
    }


    public static class UnitFilter implements InputFilter {

        private String unit;

        private int maxIntCount;

        public UnitFilter(String unit, int maxIntCount) {
            this.unit = unit;
            this.maxIntCount = maxIntCount;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The check uses dest with dstart..dend replaced by source, so removed text is not
            // counted.
            String str = dest.toString();
            // 万 ignores maxIntCount and allows 6 integer and 6 decimal digits. Units not listed
            // here return source unchanged.
            if (UNIT_WAN.equals(unit)) {
                return getFilStr(str, source, dstart, dend, 6, 6);
            } else if (UNIT_YUAN.equals(unit)) {
                return getFilStr(str, source, dstart, dend, maxIntCount, 2);
            } else if (UNIT_BAI.equals(unit)) {
                return getFilStr(str, source, dstart, dend, maxIntCount, 4);
            }

            return source;
        }

        private CharSequence getFilStr(String str, CharSequence source, int dstart, int dend, int maxIntCount, int scale) {
            String chatStr;
            // Builds the candidate text by replacing dstart..dend with source, or appending when
            // dstart is at or past the end.
            if (dstart >= str.length()) {
                chatStr = str + source.toString();
            } else {
                StringBuilder stringBuilder = new StringBuilder(str);
                stringBuilder.replace(dstart, dend, source.toString());
                chatStr = stringBuilder.toString();
            }

            // Example: "123.45" splits into "123" and "45". "12." gives only "12", because split
            // drops trailing empty strings. A lone "." gives an empty array and is accepted.
            String[] split = chatStr.split("\\.");
            String intStr = "";
            String pointStr = "";
            if (split.length > 0) {
                intStr = split[0];
            }

            if (split.length > 1) {
                pointStr = split[1];
            }
            // Returning "" rejects the whole insertion and leaves dest as it was; returning source
            // accepts it. Example with 元 and a limit of 5: "12345" plus "6" makes a 6-digit
            // integer part, so the insertion is rejected.
            if (intStr.length() > maxIntCount) {
                return "";
            }

            if (pointStr.length() > scale) {
                return "";
            }

            return source;
        }
    }

}
