package com.sollevik.edit.ui.mime.blend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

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
public class BlendActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void mixesIntoOneFileAsLongAsTheLonger() throws Exception {
        File first = TestFiles.ffmpeg(tmp.newFile("a.wav"), "-f", "lavfi", "-i", "sine=duration=2");
        EditRoutes.addToDevice(app, TestFiles.ffmpeg(tmp.newFile("b.mp3"), "-f", "lavfi", "-i", "sine=duration=3:frequency=880"));
        BlendActivity screen = EditRoutes.fromMoreDialog(BlendActivity.class, first, R.id.tv_item_10);
        screen.findViewById(R.id.tv_add).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        screen.findViewById(R.id.tv_save).performClick();
        EditRoutes.toast();
        assertEquals(3.0, EditRoutes.savedLength(app, "type_blend"), 0.05);
    }
}
