package com.vt.projectionscreen.utils;

import com.android.cast.dlna.dmc.ICast;

/**
 * The things that can be cast: a video (or audio) and an image, each by its URL.
 */
public class CastObject {

    private static class Cast implements ICast {
        private final String url;
        private final String id;
        private final String name;

        Cast(String url, String id, String name) {
            this.url = url;
            this.id = id;
            this.name = name;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getUri() {
            return url;
        }

        @Override
        public String getName() {
            return name;
        }
    }

    public static class CastVideo extends Cast implements ICast.ICastVideo {
        private CastVideo(String url, String id, String name) {
            super(url, id, name);
        }

        public static CastVideo newInstance(String url, String id, String name) {
            return new CastVideo(url, id, name);
        }
    }

    public static class CastImage extends Cast implements ICast.ICastImage {
        private CastImage(String url, String id, String name) {
            super(url, id, name);
        }

        public static CastImage newInstance(String url, String id, String name) {
            return new CastImage(url, id, name);
        }
    }
}
