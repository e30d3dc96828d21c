// Stand-in for the Spotlight library (com.takusemba.spotlight), not served by any registry: only the members this app calls.
package com.takusemba.spotlight;

import android.view.View;

import com.takusemba.spotlight.shape.RoundedRectangle;

/** One step of a Spotlight: the view to highlight, the hole's shape and the view shown over it. */
public class Target {
    final View anchor;
    final RoundedRectangle shape;
    final View overlay;

    private Target(View anchor, RoundedRectangle shape, View overlay) {
        this.anchor = anchor;
        this.shape = shape;
        this.overlay = overlay;
    }

    public static class Builder {
        private View anchor;
        private RoundedRectangle shape;
        private View overlay;

        public Builder setAnchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder setShape(RoundedRectangle shape) {
            this.shape = shape;
            return this;
        }

        public Builder setOverlay(View overlay) {
            this.overlay = overlay;
            return this;
        }

        /**
         * With no shape set, this stub draws no hole; Spotlight defaults to a circle.
         */
        public Target build() {
            return new Target(anchor, shape, overlay);
        }
    }
}
