/*
 * Binds a list layout that includes a top-header binding and has no variables of its own. It keeps
 * the header in step with itself: invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each forward to the header. A change reported by the header for field id 0
 * sets flag 0x1. The static block registers the included layout at slot 1 and three id'd views at
 * slots 2 to 4.
 */
package com.mitetix.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;

public final class PaycodeListBindingImpl extends ListWithHeaderBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    public static final android.util.SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    public PaycodeListBindingImpl(android.view.View root, DataBindingComponent bindingComponent) {
        // 5 slots: the root, the included header, and the three ids from the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PaycodeListBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[2], (TopHeaderBinding) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the header's container, so a rebind requested by the header is routed
        // through this binding.
        setContainedBinding(this.headerInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The header is invalidated as well, so a full rebind refreshes its views and not only
        // this layout's.
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        // Pending if either this binding or the header still has dirty state.
        return this.headerInclude.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header; any other id is ignored and returns false.
                return onChangeTopHeader((TopHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopHeader(TopHeaderBinding TopHeader, int fieldId) {
        // Field id 0 marks flag 0x1 and reports the change; any other field id returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing of its own to evaluate, so the pass only clears flags and then runs
            // the header's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerInclude);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes lifecycle-aware data with the same owner as this
        // binding.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    /* flag mapping
        flag 0 (0x1L): topHeader
        flag 1 (0x2L): null
    flag mapping end*/

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Declares that root slot 0 includes the top_header layout, whose binding fills slot 1.
        sIncludes.setIncludes(0, new String[]{"top_header"}, new int[]{1}, new int[]{R.layout.top_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_ParentList, 2);
        sViewsWithIds.put(R.id.iv_No_activepaycode_icon, 3);
        sViewsWithIds.put(R.id.tv_No_active_paycode, 4);
    }
}
