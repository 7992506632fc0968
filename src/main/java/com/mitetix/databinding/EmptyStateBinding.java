/*
 * Holds a view tree whose mapped text view and constraint layout are passed to the base binding,
 * but it binds no data and writes no view properties. The constructor maps the views once, and
 * invalidateAll marks the binding dirty and requests a rebind. The executeBindings that follows
 * only clears the flags.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class EmptyStateBinding extends HeaderBinding3 {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.emptyImage, 1);
        viewIds.put(R.id.emptyText, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    public long dirtyFlags = -1;

    public EmptyStateBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Mapping happens inside the this(...) argument because the views must reach super, and
        // super has to be the first call.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, EmptyStateBinding.viewIds));
    }

    // Views are mapped once and handed to the base binding.
    private EmptyStateBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
        super(root,
                (AppCompatTextView) bindings[2],
                (ConstraintLayout) bindings[0],
                bindingComponent
        );
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
