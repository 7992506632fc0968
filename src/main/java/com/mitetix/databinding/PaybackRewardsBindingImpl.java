/*
 * Binds a rewards layout that has no data variables. The constructor maps the inflated views,
 * hands the one text view in slot 3 to the superclass and schedules a first pass, and that pass
 * only clears the dirty flag.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PaybackRewardsBindingImpl extends SingleTextBinding2 {

    /**
     * Maps view ids to slots in the array mapBindings fills: slot 0 is the root, and slots 1 and 2
     * are mapped but not kept.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitetix.R.id.zillionCoins, 1);
        sViewsWithIds.put(com.mitetix.R.id.tv_Visit_site_for_redemption, 2);
        sViewsWithIds.put(com.mitetix.R.id.paybackRewards, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, the only flag
     * this layout has.
     */
    public long mDirtyFlags = -1L;

    public PaybackRewardsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PaybackRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can later be looked up from the view itself.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
            // Clearing the flag is the whole pass, so hasPendingBindings reports false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
