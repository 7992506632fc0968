/*
 * Binds the top header layout: the constructor maps the view tree into a two-slot array and passes
 * both entries to TopHeaderBinding. Slot 0 is the RelativeLayout root and slot 1 is the text view
 * found through viewIds. It observes nothing, so dirtyFlags only records whether a pass is
 * pending, and executeBindings just clears it.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class HeaderBinding extends TopHeaderBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The header text goes to slot 1 because slot 0 of the mapBindings array is kept for the
        // root.
        viewIds.put(R.id.headerText, 1);
    }

    public long dirtyFlags;

    public HeaderBinding(final View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private HeaderBinding(final View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, ((AppCompatTextView) bindings[1]), ((RelativeLayout) bindings[0])
        );
        // All bits stay set only until invalidateAll below replaces them with 0x1 and asks for a
        // rebind.
        this.dirtyFlags = -1;
        this.headerLayout.setTag(null);
        this.setRootTag(view);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

}
