// A stand-in for the vendor ad / statistics service com.viterbi.basecore: shows no ads, records nothing, runs callbacks at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public interface EventCallback {
        void eventFinish();
    }

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void statEventFirst(Activity activity) {
    }

    public void statEventTab(Activity activity, String tab) {
    }

    /** The banner container stays empty. */
    public void statEventBanner(Activity activity, View container) {
    }

    /** No ad is shown before the action, so it goes on at once. */
    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    /** Whether personalised recommendations are on (the default). */
    public boolean statEventPersonalType(Activity activity) {
        return prefs(activity).getBoolean("personal", true);
    }

    public void statEventPersonalType(Activity activity, boolean on) {
        prefs(activity).edit().putBoolean("personal", on).apply();
    }

    private static SharedPreferences prefs(Activity activity) {
        return activity.getSharedPreferences("vtb_event", Context.MODE_PRIVATE);
    }
}
