package com.vt.projectionscreen.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {
    /** The time now as a file-name-safe stamp, e.g. 20240101_120000. */
    public static String getNowDate() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }
}
