// A stand-in for the vendor base library com.viterbi.common: logging.
package com.viterbi.common.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
