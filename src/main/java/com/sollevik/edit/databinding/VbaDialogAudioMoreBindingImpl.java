/*
 * Wires one click listener onto the eleven items of the more dialog. mapBindings returns twelve
 * slots found only through tags, and the constructor stores the root privately, clears every tag
 * and schedules a full bind. setOnClickListener raises bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the flags under the lock, then sets the same listener on
 * each item.
 */
package com.sollevik.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.BR;
import com.sollevik.edit.R;

/**
 * Slots: 0 root, 1-11 clickable (tagged).
 */
public class VbaDialogAudioMoreBindingImpl extends VbaDialogAudioMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null map means all twelve slots are located by their layout tags and none by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // runtime flags
    private long mDirtyFlags = -1L;

    public VbaDialogAudioMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root LinearLayout, and slots 1 to 11 hold tvItem1 to tvItem11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VbaDialogAudioMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base's string-sorted parameters; for example, the second argument
        // is bindings[10] for tvItem10 and the fourth is bindings[2] for tvItem2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The base has no field for the root, so it is kept here to clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItem1.setTag(null);
        this.tvItem10.setTag(null);
        this.tvItem11.setTag(null);
        this.tvItem2.setTag(null);
        this.tvItem3.setTag(null);
        this.tvItem4.setTag(null);
        this.tvItem5.setTag(null);
        this.tvItem6.setTag(null);
        this.tvItem7.setTag(null);
        this.tvItem8.setTag(null);
        this.tvItem9.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start with 0x2, so the first pass installs the listener, or null
        // if none has been set.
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
        // Only BR.onClickListener (2) is accepted; any other id, such as _all (0), leaves the
        // state unchanged and returns false.
        if (BR.onClickListener == variableId) {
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
            // Example: flags of 0x2 before the first pass become 0x3; after a pass they are 0, and
            // a new listener makes them 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Property observers are told now, while the view update waits for the scheduled rebind.
        notifyPropertyChanged(BR.onClickListener);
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
        // Either bit does the same work, giving all eleven items the identical listener, so the
        // handler has to tell them apart by the clicked view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvItem1.setOnClickListener(onClickListener);
            this.tvItem10.setOnClickListener(onClickListener);
            this.tvItem11.setOnClickListener(onClickListener);
            this.tvItem2.setOnClickListener(onClickListener);
            this.tvItem3.setOnClickListener(onClickListener);
            this.tvItem4.setOnClickListener(onClickListener);
            this.tvItem5.setOnClickListener(onClickListener);
            this.tvItem6.setOnClickListener(onClickListener);
            this.tvItem7.setOnClickListener(onClickListener);
            this.tvItem8.setOnClickListener(onClickListener);
            this.tvItem9.setOnClickListener(onClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
