// A stand-in for the vendor base library com.viterbi.common: asks for runtime permissions and reports whether all are granted.
package com.viterbi.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicInteger;

public class XXPermissionManager {
    private static final AtomicInteger SEQ = new AtomicInteger();

    public interface PermissionListener {
        void requestResult(boolean allGranted);
    }

    // The two flags are the vendor's dialog options; this stand-in shows no dialog of its own.
    public static void requestPersmissionsWithoutRepeat(Fragment fragment, boolean showTip, boolean goSetting, PermissionListener listener, String... permissions) {
        request(fragment.requireActivity(), listener, permissions);
    }

    public static void requestPersmissionsWithoutRepeat(Context context, boolean showTip, boolean goSetting, PermissionListener listener, String... permissions) {
        request(context, listener, permissions);
    }

    public static void requestPermissions(Context context, boolean goSetting, PermissionListener listener, String... permissions) {
        request(context, listener, permissions);
    }

    /** Reports at once when all are granted; else asks the system (from an activity) and reports the outcome. */
    @SuppressWarnings("unchecked")
    private static void request(Context context, PermissionListener listener, String... permissions) {
        boolean all = granted(context, permissions);
        if (all || !(context instanceof ComponentActivity)) {
            listener.requestResult(all);
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) context).getActivityResultRegistry().register("XXPermissionManager#" + SEQ.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    listener.requestResult(granted(context, permissions));
                });
        launcher[0].launch(permissions);
    }

    private static boolean granted(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
