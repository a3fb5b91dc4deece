// Stand-in for the DLNA-Cast library's MediaServer (com.android.cast.dlna): a real HTTP file server on 127.0.0.1 (NanoHTTPD), without UPnP.
package com.android.cast.dlna.dms;

import android.content.Context;

import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.LocalDevice;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import fi.iki.elonen.NanoHTTPD;

public class MediaServer {
    private final LocalDevice device;
    private NanoHTTPD http;

    public MediaServer(Context context) {
        device = new LocalDevice(new DeviceDetails(context.getApplicationInfo().loadLabel(context.getPackageManager()) + " MediaServer"));
    }

    /** Serves each file under its absolute path, on a free port of 127.0.0.1. */
    public void start() {
        http = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                File file = new File(session.getUri());
                if (!file.isFile()) {
                    return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
                }
                try {
                    return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(file.getName()), new FileInputStream(file), file.length());
                } catch (IOException e) {
                    return newFixedLengthResponse(Response.Status.FORBIDDEN, MIME_PLAINTEXT, e.toString());
                }
            }
        };
        try {
            http.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        } catch (IOException e) {
            throw new IllegalStateException("media server did not start", e);
        }
    }

    public void stop() {
        if (http != null) http.stop();
    }

    /** http://127.0.0.1:port, to which a file's absolute path is added. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + (http == null ? -1 : http.getListeningPort());
    }

    public LocalDevice getDevice() {
        return device;
    }
}
