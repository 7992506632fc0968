/*
 * Binds a two-slot layout, a root plus a RecyclerView found by id, with no variables and no
 * observed fields. Its dirty bit only records that a refresh was requested. executeBindings clears
 * that bit and has no view to update.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;

public final class KycHistoryBindingImpl extends BaseViewBinding  {

    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        // The RecyclerView's id maps to slot 1; slot 0 is the root.
        viewIdIndices.put(R.id.rv_KYCHiistry, 1);
    }

    /**
     * 0x1 is the only bit used. Starting at -1 keeps the binding pending until the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public KycHistoryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdIndices));
    }

    private KycHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views from the slots are passed to the superclass.
        super(bindingComponent, root
        );
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass. After it, hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
