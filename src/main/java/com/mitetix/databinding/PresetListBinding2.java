/*
 * Concrete binding for a preset list screen that includes a top header: three slots hold the root,
 * the header and the recycler list, and the header is reached through the inherited payload, cast
 * to TopHeaderBinding wherever it is used. Dirty state is shared with the header: invalidateAll
 * sets the flags to 2 and invalidates the header, a header change on field 0 ORs in 1,
 * executeBindings clears the flags and runs the header's bindings, and hasPendingBindings checks
 * both.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

public final class PresetListBinding2 extends TextPairBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    public PresetListBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Slot 0 is the root ConstraintLayout, slot 1 the included top_header binding, slot 2 the
        // list from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private PresetListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list from slot 2 is passed before the header from slot 1.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (TopHeaderBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the header as a child binding; the cast throws ClassCastException if payload
        // holds another type.
        setContainedBinding((TopHeaderBinding) payload);
        setRootTag(root);
        this.invalidateAll();
    }

    static {
        includedLayouts = new IncludedLayouts(3);
        // Include index 0 means the header sits inside the root view and fills slot 1.
        includedLayouts.setIncludes(0, new String[]{"top_header"}, new int[]{1}, new int[]{R.layout.top_header});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rvPresetView, 2);
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // Clears this binding's flags first, then lets the header run its own pending bindings.
        executeBindingsOn((TopHeaderBinding) payload);
    }

    public final void invalidateAll() {
        synchronized (this) {
            // The header is invalidated too, so both rebind together.
            this.dirtyFlags = 2L;
        }

        ((TopHeaderBinding) payload).invalidateAll();
        this.requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // A clean parent can still have a dirty header, so the header's state decides the result.
        if (((TopHeaderBinding) payload).hasPendingBindings()) {
            return true;
        } else {
            return false;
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
     * Passes the same owner on to the header binding as well.
     */
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((TopHeaderBinding) payload).setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the header; any other id is ignored.
     */
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePayload((TopHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePayload(TopHeaderBinding Payload, int fieldId) {
        // Only field id 0 marks this binding dirty. Example: after invalidateAll the flags are 2,
        // a header change makes them 2 | 1 = 3, and executeBindings resets them to 0.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }
}
