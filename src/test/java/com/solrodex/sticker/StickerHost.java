/*
 * Static helpers for the sticker tests. png writes a single-colour picture file. addImage puts
 * such a picture into the MediaStore and returns the file path the provider reports for it.
 * topWindow returns the view of the most recently added window, which is how tests reach popups.
 * addImage uses png to make the bytes in the cache directory, then copies them into the inserted
 * row.
 */
package com.solrodex.sticker;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManagerGlobal;

import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.List;

/** What the host gives the sticker screens in the tests: pictures in its MediaStore, and the popup on top. */
public final class StickerHost {
    private StickerHost() {}

    /** Writes a w x h PNG of one colour. */
    public static File png(File file, int w, int h, int color) throws Exception {
        // mkdirs' result is ignored; if the folder can't be made, the FileOutputStream below
        // throws instead.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect on the pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Puts a w x h PNG of one colour into the device's MediaStore under Pictures/folder, as a camera app would; its file path. */
    public static String addImage(Context context, String folder, String name, int w, int h, int color, long dateTaken) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + folder);
        values.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
        // insert creates the row from the metadata only; the picture bytes are written afterwards
        // through openOutputStream on the returned uri.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        File file = png(new File(context.getCacheDir(), name), w, h, color);
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            out.write(Files.readAllBytes(file.toPath()));
        }
        // The DATA column gives the on-disk path of the stored picture, which is what callers
        // receive.
        try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    /** The content of the window added last, e.g. a popup just shown. */
    public static View topWindow() {
        // Reads WindowManagerGlobal's private mViews by reflection; windows are appended as they
        // are added, so the last entry is the newest, and an empty list throws.
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        return views.get(views.size() - 1);
    }
}
