/*
 * Binds the trademark editor layout. mapBindings collects 28 views into slots: slot 0 is the root,
 * slots 1 to 20 are click targets, and slots 21 to 27 are the views listed in sViewsWithIds. A
 * change is recorded as a bit in mDirtyFlags and applied later in executeBindings, which gives the
 * single click listener to all twenty click targets. Bit 0x1 marks a new listener and bit 0x2 a
 * full refresh.
 */
package com.solrodex.sticker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solrodex.sticker.R;

public class SActivityTrademarkEditBindingImpl extends SActivityTrademarkEditBinding  {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 20 are the tagged click views, from iv_back to tv_text_09.
        sViewsWithIds.put(R.id.sticker, 21);
        sViewsWithIds.put(R.id.iv_bg, 22);
        sViewsWithIds.put(R.id.recyclerView, 23);
        sViewsWithIds.put(R.id.ll_menu_01, 24);
        sViewsWithIds.put(R.id.hs_menu_02, 25);
        sViewsWithIds.put(R.id.ll_menu_03, 26);
        sViewsWithIds.put(R.id.recycler_bg, 27);
    }
    // views
    private final View[] mboundViews = new View[21];

    public SActivityTrademarkEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 is the slot count: 21 tagged views plus the 7 id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private SActivityTrademarkEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields to watch, which is why onFieldChange can always
        // answer false.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.xiaopo.flying.sticker.StickerView) bindings[21]
            );
        for (int i = 0; i <= 20; i++) {
            this.mboundViews[i] = (View) bindings[i];
            this.mboundViews[i].setTag(null);
        }
        setRootTag(root);
        // Sets the refresh bit so the first pass applies whatever listener has been set by then.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 6 is handled here; any other id returns false so the caller knows
        // nothing was set.
        if (6 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Raises the listener bit so the rebind requested below hands the new listener to the
            // views.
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
        long dirtyFlags;
        // Reads and clears the flags under the lock, so a listener set during this pass raises a
        // fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every tagged view but the root takes the shared click listener.
            for (int i = 1; i <= 20; i++) {
                this.mboundViews[i].setOnClickListener(mOnClickListener);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
