// Stand-in for the Spotlight library (com.takusemba.spotlight), not served by any registry: only the members this app calls.
package com.takusemba.spotlight.shape;

import android.graphics.Path;
import android.graphics.RectF;

/** A rounded-rectangle hole, centred on the target's anchor; sizes in pixels. */
public class RoundedRectangle {
    private final float height;
    private final float width;
    private final float radius;

    public RoundedRectangle(float height, float width, float radius) {
        this.height = height;
        this.width = width;
        this.radius = radius;
    }

    /** Adds this shape, centred on the given point, to the path. */
    public void addTo(Path path, float centerX, float centerY) {
        RectF rect = new RectF(centerX - width / 2, centerY - height / 2,
                centerX + width / 2, centerY + height / 2);
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }
}
