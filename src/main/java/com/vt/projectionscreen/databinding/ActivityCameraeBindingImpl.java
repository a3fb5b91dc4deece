/*
 * Implements the camera screen binding. mapBindings copies the inflated view tree into a
 * fixed-size array, and the constructor hands those views to the parent. A dirty bit mask decides
 * when the click listener is pushed onto the views: bit 0x1 marks a listener change and bit 0x2 a
 * full invalidate. Setters and invalidateAll only set bits and ask for a rebind. executeBindings
 * later reads and clears the mask under the object lock and applies the current listener to the
 * six clickable views.
 */
package com.vt.projectionscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vt.projectionscreen.R;

public class ActivityCameraeBindingImpl extends ActivityCameraeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id get fixed slots 7 to 10 in the bindings array. mapBindings
        // fills slots 0 to 6 from the root and from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView2, 7);
        sViewsWithIds.put(R.id.camera, 8);
        sViewsWithIds.put(R.id.relativeLayout, 9);
        sViewsWithIds.put(R.id.time, 10);
    }

    public ActivityCameraeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one more than the highest slot index, 10, which holds time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCameraeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching parent parameter; for example, slot 8
        // holds the CameraView and slot 0 the root ConstraintLayout, stored as cl.
        // _localFieldCount is 0 because no observable fields are tracked, and onFieldChange
        // matches that by returning false.
        super(bindingComponent, root, 0
            , (com.otaliastudios.cameraview.CameraView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.vt.projectionscreen.widget.view.TimerTextView) bindings[10]
            );
        // Clears the tags that mapping relied on, so these views carry no binding tag afterwards.
        this.cl.setTag(null);
        this.linearLayout2.setTag(null);
        this.linearLayout3.setTag(null);
        this.pic.setTag(null);
        this.proportion.setTag(null);
        this.reversal.setTag(null);
        this.take.setTag(null);
        // Records this binding on the root view, where the data binding library looks it up for
        // that view.
        setRootTag(root);
        // Replaces the all-ones initial mask with the invalidate bit. The first executeBindings
        // pass then sets the listener on all six views, even a null one if none has been supplied
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 bit is dropped, but nothing is lost,
                // because 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 2 is routed to the listener, the same ID later passed to
        // notifyPropertyChanged. Any other ID returns false and changes nothing. A value that is
        // not an OnClickListener fails the cast.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the dirty bit is set, so the pass triggered by that bit
        // already sees the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it now; executePendingBindings forces the
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to and no
        // rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask in one locked step. A setter that runs after this point
            // sets its bit again and gets another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: after the constructor the mask is 0x2, and 0x2 & 0x3 = 0x2, so the listener is
        // applied. After setOnClickListener alone the mask is 0x1, which passes the test too.
        if ((dirtyFlags & 0x3L) != 0) {
            this.linearLayout2.setOnClickListener(onClickListener);
            this.linearLayout3.setOnClickListener(onClickListener);
            this.pic.setOnClickListener(onClickListener);
            this.proportion.setOnClickListener(onClickListener);
            this.reversal.setOnClickListener(onClickListener);
            this.take.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
