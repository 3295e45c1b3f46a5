// Stand-in for noober BackgroundLibrary's DrawableCreator (not served): builds a gradient drawable with
// rounded corners, through the framework's GradientDrawable.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableCreator {

    public static class Builder {
        private int startColor;
        private int endColor;
        private int angle;
        private float[] radii = new float[8];

        public Builder setGradientColor(int startColor, int endColor) {
            this.startColor = startColor;
            this.endColor = endColor;
            return this;
        }

        /** The gradient's angle in degrees, a multiple of 45 (0: left to right, 90: bottom to top). */
        public Builder setGradientAngle(int angle) {
            this.angle = angle;
            return this;
        }

        public Builder setCornersRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
            radii = new float[] {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
            return this;
        }

        public Drawable build() {
            GradientDrawable.Orientation[] orientations = {
                    GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BL_TR,
                    GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.BR_TL,
                    GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.TR_BL,
                    GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TL_BR};
            GradientDrawable drawable = new GradientDrawable(orientations[((angle % 360 + 360) % 360) / 45],
                    new int[] {startColor, endColor});
            drawable.setCornerRadii(radii);
            return drawable;
        }
    }
}
