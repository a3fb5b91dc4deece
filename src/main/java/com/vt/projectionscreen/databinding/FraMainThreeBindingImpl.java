/*
 * Concrete binding for fra_main_three that resolves seven slots from a FrameLayout root and shares
 * one click listener among pic, proportion, reversal and take. camera and time are found by id and
 * passed to the parent, but get neither a tag reset nor the listener. Setting the listener or
 * invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings reads and clears
 * the flags under the lock and applies the listener if bit 0x1 or 0x2 was set.
 */
package com.vt.projectionscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vt.projectionscreen.R;

public class FraMainThreeBindingImpl extends FraMainThreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // camera goes to slot 5 and time to slot 6; the four clickable views take slots 1 to 4
        // without an id entry.
        sViewsWithIds.put(R.id.camera, 5);
        sViewsWithIds.put(R.id.time, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FraMainThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FraMainThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as reversal 1, proportion 2, pic 3, take 4, camera 5 and time 6, reordered to
        // match the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (com.otaliastudios.cameraview.CameraView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.vt.projectionscreen.widget.view.TimerTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the four slot-indexed views have their tags reset; setTag is never
        // called on camera or time.
        this.reversal.setTag(null);
        this.proportion.setTag(null);
        this.pic.setTag(null);
        this.take.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 6 hear of the change at once, while the views pick it up only when
        // the scheduled rebind runs.
        notifyPropertyChanged(6);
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
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Flags 0 mean nothing changed since the last pass, so the views keep their current
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.pic.setOnClickListener(onClickListener);
            this.proportion.setOnClickListener(onClickListener);
            this.reversal.setOnClickListener(onClickListener);
            this.take.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
