/*
 * Draws a settings row entirely in onDraw, with no child views: an optional left icon, a title
 * column, content text, a right arrow and a bottom divider. Constructors set default paints and
 * sizes in init, and the attribute constructor then overrides them from R.styleable.SettingRow.
 * initView derives the text baselines and the padding from the final text sizes, so this order
 * must hold. Drawables get their bounds lazily on the first draw with a nonzero width.
 * drawRightText relies on drawArrow and drawLeftDrawable having run earlier in the same onDraw.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.util.CViewUtil;

public class SettingRow extends View {
    private static final float DIVIDER_WIDTH = 0.5f;
    /**
     * Baselines come from setting_row_height, not from the measured height, so text is not
     * recentred when the row is taller.
     */
    private float baseLine = -1f;
    private float rBaseLine = -1f;
    private float topLine = -1f;
    private boolean showArrow = true;
    private Drawable arrowDrawable;
    private String title = "";
    private String content = "";
    private Paint dividerPaint;
    private TextPaint lTextPaint;
    private TextPaint rTextPaint;
    private boolean showDivider = true;
    private boolean gravityLeft = true;
    private Context mContext;
    /**
     * Captured once, at the first draw where getWidth is nonzero, and not updated on later size
     * changes.
     */
    private int mWidth;
    private int mHeight;
    private Drawable leftDrawable;
    /**
     * 0 means no icon is drawn.
     */
    private int leftResource;
    private int leftMargin;
    private int dividerLeftMargin;
    private int leftWidth;
    private boolean leftWrap = false;
    private int imgHeight;
    private int imgWidth;

    public SettingRow(Context context) {
        super(context);
        init(context);
        initView();
    }

    public SettingRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

        // Attributes are read by their position in the styleable array, so these indices depend on
        // the declaration order of the SettingRow styleable.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SettingRow);

        if (ta.hasValue(12)) {
            title = ta.getString(12);
        }
        if (ta.hasValue(15)) {
            lTextPaint.setTextSize(ta.getDimensionPixelSize(15, 0));
        }
        if (ta.hasValue(14)) {
            lTextPaint.setColor(ta.getColor(14, 0));
        }
        if (ta.hasValue(0)) {
            content = ta.getString(0);
        }
        if (ta.hasValue(3)) {
            rTextPaint.setTextSize(ta.getDimensionPixelSize(3, 0));
        }
        if (ta.hasValue(2)) {
            rTextPaint.setColor(ta.getColor(2, 0));
        }
        if (ta.hasValue(8)) {
            leftResource = ta.getResourceId(8, 0);
        }
        leftWrap = ta.getBoolean(9, false);
        lTextPaint.setFakeBoldText(ta.getBoolean(13, false));
        rTextPaint.setFakeBoldText(ta.getBoolean(1, false));
        // The default of leftMargin applies only here; the other two constructors skip attributes
        // and leave the divider inset, icon and icon size at 0.
        dividerLeftMargin = ta.getDimensionPixelSize(4, leftMargin);
        gravityLeft = ta.getBoolean(5, true);
        showDivider = ta.getBoolean(11, true); // 是否显示分割线
        showArrow = ta.getBoolean(10, true); // 是否显示箭头
        imgWidth = ta.getDimensionPixelSize(7, getResources().getDimensionPixelSize(R.dimen.cl_setting_row_img));
        imgHeight = ta.getDimensionPixelSize(6, getResources().getDimensionPixelSize(R.dimen.cl_setting_row_img));
        ta.recycle();
        initView();
    }

    public SettingRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        initView();
    }

    private void init(Context context) {
        mContext = context;
        Resources resources = getResources();
        leftMargin = resources.getDimensionPixelOffset(R.dimen.normal_margin);
        leftWidth = resources.getDimensionPixelOffset(R.dimen.cl_edit_min_width);
        int textSize = resources.getDimensionPixelSize(R.dimen.setting_row_text_size);
        int textColor = ContextCompat.getColor(mContext, R.color.primary_text_color);
        int secondTextColor = Color.parseColor("#CC000000");
        setBackground(resources.getDrawable(R.drawable.cl_selector_row_white));
        lTextPaint = new TextPaint();
        lTextPaint.setTextSize(textSize);
        lTextPaint.setColor(textColor);
        lTextPaint.setAntiAlias(true);
        rTextPaint = new TextPaint();
        rTextPaint.setTextSize(textSize);
        rTextPaint.setColor(secondTextColor);
        rTextPaint.setAntiAlias(true);
        dividerPaint = new Paint();
        dividerPaint.setColor(ContextCompat.getColor(mContext, R.color.divider_color));
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStrokeWidth(CViewUtil.dp2px(mContext, DIVIDER_WIDTH));
    }

    public void setShowDivider(boolean show) {
        showDivider = show;
        invalidate();
    }

    /**
     * Takes effect on the next redraw, since no invalidate is requested.
     */
    public void setContentTextColor(int color) {
        rTextPaint.setColor(color);
    }

    /**
     * Centres the text box within setting_row_height. For example, with height 48, font top −30
     * and bottom 8, the baseline is (48 − 8 + 30) / 2 = 35. The box then spans 5 to 43 around the
     * middle, 24, and topLine is 5, where the title's StaticLayout starts.
     */
    private void initView() {
        Resources resources = getResources();
        int minHeight = mContext.getResources().getDimensionPixelOffset(R.dimen.setting_row_height);
        Paint.FontMetricsInt fontMetrics = lTextPaint.getFontMetricsInt();
        baseLine = (minHeight - fontMetrics.bottom - fontMetrics.top) / 2f;
        topLine = baseLine + fontMetrics.top;
        // The left padding reserves room for the margin and the title column; the right padding
        // equals the row height.
        int rightMargin = minHeight;
        int paddingRight = leftMargin + leftWidth + resources.getDimensionPixelOffset(R.dimen.cl_edit_min_width_margin);
        setPadding(paddingRight, 0, rightMargin, 0);

        Paint.FontMetricsInt fontMetrics2 = rTextPaint.getFontMetricsInt();
        rBaseLine = (minHeight - fontMetrics2.bottom - fontMetrics2.top) / 2f;
    }

    public void setTitle(String title) {
        this.title = title;
        invalidate();
    }

    public String getTitle() {
        return title;
    }

    public void setText(String text) {
        setContent(text);
    }

    public void setContent(String text) {
        this.content = text;
        invalidate();
    }

    public String getContent() {
        return content;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawArrow(canvas);
        drawDivider(canvas);
        drawLeftDrawable(canvas);

        canvas.save();
        drawLeft(canvas);
        canvas.restore();

        drawRightText(canvas);
    }

    private void drawArrow(Canvas canvas) {
        if (mWidth == 0) {
            mWidth = getWidth();
            mHeight = getHeight();
        }
        if (showArrow) {
            if (arrowDrawable == null && mWidth > 0) {
                arrowDrawable = getResources().getDrawable(R.mipmap.arrow_right_gray);
                int width = arrowDrawable.getMinimumWidth();
                int height = arrowDrawable.getMinimumHeight();
                // The arrow sits leftMargin from the right edge, vertically centred on the height
                // captured at the first draw.
                arrowDrawable.setBounds(mWidth - leftMargin - width,
                        mHeight / 2 - height / 2, mWidth - leftMargin, mHeight / 2 + height / 2);
            }
            if (arrowDrawable != null) {
                arrowDrawable.draw(canvas);
            }
        }
    }

    private void drawLeftDrawable(Canvas canvas) {
        if (mWidth == 0) {
            mWidth = getWidth();
            mHeight = getHeight();
        }
        if (leftResource > 0) {
            if (leftDrawable == null && mWidth > 0) {
                leftDrawable = getResources().getDrawable(leftResource);
                // The icon starts at leftMargin with the attribute size, centred vertically; the
                // title and the content then begin at its right edge.
                leftDrawable.setBounds(leftMargin, mHeight / 2 - imgHeight / 2, leftMargin + imgWidth, mHeight / 2 + imgHeight / 2);
            }
            if (leftDrawable != null) {
                leftDrawable.draw(canvas);
            }
        }
    }

    private void drawDivider(Canvas canvas) {
        if (showDivider) {
            // The divider is inset by the same margin at both ends.
            float startX = dividerLeftMargin;
            float startY = getHeight() - dividerPaint.getStrokeWidth();
            float stopX = getWidth() - dividerLeftMargin;
            float stopY = getHeight() - DIVIDER_WIDTH;
            canvas.drawLine(startX, startY, stopX, stopY, dividerPaint);
        }
    }

    private void drawLeft(Canvas canvas) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        if (leftWrap) {
            // Sizing the column to the measured title keeps the title on one line. Because this
            // overwrites leftWidth, it also moves the start of the content text.
            leftWidth = (int) lTextPaint.measureText(title);
        }
        // Without leftWrap the title wraps at the cl_edit_min_width column.
        StaticLayout leftLayout = new StaticLayout(title, lTextPaint, leftWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
        float leftX = leftMargin;
        if (leftDrawable != null) {
            leftX = leftDrawable.getBounds().right;
        }
        // This translate is undone by the save/restore around drawLeft in onDraw, so drawRightText
        // works in untranslated coordinates.
        canvas.translate(canvas.getClipBounds().left + leftX, topLine);
        leftLayout.draw(canvas);
    }

    private void drawRightText(Canvas canvas) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // By default the content starts right after the title column: the icon's right edge, or
        // leftMargin, plus leftWidth.
        float startX = (leftDrawable != null ? leftDrawable.getBounds().right : leftMargin) + leftWidth + canvas.getClipBounds().left;
        // Right alignment: with mWidth 1000, leftMargin 32, no arrow and a text width of 200,
        // startX is 1000 − 32 − 200 = 768. With the arrow shown, the text ends leftMargin / 2
        // before the arrow's left edge, as set by drawArrow.
        if (!gravityLeft) {
            float endX = mWidth;
            float width = rTextPaint.measureText(content);
            float extra = leftMargin;
            if (showArrow) {
                extra = leftMargin / 2f;
                endX = arrowDrawable.getBounds().left;
            }
            startX = endX - extra - width;
        }
        canvas.drawText(content, startX, rBaseLine, rTextPaint);
    }
}
