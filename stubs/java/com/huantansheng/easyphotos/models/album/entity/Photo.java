// A stand-in for the EasyPhotos album picker (com.huantansheng.easyphotos): one picked item.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    public String name;
    public Uri uri;
    public String path;
    /** in ms */
    public long duration;

    public Photo(String name, Uri uri, String path, long duration) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.duration = duration;
    }
}
