/*
 * Binds a search-list layout whose root includes a top_header layout alongside a search field and
 * a list. The static tables tell mapBindings where each view goes in a five-slot array, the
 * private constructor hands those slots to the superclass, and invalidateAll schedules the first
 * pass. There are no variables or expressions, so a binding pass only clears the dirty flags and
 * runs the included header's own bindings.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

public final class ChargeGridBinding3 extends SearchListBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    public static final android.util.SparseIntArray sViewIdMap;


    static {
        // Five slots: 0 is the root, 1 is the included top_header binding, and 2 to 4 are the
        // views looked up by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"top_header"}, new int[] {1}, new int[] {R.layout.top_header
        });
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.etSearch, 2);
        sViewIdMap.put(R.id.rvChargeGrid, 3);
        sViewIdMap.put(R.id.progressBar, 4);
    }

    public long mDirtyFlags = -1;

    public ChargeGridBinding3(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor unpacks.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewIdMap));
    }

    private ChargeGridBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatEditText) bindings[2], (RecyclerView) bindings[3], (com.mitetix.databinding.TopHeaderBinding) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the included header to this binding, so a rebind the header requests is scheduled
        // through this one.
        setContainedBinding(this.progressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; a whole-object change reported for the header adds
                // bit 0x1.
                mDirtyFlags = 2;
        }
        // The header is invalidated as well, because its bindings only run when executeBindings
        // reaches it through executeBindingsOn.
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, so a caller waiting for bindings sees
        // both levels.
        if (progressLayout.hasPendingBindings()) {
            return true;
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
        // Local field 0 is the included header. Only field id 0, a change of the whole object,
        // sets bit 0x1 and returns true, which makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLayout((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.mitetix.databinding.TopHeaderBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Worked case: after invalidateAll and a header change the flags are 0x3; they are reset
        // to 0 before the header's bindings run here.
        executeBindingsOn(progressLayout);
    }
}
