// A stand-in for the vendor base library com.viterbi.common: string formatting.
package com.viterbi.common.utils;

import java.util.Locale;

public class VTBStringBaseUtils {
    /** Milliseconds as mm:ss, or HH:mm:ss from one hour on. */
    public static String formatTime2(int ms) {
        int s = ms / 1000;
        if (s >= 3600) {
            return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        }
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
