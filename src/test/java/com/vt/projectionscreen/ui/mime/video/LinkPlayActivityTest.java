/*
 * Opens LinkPlayActivity from the main screen's con_02 entry and checks its tv_play button. With
 * et_link empty, the button shows a toast and loads nothing into the PlayerView's player. With a
 * local file's path typed in, it prepares that file and starts playing it.
 */
package com.vt.projectionscreen.ui.mime.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.widget.EditText;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.vt.projectionscreen.R;
import com.vt.projectionscreen.TestFiles;
import com.vt.projectionscreen.ui.mime.main.MainActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LinkPlayActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void emptyLinkToastsAndALinkPlays() throws Exception {
        MainActivityTest.startMain().findViewById(R.id.con_02).performClick();
        LinkPlayActivity link = MainActivityTest.next(LinkPlayActivity.class);
        Player player = ((PlayerView) link.findViewById(R.id.player_view)).getPlayer();
        link.findViewById(R.id.tv_play).performClick();
        assertEquals("请输入视频链接", TestFiles.latestToast());
        // Having no current media item shows that the empty link never reached the player.
        assertNull(player.getCurrentMediaItem());

        File video = TestFiles.ffmpeg(tmp.newFile("link.mp4"), "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=2", "-c:v", "libx264");
        ((EditText) link.findViewById(R.id.et_link)).setText(video.getAbsolutePath());
        link.findViewById(R.id.tv_play).performClick();
        // The player reaches STATE_READY asynchronously, so the looper is idled for up to 5 s.
        assertTrue(TestFiles.idleMainUntil(() -> player.getPlaybackState() == Player.STATE_READY, 5000, 10));
        assertTrue(player.getPlayWhenReady());
        assertEquals(Uri.parse(video.getAbsolutePath()), player.getCurrentMediaItem().localConfiguration.uri);
    }
}
