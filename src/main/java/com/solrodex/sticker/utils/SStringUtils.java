/*
 * Turns asset files and resource names into the strings, ids, drawables and colours the sticker
 * screens use. Readers return null on an IOException or on undecodable image data, and getResource
 * returns 0 when a name is not found. The two drawable loaders share toDrawable, so both treat a
 * failed decode the same way.
 */
package com.solrodex.sticker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SStringUtils {

    /**
     * Reads an assets file as UTF-8 text; null when it cannot be read.
     */
    public static String getJson(String fileName, Context context) {
        // try-with-resources closes the stream on both success and failure.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            // Bytes are gathered in 8 KB chunks and decoded once at the end, so a multi-byte UTF-8
            // character split across two chunks still decodes correctly.
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The drawable (or else mipmap) resource id of that name; 0 when there is none.
     */
    public static int getResource(Context context, String name) {
        // drawable is tried before mipmap, so a name found in both resolves to the drawable.
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        }
        return id;
    }

    public static Drawable getDrawableFromAssetsFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            // decodeStream gives null for data it cannot decode, which toDrawable turns into a
            // null result.
            return toDrawable(context, BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Drawable path2Drawable(Context context, String path) {
        return toDrawable(context, BitmapFactory.decodeFile(path));
    }

    private static Drawable toDrawable(Context context, Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }

    public static int StringtoColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it does not recognise;
        // this method does not catch it.
        return Color.parseColor(color);
    }
}
