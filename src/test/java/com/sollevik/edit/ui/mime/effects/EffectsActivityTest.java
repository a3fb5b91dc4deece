/*
 * Drives the effects screen end to end in Robolectric on a real 3 s stereo 440 Hz tone made by
 * ffmpeg, then inspects what it writes. start() must run first in every test: it creates the tone,
 * gives the shadow media player its length and launches the screen with the path and a string
 * duration. slide and choose change settings as a user would, tv_save starts processing, and
 * awaitSaved reads the saved path back out of the toast. The checks then probe the file's length,
 * channel count or pitch, and the record kept in the vtb_files preferences.
 */
package com.sollevik.edit.ui.mime.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.vt.projectionscreen.TestFiles.ffmpeg;
import static com.vt.projectionscreen.TestFiles.idleMainUntil;
import static com.vt.projectionscreen.TestFiles.latestToast;
import static com.vt.projectionscreen.TestFiles.probe;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sollevik.edit.R;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.widget.dialog.AudioPlayDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class EffectsActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set by start() to the generated tone; TemporaryFolder gives each test a new folder, so it
     * never carries over between tests.
     */
    private File wav;

    /** Opens the screen as a caller does, on a 3 s stereo tone. */
    private EffectsActivity start() throws Exception {
        wav = ffmpeg(new File(tmp.getRoot(), "tone.wav"), "-f", "lavfi", "-i", "sine=frequency=440:duration=3", "-ac", "2");
        // Registers a 3000 ms length with zero preparation delay for this path, so the shadow
        // MediaPlayer inside the screen can prepare the tone; the screen is also given that length
        // as the string extra "3000".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(wav.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EffectsActivity.class)
                .putExtra("path", wav.getPath()).putExtra("duration", "3000");
        EffectsActivity activity = Robolectric.buildActivity(EffectsActivity.class, intent).setup().get();
        // Runs the work the screen posted to the main looper during setup before any test acts on
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits for the saved-path toast ("...-->path") and returns the saved file. */
    private static File awaitSaved() throws InterruptedException {
        // Idles the main looper until a toast containing the arrow appears, failing the test after
        // 20000 ms.
        assertTrue(idleMainUntil(() -> latestToast() != null && latestToast().contains("-->"), 20000, 0));
        // Everything after the three-character arrow is the path: a toast "x-->/a/b.wav" yields
        // /a/b.wav.
        return new File(latestToast().substring(latestToast().indexOf("-->") + 3));
    }

    /** The tone's frequency in Hz, from the zero crossings of the file decoded to mono 8 kHz PCM. */
    private double frequency(File audio) throws Exception {
        // Decodes to raw signed 16-bit little-endian mono at 8000 Hz, so each short is one sample
        // and the sample count fixes the length in seconds.
        File raw = ffmpeg(new File(tmp.getRoot(), "tone.pcm"), "-i", audio.getPath(), "-f", "s16le", "-ac", "1", "-ar", "8000");
        ShortBuffer pcm = ByteBuffer.wrap(Files.readAllBytes(raw.toPath())).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
        int crossings = 0;
        for (int i = 1; i < pcm.limit(); i++) {
            // Counts sign changes between neighbouring samples; a sine crosses zero twice per
            // cycle.
            if ((pcm.get(i - 1) < 0) != (pcm.get(i) < 0)) crossings++;
        }
        // Crossings per second, halved: a 2 s file has 16000 samples, a 440 Hz tone gives about
        // 1760 crossings, and 1760 * 8000 / 2 / 16000 = 440.
        return crossings * 8000.0 / 2 / pcm.limit();
    }

    private static void slide(EffectsActivity a, int id, int progress) {
        SeekBar bar = a.findViewById(id);
        // setProgress never calls onStopTrackingTouch, so the listener the screen installed is
        // called by hand to make it take the new value.
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    /** Opens the effect page of a tab and confirms the option at index. */
    private static void choose(EffectsActivity a, int tab, int index) {
        a.findViewById(tab).performClick();
        // The tab's click shows a dialog, and the latest dialog is taken as that tab's effect
        // page.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(R.id.rg_options)).getChildAt(index).performClick();
        dialog.findViewById(R.id.tv_ok).performClick();
    }

    @Test
    public void tempo150ThenSaveWritesTwoThirdsLongFileAtTheSamePitch() throws Exception {
        EffectsActivity a = start();
        // 150 on seekBar2 is the tempo, so the 3 s tone should come out 3 / 1.5 = 2 s long.
        slide(a, R.id.seekBar2, 150);
        a.findViewById(R.id.tv_save).performClick();
        File saved = awaitSaved();
        assertEquals(FileUtils.getSavePath(a), saved.getParent());
        assertEquals(2.0, Double.parseDouble(probe(saved, "format=duration")), 0.1);
        // 440 Hz within 8 Hz shows the speed-up kept the pitch.
        assertEquals(440, frequency(saved), 8);
        // The saved path must also be recorded under type_blend in the vtb_files preferences.
        assertTrue(a.getSharedPreferences("vtb_files", 0).getStringSet("type_blend", null).contains(saved.getPath()));
    }

    @Test
    public void style2AndSoundField3ThroughDialogSaveMonoFile() throws Exception {
        EffectsActivity a = start();
        // Option 1 on tab3 together with option 2 on tab4 makes the save write a single channel
        // from the stereo source.
        choose(a, R.id.tab3, 1);
        choose(a, R.id.tab4, 2);
        a.findViewById(R.id.tv_save).performClick();
        File saved = awaitSaved();
        assertEquals(FileUtils.getSavePath(a), saved.getParent());
        assertEquals("1", probe(saved, "stream=channels"));
    }

    @Test
    public void previewOpensAudioPlayDialogOnProcessedFileAndSaveAfterAChangeRunsAgain() throws Exception {
        EffectsActivity a = start();
        // Only seekBar3 changes here, so the preview keeps the full 3 s length.
        slide(a, R.id.seekBar3, 3);
        a.findViewById(R.id.tab1).performClick();
        // Processing runs before the dialog appears, so the test waits up to 20000 ms for the
        // fragment tagged EffectsActivity.
        assertTrue(idleMainUntil(() -> a.getSupportFragmentManager().findFragmentByTag("EffectsActivity") != null, 20000, 0));
        AudioPlayDialog play = (AudioPlayDialog) a.getSupportFragmentManager().findFragmentByTag("EffectsActivity");
        File played = new File(play.requireArguments().getString("path"));
        assertEquals(FileUtils.getSavePath(a), played.getParent());
        assertEquals(3.0, Double.parseDouble(probe(played, "format=duration")), 0.1);
        assertEquals(played.getName(), ((TextView) play.requireView().findViewById(R.id.tv_name)).getText().toString());

        // A tempo change after the preview must make save process again: reusing the preview file
        // would give 3 s, not 2 s.
        slide(a, R.id.seekBar2, 150);
        a.findViewById(R.id.tv_save).performClick();
        assertEquals(2.0, Double.parseDouble(probe(awaitSaved(), "format=duration")), 0.1);
    }

    @Test
    public void saveWithNothingChangedOnlyToasts() throws Exception {
        EffectsActivity a = start();
        a.findViewById(R.id.tv_save).performClick();
        // Lets the screen's posted work run so the toast is in place before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有进行任何操作", latestToast());
        String[] written = new File(FileUtils.getSavePath(a)).list();
        // The save folder may not exist at all, in which case list() returns null; either way
        // nothing was written.
        assertTrue(written == null || written.length == 0);
    }

    @Test
    public void renameRefusesEmptyAndDottedNames() throws Exception {
        EffectsActivity a = start();
        a.findViewById(R.id.tv_save_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.et_filename));
        EditText name = dialog.findViewById(R.id.et_filename);
        // Confirming with an empty field shows the empty-name toast.
        dialog.findViewById(R.id.tv_yes).performClick();
        assertEquals("请输入文件名", latestToast());
        name.setText("a.b");
        dialog.findViewById(R.id.tv_yes).performClick();
        assertEquals("文件名中不能包含.等特殊字符", latestToast());
        // A dotted name is refused with its own toast and the dialog stays open; a plain name then
        // closes it and becomes the label.
        assertTrue(dialog.isShowing());
        name.setText("song");
        dialog.findViewById(R.id.tv_yes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("song", ((TextView) a.findViewById(R.id.tv_save_name)).getText().toString());
    }
}
