/*
 * Tests of TouPingActivity, the cast screen. App.deviceMutableLiveData is static state holding the
 * chosen renderer, so it is replaced before each test and in connectRenderer to keep one test's
 * device out of the next. chooseFirstDevice opens the device popup, lays out its list and taps the
 * single device listed, a StandInRenderer, which sets that LiveData. The tests check the Wi-Fi
 * label, the device choice, how the media tiles depend on a device and then the storage
 * permission, and the learning page.
 */
package com.vt.projectionscreen.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.StandInRenderer;
import com.vt.projectionscreen.R;
import com.vt.projectionscreen.TestFiles;
import com.vt.projectionscreen.common.App;
import com.vt.projectionscreen.ui.mime.screen.LearningActivity;
import com.vt.projectionscreen.ui.mime.screen.LocalScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TouPingActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void noDeviceYet() {
        App.deviceMutableLiveData = new MutableLiveData<>();
    }

    private static String text(TouPingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheWifiNameFromTheWifiManager() {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The SSID is given in quotes, as WifiManager reports it; the label shows it without them.
        shadowOf(info).setSSID("\"Home\"");
        shadowOf(wifi).setConnectionInfo(info);
        ActivityController<TouPingActivity> controller = Robolectric.buildActivity(TouPingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前网络：Home", text(controller.get(), R.id.tv_netState));

        wifi.setWifiEnabled(false);
        // Pausing and resuming makes the screen read the Wi-Fi state again, so the label follows
        // the now-disabled Wi-Fi.
        controller.pause().resume();
        assertEquals("当前网络：<disabled>", text(controller.get(), R.id.tv_netState));
    }

    /** As a user connects from the cast screen: the renderer chosen. */
    public static StandInRenderer connectRenderer() {
        App.deviceMutableLiveData = new MutableLiveData<>();
        chooseFirstDevice(Robolectric.buildActivity(TouPingActivity.class).setup().get());
        // The LiveData was just reset, so its value is the renderer this call chose.
        return (StandInRenderer) App.deviceMutableLiveData.getValue();
    }

    /** Opens the device popup, lays out its list and taps the first device; the popup. */
    static PopupWindow chooseFirstDevice(TouPingActivity activity) {
        activity.findViewById(R.id.btn_dlnaConnect).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView devices = popup.getContentView().findViewById(R.id.rv_devices);
        // measure(0, 0) is unspecified in both directions, and the layout that follows gives the
        // list room, so the device row becomes a child that can be clicked.
        devices.measure(0, 0);
        devices.layout(0, 0, 480, 480);
        assertEquals(1, devices.getChildCount());
        devices.getChildAt(0).performClick();
        // Idling lets the work posted by the connection reach the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return popup;
    }

    @Test
    public void connectListsTheRendererAndChoosingItConnects() {
        TouPingActivity activity = Robolectric.buildActivity(TouPingActivity.class).setup().get();
        PopupWindow popup = chooseFirstDevice(activity);
        ArrayList<View> rows = new ArrayList<>();
        // The row is found by its friendly name; exactly one view carries it.
        popup.getContentView().findViewsWithText(rows, "本机投屏接收器", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, rows.size());
        assertEquals("本机投屏接收器", App.deviceMutableLiveData.getValue().getDetails().getFriendlyName());
        assertEquals("已连接设备：本机投屏接收器", text(activity, R.id.tv_dlnaConnect));
        // Choosing a device closes the popup.
        assertFalse(popup.isShowing());
    }

    @Test
    public void mediaTilesNeedADeviceThenTheStoragePermission() {
        ActivityController<TouPingActivity> controller = Robolectric.buildActivity(TouPingActivity.class).setup();
        TouPingActivity activity = controller.get();
        ShadowActivity shadow = shadowOf(activity);
        // With no device chosen, a media tile only shows the "not connected" toast and starts
        // nothing.
        activity.findViewById(R.id.screen1).performClick();
        assertEquals("还未连接投屏设备", TestFiles.latestToast());
        assertNull(shadow.getNextStartedActivity());

        // a device chosen, storage refused: the fallback list
        chooseFirstDevice(activity);
        activity.findViewById(R.id.screen3).performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // Refusal is simulated by answering the last permission request with PERMISSION_DENIED;
        // the screen then opens the fallback list VideoListActivity2.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(VideoListActivity2.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // granted: the device's media of that type
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.screen2).performClick();
        Intent local = shadow.getNextStartedActivity();
        assertEquals(LocalScreenActivity.class.getName(), local.getComponent().getClassName());
        assertEquals(1, local.getIntExtra("type", -1));
    }

    @Test
    public void learningOpensAndItsBackIconClosesIt() {
        TouPingActivity activity = Robolectric.buildActivity(TouPingActivity.class).setup().get();
        activity.findViewById(R.id.tv_learning).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LearningActivity.class.getName(), intent.getComponent().getClassName());

        LearningActivity learning = Robolectric.buildActivity(LearningActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> shown = new ArrayList<>();
        learning.getWindow().getDecorView().findViewsWithText(shown, "学习中心", View.FIND_VIEWS_WITH_TEXT);
        learning.getWindow().getDecorView().findViewsWithText(shown, "连接同一个Wi-Fi", View.FIND_VIEWS_WITH_TEXT);
        // Each text is searched across the whole window; two views in total means the title and
        // the Wi-Fi hint are both shown.
        assertEquals(2, shown.size());
        learning.findViewById(R.id.iv_left_back).performClick();
        // The back icon finishes the learning screen.
        assertTrue(learning.isFinishing());
    }
}
