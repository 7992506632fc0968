/*
 * Binds the pending-amount screen's views to fixed slots and keeps the included top header in step
 * with it. The static tables define 11 slots: slot 0 is the root, slot 1 the top_header include,
 * and slots 2 to 10 come from view ids. No variables are bound, so dirtyFlags only records that a
 * pass is due, and each pass clears it and forwards to the header. A header change sets bit 1, and
 * invalidateAll sets the value 2.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;

public final class AmountPendingBinding extends AmountBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includedLayouts;
        // Inside the layout at slot 0, the top_header include occupies slot 1, which the
        // constructor casts to TopHeaderBinding.
        includedLayouts.setIncludes(0, new String[]{"top_header"}, new int[]{1}, new int[]{R.layout.top_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.viewGrayBackground, 2);
        viewIdMap.put(R.id.ivPendingImage, 3);
        viewIdMap.put(R.id.tvAmountHeading, 4);
        viewIdMap.put(R.id.tvAmount, 5);
        viewIdMap.put(R.id.tvAmountInWords, 6);
        viewIdMap.put(R.id.circularProgressIndicator, 7);
        viewIdMap.put(R.id.tvTimer, 8);
        viewIdMap.put(R.id.tvBackPressHeading, 9);
        viewIdMap.put(R.id.tvBottomHeading, 10);
    }

    public AmountPendingBinding(View view, DataBindingComponent component) {
        // The 11 here must match the slot count declared in sIncludes.
        this(component, view, mapBindings(component, view, 11, sIncludes, viewIdMap));
    }

    private AmountPendingBinding(DataBindingComponent component, View view, Object[] object) {
        // Slot 7 is the progress bar, slot 0 the root layout, slot 1 the header include, and slots
        // 5, 6 and 8 the texts; slots 2 to 4, 9 and 10 are mapped but not kept.
        super(component, view,  (ProgressBar) object[7], (ConstraintLayout) object[0], (TopHeaderBinding) object[1], (TextView) object[5], (TextView) object[6], (TextView) object[8]);
        // -1 sets every bit; invalidateAll below overwrites it with 2, so the first pass still
        // sees pending work.
        this.dirtyFlags = -1;
        rootLayout.setTag(null);
        setContainedBinding(this.headerInclude);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work exists if this binding's flags are nonzero or the header has its own; the
        // header is checked outside this object's lock.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // No views of its own are set, so a pass only clears the flags and runs the header's
        // bindings.
        executeBindingsOn(this.headerInclude);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidating the header as well means one call marks both for a rebind.
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is accepted and ignored.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its observers follow this screen's lifecycle.
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        // Field 0 is the header include. Only its property id 0 sets bit 1; for example, flags of
        // 0 become 1 and hasPendingBindings turns true.
        return onChangeTopHeader(((TopHeaderBinding) obj), i2);
    }

    private boolean onChangeTopHeader(TopHeaderBinding topHeaderBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
