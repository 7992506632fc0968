/*
 * Concrete binding for a date-filter layout that has no variables or expressions. It maps fourteen
 * views with ids into a fifteen-slot array and clears the root's tag. A single dirty flag lets the
 * framework's rebind cycle run: invalidateAll sets the flag and schedules a rebind, and
 * executeBindings only resets it.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class FilterBarBinding extends BaseViewBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.layout_filter, 2);
        sViewsWithIds.put(R.id.tv_FromDate, 3);
        sViewsWithIds.put(R.id.layout_FromDate, 4);
        sViewsWithIds.put(R.id.fromDateTextView, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.fromCalenderButton, 7);
        sViewsWithIds.put(R.id.tv_Todate, 8);
        sViewsWithIds.put(R.id.layout_ToDate, 9);
        sViewsWithIds.put(R.id.toDateTextView, 10);
        sViewsWithIds.put(R.id.guidelineTwo, 11);
        sViewsWithIds.put(R.id.toCalenderButton, 12);
        sViewsWithIds.put(R.id.layout_BtnView, 13);
        sViewsWithIds.put(R.id.tv_Add, 14);
    }

    public FilterBarBinding(View root, DataBindingComponent bindingComponent) {
        // Fifteen slots are needed because ids use indices 1 to 14 and index 0 holds the root; no
        // included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private FilterBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so a pass only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
