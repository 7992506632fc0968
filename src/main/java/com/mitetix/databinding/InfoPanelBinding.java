/*
 * Binds a small info panel whose root is a LinearLayoutCompat, mapping three view ids into slots 1
 * to 3 and handing the close icon in slot 2 to the ImageViewBinding constructor. It declares no
 * variables: setVariable accepts any id and returns true, and executeBindings only clears the
 * dirty flags. invalidateAll sets a flag and asks for a rebind, so hasPendingBindings reports true
 * until the next executeBindings.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class InfoPanelBinding extends ImageViewBinding  {

    /**
     * Maps view ids to indexes in the array that mapBindings fills; index 0 holds the root, which
     * the constructor casts and clears.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIds.put(R.id.tVwhatis, 1);
        viewIds.put(R.id.closeInfo, 2);
        viewIds.put(R.id.tVDiscription, 3);
    }

    public InfoPanelBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three ids above, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // Receives the mapped views so the close icon can be handed to the base binding.
    private InfoPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2]);
        // Sets every bit first; invalidateAll below replaces this with 1.
        this.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so the binding reports pending work until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
