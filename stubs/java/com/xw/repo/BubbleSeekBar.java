// Stand-in for the BubbleSeekBar library (com.xw.repo): a plain seek bar.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A plain SeekBar in this stub, unlike the library's BubbleSeekBar, which extends View and draws
 * its own track and a bubble showing the progress.
 */
public class BubbleSeekBar extends SeekBar {
    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
