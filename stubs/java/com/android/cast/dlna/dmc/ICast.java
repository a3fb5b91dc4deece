// Stand-in for the DLNA-Cast library's cast object (com.android.cast.dlna): what is cast, by its URL.
package com.android.cast.dlna.dmc;

public interface ICast {
    String getUri();

    interface ICastVideo extends ICast {
    }

    interface ICastImage extends ICast {
    }
}
