/*
 * Wraps a transaction details card. The card view from slot 0 is handed to the base binding, and
 * the other nine mapped views are left unused here. Construction clears the card's tag, registers
 * the binding on the root and calls invalidateAll. With no variables or observables,
 * executeBindings has nothing to apply and only clears the dirty flags, so hasPendingBindings then
 * reports false.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class TransactionDetailsBinding3 extends CardBinding2 {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.details_Layout, 1);
        viewIds.put(R.id.transactionStatusImage, 2);
        viewIds.put(R.id.transactionStatus, 3);
        viewIds.put(R.id.guideline, 4);
        viewIds.put(R.id.dateTime, 5);
        viewIds.put(R.id.payeeName, 6);
        viewIds.put(R.id.payeeUpiId, 7);
        viewIds.put(R.id.amount, 8);
        viewIds.put(R.id.guidelineEnd, 9);
    }

    public long dirtyFlags = -1;

    public TransactionDetailsBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There are ten slots, slot 0 plus the nine ids in viewIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, TransactionDetailsBinding3.viewIds));
    }

    // Views are mapped once and handed to the base binding.
    private TransactionDetailsBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (CardView) bindings[0]
        );
        this.cardView.setTag(null);
        setRootTag(root);
        // Starts the binding dirty at 0x1 and schedules a rebind, so the first pass runs
        // executeBindings.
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
        // No fields are observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and ignored.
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
