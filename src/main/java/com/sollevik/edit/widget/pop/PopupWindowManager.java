/*
 * Builds a focusable popup, full width, at the bottom of the activity's decor view with three
 * choices. Each choice closes the popup and passes its 1-based position, as a string, to the
 * caller's listener.
 */
package com.sollevik.edit.widget.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sollevik.edit.R;
import com.viterbi.common.widget.pop.PopupWindowBase;

/**
 * The edit dialogs' popups. They show on the activity's window, so they outlive the dialog that
 * opened them.
 */
public class PopupWindowManager {
    private final Activity activity;

    public PopupWindowManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Ringtone / notification / alarm: hands "1", "2" or "3" to the listener.
     */
    public void showSetAudio(View anchor, PopupWindowBase.OnClickListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.vba_pop_set_audio, null);
        // true makes the popup focusable, so it takes touches and back presses; with the
        // background and setOutsideTouchable, an outside tap closes it.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        int[] ids = {R.id.tv_ringtone, R.id.tv_notification, R.id.tv_alarm};
        for (int i = 0; i < ids.length; i++) {
            // Computed inside the loop so each lambda captures its own value; the second view gets
            // "2".
            String type = String.valueOf(i + 1);
            view.findViewById(ids[i]).setOnClickListener(v -> {
                // Dismissed before the callback so the listener can open something else without
                // this popup lying over it.
                popupWindow.dismiss();
                listener.onClick(type);
            });
        }
        // Placed relative to the decor view, not the anchor, so it sits at the bottom of the
        // screen.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
