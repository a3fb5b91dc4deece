/*
 * Drives SDrawingBoardActivity: it picks a pen and a stroke width from popups, drags on the
 * DrawBoardView and saves, then decodes the returned PNG to check where paint landed. The second
 * test makes saving fail by putting a plain file where the output folder should be. setUp grants
 * the storage permission before building the activity. The popups are separate windows, so they
 * are reached through StickerHost.topWindow.
 */
package com.solrodex.sticker.mime.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.king.drawboard.view.DrawBoardView;
import com.solrodex.sticker.R;
import com.solrodex.sticker.StickerHost;
import com.vt.projectionscreen.TestFiles;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SDrawingBoardActivityTest {
    private Application app;
    private SDrawingBoardActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        activity = Robolectric.buildActivity(SDrawingBoardActivity.class).setup().get();
    }

    /**
     * One gesture: down at the start, one move at the midpoint and up at the end, 10 ms apart and
     * sharing one down time.
     */
    private void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    @Test
    public void rectangleDrawnAndSavedReturnsThePng() throws Exception {
        activity.findViewById(R.id.iv_03).performClick();
        // The popup opened by iv_03 is the newest window, so topWindow finds iv_pen_05 there.
        StickerHost.topWindow().findViewById(R.id.iv_pen_05).performClick();
        activity.findViewById(R.id.iv_02).performClick();
        SeekBar seekBar = StickerHost.topWindow().findViewById(R.id.seek_bar);
        // A DPAD right press raises the SeekBar progress by its key step; the assert needs it
        // above 5.
        seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertTrue(seekBar.getProgress() > 5);
        DrawBoardView board = activity.findViewById(R.id.drawBoardView);
        // Dragging from (20,20) to (120,100) puts the left edge of the shape at x 20. So (20,60)
        // lies on the stroke, while (70,60) inside the shape stays transparent.
        drag(board, 20, 20, 120, 100);
        activity.findViewById(R.id.iv_save).performClick();
        assertTrue(TestFiles.idleMainUntil(activity::isFinishing, 10000, 0));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("image");
        assertTrue(path.endsWith(".png") && new File(path).exists());
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertNotNull(saved);
        assertEquals(0xFF333333, saved.getPixel(20, 60));
        assertEquals(0, saved.getPixel(70, 60));
    }

    @Test
    public void failingSaveToasts() throws Exception {
        // Deleting the folder and creating a file at its path means the save can't create its
        // output inside it.
        File dir = new File(VtbFileUtil.getBaseFilePath(app, app.getString(R.string.s_file_name)));
        dir.delete();
        assertTrue(dir.createNewFile());
        activity.findViewById(R.id.iv_save).performClick();
        assertTrue(TestFiles.idleMainUntil(() -> "保存失败,请重试".equals(TestFiles.latestToast()), 10000, 0));
        assertFalse(activity.isFinishing());
    }
}
