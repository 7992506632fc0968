/*
 * Binds an order-details layout that has no expressions. mapBindings fills six slots: the root
 * ConstraintLayout at 0 and five views reached by id at 1 to 5. Only the root is used, and only to
 * clear its tag. The dirty flags record whether the initial bind has run, and executeBindings sets
 * no view.
 */
package com.mitetix.databinding;

import android.view.View;

public final class OrderDetailsBindingImpl extends BaseViewBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitetix.R.id.details_Layout, 1);
        sViewsWithIds.put(com.mitetix.R.id.show_UpdateDate, 2);
        sViewsWithIds.put(com.mitetix.R.id.show_OrderStatus, 3);
        sViewsWithIds.put(com.mitetix.R.id.show_DeliveryDAte, 4);
        sViewsWithIds.put(com.mitetix.R.id.show_Comment, 5);
    }

    public OrderDetailsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 6 is the slot count: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private OrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the initial bind; setting it makes hasPendingBindings true
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
