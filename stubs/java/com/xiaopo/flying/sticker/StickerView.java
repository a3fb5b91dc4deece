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
 * Draws its stickers over its children. A tap selects the topmost sticker under it, a drag moves
 * it, and the selected sticker shows a border and the corner icons, whose events delete, zoom and
 * rotate, or flip it.
 */
public class StickerView extends FrameLayout {
    private static final int NONE = 0, DRAG = 1, ICON = 2;
    private final List<Sticker> stickers = new ArrayList<>();
    private final List<Runnable> pending = new ArrayList<>();
    private List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final int touchSlop;
    private Sticker handlingSticker;
    private BitmapStickerIcon currentIcon;
    private OnStickerOperationListener listener;
    private boolean showIcons = true;
    private boolean locked;
    private boolean constrained;
    private int mode = NONE;
    private float downX, downY, oldDistance, oldRotation;
    private PointF midPoint = new PointF();
    private long lastClickTime;
    private Sticker lastClicked;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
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

    public StickerView setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
        return this;
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons = new ArrayList<>(icons);
        invalidate();
    }

    public StickerView setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
        invalidate();
        return this;
    }

    public StickerView setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }

    public StickerView setConstrained(boolean constrained) {
        this.constrained = constrained;
        return this;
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
        if (handlingSticker == null || sticker == null) {
            return false;
        }
        if (handlingSticker != sticker) {
            sticker.getMatrix().set(handlingSticker.getMatrix());
            stickers.set(stickers.indexOf(handlingSticker), sticker);
            handlingSticker = sticker;
        }
        invalidate();
        return true;
    }

    /**
     * Adds the sticker at the centre, at most half the view's width or height.
     */
    public StickerView addSticker(Sticker sticker) {
        if (getWidth() == 0) {
            pending.add(() -> addSticker(sticker));
            return this;
        }
        float scale = Math.min(getWidth() / 2f / sticker.getWidth(), getHeight() / 2f / sticker.getHeight());
        sticker.getMatrix().setScale(scale, scale);
        sticker.getMatrix().postTranslate((getWidth() - sticker.getWidth() * scale) / 2,
                (getHeight() - sticker.getHeight() * scale) / 2);
        return added(sticker);
    }

    /**
     * Adds the sticker fitted into the box of pos, the template being scaled to this view's width.
     */
    public StickerView addStickerNewTJQ(Sticker sticker, PositionEntity pos) {
        if (getWidth() == 0) {
            pending.add(() -> addStickerNewTJQ(sticker, pos));
            return this;
        }
        float unit = pos.getTotalWidth() > 0 ? getWidth() / pos.getTotalWidth() : 1;
        float w = pos.getWidth() * unit, h = pos.getHeight() * unit;
        float scale = Math.min(w / sticker.getWidth(), h / sticker.getHeight());
        float dx = pos.getTextTag() == 1 ? 0 : (w - sticker.getWidth() * scale) / 2;
        sticker.getMatrix().setScale(scale, scale);
        sticker.getMatrix().postTranslate(pos.getLeft() * unit + dx, pos.getTop() * unit + (h - sticker.getHeight() * scale) / 2);
        return added(sticker);
    }

    private StickerView added(Sticker sticker) {
        stickers.add(sticker);
        handlingSticker = sticker;
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
        return this;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && !pending.isEmpty()) {
            List<Runnable> todo = new ArrayList<>(pending);
            pending.clear();
            for (Runnable r : todo) {
                r.run();
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker != null && showIcons && !locked) {
            float[] p = handlingSticker.getMappedBoundPoints();
            canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
            canvas.drawLine(p[0], p[1], p[4], p[5], borderPaint);
            canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
            canvas.drawLine(p[4], p[5], p[6], p[7], borderPaint);
            for (BitmapStickerIcon icon : icons) {
                icon.x = p[icon.getGravity() * 2];
                icon.y = p[icon.getGravity() * 2 + 1];
                icon.draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                mode = NONE;
                currentIcon = findIcon(downX, downY);
                if (currentIcon != null) {
                    mode = ICON;
                    downMatrix.set(handlingSticker.getMatrix());
                    midPoint = handlingSticker.getMappedCenterPoint();
                    oldDistance = distance(midPoint.x, midPoint.y, downX, downY);
                    oldRotation = rotation(midPoint.x, midPoint.y, downX, downY);
                    if (currentIcon.getIconEvent() != null) currentIcon.getIconEvent().onActionDown(this, event);
                } else {
                    handlingSticker = findSticker(downX, downY);
                    if (handlingSticker != null) {
                        mode = DRAG;
                        downMatrix.set(handlingSticker.getMatrix());
                        if (listener != null) listener.onStickerTouchedDown(handlingSticker);
                    }
                }
                invalidate();
                return mode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG && handlingSticker != null) {
                    handlingSticker.getMatrix().set(downMatrix);
                    handlingSticker.getMatrix().postTranslate(event.getX() - downX, event.getY() - downY);
                    if (constrained) constrain(handlingSticker);
                    invalidate();
                } else if (mode == ICON && currentIcon.getIconEvent() != null) {
                    currentIcon.getIconEvent().onActionMove(this, event);
                }
                return true;
            case MotionEvent.ACTION_UP:
                long now = SystemClock.uptimeMillis();
                if (mode == ICON && currentIcon.getIconEvent() != null) {
                    currentIcon.getIconEvent().onActionUp(this, event);
                } else if (mode == DRAG && handlingSticker != null) {
                    if (distance(downX, downY, event.getX(), event.getY()) < touchSlop) {
                        if (listener != null) listener.onStickerClicked(handlingSticker);
                        if (lastClicked == handlingSticker && now - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                            if (listener != null) listener.onStickerDoubleTapped(handlingSticker);
                        }
                        lastClicked = handlingSticker;
                        lastClickTime = now;
                    } else if (listener != null) {
                        listener.onStickerDragFinished(handlingSticker);
                    }
                }
                mode = NONE;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        if (handlingSticker == null || !showIcons) {
            return null;
        }
        for (BitmapStickerIcon icon : icons) {
            if (icon.hit(x, y)) {
                return icon;
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    /**
     * Keeps the sticker's centre inside the view.
     */
    private void constrain(Sticker sticker) {
        PointF c = sticker.getMappedCenterPoint();
        float dx = Math.max(0, -c.x) - Math.max(0, c.x - getWidth());
        float dy = Math.max(0, -c.y) - Math.max(0, c.y - getHeight());
        sticker.getMatrix().postTranslate(dx, dy);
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
        if (handlingSticker == null || oldDistance == 0) {
            return;
        }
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
        if (handlingSticker != null) {
            handlingSticker.flip();
            if (listener != null) listener.onStickerFlipped(handlingSticker);
            invalidate();
        }
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float rotation(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
