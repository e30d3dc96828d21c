/*
 * Draws a slide-to-verify seek bar with a text message over the track. The bar listens to its own
 * progress: when the thumb reaches the maximum it switches the message and color, disables itself
 * and notifies the completion listener. Releasing the thumb anywhere short of the end snaps
 * progress back to 0. onMeasure computes the text baseline that onDraw uses, and changeStatus sets
 * the text and color that onDraw reads, so where the text is drawn depends on which message is
 * showing.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.util.CViewUtil;

/**
 * 滑动验证
 */
public class SlideBar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {

    private static final String START_TEXT = "请按住滑块，拖动到最右边";
    private static final String END_TEXT = "验证通过";
    /**
     * Semi-transparent black is used for the start hint; changeStatus switches the paint to
     * endColor once the bar is verified.
     */
    private int startColor = Color.parseColor("#66000000");
    private int endColor = Color.WHITE;
    private Paint textPaint;
    private String text = START_TEXT;
    private float baseLine;
    private float normalStartX;//正常态文字x坐标
    private float sliderWidth;//滑块宽度
    private OnCompleteListener onCompleteListener;

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    public interface OnCompleteListener {
        void onComplete();
    }

    public SlideBar(Context context) {
        this(context, null);
    }

    /**
     * This constructor sets up textPaint and the drawables; the one-argument constructor
     * delegates here.
     */
    public SlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(startColor);
        textPaint.setTextSize(CViewUtil.dp2px(context, 12));
        // The start hint is drawn at this fixed x, while the completed message is centered in the
        // width left of the slider.
        normalStartX = CViewUtil.dp2px(context, 56);
        sliderWidth = CViewUtil.dp2px(context, 44);

        setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.bg_login_seekbar));
        setThumb(ContextCompat.getDrawable(context, R.mipmap.seekbar_thumb));
        setThumbOffset(0);
        setPadding(0, 0, 0, 0);
        setMax(100);
        setSplitTrack(false);
        setOnSeekBarChangeListener(this);

    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Example for the end text: a measured width of 300, a slider width of 44 and a text width
        // of 56 give startX = (300 - 44 - 56) / 2 = 100.
        float startX = START_TEXT.equals(text) ? normalStartX : (getMeasuredWidth() - sliderWidth - textPaint.measureText(text)) / 2;
        canvas.drawText(text, startX, baseLine, textPaint);
    }

    public String getText() {
        // Returns "1" only when the thumb sits at the maximum and an empty string otherwise, so
        // callers can test completion without reading progress.
        return getProgress() == getMax() ? "1" : "";
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Disabling the bar at the maximum stops the user from dragging it back, so the bar stays
        // completed until reset re-enables it.
        if (seekBar.getProgress() == seekBar.getMax()) {
            this.changeStatus(true);
            seekBar.setEnabled(false);
            if (onCompleteListener != null) {
                onCompleteListener.onComplete();
            }
        } else {
            this.changeStatus(false);
        }
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // Centers the text vertically: fontMetrics.top is negative, so (height - bottom - top) / 2
        // puts the middle of the glyph box at mid-height.
        baseLine = (height - fontMetrics.bottom - fontMetrics.top) / 2.0F;
    }

    public void reset() {
        this.setEnabled(true);
        // setProgress(0) raises onProgressChanged only if the progress actually changes, so the
        // explicit changeStatus call below also covers a bar that was already at 0.
        this.setProgress(0);
        this.changeStatus(false);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Only a drag that reaches the maximum keeps its position.
        if (seekBar.getProgress() != seekBar.getMax()) {
            seekBar.setProgress(0);
            this.changeStatus(false);
        }
    }

    private void changeStatus(boolean unlock) {
        if (unlock) {
            textPaint.setColor(endColor);
            text = END_TEXT;
        } else {
            textPaint.setColor(startColor);
            text = START_TEXT;
        }
    }

    public String getHint() {
        return "请滑动验证";
    }
}
