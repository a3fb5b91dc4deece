// Stand-in for a DLNA renderer (a TV or box, a device, so not rebuilt): a plain renderer on this machine that fetches what is cast over HTTP.
package com.android.cast.dlna.dmc;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.security.DigestInputStream;
import java.security.MessageDigest;

public class StandInRenderer extends Device<Object, StandInRenderer, Object> {
    public static final String STOPPED = "STOPPED", PLAYING = "PLAYING", PAUSED = "PAUSED";

    private volatile String state = STOPPED;
    private volatile int volume = 50;
    private volatile ICast media;
    private volatile byte[] digest;
    private volatile Bitmap image;

    public StandInRenderer(String friendlyName) {
        super(new DeviceDetails(friendlyName));
    }

    /** Fetches the cast URL (an image is also decoded); null when it is loaded, else why not. */
    String load(ICast cast) {
        state = STOPPED;
        media = null;
        try {
            URL url = new URL(cast.getUri());
            URL ascii = new URI(url.getProtocol(), url.getAuthority(), url.getPath(), url.getQuery(), null).toURL();
            HttpURLConnection conn = (HttpURLConnection) ascii.openConnection();
            try {
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "HTTP " + conn.getResponseCode() + " " + cast.getUri();
                }
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                try (InputStream in = new DigestInputStream(conn.getInputStream(), md)) {
                    Bitmap bitmap = cast instanceof ICast.ICastImage ? BitmapFactory.decodeStream(in) : null;
                    if (cast instanceof ICast.ICastImage && bitmap == null) {
                        return "not an image: " + cast.getUri();
                    }
                    byte[] buf = new byte[8192];
                    while (in.read(buf) > 0) {
                        // the rest, for the digest
                    }
                    image = bitmap;
                }
                digest = md.digest();
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            return e.toString();
        }
        media = cast;
        return null;
    }

    void play() {
        if (media != null) state = PLAYING;
    }

    void pause() {
        if (PLAYING.equals(state)) state = PAUSED;
    }

    void stop() {
        state = STOPPED;
    }

    /** A renderer's volume is 0..100; other values are refused. */
    boolean setVolume(int volume) {
        if (volume < 0 || volume > 100) return false;
        this.volume = volume;
        return true;
    }

    public int getVolume() {
        return volume;
    }

    public String getState() {
        return state;
    }

    /** What was cast and loaded last, or null. */
    public ICast getMedia() {
        return media;
    }

    /** SHA-256 of the bytes fetched last. */
    public byte[] getDigest() {
        return digest;
    }

    /** The picture shown, when an image was cast. */
    public Bitmap getImage() {
        return image;
    }
}
