/*
 * Binds a header layout that has no variables. Construction maps three view slots, tags the root
 * with this binding and calls invalidateAll, which sets bit 0x1 and asks for a rebind.
 * executeBindings has nothing to write into views, so it only clears dirtyFlags, which
 * hasPendingBindings reads under the same lock.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class HeaderBinding2 extends SingleViewBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 until the first
     * executeBindings zeroes it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.headerText, 2);
    }

    public HeaderBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private HeaderBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 of the three-slot array from mapBindings is the RelativeLayout handed up;
        // R.id.ivBack and R.id.headerText land in slots 1 and 2 and are not kept.
        super(bindingComponent, root, (RelativeLayout) bindings[0]);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        return true;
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
    }
}
