/*
 * Concrete binding for a layout holding a line chart, a RecyclerView and an included top_header
 * layout. The constructor maps the inflated views into a four-slot array, hands the chart, list
 * and header binding to the superclass, then marks everything dirty. The layout has no binding
 * expressions of its own, so invalidation, pending checks, the lifecycle owner and rebinds are
 * forwarded to the nested header binding, which is also its only observed field.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ExpenseTrackerBindingImpl extends ChartBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slot 0 is the root and the top_header include goes into slot 1; the IDs below put the
        // chart in slot 2 and the list in slot 3, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"top_header"}, new int[]{1}, new int[]{R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lineChart, 2);
        sViewsWithIds.put(R.id.rvExpenseTracker, 3);
    }

    public ExpenseTrackerBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ExpenseTrackerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LineChart) bindings[2], (RecyclerView) bindings[3], (TopHeaderBinding) bindings[1]);
        // Starts with all bits set, so nothing reads as clean before invalidateAll replaces the
        // value with 2.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the header as a child binding so it is rebound together with this one.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidating only this binding would leave the included header's expressions stale.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as well, so a rebind is reported even when only the
        // included layout is dirty.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((TopHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderBinding(TopHeaderBinding HeaderBinding, int fieldId) {
        // Only field id 0, the all-properties change, marks this binding dirty; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared without being read because the header is the only part with
        // expressions to evaluate.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
}
