// Stand-in for the sticker view library's BitmapStickerIcon (a modified copy, not served); called members only.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A handle drawn at one corner of the selected sticker: gravity 0 left top, 1 right top,
 * 2 left bottom, 3 right bottom.
 */
public class BitmapStickerIcon {
    static final float RADIUS = 30f;
    private final Drawable drawable;
    private final int gravity;
    private StickerIconEvent iconEvent;
    float x;
    float y;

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
        drawable.setBounds((int) (x - RADIUS), (int) (y - RADIUS), (int) (x + RADIUS), (int) (y + RADIUS));
        drawable.draw(canvas);
    }

    boolean hit(float px, float py) {
        float dx = px - x, dy = py - y;
        return dx * dx + dy * dy <= RADIUS * RADIUS;
    }
}
