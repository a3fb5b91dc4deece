package com.vt.projectionscreen.widget.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/** Shows the time since startTimer as mm:ss, counting up each second until stopTimer. */
public class TimerTextView extends AppCompatTextView {
    private long start;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long s = (SystemClock.elapsedRealtime() - start) / 1000;
            setText(String.format(Locale.US, "%02d:%02d", s / 60, s % 60));
            postDelayed(this, 1000 - (SystemClock.elapsedRealtime() - start) % 1000);
        }
    };

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTimer() {
        removeCallbacks(tick);
        start = SystemClock.elapsedRealtime();
        tick.run();
    }

    public void stopTimer() {
        removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }
}
