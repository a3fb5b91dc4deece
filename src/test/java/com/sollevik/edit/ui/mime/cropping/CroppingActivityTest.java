package com.sollevik.edit.ui.mime.cropping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sollevik.edit.EditRoutes;
import com.sollevik.edit.R;
import com.vt.projectionscreen.TestFiles;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CroppingActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context app = RuntimeEnvironment.getApplication();
    private CroppingActivity screen;

    @Before
    public void openA5SecondFile() throws Exception {
        screen = EditRoutes.fromEditDialog(CroppingActivity.class,
                TestFiles.ffmpeg(tmp.newFile("in.wav"), "-f", "lavfi", "-i", "sine=duration=5"), R.id.ll_3);
    }

    private String text(int id) {
        return String.valueOf(((TextView) screen.findViewById(id)).getText());
    }

    private String save(String start, String end) throws Exception {
        ((EditText) screen.findViewById(R.id.starttext)).setText(start);
        ((EditText) screen.findViewById(R.id.endtext)).setText(end);
        screen.findViewById(R.id.tv_save).performClick();
        return EditRoutes.toast();
    }

    @Test
    public void cutsOneToThreeSecondsIntoA2SecondFile() throws Exception {
        assertTrue(save("1", "3").startsWith(app.getString(R.string.toast_warn_success_save)));
        assertEquals(2.0, EditRoutes.savedLength(app, "type_cropping"), 0.05);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anEndBeforeTheStartToastsInstead() throws Exception {
        assertEquals(app.getString(R.string.vba_toast_crop_range), save("3", "1"));
        assertTrue(EditRoutes.saved(app, "type_cropping").isEmpty());
    }

    @Test
    public void speedAndFadesApplyToTheCut() throws Exception {
        ((android.widget.SeekBar) screen.findViewById(R.id.seek_speed)).setProgress(150);
        screen.findViewById(R.id.iv_fade_in_add).performClick();
        screen.findViewById(R.id.iv_fade_out_add).performClick();
        assertEquals("2.0x", text(R.id.tv_speed_value));
        save("1", "3");
        assertEquals(1.0, EditRoutes.savedLength(app, "type_cropping"), 0.05);
    }

    @Test
    public void markersAndButtonsMoveTheRangeWithinTheAudio() throws Exception {
        assertEquals("0.0", text(R.id.starttext));
        assertEquals("5.0", text(R.id.endtext));
        screen.findViewById(R.id.iv_start_reduce).performClick();
        screen.findViewById(R.id.iv_end_add).performClick();
        assertEquals("0.0", text(R.id.starttext));
        assertEquals("5.0", text(R.id.endtext));
        screen.findViewById(R.id.iv_start_add).performClick();
        assertEquals("1.0", text(R.id.starttext));
        // drag the end marker to the middle of the waveform
        View marker = screen.findViewById(R.id.endmarker);
        float x = ((View) marker.getParent()).getWidth() / 2f - marker.getLeft() - marker.getTranslationX();
        long t = SystemClock.uptimeMillis();
        marker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, marker.getWidth() / 2f, 1, 0));
        marker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, 1, 0));
        assertEquals("2.5", text(R.id.endtext));
    }
}
