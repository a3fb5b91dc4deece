/*
 * Drives SDrawingBoardNewActivity end to end. A plain white 200x100 JPEG is opened, a horizontal
 * stroke is drawn with synthetic touches, and iv_save must write a new .jpg and cast it as an
 * image to the renderer from TouPingActivityTest.connectRenderer. NATIVE graphics mode backs
 * bitmaps with real pixel buffers, so the saved file's pixels can be checked. A second save, made
 * after the activity is stopped and restarted, must cast a fresh media object again.
 */
package com.vt.projectionscreen.ui.mime.screen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.cast.dlna.dmc.ICast;
import com.android.cast.dlna.dmc.StandInRenderer;
import com.vt.projectionscreen.R;
import com.vt.projectionscreen.TestFiles;
import com.vt.projectionscreen.ui.mime.main.TouPingActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SDrawingBoardNewActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Uses one uptime for both the down time and the event time, with metaState 0, and sends the
     * event through dispatchTouchEvent so the view's own touch handling runs as it would for a
     * finger.
     */
    private static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Test
    public void drawingIsSavedAsAJpgAndCastAsAnImage() throws Exception {
        StandInRenderer renderer = TouPingActivityTest.connectRenderer();
        Bitmap white = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        File picture = tmp.newFile("picture.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            white.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ActivityController<SDrawingBoardNewActivity> screen = Robolectric.buildActivity(SDrawingBoardNewActivity.class,
                new Intent().putExtra("path", picture.getAbsolutePath())).setup();
        SDrawingBoardNewActivity activity = screen.get();
        View board = activity.findViewById(R.id.drawBoardView);
        // The board has no size until layout runs on the main looper. Waiting up to 5 s for a
        // width keeps the touch coordinates below from all being 0.
        assertTrue(TestFiles.idleMainUntil(() -> board.getWidth() > 0, 5000, 0));
        // a black line across the middle of the picture (fit to the board's width)
        float y = board.getHeight() / 2f;
        touch(board, MotionEvent.ACTION_DOWN, 0, y);
        touch(board, MotionEvent.ACTION_MOVE, board.getWidth() / 2f, y);
        touch(board, MotionEvent.ACTION_UP, board.getWidth(), y);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.iv_save).performClick();
        assertTrue(TestFiles.idleMainUntil(() -> StandInRenderer.PLAYING.equals(renderer.getState()), 10000, 0));

        assertTrue(renderer.getMedia() instanceof ICast.ICastImage);
        String url = renderer.getMedia().getUri();
        File saved = new File(url.substring(url.indexOf('/', "http://".length())));
        assertTrue(saved.getName().endsWith(".jpg"));
        // The bytes the renderer received must hash the same as the saved file, so the file is
        // served unchanged.
        assertArrayEquals(VideoScreenActivityTest.sha256(saved), renderer.getDigest());
        Bitmap jpg = BitmapFactory.decodeFile(saved.getAbsolutePath());
        // The picture is saved at its own 200 px width, not at the board's on-screen width, and
        // the renderer decoded the same width.
        assertEquals(200, jpg.getWidth());
        assertEquals(200, renderer.getImage().getWidth());
        // Pixel (100,50) lies on the middle row the stroke crossed, so its red falls below 100;
        // pixel (100,10) is off the stroke and stays near white, above 240.
        assertTrue(Color.red(jpg.getPixel(100, 50)) < 100);
        assertTrue(Color.red(jpg.getPixel(100, 10)) > 240);

        // away and back (e.g. to choose a device), then save: cast again
        ICast first = renderer.getMedia();
        // Pause, stop, restart and resume follow the same order as leaving for another screen and
        // coming back.
        screen.pause().stop().restart().resume();
        activity.findViewById(R.id.iv_save).performClick();
        // A media object different from the first proves that the second save cast anew instead of
        // leaving the first cast in place.
        assertTrue(TestFiles.idleMainUntil(() -> renderer.getMedia() != null && renderer.getMedia() != first
                && StandInRenderer.PLAYING.equals(renderer.getState()), 10000, 0));
    }
}
