package com.sollevik.edit.ui.mime.splicing;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.sollevik.edit.MediaHost;
import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.blend.BlendActivity;
import com.vt.projectionscreen.TestFiles;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final Context app = RuntimeEnvironment.getApplication();

    File sine(String name, int s) throws Exception {
        return TestFiles.ffmpeg(tmp.newFile(name), "-f", "lavfi", "-i", "sine=duration=" + s + ":sample_rate=22050");
    }

    void add(File file) throws Exception {
        android.content.ContentResolver resolver = app.getContentResolver();
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(android.provider.MediaStore.Audio.Media.DISPLAY_NAME, file.getName());
        values.put(android.provider.MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg");
        android.net.Uri uri = resolver.insert(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        try (java.io.OutputStream out = resolver.openOutputStream(uri)) {
            java.nio.file.Files.copy(file.toPath(), out);
        }
    }

    @Test
    public void splice() throws Exception {
        File a = sine("a.wav", 2), b = sine("b.mp3", 3);
        add(b);
        SplicingActivity act = Robolectric.buildActivity(SplicingActivity.class, new Intent().putExtra("path", a.getPath()).putExtra("duration", "2000")).setup().get();
        act.findViewById(R.id.tv_add).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        act.findViewById(R.id.tv_save).performClick();
        TestFiles.idleMainUntil(() -> TestFiles.latestToast() != null, 30000, 0);
        System.out.println("TOAST " + TestFiles.latestToast());
        String out = app.getSharedPreferences("vtb_files", Context.MODE_PRIVATE).getStringSet("type_splicing", null).iterator().next();
        System.out.println("DUR " + TestFiles.probe(new File(out), "format=duration"));
    }

    @Test
    public void blend() throws Exception {
        File a = sine("a.wav", 2), b = sine("b.mp3", 3);
        add(b);
        BlendActivity act = Robolectric.buildActivity(BlendActivity.class, new Intent().putExtra("path", a.getPath()).putExtra("duration", "2000")).setup().get();
        act.findViewById(R.id.tv_add).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        act.findViewById(R.id.tv_save).performClick();
        TestFiles.idleMainUntil(() -> TestFiles.latestToast() != null, 30000, 0);
        System.out.println("TOAST " + TestFiles.latestToast());
        String out = app.getSharedPreferences("vtb_files", Context.MODE_PRIVATE).getStringSet("type_blend", null).iterator().next();
        System.out.println("DUR " + TestFiles.probe(new File(out), "format=duration"));
    }
}
