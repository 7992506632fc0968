/*
 * Binds a list screen made of a RecyclerView and an included top header, and has no variables of
 * its own. Its only bound work is passing rebinds and the lifecycle on to the header.
 * executeBindings clears the flags and rebinds the header, onFieldChange sets bit 1 when the
 * header changes as a whole, and invalidateAll sets bit 2 and also invalidates the header.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.BR;
import com.mitetix.R;

public final class HpGasListBinding extends RecyclerBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Three slots: 0 is the root layout, 1 the included header and 2 the recycler view, which
        // is found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0, new String[]{"top_header"},
                new int[]{1}, new int[]{R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewHpGas, 2);
    }

    public HpGasListBinding(@NonNull View view, @NonNull DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(
                component, view, 3, sIncludes, sViewsWithIds));
    }

    private HpGasListBinding(View view, DataBindingComponent component, Object[] objects) {
        // The recycler view comes from slot 2 and the header binding from slot 1.
        super(component, view, (RecyclerView) objects[2], (TopHeaderBinding) objects[1]);
        // The -1 lasts only until invalidateAll below sets the flags to 2.
        mDirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        setContainedBinding(topHeader);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // The flags are cleared without being read, because no view here depends on them; only the
        // header needs rebinding.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(topHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (topHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation, and invalidating the header as well makes both
            // rebind in the next pass.
            mDirtyFlags = 2L;
        }
        topHeader.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int index, Object object, int localFieldId) {
        // The header, at index 0, is the only observed local field.
        if (index != 0) {
            return false;
        }
        return onFieldChangeBodyBinding((TopHeaderBinding) object, localFieldId);
    }

    private boolean onFieldChangeBodyBinding(TopHeaderBinding header, int localFieldId) {
        // Only a whole-object header change marks bit 1 and is reported as handled.
        if (localFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the included header.
        super.setLifecycleOwner(lifecycleOwner);
        topHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
