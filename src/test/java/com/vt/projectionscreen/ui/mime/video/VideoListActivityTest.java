/*
 * Covers the video list reached from the main screen's con_03 entry. addVideo encodes a real clip
 * with ffmpeg and inserts it into MediaStore, so a media query finds it. With storage permission
 * granted, VideoListActivity shows the clip as "name  mm:ss" and tapping the row plays its
 * MediaStore path. When the permission request is refused, VideoListActivity2 opens instead.
 */
package com.vt.projectionscreen.ui.mime.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.vt.projectionscreen.R;
import com.vt.projectionscreen.TestFiles;
import com.vt.projectionscreen.ui.mime.main.MainActivity;
import com.vt.projectionscreen.ui.mime.main.MainActivityTest;
import com.vt.projectionscreen.ui.mime.main.VideoListActivity2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A 4 s video made with ffmpeg, put into the device's MediaStore as a camera app would; its path there. */
    public static String addVideo(TemporaryFolder tmp, String name) throws Exception {
        // The clip is 4 s long, and DURATION below is set to 4000 ms to match, so the row text
        // "clip.mp4  00:04" that the test expects agrees with the file.
        File video = TestFiles.ffmpeg(tmp.newFile(name), "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=4", "-c:v", "libx264");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DURATION, 4000);
        // The row is inserted first and the bytes are then written through the returned URI, as an
        // app saving a video does.
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            Files.copy(video.toPath(), out);
        }
        // The DATA column gives the file path the media store assigned; the player is later
        // expected to use exactly this path.
        try (Cursor c = resolver.query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            // A single row was inserted, so the first row is that video.
            c.moveToFirst();
            return c.getString(0);
        }
    }

    @Test
    public void listsTheDeviceVideosAndPlaysTheOneTapped() throws Exception {
        String path = addVideo(tmp, "clip.mp4");
        Application app = RuntimeEnvironment.getApplication();
        // With the grant in place, the click on con_03 is expected to go straight to
        // VideoListActivity; the second test covers a refusal.
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        MainActivityTest.startMain().findViewById(R.id.con_03).performClick();
        VideoListActivity list = MainActivityTest.next(VideoListActivity.class);
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // The condition never holds, so this call just idles the main looper for 100 ms to let the
        // list load.
        TestFiles.idleMainUntil(() -> false, 100, 0);
        assertEquals(1, recycler.getAdapter().getItemCount());
        TextView item = recycler.getChildAt(0).findViewById(android.R.id.text1);
        // Two spaces separate the name from the 4000 ms duration, which is shown as mm:ss.
        assertEquals("clip.mp4  00:04", item.getText().toString());
        item.performClick();
        Player player = ((PlayerView) list.findViewById(R.id.player_view)).getPlayer();
        assertTrue(TestFiles.idleMainUntil(() -> player.getPlaybackState() == Player.STATE_READY, 5000, 10));
        assertTrue(player.getPlayWhenReady());
        // The player must hold the MediaStore path that addVideo returned, not the temporary file
        // that ffmpeg wrote.
        assertEquals(Uri.parse(path), player.getCurrentMediaItem().localConfiguration.uri);
    }

    @Test
    public void withoutStoragePermissionTheOtherListOpens() throws Exception {
        MainActivity main = MainActivityTest.startMain();
        main.findViewById(R.id.con_03).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // -1 is PackageManager.PERMISSION_DENIED; passing the request's own code and permissions
        // back makes MainActivity take its refusal branch.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        // No assertion follows; the test relies on MainActivityTest.next to reach
        // VideoListActivity2.
        MainActivityTest.next(VideoListActivity2.class);
    }
}
