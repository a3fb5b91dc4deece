// Stand-in for the DrawBoard library's DrawBoardView (com.king.drawboard): a plain drawing view of its own.
package com.king.drawboard.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws over an optional picture. Modes: 1 path, 3 line, 4 rectangle, 5 oval, 9 eraser (wipes strokes,
 * never the picture). Strokes are kept in picture coordinates; the picture is shown fit-centre.
 */
public class DrawBoardView extends View {

    private Bitmap imageBitmap;
    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> undone = new ArrayList<>();
    private Stroke current;
    private int drawMode = 1;
    private int color = 0xFF000000;
    private float lineStrokeWidth = 5;
    private float eraserStrokeWidth = 10;
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();

    private static class Stroke {
        int mode, color;
        float width, x0, y0, x1, y1;
        final Path path = new Path();
    }

    public DrawBoardView(Context context) {
        super(context);
    }

    public DrawBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageBitmap(Bitmap bitmap) {
        imageBitmap = bitmap;
        invalidate();
    }

    public void setDrawMode(int drawMode) {
        this.drawMode = drawMode;
    }

    public void setDrawTextColor(int color) {
        this.color = color;
    }

    public void setLineStrokeWidth(float width) {
        lineStrokeWidth = width;
    }

    public void setEraserStrokeWidth(float width) {
        eraserStrokeWidth = width;
    }

    public void undo() {
        if (!strokes.isEmpty()) undone.add(strokes.remove(strokes.size() - 1));
        invalidate();
    }

    public void redo() {
        if (!undone.isEmpty()) strokes.add(undone.remove(undone.size() - 1));
        invalidate();
    }

    public void clear() {
        strokes.clear();
        undone.clear();
        invalidate();
    }

    /** The picture (or, with none, a transparent board of the view's size) with what was drawn; null when neither has a size. */
    public Bitmap getImageBitmap() {
        int w = imageBitmap != null ? imageBitmap.getWidth() : getWidth();
        int h = imageBitmap != null ? imageBitmap.getHeight() : getHeight();
        if (w <= 0 || h <= 0) return null;
        Bitmap layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(layer);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        for (Stroke s : strokes) drawStroke(c, paint, s);
        if (current != null) drawStroke(c, paint, current);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas o = new Canvas(out);
        if (imageBitmap != null) o.drawBitmap(imageBitmap, 0, 0, null);
        o.drawBitmap(layer, 0, 0, null);
        layer.recycle();
        return out;
    }

    private void drawStroke(Canvas c, Paint paint, Stroke s) {
        paint.setColor(s.color);
        paint.setStrokeWidth(s.width);
        paint.setXfermode(s.mode == 9 ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
        RectF r = new RectF(Math.min(s.x0, s.x1), Math.min(s.y0, s.y1), Math.max(s.x0, s.x1), Math.max(s.y0, s.y1));
        if (s.mode == 3) c.drawLine(s.x0, s.y0, s.x1, s.y1, paint);
        else if (s.mode == 4) c.drawRect(r, paint);
        else if (s.mode == 5) c.drawOval(r, paint);
        else c.drawPath(s.path, paint);
    }

    private void updateMatrix() {
        matrix.reset();
        if (imageBitmap != null && getWidth() > 0 && getHeight() > 0) {
            matrix.setRectToRect(new RectF(0, 0, imageBitmap.getWidth(), imageBitmap.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        matrix.invert(inverse);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap b = getImageBitmap();
        if (b == null) return;
        updateMatrix();
        canvas.drawBitmap(b, matrix, null);
        b.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        updateMatrix();
        float[] p = {event.getX(), event.getY()};
        inverse.mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke();
                current.mode = drawMode;
                current.color = color;
                current.width = drawMode == 9 ? eraserStrokeWidth : lineStrokeWidth;
                current.x0 = current.x1 = p[0];
                current.y0 = current.y1 = p[1];
                current.path.moveTo(p[0], p[1]);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (current == null) return false;
                current.x1 = p[0];
                current.y1 = p[1];
                current.path.lineTo(p[0], p[1]);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    strokes.add(current);
                    undone.clear();
                    current = null;
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }
}
