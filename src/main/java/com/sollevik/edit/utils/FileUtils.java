/*
 * Gives the app-specific folder that edited files are written to, and checks whether a path names
 * something on disk.
 */
package com.sollevik.edit.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /** The folder the edit screens save into, created when missing. */
    public static String getSavePath(Context context) {
        File dir = new File(context.getExternalFilesDir(null), "edit");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static boolean isPathExist(String path) {
        // A null path gives false instead of building a File from it.
        return path != null && new File(path).exists();
    }
}
