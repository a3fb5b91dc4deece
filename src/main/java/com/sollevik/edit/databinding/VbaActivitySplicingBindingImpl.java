/*
 * Gives three views of the splicing layout one shared click listener. mapBindings fills five
 * slots, the constructor clears their tags and marks a full rebind, setOnClickListener records the
 * listener under bit 0x1 and requests a rebind, and executeBindings applies it. Every access to
 * mDirtyFlags holds the lock on this, so a flag raised after the snapshot stays set for the next
 * pass.
 */
package com.sollevik.edit.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sollevik.edit.BR;
import com.sollevik.edit.R;

public class VbaActivitySplicingBindingImpl extends VbaActivitySplicingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 is tv_list, found through its id rather than a tag.
        sViewsWithIds.put(R.id.tv_list, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VbaActivitySplicingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout: 0 root, 1 ivBack, 2 tvSave, 3 tvAdd, 4 tvList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VbaActivitySplicingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.ivBack.setTag(null);
        this.tvSave.setTag(null);
        this.tvAdd.setTag(null);
        setRootTag(root);
        // The initial all-ones value is narrowed at once to 0x2, the full-rebind bit.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // OR keeps any pending 0x2, so a full rebind requested earlier still happens.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.onClickListener (2) hear of the change now; the views are updated on the
        // scheduled pass.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x3 covers both bits; for example, flags of 0x1 after a later listener change
        // still update ivBack, tvSave and tvAdd, while tvList is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(mOnClickListener);
            this.tvSave.setOnClickListener(mOnClickListener);
            this.tvAdd.setOnClickListener(mOnClickListener);
        }
    }
}
