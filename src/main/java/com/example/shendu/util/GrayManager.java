/*
 * Draws a whole view tree in grayscale through a hardware layer whose paint filters color to zero
 * saturation.
 */
package com.example.shendu.util;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

/**
 * 灰色模式
 */
public class GrayManager {
    private Paint paint;
    private ColorMatrix colorMatrix;
    public GrayManager() {
        paint = new Paint();
        colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }
    public void setColorThemeMode(View rootView) {
        // The layer paint applies to everything drawn into rootView's layer, so every child turns
        // gray.
        rootView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
