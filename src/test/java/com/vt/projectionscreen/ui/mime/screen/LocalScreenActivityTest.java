/*
 * Checks that LocalScreenActivity lists a video from the device's media store and that tapping its
 * row starts VideoScreenActivity with that file's absolute path. The video is a one-second clip
 * encoded by TestFiles.ffmpeg and registered through MediaHost.addVideo. The screen is built from
 * the intent that goLocalScreenActivity starts from a plain caller activity, so the extras that
 * method sets are part of what is tested.
 */
package com.vt.projectionscreen.ui.mime.screen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.edit.MediaHost;
import com.vt.projectionscreen.R;
import com.vt.projectionscreen.TestFiles;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LocalScreenActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void listsTheDevicesVideosAndATapOpensTheCastScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File video = MediaHost.addVideo(app, TestFiles.ffmpeg(tmp.newFile("clip.mp4"),
                "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=1", "-c:v", "libx264"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric records the start on the caller's shadow instead of launching anything, so
        // the intent is taken back from there and used to build the real screen.
        LocalScreenActivity.goLocalScreenActivity(caller, 1);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        LocalScreenActivity activity = Robolectric.buildActivity(LocalScreenActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.recycler);
        // Exactly one child means the list shows just the added video, so row 0 below is that
        // video.
        assertEquals(1, list.getChildCount());
        ArrayList<View> rows = new ArrayList<>();
        // A match by text ties the row to the file's name and not just to some item.
        list.findViewsWithText(rows, video.getName(), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, rows.size());

        list.getChildAt(0).performClick();
        // The tap is checked through the intent it starts: the target class and the "path" extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), next.getStringExtra("path"));
    }
}
