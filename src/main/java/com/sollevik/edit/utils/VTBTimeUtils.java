/*
 * Returns the current epoch milliseconds as a long.
 */
package com.sollevik.edit.utils;

public class VTBTimeUtils {

    /** The current time as a number, for file names. */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
