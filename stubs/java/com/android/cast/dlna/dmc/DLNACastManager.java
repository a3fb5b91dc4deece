// Stand-in for the DLNA-Cast library's DLNACastManager (com.android.cast.dlna): no UPnP; a search finds the StandInRenderer on this machine.
package com.android.cast.dlna.dmc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.cast.dlna.dmc.control.ICastInterface;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.types.DeviceType;

import java.util.ArrayList;
import java.util.List;

public class DLNACastManager {
    private static final DLNACastManager INSTANCE = new DLNACastManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final StandInRenderer localRenderer = new StandInRenderer("本机投屏接收器");
    private final List<Device<?, ?, ?>> devices = new ArrayList<>();
    private final List<OnDeviceRegistryListener> deviceListeners = new ArrayList<>();
    private final List<LocalDevice> mediaServers = new ArrayList<>();
    private ICastInterface.CastEventListener[] actionCallbacks = {};
    private StandInRenderer current;
    private boolean bound;

    public static DLNACastManager getInstance() {
        return INSTANCE;
    }

    /** Starts the cast service; searches need it. */
    public void bindCastService(Context context) {
        // The context is ignored and no service is bound, where the library binds its cast service
        // through it; only the flag that search checks is set.
        bound = true;
    }

    /** Stops the cast service and forgets the devices it found. */
    public void unbindCastService(Context context) {
        bound = false;
        devices.clear();
    }

    /** Reports the renderers of this machine (of any type when type is null) to the device listeners. */
    public void search(DeviceType type, int maxSeconds) {
        // type and maxSeconds are ignored: this renderer is reported at once whatever type is
        // asked for, where the library runs a UPnP search.
        if (!bound || devices.contains(localRenderer)) {
            return;
        }
        devices.add(localRenderer);
        for (OnDeviceRegistryListener listener : new ArrayList<>(deviceListeners)) {
            listener.onDeviceAdded(localRenderer);
        }
    }

    /** A new listener hears of the devices found so far at once. */
    public void registerDeviceListener(OnDeviceRegistryListener listener) {
        if (!deviceListeners.contains(listener)) {
            deviceListeners.add(listener);
        }
        for (Device<?, ?, ?> device : devices) {
            listener.onDeviceAdded(device);
        }
    }

    public void unregisterListener(OnDeviceRegistryListener listener) {
        deviceListeners.remove(listener);
    }

    /** The listeners of cast results, replacing the ones registered before. */
    public void registerActionCallbacks(ICastInterface.CastEventListener... callbacks) {
        actionCallbacks = callbacks;
    }

    public void addMediaServer(LocalDevice device) {
        mediaServers.add(device);
    }

    public void removeMediaServer(LocalDevice device) {
        mediaServers.remove(device);
    }

    /** The renderer fetches the cast URL on its own thread; the outcome reaches the action callbacks on the main thread. */
    public void cast(Device device, ICast cast) {
        ICastInterface.CastEventListener[] callbacks = actionCallbacks;
        if (!(device instanceof StandInRenderer)) {
            report(callbacks, "not a renderer: " + device, cast);
            return;
        }
        current = (StandInRenderer) device;
        StandInRenderer renderer = current;
        new Thread(() -> report(callbacks, renderer.load(cast), cast), "renderer").start();
    }

    private void report(ICastInterface.CastEventListener[] callbacks, String error, ICast cast) {
        main.post(() -> {
            for (ICastInterface.CastEventListener callback : callbacks) {
                if (error == null) callback.onSuccess(cast.getUri());
                else callback.onFailed(error);
            }
        });
    }

    public void play() {
        if (current != null) current.play();
    }

    public void pause() {
        if (current != null) current.pause();
    }

    public void stop() {
        if (current != null) current.stop();
    }

    public void setVolume(int volume) {
        if (current != null) current.setVolume(volume);
    }

    public void getVolumeInfo(Device device, ICastInterface.GetInfoListener<Integer> listener) {
        main.post(() -> {
            if (device instanceof StandInRenderer) listener.onGetInfoResult(((StandInRenderer) device).getVolume(), null);
            else listener.onGetInfoResult(null, "not a renderer: " + device);
        });
    }
}
