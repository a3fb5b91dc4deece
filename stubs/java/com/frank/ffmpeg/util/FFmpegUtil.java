// A stand-in for FFmpegAndroid (com.frank.ffmpeg): builds ffmpeg command lines.
package com.frank.ffmpeg.util;

import java.util.List;

public class FFmpegUtil {

    /** An equaliser pass: superequalizer with one gain (0..20, 10 = flat) per band, in band order. */
    public static String[] audioEqualizer(String inputPath, List<String> bandList, String outputPath) {
        StringBuilder filter = new StringBuilder("superequalizer=");
        for (int i = 0; i < bandList.size(); i++) {
            filter.append(i == 0 ? "" : ":").append(i + 1).append("b=").append(Float.parseFloat(bandList.get(i)) / 10f);
        }
        return new String[]{"ffmpeg", "-i", inputPath, "-af", filter.toString(), "-y", outputPath};
    }
}
