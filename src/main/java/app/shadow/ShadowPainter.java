/*
 * Keeps the paints and colors for drawing a shadow: a transparent clear paint, a solid shadow
 * paint, and fill paints for edges and corners. It also holds shared gradient stop positions, with
 * three stops for edges and four for corners.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import color.ColorHelper;

public final class ShadowPainter {

    public static final int[] edgeColors = new int[3];

    public static final float[] edgePositions = {0.0f, 0.5f, 1.0f};

    public static final int[] cornerColors = new int[4];

    /**
     * The repeated 0.0 makes the first corner stop zero-width.
     */
    public static final float[] cornerPositions = {0.0f, 0.0f, 0.5f, 1.0f};

    public final Path path = new Path();

    public final Paint clearPaint = new Paint();

    public final Paint shadowPaint = new Paint();

    public final Paint edgePaint;

    public final Paint cornerPaint;

    public int startColor;

    public int middleColor;

    public int endColor;

    public ShadowPainter() {
        updateColors(Color.BLACK);
        this.clearPaint.setColor(0);
        // The corner paint copies this one, so the style must be set first to carry over.
        Paint paint = new Paint(Paint.DITHER_FLAG);
        this.edgePaint = paint;
        paint.setStyle(Paint.Style.FILL);
        this.cornerPaint = new Paint(this.edgePaint);
    }

    public final void updateColors(int color) {
        // The constructor starts from black; each call recomputes the three shades with alphas 68,
        // 20 and 0 and sets the shadow paint to the first.
        this.startColor = ColorHelper.withAlpha(color, 68);
        this.middleColor = ColorHelper.withAlpha(color, 20);
        this.endColor = ColorHelper.withAlpha(color, 0);
        this.shadowPaint.setColor(this.startColor);
    }
}
