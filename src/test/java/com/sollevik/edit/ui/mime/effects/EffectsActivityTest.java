package com.sollevik.edit.ui.mime.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.sollevik.edit.R;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.widget.dialog.AudioPlayDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class EffectsActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File wav;

    /** Opens the screen as a caller does, on a 3 s stereo tone. */
    private EffectsActivity start() throws Exception {
        wav = new File(tmp.getRoot(), "tone.wav");
        run("ffmpeg", "-nostdin", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=3", "-ac", "2", wav.getPath());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(wav.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EffectsActivity.class)
                .putExtra("path", wav.getPath()).putExtra("duration", "3000");
        EffectsActivity activity = Robolectric.buildActivity(EffectsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String run(String... cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    private static String probe(String entry, String path) throws Exception {
        return run("ffprobe", "-v", "error", "-show_entries", entry, "-of", "csv=p=0", path);
    }

    private static String toastText() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the saved-path toast ("...-->path") and returns the path. */
    private static String awaitSavedPath() throws InterruptedException {
        assertTrue(idleMainUntil(() -> toastText() != null && toastText().contains("-->"), 20000));
        return toastText().substring(toastText().indexOf("-->") + 3);
    }

    private static boolean idleMainUntil(java.util.function.BooleanSupplier done, long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(5);
        }
        return false;
    }

    private static void slide(EffectsActivity a, int id, int progress) {
        SeekBar bar = a.findViewById(id);
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    /** Opens the effect page of a tab and confirms the option at index. */
    private static void choose(EffectsActivity a, int tab, int index) {
        a.findViewById(tab).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(R.id.rg_options)).getChildAt(index).performClick();
        dialog.findViewById(R.id.tv_ok).performClick();
    }

    @Test
    public void tempo150ThenSaveWritesTwoThirdsLongFile() throws Exception {
        EffectsActivity a = start();
        slide(a, R.id.seekBar2, 150);
        a.findViewById(R.id.tv_save).performClick();
        String saved = awaitSavedPath();
        assertTrue(saved.startsWith(FileUtils.getSavePath(a)));
        assertEquals(2.0, Double.parseDouble(probe("format=duration", saved)), 0.1);
    }

    @Test
    public void style2AndSoundField3ThroughDialogSaveMonoFile() throws Exception {
        EffectsActivity a = start();
        choose(a, R.id.tab3, 1);
        choose(a, R.id.tab4, 2);
        a.findViewById(R.id.tv_save).performClick();
        String saved = awaitSavedPath();
        assertNotEquals(wav.getPath(), saved);
        assertEquals("1", probe("stream=channels", saved));
    }

    @Test
    public void previewOpensAudioPlayDialogOnProcessedFile() throws Exception {
        EffectsActivity a = start();
        slide(a, R.id.seekBar3, 3);
        a.findViewById(R.id.tab1).performClick();
        assertTrue(idleMainUntil(() -> a.getSupportFragmentManager().findFragmentByTag("EffectsActivity") != null, 20000));
        AudioPlayDialog play = (AudioPlayDialog) a.getSupportFragmentManager().findFragmentByTag("EffectsActivity");
        String path = play.requireArguments().getString("path");
        assertNotEquals(wav.getPath(), path);
        assertEquals(3.0, Double.parseDouble(probe("format=duration", path)), 0.1);
        assertEquals(new File(path).getName(), ((TextView) play.requireView().findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void saveWithNothingChangedOnlyToasts() throws Exception {
        EffectsActivity a = start();
        a.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有进行任何操作", toastText());
        String[] written = new File(FileUtils.getSavePath(a)).list();
        assertTrue(written == null || written.length == 0);
    }

    @Test
    public void renameRefusesEmptyAndDottedNames() throws Exception {
        EffectsActivity a = start();
        a.findViewById(R.id.tv_save_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.et_filename));
        EditText name = dialog.findViewById(R.id.et_filename);
        dialog.findViewById(R.id.tv_yes).performClick();
        assertEquals("请输入文件名", toastText());
        name.setText("a.b");
        dialog.findViewById(R.id.tv_yes).performClick();
        assertEquals("文件名中不能包含.等特殊字符", toastText());
        assertTrue(dialog.isShowing());
        name.setText("song");
        dialog.findViewById(R.id.tv_yes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("song", ((TextView) a.findViewById(R.id.tv_save_name)).getText().toString());
    }
}
