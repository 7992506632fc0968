/*
 * Concrete binding for a payback rewards view with two text views and no bound expressions. Three
 * slots are mapped and the base class gets slot 2 first and slot 1 second, so the argument order
 * decides which text fills which base-class field. A dirty-flag long, set by invalidateAll and
 * cleared by executeBindings, is its only state.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;

public final class PaybackRewardsBinding extends TextPairBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    public PaybackRewardsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Slot 0 is the root ConstraintLayout; slots 1 and 2 come from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private PaybackRewardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is paybackRewards and slot 1 is tv_Visit_site_for_redemption, passed in that
        // order.
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules the first rebind.
        this.invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_Visit_site_for_redemption, 1);
        viewIdMap.put(R.id.paybackRewards, 2);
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
