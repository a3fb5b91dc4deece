/*
 * Robolectric tests of SSaveActivity, started with two generated PNGs and the name "logo". setUp
 * grants storage access and draws the two images into the cache directory. confirm clicks a save
 * button, accepts the AlertDialog that follows and idles the main looper so the save's posted work
 * runs. The tests check a gallery insert, a two-page PDF in the app's folder, and the error path
 * when that folder cannot be created.
 */
package com.solrodex.sticker.mime.save;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;

import com.solrodex.sticker.R;
import com.solrodex.sticker.StickerHost;
import com.vt.projectionscreen.TestFiles;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SSaveActivityTest {
    private Application app;
    private File path1, path2;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Granted before each test so the activity's storage permission check passes and the save
        // runs.
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        // Two images with swapped dimensions, 60x40 and 40x60, each in its own colour.
        path1 = StickerHost.png(new File(app.getCacheDir(), "logo1.png"), 60, 40, 0xFF1E88E5);
        path2 = StickerHost.png(new File(app.getCacheDir(), "logo2.png"), 40, 60, 0xFFE53935);
    }

    private SSaveActivity start() {
        Intent intent = new Intent(app, SSaveActivity.class)
                .putExtra("path1", path1.getPath()).putExtra("path2", path2.getPath()).putExtra("name", "logo");
        return Robolectric.buildActivity(SSaveActivity.class, intent).setup().get();
    }

    private void confirm(SSaveActivity activity, int id) {
        // The click must come first: the confirmation dialog only exists afterwards, and
        // getLatestDialog returns the newest one.
        activity.findViewById(id).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savePictureAddsItToTheGalleryAndCancelFinishes() throws Exception {
        SSaveActivity activity = start();
        confirm(activity, R.id.tv_save_01);
        // LIKE with "logo1%" matches the saved copy of the first image whatever follows its base
        // name; exactly one row means it was inserted once.
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Images.Media.DISPLAY_NAME + " LIKE ?", new String[]{"logo1%"}, null)) {
            assertEquals(1, c.getCount());
        }
        // Cancelling the window shown after the save finishes the activity with RESULT_OK and key
        // "finish".
        StickerHost.topWindow().findViewById(R.id.tv_cancle).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("finish", shadowOf(activity).getResultIntent().getStringExtra("key"));
    }

    @Test
    public void savePictureAndPdfWritesTwoPages() throws Exception {
        SSaveActivity activity = start();
        confirm(activity, R.id.tv_save_02);
        File dir = new File(VtbFileUtil.getBaseFilePath(app, app.getString(R.string.s_file_name)));
        // The PDF is written in the background, so the looper is polled until the success toast
        // shows.
        assertTrue(TestFiles.idleMainUntil(() -> "保存成功".equals(TestFiles.latestToast()), 10000, 0));
        File[] pdfs = dir.listFiles((d, name) -> name.endsWith(".pdf"));
        assertEquals(1, pdfs.length);
        // ISO-8859-1 maps each byte to one char, so the binary PDF can be searched as text without
        // decoding errors.
        String pdf = new String(Files.readAllBytes(pdfs[0].toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF"));
        // \b after Page keeps "/Type /Pages", the page-tree node, from being counted; two matches
        // means one page per image.
        Matcher m = Pattern.compile("/Type\\s*/Page\\b").matcher(pdf);
        int pages = 0;
        while (m.find()) pages++;
        assertEquals(2, pages);
        // Saving the PDF leaves the activity open, unlike the cancel in the first test.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPdfThatCannotBeWrittenIsReportedAndTheLoadingDialogHides() throws Exception {
        // A plain file is created at the output folder's path, so the folder cannot be made there
        // and writing the PDF fails.
        File dir = new File(app.getExternalFilesDir(null), app.getString(R.string.s_file_name));
        dir.getParentFile().mkdirs();
        assertTrue(dir.createNewFile());
        SSaveActivity activity = start();
        confirm(activity, R.id.tv_save_02);
        assertTrue(TestFiles.idleMainUntil(() -> "保存失败,请重试".equals(TestFiles.latestToast()), 10000, 0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
