/*
 * Concrete binding for a recent transactions list with a no-record message: three mapped slots
 * hold the root, the recycler list and the empty-state text, and the last two go to the base
 * class. Dirty state is one long; invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it, and there are no variables or observed fields.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

public final class LubesRecentTransactionBinding extends RecyclerTextBinding3 {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    public LubesRecentTransactionBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Slot 0 is the root ConstraintLayout; slots 1 and 2 come from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private LubesRecentTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list from slot 1 is passed before the text view from slot 2, matching the base
        // constructor's order.
        super(bindingComponent, root, (RecyclerView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules the first rebind.
        this.invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.hpLubesRecentTransactionList, 1);
        viewIdMap.put(R.id.tvNoRecordFound, 2);
    }

    /**
     * Nothing is bound, so running bindings only clears the flags.
     */
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Only this binding's flag is checked, since nothing is included.
     */
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Returns true for any id without storing the object.
     */
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
