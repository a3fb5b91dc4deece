/*
 * Concrete binding for R.layout.vba_activity_volume_adjust: it finds each view once, passes them
 * up to the parent, and keeps a single click listener attached to seven views. mDirtyFlags,
 * guarded by this object's lock, records what needs rebinding. Bit 0x1 is a listener change, and
 * bit 0x2 is a full invalidate. Writers set a bit and request a rebind. executeBindings swaps the
 * bits out and applies the listener. The constructor ends with invalidateAll so the first pass
 * always runs.
 */
package com.sollevik.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.BR;
import com.sollevik.edit.R;

public class VbaActivityVolumeAdjustBindingImpl extends VbaActivityVolumeAdjustBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives slots 8 to 23 to the views reached by id. Slots 0 to 7 hold the root and the seven
        // clickable views, whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView2, 8);
        sViewsWithIds.put(R.id.tv_save_name, 9);
        sViewsWithIds.put(R.id.tv_se_type, 10);
        sViewsWithIds.put(R.id.constraintLayout2, 11);
        sViewsWithIds.put(R.id.imageView2, 12);
        sViewsWithIds.put(R.id.tv_name_02, 13);
        sViewsWithIds.put(R.id.v_line, 14);
        sViewsWithIds.put(R.id.cl_seek, 15);
        sViewsWithIds.put(R.id.textView27, 16);
        sViewsWithIds.put(R.id.seek_volume, 17);
        sViewsWithIds.put(R.id.tv_size, 18);
        sViewsWithIds.put(R.id.cl_bottom, 19);
        sViewsWithIds.put(R.id.lv_seekBar, 20);
        sViewsWithIds.put(R.id.tv_current_total, 21);
        sViewsWithIds.put(R.id.seekBar, 22);
        sViewsWithIds.put(R.id.tv_duration_total, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // runtime flags
    private long mDirtyFlags = -1L;

    public VbaActivityVolumeAdjustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: 8 without an id entry plus 16 from sViewsWithIds, giving indices 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private VbaActivityVolumeAdjustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor exactly. Note that ivStartAdd comes from
        // slot 5 and ivStartReduce from slot 4, so a wrong index would silently swap the two
        // fields.
        super(bindingComponent, root, 0
            , (com.sollevik.edit.widget.view.MediumBoldTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.SeekBar) bindings[22]
            , (com.xw.repo.BubbleSeekBar) bindings[17]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[14]
            );
        // Clears the tags of the eight views taken from slots 0 to 7 once they have been found.
        this.btnSave.setTag(null);
        this.conSeType.setTag(null);
        this.ivBack.setTag(null);
        this.ivPlay.setTag(null);
        this.ivStartAdd.setTag(null);
        this.ivStartReduce.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings runs and applies the listener, even if it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with the invalidate bit alone, which lies inside the
                // 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pending rebind: true right after construction and after
            // every setOnClickListener, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.onClickListener is handled and returns true. Other ids are ignored and return
        // false, and a value of the wrong type fails the cast with ClassCastException.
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
        // Stored before setting bit 0x1, so the rebind that sees the bit also sees this value.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen in one locked step, so a setter running during this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mOnClickListener = this.mOnClickListener;
        // For example, after only setOnClickListener the flags are 0x1, and 0x1 & 0x3 = 1, so all
        // seven views get the listener; the same happens for 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSave.setOnClickListener(mOnClickListener);
            this.conSeType.setOnClickListener(mOnClickListener);
            this.ivBack.setOnClickListener(mOnClickListener);
            this.ivPlay.setOnClickListener(mOnClickListener);
            this.ivStartAdd.setOnClickListener(mOnClickListener);
            this.ivStartReduce.setOnClickListener(mOnClickListener);
            this.tvSave.setOnClickListener(mOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (a count of 0 was given to the parent), so this always
        // reports no change.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
