// A stand-in for the EasyPhotos album picker (com.huantansheng.easyphotos).
package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    /**
     * Ignores isShowCamera; EasyPhotos shows a camera entry.
     */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean isUseWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, imageEngine);
    }
}
