/*
 * Binds a dealer-rating layout that has no variables and no expressions. Views are found through
 * an id-to-slot table, and only the slot-3 text view is passed to the parent binding. The only
 * pending work it tracks is one invalidation flag, which `executeBindings` simply clears.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;

public final class DealerRatingBinding extends IncludedTextBinding {
    /**
     * Maps each view id to its index in the bindings array. Slots 1 to 6 are used here, and slot 0
     * is the root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details_Layout, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.tv_DealerName, 3);
        sViewsWithIds.put(R.id.tv_DealerCode, 4);
        sViewsWithIds.put(R.id.oil_CompanyName, 5);
        sViewsWithIds.put(R.id.ratingBar, 6);
    }

    public DealerRatingBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots cover the root plus the six ids above. The null argument means no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DealerRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
