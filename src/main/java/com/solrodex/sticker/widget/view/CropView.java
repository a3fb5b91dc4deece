/*
 * Shows a bitmap fit-centred in the view, with a crop frame kept in picture pixels. One matrix
 * maps picture coordinates to view coordinates. onDraw uses it to place the bitmap and the frame,
 * and onTouchEvent inverts it so that touches are handled in picture pixels. A touch-down picks a
 * corner or the interior, later moves resize or shift the frame, and getCroppedBitmap cuts the
 * current frame out of the picture.
 */
package com.solrodex.sticker.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a picture fit-centre with a crop frame: dragging a corner resizes the frame, dragging inside moves it.
 */
public class CropView extends View {

    /**
     * Grab distance in view pixels. At a scale of 0.5, for example, a corner can be grabbed from
     * up to 120 picture pixels away.
     */
    private static final float TOUCH = 60;
    private Bitmap bitmap;
    /** The frame, in picture pixels. */
    private final RectF frame = new RectF();
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Drag target chosen on touch-down: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right, 4
     * the whole frame, -1 nothing.
     */
    private int corner = -1;
    private float lastX, lastY;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Starts the frame 10% in from each edge, so a 1000x500 picture gets (100, 50, 900, 450).
        // The bitmap must not be null.
        frame.set(bitmap.getWidth() * 0.1f, bitmap.getHeight() * 0.1f, bitmap.getWidth() * 0.9f, bitmap.getHeight() * 0.9f);
        invalidate();
    }

    /** The part of the picture inside the frame, or null without a picture. */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null) return null;
        // Width and height are rounded, then clamped to what lies right of and below the corner,
        // so the cut stays inside the picture and is at least 1 pixel each way.
        int left = Math.round(frame.left), top = Math.round(frame.top);
        return Bitmap.createBitmap(bitmap, left, top,
                Math.max(1, Math.min(Math.round(frame.width()), bitmap.getWidth() - left)),
                Math.max(1, Math.min(Math.round(frame.height()), bitmap.getHeight() - top)));
    }

    /**
     * Rebuilt on every draw and touch so it follows the view's current size.
     */
    private void updateMatrix() {
        matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        updateMatrix();
        canvas.drawBitmap(bitmap, matrix, null);
        RectF r = new RectF();
        matrix.mapRect(r, frame);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
        canvas.drawRect(r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        updateMatrix();
        // Uniform scale of the fit-centre mapping, used to measure corner distances in screen
        // pixels.
        float scale = matrix.mapRadius(1);
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] p = {event.getX(), event.getY()};
        inverse.mapPoints(p);
        float x = p[0], y = p[1];
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float[] cx = {frame.left, frame.right, frame.left, frame.right};
            float[] cy = {frame.top, frame.top, frame.bottom, frame.bottom};
            // A touch inside the frame means move. A corner within reach overrides that, and if
            // several are in reach the later one wins.
            corner = frame.contains(x, y) ? 4 : -1;
            for (int i = 0; i < 4; i++) {
                if (Math.abs(cx[i] - x) * scale < TOUCH && Math.abs(cy[i] - y) * scale < TOUCH) corner = i;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && corner >= 0) {
            float w = bitmap.getWidth(), h = bitmap.getHeight(), min = 10;
            if (corner == 4) {
                // Clamps the shift so the frame stays in the picture: with left at 50, a drag of
                // -80 moves it only -50.
                float dx = Math.max(-frame.left, Math.min(x - lastX, w - frame.right));
                float dy = Math.max(-frame.top, Math.min(y - lastY, h - frame.bottom));
                frame.offset(dx, dy);
            } else {
                // The dragged corner stays inside the picture and at least 10 pixels from the
                // opposite edges. Even indices own the left edge, indices below 2 own the top.
                x = Math.max(0, Math.min(x, w));
                y = Math.max(0, Math.min(y, h));
                if (corner % 2 == 0) frame.left = Math.min(x, frame.right - min);
                else frame.right = Math.max(x, frame.left + min);
                if (corner < 2) frame.top = Math.min(y, frame.bottom - min);
                else frame.bottom = Math.max(y, frame.top + min);
            }
            invalidate();
        }
        // Stored on every event, including touch-down, so each move's delta is measured from the
        // previous event in picture pixels.
        lastX = x;
        lastY = y;
        return true;
    }
}
