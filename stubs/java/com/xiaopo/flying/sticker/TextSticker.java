// Stand-in for the sticker view library's TextSticker (a modified copy, not served); called members only.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * Text laid out with a StaticLayout; resizeText sizes the sticker to its text.
 */
public class TextSticker extends Sticker {
    private final Context context;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint strokePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int textColor = Color.BLACK;
    private int alpha = 255;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private boolean isStroke;
    private float strokeWidth;
    private int strokeColor;
    private boolean isShadowLayer;
    private StaticLayout layout;

    public TextSticker(Context context) {
        this.context = context;
        setMaxTextSize(32);
    }

    public TextSticker setText(String text) {
        this.text = text == null ? "" : text;
        layout = null;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker setTextColor(int color) {
        textColor = color;
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    @Override
    public TextSticker setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public int getAlpha() {
        return alpha;
    }

    public TextSticker setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        layout = null;
        return this;
    }

    /**
     * The text size in sp.
     */
    public TextSticker setMaxTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.getResources().getDisplayMetrics()));
        layout = null;
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        layout = null;
        return this;
    }

    public TextSticker setLetterSpacing(float spacing) {
        paint.setLetterSpacing(spacing);
        layout = null;
        return this;
    }

    /**
     * 0 fill, 1 stroke, 2 fill and stroke.
     */
    public TextSticker setStroke2(int style) {
        paint.setStyle(Paint.Style.values()[style]);
        paint.setStrokeWidth(style == 0 ? 0 : paint.getTextSize() / 20);
        layout = null;
        return this;
    }

    /**
     * An outline of the given width and colour drawn under the text.
     */
    public TextSticker setStroke(boolean isStroke, float width, int color) {
        this.isStroke = isStroke;
        strokeWidth = width;
        strokeColor = color;
        layout = null;
        return this;
    }

    public boolean getIsStroke() {
        return isStroke;
    }

    public TextSticker setShadowLayer(float radius, float dx, float dy, int color) {
        paint.setShadowLayer(radius, dx, dy, color);
        isShadowLayer = true;
        layout = null;
        return this;
    }

    public TextSticker clearShadowLayer() {
        paint.clearShadowLayer();
        isShadowLayer = false;
        layout = null;
        return this;
    }

    public boolean getIsShadowLayer() {
        return isShadowLayer;
    }

    /**
     * Lays the text out again, as wide as its longest line plus room for stroke and shadow.
     */
    public TextSticker resizeText() {
        float width = 1;
        for (String line : text.split("\n", -1)) {
            width = Math.max(width, paint.measureText(line));
        }
        int pad = (int) Math.ceil(Math.max(paint.getStrokeWidth(), isStroke ? strokePaint.getStrokeWidth() : 0)
                + (isShadowLayer ? paint.getTextSize() / 4 : 0));
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, (int) Math.ceil(width) + pad * 2)
                .setAlignment(alignment).setIncludePad(true).build();
        return this;
    }

    private StaticLayout layout() {
        if (layout == null) {
            resizeText();
        }
        return layout;
    }

    @Override
    public void draw(Canvas canvas) {
        StaticLayout l = layout();
        canvas.save();
        canvas.concat(getMatrix());
        if (isStroke) {
            strokePaint.set(paint);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColor(strokeColor);
            strokePaint.setAlpha(Color.alpha(strokeColor) * alpha / 255);
            StaticLayout.Builder.obtain(text, 0, text.length(), strokePaint, l.getWidth())
                    .setAlignment(alignment).setIncludePad(true).build().draw(canvas);
        }
        paint.setColor(textColor);
        paint.setAlpha(Color.alpha(textColor) * alpha / 255);
        l.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return layout().getWidth();
    }

    @Override
    public int getHeight() {
        return layout().getHeight();
    }

    @Override
    public Drawable getDrawable() {
        return null;
    }
}
