// A stand-in for the EasyPhotos album picker (com.huantansheng.easyphotos): the album's settings.
package com.huantansheng.easyphotos.builder;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    /** The album being shown: EasyPhotosActivity reads it. */
    public static AlbumBuilder current;

    public final ImageEngine imageEngine;
    public int count = 1;
    public long videoMinSecond = 0;
    public long videoMaxSecond = Long.MAX_VALUE / 1000;
    public SelectCallback callback;
    private final FragmentActivity activity;

    public AlbumBuilder(FragmentActivity activity, ImageEngine imageEngine) {
        this.activity = activity;
        this.imageEngine = imageEngine;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /**
     * setVideo and onlyVideo change nothing here: the album always lists videos only, whereas
     * EasyPhotos uses them to add or restrict to videos.
     */
    public AlbumBuilder setVideo(boolean video) {
        return this;
    }

    public AlbumBuilder onlyVideo() {
        return this;
    }

    public AlbumBuilder setVideoMaxSecond(int second) {
        this.videoMaxSecond = second;
        return this;
    }

    public AlbumBuilder setVideoMinSecond(int second) {
        this.videoMinSecond = second;
        return this;
    }

    public void start(SelectCallback callback) {
        this.callback = callback;
        current = this;
        activity.startActivity(new Intent(activity, EasyPhotosActivity.class));
    }
}
