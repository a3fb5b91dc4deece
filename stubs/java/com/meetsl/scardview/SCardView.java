// Stand-in for the SCardView library's card container (com.meetsl.scardview): a rounded, raised frame.
package com.meetsl.scardview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SCardView extends FrameLayout {

    /**
     * Here the look is fixed; SCardView, like CardView, reads corner radius, elevation and colour
     * from XML attributes.
     */
    public SCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable card = new GradientDrawable();
        card.setColor(0xFFFFFFFF);
        card.setCornerRadius(8 * density);
        setBackground(card);
        setElevation(4 * density);
        setClipToOutline(true);
    }
}
