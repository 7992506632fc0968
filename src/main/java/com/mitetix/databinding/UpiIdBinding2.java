/*
 * Binds a small layout with a UPI id row and no variables or observed fields. The constructor maps
 * four slots and schedules one pass, and executeBindings only clears the pending flag.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class UpiIdBinding2 extends SimpleTextBinding {

    /**
     * Fixes slots 1 to 3 by id, with the root at slot 0. Slot 1 is mapped but not passed to the
     * base class.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.upiIdHeading, 1);
        viewIds.put(R.id.upiId, 2);
        viewIds.put(R.id.manage, 3);
    }

    public long dirtyFlags;

    public UpiIdBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // Receives the views mapped from the layout and hands the bound ones to the base binding.
    private UpiIdBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must be the root ConstraintLayout. The next two arguments are slots 3 and 2, in
        // that order.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        dirtyFlags = -1L;
        layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(final int mLocalFieldId, final Object object, final int localFieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No view is written. Clearing the flag only makes hasPendingBindings return false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }


}
