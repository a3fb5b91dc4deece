/*
 * Helpers shared by the tests. ffmpeg and probe run external processes to make and inspect real
 * media files. idleMainUntil pumps Robolectric's paused main looper while background work
 * finishes. latestToast reads a toast's text either way it was built.
 */
package com.vt.projectionscreen;

import android.os.Looper;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests: real media made with Debian's ffmpeg, main-looper polling, toast text. */
public final class TestFiles {
    private TestFiles() {}

    /** Runs ffmpeg -y with the given arguments; fails the test when it fails. */
    public static File ffmpeg(File out, String... args) throws Exception {
        // -y overwrites an existing output and "-loglevel error" limits the log to errors; the
        // output path is appended last, after the caller's arguments.
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-loglevel", "error"));
        cmd.addAll(Arrays.asList(args));
        cmd.add(out.getAbsolutePath());
        // Merging stderr into stdout lets one read collect the whole log and keeps the process
        // from blocking on an unread pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The output is read to its end before waitFor, so a full pipe cannot stall the process.
        String log = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new AssertionError("ffmpeg failed: " + log);
        return out;
    }

    /** ffprobe's value of one entry, e.g. probe(f, "format=duration") or probe(f, "stream=sample_rate"). */
    public static String probe(File file, String entry) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entry,
                "-of", "default=nw=1:nk=1", file.getAbsolutePath()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        // Only the first line is returned, so an entry with several values, such as one per
        // stream, yields the first.
        return out.split("\n")[0].trim();
    }

    /**
     * Work posted to the main looper from background threads (Rx io(), Glide, ExoPlayer, ffmpeg runs)
     * only runs when the test idles it: poll until done. advanceMs > 0 also moves the fake clock.
     */
    public static boolean idleMainUntil(BooleanSupplier done, long timeoutMs, long advanceMs) throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The deadline uses real time, since the looper's fake clock only moves when told to.
        long deadline = System.nanoTime() + timeoutMs * 1_000_000L;
        while (System.nanoTime() < deadline) {
            // idle runs only the tasks already due; idleFor also moves the fake clock forward, so
            // delayed tasks become due.
            if (advanceMs > 0) main.idleFor(Duration.ofMillis(advanceMs)); else main.idle();
            if (done.getAsBoolean()) return true;
            // The short sleep gives background threads time to post their results before the next
            // pass.
            Thread.sleep(2);
        }
        // One last idle after the deadline, so work posted during the final sleep is still
        // checked.
        main.idle();
        return done.getAsBoolean();
    }

    /** Text of the latest toast, whether android.widget.Toast.makeText or utilcode's ToastUtils showed it. */
    public static String latestToast() {
        if (ShadowToast.getLatestToast() == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        // An empty text falls back to the message TextView of the toast's custom view; with no
        // view, the empty or null text is returned.
        if (text != null && !text.isEmpty()) return text;
        TextView tv = ShadowToast.getLatestToast().getView() == null ? null
                : ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return tv == null ? text : String.valueOf(tv.getText());
    }
}
