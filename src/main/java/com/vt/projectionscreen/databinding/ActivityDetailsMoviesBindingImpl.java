/*
 * Implements the movie details binding. mapBindings fills a twelve-slot array from the view tree,
 * the parent receives the typed views, and the NestedScrollView root is kept here as mboundView0.
 * A dirty bit mask drives refreshes, with 0x1 for a listener change and 0x4 for a full invalidate.
 * executeBindings clears the mask under the lock and sets the current listener on icBack, the only
 * view it touches. setHanJuBean stores the bean that getHanJuBean returns.
 */
package com.vt.projectionscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vt.projectionscreen.R;

public class ActivityDetailsMoviesBindingImpl extends ActivityDetailsMoviesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id take slots 2 to 11. The constructor reads slot 0 as the root
        // and slot 1 as icBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.statusBarView3, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.iv_02, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_02, 7);
        sViewsWithIds.put(R.id.container5, 8);
        sViewsWithIds.put(R.id.textView11, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.textView13, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityDetailsMoviesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one more than the highest slot, 11, which holds textView13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsMoviesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order; for example, slot 8 becomes container5
        // and slot 4 the plain View view2. _localFieldCount is 0, matching onFieldChange, which
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Clears the mapping tags on the two views that the constructor reads from binding tags.
        this.icBack.setTag(null);
        // The root has no field in the parent, so this class keeps its own typed reference to it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x4, so the first executeBindings pass applies the listener to icBack,
        // even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending 0x1 bit is still covered, because 0x4 alone
                // passes the 0x5 test.
                mDirtyFlags = 0x4L;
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
        // ID 6 routes to the listener and ID 1 to the bean; any other ID returns false and changes
        // nothing.
        if (6 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setHanJuBean((com.vt.projectionscreen.entitys.HanJuBean) variable);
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
        // Announces the change under ID 6, the same ID that setVariable routes to this setter.
        notifyPropertyChanged(6);
        // Schedules executeBindings rather than running it now; executePendingBindings forces the
        // pass.
        super.requestRebind();
    }
    @Override
    public void setHanJuBean(@Nullable com.vt.projectionscreen.entitys.HanJuBean HanJuBean) {
        // Stores the bean so that getHanJuBean returns it.
        this.mHanJuBean = HanJuBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no rebind is ever requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask in one locked step; a setter running afterwards sets its
            // bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: the initial 0x4 gives 0x4 & 0x5 = 0x4, so the listener is applied. A later
        // listener change leaves 0x1, and 0x1 & 0x5 = 0x1 passes as well.
        if ((dirtyFlags & 0x5L) != 0) {
            this.icBack.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
