/*
 * Concrete binding for R.layout.vba_activity_variable_speed: it finds every view once, hands them
 * to the parent constructor, and then keeps one click listener in sync with six views. Its state
 * is mDirtyFlags, a bit set guarded by this object's lock. Bit 0x1 means the listener changed, and
 * bit 0x2 means everything must be rebound. The setter sets a bit and requests a rebind, and
 * executeBindings later takes and clears the bits and applies the listener.
 */
package com.sollevik.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.BR;
import com.sollevik.edit.R;

public class VbaActivityVariableSpeedBindingImpl extends VbaActivityVariableSpeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 7 to 25 of the bindings array. Slots 0 to 6 hold the root and the
        // six clickable views, which have no entry here and get their tags cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView2, 7);
        sViewsWithIds.put(R.id.tv_save_name, 8);
        sViewsWithIds.put(R.id.tv_se_type, 9);
        sViewsWithIds.put(R.id.constraintLayout2, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.imageView2, 12);
        sViewsWithIds.put(R.id.iv_audio_cover, 13);
        sViewsWithIds.put(R.id.tv_name_02, 14);
        sViewsWithIds.put(R.id.v_line, 15);
        sViewsWithIds.put(R.id.cl_seek, 16);
        sViewsWithIds.put(R.id.textView27, 17);
        sViewsWithIds.put(R.id.seek_speed, 18);
        sViewsWithIds.put(R.id.textView28, 19);
        sViewsWithIds.put(R.id.seekBar_tone, 20);
        sViewsWithIds.put(R.id.cl_bottom, 21);
        sViewsWithIds.put(R.id.lv_seekBar, 22);
        sViewsWithIds.put(R.id.tv_current_total, 23);
        sViewsWithIds.put(R.id.seekBar, 24);
        sViewsWithIds.put(R.id.tv_duration_total, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // runtime flags
    private long mDirtyFlags = -1L;

    public VbaActivityVariableSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: 7 slots without an id entry plus 19 id slots, giving indices 0 to
        // 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private VbaActivityVariableSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameter order. Each index must
        // agree with the slot given in sViewsWithIds or the untracked slots; for example, clBottom
        // is R.id.cl_bottom at slot 21.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.sollevik.edit.widget.view.RoundImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.SeekBar) bindings[24]
            , (com.xw.repo.BubbleSeekBar) bindings[20]
            , (com.xw.repo.BubbleSeekBar) bindings[18]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[15]
            );
        // Clears the tags of the seven views in slots 0 to 6 once they have been found.
        this.conSeType.setTag(null);
        this.ivBack.setTag(null);
        this.ivPlay.setTag(null);
        this.ivResetSpeed.setTag(null);
        this.ivResetTone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings applies the current listener, even if it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 (all bits set) with only the invalidate bit, which falls
                // inside the 0x3 mask tested by executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set: from construction until the first
            // executeBindings, and again after each setOnClickListener.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.onClickListener is recognised. Another id changes nothing and returns false,
        // while a value that is not a View.OnClickListener throws ClassCastException at the cast.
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
        // The field is written before the flag, so a rebind that sees bit 0x1 reads the new
        // listener.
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
            // Taking and clearing the flags in one locked step means a set that arrives during
            // this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mOnClickListener = this.mOnClickListener;
        // A listener change (0x1) or a full invalidate (0x2) does the same work. For example,
        // flags 0x2 give 0x2 & 0x3 = 2, which is not 0, so all six views are updated.
        if ((dirtyFlags & 0x3L) != 0) {
            this.conSeType.setOnClickListener(mOnClickListener);
            this.ivBack.setOnClickListener(mOnClickListener);
            this.ivPlay.setOnClickListener(mOnClickListener);
            this.ivResetSpeed.setOnClickListener(mOnClickListener);
            this.ivResetTone.setOnClickListener(mOnClickListener);
            this.tvSave.setOnClickListener(mOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (a count of 0 was passed to the parent), so no field change
        // ever asks for a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
