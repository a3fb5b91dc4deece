/*
 * Concrete binding for a layout that includes include_titlebar. It resolves eight slots, hands the
 * title bar child, ivPlay and the two text views to the parent, and keeps three further views
 * private. One click listener is fanned out to the title bar binding and four views whenever bit
 * 0x1 or bit 0x2 is set. invalidateAll, hasPendingBindings and executeBindings each also reach
 * into includeTitle, so the child is refreshed in the same pass as this binding.
 */
package com.vt.projectionscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vt.projectionscreen.R;

public class ActivityVideoScreenBindingImpl extends ActivityVideoScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has eight slots. Slot 0, the root, holds one include of layout
        // include_titlebar placed into slot 5, which the constructor casts to
        // IncludeTitlebarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"include_titlebar"},
            new int[] {5},
            new int[] {R.layout.include_titlebar});
        // tv_media_name takes slot 6 and tv_device_name slot 7, so tvMediaName is bindings[6] and
        // tvDeviceName is bindings[7] in the constructor call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_media_name, 6);
        sViewsWithIds.put(R.id.tv_device_name, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityVideoScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVideoScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.vt.projectionscreen.databinding.IncludeTitlebarBinding) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.ivPlay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child binding is invalidated too, so a full rebind also refreshes the title bar.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local flags set, pending work in the title bar still counts, so this returns
        // true until both are clean.
        return includeTitle.hasPendingBindings();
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

        if ((dirtyFlags & 0x3L) != 0) {
            // The listener is handed to the title bar through its own setter before
            // executeBindingsOn below runs the child's pending bindings.
            this.includeTitle.setOnClickListener(onClickListener);
            this.ivPlay.setOnClickListener(onClickListener);
            this.mboundView2.setOnClickListener(onClickListener);
            this.mboundView3.setOnClickListener(onClickListener);
            this.mboundView4.setOnClickListener(onClickListener);
        }
        // Runs the title bar's pending bindings on every pass, even when neither local bit was
        // set.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
