/*
 * Binds the order history screen: a top_header include, a progress bar, the history list and an
 * empty-state image and text are mapped into a seven-slot array, and the list, empty-state views
 * and header binding are handed to CaptchaBinding. The header binding is registered as contained,
 * and invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each pass on to it.
 * No variables are declared, and the only flag set apart from invalidateAll is bit 0, which
 * onFieldChange sets for local field 0.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.captcha.CaptchaImageView;

public final class OrderHistoryBinding extends CaptchaBinding  {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sparseIds;
    public long mDirtyFlags;

    static {
        // Seven slots: the root at 0, the included header's binding at 1, and the five ids at 2 to
        // 6. setIncludes places the top_header include inside the view at index 0 and puts its
        // binding at index 1.
        includedLayouts = new IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[] {"top_header"}, new int[] {1}, new int[] { R.layout.top_header});
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.progressBar, 2);
        sparseIds.put(R.id.rvHistory, 3);
        sparseIds.put(R.id.noOrderHistoryImage, 4);
        sparseIds.put(R.id.noOrderHistoryText, 5);
        sparseIds.put(R.id.fragmentOrderHistory, 6);
    }

    public OrderHistoryBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, OrderHistoryBinding.includedLayouts, OrderHistoryBinding.sparseIds));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private OrderHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 6, the progress bar and the fragment layout, are mapped but not passed to
        // the base constructor.
        super(bindingComponent, root, (CaptchaImageView) bindings[4], (AppCompatTextView) bindings[5],
                (RecyclerView) bindings[3], (TopHeaderBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the header's containing binding, so a rebind that the header requests
        // goes through this one.
        setContainedBinding(this.topHeaderBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the header's pending bindings right after this binding's own flags are cleared.
        ViewDataBinding.executeBindingsOn(topHeaderBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; the header is asked only when this binding's own flags are
        // already zero.
        if (topHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks this binding itself as dirty, apart from bit 0, which onFieldChange
                // uses; after invalidateAll the flags are 2, and a later change to field 0 makes
                // them 3.
                mDirtyFlags = 2L;
        }
        topHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is watched; any other id returns false without touching the flags.
        if (localFieldId != 0) {
            return false;
        }
        // A fieldId of 0 is the data binding id for "all properties changed".
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the header ties its LiveData observation to the same lifecycle.
        topHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

}
