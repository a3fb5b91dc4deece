/*
 * Checks that each item of the audio edit sheet starts its screen with the file path and duration,
 * and that a too-short file is refused with a toast. Every test uses a fresh plain Activity as
 * host. audio() writes a sine tone into that activity's external files folder and registers it
 * with MediaHost, and show() must follow dialog creation before any item is clicked.
 */
package com.sollevik.edit.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sollevik.edit.MediaHost;
import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.banzou.TransformationActivity;
import com.sollevik.edit.ui.mime.blend.BlendActivity;
import com.sollevik.edit.ui.mime.cropping.CroppingActivity;
import com.sollevik.edit.ui.mime.splicing.SplicingActivity;
import com.vt.projectionscreen.TestFiles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The audio edit sheet opens the four edit screens with path and duration. */
@RunWith(RobolectricTestRunner.class)
public class AudioEditDialogTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A sine tone of the given length, readable by MediaMetadataRetriever. */
    static String audio(Activity activity, String name, String seconds) throws Exception {
        // The duration is passed as a string so that fractional lengths such as "0.5" work.
        File file = TestFiles.ffmpeg(new File(activity.getExternalFilesDir(null), name),
                "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds);
        MediaHost.register(file);
        return file.getAbsolutePath();
    }

    /** Shows the dialog and runs the binding pass that hands its views the click listener. */
    static void show(android.app.Dialog dialog) {
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachItemOpensItsScreenWithPathAndDuration() throws Exception {
        String path = audio(activity, "tone.wav", "2");
        // The transformation screen gets the length as "00:02", while the other three get
        // milliseconds, "2000".
        Object[][] routes = {{R.id.ll_1, SplicingActivity.class, "2000"}, {R.id.ll_2, BlendActivity.class, "2000"},
                {R.id.ll_3, CroppingActivity.class, "2000"}, {R.id.ll_4, TransformationActivity.class, "00:02"}};
        for (Object[] route : routes) {
            // A new dialog is built for each route, because every click closes the one before.
            AudioEditDialog dialog = new AudioEditDialog(activity, path);
            show(dialog);
            dialog.findViewById((Integer) route[0]).performClick();
            // getNextStartedActivity consumes the intent, so each pass sees only the intent its
            // own click started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) route[1]).getName(), intent.getComponent().getClassName());
            assertEquals(path, intent.getStringExtra("path"));
            assertEquals(route[2], intent.getStringExtra("duration"));
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void audioUnderOneSecondToastsInstead() throws Exception {
        AudioEditDialog dialog = new AudioEditDialog(activity, audio(activity, "short.wav", "0.5"));
        show(dialog);
        dialog.findViewById(R.id.ll_3).performClick();
        // Half a second is below one second, so cropping starts nothing and shows the error toast
        // instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.toast_warn_error_07), TestFiles.latestToast());
    }
}
