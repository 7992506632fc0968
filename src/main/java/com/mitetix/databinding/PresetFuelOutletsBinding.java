/*
 * Binds a list layout whose FrameLayout root holds a single RecyclerView, with no variables or
 * included layouts to track. mapBindings fills two slots: the root at 0 and, at 1, the
 * RecyclerView that goes to RecyclerListBinding. The dirtyFlags cycle sets and clears a single bit
 * and binds nothing.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

public final class PresetFuelOutletsBinding extends RecyclerListBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.presetFuelOutletsRV, 1);
    }

    public PresetFuelOutletsBinding(View rootView, DataBindingComponent bindingComponent) {
        // includes is null because this layout has no include tags; 2 is the slot count, root plus
        // RecyclerView.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, viewsWithIds));
    }

    // The views are mapped once and passed on to the superclass constructor.
    private PresetFuelOutletsBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (RecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and executeBindings just clears it. hasPendingBindings
            // therefore reports true from each invalidateAll until the next pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever claimed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
