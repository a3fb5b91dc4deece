/*
 * Joins a 2 s WAV with a 3 s MP3 added to the device and checks that the saved result lasts about
 * 5 s. The screen is opened through EditRoutes from the edit dialog's ll_1 item. tv_add shows a
 * list dialog whose first entry is the added MP3, and tv_list then numbers both files in order.
 */
package com.sollevik.edit.ui.mime.splicing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;

import com.sollevik.edit.EditRoutes;
import com.sollevik.edit.R;
import com.vt.projectionscreen.TestFiles;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SplicingActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void joinsTheAudioAndTheAddedOne() throws Exception {
        File first = TestFiles.ffmpeg(tmp.newFile("a.wav"), "-f", "lavfi", "-i", "sine=duration=2");
        // The second clip is 22050 Hz, so the join has to accept inputs with different sample
        // rates.
        EditRoutes.addToDevice(app, TestFiles.ffmpeg(tmp.newFile("b.mp3"), "-f", "lavfi", "-i", "sine=duration=3:sample_rate=22050"));
        SplicingActivity screen = EditRoutes.fromEditDialog(SplicingActivity.class, first, R.id.ll_1);
        screen.findViewById(R.id.tv_add).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertTrue(String.valueOf(((TextView) screen.findViewById(R.id.tv_list)).getText()).startsWith("1. a.wav\n2. b"));
        screen.findViewById(R.id.tv_save).performClick();
        EditRoutes.toast();
        // 2 s + 3 s = 5 s within 0.05 s, as EditRoutes reports for the type_splicing record.
        assertEquals(5.0, EditRoutes.savedLength(app, "type_splicing"), 0.05);
    }
}
