/*
 * Drives the format conversion screen on ffmpeg-made 320x240, 25 fps clips with AAC audio. start()
 * opens it through its static entry point with "Format" as the third argument, the same string
 * that later keys the saved paths in the vtb_files preferences. choose() taps a popup item and
 * reports whether it was marked before the tap. confirm() taps con_07, accepts the dialog and
 * waits for a toast. The tests check the shown metadata, the converted file and its records, the
 * failure toast, and swapping in a picked video.
 */
package com.sollevik.edit.ui.mime.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonObject;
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
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FormatActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context app = RuntimeEnvironment.getApplication();

    private File video(String name, int seconds) throws Exception {
        return TestFiles.ffmpeg(tmp.newFile(name), "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=duration=" + seconds, "-c:v", "libx264", "-c:a", "aac", "-shortest");
    }

    /** Starts the screen through its static entry point, as the home page does. */
    private FormatActivity start(File video) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        FormatActivity.startActivity(caller, video.getAbsolutePath(), "Format");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(FormatActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the popup item with this text and returns whether it was the marked one. */
    private static boolean choose(View anchor, String text) {
        anchor.performClick();
        // Taken from the application shadow right after the anchor click, so it is the popup that
        // click opened.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup items = pop.getContentView().findViewById(R.id.ll_items);
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView item = (TextView) items.getChildAt(i);
            if (text.contentEquals(item.getText())) {
                // Read before clicking, so the result reflects the mark as it stood when the popup
                // opened.
                boolean marked = item.isSelected();
                item.performClick();
                // Choosing an item must close the popup.
                assertFalse(pop.isShowing());
                return marked;
            }
        }
        throw new AssertionError("no item " + text);
    }

    private void confirm(FormatActivity activity, long timeoutMs) throws Exception {
        activity.findViewById(R.id.con_07).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits up to timeoutMs for any toast; callers check which toast it was.
        TestFiles.idleMainUntil(() -> TestFiles.latestToast() != null, timeoutMs, 0);
    }

    @Test
    public void convertsToTheChosenSizeAndFormat() throws Exception {
        File in = video("in.mp4", 2);
        // The probe JSON returned by MediaHost supplies the expected bit rate.
        JsonObject probe = MediaHost.register(in);
        FormatActivity activity = start(in);
        assertEquals("320x240", text(activity, R.id.tv_02));
        assertEquals("25", text(activity, R.id.tv_03));
        // The label is the bit rate in kb/s, by integer division, followed by "kbs": 123456
        // becomes "123kbs".
        assertEquals(probe.getAsJsonObject("format").get("bit_rate").getAsInt() / 1000 + "kbs", text(activity, R.id.tv_04));
        // mp4 comes marked as the current format, while 640x480 is not marked because the source
        // is 320x240.
        assertTrue(choose(activity.findViewById(R.id.con_05), "mp4"));
        assertFalse(choose(activity.findViewById(R.id.con_02), "640x480"));
        choose(activity.findViewById(R.id.con_05), "mkv");
        // Both labels keep the last choices, including the size chosen before the format was
        // changed again.
        assertEquals("640x480", text(activity, R.id.tv_02));
        assertEquals("mkv", text(activity, R.id.tv_05));

        // Re-encoding to 640x480 mkv is given up to 60000 ms.
        confirm(activity, 60000);
        assertEquals(app.getString(R.string.vbv_toast_warn_success_save), TestFiles.latestToast());
        assertTrue(activity.isFinishing());
        File[] out = new File(VtbFileUtil.getBaseFilePath(app, app.getString(R.string.file_name))).listFiles();
        assertEquals(1, out.length);
        assertTrue(out[0].getName().endsWith(".mkv"));
        // Matroska's format_name can list more than one name, hence contains rather than equals.
        assertTrue(TestFiles.probe(out[0], "format=format_name").contains("matroska"));
        assertEquals("640", TestFiles.probe(out[0], "stream=width"));
        assertEquals("480", TestFiles.probe(out[0], "stream=height"));
        // The saved path is recorded under "Format", the string passed to startActivity.
        assertTrue(app.getSharedPreferences("vtb_files", Context.MODE_PRIVATE).getStringSet("Format", null)
                .contains(out[0].getAbsolutePath()));
        // The output must also appear in the device's video collection, found by its display name.
        try (Cursor album = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Video.Media.DISPLAY_NAME + "=?", new String[]{out[0].getName()}, null)) {
            assertEquals(1, album.getCount());
        }
    }

    @Test
    public void aFailedConversionShowsTheErrorToast() throws Exception {
        File in = video("in.mp4", 1);
        MediaHost.register(in);
        FormatActivity activity = start(in);
        // The input is overwritten only after the screen has opened, so loading succeeds and the
        // conversion itself fails.
        Files.write(in.toPath(), "not a video".getBytes());
        confirm(activity, 30000);
        assertEquals(String.format(app.getString(R.string.vbv_toast_warn_error_04), app.getString(R.string.vbv_title_format)),
                TestFiles.latestToast());
        // A failed conversion leaves the screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aVideoWithoutBitrateOpensAndAPickReleasesThePausedPlayer() throws Exception {
        File in = video("in.mp4", 1);
        MediaHost.register(in);
        // With a null bitrate entry the retriever reports no bit rate, and the screen must still
        // open and show the size.
        ShadowMediaMetadataRetriever.addMetadata(in.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_BITRATE, null);
        FormatActivity activity = start(in);
        assertEquals("320x240", text(activity, R.id.tv_02));
        Player first = ((PlayerView) activity.findViewById(R.id.player_view)).getPlayer();

        File picked = MediaHost.addVideo(app, video("picked.mp4", 3));
        // Granted before con_01 starts the album.
        shadowOf((Application) app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        activity.findViewById(R.id.con_01).performClick();
        EasyPhotosActivity album = Robolectric.buildActivity(EasyPhotosActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ListView list = (ListView) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0);
        // Picks the first row, which is the video added above.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals(picked.getAbsolutePath(), text(activity, R.id.tv_01));
        // The first player is left idle after the pick.
        assertEquals(Player.STATE_IDLE, first.getPlaybackState());
    }
}
