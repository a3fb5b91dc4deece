/*
 * Checks in Robolectric that VideoListActivity2 is not finishing after setup, and that clicking
 * its iv_home view makes it finish.
 */
package com.vt.projectionscreen.ui.mime.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.vt.projectionscreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivity2Test {

    @Test
    public void homeIconClosesTheScreen() {
        VideoListActivity2 activity = Robolectric.buildActivity(VideoListActivity2.class).setup().get();
        // Idling the main looper first runs the work that setup posted, so the isFinishing check
        // sees the settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.iv_home).performClick();
        assertTrue(activity.isFinishing());
    }
}
