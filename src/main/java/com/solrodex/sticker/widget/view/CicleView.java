/*
 * Draws a filled, anti-aliased circle centred in the view, with colour and radius read from XML
 * attributes at construction; setColor can change the colour later and requests a redraw.
 */
package com.solrodex.sticker.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.solrodex.sticker.R;

public class CicleView extends View {

    private Paint paint;
    /**
     * The colour used when vtbColor is unset.
     */
    private int mColor = Color.WHITE;
    /**
     * Radius in pixels; an XML value is converted from its dimension unit and truncated to whole
     * pixels.
     */
    private int radius = 10;
    public CicleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
    public CicleView(Context context) {
        this(context,null);
        init(context,null);
    }

    public CicleView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2){
            setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        }
        // When attrs is null, both reads below keep the field defaults, and the array must be
        // recycled after use.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.Cicle_View);
        mColor = typedArray.getColor(R.styleable.Cicle_View_vtbColor,mColor);
        radius = typedArray.getDimensionPixelOffset(R.styleable.Cicle_View_vtbRadius,radius);
        typedArray.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(mColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8);
        // Integer division sets the centre, so a width of 101 puts it at x = 50.
        canvas.drawCircle(getWidth()/2,getHeight()/2,radius,paint);
    }

    public void setColor(int color){
        mColor = color;
        // invalidate schedules draw to run again with the new colour.
        invalidate();
    }

    public int getColor(){
        return mColor;
    }


}
