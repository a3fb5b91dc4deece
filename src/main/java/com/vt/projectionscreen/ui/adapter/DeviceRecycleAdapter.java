/*
 * Keeps a list of DLNA devices fed by the registry callbacks onDeviceAdded, onDeviceUpdated and
 * onDeviceRemoved, and shows one ItemDevicesBinding row per device. Selection is a single field
 * compared by reference. Tapping a row toggles it, rebinds every row so only one appears selected,
 * and then reports the device and its new state to the listener. List lookups go through equals,
 * so a device equal to one already listed is not added twice.
 */
package com.vt.projectionscreen.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.OnDeviceRegistryListener;
import com.vt.projectionscreen.databinding.ItemDevicesBinding;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * The renderers a search reports, one row each; a tap selects a device (or deselects the selected one).
 */
public class DeviceRecycleAdapter extends RecyclerView.Adapter<DeviceRecycleAdapter.ViewHolder> implements OnDeviceRegistryListener {

    /**
     * Called after the adapter has updated its own selection; selected is false when the tap
     * cleared it.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(Device<?, ?, ?> device, boolean selected);
    }

    private final Context context;
    private final OnItemSelectedListener listener;
    /**
     * Holds the rows in insertion order; each index matches the adapter position.
     */
    private final List<Device<?, ?, ?>> devices = new ArrayList<>();
    /**
     * Holds the selected device, or null when none is selected. It is compared with ==, not
     * equals.
     */
    private Device<?, ?, ?> selectedDevice;

    public DeviceRecycleAdapter(Context context, OnItemSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemDevicesBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Device<?, ?, ?> device = devices.get(position);
        holder.binding.setDevice(device);
        // Each bind sets both values and flushes them at once, so a recycled holder never shows
        // the previous device's name or highlight.
        holder.binding.setIsSelected(device == selectedDevice);
        holder.binding.executePendingBindings();
        // The listener captures the device bound at this position; the next bind of the holder
        // replaces it.
        holder.itemView.setOnClickListener(v -> {
            // Tapping the selected row clears the selection. For example, with devices A and B and
            // A selected, tapping B selects B and reports (B, true); tapping B again clears it and
            // reports (B, false).
            boolean selected = device != selectedDevice;
            selectedDevice = selected ? device : null;
            // Every row is rebound, because the previously selected row must lose its highlight
            // and its position is not tracked.
            notifyDataSetChanged();
            listener.onItemSelected(device, selected);
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public void onDeviceAdded(Device<?, ?, ?> device) {
        // contains uses equals, so a repeated callback for the same device adds no second row.
        if (!devices.contains(device)) {
            devices.add(device);
            // The new device sits at the end, so with three devices listed the inserted position
            // is 2.
            notifyItemInserted(devices.size() - 1);
        }
    }

    @Override
    public void onDeviceUpdated(Device<?, ?, ?> device) {
        // A device not in the list gives -1 and is ignored. Otherwise the row is rebound and shows
        // the device's current friendly name.
        int index = devices.indexOf(device);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    @Override
    public void onDeviceRemoved(Device<?, ?, ?> device) {
        // The device is removed by index so that notifyItemRemoved reports the same position that
        // was dropped.
        int index = devices.indexOf(device);
        if (index >= 0) {
            devices.remove(index);
            notifyItemRemoved(index);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemDevicesBinding binding;

        ViewHolder(ItemDevicesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
