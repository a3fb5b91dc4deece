/*
 * Application start-up that fills static globals read elsewhere: the context, the screen size in
 * pixels, the build flavour as the channel, and a LiveData holding the chosen renderer device. It
 * also starts the utility library and crash reporting.
 */
package com.vt.projectionscreen.common;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.tencent.bugly.crashreport.CrashReport;
import com.vt.projectionscreen.BuildConfig;
import com.vt.projectionscreen.R;

import org.fourthline.cling.model.meta.Device;

public class App extends Application {

    public static Context myContext;
    public static int screenWidth;
    public static int screenHeight;
    public static String viterbi_app_channel = BuildConfig.FLAVOR;
    public static String APP_PRIVACY;
    /** The renderer chosen on the cast screen (null until one is). */
    public static MutableLiveData<Device> deviceMutableLiveData = new MutableLiveData<>();

    @Override
    public void onCreate() {
        super.onCreate();
        myContext = this;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Read once at start-up, so these values do not change after a rotation.
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        Utils.init(this);
        CrashReport.initCrashReport(getApplicationContext(), getString(R.string.bugly_app_id), BuildConfig.DEBUG);
    }
}
