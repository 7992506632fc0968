/*
 * Attaches a binding to a payment details layout rooted at a constraint layout. The base binding
 * gets no views, and the seventeen mapped view ids are not used further. Construction clears the
 * root's tag, registers the binding and calls invalidateAll, which sets flag 0x2 and requests a
 * rebind. The executeBindings that follows only clears the flags.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class UpiPaymentDetailsBinding3 extends EmptyBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.upiDetail, 1);
        viewIds.put(R.id.details_Layout, 2);
        viewIds.put(R.id.payeeName, 3);
        viewIds.put(R.id.payeeUpiId, 4);
        viewIds.put(R.id.view3, 5);
        viewIds.put(R.id.transactionIdHeading, 6);
        viewIds.put(R.id.transactionId, 7);
        viewIds.put(R.id.view6, 8);
        viewIds.put(R.id.amountHeading, 9);
        viewIds.put(R.id.amount, 10);
        viewIds.put(R.id.view4, 11);
        viewIds.put(R.id.guideline, 12);
        viewIds.put(R.id.payerUpiId, 13);
        viewIds.put(R.id.view7, 14);
        viewIds.put(R.id.dateTime, 15);
        viewIds.put(R.id.view5, 16);
        viewIds.put(R.id.remarks, 17);
    }

    public long dirtyFlags = -1;

    public UpiPaymentDetailsBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // There are eighteen slots, slot 0 for the root layout plus the seventeen ids in viewIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, null, UpiPaymentDetailsBinding3.viewIds);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, and hasPendingBindings stays true until
                // executeBindings sets the flags to zero.
                dirtyFlags = 0x2L;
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
        // No fields are observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is reported as set, and even then the value is not stored, so nothing
        // is bound from it. Every other id returns false.
        if (4 != variableId) {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
