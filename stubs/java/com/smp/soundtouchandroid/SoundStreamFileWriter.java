// Stand-in for SoundTouch-Android's SoundStreamFileWriter: Debian's ffmpeg (rubberband filter) writes the file.
package com.smp.soundtouchandroid;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.CountDownLatch;

/** Writes fileIn to fileOut at the given tempo (1 = unchanged) and pitch (semitones) once run and started. */
public class SoundStreamFileWriter implements Runnable {

    public interface FileWritingListener {
        void onFinishedWriting(boolean success);

        void onProgressChanged(int track, double percentage, long position);

        void onTrackEnd(int track);

        void onExceptionThrown(String msg);
    }

    private final int id;
    private final String fileIn;
    private final String fileOut;
    private final float tempo;
    private final float pitchSemi;
    private final CountDownLatch started = new CountDownLatch(1);
    private FileWritingListener listener;

    public SoundStreamFileWriter(int id, String fileIn, String fileOut, float tempo, float pitchSemi) throws IOException {
        if (!new File(fileIn).canRead()) {
            throw new FileNotFoundException(fileIn);
        }
        this.id = id;
        this.fileIn = fileIn;
        this.fileOut = fileOut;
        this.tempo = tempo;
        this.pitchSemi = pitchSemi;
    }

    public void setFileWritingListener(FileWritingListener listener) {
        this.listener = listener;
    }

    /** run() waits for this call before it writes. */
    public void start() {
        started.countDown();
    }

    @Override
    public void run() {
        boolean success = false;
        try {
            started.await();
            // Unlike SoundTouch-Android, which processes the audio in-process through its native
            // library, this stub runs an external ffmpeg found on the PATH. It turns the semitone
            // shift into rubberband's pitch ratio 2^(semitones/12), so 12 gives 2.0, -12 gives 0.5
            // and 0 gives 1.0.
            Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-nostats", "-progress", "pipe:1", "-i", fileIn,
                    "-af", "rubberband=tempo=" + tempo + ":pitch=" + Math.pow(2, pitchSemi / 12.0), fileOut)
                    .redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            long totalUs = 0;
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (totalUs == 0 && line.startsWith("Duration: ") && Character.isDigit(line.charAt(10))) {
                    String[] hms = line.substring(10, line.indexOf(',')).split(":");
                    totalUs = (long) ((Long.parseLong(hms[0]) * 3600 + Long.parseLong(hms[1]) * 60 + Double.parseDouble(hms[2])) * 1e6);
                } else if (totalUs > 0 && listener != null && line.matches("out_time_us=\\d+")) {
                    long outUs = Long.parseLong(line.substring(12));
                    listener.onProgressChanged(id, Math.min(1.0, outUs * tempo / totalUs), totalUs);
                }
            }
            success = p.waitFor() == 0;
        } catch (Exception e) {
            if (listener != null) {
                listener.onExceptionThrown(String.valueOf(e.getMessage()));
            }
        }
        if (listener != null) {
            listener.onTrackEnd(id);
            listener.onFinishedWriting(success);
        }
    }
}
