// A stand-in for the vendor base library com.viterbi.common: the app's folders and saving to the gallery.
package com.viterbi.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VtbFileUtil {

    /** The folder dirName under the app's external files dir, created when missing. */
    public static String getBaseFilePath(Context context, String dirName) {
        File dir = new File(context.getExternalFilesDir(null), dirName);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Writes the bitmap as dirName/fileName in the app's folder and copies it to the gallery; its path, or null on failure. */
    public static String saveImageToGalleryJPG(Context context, Bitmap bitmap, String dirName, String fileName, boolean recycle) {
        File file = new File(getBaseFilePath(context, dirName), fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return null;
        }
        if (recycle) {
            bitmap.recycle();
        }
        return toGallery(context, file, "image/jpeg", Environment.DIRECTORY_PICTURES + "/" + dirName) ? file.getAbsolutePath() : null;
    }

    /** Copies a video file to the gallery. */
    public static boolean saveVideoToAlbum(Context context, String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(path.lastIndexOf('.') + 1));
        return toGallery(context, new File(path), type == null ? "video/mp4" : type, Environment.DIRECTORY_MOVIES);
    }

    private static boolean toGallery(Context context, File file, String mime, String relativePath) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        } else {
            File dir = new File(Environment.getExternalStorageDirectory(), relativePath);
            dir.mkdirs();
            values.put(MediaStore.MediaColumns.DATA, new File(dir, file.getName()).getAbsolutePath());
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(mime.startsWith("image") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            resolver.delete(uri, null, null);
            return false;
        }
    }
}
