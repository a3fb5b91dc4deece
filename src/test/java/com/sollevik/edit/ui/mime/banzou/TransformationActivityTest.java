package com.sollevik.edit.ui.mime.banzou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import com.sollevik.edit.EditRoutes;
import com.sollevik.edit.R;
import com.vt.projectionscreen.TestFiles;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class TransformationActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context app = RuntimeEnvironment.getApplication();

    /** Save opens AudioExportDialog; mp3 and confirm run the conversion. */
    private static String convertToMp3(TransformationActivity screen) throws Exception {
        screen.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog export = ShadowDialog.getLatestDialog();
        export.findViewById(R.id.tv_mp3).performClick();
        export.findViewById(R.id.btn_confirm).performClick();
        return EditRoutes.toast();
    }

    @Test
    public void convertsAWavToMp3UnderTheChosenName() throws Exception {
        File wav = TestFiles.ffmpeg(tmp.newFile("song.wav"), "-f", "lavfi", "-i", "sine=duration=2");
        TransformationActivity screen = EditRoutes.fromEditDialog(TransformationActivity.class, wav, R.id.ll_4);
        convertToMp3(screen);
        File mp3 = new File(EditRoutes.saved(app, "type_transformation").iterator().next());
        assertEquals("song.mp3", mp3.getName());
        assertEquals("mp3", TestFiles.probe(mp3, "format=format_name"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFailingRunToastsTheErrorInsteadOfRecording() throws Exception {
        File bad = tmp.newFile("bad.wav");
        Files.writeString(bad.toPath(), "not audio");
        TransformationActivity screen = EditRoutes.fromMoreDialog(TransformationActivity.class, bad, R.id.tv_item_11);
        String toast = convertToMp3(screen);
        assertTrue(toast, toast.contains("bad.wav") && toast.contains("Invalid data"));
        assertTrue(EditRoutes.saved(app, "type_transformation").isEmpty());
        assertFalse(screen.isFinishing());
    }
}
