// A stand-in for the EasyPhotos album picker (com.huantansheng.easyphotos): the album screen, the device's videos from MediaStore.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EasyPhotosActivity extends Activity {
    private final List<Photo> photos = new ArrayList<>();
    private final ArrayList<Photo> selected = new ArrayList<>();
    private AlbumBuilder album;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        album = AlbumBuilder.current;
        if (album == null) {
            finish();
            return;
        }
        setTitle("选择视频");
        loadVideos();
        ListView list = new ListView(this);
        list.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public Object getItem(int position) {
                return photos.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return row(photos.get(position));
            }
        });
        // A tap picks the row at once, and the result goes back as soon as count rows are picked;
        // a row tapped twice is picked twice, and there is no done button as in EasyPhotos.
        list.setOnItemClickListener((parent, view, position, id) -> {
            selected.add(photos.get(position));
            if (selected.size() >= album.count) {
                // There is no original-image option here, so isOriginal is always false.
                album.callback.onResult(selected, false);
                finish();
            }
        });
        setContentView(list);
    }

    @Override
    public void onBackPressed() {
        album.callback.onCancel();
        finish();
    }

    private void loadVideos() {
        Uri table = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
        try (Cursor c = getContentResolver().query(table, columns,
                MediaStore.Video.Media.DURATION + ">=? AND " + MediaStore.Video.Media.DURATION + "<=?",
                new String[]{String.valueOf(album.videoMinSecond * 1000), String.valueOf(album.videoMaxSecond * 1000)},
                MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                photos.add(new Photo(c.getString(1), ContentUris.withAppendedId(table, c.getLong(0)), c.getString(2), c.getLong(3)));
            }
        }
    }

    private View row(Photo photo) {
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(this);
        row.setPadding(size / 8, size / 8, size / 8, size / 8);
        ImageView thumb = new ImageView(this);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        album.imageEngine.loadPhoto(this, photo.uri, thumb);
        row.addView(thumb, new LinearLayout.LayoutParams(size, size));
        TextView text = new TextView(this);
        text.setPadding(size / 6, 0, 0, 0);
        long s = photo.duration / 1000;
        text.setText(String.format(Locale.US, "%s\n%02d:%02d", photo.name, s / 60, s % 60));
        row.addView(text);
        return row;
    }
}
