/*
 * Binds a list screen with a recycler view and the included top_header, with no variables of its
 * own. Five slots hold the root, the header at 1, and the progress bar, recycler view and content
 * frame at 2 to 4; only the recycler view and the header reach the superclass. Dirty bit 0x2 marks
 * a full invalidation and 0x1 a header change, and executeBindings clears both before running the
 * header's bindings.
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

public final class SuvidhaClubBinding extends RecyclerContentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // The header include sits under the root and fills slot 1.
        sIncludes.setIncludes(0, new String[]{"top_header"}, new int[]{1}, new int[]{R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.recyclerViewSuvidhaClub, 3);
        sViewsWithIds.put(R.id.content_frame_suvidha_club, 4);
    }

    public SuvidhaClubBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private SuvidhaClubBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (RecyclerView) bindings[3], (TopHeaderBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registered as a child so the header rebinds as part of this binding.
        setContainedBinding(headerLayout);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view here takes a bound value, so the pass only resets the bits and hands off to
            // the header.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending while the header still has bindings that have not run.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and also invalidates the header so a full rebind reaches
            // it.
            mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId
    ) {
        // Local field 0 is taken as the header binding; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeContainedBinding((TopHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContainedBinding(final TopHeaderBinding ContainedBinding, final int fieldId
    ) {
        switch (fieldId) {
            // Header field 0 sets bit 0x1 and returns true to ask for a rebind; other field ids
            // return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Accepts any id and value and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner for its LiveData bindings.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

}
