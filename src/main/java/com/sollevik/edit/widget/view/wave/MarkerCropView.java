/*
 * Keeps a draggable marker centred on a fraction of its parent's width by shifting its
 * translationX. While it is dragged, it reports the new, clamped fraction to a listener.
 */
package com.sollevik.edit.widget.view.wave;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A start or end marker over the waveform; dragged along its parent, it reports its place as a
 * fraction (0..1) of the parent's width.
 */
public class MarkerCropView extends View {
    private float fraction;
    private OnMarkerMoveListener listener;

    public MarkerCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMarkerMoveListener(OnMarkerMoveListener listener) {
        this.listener = listener;
    }

    public void setFraction(float fraction) {
        // The value is clamped to 0..1 before placing, so the listener never sees a value outside
        // that range.
        this.fraction = Math.max(0, Math.min(1, fraction));
        place();
    }

    private void place() {
        View parent = (View) getParent();
        if (parent != null) {
            // Centres the marker on fraction × parent width: with parent 1000 px, left 0, width 20
            // and fraction 0.5, translationX is 490.
            setTranslationX(fraction * parent.getWidth() - getLeft() - getWidth() / 2f);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        place();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = ((View) getParent()).getWidth();
        // A down event only claims the gesture. A zero parent width would divide by zero, so it is
        // skipped.
        if (event.getAction() != MotionEvent.ACTION_DOWN && width > 0) {
            // The touch x plus left and translation gives the position within the parent.
            setFraction((getLeft() + getTranslationX() + event.getX()) / width);
            if (listener != null) {
                listener.onMarkerMove(this, fraction);
            }
        }
        return true;
    }

    public interface OnMarkerMoveListener {
        void onMarkerMove(MarkerCropView marker, float fraction);
    }
}
