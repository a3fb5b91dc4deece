package com.solrodex.sticker;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManagerGlobal;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** What the host gives the sticker screens in the tests: pictures in its MediaStore, and the popup on top. */
public final class StickerHost {
    private StickerHost() {}

    /** Writes a w x h PNG of one colour. */
    public static File png(File file, int w, int h, int color) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The device's picture store (created on first use); adds the file as a picture taken at dateTaken. */
    public static Uri addImage(Context context, File file, long dateTaken) {
        store(context);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    public static void store(Context context) {
        if (context.getContentResolver().acquireContentProviderClient(MediaStore.AUTHORITY) == null) {
            Robolectric.buildContentProvider(Store.class).create(MediaStore.AUTHORITY);
        }
    }

    /** The content of the window added last, e.g. a popup just shown. */
    public static View topWindow() {
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        return views.get(views.size() - 1);
    }

    /** A MediaStore of pictures (content://media/external/images/media). */
    public static class Store extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                    + " mime_type TEXT, datetaken INTEGER, date_added INTEGER, date_modified INTEGER, is_pending INTEGER)");
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            long id = db.insert("images", null, values);
            return id < 0 ? null : ContentUris.withAppendedId(uri, id);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return db.query("images", projection, selection, args, null, null, order);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update("images", values, "_id=?", new String[]{uri.getLastPathSegment()});
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("images", "_id=?", new String[]{uri.getLastPathSegment()});
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
