package com.solrodex.sticker.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class STimeUtils {

    /**
     * The current time as yyyyMMddHHmmss, used as a file name.
     */
    public static String getNowDate() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
    }

    /**
     * The current time in milliseconds, used as a file name.
     */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
