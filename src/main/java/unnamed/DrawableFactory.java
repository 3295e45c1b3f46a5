package unnamed;

import android.graphics.drawable.GradientDrawable;

public class DrawableFactory {

    public static GradientDrawable createRoundedDrawable(int radius, int color, boolean filled, int strokeWidth) {
        float cornerRadius = (float) radius;
        float[] radii = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius};
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(radii);
        int fillColor = 0;
        if (filled) {
            fillColor = color;
        }
        gradientDrawable.setColor(fillColor);
        if (filled) {
            strokeWidth = 0;
        }
        gradientDrawable.setStroke(strokeWidth, color);
        return gradientDrawable;
    }
}
