/*
 * Pairs a Sticker with the state the layer list keeps beside it: a saved alpha, a visibility flag,
 * text, text colour and a bitmap. Nothing here keeps these values in step with the sticker, so
 * callers update both.
 */
package com.solrodex.sticker.entitys;

import android.graphics.Bitmap;

import com.xiaopo.flying.sticker.Sticker;

/**
 * One row of the editor's layer list.
 */
public class StickerListEntity {
    private Sticker sticker;
    /**
     * Kept apart from the sticker itself; reads 0 until it is set.
     */
    private int alphaSave;
    /**
     * Reads false until it is set.
     */
    private boolean showSticker;
    private String text;
    private int textColor;
    private Bitmap drawable;

    public Sticker getSticker() {
        return sticker;
    }

    public void setSticker(Sticker sticker) {
        this.sticker = sticker;
    }

    public int getAlphaSave() {
        return alphaSave;
    }

    public void setAlphaSave(int alphaSave) {
        this.alphaSave = alphaSave;
    }

    public boolean isShowSticker() {
        return showSticker;
    }

    public void setShowSticker(boolean showSticker) {
        this.showSticker = showSticker;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public Bitmap getDrawable() {
        return drawable;
    }

    public void setDrawable(Bitmap drawable) {
        this.drawable = drawable;
    }
}
