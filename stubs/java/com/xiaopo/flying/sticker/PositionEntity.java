// Stand-in for the sticker view library's PositionEntity (a modified copy, not served); called members only.
package com.xiaopo.flying.sticker;

/**
 * Where a template puts a sticker, in the units of a template totalWidth wide.
 * textTag 1 keeps text at the left of its box, 2 centres it.
 */
public class PositionEntity {
    private float width;
    private float height;
    private float left;
    private float top;
    private float totalWidth;
    private int textTag;

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public float getTotalWidth() {
        return totalWidth;
    }

    public void setTotalWidth(float totalWidth) {
        this.totalWidth = totalWidth;
    }

    public int getTextTag() {
        return textTag;
    }

    public void setTextTag(int textTag) {
        this.textTag = textTag;
    }
}
