// Stand-in for the sticker view library's StickerView (a modified copy, not served); called members only.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws its stickers over its children. A touch selects the topmost sticker under it and a drag
 * moves it; the selected one shows a border and the corner icons, whose events delete, zoom and
 * rotate, or flip it.
 */
public class StickerView extends FrameLayout {
    private final List<Sticker> stickers = new ArrayList<>();
    private final List<Runnable> pending = new ArrayList<>();
    private List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private Sticker handlingSticker, lastClicked;
    private BitmapStickerIcon currentIcon;
    private OnStickerOperationListener listener;
    private boolean showIcons = true, locked, constrained, dragging;
    private float downX, downY, oldDistance, oldRotation;
    private PointF midPoint = new PointF();
    private long lastClickTime;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStrokeWidth(2);
    }

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);
        void onStickerClicked(Sticker sticker);
        void onStickerDeleted(Sticker sticker);
        void onStickerDragFinished(Sticker sticker);
        void onStickerTouchedDown(Sticker sticker);
        void onStickerZoomFinished(Sticker sticker);
        void onStickerFlipped(Sticker sticker);
        void onStickerDoubleTapped(Sticker sticker);
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons = icons;
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    public void setHandlingSticker(Sticker sticker) {
        handlingSticker = sticker;
        invalidate();
    }

    /**
     * Puts sticker in the place of the selected one, keeping its position, and redraws.
     */
    public boolean replace(Sticker sticker) {
        if (handlingSticker == null || sticker == null) return false;
        if (handlingSticker != sticker) {
            sticker.getMatrix().set(handlingSticker.getMatrix());
            stickers.set(stickers.indexOf(handlingSticker), sticker);
            handlingSticker = sticker;
        }
        invalidate();
        return true;
    }

    /**
     * Adds the sticker at the centre, at most half the view's width and height.
     */
    public void addSticker(Sticker sticker) {
        if (getWidth() == 0) {
            pending.add(() -> addSticker(sticker));
            return;
        }
        float scale = Math.min(getWidth() / 2f / sticker.getWidth(), getHeight() / 2f / sticker.getHeight());
        place(sticker, scale, (getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
    }

    /**
     * Adds the sticker fitted into the box of pos, the template being scaled to this view's width.
     */
    public void addStickerNewTJQ(Sticker sticker, PositionEntity pos) {
        if (getWidth() == 0) {
            pending.add(() -> addStickerNewTJQ(sticker, pos));
            return;
        }
        float unit = getWidth() / pos.totalWidth, w = pos.width * unit, h = pos.height * unit;
        float scale = Math.min(w / sticker.getWidth(), h / sticker.getHeight());
        float dx = pos.textTag == 1 ? 0 : (w - sticker.getWidth() * scale) / 2;
        place(sticker, scale, pos.left * unit + dx, pos.top * unit + (h - sticker.getHeight() * scale) / 2);
    }

    private void place(Sticker sticker, float scale, float left, float top) {
        sticker.getMatrix().setScale(scale, scale);
        sticker.getMatrix().postTranslate(left, top);
        stickers.add(sticker);
        handlingSticker = sticker;
        if (listener != null) listener.onStickerAdded(sticker);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        List<Runnable> todo = new ArrayList<>(pending);
        pending.clear();
        for (Runnable r : todo) r.run();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) sticker.draw(canvas);
        if (handlingSticker != null && showIcons && !locked) {
            float[] p = handlingSticker.getMappedBoundPoints();
            canvas.drawLines(new float[]{p[0], p[1], p[2], p[3], p[0], p[1], p[4], p[5],
                    p[2], p[3], p[6], p[7], p[4], p[5], p[6], p[7]}, borderPaint);
            for (BitmapStickerIcon icon : icons) {
                icon.x = p[icon.getGravity() * 2];
                icon.y = p[icon.getGravity() * 2 + 1];
                icon.draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) return super.onTouchEvent(event);
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                currentIcon = null;
                if (handlingSticker != null && showIcons) {
                    for (BitmapStickerIcon icon : icons) if (icon.hit(x, y)) currentIcon = icon;
                }
                if (currentIcon == null) {
                    handlingSticker = null;
                    for (Sticker s : stickers) if (s.contains(x, y)) handlingSticker = s;
                    if (handlingSticker != null && listener != null) listener.onStickerTouchedDown(handlingSticker);
                } else {
                    midPoint = handlingSticker.getMappedCenterPoint();
                    oldDistance = distance(midPoint.x, midPoint.y, x, y);
                    oldRotation = rotation(midPoint.x, midPoint.y, x, y);
                }
                dragging = false;
                if (handlingSticker != null) downMatrix.set(handlingSticker.getMatrix());
                invalidate();
                return handlingSticker != null;
            case MotionEvent.ACTION_MOVE:
                if (currentIcon != null) {
                    currentIcon.getIconEvent().onActionMove(this, event);
                } else if (handlingSticker != null && (dragging || distance(downX, downY, x, y) > ViewConfiguration.get(getContext()).getScaledTouchSlop())) {
                    dragging = true;
                    handlingSticker.getMatrix().set(downMatrix);
                    handlingSticker.getMatrix().postTranslate(x - downX, y - downY);
                    if (constrained) {
                        PointF c = handlingSticker.getMappedCenterPoint();
                        handlingSticker.getMatrix().postTranslate(Math.max(0, -c.x) - Math.max(0, c.x - getWidth()),
                                Math.max(0, -c.y) - Math.max(0, c.y - getHeight()));
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (currentIcon != null) {
                    currentIcon.getIconEvent().onActionUp(this, event);
                } else if (handlingSticker != null && listener != null) {
                    if (dragging) {
                        listener.onStickerDragFinished(handlingSticker);
                    } else {
                        long now = SystemClock.uptimeMillis();
                        listener.onStickerClicked(handlingSticker);
                        if (lastClicked == handlingSticker && now - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                            listener.onStickerDoubleTapped(handlingSticker);
                        }
                        lastClicked = handlingSticker;
                        lastClickTime = now;
                    }
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    void removeCurrentSticker() {
        Sticker sticker = handlingSticker;
        if (sticker != null && stickers.remove(sticker)) {
            handlingSticker = null;
            if (listener != null) listener.onStickerDeleted(sticker);
            invalidate();
        }
    }

    void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (handlingSticker == null || oldDistance == 0) return;
        float scale = distance(midPoint.x, midPoint.y, event.getX(), event.getY()) / oldDistance;
        Matrix m = handlingSticker.getMatrix();
        m.set(downMatrix);
        m.postScale(scale, scale, midPoint.x, midPoint.y);
        m.postRotate(rotation(midPoint.x, midPoint.y, event.getX(), event.getY()) - oldRotation, midPoint.x, midPoint.y);
        invalidate();
    }

    void zoomFinished() {
        if (handlingSticker != null && listener != null) listener.onStickerZoomFinished(handlingSticker);
    }

    void flipCurrentSticker() {
        if (handlingSticker == null) return;
        handlingSticker.flip();
        if (listener != null) listener.onStickerFlipped(handlingSticker);
        invalidate();
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float rotation(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
