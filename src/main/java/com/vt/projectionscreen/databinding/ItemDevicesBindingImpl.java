/*
 * Shows a device's friendly name in the row's TextView and its selection as the root
 * LinearLayout's selected state. The bits 0x1 (device), 0x2 (selection) and 0x4 (full refresh) in
 * mDirtyFlags tell executeBindings which of the two writes to redo. DeviceRecycleAdapter sets both
 * values and then calls executePendingBindings, so the row is updated at once instead of on the
 * next frame.
 */
package com.vt.projectionscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDevicesBindingImpl extends ItemDevicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it passes both tests in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 5 are the ids that setDevice and setIsSelected pass to notifyPropertyChanged. Any
        // other id returns false.
        if (3 == variableId) {
            setDevice((org.fourthline.cling.model.meta.Device) variable);
        }
        else if (5 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable org.fourthline.cling.model.meta.Device Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.fourthline.cling.model.meta.Device device = mDevice;
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String deviceDetailsFriendlyName = null;

        // Mask 0x5 is the device bit or a full refresh. A call to only setIsSelected gives 0x2,
        // and 0x2 & 0x5 is 0, so the name is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null device leaves the name null, so the TextView is set to show no text.
            if (device != null) {
                deviceDetailsFriendlyName = device.getDetails().getFriendlyName();
            }
            this.mboundView1.setText(deviceDetailsFriendlyName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Boolean.TRUE.equals maps null to false, so a row whose selection was never set shows
            // as unselected.
            this.mboundView0.setSelected(java.lang.Boolean.TRUE.equals(isSelected));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
