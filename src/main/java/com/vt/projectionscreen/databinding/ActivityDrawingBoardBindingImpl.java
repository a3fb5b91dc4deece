/*
 * Implements the drawing board binding. mapBindings fills an eighteen-slot array from the view
 * tree, the parent receives the typed views, and the root ConstraintLayout is kept here as
 * mboundView0. A dirty bit mask, with 0x1 for a listener change and 0x2 for a full invalidate,
 * decides when the listener is pushed. Setters and invalidateAll only set bits and schedule a
 * rebind. executeBindings snapshots and clears the mask under the lock, then sets one shared
 * listener on the eleven clickable views.
 */
package com.vt.projectionscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vt.projectionscreen.R;

public class ActivityDrawingBoardBindingImpl extends ActivityDrawingBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id take slots 12 to 17. Slot 0 is the root and slots 1 to 11 are
        // the clickable views found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView5, 12);
        sViewsWithIds.put(R.id.con_root, 13);
        sViewsWithIds.put(R.id.drawBoardView, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.guideline5, 16);
        sViewsWithIds.put(R.id.ll_pen, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDrawingBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, one more than the highest slot, 17, which holds llPen.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDrawingBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, so slot 13 becomes conRoot. That view is
        // distinct from the slot 0 root kept as mboundView0. _localFieldCount is 0, in line with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.king.drawboard.view.DrawBoardView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (com.solrodex.sticker.widget.view.CicleView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[12]
            , (android.view.View) bindings[15]
            );
        // Clears the mapping tags on the eleven views the constructor read from binding tags.
        this.iv01.setTag(null);
        this.iv02.setTag(null);
        this.iv03.setTag(null);
        this.iv04.setTag(null);
        this.ivBack.setTag(null);
        this.ivClear.setTag(null);
        this.ivEraser.setTag(null);
        this.ivLeft.setTag(null);
        this.ivPen.setTag(null);
        this.ivRight.setTag(null);
        this.ivSave.setTag(null);
        // The root has no field in the parent, so this class keeps its own typed reference to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2, so the first executeBindings pass sets the listener on all eleven
        // views, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending 0x1 bit is still covered, because 0x2 alone
                // passes the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a listener change or invalidateAll until the next executeBindings clears
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 6 is accepted; any other ID returns false and leaves the binding
        // unchanged.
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
        // The field is written before the bit is set, so the scheduled pass reads the new
        // listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under ID 6, the same ID that setVariable routes here.
        notifyPropertyChanged(6);
        // Schedules executeBindings rather than running it now; executePendingBindings forces the
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask in one locked step; a setter running after this sets its
            // bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: the initial 0x2 gives 0x2 & 0x3 = 0x2, and a later listener change gives 0x1 &
        // 0x3 = 0x1, so both apply the listener. All eleven views share it, so the handler must
        // tell them apart by the View it receives.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iv01.setOnClickListener(onClickListener);
            this.iv02.setOnClickListener(onClickListener);
            this.iv03.setOnClickListener(onClickListener);
            this.iv04.setOnClickListener(onClickListener);
            this.ivBack.setOnClickListener(onClickListener);
            this.ivClear.setOnClickListener(onClickListener);
            this.ivEraser.setOnClickListener(onClickListener);
            this.ivLeft.setOnClickListener(onClickListener);
            this.ivPen.setOnClickListener(onClickListener);
            this.ivRight.setOnClickListener(onClickListener);
            this.ivSave.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
