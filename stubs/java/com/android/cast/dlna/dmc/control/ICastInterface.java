// Stand-in for the DLNA-Cast library's control callbacks (com.android.cast.dlna).
package com.android.cast.dlna.dmc.control;

public interface ICastInterface {

    /** The outcome of a cast: the URL the renderer took, or why it could not. */
    interface CastEventListener {
        void onSuccess(String result);

        void onFailed(String errMsg);
    }

    /** A value read from a renderer, or null with the reason. */
    interface GetInfoListener<T> {
        void onGetInfoResult(T t, String errMsg);
    }
}
