/*
 * Binds a KYC status card whose root is a ConstraintLayout, mapping three view ids into slots 1 to
 * 3 and handing the status text in slot 3 to the SingleViewBinding constructor. The details layout
 * and applied-date view are mapped but not kept as fields here. It has no variables, so
 * setVariable returns true for any id and executeBindings only clears the flags that invalidateAll
 * sets before requesting a rebind.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class KycStatusCardBinding extends SingleViewBinding  {

    /**
     * Index 0 of the mapped array is the root, so the ids here start at 1.
     */
    public static final SparseIntArray detailViewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        detailViewIds.put(R.id.details_Layout, 1);
        detailViewIds.put(R.id.show_AppliedDate, 2);
        detailViewIds.put(R.id.show_KYC_Status, 3);
    }

    public KycStatusCardBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three ids, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, detailViewIds));
    }

    // Receives the mapped views so the status text can be handed to the base binding.
    private KycStatusCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3]);
        // Every bit is set first; invalidateAll then replaces the value with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts a rebind, so hasPendingBindings is true until executeBindings clears the flags.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
