/*
 * Draws a round progress ring with a percentage label in its centre. A light grey full circle
 * forms the track, and a green arc is drawn over it. The arc starts at the top and runs clockwise
 * in proportion to a 0–100 progress value. updateProgress stores the value and schedules a redraw
 * with postInvalidate, so it can be called from any thread.
 */
package com.example.shendu.widget.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.example.shendu.util.CViewUtil;

/**
 *  有进度显示的基础控件
 */
public class UpdateProgressView extends View {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint paintP = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint paintT = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float start;

    private int progress;

    public UpdateProgressView(Context context) {
        super(context);

        paint.setColor(Color.parseColor("#E6E6EB"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(CViewUtil.dp2px(context, 5));

        paintP.setColor(Color.parseColor("#00CD80"));
        paintP.setStyle(Paint.Style.STROKE);
        paintP.setStrokeWidth(CViewUtil.dp2px(context, 5));
        paintP.setStrokeCap(Paint.Cap.ROUND);

        // A stroke is centred on its path, so the circle and arc are inset by half the stroke
        // width; this keeps the full stroke inside the view's bounds.
        start = paint.getStrokeWidth() / 2;
        paintT.setColor(Color.parseColor("#000027"));
        paintT.setTextSize(CViewUtil.dp2px(context, 16));
        paintT.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius comes from the width alone, so the track fills a square view edge to edge.
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, getWidth() / 2.0f - start, paint);
        // An angle of 270 degrees points to the top, and the sweep is progress scaled from 100 to
        // 360 degrees; for example, progress 25 gives a 90-degree clockwise arc ending at the
        // right.
        canvas.drawArc(start, start, getWidth() - start, getHeight() - start, 270, progress * 360.0f / 100.0f, false, paintP);
        String text = progress + "%";
        paintT.measureText(text);
        Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
        // Half the font's full height minus its descent is the distance from the vertical centre
        // down to the baseline; adding it to the view's centre centres the text vertically.
        float offset = (metricsInt.bottom - metricsInt.top) / 2.0f- metricsInt.bottom;
        float baseLineY = getHeight() / 2.0f + offset + 5;

        canvas.drawText(text, getWidth() / 2.0f + 5, baseLineY,paintT);
    }

    /**
     * The value is treated as a percentage, so 100 means a full ring.
     */
    public void updateProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }
}
