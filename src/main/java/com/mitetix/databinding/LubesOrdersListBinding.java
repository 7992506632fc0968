/*
 * Concrete binding for a lubes order history list: the constructor maps two slots, passes the
 * recycler view to its base class, tags the root and forces a first rebind. With no expressions,
 * variables or observed fields, the dirty-flag long only moves between 1 after invalidateAll and 0
 * after executeBindings.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

public final class LubesOrdersListBinding extends RecyclerBinding3 {
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Non-zero from construction, so work counts as pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public LubesOrdersListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Slot 0 is the root ConstraintLayout and slot 1 the list registered in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private LubesOrdersListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules the first rebind.
        this.invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rv_LubesOrdersHistryList, 1);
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

    /**
     * No local fields are observed, so every change is reported as not handled.
     */
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
