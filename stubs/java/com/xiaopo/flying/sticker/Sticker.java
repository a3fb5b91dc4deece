// Stand-in for the sticker view library's Sticker (a modified copy, not served); called members only.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

/**
 * A sticker is drawn through its matrix, which maps its own 0..width x 0..height box into the view.
 */
public abstract class Sticker {
    private final Matrix matrix = new Matrix();

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Drawable getDrawable();

    public abstract void setAlpha(int alpha);

    public Matrix getMatrix() {
        return matrix;
    }

    void flip() {
        matrix.preScale(-1, 1, getWidth() / 2f, getHeight() / 2f);
    }

    /**
     * Corners in view coordinates: left-top, right-top, left-bottom, right-bottom (x, y pairs).
     */
    public float[] getMappedBoundPoints() {
        float[] pts = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(pts);
        return pts;
    }

    public PointF getMappedCenterPoint() {
        float[] pt = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(pt);
        return new PointF(pt[0], pt[1]);
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] pt = {x, y};
        inverse.mapPoints(pt);
        return pt[0] >= 0 && pt[1] >= 0 && pt[0] <= getWidth() && pt[1] <= getHeight();
    }
}
