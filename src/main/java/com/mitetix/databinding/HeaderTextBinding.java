/*
 * Binds a RelativeLayout header whose only mapped child is headerText. No variables are bound, so
 * the dirty flag only records whether a bind pass is still due. The constructor maps the views,
 * clears the root tag and calls invalidateAll, which schedules executeBindings to reset the flag
 * to zero.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class HeaderTextBinding extends RelativeLayoutBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        // Puts headerText in slot 1. Slot 0 holds the root RelativeLayout, which is cast and
        // passed on as the container.
        viewIndexes.put(R.id.headerText, 1);
    }
    public HeaderTextBinding(View root, DataBindingComponent bindingComponent) {
        // The array size of 2 covers the root and headerText.
        super(bindingComponent, root, (RelativeLayout) ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexes)[0]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // batch finished
    }
        // dirty flag
        public long dirtyFlags = -0x1L;
}
