/*
 * Checks VideoScreenActivity against a connected renderer. Opening it with a file path casts that
 * file as a video with matching bytes and shows the file and device names, and its play, volume
 * and stop controls change the renderer's state. A second test sets App.deviceMutableLiveData to
 * an empty value to show that pressing play with no device gives a toast instead.
 */
package com.vt.projectionscreen.ui.mime.screen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.android.cast.dlna.dmc.ICast;
import com.android.cast.dlna.dmc.StandInRenderer;
import com.vt.projectionscreen.R;
import com.vt.projectionscreen.TestFiles;
import com.vt.projectionscreen.common.App;
import com.vt.projectionscreen.ui.mime.main.TouPingActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;

@RunWith(RobolectricTestRunner.class)
public class VideoScreenActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Reads the whole file into memory and hashes it. Comparing the result with
     * renderer.getDigest() proves the served bytes match the file; SDrawingBoardNewActivityTest
     * uses it too.
     */
    static byte[] sha256(File file) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(file.toPath()));
    }

    @Test
    public void castsTheFileAndControlsTheRenderer() throws Exception {
        StandInRenderer renderer = TouPingActivityTest.connectRenderer();
        File video = TestFiles.ffmpeg(tmp.newFile("clip.mp4"),
                "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=1", "-c:v", "libx264");
        ActivityController<VideoScreenActivity> screen = Robolectric.buildActivity(VideoScreenActivity.class,
                new Intent().putExtra("path", video.getAbsolutePath())).setup();
        VideoScreenActivity activity = screen.get();
        // Casting is asynchronous, so the main looper is idled for up to 10 s until the renderer
        // reports PLAYING.
        assertTrue(TestFiles.idleMainUntil(() -> StandInRenderer.PLAYING.equals(renderer.getState()), 10000, 0));
        assertTrue(renderer.getMedia() instanceof ICast.ICastVideo);
        assertArrayEquals(sha256(video), renderer.getDigest());
        assertEquals("clip.mp4", ((TextView) activity.findViewById(R.id.tv_media_name)).getText().toString());
        assertEquals("本机投屏接收器", ((TextView) activity.findViewById(R.id.tv_device_name)).getText().toString());

        activity.findViewById(R.id.iv_play).performClick();
        // While the video plays, iv_play acts as pause, and the check right after the click, with
        // no idling, shows that the pause reaches the renderer at once.
        assertEquals(StandInRenderer.PAUSED, renderer.getState());
        // away and back: paused, so the return casts the file again, served again
        screen.pause().stop().restart().resume();
        // PLAYING again after resume shows that coming back re-casts the paused file.
        assertTrue(TestFiles.idleMainUntil(() -> StandInRenderer.PLAYING.equals(renderer.getState()), 10000, 0));

        // volume: + and - move it, and it stays within 0..100
        int volume = renderer.getVolume();
        activity.findViewById(R.id.tv_volume_add).performClick();
        assertEquals(volume + 1, renderer.getVolume());
        activity.findViewById(R.id.tv_volume_reduce).performClick();
        assertEquals(volume, renderer.getVolume());
        // From any start in 0..100, 101 clicks are enough to reach 100 and would pass it, so
        // ending at exactly 100 shows the upper bound holds; the loop below shows the same for 0.
        for (int i = 0; i <= 100; i++) activity.findViewById(R.id.tv_volume_add).performClick();
        assertEquals(100, renderer.getVolume());
        for (int i = 0; i <= 100; i++) activity.findViewById(R.id.tv_volume_reduce).performClick();
        assertEquals(0, renderer.getVolume());
        // One step up from 0 gives 1, so the volume does not stay stuck at the bound.
        activity.findViewById(R.id.tv_volume_add).performClick();
        assertEquals(1, renderer.getVolume());

        activity.findViewById(R.id.iv_stop).performClick();
        assertEquals(StandInRenderer.STOPPED, renderer.getState());
        // Stop also finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playWithNoDeviceSaysSo() throws Exception {
        // A fresh MutableLiveData holds no value, so the activity sees no connected device.
        App.deviceMutableLiveData = new MutableLiveData<>();
        // The file is empty: only its path is needed, because nothing is cast.
        VideoScreenActivity activity = Robolectric.buildActivity(VideoScreenActivity.class,
                new Intent().putExtra("path", tmp.newFile("clip.mp4").getAbsolutePath())).setup().get();
        activity.findViewById(R.id.iv_play).performClick();
        // The condition is never true, so this call just idles the main looper for 200 ms to let
        // the toast be posted.
        TestFiles.idleMainUntil(() -> false, 200, 0);
        assertEquals("还未连接投屏设备", TestFiles.latestToast());
    }
}
