/*
 * Wraps one ExoPlayer and runs a main-thread runnable that reports position, duration and buffered
 * position every 500 ms while playback runs. The player's listener starts and stops that runnable
 * on isPlaying changes, and fires onFirstTimeUpdate once when the player first becomes ready.
 * Callers set the listener, call initMediaSource, then call play(true), and call release when
 * done.
 */
package com.sollevik.edit.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

/** A video player on ExoPlayer that reports its position while playing. */
public class VideoPlayer {
    private final ExoPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnProgressUpdateListener listener;
    /**
     * Never reset, so onFirstTimeUpdate fires once per VideoPlayer even if a second source is
     * loaded later; a listener set after the first ready state misses it.
     */
    private boolean firstUpdate = true;
    private final Runnable update = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onProgressUpdate(player.getCurrentPosition(), player.getDuration(), player.getBufferedPosition());
            }
            // Reposts unconditionally; only onIsPlayingChanged(false) or release removes it.
            handler.postDelayed(this, 500);
        }
    };

    public VideoPlayer(Context context) {
        player = new ExoPlayer.Builder(context).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY && firstUpdate && listener != null) {
                    firstUpdate = false;
                    listener.onFirstTimeUpdate(player.getDuration(), player.getCurrentPosition());
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Removing before posting keeps a single update chain.
                handler.removeCallbacks(update);
                if (isPlaying) {
                    handler.post(update);
                }
            }
        });
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    /** path: a file path or a URL. */
    public void initMediaSource(Context context, String path) {
        player.setMediaItem(MediaItem.fromUri(path));
        // prepare starts loading; playback begins only once play(true) has set playWhenReady.
        player.prepare();
    }

    public void play(boolean playWhenReady) {
        // false pauses playback without releasing the player.
        player.setPlayWhenReady(playWhenReady);
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    public void setUpdateListener(OnProgressUpdateListener listener) {
        this.listener = listener;
    }

    public void release() {
        // Removes the runnable first so it cannot query a released player.
        handler.removeCallbacks(update);
        player.release();
    }

    public interface OnProgressUpdateListener {
        void onProgressUpdate(long currentPosition, long duration, long bufferedPosition);

        void onFirstTimeUpdate(long duration, long currentPosition);
    }
}
