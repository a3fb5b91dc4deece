// A stand-in for RxPermissions (com.tbruyelle.rxpermissions3): only its constructor is called; the app asks through XXPermissionManager.
package com.tbruyelle.rxpermissions3;

import androidx.fragment.app.Fragment;

public class RxPermissions {
    /**
     * The fragment is ignored here; RxPermissions attaches its own hidden fragment to it.
     */
    public RxPermissions(Fragment fragment) {
    }
}
