// A stand-in for FFmpegAndroid (com.frank.ffmpeg): runs Debian's ffmpeg binary instead of the bundled library.
package com.frank.ffmpeg.handler;

import android.os.Handler;

import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegHandler {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.\\d+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.\\d+)");

    /**
     * The handler is ignored, where the library posts its progress messages to it; here results
     * reach only the listener.
     */
    public FFmpegHandler(Handler handler) {
    }

    /** Runs cmd (cmd[0] is "ffmpeg") on the calling thread; the listener is called on it too. */
    public void executeSync(String[] cmd, OnHandleListener listener) {
        if (listener != null) {
            listener.onBegin();
        }
        if (cmd == null || cmd.length < 2 || cmd[0].isEmpty()) {
            end(listener, 1, "empty command");
            return;
        }
        List<String> args = new ArrayList<>(Arrays.asList(cmd));
        args.add(1, "-nostdin");
        String last = "";
        int code;
        try {
            Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
            InputStream in = process.getInputStream();
            StringBuilder line = new StringBuilder();
            long duration = 0;
            for (int c; (c = in.read()) != -1; ) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                if (line.length() == 0) {
                    continue;
                }
                last = line.toString();
                line.setLength(0);
                Matcher d = DURATION.matcher(last);
                if (duration == 0 && d.find()) {
                    duration = millis(d);
                }
                Matcher t = TIME.matcher(last);
                if (listener != null) {
                    if (duration > 0 && t.find()) {
                        listener.onProgress((int) Math.min(100, millis(t) * 100 / duration), (int) duration);
                    }
                    listener.onMsg(last);
                }
            }
            code = process.waitFor();
        } catch (Exception e) {
            code = 1;
            last = String.valueOf(e.getMessage());
        }
        end(listener, code, last);
    }

    private static void end(OnHandleListener listener, int code, String msg) {
        if (listener != null) {
            listener.onEnd(code, msg);
        }
    }

    private static long millis(Matcher m) {
        return (long) ((Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60
                + Double.parseDouble(m.group(3))) * 1000);
    }
}
