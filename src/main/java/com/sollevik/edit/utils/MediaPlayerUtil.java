/*
 * Wraps one MediaPlayer at a time: startMusic releases any earlier player and prepares the new
 * file asynchronously, and the prepared flag then enables the other calls. A main-thread runnable
 * ticks the caller's handler only while playback runs. Every getter and control checks prepared
 * first, so calls made before preparation finishes, after stopMusic, or after a failed
 * setDataSource do nothing and return 0 or false.
 */
package com.sollevik.edit.utils;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.viterbi.common.utils.LogUtil;

/**
 * Plays one file with MediaPlayer. While playing, it sends what == 0 to the given handler every
 * 500 ms so the screen can move its seek bar.
 */
public class MediaPlayerUtil {
    private final Handler handler;
    private final Handler ticker = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private boolean prepared = false;

    /**
     * Reposts itself only while playing, so a pause ends the chain at its next run without
     * anything removing it.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                handler.sendEmptyMessage(0);
                ticker.postDelayed(this, 500);
            }
        }
    };

    public MediaPlayerUtil(Handler handler) {
        this.handler = handler;
    }

    public void startMusic(String path, MediaPlayer.OnPreparedListener onPrepared, MediaPlayer.OnCompletionListener onCompletion) {
        // Releases the previous player and resets prepared, so callbacks from an old file cannot
        // mix with the new one.
        stopMusic();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            onPrepared.onPrepared(mp);
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            // Stops ticking and sends one last message so the screen can show the final position.
            ticker.removeCallbacks(tick);
            handler.sendEmptyMessage(0);
            onCompletion.onCompletion(mp);
        });
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            LogUtil.e("MediaPlayerUtil", "cannot play " + path + ": " + e);
        }
    }

    public void rePlayMusic() {
        if (prepared) {
            mediaPlayer.start();
            // Removing first keeps a single tick chain even when this is called repeatedly.
            ticker.removeCallbacks(tick);
            ticker.post(tick);
        }
    }

    public void pauseMusic() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void stopMusic() {
        ticker.removeCallbacks(tick);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    public boolean isPlaying() {
        // prepared is reset whenever mediaPlayer is cleared, so checking it first guards the call
        // on mediaPlayer.
        return prepared && mediaPlayer.isPlaying();
    }

    public int getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public void seekTo(int ms) {
        if (prepared) {
            mediaPlayer.seekTo(ms);
        }
    }
}
