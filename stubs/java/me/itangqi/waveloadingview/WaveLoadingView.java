// Stand-in for the WaveLoadingView library (me.itangqi.waveloadingview): a circle filled to the progress level with a wave on top, and a centre title.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String centerTitle = "";
    private int progressValue = 50;

    /**
     * The attributes are ignored here, unlike the WaveLoadingView library, which reads its shape,
     * colours, titles and progress from XML attributes.
     */
    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCenterTitle(String centerTitle) {
        this.centerTitle = centerTitle;
        invalidate();
    }

    public void setProgressValue(int progressValue) {
        this.progressValue = Math.max(0, Math.min(100, progressValue));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(0xDD, 0xEE, 0xFF));
        canvas.drawCircle(w / 2, h / 2, r, paint);
        // water level: a sine wave at the progress height, filled down to the bottom, clipped to the circle
        float level = h / 2 + r - 2 * r * progressValue / 100f;
        path.reset();
        path.addCircle(w / 2, h / 2, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        path.reset();
        path.moveTo(0, h);
        // Drawn fresh on each invalidate but never moves, unlike the library, whose wave is
        // animated.
        for (int x = 0; x <= w; x += 4) {
            path.lineTo(x, level + (float) Math.sin(x * 2 * Math.PI / w) * r / 10);
        }
        path.lineTo(w, h);
        path.close();
        paint.setColor(Color.rgb(0x2F, 0x80, 0xED));
        canvas.drawPath(path, paint);
        canvas.restore();
        paint.setColor(Color.rgb(0x22, 0x22, 0x22));
        paint.setTextSize(r / 3);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(centerTitle, w / 2, h / 2 - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
