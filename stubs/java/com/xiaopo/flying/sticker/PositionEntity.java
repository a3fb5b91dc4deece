// Stand-in for the sticker view library's PositionEntity (a modified copy, not served); called members only.
package com.xiaopo.flying.sticker;

/**
 * Where a template puts a sticker, in the units of a template totalWidth wide. textTag 1 keeps
 * the sticker at the left of its box, 2 centres it. StickerView reads the fields.
 */
public class PositionEntity {
    float width, height, left, top, totalWidth;
    int textTag;

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public void setTotalWidth(float totalWidth) {
        this.totalWidth = totalWidth;
    }

    public void setTextTag(int textTag) {
        this.textTag = textTag;
    }
}
