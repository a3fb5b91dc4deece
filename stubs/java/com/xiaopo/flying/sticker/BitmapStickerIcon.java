// Stand-in for the sticker view library's BitmapStickerIcon (a modified copy, not served); called members only.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A handle drawn on a corner of the selected sticker: gravity 0 left top, 1 right top,
 * 2 left bottom, 3 right bottom.
 */
public class BitmapStickerIcon {
    private static final int RADIUS = 30;
    private final Drawable drawable;
    private final int gravity;
    private StickerIconEvent iconEvent;
    float x, y;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    int getGravity() {
        return gravity;
    }

    void draw(Canvas canvas) {
        drawable.setBounds((int) x - RADIUS, (int) y - RADIUS, (int) x + RADIUS, (int) y + RADIUS);
        drawable.draw(canvas);
    }

    boolean hit(float px, float py) {
        return Math.hypot(px - x, py - y) <= RADIUS;
    }
}
