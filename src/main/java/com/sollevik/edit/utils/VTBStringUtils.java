/*
 * Small helpers for the edit screens. They build ffmpeg argument arrays from templates, format
 * durations, split off extensions, read media duration with MediaMetadataRetriever, and remember
 * produced files in SharedPreferences string sets keyed by type.
 */
package com.sollevik.edit.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;

import com.viterbi.common.utils.VTBStringBaseUtils;

import java.util.HashSet;
import java.util.Set;

public class VTBStringUtils {

    /** ffmpeg's arguments: the template split on spaces, each %s replaced in order by the next arg. */
    public static String[] getFFmpegCmd(String format, String... args) {
        // Splitting before substituting keeps an argument that contains spaces as one element: "-i
        // %s -vn %s" with "my song.mp4" and "b.mp3" gives {"-i", "my song.mp4", "-vn", "b.mp3"}.
        String[] cmd = format.split(" ");
        int next = 0;
        for (int i = 0; i < cmd.length; i++) {
            while (cmd[i].contains("%s") && next < args.length) {
                // quoteReplacement stops $ and \ in a path from being read as group references;
                // surplus placeholders stay as "%s" and surplus args are ignored.
                cmd[i] = cmd[i].replaceFirst("%s", java.util.regex.Matcher.quoteReplacement(args[next++]));
            }
        }
        return cmd;
    }

    /** ms as mm:ss, or HH:mm:ss from one hour on. */
    public static String durationToString(int duration) {
        return VTBStringBaseUtils.formatTime2(duration);
    }

    /** The file's extension with its dot, e.g. ".mp3"; "" when it has none. */
    public static String getFormat(String path) {
        int dot = path.lastIndexOf('.');
        // A dot before the last slash belongs to a folder, so "/a.b/file" gives "" while
        // "/a/song.mp3" gives ".mp3".
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot);
    }

    /** Records a produced file under its type (e.g. "type_extract"). */
    public static void insert(Context context, String path, String type) {
        SharedPreferences sp = context.getSharedPreferences("vtb_files", Context.MODE_PRIVATE);
        // Copying into a new set means the stored set is replaced on apply rather than edited in
        // place; adding a path that is already stored changes nothing.
        Set<String> paths = new HashSet<>(sp.getStringSet(type, new HashSet<>()));
        paths.add(path);
        sp.edit().putStringSet(type, paths).apply();
    }

    public static boolean isPathExist(String path) {
        return FileUtils.isPathExist(path);
    }

    /** The media file's duration in ms; 0 when it cannot be read. */
    public static int getLocalVideoDuration(String path) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(path);
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            // release is wrapped because it may throw, which would otherwise replace the value
            // being returned.
            try {
                mmr.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
