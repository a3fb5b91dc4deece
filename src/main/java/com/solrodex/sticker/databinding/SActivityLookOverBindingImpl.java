/*
 * Finds the root and the one list at construction and binds nothing afterwards. There are no
 * variables and no flags, and executeBindings is empty.
 */
package com.solrodex.sticker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solrodex.sticker.R;

public class SActivityLookOverBindingImpl extends SActivityLookOverBinding  {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The list is slot 1; the root at slot 0 is found without an id.
        sViewsWithIds.put(R.id.recycler, 1);
    }

    public SActivityLookOverBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private SActivityLookOverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a pass, which does nothing because there is nothing to rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no binding state exists.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
