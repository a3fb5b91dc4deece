// A stand-in for FFmpegAndroid (com.frank.ffmpeg): what a run of ffmpeg reports.
package com.frank.ffmpeg.listener;

public interface OnHandleListener {
    void onBegin();

    /** progress in percent of the input's duration, duration in ms. */
    void onProgress(int progress, int duration);

    /** resultCode is ffmpeg's exit code (0 = done); resultMsg its last output line. */
    void onEnd(int resultCode, String resultMsg);

    void onMsg(String msg);
}
