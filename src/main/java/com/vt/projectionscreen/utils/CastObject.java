package com.vt.projectionscreen.utils;

import com.android.cast.dlna.dmc.ICast;

/**
 * The things that can be cast: a video (or audio) and an image, each by its URL.
 */
public class CastObject {

    private static class Cast implements ICast {
        private final String url;

        Cast(String url) {
            this.url = url;
        }

        @Override
        public String getUri() {
            return url;
        }
    }

    public static class CastVideo extends Cast implements ICast.ICastVideo {
        private CastVideo(String url) {
            super(url);
        }

        public static CastVideo newInstance(String url, String id, String name) {
            return new CastVideo(url);
        }
    }

    public static class CastImage extends Cast implements ICast.ICastImage {
        private CastImage(String url) {
            super(url);
        }

        public static CastImage newInstance(String url, String id, String name) {
            return new CastImage(url);
        }
    }
}
