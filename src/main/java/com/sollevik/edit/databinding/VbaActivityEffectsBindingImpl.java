/*
 * Wires the effects screen's layout to the click listener declared in VbaActivityEffectsBinding. A
 * static id table and mapBindings fill a 31-slot array, and the private constructor passes its
 * slots to the superclass in parameter order. invalidateAll then schedules the first pass. Setting
 * the listener sets dirty bit 0x1. executeBindings snapshots and clears the bits under the lock
 * and, when bit 0x1 or 0x2 was set, hands the listener to the back, play, six tab and save views.
 */
package com.sollevik.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevik.edit.BR;
import com.sollevik.edit.R;

public class VbaActivityEffectsBindingImpl extends VbaActivityEffectsBinding {

    /**
     * Null because this layout resolves no included binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 10 to 30, which is 21 entries. Slots 0 to 9 belong to the tagged views
        // handled in the constructor, which gives the 31 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView2, 10);
        sViewsWithIds.put(R.id.tv_save_name, 11);
        sViewsWithIds.put(R.id.constraintLayout4, 12);
        sViewsWithIds.put(R.id.imageView15, 13);
        sViewsWithIds.put(R.id.iv_audio_cover, 14);
        sViewsWithIds.put(R.id.tv_audio, 15);
        sViewsWithIds.put(R.id.lv_seekBar, 16);
        sViewsWithIds.put(R.id.tv_current, 17);
        sViewsWithIds.put(R.id.seekBar, 18);
        sViewsWithIds.put(R.id.tv_duration, 19);
        sViewsWithIds.put(R.id.textView34, 20);
        sViewsWithIds.put(R.id.lv_seekBar2, 21);
        sViewsWithIds.put(R.id.tv_current2, 22);
        sViewsWithIds.put(R.id.seekBar2, 23);
        sViewsWithIds.put(R.id.tv_duration2, 24);
        sViewsWithIds.put(R.id.textView35, 25);
        sViewsWithIds.put(R.id.lv_seekBar3, 26);
        sViewsWithIds.put(R.id.tv_current3, 27);
        sViewsWithIds.put(R.id.seekBar3, 28);
        sViewsWithIds.put(R.id.tv_duration3, 29);
        sViewsWithIds.put(R.id.ll_bottom, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VbaActivityEffectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 31-element array with the view found for each slot, and the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private VbaActivityEffectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. The first, constraintLayout4, is
        // bindings[12], which the static table assigns to R.id.constraintLayout4; the last,
        // tvSaveName, is bindings[11]. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.SeekBar) bindings[23]
            , (android.widget.SeekBar) bindings[28]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // These views fill slots 0 to 9: the root at 0, ivBack at 1, tvSave at 2, ivPlay at 3, and
        // tab1 to tab6 at 4 to 9. Their tags are reset to null after mapping, and all but the root
        // receive the click listener.
        this.ivBack.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tab1.setTag(null);
        this.tab2.setTag(null);
        this.tab3.setTag(null);
        this.tab4.setTag(null);
        this.tab5.setTag(null);
        this.tab6.setTag(null);
        this.tvSave.setTag(null);
        // setRootTag links the binding to root. invalidateAll then replaces the initial all-ones
        // flags with 0x2 and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of ORing it in is enough, because 0x2 alone passes the 0x3
                // test in executeBindings and rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags, and again after
            // setOnClickListener or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.onClickListener is recognized. Other ids leave the state untouched and return
        // false, and a value that is not a listener fails the cast.
        boolean variableSet = true;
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
        // The listener is stored, then bit 0x1 is marked under the lock. Observers of the bindable
        // property are notified, and then executeBindings is scheduled.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen in one locked step, so a bit raised while the views
        // are being updated is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListenerJavaLangObjectNullOnClickListener = mOnClickListener;
        // Right after construction, dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so all nine views
        // receive the listener, which is null if none was set yet. With dirtyFlags at 0, the views
        // keep whatever listener they had.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(onClickListenerJavaLangObjectNullOnClickListener);
            this.ivPlay.setOnClickListener(onClickListenerJavaLangObjectNullOnClickListener);
            this.tab1.setOnClickListener(onClickListenerJavaLangObjectNullOnClickListener);
            this.tab2.setOnClickListener(onClickListenerJavaLangObjectNullOnClickListener);
            this.tab3.setOnClickListener(onClickListenerJavaLangObjectNullOnClickListener);
            this.tab4.setOnClickListener(onClickListenerJavaLangObjectNullOnClickListener);
            this.tab5.setOnClickListener(onClickListenerJavaLangObjectNullOnClickListener);
            this.tab6.setOnClickListener(onClickListenerJavaLangObjectNullOnClickListener);
            this.tvSave.setOnClickListener(onClickListenerJavaLangObjectNullOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
