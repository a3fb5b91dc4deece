/*
 * Exercises the video-to-audio extraction screen with short ffmpeg-made clips: a 10 fps test
 * pattern with a 22050 Hz sine track. start() registers the clip with MediaHost and launches the
 * screen through its static entry point, building it from the intent that call starts. extract()
 * picks a format and 44100 Hz from the popups, confirms the dialog and waits for a toast. The
 * tests then check which toast appeared, whether the screen closed, the files in the output folder
 * and the type_extract record in the vtb_files preferences.
 */
package com.sollevik.edit.ui.mime.extract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.sollevik.edit.MediaHost;
import com.sollevik.edit.R;
import com.viterbi.common.utils.VtbFileUtil;
import com.vt.projectionscreen.TestFiles;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoToAudioActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context app = RuntimeEnvironment.getApplication();

    /** Starts the screen in edit mode through its static entry point, told the video is 2 s long. */
    private VideoToAudioActivity start(File video) throws Exception {
        MediaHost.register(video);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Duration 2000 ms and the edit flag true; the screen is built from the intent the caller
        // would have started, not launched directly.
        VideoToAudioActivity.startActivity(caller, video.getAbsolutePath(), 2000, true);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(VideoToAudioActivity.class, intent).setup().get();
    }

    /** Runs an extraction in that format at 44100 Hz. */
    private static void extract(VideoToAudioActivity activity, String format) throws Exception {
        choose(activity.findViewById(R.id.con_04), format);
        choose(activity.findViewById(R.id.con_02), "44100");
        // Both labels must show the choices before extraction, which proves the popup clicks
        // reached the screen.
        assertEquals(format, text(activity, R.id.tv_04));
        assertEquals("44100", text(activity, R.id.tv_02));
        activity.findViewById(R.id.bt_extract_audio).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits up to 30000 ms for any toast; callers assert which toast it was.
        TestFiles.idleMainUntil(() -> TestFiles.latestToast() != null, 30000, 0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private File video(String name, int seconds) throws Exception {
        // The audio is 22050 Hz, unlike the 44100 Hz chosen later, so an output at 44100 Hz shows
        // that the chosen rate was applied.
        return TestFiles.ffmpeg(tmp.newFile(name), "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=duration=" + seconds + ":sample_rate=22050", "-c:v", "libx264", "-c:a", "aac", "-shortest");
    }

    private static void choose(View anchor, String text) {
        anchor.performClick();
        // The rows come from the latest popup window's ll_items; the first row whose text equals
        // the wanted one is clicked, otherwise the test fails.
        ViewGroup items = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_items);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (text.contentEquals(((TextView) items.getChildAt(i)).getText())) {
                items.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    private File dir() {
        // The folder the screen saves into; the one-file checks hold only if nothing else was
        // written there during the test.
        return new File(VtbFileUtil.getBaseFilePath(app, app.getString(R.string.file_name)));
    }

    @Test
    public void extractsMp3At44100() throws Exception {
        VideoToAudioActivity activity = start(video("in.mp4", 2));
        extract(activity, "mp3");
        assertEquals(app.getString(R.string.toast_warn_success_save), TestFiles.latestToast());
        // A successful save closes the screen.
        assertTrue(activity.isFinishing());
        File[] out = dir().listFiles();
        assertEquals(1, out.length);
        assertTrue(out[0].getName().endsWith(".mp3"));
        assertEquals("mp3", TestFiles.probe(out[0], "stream=codec_name"));
        assertEquals("44100", TestFiles.probe(out[0], "stream=sample_rate"));
        assertTrue(app.getSharedPreferences("vtb_files", Context.MODE_PRIVATE).getStringSet("type_extract", null)
                .contains(out[0].getAbsolutePath()));
    }

    @Test
    public void aPickedVideoReplacesThePausedPlayerShowsItsLengthAndItsM4aHoldsOnlyAudio() throws Exception {
        // The picked video is 4 s against 2 s for the opening one, so the duration label must
        // switch from "00:02" to "00:04".
        File picked = MediaHost.addVideo(app, video("picked.mp4", 4));
        // Granted up front, before con_01 starts the album.
        shadowOf((Application) app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        VideoToAudioActivity activity = start(video("in.mp4", 2));
        assertEquals("00:02", text(activity, R.id.tv_duration));
        Player first = ((PlayerView) activity.findViewById(R.id.player_view)).getPlayer();
        activity.findViewById(R.id.con_01).performClick();
        EasyPhotosActivity album = Robolectric.buildActivity(EasyPhotosActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The album's content view holds a list, and clicking its first row picks the video added
        // above.
        ListView list = (ListView) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals(picked.getAbsolutePath(), text(activity, R.id.tv_01));
        assertEquals("00:04", text(activity, R.id.tv_duration));
        // The player that showed the first video is left idle once the new one is chosen.
        assertEquals(Player.STATE_IDLE, first.getPlaybackState());

        extract(activity, "m4a");
        File[] out = dir().listFiles();
        assertEquals(1, out.length);
        // An m4a made from a video input must hold a single stream, and that stream must be audio.
        assertEquals("1", TestFiles.probe(out[0], "format=nb_streams"));
        assertEquals("audio", TestFiles.probe(out[0], "stream=codec_type"));
    }

    @Test
    public void aVideoWithoutSoundShowsTheErrorToast() throws Exception {
        // There is no sine input here, so the clip has no audio track and extraction must fail.
        File video = TestFiles.ffmpeg(tmp.newFile("mute.mp4"), "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=2",
                "-c:v", "libx264");
        VideoToAudioActivity activity = start(video);
        extract(activity, "mp3");
        assertEquals(String.format(app.getString(R.string.vbv_toast_warn_error_04), app.getString(R.string.text_audio_extract)),
                TestFiles.latestToast());
        // On failure the screen stays open and no type_extract entry is created.
        assertFalse(activity.isFinishing());
        assertFalse(app.getSharedPreferences("vtb_files", Context.MODE_PRIVATE).contains("type_extract"));
    }
}
